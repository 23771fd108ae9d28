/*
 * Pairs a new SectionBuilder with an empty set of changed bits.
 */
package app.core;

import java.util.BitSet;

public final class SectionUpdate {
    public final SectionBuilder content = new SectionBuilder();
    public final BitSet changed = new BitSet();
}
