/*
 * Builds the pieces that ActivityLogDataSource shows: a new filter bar per call, all wired to one
 * dispatcher made at construction, and a loading list whose rows come back through
 * dispatchOperation, one per log entry.
 */
package app.core;

import com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment;
import com.google.common.collect.ImmutableList;

import java.text.DateFormat;
import java.util.Date;
import java.util.Map;

/** The log's filter bar, tapped through a FilterActionDispatcher, and its entry rows. */
public final class ActivityLogSectionProvider extends ComponentInstance {
    public final GroupAdminActivityLogV2Fragment fragment;
    private final FilterActionDispatcher dispatcher;

    public ActivityLogSectionProvider(GroupAdminActivityLogV2Fragment fragment) {
        this.fragment = fragment;
        // The dispatcher gets the string for the resource id given here, the fragment and the
        // fragment's filterStore, so filter changes act on this fragment.
        dispatcher = new FilterActionDispatcher(fragment.getString(2131829018), fragment, fragment.filterStore);
    }

    public ComponentBase filterBar(Map filters, ImmutableList filterItems) {
        FilterButtonBarComponent bar = new FilterButtonBarComponent();
        bar.handler = dispatcher;
        bar.selectionStates = filters;
        bar.filterItems = filterItems;
        return bar;
    }

    public LoadingSectionBuilder rows(LiveQuery entries) {
        LoadingSectionBuilder rows = new LoadingSectionBuilder();
        rows.setQuery(entries);
        // The load action targets this provider, and its dispatchOperation turns each entry event
        // into a row.
        rows.setOnLoad(new ComponentAction(0, new Object[0], this));
        // Passed null here, where FilterPickerProvider passes the previous builder.
        rows.refresh(null);
        return rows;
    }

    @Override
    public Object dispatchOperation(ComponentAction action, Object event) {
        GraphQLModel entry = (GraphQLModel) ((SectionEventContext) event).item;
        // The entry's time is in seconds and is multiplied by 1000 for Date's milliseconds, so 90
        // becomes 90000; it is formatted in the default locale.
        String when = DateFormat.getDateTimeInstance().format(new Date((Long) entry.values.get("time") * 1000));
        String actor = entry.getString("actor");
        String note = entry.getString("note");
        FilterSectionComponent row = new FilterSectionComponent();
        row.title = entry.getString("text");
        // The subtitle is "actor · when" with the note on a new line. A null actor drops the
        // prefix, and a blank note drops the line.
        row.subtitle = (actor == null ? "" : actor + " · ") + when + (StringUtil.isBlank(note) ? "" : "\n" + note);
        row.showDivider = true;
        SectionBuilder builder = SectionBuilderFactory.create();
        builder.section = row;
        return builder.build();
    }
}
