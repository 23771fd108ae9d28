/*
 * Props for the activity log section; ActivityLogDataSource.load reads groupId from it.
 */
package app.core;

public final class ActivityLogSectionState {
    public String groupId;
}
