/*
 * Closes the bottom sheet that hosts a picker; ItemPickerComponent calls dismiss before storing a
 * pick.
 */
package app.core;

public class PickerCallback {
    private final BottomSheetDialog dialog;

    public PickerCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
