package app.core;

/**
 * An action of one kind, bound to the component or section that made it and to its parameters.
 */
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
