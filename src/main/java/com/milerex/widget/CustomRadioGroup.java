/*
 * Builds a group of radio buttons from Label objects and lays them out left to right in rows,
 * starting a new row when the next button would overflow the width. setChildes inflates one button
 * per label and checks the highlighted ones. When hasExtendType is already set, it also appends an
 * arrow image as the last child. onMeasure groups the buttons into RowView rows in rowViews, and
 * onLayout reads those rows to position them. With more than three rows and an arrow, only the
 * first three rows are sized and placed until a tap on the arrow flips isExtended and requests a
 * new layout.
 */
package com.milerex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.milerex.R;
import com.milerex.model.Label;

import java.util.ArrayList;
import java.util.List;

public class CustomRadioGroup extends RadioGroup {

    /**
     * Rebuilt on every measure pass and then read by onLayout, so layout always uses the rows from
     * the latest onMeasure.
     */
    private List<RowView> rowViews;
    /**
     * The defaults are used as raw pixels; only the setters convert dip to pixels.
     */
    private int horizontalSpacing = 20;
    private int verticalSpacing = 24;
    private ImageView imageView;
    private Context mContext ;
    private OnClickListener listener;
    private boolean isExtended = false;
    /**
     * setChildes reads this flag when it runs, so it must be set before setChildes for the arrow
     * to be added.
     */
    private boolean hasExtendType = false;

    public CustomRadioGroup(Context context) {
        super(context,null);
        mContext = context;
        rowViews = new ArrayList<>();
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        rowViews = new ArrayList<>();
    }

    public void setListener(OnClickListener listener){
        this.listener = listener;
    }

    public void setHorizontalSpacing(int horizontalSpacing){this.horizontalSpacing = dip2px(mContext,horizontalSpacing);}

    public void setVerticalSpacing(int verticalSpacing){this.verticalSpacing = dip2px(mContext,verticalSpacing);}

    public boolean isHasExtendType() {
        return hasExtendType;
    }

    public void setHasExtendType(boolean hasExtendType) {
        this.hasExtendType = hasExtendType;
    }

    /**
     * Rounds to the nearest pixel. For example, 10 dip at density 1.5 gives 15.0 + 0.5 = 15.5,
     * which casts to 15.
     */
    public int dip2px(Context context, int dipValue) {
        float reSize = context.getResources().getDisplayMetrics().density;
        return (int) ((dipValue * reSize) + 0.5f);
    }

