/*
 * Shared per application through ServiceLocator, so setGroupId changes the colours every caller
 * sees.
 */
package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

import server.GroupsServer;

/** Colour 86 is the bar's surface; the others are the accent, or the group's colour. */
public class ThemeProvider {
    private Integer groupColor;

    public static ThemeProvider get(Context context) {
        return ServiceLocator.get(context).single(ThemeProvider.class, ThemeProvider::new);
    }

    public int getColor(int index) {
        if (index == 86) {
            return 0xFFF0F2F5;
        }
        // Every index other than 86 gets the same colour, so the group colour replaces the default
        // accent everywhere.
        return groupColor != null ? groupColor : 0xFF1877F2;
    }

    public ThemeProvider forFragment(Fragment fragment) {
        // Returns the same shared provider whatever the fragment.
        return this;
    }

    public void setGroupId(String groupId) {
        groupColor = GroupsServer.get().groupColor(groupId);
    }
}
