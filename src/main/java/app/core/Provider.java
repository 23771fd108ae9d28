/*
 * Carries the ServiceLocator that getService reads; count is not kept.
 */
package app.core;

public final class Provider {
    public final ServiceLocator locator;

    public Provider(int count, ServiceLocator locator) {
        this.locator = locator;
    }
}
