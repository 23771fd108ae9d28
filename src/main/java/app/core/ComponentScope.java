package app.core;

/**
 * Where a section lives: its tree, once it is shown, and its state updates.
 */
public interface ComponentScope {
    Object getComponentTree();

    void updateState(StateUpdate update, String name);
}
