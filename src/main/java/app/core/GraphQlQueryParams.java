package app.core;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * The named values that a query is sent with.
 */
public class GraphQlQueryParams extends GraphQlCallInput {
}
