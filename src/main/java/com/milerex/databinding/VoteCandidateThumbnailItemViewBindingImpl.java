/*
 * Binds one VoteCandidate to a row of views by pushing its name, description and image URL into a
 * text view and an image view, and by showing or hiding the link and description views. Setting
 * the candidate or calling invalidateAll marks a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the object's lock and, if either bit is
 * set, reads the candidate once and updates all five bound views together. The constructor maps
 * the inflated views into an eleven-slot array and hands them to the superclass.
 */
package com.milerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.R;

public class VoteCandidateThumbnailItemViewBindingImpl extends VoteCandidateThumbnailItemViewBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 5 to 10 of the bindings array, while slots 0 to 4 hold the
        // root and the four views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.voted_layout, 5);
        sViewsWithIds.put(R.id.vote_rank, 6);
        sViewsWithIds.put(R.id.vote_right, 7);
        sViewsWithIds.put(R.id.vote_count, 8);
        sViewsWithIds.put(R.id.vote_percent, 9);
        sViewsWithIds.put(R.id.vote_checkbox, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so bindings count as pending from construction. Bit 0x1
     * marks a new candidate and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public VoteCandidateThumbnailItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, one slot for each view index from 0 through
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VoteCandidateThumbnailItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which matches
        // onFieldChange always returning false. Each view is cast from the slot index it was
        // mapped to.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.milerex.widget.LKNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.milerex.widget.CircleLabelView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.voteDesc.setTag(null);
        this.voteLink.setTag(null);
        this.voteLogo.setTag(null);
        this.voteName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run even when no candidate has been set, which hides
        // the link and description views as traced below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 falls inside the 0x3 mask and every binding
                // runs anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13, the candidate, is accepted. Any other id returns false so the
        // caller can tell that the variable does not belong to this layout.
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
        // The field is written before the flag is set so that the next executeBindings sees the
        // new candidate. A null candidate is allowed and blanks the row.
        this.mCandidate = Candidate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts.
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
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setCandidate that
            // arrives mid-bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all the views bind to the same candidate even if
        // the field changes during this pass.
        com.milerex.model.VoteCandidate candidate = mCandidate;
        java.lang.String candidateDesc = null;
        java.lang.String candidateUrl = null;
        boolean voteCandidateDescBoolean = false;
        int voteCandidateUrlVoteLinkAndroidVisibility = 0;
        java.lang.String candidateImageUrl = null;
        int voteCandidateDescVoteDescAndroidVisibility = 0;
        java.lang.String candidateName = null;
        boolean voteCandidateUrlBoolean = false;

        // The 0x3 mask covers both the candidate bit and the invalidation bit, so either one
        // triggers a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null candidate all four strings stay null, and because
                    // TextUtils.isEmpty(null) is true, both the link and the description views
                    // become GONE.
                    if (candidate != null) {
                        // read candidate.desc
                        candidateDesc = candidate.getDesc();
                        // read candidate.url
                        candidateUrl = candidate.getUrl();
                        // read candidate.imageUrl
                        candidateImageUrl = candidate.getImageUrl();
                        // read candidate.name
                        candidateName = candidate.getName();
                    }


                    // read TextUtils.isEmpty(candidate.url)
                    voteCandidateUrlBoolean = android.text.TextUtils.isEmpty(candidateUrl);
                    // read TextUtils.isEmpty(candidate.desc)
                    voteCandidateDescBoolean = android.text.TextUtils.isEmpty(candidateDesc);
            if((dirtyFlags & 0x3L) != 0) {
                if(voteCandidateUrlBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(voteCandidateDescBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read TextUtils.isEmpty(candidate.url) ? View.GONE : View.VISIBLE
                    voteCandidateUrlVoteLinkAndroidVisibility = ((voteCandidateUrlBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(candidate.desc) ? View.GONE : View.VISIBLE
                    voteCandidateDescVoteDescAndroidVisibility = ((voteCandidateDescBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a url of "" and a desc of "Hi" give voteLink GONE and voteDesc VISIBLE showing
        // Hi, and any non-empty url would make the link VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteDesc, candidateDesc);
            this.voteDesc.setVisibility(voteCandidateDescVoteDescAndroidVisibility);
            this.voteLink.setVisibility(voteCandidateUrlVoteLinkAndroidVisibility);
            // The image view receives the URL as it is, null included.
            this.voteLogo.setImageUrl(candidateImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteName, candidateName);
        }
    }
}
