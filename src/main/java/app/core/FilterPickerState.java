package app.core;

import com.facebook.litho.annotations.Comparable;

public class FilterPickerState extends StateContainer {
    @Comparable(type = 13)
    public String selectedItem;

    /**
     * Kind 0 is the only update handled. args[0] holds the new item id, and other kinds leave the
     * state unchanged.
     */
    public void applyStateUpdate(StateUpdate update) {
        Object[] objArr = update.args;
        switch (update.kind) {
            case 0:
                StateValue value = new StateValue();
                String str = this.selectedItem;
                value.value = str;
                String str2 = (String) objArr[0];
                if (str == null || !str.equals(str2)) {
                    value.value = str2;
                }
                this.selectedItem = (String) value.value;
        }
    }
}
