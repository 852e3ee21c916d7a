// Stand-in for the AndroidX data-binding runtime, which no registry serves.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** The conversions that the generated bindings call. */
public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
