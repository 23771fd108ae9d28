/*
 * Base of anything an action can target; by default dispatchOperation handles nothing and returns
 * null.
 */
package app.core;

public abstract class ComponentInstance {
    public Object dispatchOperation(ComponentAction action, Object event) {
        return null;
    }
}
