/*
 * Shows the admin activity log for one group and refetches it when filters change.
 * initDependencies reads the group id and an optional referrer from the arguments, starts a
 * performance marker and hands the section props and the shared activeFilters map to dataSource.
 * Picker results go to handleFilterPickerResult, which changes filters only through filterStore.
 * fetchFilteredActivityLog turns activeFilters into a GraphQL filter input, registers the request
 * on dataSource, and restarts the marker annotated with each filter. releaseResources ends the
 * marker if it is still running.
 */
package com.facebook.groups.mall.admin.activitylogv2;

import app.core.ActivityLogDataSource;
import app.core.ActivityLogQueryParams;
import app.core.ActivityLogSectionBuilder;
import app.core.ActivityLogSectionProvider;
import app.core.ActivityLogSectionState;
import app.core.BaseFragment;
import app.core.EventLogger;
import app.core.EventLoggerFactory;
import app.core.FetchPolicy;
import app.core.FilterDelegateSection;
import app.core.FilterSelection;
import app.core.FilterStore;
import app.core.FragmentLifecycleListener;
import app.core.GraphQlQueryParams;
import app.core.GraphQlRequest;
import app.core.NullChecks;
import app.core.QuickPerformanceLoggerProvider;
import app.core.RequiredProps;
import app.core.SectionBuildContext;
import app.core.ServiceLocator;
import app.core.StringUtil;
import app.core.TitleBarHost;
import app.core.Tracer;

import com.facebook.graphql.calls.GQLCallInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Admin activity log for one group. Active filters live in activeFilters, keyed by filter type
 * name, and are changed through filterStore.
 */
public class GroupAdminActivityLogV2Fragment extends BaseFragment {
  public String groupFeedId;
  /**
   * Keys are enum name() strings, not the enum values. The same map instance is passed to
   * dataSource.load and setFilters, so changes here are seen there without copying.
   */
  public final Map<String, FilterSelection> activeFilters = new HashMap<>();
  public ActivityLogDataSource dataSource;
  public final FilterStore filterStore = new FilterStore(this);
  public QuickPerformanceLogger quickPerformanceLogger;

  public EventLoggerFactory eventLoggerFactory;
  /**
   * Query logger for the initial fetch, named in initDependencies and tagged with the referrer
   * when one is given.
   */
  public EventLogger fetchQuery;

  @Override
  public final void configureTitleBar() {
    int traceId = Tracer.start(265786909);
    super.configureTitleBar();
    TitleBarHost titleBarHost = findComponent(TitleBarHost.class);
    if (titleBarHost != null) {
      titleBarHost.setHomeAsUp(true);
      titleBarHost.setTitle(2131829018);
    }
    Tracer.end(2002368100, traceId);
  }

