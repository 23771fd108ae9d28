/*
 * Filter item read from a model's values. getType returns null when there is no "type" value, and
 * FilterSheetComponent leaves such items out.
 */
package app.core;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;

public class FilterItem extends GraphQLModel {
    public GraphQLGroupAdminActivityFilterType getType() {
        return (GraphQLGroupAdminActivityFilterType) values.get("type");
    }
}
