/*
 * Immutable picker arguments, copied from a PickerArgsBuilder at build time. builder(context) does
 * not read the context and starts with every field null or false.
 */
package app.core;

import android.content.Context;

public final class PickerArgs {
    public final String title;
    public final String groupId;
    public final String preselectId;
    public final boolean adminModerator;

    PickerArgs(PickerArgsBuilder builder) {
        title = builder.title;
        groupId = builder.groupId;
        preselectId = builder.preselectId;
        adminModerator = builder.adminModerator;
    }

    public static PickerArgsBuilder builder(Context context) {
        return new PickerArgsBuilder();
    }
}
