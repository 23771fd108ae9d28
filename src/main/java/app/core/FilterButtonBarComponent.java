/*
 * Lays out a horizontal bar of filter buttons: a leading summary button, then one button per
 * displayable filter item, all sharing one dispatcher. Each item button looks up its current
 * selection in selectionStates by the filter type's enum name. Tapping the summary button goes
 * through dispatchOperation, which opens a bottom sheet listing every filter with the same items,
 * selections and dispatcher.
 */
package app.core;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

public final class FilterButtonBarComponent extends ComponentBase {
    @Comparable(type = 13)
    public FilterActionDispatcher handler;
    @Comparable(type = 13)
    public Map selectionStates;
    @Comparable(type = 5)
    public ImmutableList filterItems;

    public FilterButtonBarComponent() {
        super("ActivityLogFilterButtonBarComponent");
    }

    public final ComponentBase createLayout(ComponentContext c) {
        Map selections = this.selectionStates;
        ImmutableList items = this.filterItems;
        FilterActionDispatcher dispatcher = this.handler;
        ComponentBuilderCBuilderShape3_0S0300000 row = RowBuilderFactory.create(c);
        ContainerBuilder container = ContainerFactory.create(c);

        // Leading button that opens the sheet with every filter; its count is the number of active filters.
        FilterButtonComponent allButton = new FilterButtonComponent(c.androidContext);
        DensityHelper densityHelper = c.densityHelper;
        ComponentBase parent = c.parentComponent;
        if (parent != null) {
            allButton.scope = parent.key;
        }
        allButton.label = c.getString(2131828273);
        // Marking the summary button selected makes FilterButtonComponent show a count badge and
        // use clickAction. For example, two active filters give a highlighted button with a badge
        // reading 2, while zero gives the plain icon and no highlight.
        allButton.selected = true;
        allButton.handler = dispatcher;
        allButton.clickAction = ComponentHelper.createAction(c, 1149067609, new Object[]{c});
        allButton.count = selections.size();
        ComponentBase.wrap(allButton).setPadding(YogaEdge.A06, densityHelper.dpToPx(12.0f));
        container.addChild(allButton);

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            FilterItem item = (FilterItem) iterator.next();
            String title = item.getTitle();
            // Items with an empty title, a null type, or a type that FilterTypeChecker rejects get
            // no button.
            if (!(StringUtil.isEmpty(title))) {
                GraphQLGroupAdminActivityFilterType type = item.getType();
                if (type != null && FilterTypeChecker.isSupported(type)) {
                    FilterButtonComponent button = new FilterButtonComponent(c.androidContext);
                    DensityHelper itemDensityHelper = c.densityHelper;
                    ComponentBase itemParent = c.parentComponent;
                    if (itemParent != null) {
                        button.scope = itemParent.key;
                    }
                    button.label = title;
                    // Item buttons are never selected, so their click always goes to the
                    // dispatcher's onFilterSelected, and their label shows the picked value when
                    // one is set.
                    button.selected = false;
                    button.filterItem = item;
                    button.selectionState = (FilterSelection) selections.get(type.name());
                    button.handler = dispatcher;
                    ComponentBase.wrap(button).setPadding(YogaEdge.A06, itemDensityHelper.dpToPx(12.0f));
                    container.addChild(button);
                }
            }
        }

        row.A6d(container.component);
        row.A6j(false, 6);
        row.backgroundColor(ThemeProvider.get(c.androidContext).getColor(86));
        row.setPadding(YogaEdge.A09, 12.0f);
        row.setPadding(YogaEdge.A07, 12.0f);
        return row.A6N();
    }

    /**
     * Action -1048037474 only binds an event handler; 1149067609 is the summary button's click.
     */
    public final Object dispatchOperation(ComponentAction action, Object event) {
        switch (action.type) {
            case -1048037474:
                ComponentHelper.bindEventHandler((ComponentContext) action.params[0], (EventHandler) event);
                return null;
            case 1149067609:
                ComponentContext c = (ComponentContext) action.params[0];
                // Props are read from action.target, the component the action belongs to, rather
                // than from this.
                FilterButtonBarComponent component = (FilterButtonBarComponent) action.target;
                Map selections = component.selectionStates;
                ImmutableList items = component.filterItems;
                FilterActionDispatcher dispatcher = component.handler;
                Context context = c.androidContext;
                BottomSheetDialog dialog = new BottomSheetDialog(context);
                ComponentContext sheetContext = new ComponentContext(context);
                FilterSheetComponent sheet = new FilterSheetComponent(sheetContext.androidContext);
                ComponentBase parent = sheetContext.parentComponent;
                if (parent != null) {
                    sheet.scope = parent.key;
                }
                sheet.items = items;
                sheet.selectionStates = selections;
                sheet.handler = dispatcher;
                // SheetCallback is given this same dialog instance.
                sheet.callback = new SheetCallback(dialog);
                // Uses the shared static helper, so the sheet is cancelable and full width.
                FilterActionDispatcher.showBottomSheet(context, dialog, sheet);
                return null;
        }
        return null;
    }
}
