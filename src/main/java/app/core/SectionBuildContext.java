/*
 * A ComponentContext made from an Android context; it adds nothing.
 */
package app.core;

import android.content.Context;

public class SectionBuildContext extends ComponentContext {
    public SectionBuildContext(Context context) {
        super(context);
    }
}
