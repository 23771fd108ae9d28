/*
 * Holds the section context given at construction.
 */
package app.core;

public class SectionBase {
    public final SectionContext context;

    public SectionBase(SectionContext context) {
        this.context = context;
    }
}
