/*
 * A record keyed by name alone, so two keys with equal names are equal.
 */
package app.core;

public record ItemKey(String name) {
}
