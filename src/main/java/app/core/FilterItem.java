package app.core;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;

/**
 * One filter that a group offers: its type, title and implementation type, and for A04 the
 * options to pick from.
 */
public class FilterItem extends GraphQLModel {
    public GraphQLGroupAdminActivityFilterType getType() {
        return (GraphQLGroupAdminActivityFilterType) values.get("type");
    }
}
