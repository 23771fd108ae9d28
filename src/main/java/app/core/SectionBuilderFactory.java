/*
 * Returns a new, empty SectionBuilder with no component set.
 */
package app.core;

public final class SectionBuilderFactory {
    public static SectionBuilder create() {
        return new SectionBuilder();
    }
}
