/*
 * Keeps one shared instance per key, made by the given factory on first request, in a single
 * static locator tied to the application context. get replaces it with a new, empty locator
 * whenever the application context differs, so services do not carry over. getService reads
 * numeric ids through FACTORIES, where only 8616 is registered.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** One per application: the services that screens share, each made on first use. */
public final class ServiceLocator implements SectionContext {
    private static final Map<Integer, Supplier<Object>> FACTORIES = Map.of(8616, TextTransformer::new);
    private static ServiceLocator current;
    public final Context context;
    private final Map<Object, Object> services = new HashMap<>();

    private ServiceLocator(Context context) {
        this.context = context;
    }

    public static ServiceLocator get(Context context) {
        Context application = context.getApplicationContext();
        // Compared by reference, so the same application context keeps its cached services.
        if (current == null || current.context != application) {
            current = new ServiceLocator(application);
        }
        return current;
    }

    public static Object getService(int index, int id, Provider provider) {
        return provider.locator.single(id, FACTORIES.get(id));
    }

    @SuppressWarnings("unchecked")
    public <T> T single(Object key, Supplier<? extends T> factory) {
        // computeIfAbsent runs the factory only for an absent key. A factory that returns null
        // leaves nothing cached, so it runs again on the next request.
        return (T) services.computeIfAbsent(key, k -> factory.get());
    }
}
