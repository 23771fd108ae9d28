/*
 * Lays out the add-note screen as a single text component, rebuilt from the fragment's current
 * state each time createLayout runs.
 */
package app.core;

import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment;

/** The note input, in the group's colour; typing goes to NoteCallbacks. */
public class AddNoteSectionProvider extends ComponentBase {
    private final GroupsAdminActivityAddNoteFragment fragment;

    public AddNoteSectionProvider(GroupsAdminActivityAddNoteFragment fragment) {
        super("AddNoteSection");
        this.fragment = fragment;
    }

    @Override
    public ComponentBase createLayout(ComponentContext c) {
        TextBuilder input = TextFactory.create(c, 0, fragment.themeController.getColor(64));
        // The text starts as the fragment's draftNote. The float 16 picks the dp overload, so the
        // padding is 16 dp on every side.
        input.text(fragment.draftNote).setTextSize(16.0f).setPadding(null, 16.0f);
        input.component.textWatcher = fragment.noteCallbacks;
        return input.component;
    }
}
