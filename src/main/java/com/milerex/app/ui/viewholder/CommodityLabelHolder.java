/*
 * Label row that shows a time string once one is set.
 */
package com.milerex.app.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milerex.R;

public class CommodityLabelHolder extends BaseViewHolder{
    /**
     * The lookup runs after the layout is inflated. The null check in setTime covers layouts
     * without this id.
     */
    private TextView timeTextview = (TextView) itemView.findViewById(R.id.selected_time);
    public CommodityLabelHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.hot_commodity_label);
    }

    public void setTime(String time) {
        if (timeTextview != null) {
            timeTextview.setVisibility(View.VISIBLE);
            // A null time shows as the text "null".
            timeTextview.setText(time + "");
        }
    }
}
