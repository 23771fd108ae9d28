package app.core;

/**
 * Text colours by typography index: index 1 is the light text on highlighted buttons; every other
 * index is dark text.
 */
public final class TypographyProvider {
    public static int get(int index) {
        return index == 1 ? 0xFFFFFFFF : 0xFF1C1E21;
    }
}
