/*
 * Wraps the filter handler holder that a picker section gets as its host.
 */
package app.core;

public final class FilterConfig {
    public final FilterHandlerHolder handlerHolder;

    public FilterConfig(FilterHandlerHolder handlerHolder) {
        this.handlerHolder = handlerHolder;
    }
}
