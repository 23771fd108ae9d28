/*
 * Builds a vertical sheet of filter rows and turns a tap into a FilterSelection stored under the
 * filter's type. For A05 the sheet has a single row for the filter itself, and a tap opens two
 * date dialogs in turn, start then end. For other types, each entry in the filter's "options" list
 * becomes a row, and a tap picks it directly. Either way pick closes the sheet and writes to the
 * holder's store, so filterItem, callback and holder must be set before layout and taps.
 */
package app.core;

import android.app.DatePickerDialog;
import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Consumer;

/** Picks an A04 option, or an A05 start and end date, for the dispatcher's store. */
public class ItemPickerComponent extends ComponentBase {
    public FilterItem filterItem;
    public PickerCallback callback;
    /**
     * The current choice; when null, no row shows as selected.
     */
    public FilterSelection selection;
    public FilterHandlerHolder holder;

    public ItemPickerComponent(Context context) {
        super("ActivityLogItemPickerComponent");
    }

    @Override
    public ComponentBase createLayout(ComponentContext c) {
        ContainerBuilder sheet = ContainerFactory.create(c);
        sheet.component.vertical = true;
        // For A05 the filter itself is the only row. A missing options list gives an empty sheet
        // instead of failing.
        boolean dates = filterItem.getType() == GraphQLGroupAdminActivityFilterType.A05;
        List<?> options = dates ? List.of(filterItem) : (List<?>) filterItem.values.get("options");
        for (Object object : options == null ? List.of() : options) {
            GraphQLModel option = (GraphQLModel) object;
            FilterSectionComponent row = new FilterSectionComponent();
            row.title = option.getTitle();
            // The A05 row shows as selected whenever any selection exists. Option rows match by id
            // through StringUtil.equals, so two null ids count as equal.
            row.selected = selection != null && (dates || StringUtil.equals(selection.itemId, option.getId()));
            // Date rows show the chosen range label built in dispatchOperation; option rows have
            // no subtitle.
            row.subtitle = dates && selection != null ? selection.itemName : null;
            // dispatchOperation reads params[0] as the dialog context and params[1] as the tapped
            // option.
            row.action = ComponentHelper.createAction(c, 0, new Object[]{c, option});
            sheet.addChild(row);
        }
        return sheet.component;
    }

    @Override
    public Object dispatchOperation(ComponentAction action, Object event) {
        // The picker comes from the action's target, so the result goes to the component whose row
        // was tapped.
        ItemPickerComponent picker = (ItemPickerComponent) action.target;
        FilterSelection picked = new FilterSelection();
        if (picker.filterItem.getType() != GraphQLGroupAdminActivityFilterType.A05) {
            picked.itemId = ((GraphQLModel) action.params[1]).getId();
            picked.itemName = ((GraphQLModel) action.params[1]).getTitle();
            picker.pick(picked);
            return null;
        }
        Context context = ((ComponentContext) action.params[0]).androidContext;
        // The end dialog opens only after a start date is set. Cancelling either dialog never
        // reaches pick, so the stored filter stays as it was.
        askDate(context, start -> askDate(context, end -> {
            DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
            // Formatting in UTC matches askDate's midnight-UTC dates, so the label names the
            // picked days whatever the device's zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            picked.startDate = start;
            picked.endDate = end;
            picked.itemName = format.format(start) + " – " + format.format(end);
            picker.pick(picked);
        }));
        return null;
    }

    /**
     * Dismisses the sheet first, then stores the pick keyed by this filter's type.
     */
    private void pick(FilterSelection picked) {
        callback.dismiss();
        holder.handler.filterStore.setFilter(filterItem.getType(), picked);
    }

    /** The platform's date picker; the date is midnight UTC of the picked day. */
    private static void askDate(Context context, Consumer<Date> then) {
        // The dialog opens on today's date as seen in UTC.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // clear drops the time-of-day fields so the result is exactly midnight UTC. The month
            // arrives zero-based from the dialog, as Calendar expects.
            day.clear();
            day.set(year, month, dayOfMonth);
            then.accept(day.getTime());
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
    }
}
