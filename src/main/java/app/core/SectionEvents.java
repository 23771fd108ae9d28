/*
 * Builds an action through ComponentHelper; the cast throws if the scope is not a
 * ComponentContext.
 */
package app.core;

public final class SectionEvents {
    public static ComponentAction createAction(ComponentScope scope, int type, Object[] params) {
        return ComponentHelper.createAction((ComponentContext) scope, type, params);
    }
}
