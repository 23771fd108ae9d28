/*
 * Holds an item id and name with start and end dates, as public fields that anyone can change.
 */
package app.core;

import java.util.Date;

public class FilterSelection {
    public String itemId;
    public String itemName;
    public Date startDate;
    public Date endDate;
}
