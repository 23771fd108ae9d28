/*
 * Fetch policy with a single value, DEFAULT.
 */
package app.core;

public enum FetchPolicy {
    DEFAULT
}
