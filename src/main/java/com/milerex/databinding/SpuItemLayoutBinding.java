/*
 * Binds one Spu to an item layout: the name, a score text, a rating bar, a comment count and a
 * description view. setSpu or setVariable stores the spu, marks it dirty and requests a rebind.
 * Later, executeBindings clears the dirty bits under the object lock, formats the fields and
 * writes them into the views. commodityImg is found by its id and kept as a public field, but no
 * binding code here writes to it. The static inflate and bind methods create the binding after
 * checking the root view's tag.
 */
package com.milerex.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.milerex.R;
import com.milerex.model.Spu;
import com.milerex.widget.AtTextView;
import com.milerex.widget.LKNetworkImageView;

public class SpuItemLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only commodity_img is looked up by id, into slot 6; the other six views are found without
     * it, which is why commodityImg alone keeps its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.commodity_img, 6);
    }

    public final LKNetworkImageView commodityImg;
    public final TextView spuCommentTv;
    public final AtTextView spuDescTv;
    public final LinearLayout spuLay;
    public final RatingBar spuScoreRb;
    public final TextView spuScoreTv;
    public final TextView spuTitleTv;
    private Spu mSpu;

    public SpuItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, and slots 1 to 5 are title, rating bar, score text,
        // comment count and description.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commodityImg = (LKNetworkImageView) bindings[6];
        this.spuCommentTv = (TextView) bindings[4];
        this.spuCommentTv.setTag(null);
        this.spuDescTv = (AtTextView) bindings[5];
        this.spuDescTv.setTag(null);
        this.spuLay = (LinearLayout) bindings[0];
        this.spuLay.setTag(null);
        this.spuScoreRb = (RatingBar) bindings[2];
        this.spuScoreRb.setTag(null);
        this.spuScoreTv = (TextView) bindings[3];
        this.spuScoreTv.setTag(null);
        this.spuTitleTv = (TextView) bindings[1];
        this.spuTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces the all-ones start and forces all five bound views to be
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit, whether 0x1 for a new spu or 0x2 for an invalidate, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 68 is the only variable id this binding accepts; other ids return false.
            case 68:
                setSpu((Spu) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSpu(Spu Spu) {
        // The field is stored before the dirty bit and the rebind request, so the next pass sees
        // the new spu.
        this.mSpu = Spu;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public Spu getSpu() {
        return mSpu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The spu is not observed, so changes inside it show only after setSpu or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setSpu during the pass schedules another one
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spuDesc = null;
        int spuPostsCount = 0;
        java.lang.String stringFormatPostsCountCommentsStrin = null;
        java.lang.String spuName = null;
        float spuScore = 0f;
        java.lang.String stringFormatScore = null;
        com.milerex.model.Spu spu = mSpu;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null spu, the name and description become null, the comment text becomes
                // "0" plus its suffix, the score text becomes "0.0" plus its suffix, and the
                // rating bar is set to 0.
                if (spu != null) {
                    // read spu.desc
                    spuDesc = spu.getDesc();
                    // read spu.posts_count
                    spuPostsCount = spu.getPosts_count();
                    // read spu.score
                    spuScore = spu.getScore();
                    // read spu.name
                    spuName = spu.getName();
                }


                // read String.valueOf(spu.posts_count)
                stringFormatPostsCountCommentsStrin = String.valueOf(spuPostsCount);
                // read String.format("%.1f分", spu.score)
                stringFormatScore = String.format("%.1f分", spuScore);
                // read String.valueOf(spu.posts_count) + "条评论"
                stringFormatPostsCountCommentsStrin = stringFormatPostsCountCommentsStrin  + "条评论";
        }
        // As an example, a score of 4.5 and posts_count of 12 give "4.5" plus the score suffix,
        // with the decimal separator set by the default locale, "12" plus the comment suffix, and
        // a raw rating of 4.5.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.spuCommentTv, stringFormatPostsCountCommentsStrin);
            TextViewBindingAdapter.setText(this.spuDescTv, spuDesc);
            RatingBarBindingAdapter.setRating(this.spuScoreRb, spuScore);
            TextViewBindingAdapter.setText(this.spuScoreTv, stringFormatScore);
            TextViewBindingAdapter.setText(this.spuTitleTv, spuName);
        }
    }

    public static SpuItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SpuItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SpuItemLayoutBinding>inflate(inflater, R.layout.spu_item_layout, root, attachToRoot,
                bindingComponent);
    }

    public static SpuItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SpuItemLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then verifies the root tag.
        return bind(inflater.inflate(R.layout.spu_item_layout, null, false), bindingComponent);
    }

    public static SpuItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SpuItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a mismatch throws and reports the tag actually
        // found.
        if (!"layout/spu_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpuItemLayoutBinding(bindingComponent, view);
    }

    /**
     * Bit 0 marks a changed spu and bit 1 a full invalidate; the constructor's invalidateAll
     * replaces this all-ones start with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spu
        flag 1 (0x2L): null
      flag mapping end*/
}