  public final View buildContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    int traceId = Tracer.start(-1415429637);
    ActivityLogSectionProvider sectionProvider = new ActivityLogSectionProvider(this);
    LithoView view = this.dataSource.createView(sectionProvider);
    Tracer.end(-1733330427, traceId);
    return view;
  }

  @Override
  public final void releaseResources() {
    int traceId = Tracer.start(-714251114);
    // The marker may have been started by initDependencies or by fetchFilteredActivityLog. It is
    // ended here with status 4 only while it is still on, so a marker that is no longer running is
    // not ended a second time.
    if(this.quickPerformanceLogger.isMarkerOn(2097226)) {
      this.quickPerformanceLogger.markerEnd(2097226, (short) 4);
    }
    super.releaseResources();
    Tracer.end(133600570, traceId);
  }

  @Override
  public final void initDependencies(Bundle bundle) {
    ServiceLocator locator = ServiceLocator.get(getContext());
    this.eventLoggerFactory = EventLoggerFactory.get(locator);
    new FilterDelegateSection(locator);
    this.quickPerformanceLogger = QuickPerformanceLoggerProvider.get(locator);
    this.dataSource = ActivityLogDataSource.get(locator);
    this.fetchQuery = this.eventLoggerFactory.createLogger(2097211);
    this.fetchQuery.setName("FetchGroupsAdminHomeActivityInfo");
    // Started before the load call below, so the timing covers the initial fetch.
    this.quickPerformanceLogger.markerStart(2097226);
    Bundle args = super.arguments;
    if (args != null) {
      final String source = args.getString("admin_activity_log_source");
      // Blank or missing sources add no referrer extra.
      if (!StringUtil.isBlank(source)) {
        this.fetchQuery.addExtra("group_view_referrer", source);
      }
    }
    addListener(new FragmentLifecycleListener(this));
    this.groupFeedId = super.arguments.getString("group_feed_id");
    // A missing group id fails here, before any section or load is built from it.
    NullChecks.checkNotNull(this.groupFeedId);
    SectionBuildContext sectionContext = new SectionBuildContext(getContext());
    ActivityLogSectionBuilder sectionBuilder = new ActivityLogSectionBuilder();
    ActivityLogSectionBuilder.init(sectionBuilder, sectionContext, new ActivityLogSectionState());
    sectionBuilder.props.groupId = this.groupFeedId;
    // Marks required prop 0 (groupId, set just above) as provided, so the check against one
    // required prop passes.
    sectionBuilder.requiredProps.set(0);
    RequiredProps.checkRequired(1, sectionBuilder.requiredProps, sectionBuilder.propNames);
    // Passes activeFilters by reference; it is empty on the first load unless filterStore has
    // already filled it.
    this.dataSource.load(this, sectionBuilder.props, this.activeFilters, LoggingConfiguration.A00("GroupAdminActivityLogV2Fragment").A00());
  }

  public final String getLoggingName() {
    return "admin_activity_log_v2";
  }

  /**
   * Handles only successful results that carry an intent, from request codes 1973 or 1974. Code
   * 1973 maps to filter type A02, which fetchFilteredActivityLog sends as activity_subject. Code
   * 1974 maps to A01, which is sent as activity_actor.
   */
  public final void handleFilterPickerResult(final int requestCode, final int activityResult, final Intent intent) {
    if (activityResult == Activity.RESULT_OK && intent != null && (requestCode == 1973 || requestCode == 1974)) {
      final String itemId = intent.getStringExtra("item_id");
      final String itemName = intent.getStringExtra("item_name");
      final GraphQLGroupAdminActivityFilterType filterType = requestCode == 1973 ? GraphQLGroupAdminActivityFilterType.A02 : GraphQLGroupAdminActivityFilterType.A01;
      // "Select all" clears the filter only when one is set. Otherwise nothing changes.
      if ("filter_select_all".equals(itemId) && this.activeFilters.containsKey(filterType.name())) {
        this.filterStore.clearFilter(filterType);
      } else if (!"filter_select_all".equals(itemId) && (this.activeFilters.get(filterType.name()) == null || !StringUtil.equals(this.activeFilters.get(filterType.name()).itemId, itemId))) {
        FilterSelection filterSelection = new FilterSelection();
        filterSelection.itemName = itemName;
        filterSelection.itemId = itemId;
        this.filterStore.setFilter(filterType, filterSelection);
      }
    }
  }

  public static void fetchFilteredActivityLog(GroupAdminActivityLogV2Fragment fragment) {
    String groupId = fragment.groupFeedId;
    Map<String, FilterSelection> map = fragment.activeFilters;
    GraphQlCallInput filterInput = new GQLCallInputShape(159);
    // with_note depends only on whether the A08 key is present, not on its value.
    filterInput.putBoolean("with_note", map.containsKey(GraphQLGroupAdminActivityFilterType.A08.name()));
    // Category, subject and actor are each sent only when their entry exists with a non-empty
    // itemId. Subject and actor are sent as single-element lists.
    if (map.containsKey(GraphQLGroupAdminActivityFilterType.A04.name()) && !StringUtil.isEmpty(map.get(GraphQLGroupAdminActivityFilterType.A04.name()).itemId)) {
      filterInput.putString("activity_type_category", map.get(GraphQLGroupAdminActivityFilterType.A04.name()).itemId);
    }
    if (map.containsKey(GraphQLGroupAdminActivityFilterType.A02.name()) && !StringUtil.isEmpty(map.get(GraphQLGroupAdminActivityFilterType.A02.name()).itemId)) {
      filterInput.putList("activity_subject", ImmutableList.of(map.get(GraphQLGroupAdminActivityFilterType.A02.name()).itemId));
    }
    if (map.containsKey(GraphQLGroupAdminActivityFilterType.A01.name()) && !StringUtil.isEmpty(map.get(GraphQLGroupAdminActivityFilterType.A01.name()).itemId)) {
      filterInput.putList("activity_actor", ImmutableList.of(map.get(GraphQLGroupAdminActivityFilterType.A01.name()).itemId));
    }
    if (map.get(GraphQLGroupAdminActivityFilterType.A05.name()) != null) {
      GraphQlCallInput dateRangeInput = new GQLCallInputShape(158);
      // Dates are sent as epoch seconds truncated to whole days; the end date moves to the start of the following day.
      if (map.get(GraphQLGroupAdminActivityFilterType.A05.name()).startDate != null) {
        // For example, a start of 100,000,000 ms gives 100,000,000 / 86,400,000 = 1 whole day,
        // which is sent as 86400.
        dateRangeInput.putInt("start_date", (int) (86400 * (map.get(GraphQLGroupAdminActivityFilterType.A05.name()).startDate.getTime() / 86400000)));
      }
      if (map.get(GraphQLGroupAdminActivityFilterType.A05.name()).endDate != null) {
        // For example, an end of 100,000,000 ms gives (100,000,000 + 86,400,000) / 86,400,000 = 2
        // days, which is sent as 172800, the start of the next day.
        dateRangeInput.putInt("end_date", (int) (86400 * ((map.get(GraphQLGroupAdminActivityFilterType.A05.name()).endDate.getTime() + 86400000) / 86400000)));
      }
      filterInput.putObject("date_range", dateRangeInput);
    }
    GraphQlQueryParams activityLogQueryParams = new ActivityLogQueryParams();
    activityLogQueryParams.putString("group_id", groupId);
    // Requests the first page of 10 entries.
    activityLogQueryParams.putInt("group_admin_activity_paginating_first", 10);
    activityLogQueryParams.putBoolean("filters_enabled", true);
    activityLogQueryParams.putObject("admin_activity_filters", filterInput);
    GraphQlRequest request = GraphQlRequest.create(activityLogQueryParams).setFetchPolicy(FetchPolicy.DEFAULT);
    // Stores the request under a fixed key, so each call replaces the previous filtered query.
    fragment.dataSource.putRequest("activity_log_filter_query_key", request);
    fragment.dataSource.setFilters(fragment.activeFilters);
    // Restarts the marker for the refetch and tags it with each non-null filter's key and item id.
    fragment.quickPerformanceLogger.markerStart(2097226);
    Iterator<String> iterator = fragment.activeFilters.keySet().iterator();
    while (iterator.hasNext()) {
      String key = iterator.next();
      FilterSelection filterSelection = fragment.activeFilters.get(key);
      if (filterSelection != null) {
        fragment.quickPerformanceLogger.markerAnnotate(2097226, key, filterSelection.itemId);
      }
    }
  }
}
