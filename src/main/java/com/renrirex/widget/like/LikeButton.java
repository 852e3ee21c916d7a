/*
 * A FrameLayout-based like toggle whose layout comes from a data binding. setLiked is the one
 * place that keeps the isLiked flag, the binding's liked variable, the icon drawable and the
 * icon's selected state in step. A click flips the state through setLiked, plays a staggered burst
 * only when the new state is liked, and then passes the new state to the listener. animatorSet
 * keeps the last burst so that the next one can cancel it first.
 */
package com.renrirex.widget.like;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.renrirex.widget.R;
import com.renrirex.widget.databinding.ViewLikeBinding;

/**
 * Like (praise / collect) toggle with a count. A tap flips the state at once, plays the burst when
 * it becomes liked, and tells the listener the new state; the listener may set it back.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    private final ViewLikeBinding binding;
    private boolean isLiked;
    private OnLikeListener likeListener;
    private AnimatorSet animatorSet;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToParent true makes the layout this view's child, and the binding
        // keeps the references to the icon, circle, dots and count views.
        binding = ViewLikeBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(this);
        setLiked(false);
        // setCntText fills only tvCntRight, so the top-right count starts hidden and nothing here
        // shows it.
        binding.tvCntTopRight.setVisibility(GONE);
    }

    public boolean isLiked() {
        return isLiked;
    }

    /**
     * Shows the state without the animation and without calling the listener.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
        binding.setLiked(liked);
        binding.icon.setImageResource(liked ? R.drawable.ic_like_on : R.drawable.ic_like_off);
        binding.icon.setSelected(liked);
    }

    /**
     * Shows the count beside the icon; 0 or less shows none.
     */
    public void setCntText(int count) {
        // For example, 5 shows "5", while 0 or -2 clear the text.
        binding.tvCntRight.setText(count > 0 ? String.valueOf(count) : "");
    }

    public void setOnLikeListener(@Nullable OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void onClick(View v) {
        // The state changes before the listener runs, so onLikeChanged receives the new value. A
        // listener that calls setLiked to revert gets no animation from that call, though a burst
        // that has already started keeps playing.
        setLiked(!isLiked);
        if (isLiked) {
            playAnimation();
        }
        if (likeListener != null) {
            likeListener.onLikeChanged(this, isLiked);
        }
    }

    private void playAnimation() {
        if (animatorSet != null) {
            // Cancelling first keeps a burst from an earlier quick tap from driving the same
            // properties as the new one.
            animatorSet.cancel();
        }
        CircleView circle = binding.circle;
        DotsView dots = binding.dots;
        // ObjectAnimator finds setters by property name, so CircleView and DotsView need matching
        // float setters. The timeline in ms is: outer ring 0–250, inner ring 200–400, icon scale
        // from 0.2 to 1 over 250–600, and dots 50–950.
        ObjectAnimator outer = ObjectAnimator.ofFloat(circle, "outerCircleRadiusProgress", 0.1f, 1f);
        outer.setDuration(250);
        ObjectAnimator inner = ObjectAnimator.ofFloat(circle, "innerCircleRadiusProgress", 0.1f, 1f);
        inner.setDuration(200);
        inner.setStartDelay(200);
        ObjectAnimator iconX = ObjectAnimator.ofFloat(binding.icon, View.SCALE_X, 0.2f, 1f);
        iconX.setDuration(350);
        iconX.setStartDelay(250);
        ObjectAnimator iconY = ObjectAnimator.ofFloat(binding.icon, View.SCALE_Y, 0.2f, 1f);
        iconY.setDuration(350);
        iconY.setStartDelay(250);
        ObjectAnimator dotsAnimator = ObjectAnimator.ofFloat(dots, "currentProgress", 0f, 1f);
        dotsAnimator.setDuration(900);
        dotsAnimator.setStartDelay(50);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(outer, inner, iconX, iconY, dotsAnimator);
        animatorSet.start();
    }
}
