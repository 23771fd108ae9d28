/*
 * Adapts a LiveQuery's items to a ListView, one Litho row per item, and loads the next page when
 * scrolling reaches the end. The onLoad action builds the rows. refresh reuses a previous
 * builder's row only when both the isSameItem and isSameContent actions match the old and new
 * item; otherwise it builds a new row. setOnLoad and setQuery must run before refresh or any
 * scroll.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import java.util.ArrayList;
import java.util.List;

/** Paginated rows; on refresh a row of the same item and content is kept. */
public final class LoadingSectionBuilder extends BaseAdapter implements AbsListView.OnScrollListener {
    private ComponentAction onLoad;
    private ComponentAction isSameItem;
    private ComponentAction isSameContent;
    private LiveQuery query;
    /**
     * Kept parallel to rows, so index i of each list belongs to the same list position.
     */
    private final List<Object> items = new ArrayList<>();
    private final List<ComponentBase> rows = new ArrayList<>();

    public void setOnLoad(ComponentAction action) {
        onLoad = action;
    }

    public void setIsSameItem(ComponentAction action) {
        isSameItem = action;
    }

    public void setIsSameContent(ComponentAction action) {
        isSameContent = action;
    }

    public void setQuery(LiveQuery query) {
        this.query = query;
    }

    public void refresh(LoadingSectionBuilder previous) {
        // Copies are taken before clearing because previous may be this same builder, as onScroll
        // passes it.
        List<Object> oldItems = previous == null ? new ArrayList<>() : new ArrayList<>(previous.items);
        List<ComponentBase> oldRows = previous == null ? new ArrayList<>() : new ArrayList<>(previous.rows);
        items.clear();
        rows.clear();
        for (Object item : query.items) {
            ComponentBase row = null;
            // A linear search for each item, so refresh costs old items times new items; the first
            // match wins.
            for (int i = 0; row == null && i < oldItems.size(); i++) {
                if (isSame(oldItems.get(i), item)) {
                    row = oldRows.get(i);
                }
            }
            if (row == null) {
                // A null builder from onLoad drops the item, so items and rows stay the same
                // length.
                SectionBuilder built = (SectionBuilder) onLoad.target.dispatchOperation(onLoad, new SectionEventContext(item));
                row = built == null ? null : built.section;
            }
            if (row != null) {
                items.add(item);
                rows.add(row);
            }
        }
        notifyDataSetChanged();
    }

    private boolean isSame(Object old, Object item) {
        // With either comparison action missing, no row is ever reused. Each action receives its
        // own event type, holding the old item and then the new one.
        return isSameItem != null && isSameContent != null
                && (Boolean) isSameItem.target.dispatchOperation(isSameItem, new ComparisonEvent(old, item))
                && (Boolean) isSameContent.target.dispatchOperation(isSameContent, new PairValue(old, item));
    }

    public ListView createListView(Context context, View... headers) {
        ListView list = new ListView(context);
        // Headers take the first list positions, so the total that onScroll receives counts them
        // too.
        for (View header : headers) {
            list.addHeaderView(header);
        }
        list.setAdapter(this);
        list.setOnScrollListener(this);
        return list;
    }

    public static LithoView viewOf(Context context, ComponentBase component) {
        LithoView view = new LithoView(context);
        view.setComponentTree(ComponentTree.A04(new ComponentContext(context), component).A00());
        return view;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so the same item can get a different id after a refresh.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new view on every call and does not use convertView.
        return viewOf(parent.getContext(), rows.get(position));
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
        // Loads when the last visible position reaches the total, for example first 8 plus visible
        // 4 against a total of 12. Once hasMore is false, scrolling loads nothing more.
        // refresh(this) keeps the existing rows whose items still match.
        if (first + visible >= total && query.hasMore()) {
            query.loadNext();
            refresh(this);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
    }
}
