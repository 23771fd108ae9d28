/*
 * An EditText that takes the search listener as a text watcher. pause drops focus and hides the
 * soft keyboard for this field's window.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SearchField extends EditText implements TextInteractionHost {
    public SearchField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTextInteractionListener(SearchTextListener listener) {
        addTextChangedListener(listener);
    }

    public void pause() {
        clearFocus();
        // Uses the field's window token, so the keyboard is hidden only while the field is
        // attached to a window.
        getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
