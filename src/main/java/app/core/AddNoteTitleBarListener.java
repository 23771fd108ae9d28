/*
 * Handles the title bar button: it sends the draft note for the group named in the fragment's
 * arguments, then closes the screen.
 */
package app.core;

import android.view.View;

import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment;

public class AddNoteTitleBarListener implements View.OnClickListener {
    private final GroupsAdminActivityAddNoteFragment fragment;

    public AddNoteTitleBarListener(GroupsAdminActivityAddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // group_feed_id comes from the intent extras that FragmentHostActivity copied into the
        // arguments. The view argument is not read, and that activity passes null for it.
        fragment.activityLogController.addNote(fragment.getArguments().getString("group_feed_id"), fragment.draftNote);
        fragment.requireActivity().finish();
    }
}
