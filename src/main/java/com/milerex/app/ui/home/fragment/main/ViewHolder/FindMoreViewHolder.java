/*
 * Shows a line of text in which one range is coloured with the primary colour and made clickable.
 * Callers store the text with setMoreText and the range and span with setClickSpanParam, then call
 * setLinkText to build and apply the styled text; the two setters must run first.
 */
package com.milerex.app.ui.home.fragment.main.ViewHolder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.app.ui.viewholder.BaseViewHolder;

public class FindMoreViewHolder extends BaseViewHolder {
    private String        mMoreText;
    private int           mStartIndex;
    private int           mEndIndex;
    private ClickableSpan mClickableSpan;

    public FindMoreViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.findmore_layout);
    }

    public void setMoreText(String moreText) {
        this.mMoreText = moreText;
    }

    /**
     * The range is half-open: start 2 and end 5 on "Find more" cover "nd ".
     */
    public void setClickSpanParam(int startIndex, int endIndex, ClickableSpan clickableSpan) {
        this.mStartIndex = startIndex;
        this.mEndIndex = endIndex;
        this.mClickableSpan = clickableSpan;
    }

    public void setLinkText() {

        // A null mMoreText makes this constructor throw, and setSpan below throws if the indices
        // fall outside 0 to the text length or start exceeds end.
        SpannableString spannable = new SpannableString(mMoreText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.primary_color));
        spannable.setSpan(colorSpan, mStartIndex, mEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans share one range, so the coloured text is exactly the clickable text.
        spannable.setSpan(mClickableSpan, mStartIndex, mEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tv = (TextView) findViewById(R.id.textview);
        tv.setText(spannable);
        // Without a link movement method the TextView does not pass taps to the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
