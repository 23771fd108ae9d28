/*
 * get passes this class and its constructor to the locator's single. createLogger returns a new
 * EventLogger on every call.
 */
package app.core;

public final class EventLoggerFactory {
    public static EventLoggerFactory get(ServiceLocator locator) {
        return locator.single(EventLoggerFactory.class, EventLoggerFactory::new);
    }

    public EventLogger createLogger(int id) {
        return new EventLogger(id);
    }
}
