package app.core;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/** Builds a container of child components; a null child is left out. */
public class ContainerBuilder extends ComponentBuilder {
    public ContainerBuilder(ComponentBase component) {
        super(component);
    }

    public ContainerBuilder addChild(ComponentBase child) {
        if (child != null) {
            component.children.add(child);
        }
        return this;
    }

    public ContainerBuilder child(ComponentBuilder child) {
        return addChild(child == null ? null : child.component);
    }

    public void clickHandler(ComponentAction action) {
        component.clickAction = action;
    }

    public void contentDescription(CharSequence description) {
        component.contentDescription = description;
    }

    /** The views are plain Android widgets, which already carry their role. */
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

    /** Borders are not drawn by the plain views. */
    public void setBorderColor(YogaEdge edge, int color) {
    }
}
