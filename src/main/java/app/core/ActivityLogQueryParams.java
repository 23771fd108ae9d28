package app.core;

/**
 * The values of the activity log query.
 */
public class ActivityLogQueryParams extends GraphQlQueryParams {
}
