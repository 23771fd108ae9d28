/*
 * Any index other than 1, including 0 or a negative one, gives the dark colour.
 */
package app.core;

/** Text colours: index 1 is light, for highlighted buttons; the others are dark. */
public final class TypographyProvider {
    public static int get(int index) {
        return index == 1 ? 0xFFFFFFFF : 0xFF1C1E21;
    }
}
