/*
 * Appends children, in call order, to the one list it owns.
 */
package app.core;

public final class SectionChildrenBuilder {
    public final SectionChildren children = new SectionChildren();

    public void add(Object child) {
        children.list.add(child);
    }
}
