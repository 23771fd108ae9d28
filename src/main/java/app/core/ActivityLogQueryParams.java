/*
 * Parameter set for the activity log request; it adds nothing to GraphQlQueryParams.
 */
package app.core;

public class ActivityLogQueryParams extends GraphQlQueryParams {
}
