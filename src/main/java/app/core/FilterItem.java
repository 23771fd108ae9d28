package app.core;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;

/** A filter that a group offers; for A04 with its options. */
public class FilterItem extends GraphQLModel {
    public GraphQLGroupAdminActivityFilterType getType() {
        return (GraphQLGroupAdminActivityFilterType) values.get("type");
    }
}
