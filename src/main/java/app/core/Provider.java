package app.core;

public final class Provider {
    public final int count;
    public final ServiceLocator locator;

    public Provider(int count, ServiceLocator locator) {
        this.count = count;
        this.locator = locator;
    }
}
