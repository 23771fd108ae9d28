/*
 * Returns a new, unconfigured adapter on each call; the scope is not read.
 */
package app.core;

public final class LoadingSectionFactory {
    public static LoadingSectionBuilder create(ComponentScope scope) {
        return new LoadingSectionBuilder();
    }
}
