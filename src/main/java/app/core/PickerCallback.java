package app.core;

/**
 * Closes the sheet once a pick is made.
 */
public class PickerCallback {
    private final BottomSheetDialog dialog;

    public PickerCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
