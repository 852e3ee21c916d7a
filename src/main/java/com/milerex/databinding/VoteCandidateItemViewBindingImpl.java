/*
 * Shows one vote candidate's name, description and link in a vote_candidate_item_view row. The
 * constructor locates ten views with mapBindings and forces a first pass. setCandidate stores the
 * candidate and sets bit 0x1, and executeBindings then copies and clears the bits, reads url, desc
 * and name, and writes text and visibility to the three bound views. The rank, progress, count,
 * percent and checkbox views are only located here, and this class writes no data to them.
 */
package com.milerex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milerex.R;

public class VoteCandidateItemViewBindingImpl extends VoteCandidateItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views go to slots 4 to 9, slots 1 to 3 hold the name, link and description views
        // bound by expressions, and slot 0 holds the root, which gives the 10 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vote_rank, 4);
        sViewsWithIds.put(R.id.v_progress, 5);
        sViewsWithIds.put(R.id.vote_right, 6);
        sViewsWithIds.put(R.id.vote_count, 7);
        sViewsWithIds.put(R.id.vote_percent, 8);
        sViewsWithIds.put(R.id.vote_checkbox, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VoteCandidateItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VoteCandidateItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.milerex.widget.CircleLabelView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the three views with expressions carry a tag for mapBindings, so only
        // their tags are cleared.
        this.voteDesc.setTag(null);
        this.voteLink.setTag(null);
        this.voteName.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2, so even an unset candidate clears the name and hides
        // the description and link.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which alone passes every 0x3 test in
                // executeBindings.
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
        // Variable id 13 routes to setCandidate. Other ids return false, so the caller can tell
        // this layout does not use the variable.
        if (13 == variableId) {
            setCandidate((com.milerex.model.VoteCandidate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCandidate(@Nullable com.milerex.model.VoteCandidate Candidate) {
        // Stored before the bit is set, so the next pass reads this candidate; the views update
        // only in executeBindings.
        this.mCandidate = Candidate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setCandidate during the pass marks the bit
        // again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String candidateUrl = null;
        int androidTextTextUtilsIsEmptyCandidateUrlViewGONEViewVISIBLE = 0;
        int androidTextTextUtilsIsEmptyCandidateDescViewGONEViewVISIBLE = 0;
        java.lang.String candidateDesc = null;
        boolean androidTextTextUtilsIsEmptyCandidateDesc = false;
        java.lang.String candidateName = null;
        com.milerex.model.VoteCandidate candidate = mCandidate;
        boolean androidTextTextUtilsIsEmptyCandidateUrl = false;


        if ((dirtyFlags & 0x3L) != 0) {


                // A null candidate leaves url, desc and name null, so both isEmpty tests are true
                // and both views are hidden.
                if (candidate != null) {
                    // read candidate.url
                    candidateUrl = candidate.getUrl();
                    // read candidate.desc
                    candidateDesc = candidate.getDesc();
                    // read candidate.name
                    candidateName = candidate.getName();
                }


                // read TextUtils.isEmpty(candidateUrl)
                androidTextTextUtilsIsEmptyCandidateUrl = android.text.TextUtils.isEmpty(candidateUrl);
            // Bits 0x10/0x20 here and 0x4/0x8 below record the empty-test results on the local
            // copy only; mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyCandidateUrl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(candidateDesc)
                androidTextTextUtilsIsEmptyCandidateDesc = android.text.TextUtils.isEmpty(candidateDesc);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyCandidateDesc) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (TextUtils.isEmpty(candidateUrl)) ? (View.GONE) : (View.VISIBLE)
                androidTextTextUtilsIsEmptyCandidateUrlViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyCandidateUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (TextUtils.isEmpty(candidateDesc)) ? (View.GONE) : (View.VISIBLE)
                androidTextTextUtilsIsEmptyCandidateDescViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyCandidateDesc) ? (android.view.View.GONE) : (android.view.View.VISIBLE));




        }
        // Example: url "" and desc "Fast" give voteLink GONE and voteDesc VISIBLE with the text
        // Fast. The link view gets only a visibility, never the url as text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteDesc, candidateDesc);
            this.voteDesc.setVisibility(androidTextTextUtilsIsEmptyCandidateDescViewGONEViewVISIBLE);
            this.voteLink.setVisibility(androidTextTextUtilsIsEmptyCandidateUrlViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteName, candidateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): candidate
        flag 1 (0x2L): null
        flag mapping end*/
}
