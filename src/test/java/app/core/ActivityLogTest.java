package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;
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
    return (GroupAdminActivityLogV2Fragment) activity.getSupportFragmentManager().getFragments().get(0);
  }

  static FragmentHostActivity openLog() {
    return Screens.open(GroupAdminActivityLogV2Fragment.class, "group_feed_id", "1001", "admin_activity_log_source", "menu");
  }

  static List<String> texts(GroupAdminActivityLogV2Fragment fragment) {
    List<String> texts = new ArrayList<>();
    for (Object entry : fragment.dataSource.entries.items) {
      texts.add(((GraphQLModel) entry).getString("text"));
    }
    return texts;
  }

  @Test
  public void opensTheFirstPageOfAGroupsLogAndPagesOnAtItsEnd() {
    FragmentHostActivity activity = openLog();
    GroupAdminActivityLogV2Fragment fragment = fragment(activity);
    assertEquals("Activity log", activity.getActionBar().getTitle().toString());
    assertEquals("menu", fragment.fetchQuery.extras.get("group_view_referrer"));
    assertNotNull(Screens.find(Screens.root(activity), "Ben approved a post by Eli Novak"));
    assertEquals(10, texts(fragment).size());
    assertEquals("Ana removed a post by Eli Novak", texts(fragment).get(9));

    ListView list = Screens.list(Screens.root(activity));
    list.setSelection(list.getCount() - 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(12, texts(fragment).size());
  }

  @Test
  public void failsWithoutAGroup() {
    assertThrows(NullPointerException.class, () -> Screens.open(GroupAdminActivityLogV2Fragment.class));
  }

  @Test
  public void filterInputNarrowsTheLog() {
    GroupAdminActivityLogV2Fragment fragment = fragment(openLog());
    FilterSelection actor = new FilterSelection();
    actor.itemId = "11";
    fragment.filterListener.setFilter(GraphQLGroupAdminActivityFilterType.A01, actor);
    assertEquals(6, texts(fragment).size());
    assertTrue(texts(fragment).stream().allMatch(text -> text.startsWith("Ana")));
    assertEquals("11", fragment.quickPerformanceLogger.running.get(2097226).get("A01"));
    fragment.activeFilters.clear();

    String[][] cases = {{"A08", "", "3"}, {"A04", "settings", "2"}, {"A02", "14", "4"}};
    for (String[] c : cases) {
      FilterSelection selection = new FilterSelection();
      selection.itemId = c[1];
      fragment.activeFilters.put(c[0], selection);
      GroupAdminActivityLogV2Fragment.fetchFilteredActivityLog(fragment);
      assertEquals(c[0], Integer.parseInt(c[2]), texts(fragment).size());
      fragment.activeFilters.clear();
    }

    // Midday of Jan 3 to midday of Jan 4, 2026 covers both whole days.
    FilterSelection range = new FilterSelection();
    range.startDate = new Date(1767441600000L);
    range.endDate = new Date(1767528000000L);
    fragment.filterListener.setFilter(GraphQLGroupAdminActivityFilterType.A05, range);
    assertEquals(List.of("Ben changed the group description", "Ana removed a post by Eli Novak"), texts(fragment));
  }

  @Test
  public void leavingEndsARunningMarker() {
    ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class,
        Screens.intent(GroupAdminActivityLogV2Fragment.class, "group_feed_id", "1001")).setup();
    GroupAdminActivityLogV2Fragment fragment = fragment(controller.get());
    assertTrue(fragment.quickPerformanceLogger.isMarkerOn(2097226));
    controller.destroy();
    assertFalse(fragment.quickPerformanceLogger.isMarkerOn(2097226));
  }
}
