package app.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

/**
 * Sends a tapped filter to the matching UI based on its type, and owns the store of active
 * selections.
 */
public class FilterActionDispatcher {
    private final String title;
    private final FragmentHost fragmentHost;
    public final FilterStore filterStore;

    public FilterActionDispatcher(String str, FragmentHost host, FilterStore store) {
        this.title = str;
        this.fragmentHost = host;
        this.filterStore = store;
    }

    public static void showBottomSheet(Context context, BottomSheetDialog bottomSheetDialog, ComponentBase component) {
        LithoView lithoView = new LithoView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitting the
        // content.
        lithoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

        ComponentContext componentContext = new ComponentContext(context);
        lithoView.setComponentTree(ComponentTree.A04(componentContext, component).A00());
        bottomSheetDialog.setContentView(lithoView);
        // Back or a tap outside the sheet dismisses it.
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }

    private void launchFilterActivity(Context context, String str, FilterSelection filterSelection, boolean z) {
        PickerArgsBuilder builder = PickerArgs.builder(context);
        builder.setTitle(str);
        builder.setPreselectId(filterSelection == null ? null : filterSelection.itemId);
        builder.setAdminModerator(z);
        builder.setGroupId(((Fragment) this.fragmentHost.fragment).requireArguments().getString("group_feed_id"));

        PickerArgs args = builder.build();
        FragmentHost host = this.fragmentHost;
        // The two request codes let the result handler tell admin-view picks apart from
        // member-view picks.
        int requestCode = z ? 1974 : 1973;
        ActivityLauncher.startActivityForResult(
                ActivityIntentFactory.createIntent(((Fragment) host.fragment).getContext(), args),
                requestCode, host.fragment);
    }

    private void showItemPicker(Context context, FilterItem item, FilterSelection filterSelection) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        ComponentContext c = new ComponentContext(context);
        ComponentBase picker = new ItemPickerComponent(c.androidContext);
        ComponentBase parent = c.parentComponent;
        if (parent != null) {
            ((ComponentBase) picker).scope = parent.key;
        }
        ((ItemPickerComponent) picker).filterItem = item;
        ((ItemPickerComponent) picker).callback = new PickerCallback(dialog);
        ((ItemPickerComponent) picker).selection = filterSelection;
        ((ItemPickerComponent) picker).holder = new FilterHandlerHolder(this);
        showBottomSheet(context, dialog, (ComponentBase) picker);
    }

    /**
     * A null item, a null type, or a type not listed below does nothing.
     */
    public final void onFilterSelected(Context context, FilterItem item, FilterSelection filterSelection) {
        if (item == null) {
            return;
        }
        GraphQLGroupAdminActivityFilterType type = item.getType();
        if (type == null) {
            return;
        }
        switch (type) {
            // A01 opens the picker in admin view and A02 in member view. Both are titled with this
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
                    // Removing the selection turns the filter off.
                    this.filterStore.clearFilter(type);
                    return;
                }
                FilterStore store = this.filterStore;
                // The new selection has a name and no item id.
                FilterSelection newSelection = new FilterSelection();
                newSelection.itemName = item.getTitle();
                store.setFilter(type, newSelection);
                return;
            default:
                break;
        }
    }
}
