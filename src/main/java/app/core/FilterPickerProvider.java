/*
 * load must run before createView, because the section is built from args. search fetches profiles
 * at once but redraws only after createView has made the context. createView makes the section the
 * context's owner, so its state updates reach it and call show again.
 */
package app.core;

import android.view.View;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.util.ArrayList;
import java.util.List;

import server.GroupsServer;

/** Loads a group's admins or members, matching a search, into the picker's section. */
public class FilterPickerProvider {
    private PickerArgs args;
    private ProfilesQueryModel data;
    private ComponentContext scope;
    private LoadingSectionBuilder rows;

    public static FilterPickerProvider get(ServiceLocator locator) {
        return new FilterPickerProvider();
    }

    public void load(Object host, PickerArgs args, LoggingConfiguration configuration) {
        this.args = args;
        // The first fetch uses empty search text.
        search("");
    }

    public void search(String text) {
        data = GroupsServer.get().profiles(args.groupId, args.adminModerator, text);
        if (scope != null) {
            show();
        }
    }

    public LithoView createView(FilterPickerSectionProvider provider) {
        scope = new ComponentContext(provider.fragment.getContext());
        Section section = provider.createSection(args);
        scope.owner = section;
        section.initState(scope);
        scope.view = new LithoView(scope.androidContext);
        scope.onStateUpdated = this::show;
        show();
        return scope.view;
    }

    private void show() {
        List<View> headers = new ArrayList<>();
        LoadingSectionBuilder next = null;
        // Each child section is given the latest data. Updates become header views, and a loading
        // builder becomes the list; if there are several builders, the last one wins.
        for (Object child : ((Section) scope.owner).buildChildren(scope).list) {
            SectionChildren children = ((ListItemSection) child).deliver(data);
            for (Object part : children == null ? List.of() : children.list) {
                if (part instanceof SectionUpdate) {
                    headers.add(LoadingSectionBuilder.viewOf(scope.androidContext, ((SectionUpdate) part).content.section));
                } else {
                    next = (LoadingSectionBuilder) part;
                }
            }
        }
        scope.view.removeAllViews();
        if (next != null) {
            // The new builder refreshes from the previous one before it replaces it. If no builder
            // was found, the view is left empty.
            next.refresh(rows);
            rows = next;
            scope.view.addView(next.createListView(scope.androidContext, headers.toArray(new View[0])));
        }
    }
}
