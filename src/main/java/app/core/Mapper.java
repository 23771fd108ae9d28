/*
 * Converts one list item into another; QueryMapper applies it to each item.
 */
package app.core;

public interface Mapper {
    Object apply(Object item);
}
