/*
 * A marker type with no members; ServiceLocator implements it.
 */
package app.core;

public interface SectionContext {
}
