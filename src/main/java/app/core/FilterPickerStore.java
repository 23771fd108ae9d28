package app.core;

/**
 * Where the picker's search view is left for its screen.
 */
public final class FilterPickerStore {
    public FilterPickerView view;

    public static FilterPickerStore get(ServiceLocator locator) {
        return locator.single(FilterPickerStore.class, FilterPickerStore::new);
    }
}
