package app.core;

/**
 * An event handler, bound to the context that it runs in.
 */
public class EventHandler {
    public ComponentContext context;
}
