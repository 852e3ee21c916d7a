/*
 * Concrete binding for view_emotion_panel whose one bound expression shows or hides btnFatLu and
 * the EditText according to isFatLuValid. setIsFatLuValid and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and zeroes
 * the flags under that lock and applies View.VISIBLE or View.GONE.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class ViewEmotionPanelBindingImpl extends ViewEmotionPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 hold the root, the EditText and btnFatLu, which are found without ids;
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.emotion_indicator, 4);
        sViewsWithIds.put(R.id.btn_emotion, 5);
        sViewsWithIds.put(R.id.btn_lu, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    public ViewEmotionPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewEmotionPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.milerex.widget.expression.view.EmojiIndicatorView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.btnFatLu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit, and invalidateAll replaces them
        // with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id is rejected by returning false, which leaves the binding unchanged, and a
        // null value throws when it is unboxed to boolean.
        if (61 == variableId) {
            setIsFatLuValid((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFatLuValid(boolean IsFatLuValid) {
        this.mIsFatLuValid = IsFatLuValid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified with the same id that setVariable matches, and then a
        // rebind is scheduled.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step lets setters that run during the
            // bind mark new work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFatLuValid = mIsFatLuValid;
        int ivFatLuVisibleJavaLangObjectnullGoneIvImageVisibleJavaLangObjectnullGone = 0;

        // Mask 0x3 covers both the flag bit and the invalidateAll bit, so either path recomputes
        // visibility. For example, after setIsFatLuValid(false) dirtyFlags is 0x1, the test
        // passes, and the value becomes View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isFatLuValid) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }


                        // read isFatLuValid ? View.VISIBLE : View.GONE
                        ivFatLuVisibleJavaLangObjectnullGoneIvImageVisibleJavaLangObjectnullGone = ((isFatLuValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnFatLu.setVisibility(ivFatLuVisibleJavaLangObjectnullGoneIvImageVisibleJavaLangObjectnullGone);
            // Both views share the one computed value, so each bind leaves them with the same
            // visibility.
            this.mboundView1.setVisibility(ivFatLuVisibleJavaLangObjectnullGoneIvImageVisibleJavaLangObjectnullGone);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFatLuValid
        flag 1 (0x2L): null
        flag mapping end*/
}
