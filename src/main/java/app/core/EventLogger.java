/*
 * Collects an event's id, name and string extras; for each extra key, the last value written is
 * the one kept.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class EventLogger {
    public final int id;
    public String name;
    public final Map<String, String> extras = new HashMap<>();

    /**
     * Package-private, so loggers are made through EventLoggerFactory.
     */
    EventLogger(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addExtra(String key, String value) {
        extras.put(key, value);
    }
}
