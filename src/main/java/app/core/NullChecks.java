/*
 * Returns the value unchanged, or throws a NullPointerException with no message when it is null.
 */
package app.core;

public final class NullChecks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
