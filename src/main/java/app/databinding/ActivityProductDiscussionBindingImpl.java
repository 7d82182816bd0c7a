/*
 * Concrete binding that maps an 11-slot view array from viewIdToIndex, passes seven views to the
 * base and casts three more to locals. The constructor clears the root's tag, sets every dirty
 * bit, registers itself on the root and then narrows the flags to 1 through invalidateAll.
 * hasPendingBindings stays true until executeBindings resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ActivityProductDiscussionBindingImpl extends ActivityProductDiscussionBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;


    static {
        // Ten ids take slots 1 to 10 and the root takes slot 0, matching the length of 11 passed
        // to mapBindings.
        viewIdToIndex.put(R.id.rlToolbar, 1);
        viewIdToIndex.put(R.id.ivBack, 2);
        viewIdToIndex.put(R.id.tvHeading, 3);
        viewIdToIndex.put(R.id.tvAddReview, 4);
        viewIdToIndex.put(R.id.cvHeader, 5);
        viewIdToIndex.put(R.id.tvDiscussions, 6);
        viewIdToIndex.put(R.id.tvAnswers, 7);
        viewIdToIndex.put(R.id.rvDiscussion, 8);
        viewIdToIndex.put(R.id.llBottomLoading, 9);
        viewIdToIndex.put(R.id.pbLoadMore, 10);
    }

    public ActivityProductDiscussionBindingImpl(View view) {
        // Map the layout's views once and hand them on
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIdToIndex));
    }

    private ActivityProductDiscussionBindingImpl(View view, Object[] bindings) {
        // Slots trace from the table: 5 (cvHeader) becomes cardView, 2 (ivBack) iconImage, 9
        // (llBottomLoading) contentLayout, 8 (rvDiscussion) itemList, 4 (tvAddReview) titleText, 7
        // (tvAnswers) subtitleText and 6 (tvDiscussions) detailText.
        super(null, view, (CardView) bindings[5], (AppCompatImageView) bindings[2], (LinearLayout) bindings[9], (RecyclerView) bindings[8], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6]);

        // These casts throw ClassCastException if the layout changes the type of any of these
        // views.
        ProgressBar pbLoadMore = (ProgressBar) bindings[10];
        AppBarLayout rlToolbar = (AppBarLayout) bindings[1];
        TextView tvHeading = (TextView) bindings[3];


        ConstraintLayout rlRoot = (ConstraintLayout) bindings[0];
        rlRoot.setTag((Object) null);
        dirtyFlags = -1;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, so both -1 and 1 report true.
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
