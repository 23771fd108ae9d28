/*
 * Sets a text component's fields. The text starts empty and a null passed to text becomes empty
 * too, so this builder never leaves the text null.
 */
package app.core;

import android.text.Layout;

public class TextBuilder extends ComponentBuilder {
    public TextBuilder(ComponentBase component) {
        super(component);
        component.text = "";
    }

    public TextBuilder text(CharSequence text) {
        component.text = text == null ? "" : text;
        return this;
    }

    public TextBuilder alignment(Layout.Alignment alignment) {
        component.alignment = alignment;
        return this;
    }
}
