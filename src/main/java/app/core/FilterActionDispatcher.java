/*
 * Routes a tap on an activity-log filter to the right UI for its filter type: a full-screen admin
 * or member picker started for a result, a bottom-sheet item picker, or an immediate toggle in the
 * shared FilterStore. The static bottom-sheet helper is also used by FilterButtonBarComponent to
 * open the all-filters sheet. Pickers get this dispatcher through FilterHandlerHolder, so the same
 * filterStore receives their choices.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

public class FilterActionDispatcher {
    private final String title;
    private final FragmentHost fragmentHost;
    public final FilterStore filterStore;

    public FilterActionDispatcher(String title, FragmentHost host, FilterStore store) {
        this.title = title;
        this.fragmentHost = host;
        this.filterStore = store;
    }

    /**
     * Puts a Litho component in a full-width, wrap-height LithoView, sets it as the dialog's
     * content, and shows the dialog as cancelable.
     */
    public static void showBottomSheet(Context context, BottomSheetDialog bottomSheetDialog, ComponentBase component) {
        LithoView lithoView = new LithoView(context);
        lithoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ComponentContext componentContext = new ComponentContext(context);
        lithoView.setComponentTree(ComponentTree.A04(componentContext, component).A00());
        bottomSheetDialog.setContentView(lithoView);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }

    private void launchFilterActivity(Context context, String title, FilterSelection filterSelection, boolean adminView) {
        PickerArgsBuilder builder = PickerArgs.builder(context);
        builder.setTitle(title);
        // A null selection means nothing is preselected; otherwise the picker opens on the current
        // item id.
        builder.setPreselectId(filterSelection == null ? null : filterSelection.itemId);
        builder.setAdminModerator(adminView);
        builder.setGroupId(this.fragmentHost.requireArguments().getString("group_feed_id"));

        PickerArgs args = builder.build();
        // Admin pickers use request code 1974 and member pickers 1973, so results from the two
        // pickers arrive under different codes.
        int requestCode = adminView ? 1974 : 1973;
        ActivityLauncher.startActivityForResult(
                ActivityIntentFactory.createIntent(this.fragmentHost.getContext(), args),
                requestCode, this.fragmentHost);
    }

    private void showItemPicker(Context context, FilterItem item, FilterSelection filterSelection) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        ComponentContext c = new ComponentContext(context);
        ItemPickerComponent picker = new ItemPickerComponent(c.androidContext);
        ComponentBase parent = c.parentComponent;
        if (parent != null) {
            picker.scope = parent.key;
        }
        picker.filterItem = item;
        picker.callback = new PickerCallback(dialog);
        picker.selection = filterSelection;
        // Gives the picker a reference to this dispatcher and, through it, to its filterStore.
        picker.holder = new FilterHandlerHolder(this);
        showBottomSheet(context, dialog, picker);
    }

    public final void onFilterSelected(Context context, FilterItem item, FilterSelection filterSelection) {
        // Items without a filter type are ignored, and so is any type not listed in the switch
        // below.
        if (item == null) {
            return;
        }
        GraphQLGroupAdminActivityFilterType type = item.getType();
        if (type == null) {
            return;
        }
        switch (type) {
            // A01 opens the admin picker and A02 the member picker, both titled with this
            // dispatcher's title.
            case A01:
                launchFilterActivity(context, this.title, filterSelection, true);
                return;
            case A02:
                launchFilterActivity(context, this.title, filterSelection, false);
                return;
            case A04:
            case A05:
                showItemPicker(context, item, filterSelection);
                return;
            case A08:
                // Toggles a filter that has no value to pick.
                if (filterSelection != null) {
                    // Tapping an active toggle filter removes it instead of setting it again.
                    this.filterStore.clearFilter(type);
                    return;
                }
                // The new selection has a name and no item id.
                FilterSelection newSelection = new FilterSelection();
                newSelection.itemName = item.getTitle();
                this.filterStore.setFilter(type, newSelection);
                return;
            default:
                break;
        }
    }
}
