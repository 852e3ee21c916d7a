/*
 * Shows one picked photo as a square cell with a delete button and a description line. The layout
 * is inflated into this frame, the photo and description views are looked up once, and the view
 * itself handles the delete button's clicks. A delete click is forwarded with the position the
 * owner set, then logged as a statistics event.
 */
package com.milerex.app.ui.photo.multipick;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.app.ui.base.MainApplication;
import com.milerex.app.ui.statistic.StatisticContext;
import com.milerex.app.ui.statistic.StatisticContextImpl;
import com.milerex.service.statistics.StatisticsEvent;
import com.milerex.widget.LKNetworkImageView;

public class PhotoPublishView extends FrameLayout implements View.OnClickListener{
    private LKNetworkImageView imageView;
    private OnDeleteButtonClickedListener onDeleteButtonClickedListener;
    /**
     * -1 means no position has been set, and delete clicks are ignored until setPosition is
     * called.
     */
    private int position = -1;
    private TextView desc;

    private StatisticContext mStatisticContext = new StatisticContextImpl();

    public interface OnDeleteButtonClickedListener{
        void onDeleteClick(int position);
    }

    public PhotoPublishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.photo_publish_layout, this, true);

        imageView = (LKNetworkImageView) findViewById(R.id.photo);
        findViewById(R.id.delete).setOnClickListener(this);
        desc = (TextView) findViewById(R.id.desc);
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
        // square view: the height follows the measured width
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        // After the default measure, the measured width becomes an EXACTLY spec passed for both
        // axes, so a width of 300 measures children at 300 by 300; an UNSPECIFIED width measures
        // as 0.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setDescText(CharSequence text) {
        // Null or empty text shows a fixed placeholder instead.
        if (!TextUtils.isEmpty(text)) {
            desc.setText(text);
        } else {
            desc.setText("点击添加描述...");
        }
    }

    public void setOnDeleteButtonClickedListener(OnDeleteButtonClickedListener onDeleteButtonClickedListener) {
        this.onDeleteButtonClickedListener = onDeleteButtonClickedListener;
    }

    public void setPosition(int position){
        this.position = position;
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.delete) {
            // Needs both a listener and a position that has been set.
            if (onDeleteButtonClickedListener != null && position != -1) {
                onDeleteButtonClickedListener.onDeleteClick(position);

                // The logged position is parsed from the statistic context's position parameter,
                // not from the field; Integer.parseInt throws if that value is missing or not a
                // number, and by then the listener has already run.
                MainApplication.instance().statisticsService().event(new StatisticsEvent.Builder()
                        .page(getStatisticContex().getStatisticParam("page")+"")
                        .eventType("click")
                        .name("delete_photo")
                        .position(Integer.parseInt(getStatisticContex().getStatisticParam("position")))
                        .build());
            }
        }
    }

    public void setUri(Uri uri){
        imageView.setImageUri(uri);
    }

    public StatisticContext getStatisticContex() {
        return mStatisticContext;
    }
}
