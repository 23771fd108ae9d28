/*
 * Drives the add-note screen for group 1002 from typing to the stored note. It checks the title
 * and the Post button, shows that blank input keeps the button disabled while real text enables
 * it, and presses it. It then opens that group's activity log to find the note as its first entry.
 * Every button check goes through button(), so the menu is read only after pending main-thread
 * work has run.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.widget.EditText;

import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddNoteTest {
  private static MenuItem button(FragmentHostActivity activity) {
    // Idling first lets posted work, such as a menu refresh after a text change, finish. The item
    // is looked up anew on each call, so no stale enabled state is read.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(activity).getOptionsMenu().findItem(FragmentHostActivity.RIGHT_BUTTON_ID);
  }

  @Test
  public void aTypedNoteIsSentToTheGroupsLog() {
    FragmentHostActivity activity = Screens.open(GroupsAdminActivityAddNoteFragment.class, "group_feed_id", "1002");
    assertEquals("Add note", activity.getActionBar().getTitle().toString());
    assertEquals("Post", button(activity).getTitle().toString());
    assertFalse(button(activity).isEnabled());
    EditText input = (EditText) Screens.find(Screens.root(activity), v -> v instanceof EditText);
    assertEquals(0xFF6A1B9A, input.getCurrentTextColor());
    // Whitespace alone counts as no note, so the button must stay disabled.
    input.setText("  ");
    assertFalse(button(activity).isEnabled());
    input.setText("Checked the reported posts");
    assertTrue(button(activity).isEnabled());
    activity.onOptionsItemSelected(button(activity));
    assertTrue(activity.isFinishing());
    // The log lists newest first, so the just-added note is expected at index 0 of a freshly
    // opened log.
    assertEquals("Checked the reported posts", ActivityLogTest.texts(ActivityLogTest.fragment(ActivityLogTest.openLog("1002"))).get(0));
  }
}
