package app.core;

/**
 * Names the data that a list shows.
 */
public record ItemKey(String name) {
}
