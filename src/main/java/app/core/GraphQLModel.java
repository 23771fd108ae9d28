/*
 * Holds a server model as a map from keys to values, where a key is an integer code or a field
 * name, and reads values back cast to the type each caller asks for.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/** A model from the server: its values under the keys that the code reads, numbers or names. */
public class GraphQLModel {
    public final Map<Object, Object> values;

    public GraphQLModel() {
        values = new HashMap<>();
    }

    /**
     * Seeds each key with null, so the map contains the key before any put; length only sizes the
     * map.
     */
    protected GraphQLModel(int length, int[] keys) {
        values = new HashMap<>(length);
        for (int key : keys) {
            values.put(key, null);
        }
    }

    public GraphQLModel put(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    public String getString(Object key) {
        return (String) values.get(key);
    }

    public String getId() {
        return getString("id");
    }

    public String getTitle() {
        return getString("title");
    }

    /**
     * The int key is boxed to Integer, so it matches only entries put under an int and not under a
     * String. A stored value of another type throws ClassCastException.
     */
    public <T> T getTypedModel(int key, Class<T> type, int typeTag) {
        return type.cast(values.get(key));
    }

    /**
     * Returns fallback both when the key is absent and when it maps to null.
     */
    public Enum<?> getEnum(int key, Enum<?> fallback) {
        Object value = values.get(key);
        return value == null ? fallback : (Enum<?>) value;
    }

    /**
     * Looks the query up by its field name, not by an int key.
     */
    public LiveQuery getLiveQuery(String name, Class<?> type, int typeTag) {
        return (LiveQuery) values.get(name);
    }
}
