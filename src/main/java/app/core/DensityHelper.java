/*
 * Converts dp to pixels using the density read once from the context; 3 dp at density 1.5 is 4.5,
 * which rounds to 5.
 */
package app.core;

import android.content.Context;

public final class DensityHelper {
    private final float density;

    public DensityHelper(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public int dpToPx(float dp) {
        return Math.round(dp * density);
    }
}
