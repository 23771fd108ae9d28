/*
 * Forwards activity results to the activity-log fragment given at construction. The no-argument
 * form holds no fragment, so its onActivityResult does nothing, and subclasses override onDestroy
 * for their own teardown.
 */
package app.core;

import android.content.Intent;

import com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment;

/** Hears a fragment's lifecycle; the log screen's one hands on picker results. */
public class FragmentLifecycleListener {
    private final GroupAdminActivityLogV2Fragment logFragment;

    public FragmentLifecycleListener() {
        this(null);
    }

    public FragmentLifecycleListener(GroupAdminActivityLogV2Fragment logFragment) {
        this.logFragment = logFragment;
    }

    /**
     * With no fragment the result is dropped silently instead of failing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (logFragment != null) {
            logFragment.handleFilterPickerResult(requestCode, resultCode, data);
        }
    }

    /**
     * Does nothing by default; SectionsBuilder's listener overrides it.
     */
    public void onDestroy() {
    }
}
