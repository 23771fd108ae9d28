/*
 * Context passed to layouts and sections. It wraps the Android context, supplies strings and dp
 * conversion, and sends state updates to the owning section.
 */
package app.core;

import android.content.Context;

import com.facebook.litho.LithoView;

/** owner is what actions made here target; parentComponent is being laid out. */
public class ComponentContext implements ComponentScope {
    public final Context androidContext;
    public final DensityHelper densityHelper;
    public final ComponentBase parentComponent;
    public ComponentInstance owner;
    /** The view that shows this section, and what redraws it after a state update. */
    public LithoView view;
    public Runnable onStateUpdated;

    public ComponentContext(Context context) {
        // With no component, parentComponent and owner start as null, so owner must be set before
        // updateState is called, as FilterPickerProvider does.
        this(context, null);
    }

    public ComponentContext(Context context, ComponentBase component) {
        androidContext = context;
        densityHelper = new DensityHelper(context);
        parentComponent = component;
        owner = component;
    }

    public String getString(int id) {
        return androidContext.getString(id);
    }

    @Override
    public Object getComponentTree() {
        return view;
    }

    /**
     * The owner must be a Section for this cast. After its state container applies the update, the
     * callback runs; FilterPickerProvider sets that callback to show, so the list redraws.
     */
    @Override
    public void updateState(StateUpdate update, String name) {
        ((Section) owner).getStateContainer().applyStateUpdate(update);
        if (onStateUpdated != null) {
            onStateUpdated.run();
        }
    }
}
