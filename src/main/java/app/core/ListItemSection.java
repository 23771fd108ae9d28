/*
 * deliver wraps the data in a LOADED ActionEvent and returns the children that the events action's
 * target builds; events must be set before deliver is called.
 */
package app.core;

import android.content.Context;

/** Hands the loaded data to the events action, which answers with the children. */
public final class ListItemSection {
    public final Context context;
    public ItemKey itemKey;
    public ComponentAction events;

    public ListItemSection(Context context) {
        this.context = context;
    }

    public SectionChildren deliver(Object data) {
        return (SectionChildren) events.target.dispatchOperation(events, new ActionEvent(data, LoadType.LOADED));
    }
}
