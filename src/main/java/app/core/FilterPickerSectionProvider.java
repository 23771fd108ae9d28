/*
 * Builds the filter item picker section from the picker's arguments. Its dispatcher is titled with
 * args.title and acts on a new FilterStore for this fragment.
 */
package app.core;

public final class FilterPickerSectionProvider {
    public final BaseFragment fragment;

    public FilterPickerSectionProvider(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public FilterItemPickerSection createSection(PickerArgs args) {
        FilterItemPickerSection section = new FilterItemPickerSection();
        section.host = new FilterConfig(new FilterHandlerHolder(new FilterActionDispatcher(args.title, fragment, new FilterStore(fragment))));
        section.defaultItemId = args.preselectId;
        section.isAdminView = args.adminModerator;
        section.itemKey = new ItemKey(args.groupId);
        return section;
    }
}
