/*
 * No instances can be made; the private constructor is its only member.
 */
package app.core;

public final class SectionLock {
    private SectionLock() {
    }
}
