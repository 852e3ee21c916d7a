/*
 * View holder for the publish config tip: it shows the given text, or hides the tip view when the
 * text is null.
 */
package com.milerex.app.ui.publish;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.app.ui.viewholder.BaseViewHolder;

public class PublishConfigTipHolder extends BaseViewHolder {

    /**
     * Field initializers run after the super constructor returns, so the tip layout is already
     * inflated here.
     */
    private TextView mTipView = (TextView) findViewById(R.id.tip);

    public PublishConfigTipHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_publish_config_tip);
    }

    public void setup(String tip) {
        if (tip != null) {
            mTipView.setText(tip);
            mTipView.setVisibility(View.VISIBLE);
        } else {
            mTipView.setVisibility(View.GONE);
        }
    }
}
