/*
 * Posts a note for a group straight to GroupsServer.get(); the locator passed in is kept as a
 * public field.
 */
package app.core;

import server.GroupsServer;

public class ActivityLogController {
    public final ServiceLocator locator;

    public ActivityLogController(ServiceLocator locator) {
        this.locator = locator;
    }

    public void addNote(String groupId, String note) {
        GroupsServer.get().addNote(groupId, note);
    }
}
