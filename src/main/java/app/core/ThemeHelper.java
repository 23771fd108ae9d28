package app.core;

import android.content.Context;

public final class ThemeHelper {
    /** The context that a screen's components are themed by. */
    public static Context create(StyledContext context) {
        return context;
    }
}
