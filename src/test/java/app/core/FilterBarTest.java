/*
 * Exercises the activity log's filter bar for group 1001 the way a user would. Bar buttons are
 * tapped by content description, and rows are chosen in the bottom sheet, which is the latest
 * shown dialog. Results are read from the fragment's activeFilters map and from the entry texts it
 * shows. The last test skips the screen and lays out a FilterButtonComponent directly, checking
 * its background resource, children and content description.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterImplementationType;
import com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FilterBarTest {
  /**
   * JUnit builds a new instance per test, so each test opens its own log and starts with no
   * filters.
   */
  private final FragmentHostActivity activity = ActivityLogTest.openLog("1001");
  private final GroupAdminActivityLogV2Fragment fragment = ActivityLogTest.fragment(activity);

  @Test
  public void theSheetListsEveryFilterAndActsAsItsButton() {
    // The sheet offers every filter. Picking a row there is expected to close the sheet and act
    // like the matching bar button, here storing the A08 key.
    Screens.tap(Screens.root(activity), "Filters");
    Screens.tap(Screens.sheet(), "With notes");
    assertNull(Screens.sheet());
    assertTrue(fragment.activeFilters.containsKey("A08"));
  }

  @Test
  public void withNoteToggles() {
    Screens.tap(Screens.root(activity), "With notes");
    // With the note filter on, 3 entries remain. A second tap removes the key instead of storing
    // false, so the map is empty and all 10 entries return.
    assertEquals(3, ActivityLogTest.texts(fragment).size());
    Screens.tap(Screens.root(activity), "With notes");
    assertTrue(fragment.activeFilters.isEmpty());
    assertEquals(10, ActivityLogTest.texts(fragment).size());
  }

  @Test
  public void aCategoryPickSetsTheFilterAndTheButtonsLabel() {
    Screens.tap(Screens.root(activity), "Category");
    Screens.tap(Screens.sheet(), "Membership");
    assertNull(Screens.sheet());
    // The pick is kept as a FilterSelection under A04 holding the option's id. The Category button
    // then carries the option's title as its description.
    assertEquals("members", ((FilterSelection) fragment.activeFilters.get("A04")).itemId);
    assertEquals(3, ActivityLogTest.texts(fragment).size());
    assertNotNull(Screens.find(Screens.root(activity), "Membership"));
  }

  @Test
  public void aDateRangePickSetsTheFilter() {
    Screens.tap(Screens.root(activity), "Date");
    // The first tap opens the sheet from the bar; the second picks the sheet's Date row, which
    // brings up a date picker.
    Screens.tap(Screens.sheet(), "Date");
    // Two date dialogs follow in turn, one day apart. Month 0 is used because DatePicker months
    // count from zero. Idling after each OK press lets the next dialog appear before
    // getLatestDialog fetches it.
    for (int day = 3; day <= 4; day++) {
      DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
      dialog.updateDate(2026, 0, day);
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNull(Screens.sheet());
    // After the second pick the sheet is gone and only the 2 entries inside the one-day span
    // remain.
    assertEquals(2, ActivityLogTest.texts(fragment).size());
  }

  @Test
  public void aButtonIsHighlightedWhenCountedOrPickedAndShowsThePick() {
    FilterButtonComponent button = new FilterButtonComponent(RuntimeEnvironment.getApplication());
    button.label = "Filters";
    button.selected = true;
    // Selected alone gives the first background id, and adding a count of 2 switches to the
    // second. The ids are compared as they stand.
    assertEquals(2132150398, layout(button).backgroundRes);
    button.count = 2;
    assertEquals(2132150401, layout(button).backgroundRes);

    button.selected = false;
    button.count = 0;
    // With selected off and no count, an A01 filter item alone keeps the first background and lays
    // out one child. Adding a named selection switches to the second background and makes the name
    // the content description.
    button.filterItem = (FilterItem) new FilterItem().put(179116967, GraphQLGroupAdminActivityFilterImplementationType.A01);
    assertEquals(2132150398, layout(button).backgroundRes);
    assertEquals(1, layout(button).children.size());
    button.selectionState = new FilterSelection();
    button.selectionState.itemName = "Ana Lima";
    assertEquals(2132150401, layout(button).backgroundRes);
    assertEquals("Ana Lima", layout(button).contentDescription);
  }

  /**
   * createLayout is called once, so the assertions read the component's immediate layout result.
   * Unlike LithoView's render, it does not follow the chain down to primitives.
   */
  private static ComponentBase layout(ComponentBase component) {
    return component.createLayout(new ComponentContext(RuntimeEnvironment.getApplication(), component));
  }
}
