/*
 * Maps a query lazily. Each page call loads the source's next page once the offset reaches the end
 * of its items, then maps the source items from that offset on, so an empty source page ends both
 * queries.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class QueryMapper {
    public static LiveQuery map(LiveQuery query, Mapper mapper) {
        return new LiveQuery(offset -> {
            if (offset >= query.items.size()) {
                query.loadNext();
            }
            List<Object> page = new ArrayList<>();
            for (Object item : query.items.subList(Math.min(offset, query.items.size()), query.items.size())) {
                page.add(mapper.apply(item));
            }
            return page;
        });
    }
}
