package app.core;

/**
 * The props of the activity log: the group it shows.
 */
public final class ActivityLogSectionState {
    public String groupId;
}
