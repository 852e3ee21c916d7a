/*
 * Shows a user's collect, praise and feed counts as text in three views of a dialog, and shows "0"
 * in each when no user is set. The constructor maps the inflated view tree into a 12-slot array,
 * passes the views to the superclass and marks everything dirty. setUser stores the user, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the dirty bits under
 * the lock, then writes the text. mDirtyFlags is the state shared by the setters,
 * hasPendingBindings and executeBindings, and it is only read or written inside
 * synchronized(this).
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class DialogCollectPraiseBindingImpl extends DialogCollectPraiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expression, so they get fixed slots 4 to 11. Slots 0
        // to 3 hold the root and the three bound text views, which the constructor reads from
        // indexes 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_status, 5);
        sViewsWithIds.put(R.id.tv_status_lab, 6);
        sViewsWithIds.put(R.id.iv_praise, 7);
        sViewsWithIds.put(R.id.tv_praise_lab, 8);
        sViewsWithIds.put(R.id.iv_collect, 9);
        sViewsWithIds.put(R.id.tv_collect_lab, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCollectPraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one entry for each slot from 0 to 11 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCollectPraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and each index must
        // match the slot assigned above; for example btn_cancel is at 11. The 0 is the local field
        // count: no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags of the root and the bound views are cleared once mapping has found them, and
        // setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.tvCollect.setTag(null);
        this.tvPraise.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marking everything dirty before any setUser call makes the first binding pass write "0"
        // into all three counts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment sets the 0x2 "everything" bit. The 0x3 masks in
                // executeBindings include that bit, so all three views are rebound even though the
                // user bit 0x1 is not set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the id of the user variable. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (112 == variableId) {
            setUser((com.milerex.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.milerex.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // The OR keeps any bits that are already pending. notifyPropertyChanged then tells
            // listeners about property 112, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock. A setter that runs during binding then
        // sets bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milerex.model.User user = mUser;
        java.lang.String userBeCollectCountTvCollectAndroidStringZeroJavaLangString = null;
        boolean userNull = false;
        java.lang.String userFeedCountTvStatusAndroidStringZeroJavaLangString = null;
        java.lang.String userBePraiseCountTvPraiseAndroidStringZeroJavaLangString = null;
        java.lang.String userBeCollectCountJavaLangString = null;
        java.lang.String userFeedCountJavaLangString = null;
        java.lang.String userBePraiseCountJavaLangString = null;

        // 0x3 covers the user bit 0x1 and the invalidate bit 0x2. The branch bits (0x4/0x10/0x40
        // for a present user, 0x8/0x20/0x80 for null) exist only in this local copy and decide
        // which reads below run.
        if ((dirtyFlags & 0x3L) != 0) {
            userNull = (user) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Example: with a user whose beCollectCount is 5, bit 0x4 is set and the string is "5".
        // With a null user this block is skipped and null stays here until the "0" fallback below
        // replaces it.
        if ((dirtyFlags & 0x4L) != 0) {
                // read String.valueOf(user.beCollectCount)
                userBeCollectCountJavaLangString = String.valueOf((user != null) ? (user.getBeCollectCount()) : (0));
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.valueOf(user.feedCount)
                userFeedCountJavaLangString = String.valueOf((user != null) ? (user.getFeedCount()) : (0));
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.valueOf(user.bePraiseCount)
                userBePraiseCountJavaLangString = String.valueOf((user != null) ? (user.getBePraiseCount()) : (0));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // a missing user shows "0" everywhere
                userBeCollectCountTvCollectAndroidStringZeroJavaLangString = ((userNull) ? ("0") : (userBeCollectCountJavaLangString));
                userFeedCountTvStatusAndroidStringZeroJavaLangString = ((userNull) ? ("0") : (userFeedCountJavaLangString));
                userBePraiseCountTvPraiseAndroidStringZeroJavaLangString = ((userNull) ? ("0") : (userBePraiseCountJavaLangString));
        }

        // All three views are rewritten together whenever the user changed or all bindings were
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, userBeCollectCountTvCollectAndroidStringZeroJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraise, userBePraiseCountTvPraiseAndroidStringZeroJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, userFeedCountTvStatusAndroidStringZeroJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
