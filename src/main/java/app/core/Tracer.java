package app.core;

import android.os.Trace;

/** Marks a traced section of work; start returns the id that end closes. */
public final class Tracer {
    public static int start(int id) {
        Trace.beginSection(Integer.toString(id));
        return id;
    }

    public static void end(int id, int traceId) {
        Trace.endSection();
    }
}
