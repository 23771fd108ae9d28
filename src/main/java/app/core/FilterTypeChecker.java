/*
 * Tells whether a filter type is one of the five in SUPPORTED. An EnumSet lookup takes constant
 * time, and a null type gives false.
 */
package app.core;

import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;

import java.util.EnumSet;
import java.util.Set;

public final class FilterTypeChecker {
    private static final Set<GraphQLGroupAdminActivityFilterType> SUPPORTED = EnumSet.of(
            GraphQLGroupAdminActivityFilterType.A01, GraphQLGroupAdminActivityFilterType.A02,
            GraphQLGroupAdminActivityFilterType.A04, GraphQLGroupAdminActivityFilterType.A05,
            GraphQLGroupAdminActivityFilterType.A08);

    public static boolean isSupported(GraphQLGroupAdminActivityFilterType type) {
        return SUPPORTED.contains(type);
    }
}
