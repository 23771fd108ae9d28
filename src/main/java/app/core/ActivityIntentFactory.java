/*
 * Builds the intent that opens the filter item picker fragment inside FragmentHostActivity. Every
 * extra put here becomes that fragment's arguments, and "title" also becomes the activity's title,
 * so the picker reads group_feed_id, preselect_id and admin_moderator_filter from getArguments.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityLogFilterItemPickerFragment;

public final class ActivityIntentFactory {
    public static Intent createIntent(Context context, PickerArgs args) {
        return new Intent(context, FragmentHostActivity.class)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, GroupsAdminActivityLogFilterItemPickerFragment.class.getName())
                .putExtra("title", args.title)
                .putExtra("group_feed_id", args.groupId)
                .putExtra("preselect_id", args.preselectId)
                .putExtra("admin_moderator_filter", args.adminModerator);
    }
}
