/*
 * Returns the styled context itself as the theme context.
 */
package app.core;

import android.content.Context;

public final class ThemeHelper {
    public static Context create(StyledContext context) {
        return context;
    }
}
