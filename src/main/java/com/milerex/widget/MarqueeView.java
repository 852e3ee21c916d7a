/*
 * Shows a list of strings one at a time in a ViewFlipper, each as its own TextView, and flips
 * between them on a timer. The constructor reads interval, animation duration, text size, color
 * and gravity from XML attributes and loads the in and out animations. startWithList() then stores
 * the list and rebuilds the child views. Each child is tagged with its list index, which
 * getCurrentPosition() reads back and the click listener receives. Style values are copied into a
 * TextView only when it is created.
 */
package com.milerex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.milerex.R;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    private static final int TEXT_GRAVITY_LEFT = 0;
    private static final int TEXT_GRAVITY_CENTER = 1;
    private static final int TEXT_GRAVITY_RIGHT = 2;

    private List<String> textList;

    private OnItemClickListener onItemClickListener;

    /**
     * True only when the XML gives mvAnimDuration; otherwise the animation resources keep their
     * own durations and animDuration is not applied.
     */
    private boolean isSetAnimDuration = false;
    private int interval = 2000; // 默认间隔时间
    private int animDuration = 500; // 默认动画时间

    /**
     * Read from XML as a pixel dimension and applied with COMPLEX_UNIT_PX, so the default of 14
     * means 14 px, not 14 sp.
     */
    private int textSize = 14;
    @ColorInt
    private int textColor = 0xffffffff;


    //默认值设为TEXT_GRAVITY_LEFT
    private int gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (textList == null) {
            textList = new ArrayList<>();
        }

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeView, defStyleAttr, 0);
        interval = a.getInteger(R.styleable.MarqueeView_mvInterval, interval);
        isSetAnimDuration = a.hasValue(R.styleable.MarqueeView_mvAnimDuration);
        animDuration = a.getInteger(R.styleable.MarqueeView_mvAnimDuration, animDuration);
        textSize = a.getDimensionPixelSize(R.styleable.MarqueeView_mvTextSize, textSize);

        textColor = a.getColor(R.styleable.MarqueeView_mvTextColor, textColor);


        // Maps the attribute value to Gravity flags. A value outside 0 to 2 matches no case and
        // keeps the default left, vertically centered gravity.
        int g = a.getInt(R.styleable.MarqueeView_mvGravity, TEXT_GRAVITY_LEFT);
        switch (g) {
            case TEXT_GRAVITY_LEFT:
                gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case TEXT_GRAVITY_CENTER:
                gravity = Gravity.CENTER;
                break;
            case TEXT_GRAVITY_RIGHT:
                gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
        }

        a.recycle();

        setFlipInterval(interval);

        Animation animIn = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in);
        if (isSetAnimDuration) animIn.setDuration(animDuration);
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out);
        if (isSetAnimDuration) animOut.setDuration(animDuration);
        setOutAnimation(animOut);
    }

    /**
     * 设置循环滚动的文本内容
     *
     * @param messages
     */
    public void startWithList(List<String> messages) {
        setTextList(messages);
        initView();
    }


    /**
     * 初始化ViewFlipper的显示视图, 添加前判空操作
     */
    private boolean initView() {
        // A null or empty list leaves the existing children and any running flip untouched and
        // returns false.
        if (textList == null || textList.size() == 0) {
            return false;
        }

        removeAllViews();

        for (int i = 0; i < textList.size(); i++) {
            final int position = i;
            final TextView textView = createTextView(textList.get(i));
            textView.setTag(position);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }

        // With a single item there is nothing to flip, so it stays static; flipping starts only
        // for two or more items.
        if (textList.size() > 1) {
            startFlipping();
        }

        return true;
    }

    private TextView createTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(gravity);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return textView;
    }

    /**
     * Meaningful only after initView has added children, since it casts the index tag set there.
     */
    public int getCurrentPosition() {
        return (Integer) getCurrentView().getTag();
    }

    /**
     * Stores the reference only; the views are rebuilt only when startWithList calls initView.
     */
    public void setTextList(List<String> textList) {
        this.textList = textList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
