/*
 * Dialog pinned to the bottom of the screen. Its width is set to full screen after super.show,
 * once the window is showing, and its height wraps the content.
 */
package app.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import android.app.Dialog;

public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void show() {
        super.show();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
