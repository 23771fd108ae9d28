/*
 * Wraps a context in the platform's light Material theme, so views made from it take that theme's
 * styles.
 */
package app.core;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class StyledContext extends ContextThemeWrapper {
    public StyledContext(Context base) {
        super(base, android.R.style.Theme_Material_Light);
    }
}
