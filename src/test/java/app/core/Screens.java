/*
 * All helpers work on FragmentHostActivity. intent names the fragment class to host plus string
 * extras, and open builds that activity and runs it through setup. find walks views depth first,
 * so the first match in child order wins. tap clicks and then idles the main looper, so callers
 * see the settled result. sheet reads whichever dialog Robolectric saw last and yields null once
 * it is dismissed.
 */
package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

/** Opens screens in the host activity and finds and taps what they show, as a user would. */
final class Screens {
  static Intent intent(Class<?> fragment, String... extras) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
        .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragment.getName());
    // Extras come as name, value pairs, so ("group_feed_id", "1002") adds one extra. An odd count
    // throws ArrayIndexOutOfBoundsException on the last name.
    for (int i = 0; i < extras.length; i += 2) {
      intent.putExtra(extras[i], extras[i + 1]);
    }
    return intent;
  }

  static FragmentHostActivity open(Class<?> fragment, String... extras) {
    return Robolectric.buildActivity(FragmentHostActivity.class, intent(fragment, extras)).setup().get();
  }

  static View root(FragmentHostActivity activity) {
    return activity.findViewById(FragmentHostActivity.CONTAINER_ID);
  }

  static View sheet() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // A dismissed latest dialog counts as no sheet, which lets tests assert that a pick closed it.
    return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
  }

  static View find(View view, Predicate<View> test) {
    // A null view ends the search. A node is tested before its children, so a matching parent
    // hides any matching descendants.
    if (view == null || test.test(view)) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), test);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The view described by the text, or null. */
  static View find(View view, String text) {
    // String.valueOf turns a missing description into the text null, so such views match only that
    // exact string.
    return find(view, v -> text.contentEquals(String.valueOf(v.getContentDescription())));
  }

  static ListView list(View view) {
    return (ListView) find(view, v -> v instanceof ListView);
  }

  static void tap(View root, String text) {
    // When no view carries the text, find returns null and this throws NullPointerException,
    // failing the test at the tap.
    find(root, text).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
