/*
 * An action sent to the target's dispatchOperation, with type and params telling it what to do;
 * FilterSheetComponent, for example, uses type 0 with a context, item and selection.
 */
package app.core;

public final class ComponentAction {
    public final int type;
    public final Object[] params;
    public final ComponentInstance target;

    public ComponentAction(int type, Object[] params, ComponentInstance target) {
        this.type = type;
        this.params = params;
        this.target = target;
    }
}
