/*
 * Wraps query parameters with a fetch policy that starts at DEFAULT. create is the only way to
 * build one, and setFetchPolicy returns the same request so calls can be chained.
 */
package app.core;

public final class GraphQlRequest {
    public final GraphQlQueryParams params;
    public FetchPolicy fetchPolicy = FetchPolicy.DEFAULT;

    private GraphQlRequest(GraphQlQueryParams params) {
        this.params = params;
    }

    public static GraphQlRequest create(GraphQlQueryParams params) {
        return new GraphQlRequest(params);
    }

    public GraphQlRequest setFetchPolicy(FetchPolicy fetchPolicy) {
        this.fetchPolicy = fetchPolicy;
        return this;
    }
}
