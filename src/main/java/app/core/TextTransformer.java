package app.core;

import android.view.View;

/** Prepares a label for display: a missing label shows as empty text. */
public class TextTransformer {
    public CharSequence getTransformation(CharSequence source, View view) {
        return source == null ? "" : source;
    }
}
