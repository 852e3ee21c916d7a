package com.milerex.util;

import androidx.databinding.BindingAdapter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.renrirex.widget.like.LikeButton;

/**
 * Binding adapters that let layouts set these view properties through data-binding attributes.
 */
public class DataBindingUtils {

    //CheckedListener
    @BindingAdapter("onCheckedChangeListener")
    public static void setOnCheckedChangeListener(CompoundButton compoundButton, CompoundButton.OnCheckedChangeListener listener) {
        compoundButton.setOnCheckedChangeListener(listener);
    }

    /**
     * Shares its attribute name with the CompoundButton adapter above; the view type in the layout
     * decides which one is used.
     */
    @BindingAdapter("onCheckedChangeListener")
    public static void setOnCheckedChangeListener(RadioGroup radioGroup, RadioGroup.OnCheckedChangeListener listener) {
        radioGroup.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("liked")
    public static void setLiked(LikeButton button, boolean liked) {
        button.setLiked(liked);
    }
}
