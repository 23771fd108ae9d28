/*
 * Layout for the filter picker. searchField is looked up after inflation, so it stays null until
 * onFinishInflate, and FilterController.attach reads it from there.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FilterPickerView extends LinearLayout {
    public SearchField searchField;

    public FilterPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        searchField = findViewById(R.id.search_field);
    }
}
