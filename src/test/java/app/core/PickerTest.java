/*
 * Checks the filter item picker, both through screens and directly. The first test follows the
 * whole round trip. The log's Admins tap starts the picker for a result, and the picker is built
 * from that very intent. A tap on a person finishes it, and its result intent is handed back to
 * the log. The other tests feed handleFilterPickerResult made-up intents, check the picker
 * section's state copy and comparison, and drive the search field and lifecycle of a picker opened
 * on its own.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment;
import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityLogFilterItemPickerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
  @Test
  public void aPickedAdminFiltersTheLog() {
    FragmentHostActivity log = ActivityLogTest.openLog("1001");
    Screens.tap(Screens.root(log), "Admins");
    // Robolectric records the started intent instead of launching it. Building the picker from
    // that intent gives it exactly the extras the log chose.
    ShadowActivity.IntentForResult started = shadowOf(log).getNextStartedActivityForResult();
    FragmentHostActivity picker = Robolectric.buildActivity(FragmentHostActivity.class, started.intent).setup().get();
    assertNotNull(Screens.find(Screens.root(picker), "All admins and moderators"));
    // The admin view is expected to show the select-all row but not this person, so the list is
    // narrowed rather than listing every member.
    assertNull(Screens.find(Screens.root(picker), "Chen Wei"));
    Screens.tap(Screens.root(picker), "Ben Okafor");
    assertTrue(picker.isFinishing());

    // receiveResult hands the picker's result intent to the log. Idling then lets the refresh run
    // before the filter and entries are read.
    shadowOf(log).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();
    GroupAdminActivityLogV2Fragment fragment = ActivityLogTest.fragment(log);
    // The picked admin is stored under A01 with its id, cutting the log to 6 entries and labelling
    // the bar with the name.
    assertEquals("12", ((FilterSelection) fragment.activeFilters.get("A01")).itemId);
    assertEquals(6, ActivityLogTest.texts(fragment).size());
    assertNotNull(Screens.find(Screens.root(log), "Ben Okafor"));
  }

  @Test
  public void resultsSetKeepOrClearTheFilter() {
    GroupAdminActivityLogV2Fragment fragment = ActivityLogTest.fragment(ActivityLogTest.openLog("1001"));
    Intent member = new Intent().putExtra("item_id", "13").putExtra("item_name", "Chen Wei");
    // A first argument of 1000 leaves the filters untouched. With 1973 the same intent applies the
    // pick and narrows the log to 4 entries.
    fragment.handleFilterPickerResult(1000, Activity.RESULT_OK, member);
    assertTrue(fragment.activeFilters.isEmpty());
    fragment.handleFilterPickerResult(1973, Activity.RESULT_OK, member);
    assertEquals(4, ActivityLogTest.texts(fragment).size());
    // Applying an identical pick again must keep the same LiveQuery instance, so an unchanged
    // filter does not start a new query.
    LiveQuery entries = fragment.dataSource.entries;
    fragment.handleFilterPickerResult(1973, Activity.RESULT_OK, member);
    assertSame(entries, fragment.dataSource.entries);
    // The filter_select_all id clears the filter instead of storing it, restoring all 10 entries.
    fragment.handleFilterPickerResult(1973, Activity.RESULT_OK, new Intent().putExtra("item_id", "filter_select_all"));
    assertTrue(fragment.activeFilters.isEmpty());
    assertEquals(10, ActivityLogTest.texts(fragment).size());
  }

  @Test
  public void theSectionKeepsItsPickAndComparesIt() {
    FilterItemPickerSection section = new FilterItemPickerSection();
    section.initState(null);
    assertEquals("filter_select_all", section.state.selectedItem);
    // initState(null) defaults the pick to filter_select_all, but makeCopy(false) starts with no
    // pick at all.
    FilterItemPickerSection other = (FilterItemPickerSection) section.makeCopy(false);
    assertNull(other.state.selectedItem);
    // StateUpdate 0 with a single value is the update that replaces the selected item.
    other.state.applyStateUpdate(new StateUpdate(0, new Object[]{"13"}));
    assertEquals("13", other.state.selectedItem);
    // After copyState the two sections compare equal. A later update that changes only the copy's
    // selected item makes them differ.
    other.copyState(section.state, other.state);
    assertTrue(section.isEquivalentTo(other));
    other.state.applyStateUpdate(new StateUpdate(0, new Object[]{"12"}));
    assertEquals("12", other.state.selectedItem);
    assertFalse(section.isEquivalentTo(other));
  }

  @Test
  public void searchNarrowsTheListAndLeavingReleasesIt() {
    ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class,
        Screens.intent(GroupsAdminActivityLogFilterItemPickerFragment.class, "group_feed_id", "1001")).setup();
    // The search field sits in the action bar's custom view, not under the fragment container, so
    // it is searched there.
    SearchField field = (SearchField) Screens.find(controller.get().getActionBar().getCustomView(), v -> v instanceof SearchField);
    assertEquals("Search by name", field.getHint().toString());
    // The test expects a name containing the typed text to stay and one without it to drop, once
    // idling has let the search run.
    field.setText("li");
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(Screens.find(Screens.root(controller.get()), "Eli Novak"));
    assertNull(Screens.find(Screens.root(controller.get()), "Chen Wei"));
    field.requestFocus();
    // Pausing alone must take focus off the field.
    controller.pause();
    assertFalse(field.hasFocus());
    controller.stop().destroy();
    // After destroy, the FilterPickerStore reached through the ServiceLocator must no longer hold
    // the picker's view, so the finished screen is not kept by it.
    assertNull(FilterPickerStore.get(ServiceLocator.get(controller.get())).view);
  }
}
