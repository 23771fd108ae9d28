/*
 * Carries the item that onLoad should build a row for.
 */
package app.core;

public final class SectionEventContext {
    public final Object item;

    public SectionEventContext(Object item) {
        this.item = item;
    }
}
