/*
 * Fetches a group's filter items and activity log from the groups server and draws them into one
 * LithoView, as a list headed by the filter bar. load sets filters, items and entries, and
 * createView then builds the view; after that every run or setFilters redraws the same view in
 * place.
 */
package app.core;

import android.content.Context;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

import server.GroupsServer;

/** Loads a group's log and shows it; a request put under a key runs when filters are set. */
public class ActivityLogDataSource {
    private final Map<String, GraphQlRequest> requests = new LinkedHashMap<>();
    private ImmutableList<FilterItem> filterItems;
    private Map filters;
    public LiveQuery entries;
    private ActivityLogSectionProvider provider;
    private LithoView view;

    public static ActivityLogDataSource get(ServiceLocator locator) {
        // Each call returns a new instance.
        return new ActivityLogDataSource();
    }

    public void load(Object host, ActivityLogSectionState props, Map filters, LoggingConfiguration configuration) {
        this.filters = filters;
        filterItems = GroupsServer.get().filterItems(props.groupId);
        GraphQlQueryParams params = new ActivityLogQueryParams();
        params.putString("group_id", props.groupId);
        // The first request carries the group id and 10 under the paging key. It is run directly
        // and never stored in requests, so setFilters does not repeat it.
        params.putInt("group_admin_activity_paginating_first", 10);
        run(GraphQlRequest.create(params));
    }

    public LithoView createView(ActivityLogSectionProvider provider) {
        this.provider = provider;
        view = new LithoView(provider.fragment.getContext());
        show();
        return view;
    }

    public void putRequest(String key, GraphQlRequest request) {
        // A key used again replaces its request but keeps its first place in the insertion-ordered
        // map.
        requests.put(key, request);
    }

    public void setFilters(Map filters) {
        this.filters = filters;
        // Each run replaces entries, so the last stored request is what ends up shown; with none
        // stored nothing redraws, and the new filters appear only at the next show.
        for (GraphQlRequest request : requests.values()) {
            run(request);
        }
    }

    private void run(GraphQlRequest request) {
        entries = new LiveQuery(offset -> GroupsServer.get().activityLog(request.params.values, offset));
        show();
    }

    private void show() {
        if (view != null) {
            Context context = view.getContext();
            view.removeAllViews();
            view.addView(provider.rows(entries).createListView(context,
                    LoadingSectionBuilder.viewOf(context, provider.filterBar(filters, filterItems))));
        }
    }
}
