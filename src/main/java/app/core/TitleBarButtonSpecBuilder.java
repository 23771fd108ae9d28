/*
 * Collects a right button's text and enabled flag, enabled by default, and makes a spec from them.
 */
package app.core;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class TitleBarButtonSpecBuilder {
    public String text;
    public boolean enabled = true;

    public TitleBarButtonSpec build() {
        return new TitleBarButtonSpec(text, enabled);
    }
}
