/*
 * Holds the build context and props for the activity log section. propNames and the one-bit
 * requiredProps line up with the single groupId prop, and init fills the other two fields.
 */
package app.core;

import java.util.BitSet;

public final class ActivityLogSectionBuilder {
    public final String[] propNames = {"groupId"};
    public final BitSet requiredProps = new BitSet(1);
    public ActivityLogSectionState props;
    public SectionBuildContext context;

    public static void init(ActivityLogSectionBuilder builder, SectionBuildContext context, ActivityLogSectionState props) {
        builder.context = context;
        builder.props = props;
    }
}
