package app.core;

import java.util.Date;

/**
 * The value picked for one filter: an item's id and name, or a date range.
 */
public class FilterSelection {
    public String itemId;
    public String itemName;
    public Date startDate;
    public Date endDate;
}
