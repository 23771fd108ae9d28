/*
 * Subclasses apply each StateUpdate to the state they hold.
 */
package app.core;

public abstract class StateContainer {
    public abstract void applyStateUpdate(StateUpdate update);
}
