/*
 * Returns a new SectionUpdate on each call, never a shared one.
 */
package app.core;

public final class SectionUpdateFactory {
    public static SectionUpdate create() {
        return new SectionUpdate();
    }
}
