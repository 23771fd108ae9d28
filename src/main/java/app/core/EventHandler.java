/*
 * Event handler that remembers its context; ComponentHelper.bindEventHandler sets it.
 */
package app.core;

public class EventHandler {
    public ComponentContext context;
}
