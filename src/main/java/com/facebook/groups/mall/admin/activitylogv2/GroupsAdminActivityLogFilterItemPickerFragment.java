/*
 * Shows a searchable picker for one filter item in a group's admin activity log. initDependencies
 * takes the store, controller and provider from the service locator. It requires group_feed_id and
 * passes it, preselect_id and the admin_moderator_filter flag to pickerProvider.load.
 * buildContentView inflates a layout only to attach filterController and returns the provider's
 * Litho view. configureTitleBar binds the title bar and, when the store holds a view, sets the
 * search hint and text listener. onPause pauses the controller's search field, and
 * releaseResources releases the controller.
 */
package com.facebook.groups.mall.admin.activitylogv2;

import app.core.BaseFragment;
import app.core.FilterController;
import app.core.FilterPickerProvider;
import app.core.FilterPickerSectionProvider;
import app.core.FilterPickerStore;
import app.core.FilterPickerView;
import app.core.NullChecks;
import app.core.PickerArgs;
import app.core.PickerArgsBuilder;
import app.core.SearchField;
import app.core.SearchTextListener;
import app.core.ServiceLocator;
import app.core.TitleBarHost;
import app.core.Tracer;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GroupsAdminActivityLogFilterItemPickerFragment extends BaseFragment {
  public boolean adminModeratorFilter;
  public FilterController filterController;
  public String groupFeedId;
  private SearchField itemSearchField;
  public FilterPickerProvider pickerProvider;
  public FilterPickerStore filterStore;

  @Override
  public final void configureTitleBar() {
    int traceId = Tracer.start(36238268);
    super.configureTitleBar();
    TitleBarHost titleBarHost = findComponent(TitleBarHost.class);
    if (titleBarHost != null) {
      // Binds the title bar through the controller with false and an empty string.
      this.filterController.bindTitleBar(false, titleBarHost, "");
    }
    FilterPickerView view = this.filterStore.view;
    // With no picker view in the store, returns early without wiring the search field. The trace
    // is still ended, using a separate end id.
    if (view == null) {
      Tracer.end(-121544184, traceId);
      return;
    }
    this.itemSearchField = view.searchField;
    this.itemSearchField.setHint(2131828268);
    this.itemSearchField.setTextInteractionListener(new SearchTextListener(this));
    Tracer.end(949654790, traceId);
  }

  public final View buildContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    int traceId = Tracer.start(625077675);
    // The layout is inflated without a parent and is used only to attach the controller. The view
    // returned to the caller is the Litho view.
    View inflatedView = LayoutInflater.from(getContext()).inflate(2132346525, null);
    this.filterController.attach(null, (FilterPickerView) inflatedView, "");
    LithoView view = this.pickerProvider.createView(new FilterPickerSectionProvider(this));
    Tracer.end(293925102, traceId);
    return view;
  }

  @Override
  public final void releaseResources() {
    int traceId = Tracer.start(-179805712);
    // Releases the controller before the base class releases its own resources.
    this.filterController.release();
    super.releaseResources();
    Tracer.end(134217017, traceId);
  }

  @Override
  public final void initDependencies(Bundle bundle) {
    super.initDependencies(bundle);
    ServiceLocator locator = ServiceLocator.get(getContext());
    this.filterStore = FilterPickerStore.get(locator);
    this.filterController = FilterController.get(locator);
    this.pickerProvider = FilterPickerProvider.get(locator);
    this.groupFeedId = super.arguments.getString("group_feed_id");
    // A missing group id fails here, before the picker args are built.
    NullChecks.checkNotNull(this.groupFeedId);
    this.adminModeratorFilter = super.arguments.getBoolean("admin_moderator_filter");
    PickerArgsBuilder argsBuilder = PickerArgs.builder(getContext());
    argsBuilder.setGroupId(this.groupFeedId);
    // preselect_id may be absent, in which case getString gives null.
    argsBuilder.setPreselectId(super.arguments.getString("preselect_id"));
    argsBuilder.setAdminModerator(this.adminModeratorFilter);
    this.pickerProvider.load(this, argsBuilder.build(), LoggingConfiguration.A00("GroupsAdminActivityLogFilterItemPickerFragment").A00());
  }

  @Override
  public final void onPause() {
    int traceId = Tracer.start(280419296);
    SearchField searchField = this.filterController.searchField;
    // The controller's search field may be unset, for example before buildContentView has attached
    // a view.
    if (searchField != null) {
      searchField.pause();
    }
    super.onPause();
    Tracer.end(-619566679, traceId);
  }

  public final String getLoggingName() {
    return "filter_item_picker";
  }
}
