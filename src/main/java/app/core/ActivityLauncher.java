/*
 * Starts an activity from the fragment, so the result comes back to that fragment's
 * onActivityResult, which BaseFragment passes on to its listeners.
 */
package app.core;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ActivityLauncher {
    public static void startActivityForResult(Intent intent, int requestCode, Fragment fragment) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
