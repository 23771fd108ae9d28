package app.core;

public final class ComponentHelper {
    /** The action targets the component or section whose context it is made in. */
    public static ComponentAction createAction(ComponentContext c, int type, Object[] params) {
        return new ComponentAction(type, params, c.owner);
    }

    public static void bindEventHandler(ComponentContext c, EventHandler handler) {
        handler.context = c;
    }
}
