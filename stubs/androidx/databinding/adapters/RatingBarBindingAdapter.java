// Stand-in for the AndroidX data-binding runtime, which no registry serves.
package androidx.databinding.adapters;

import android.widget.RatingBar;

/** The RatingBar setters that the generated bindings call. */
public class RatingBarBindingAdapter {

    /** Changes the rating only when it differs, so no change listener fires for nothing. */
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
