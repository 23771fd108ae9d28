package app.core;

/**
 * Guards building the picker's rows from a shared query.
 */
public final class SectionLock {
    private SectionLock() {
    }
}
