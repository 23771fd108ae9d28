/*
 * Turns SectionBuilders into LithoViews, using the builder's theme context when set and otherwise
 * the context given to attach. The listener's onDestroy drops that context. So attach must come
 * before buildView for unthemed builders, and must be called again after a destroy.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

public class SectionsBuilder {
    private Context context;
    public final FragmentLifecycleListener lifecycleListener = new FragmentLifecycleListener() {
        @Override
        public void onDestroy() {
            context = null;
        }
    };

    /**
     * Returns a new instance on each call, and the locator is not read, so nothing is shared
     * between callers.
     */
    public static SectionsBuilder get(ServiceLocator locator) {
        return new SectionsBuilder();
    }

    public void attach(Context context) {
        this.context = context;
    }

    public SectionBuilder createBuilder(ComponentBase component) {
        SectionBuilder builder = SectionBuilderFactory.create();
        builder.section = component;
        return builder;
    }

    public LithoView buildView(SectionBuilder builder) {
        Context styled = builder.theme != null ? builder.theme : context;
        LithoView view = LoadingSectionBuilder.viewOf(styled, builder.section);
        // Full width means matching the parent's width while wrapping the content's height.
        if (builder.fullWidth) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }
}
