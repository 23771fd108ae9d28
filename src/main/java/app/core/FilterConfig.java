package app.core;

/**
 * What the picker list returns its pick through.
 */
public final class FilterConfig {
    public final FilterHandlerHolder handlerHolder;

    public FilterConfig(FilterHandlerHolder handlerHolder) {
        this.handlerHolder = handlerHolder;
    }
}
