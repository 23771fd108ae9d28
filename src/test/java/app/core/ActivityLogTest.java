/*
 * Runs the activity-log screen for group "1001" under Robolectric and checks loading, paging,
 * filtering and the performance marker. The helpers open the screen through Screens with fragment
 * arguments, take the host's first fragment and read the texts of its loaded entries. filtered
 * replaces the active filters with one type and selection, refetches and returns the new texts.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLogTest {
  static GroupAdminActivityLogV2Fragment fragment(FragmentHostActivity activity) {
    // Assumes the log fragment is the first fragment in the host.
    return (GroupAdminActivityLogV2Fragment) activity.getSupportFragmentManager().getFragments().get(0);
  }

  static FragmentHostActivity openLog(String group) {
    return Screens.open(GroupAdminActivityLogV2Fragment.class, "group_feed_id", group, "admin_activity_log_source", "menu");
  }

  static List<String> texts(GroupAdminActivityLogV2Fragment fragment) {
    List<String> texts = new ArrayList<>();
    // Reads the loaded entries from the data source, not the views, so it counts items the list
    // may not have drawn yet.
    for (Object entry : fragment.dataSource.entries.items) {
      texts.add(((GraphQLModel) entry).getString("text"));
    }
    return texts;
  }

  static List<String> filtered(GroupAdminActivityLogV2Fragment fragment, String type, FilterSelection selection) {
    // Clearing first means each call tests one filter alone.
    fragment.activeFilters.clear();
    fragment.activeFilters.put(type, selection);
    GroupAdminActivityLogV2Fragment.fetchFilteredActivityLog(fragment);
    return texts(fragment);
  }

  @Test
  public void opensTheFirstPageOfAGroupsLogAndPagesOnAtItsEnd() {
    FragmentHostActivity activity = openLog("1001");
    GroupAdminActivityLogV2Fragment fragment = fragment(activity);
    assertEquals("Activity log", activity.getActionBar().getTitle().toString());
    assertEquals("menu", fragment.fetchQuery.extras.get("group_view_referrer"));
    assertNotNull(Screens.find(Screens.root(activity), "Ben approved a post by Eli Novak"));
    // The first page holds 10 entries.
    assertEquals(10, texts(fragment).size());
    assertEquals("Ana removed a post by Eli Novak", texts(fragment).get(9));

    ListView list = Screens.list(Screens.root(activity));
    // Selecting the last row scrolls to the end, and idling the main looper lets the scroll
    // listener load the next page, which brings the count to 12.
    list.setSelection(list.getCount() - 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(12, texts(fragment).size());
    // Opening the screen without a group id fails with a NullPointerException.
    assertThrows(NullPointerException.class, () -> Screens.open(GroupAdminActivityLogV2Fragment.class));
  }

  @Test
  public void theFilterInputNarrowsTheLog() {
    GroupAdminActivityLogV2Fragment fragment = fragment(openLog("1001"));
    FilterSelection selection = new FilterSelection();
    selection.itemId = "11";
    // Filter A01 with id 11 keeps only entries starting with Ana, and the running marker records
    // the same id under A01.
    assertTrue(filtered(fragment, "A01", selection).stream().allMatch(text -> text.startsWith("Ana")));
    assertEquals("11", fragment.quickPerformanceLogger.running.get(2097226).get("A01"));
    // Running the same filter again gives 6 entries.
    assertEquals(6, filtered(fragment, "A01", selection).size());
    // A08 with an empty selection leaves 3 entries.
    assertEquals(3, filtered(fragment, "A08", new FilterSelection()).size());
    selection.itemId = "14";
    assertEquals(4, filtered(fragment, "A02", selection).size());
    selection.itemId = "settings";
    // A04 matches by item id, here the string settings, leaving 2 entries.
    assertEquals(2, filtered(fragment, "A04", selection).size());
    // Midday of Jan 3 to midday of Jan 4, 2026 covers both whole days.
    selection.startDate = new Date(1767441600000L);
    selection.endDate = new Date(1767528000000L);
    // Only the two entries inside the range remain, in log order.
    assertEquals(List.of("Ben changed the group description", "Ana removed a post by Eli Novak"), filtered(fragment, "A05", selection));
  }

  @Test
  public void leavingEndsARunningMarker() {
    ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class,
        Screens.intent(GroupAdminActivityLogV2Fragment.class, "group_feed_id", "1001")).setup();
    GroupAdminActivityLogV2Fragment fragment = fragment(controller.get());
    // The marker is on once the screen has loaded and goes off when the activity is destroyed.
    assertTrue(fragment.quickPerformanceLogger.isMarkerOn(2097226));
    controller.destroy();
    assertFalse(fragment.quickPerformanceLogger.isMarkerOn(2097226));
  }
}
