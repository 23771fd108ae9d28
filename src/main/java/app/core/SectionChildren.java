/*
 * An ordered list of children, filled through a SectionChildrenBuilder; builder starts a new,
 * empty list each time.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class SectionChildren {
    public final List<Object> list = new ArrayList<>();

    public static SectionChildrenBuilder builder() {
        return new SectionChildrenBuilder();
    }
}
