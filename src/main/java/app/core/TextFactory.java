/*
 * Makes a text builder whose colour is the typography value passed in; neither defStyleAttr nor
 * the context is read.
 */
package app.core;

public final class TextFactory {
    public static TextBuilder create(ComponentContext c, int defStyleAttr, int typography) {
        TextBuilder builder = new TextBuilder(new ComponentBase("Text"));
        builder.component.textColor = typography;
        return builder;
    }
}
