/*
 * Lists the filter items in a vertical sheet, one row each. A tapped row comes back through
 * dispatchOperation, which closes the sheet through the callback and then hands the pick to the
 * dispatcher.
 */
package app.core;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.Map;

/** A row per filter item, with its pick; a tap closes the sheet and acts as its button. */
public class FilterSheetComponent extends ComponentBase {
    public ImmutableList items;
    public Map selectionStates;
    public FilterActionDispatcher handler;
    public SheetCallback callback;

    public FilterSheetComponent(Context context) {
        super("ActivityLogFilterSheetComponent");
    }

    @Override
    public ComponentBase createLayout(ComponentContext c) {
        ContainerBuilder sheet = ContainerFactory.create(c);
        sheet.component.vertical = true;
        for (Object object : items) {
            FilterItem item = (FilterItem) object;
            // Items with no title or no type are left out, because the type's name is the
            // selection key.
            if (StringUtil.isEmpty(item.getTitle()) || item.getType() == null) {
                continue;
            }
            // Selections are keyed by the type's name, the same key that FilterStore writes.
            FilterSelection selection = (FilterSelection) selectionStates.get(item.getType().name());
            FilterSectionComponent row = new FilterSectionComponent();
            row.title = item.getTitle();
            // The pick's name shows as a subtitle only when it differs from the title: a title and
            // name both "X" show none.
            row.subtitle = selection == null || row.title.equals(selection.itemName) ? null : selection.itemName;
            row.selected = selection != null;
            row.showDivider = true;
            // The action targets c.owner, so the context must be owned by this sheet for the cast
            // in dispatchOperation to work.
            row.action = ComponentHelper.createAction(c, 0, new Object[]{c, item, selection});
            sheet.addChild(row);
        }
        return sheet.component;
    }

    @Override
    public Object dispatchOperation(ComponentAction action, Object event) {
        FilterSheetComponent sheet = (FilterSheetComponent) action.target;
        // Dismiss runs first, so the sheet is gone before the handler acts.
        sheet.callback.dismiss();
        sheet.handler.onFilterSelected(((ComponentContext) action.params[0]).androidContext,
                (FilterItem) action.params[1], (FilterSelection) action.params[2]);
        return null;
    }
}