    /**
     * Appends to any children already present. A null array is ignored.
     */
    public void setChildes(Label[] childes) {
        if (childes == null)
            return;
        for (Label child : childes) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.card_radiobutton, null);
            radioButton.setText(child.getName());
            radioButton.setTextSize(dip2px(getContext(),4));
            // The label id is stored as the view tag, so the shared listener can tell from
            // v.getTag() which label was tapped.
            radioButton.setTag(child.getId());
            radioButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((listener != null))
                        listener.onClick(v);
                }
            });
            addView(radioButton);
            // RadioGroup gives a child without an id a generated one when the child is added.
            // Calling check after addView therefore passes a real id.
            if(child.getHighlight()){
                check(radioButton.getId());
            }
        }

        // The arrow is added after all the buttons, which onMeasure relies on when it leaves the
        // final child out of the rows.
        if(hasExtendType) {
            imageView = new ImageView(mContext);
            imageView.setImageResource(R.drawable.arrow_down);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setPadding(0,dip2px(mContext,20),0,0);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    isExtended = !isExtended;
                    // requestLayout reruns onMeasure and onLayout, and both read isExtended to
                    // choose between the collapsed and the full height.
                    requestLayout();
                }
            });
            addView(imageView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cleared first because onMeasure can run many times; without this, rows from earlier
        // passes would pile up.
        rowViews.clear();
        //获取自定义ViewGroup的最大宽度（match_parent）。
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        //测量自定义ViewGroup最大内容显示宽度
        int widthMax = sizeWidth - getPaddingLeft() - getPaddingRight();
        RowView rowView = null;
        // The arrow, when one was added, is the last child and is not placed in any row.
        int rowChildCount = getChildCount() - (imageView != null ? 1 : 0);
        for (int i = 0; i < rowChildCount; i++) {
            View childView = getChildAt(i);
            //子view运用自身的测量参数进行布局；
            childView.measure(0, 0);
            if (rowView == null) {
                rowView = new RowView();
            }
            // A row's first child is always accepted, even when wider than widthMax. For example,
            // with widthMax 300, spacing 20 and buttons 100 wide, the second button gives
            // 100+20+100 = 220 and joins the row, while the third gives 220+20+100 = 340 > 300 and
            // starts a new row.
            if (rowView.getLineViews().size() == 0) {
                //说明是每行的第一个，不需要间隔
                rowView.addChildView(childView);

            } else if (rowView.getRowWidth() + horizontalSpacing + childView.getMeasuredWidth() > widthMax) {
                //开启新的一行
                //保存上一行数据
                rowViews.add(rowView);
                rowView = new RowView();
                rowView.addChildView(childView);
            } else {
                //还是原来的行，需要间隔
                rowView.addChildView(childView);
            }

            // A row is only stored when a new one starts, so the row still being filled must be
            // saved after the last child.
            if(i == rowChildCount-1){
                //最后一行，将最后一个childe添加，并记录view
                rowViews.add(rowView);
            }
        }

        int sizeHeight = getPaddingTop() + getPaddingBottom();
        //将每一行的高度加起来
        for (int i = 0; i < rowViews.size(); i++) {
            sizeHeight += rowViews.get(i).getRowHeight();
        }
        //再加上行间距
        if(rowViews.size() <= 3)
            setMeasuredDimension(sizeWidth, sizeHeight + (rowViews.size() - 1) * verticalSpacing);
        else {
            // When collapsed, the height is three rows plus the arrow. With 5 rows 40 high, no
            // padding, spacing 24 and an arrow 30 high, that is 3*40 + 2*24 + 30 = 198 instead of
            // 5*40 + 4*24 = 296.
            int shouldMeasureHeight = 0;
            if(hasExtendType){
                imageView.measure(0,0);
                if(isExtended) {
                    shouldMeasureHeight = sizeHeight + (rowViews.size() - 1) * verticalSpacing + imageView.getMeasuredHeight();
                }else{
                    shouldMeasureHeight = getPaddingTop() + getPaddingBottom();
                    for(int i = 0 ; i < 3 ; i ++){
                        if(rowViews.get(i)!=null)
                            shouldMeasureHeight += rowViews.get(i).getRowHeight();
                    }
                    shouldMeasureHeight += 2 * verticalSpacing + imageView.getMeasuredHeight();
                }
            }else{
                shouldMeasureHeight = sizeHeight + (rowViews.size() - 1) * verticalSpacing;
            }
            setMeasuredDimension(sizeWidth,shouldMeasureHeight);

            if (getChildCount() == 0)
                setMeasuredDimension(0, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // curT is the top of the current row. It is advanced at the start of each row.
        int curT = getPaddingTop();
        int curL = getPaddingLeft();
        for (int j = 0; j < rowViews.size(); j++) {
            RowView rowView = rowViews.get(j);
            // curT moves before the collapse check, so after the break at the fourth row it
            // already points where that row would begin, which is the spot the arrow is placed
            // from.
            if (j > 0) {
                curT += rowViews.get(j - 1).getRowHeight() + verticalSpacing;
            }
            // When collapsed, rows from the fourth on are not laid out.
            if((j == 3) && (isExtended == false))
                break;
            List<View> childViews = rowView.getLineViews();
            for (int k = 0; k < childViews.size(); k++) {
                View childView = childViews.get(k);
                if (k == 0) {
                    childView.layout(curL, curT, curL + childView.getMeasuredWidth(), curT + childView.getMeasuredHeight());
                } else {
                    // Later children take the previous child's top and bottom, so every item in a
                    // row gets the first item's height rather than its own measured height.
                    View preView = childViews.get(k - 1);
                    int childL = preView.getRight() + horizontalSpacing;
                    childView.layout(childL, preView.getTop(), childL + childView.getMeasuredWidth(), preView.getBottom());
                }
            }
        }

        // the arrow only exists when an extend type was set
        if(rowViews.size() <= 3 || imageView == null){
            return;
        }else if(isExtended == true){
            imageView.setImageResource(R.drawable.arrow_up);
            // When expanded, curT only reached the top of the last row, so it is pushed one row
            // height plus one spacing further.
            curT += rowViews.get(rowViews.size()-1).getRowHeight() + verticalSpacing;
        }else{
            imageView.setImageResource(R.drawable.arrow_down);
        }
        // Centered horizontally, with its top two spacings above curT. For example, curT 200 and
        // spacing 24 put the top at 152.
        imageView.layout(getMeasuredWidth()/2-imageView.getMeasuredWidth()/2,curT-verticalSpacing*2
                ,getMeasuredWidth()/2+imageView.getMeasuredWidth()/2,curT + imageView.getMeasuredHeight());
    }

    /**
     * An inner class, so addChildView reads the group's current horizontalSpacing.
     */
    private class RowView {

        private List<View> lineViews = new ArrayList<>();

        RowView() {
        }

        private int rowHeight;
        private int rowWidth;

        List<View> getLineViews() {
            return lineViews;
        }

        int getRowWidth() {
            return rowWidth;
        }

        int getRowHeight() {
            return rowHeight;
        }

        /**
         * The first child sets the width to its own. Each later child adds its width plus
         * horizontalSpacing, matching the overflow test in onMeasure. The row height is that of
         * the tallest child.
         */
        void addChildView(View v) {
            if (lineViews.size() == 0) {
                rowWidth = v.getMeasuredWidth();
            } else {
                rowWidth += v.getMeasuredWidth() + horizontalSpacing;
            }
            rowHeight = Math.max(v.getMeasuredHeight(), rowHeight);
            lineViews.add(v);
        }
    }
}
