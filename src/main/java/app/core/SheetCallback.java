/*
 * A PickerCallback for a bottom sheet; dismiss closes the dialog it was given.
 */
package app.core;

public class SheetCallback extends PickerCallback {
    public SheetCallback(BottomSheetDialog dialog) {
        super(dialog);
    }
}
