package app.core;

/**
 * Closes the sheet of all filters once one is tapped.
 */
public class SheetCallback extends PickerCallback {
    public SheetCallback(BottomSheetDialog dialog) {
        super(dialog);
    }
}
