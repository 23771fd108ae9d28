/*
 * One state change: kind selects the change and args carries its values.
 */
package app.core;

public final class StateUpdate {
    public final int kind;
    public final Object[] args;

    public StateUpdate(int kind, Object[] args) {
        this.kind = kind;
        this.args = args;
    }
}
