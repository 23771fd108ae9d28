package app.core;

/**
 * Anything an action can target: a component or a section, which answers the action in
 * dispatchOperation.
 */
public abstract class ComponentInstance {
    public Object dispatchOperation(ComponentAction action, Object event) {
        return null;
    }
}
