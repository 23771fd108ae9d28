/*
 * Section subclass that only forwards its SectionContext to SectionBase.
 */
package app.core;

public class FilterDelegateSection extends SectionBase {
    public FilterDelegateSection(SectionContext context) {
        super(context);
    }
}
