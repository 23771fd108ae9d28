/*
 * Shows the screen for adding or editing a note on an admin activity. initDependencies must run
 * first. It binds the group theme from group_feed_id, attaches sectionsBuilder and registers its
 * lifecycle listener. buildContentView then builds a full-width, themed section list through
 * sectionsBuilder. configureTitleBar picks the title and right-button text from the
 * group_admin_activity_is_edit_note flag, installs a button listener, and resets draftNote.
 */
package com.facebook.groups.mall.admin.activitylogv2;

import app.core.ActivityLogController;
import app.core.AddNoteSectionProvider;
import app.core.AddNoteTitleBarListener;
import app.core.BaseFragment;
import app.core.NoteCallbacks;
import app.core.SectionBuilder;
import app.core.SectionsBuilder;
import app.core.ServiceLocator;
import app.core.StyledContext;
import app.core.ThemeHelper;
import app.core.ThemeProvider;
import app.core.TitleBarButtonSpecBuilder;
import app.core.TitleBarHost;
import app.core.Tracer;

import com.facebook.groups.color.controllers.GroupsThemeController;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GroupsAdminActivityAddNoteFragment extends BaseFragment {
  public ActivityLogController activityLogController;
  public String draftNote;
  public TitleBarHost hostTitleBar;
  public final NoteCallbacks noteCallbacks = new NoteCallbacks(this);
  public SectionsBuilder sectionsBuilder;
  public ThemeProvider themeController;

  public final View buildContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    int traceId = Tracer.start(1373191123);
    StyledContext styledContext = new StyledContext(getContext());
    // Needs sectionsBuilder from initDependencies. Calling this first would find it null.
    SectionBuilder sectionBuilder = this.sectionsBuilder.createBuilder(new AddNoteSectionProvider(this));
    sectionBuilder.setTheme(ThemeHelper.create(styledContext));
    sectionBuilder.setFullWidth(true);
    LithoView view = this.sectionsBuilder.buildView(sectionBuilder.build());
    Tracer.end(1877930571, traceId);
    return view;
  }

  @Override
  public final void initDependencies(Bundle bundle) {
    super.initDependencies(bundle);
    ServiceLocator locator = ServiceLocator.get(getContext());
    this.themeController = GroupsThemeController.get(locator);
    this.sectionsBuilder = SectionsBuilder.get(locator);
    this.activityLogController = new ActivityLogController(locator);
    // Applies the group's theme using group_feed_id from the arguments.
    this.themeController.forFragment(this).setGroupId(super.arguments.getString("group_feed_id"));
    this.sectionsBuilder.attach(getContext());
    // Registers the builder's lifecycle listener so it follows this fragment's lifecycle.
    addListener(this.sectionsBuilder.lifecycleListener);
  }

  public final String getLoggingName() {
    return "admin_activity_log_add_note";
  }

  @Override
  public final void configureTitleBar() {
    int traceId = Tracer.start(-746196863);
    super.configureTitleBar();
    this.hostTitleBar = findComponent(TitleBarHost.class);
    if (this.hostTitleBar != null) {
      this.hostTitleBar.setHomeAsUp(true);
      // The same boolean argument chooses both the title and the button text, so the two always
      // agree on edit versus add.
      this.hostTitleBar.setTitle(super.arguments.getBoolean("group_admin_activity_is_edit_note") ? 2131828836 : 2131828832);
      TitleBarButtonSpecBuilder titleBarButtonSpecBuilder = TitleBarButtonSpec.builder();
      titleBarButtonSpecBuilder.text = super.arguments.getBoolean("group_admin_activity_is_edit_note") ? getString(2131828042) : getString(2131828931);
      // The right button starts disabled.
      titleBarButtonSpecBuilder.enabled = false;
      this.hostTitleBar.setRightButton(titleBarButtonSpecBuilder.build());
      this.hostTitleBar.setButtonListener(new AddNoteTitleBarListener(this));
    }
    // Resets the draft on every title bar configuration, even when no title bar host is found.
    this.draftNote = "";
    Tracer.end(1225989268, traceId);
  }
}
