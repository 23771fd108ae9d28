/*
 * Each call wraps a new component named Container, with its own key.
 */
package app.core;

public final class ContainerFactory {
    public static ContainerBuilder create(ComponentContext c) {
        return new ContainerBuilder(new ComponentBase("Container"));
    }
}
