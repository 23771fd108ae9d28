/*
 * Runs as a JUnit test only to print a screen. It opens the activity log for the group named by
 * the group system property, or 1001 when unset. It prints the action bar title in brackets, then
 * the text of every TextView, one per line, in depth-first order.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: prints the log screen of a group of the server's data (-Dgroup, else 1001). */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void showActivityLog() {
    FragmentHostActivity activity = Screens.open(GroupAdminActivityLogV2Fragment.class,
        "group_feed_id", System.getProperty("group", "1001"));
    System.out.println("[" + activity.getActionBar().getTitle() + "]");
    print(Screens.root(activity));
  }

  private static void print(View view) {
    // EditText is a TextView too, so input text prints as well; containers print nothing
    // themselves and are only descended into.
    if (view instanceof TextView) {
      System.out.println(((TextView) view).getText());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
