/*
 * Also serves as its fragments' TitleBarHost. It keeps a right button spec, draws it into the
 * options menu, and sends a tap on it to the single stored listener. setRightButton must come
 * before setRightButtonEnabled, which copies the stored spec's text.
 */
package app.core;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** Shows the fragment its intent names, the extras as arguments, under an action bar. */
public class FragmentHostActivity extends FragmentActivity implements TitleBarHost {
    public static final String EXTRA_FRAGMENT = "fragment_class";
    /**
     * Fixed ids for the container and the menu item; onOptionsItemSelected matches the menu id.
     */
    public static final int CONTAINER_ID = 0x7f0f0001;
    public static final int RIGHT_BUTTON_ID = 0x7f0f0002;
    private TitleBarButtonSpec rightButton;
    private View.OnClickListener buttonListener;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would put a second copy in the container.
        if (state == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            // The whole extras bundle becomes the arguments, so keys such as group_feed_id reach
            // the fragment's getArguments.
            fragment.setArguments(getIntent().getExtras());
            // commitNow attaches the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(CONTAINER_ID, fragment).commitNow();
        }
    }

    @Override
    public void setHomeAsUp(boolean homeAsUp) {
        getActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
    }

    @Override
    public void setRightButton(TitleBarButtonSpec spec) {
        rightButton = spec;
        // Rebuilds the menu, so onCreateOptionsMenu shows the new spec.
        invalidateOptionsMenu();
    }

    @Override
    public void setRightButtonEnabled(boolean enabled) {
        // The new spec keeps the text and changes only the enabled flag.
        setRightButton(new TitleBarButtonSpec(rightButton.text, enabled));
    }

    @Override
    public void setButtonListener(View.OnClickListener listener) {
        buttonListener = listener;
    }

    @Override
    public void setCustomView(View view, boolean showTitle) {
        ActionBar bar = getActionBar();
        bar.setCustomView(view);
        bar.setDisplayShowCustomEnabled(true);
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (rightButton != null) {
            MenuItem item = menu.add(Menu.NONE, RIGHT_BUTTON_ID, Menu.NONE, rightButton.text);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            item.setEnabled(rightButton.enabled);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes this activity rather than navigating up.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == RIGHT_BUTTON_ID && buttonListener != null) {
            // The listener gets a null view, so listeners must not rely on it.
            buttonListener.onClick(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
