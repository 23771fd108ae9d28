/*
 * Immutable pair of two objects, left and right, set once at construction.
 */
package app.core;

public final class ComparisonEvent {
    public final Object left;
    public final Object right;

    public ComparisonEvent(Object left, Object right) {
        this.left = left;
        this.right = right;
    }
}
