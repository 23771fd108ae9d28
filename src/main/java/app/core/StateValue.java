/*
 * A mutable holder for one value, null until set.
 */
package app.core;

public final class StateValue {
    public Object value;
}
