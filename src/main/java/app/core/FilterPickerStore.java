/*
 * Holds the picker view that FilterController attaches and releases; get goes through the
 * locator's single.
 */
package app.core;

public final class FilterPickerStore {
    public FilterPickerView view;

    public static FilterPickerStore get(ServiceLocator locator) {
        return locator.single(FilterPickerStore.class, FilterPickerStore::new);
    }
}
