package app.core;

import android.app.DatePickerDialog;
import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The sheet that picks a value for one filter: for A04 one row per option of the filter item, for
 * A05 a row that asks for a start and then an end date. A pick goes to the dispatcher's store and
 * closes the sheet.
 */
public class ItemPickerComponent extends ComponentBase {
    private static final int PICK_OPTION = 1;
    private static final int PICK_DATES = 2;
    public FilterItem filterItem;
    public PickerCallback callback;
    public FilterSelection selection;
    public FilterHandlerHolder holder;

    public ItemPickerComponent(Context context) {
        super("ActivityLogItemPickerComponent");
    }

    @Override
    public ComponentBase createLayout(ComponentContext c) {
        ContainerBuilder sheet = ContainerFactory.create(c);
        sheet.component.vertical = true;
        if (filterItem.getType() == GraphQLGroupAdminActivityFilterType.A05) {
            FilterSectionComponent row = new FilterSectionComponent();
            row.title = filterItem.getTitle();
            row.subtitle = selection == null ? null : selection.itemName;
            row.action = ComponentHelper.createAction(c, PICK_DATES, new Object[]{c});
            sheet.addChild(row);
            return sheet.component;
        }
        List<?> options = (List<?>) filterItem.values.get("options");
        for (Object object : options == null ? List.of() : options) {
            GraphQLModel option = (GraphQLModel) object;
            FilterSectionComponent row = new FilterSectionComponent();
            row.title = option.getTitle();
            row.selected = selection != null && StringUtil.equals(selection.itemId, option.getId());
            row.showDivider = true;
            row.action = ComponentHelper.createAction(c, PICK_OPTION, new Object[]{c, option});
            sheet.addChild(row);
        }
        return sheet.component;
    }

    @Override
    public Object dispatchOperation(ComponentAction action, Object event) {
        ItemPickerComponent picker = (ItemPickerComponent) action.target;
        if (action.type == PICK_OPTION) {
            GraphQLModel option = (GraphQLModel) action.params[1];
            FilterSelection picked = new FilterSelection();
            picked.itemId = option.getId();
            picked.itemName = option.getTitle();
            picker.pick(picked);
        } else {
            Context context = ((ComponentContext) action.params[0]).androidContext;
            askDate(context, start -> askDate(context, end -> {
                FilterSelection picked = new FilterSelection();
                picked.startDate = start;
                picked.endDate = end;
                DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                picked.itemName = format.format(start) + " – " + format.format(end);
                picker.pick(picked);
            }));
        }
        return null;
    }

    private void pick(FilterSelection picked) {
        callback.dismiss();
        holder.handler.filterStore.setFilter(filterItem.getType(), picked);
    }

    /** The platform's date picker; the date is midnight UTC of the picked day. */
    private static void askDate(Context context, java.util.function.Consumer<Date> then) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            picked.clear();
            picked.set(year, month, day);
            then.accept(picked.getTime());
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
