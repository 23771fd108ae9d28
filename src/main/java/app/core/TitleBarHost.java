/*
 * The title bar controls a screen uses: up navigation, the title, a right button with its spec,
 * enabled flag and click listener, and an optional custom view.
 */
package app.core;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public interface TitleBarHost {
    void setHomeAsUp(boolean homeAsUp);

    void setTitle(int titleId);

    void setRightButton(TitleBarButtonSpec spec);

    void setRightButtonEnabled(boolean enabled);

    void setButtonListener(View.OnClickListener listener);

    void setCustomView(View view, boolean showTitle);
}
