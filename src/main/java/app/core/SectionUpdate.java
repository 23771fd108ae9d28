package app.core;

import java.util.BitSet;

/**
 * A single row given in place; changed marks which of its parts are set.
 */
public final class SectionUpdate {
    public final SectionBuilder content = new SectionBuilder();
    public final BitSet changed = new BitSet();
}
