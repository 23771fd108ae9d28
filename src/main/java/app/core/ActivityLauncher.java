package app.core;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ActivityLauncher {
    /** The fragment gets the result in its onActivityResult. */
    public static void startActivityForResult(Intent intent, int requestCode, Object fragment) {
        ((Fragment) fragment).startActivityForResult(intent, requestCode);
    }
}
