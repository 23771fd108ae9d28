/*
 * Copies each edit of the note field into the fragment's draftNote. The title bar's right button
 * is enabled only while the draft holds non-whitespace text.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment;

public class NoteCallbacks implements TextWatcher {
    private final GroupsAdminActivityAddNoteFragment fragment;

    public NoteCallbacks(GroupsAdminActivityAddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.draftNote = s.toString();
        if (fragment.hostTitleBar != null) {
            // Blank text such as spaces disables the button; with no title bar, the toggle is
            // skipped.
            fragment.hostTitleBar.setRightButtonEnabled(!StringUtil.isBlank(fragment.draftNote));
        }
    }
}
