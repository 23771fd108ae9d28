/*
 * Wraps one FilterActionDispatcher so pickers can reach it and its filterStore.
 */
package app.core;

public class FilterHandlerHolder {
    public final FilterActionDispatcher handler;

    public FilterHandlerHolder(FilterActionDispatcher dispatcher) {
        this.handler = dispatcher;
    }
}
