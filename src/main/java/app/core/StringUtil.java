/*
 * Null-tolerant string tests. Empty means null or zero length, blank also counts whitespace-only
 * text, and equals treats two nulls as equal.
 */
package app.core;

public final class StringUtil {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
