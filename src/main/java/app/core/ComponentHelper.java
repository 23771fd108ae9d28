/*
 * Ties actions and handlers to a context. An action targets whatever owns the context when the
 * action is made, so a later change of owner does not affect it.
 */
package app.core;

public final class ComponentHelper {
    public static ComponentAction createAction(ComponentContext c, int type, Object[] params) {
        return new ComponentAction(type, params, c.owner);
    }

    public static void bindEventHandler(ComponentContext c, EventHandler handler) {
        handler.context = c;
    }
}
