/*
 * Builder for container components that adds children, a click action and a content description to
 * the wrapped component.
 */
package app.core;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

public class ContainerBuilder extends ComponentBuilder {
    public ContainerBuilder(ComponentBase component) {
        super(component);
    }

    public ContainerBuilder addChild(ComponentBase child) {
        // Null children are skipped, so optional parts can be passed without checks.
        if (child != null) {
            component.children.add(child);
        }
        return this;
    }

    public ContainerBuilder child(ComponentBuilder child) {
        // Unwraps a builder and passes null on, so a null builder is skipped too.
        return addChild(child == null ? null : child.component);
    }

    public void clickHandler(ComponentAction action) {
        component.clickAction = action;
    }

    public void contentDescription(CharSequence description) {
        component.contentDescription = description;
    }

    public void accessibilityRole(String role) {
    }

    public void setMarginTop(float dp) {
        setMargin(null, dp);
    }

    public void setMarginBottom(float dp) {
        setMargin(null, dp);
    }

    public void setAlignItems(YogaAlign align) {
    }

    public void backgroundRes(int res) {
        component.backgroundRes = res;
    }

    public void setBorderColor(YogaEdge edge, int color) {
    }
}
