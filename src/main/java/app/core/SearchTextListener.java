/*
 * Calls the picker fragment's search with the field's full text after every edit, including an
 * empty string when the field is cleared.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityLogFilterItemPickerFragment;

public class SearchTextListener implements TextWatcher {
    private final GroupsAdminActivityLogFilterItemPickerFragment fragment;

    public SearchTextListener(GroupsAdminActivityLogFilterItemPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.pickerProvider.search(s.toString());
    }
}
