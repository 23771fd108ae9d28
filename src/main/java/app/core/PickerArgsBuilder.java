/*
 * Collects picker arguments through setters for PickerArgs to copy. The fields are package-private
 * so PickerArgs can read them, and later setter calls do not change a PickerArgs that is already
 * built.
 */
package app.core;

public final class PickerArgsBuilder {
    String title;
    String groupId;
    String preselectId;
    boolean adminModerator;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPreselectId(String preselectId) {
        this.preselectId = preselectId;
    }

    public void setAdminModerator(boolean adminModerator) {
        this.adminModerator = adminModerator;
    }

    public PickerArgs build() {
        return new PickerArgs(this);
    }
}
