/*
 * A mutable description of one view: its component, an optional theme context and whether it spans
 * the parent's width. build returns the same object.
 */
package app.core;

import android.content.Context;

public final class SectionBuilder {
    public ComponentBase section;
    public Context theme;
    public boolean fullWidth;

    public SectionBuilder setTheme(Context theme) {
        this.theme = theme;
        return this;
    }

    public SectionBuilder setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        return this;
    }

    public SectionBuilder build() {
        return this;
    }
}
