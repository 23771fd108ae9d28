package app.core;

/**
 * What a section is made with.
 */
public interface SectionContext {
}
