/*
 * Throws on the first clear bit among the first count bits and names that prop; count must not
 * exceed the length of names.
 */
package app.core;

import java.util.BitSet;

public final class RequiredProps {
    public static void checkRequired(int count, BitSet set, String[] names) {
        for (int i = 0; i < count; i++) {
            if (!set.get(i)) {
                throw new IllegalStateException("The following props are not marked as set: " + names[i]);
            }
        }
    }
}
