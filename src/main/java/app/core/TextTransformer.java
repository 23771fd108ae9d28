/*
 * Returns the source as is, or empty text for null.
 */
package app.core;

import android.view.View;

public class TextTransformer {
    public CharSequence getTransformation(CharSequence source, View view) {
        return source == null ? "" : source;
    }
}
