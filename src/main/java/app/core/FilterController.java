/*
 * Connects the filter picker view to a title bar. attach stores the view in the store and caches
 * its search field; bindTitleBar fills in the query and shows the view as the bar's custom view;
 * release drops both.
 */
package app.core;

public final class FilterController {
    private final FilterPickerStore store;
    public SearchField searchField;

    private FilterController(FilterPickerStore store) {
        this.store = store;
    }

    public static FilterController get(ServiceLocator locator) {
        return locator.single(FilterController.class, () -> new FilterController(FilterPickerStore.get(locator)));
    }

    public void attach(TitleBarHost titleBar, FilterPickerView view, String query) {
        store.view = view;
        searchField = view.searchField;
        if (titleBar != null) {
            // The title is hidden so the picker view takes its place. bindTitleBar needs attach to
            // have run first, because it uses searchField.
            bindTitleBar(false, titleBar, query);
        }
    }

    public void bindTitleBar(boolean showTitle, TitleBarHost titleBar, String query) {
        searchField.setText(query);
        titleBar.setCustomView(store.view, showTitle);
    }

    public void release() {
        store.view = null;
        searchField = null;
    }
}
