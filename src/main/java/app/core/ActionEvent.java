/*
 * Immutable holder that pairs an event's payload with its LoadType.
 */
package app.core;

public final class ActionEvent {
    public final Object data;
    public final LoadType loadType;

    public ActionEvent(Object data, LoadType loadType) {
        this.data = data;
        this.loadType = loadType;
    }
}
