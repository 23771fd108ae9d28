/*
 * What a component context offers: the tree it draws into and state updates by name.
 */
package app.core;

public interface ComponentScope {
    Object getComponentTree();

    void updateState(StateUpdate update, String name);
}
