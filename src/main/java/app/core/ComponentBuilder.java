/*
 * Fluent setters that write straight into the wrapped component and return this for chaining.
 */
package app.core;

import android.content.res.Resources;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/** Sizes in dp become pixels; padding and margin apply to every edge. */
public class ComponentBuilder {
    public final ComponentBase component;

    public ComponentBuilder(ComponentBase component) {
        this.component = component;
    }

    private static int px(float dp) {
        // Uses the system display density, so 12 dp at density 2.0 becomes 24 px, rounded to the
        // nearest pixel.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public ComponentBuilder backgroundColor(int color) {
        component.backgroundColor = color;
        return this;
    }

    /**
     * An int argument picks this overload and is taken as pixels: setPadding(null, 12) is 12 px,
     * while 12.0f would be 12 dp.
     */
    public ComponentBuilder setPadding(YogaEdge edge, int px) {
        component.padding = px;
        return this;
    }

    public ComponentBuilder setPadding(YogaEdge edge, float dp) {
        return setPadding(edge, px(dp));
    }

    public ComponentBuilder setMargin(YogaEdge edge, float dp) {
        component.margin = px(dp);
        return this;
    }

    public ComponentBuilder setAlignSelf(YogaAlign align) {
        return this;
    }

    public ComponentBuilder setTextSize(float sp) {
        // The size is stored as given, with no conversion.
        component.textSize = sp;
        return this;
    }

    public ComponentBuilder setMinHeight(float dp) {
        component.minHeight = px(dp);
        return this;
    }
}
