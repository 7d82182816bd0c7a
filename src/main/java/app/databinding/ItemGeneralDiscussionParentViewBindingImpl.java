/*
 * Concrete binding for a list card with a loading placeholder. A static table assigns the layout's
 * view ids to slots, ten views pass to the parent's final fields, and one long flag under the
 * instance lock marks a pending rebind. invalidateAll sets the flag and then schedules a rebind.
 * executeBindings clears the flag and updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemGeneralDiscussionParentViewBindingImpl extends ItemGeneralDiscussionParentViewBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so a new binding reports no
     * pending work.
     */
    public long mDirtyFlags;

    static {
        // Thirteen view ids fill slots 1 to 13, one slot each.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout12, 1);
        sViewsWithIds.put(R.id.tvHeading, 2);
        sViewsWithIds.put(R.id.tvSubheading, 3);
        sViewsWithIds.put(R.id.llDetails, 4);
        sViewsWithIds.put(R.id.ltvLoading1, 5);
        sViewsWithIds.put(R.id.cvAddReviewCTA, 6);
        sViewsWithIds.put(R.id.addReviewCTA, 7);
        sViewsWithIds.put(R.id.loadingDiscussion, 8);
        sViewsWithIds.put(R.id.rvDiscussion, 9);
        sViewsWithIds.put(R.id.vDivider, 10);
        sViewsWithIds.put(R.id.tvViewAll, 11);
        sViewsWithIds.put(R.id.ltvLoading3, 12);
        sViewsWithIds.put(R.id.tvViewAllSpace, 13);
    }

    /**
     * Arguments pass straight through in order. loadingDiscussion and loadingReview are both
     * ConstraintLayout. tvSubheading, tvViewAll and tvViewAllSpace are all TextView. A reordering
     * within either group still compiles but binds the wrong views.
     */
    public ItemGeneralDiscussionParentViewBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvHeading, CardView vLine, ConstraintLayout loadingDiscussion, ConstraintLayout loadingReview, LoaderTextView ltvLoading3, RecyclerView rvReview, TextView tvSubheading, TextView tvViewAll, TextView tvViewAllSpace, View vDivider) {
        // tvHeading goes to textTitle, vLine to cardContainer, and loadingDiscussion and
        // loadingReview to layoutTop and layoutBottom. ltvLoading3 goes to loaderText and rvReview
        // to recyclerList. The three TextViews go to textOne, textTwo and textThree, and vDivider
        // goes to viewDivider.
        super(bindingComponent, root, tvHeading, vLine, loadingDiscussion, loadingReview, ltvLoading3, rvReview, tvSubheading, tvViewAll, tvViewAllSpace, vDivider);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // Returned inside the lock, so the check reads the flag under the same monitor that
            // executeBindings and invalidateAll use.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent registers no observable fields, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
