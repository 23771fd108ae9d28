/*
 * Returns the locator's single shared logger, keyed by its class and created on first request.
 */
package app.core;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class QuickPerformanceLoggerProvider {
    public static QuickPerformanceLogger get(ServiceLocator locator) {
        return locator.single(QuickPerformanceLogger.class, QuickPerformanceLogger::new);
    }
}
