/*
 * Query parameters that add nothing to the GraphQlCallInput they extend.
 */
package app.core;

import com.facebook.graphql.calls.GraphQlCallInput;

public class GraphQlQueryParams extends GraphQlCallInput {
}
