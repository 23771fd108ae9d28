/*
 * Opens a platform trace section named by the id and closes the most recent open section, so calls
 * must nest on one thread.
 */
package app.core;

import android.os.Trace;

public final class Tracer {
    public static int start(int id) {
        Trace.beginSection(Integer.toString(id));
        return id;
    }

    public static void end(int id, int traceId) {
        Trace.endSection();
    }
}
