/*
 * Holds the picker's selected item id and applies state updates to it.
 */
package app.core;

import com.facebook.litho.annotations.Comparable;

public class FilterPickerState extends StateContainer {
    @Comparable(type = 13)
    public String selectedItem;

    /**
     * Update kind 0 sets selectedItem to args[0]; when the id is unchanged the old, equal string
     * is kept. Other kinds change nothing.
     */
    public void applyStateUpdate(StateUpdate update) {
        switch (update.kind) {
            case 0:
                StateValue value = new StateValue();
                String current = this.selectedItem;
                value.value = current;
                String newItem = (String) update.args[0];
                if (current == null || !current.equals(newItem)) {
                    value.value = newItem;
                }
                this.selectedItem = (String) value.value;
        }
    }
}
