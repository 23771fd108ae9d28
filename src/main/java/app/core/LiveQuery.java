/*
 * Keeps every loaded item in one growing list. The constructor fetches the first page at once, and
 * loadNext asks pages for the offset equal to the number of items held so far.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

/** A paginated answer; pages gives the page at an offset, and an empty page ends it. */
public class LiveQuery {
    private final IntFunction<List<?>> pages;
    public final List<Object> items = new ArrayList<>();
    private boolean more = true;

    public LiveQuery(IntFunction<List<?>> pages) {
        this.pages = pages;
        loadNext();
    }

    public boolean hasMore() {
        return more;
    }

    public void loadNext() {
        if (more) {
            List<?> page = pages.apply(items.size());
            items.addAll(page);
            // After an empty page, more stays false and pages is never called again. For example,
            // pages of 10, 2 and then 0 items leave 12 items.
            more = !page.isEmpty();
        }
    }
}
