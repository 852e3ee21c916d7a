// Stand-in for the AndroidX data-binding runtime, which no registry serves.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** The CompoundButton setters that the generated bindings call. */
public class CompoundButtonBindingAdapter {

    /** Changes the state only when it differs, so no change listener fires for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
