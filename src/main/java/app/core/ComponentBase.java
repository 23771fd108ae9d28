/*
 * Component node whose public layout fields are written directly by the builders, with nested
 * components in children. Each instance gets its key at construction from a counter shared by all
 * components.
 */
package app.core;

import android.text.Layout;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

/** A composite component (createLayout) or a primitive one that the builders fill. */
public class ComponentBase extends ComponentInstance {
    private static int lastKey;
    public final String name;
    public final String key;
    public Object scope;

    public final List<ComponentBase> children = new ArrayList<>();
    public final List<Integer> resources = new ArrayList<>();
    public boolean vertical;
    public CharSequence text;
    public TextWatcher textWatcher;
    public int textColor = 0xFF1C1E21;
    public float textSize;
    public Layout.Alignment alignment;
    public Integer backgroundColor;
    public int backgroundRes;
    public int padding;
    public int margin;
    public int minHeight;
    public ComponentAction clickAction;
    public CharSequence contentDescription;

    public ComponentBase(String name) {
        this.name = name;
        // The key joins the name and the counter, so a first "Badge" gets "Badge1" and a
        // "Container" made next gets "Container2".
        this.key = name + (++lastKey);
    }

    public ComponentBase createLayout(ComponentContext c) {
        return null;
    }

    /**
     * Wraps an existing component, so the builder's setters write into it.
     */
    public static ComponentBuilder wrap(ComponentBase component) {
        return new ComponentBuilder(component);
    }
}
