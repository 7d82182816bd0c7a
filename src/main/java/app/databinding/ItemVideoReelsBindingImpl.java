/*
 * Concrete binding for ItemVideoReelsBinding that forwards its views to the base class and keeps a
 * single dirty flag. invalidateAll() sets the flag and asks for a rebind, and hasPendingBindings()
 * reports whether it is set. executeBindings() clears it without touching any view, so a rebind
 * only resets state. All three methods read or write the flag inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public final class ItemVideoReelsBindingImpl extends  ItemVideoReelsBinding{

    public ItemVideoReelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout alphalayer, CircularBorderView circularBorderView, CustomRatingBar customRatingBar, CardView cvVideo, ImageView dot, ImageView ivLike, ImageView ivVideoImage, LinearLayout like_view_save_count1, ConstraintLayout llLike, TextView tvLike, TextView tvLikeNew, TextView tvReview) {
        // Arguments are passed by position, so alphalayer becomes rootLayout, dot becomes
        // imageView1, ivVideoImage becomes imageView3, llLike becomes constraintLayout and
        // tvReview becomes textView3.
        super(bindingComponent, root, alphalayer, circularBorderView, customRatingBar, cvVideo, dot, ivLike, ivVideoImage, like_view_save_count1, llLike, tvLike, tvLikeNew, tvReview);
    }

    /**
     * Maps 23 layout view ids to the slot numbers 1 through 23. SparseIntArray returns 0 for an id
     * that was never put, and no listed id uses slot 0.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.mainParentCL, 1);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.cvVideo, 2);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.clVideo, 3);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.ivVideoImage, 4);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.ivVideoplay, 5);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.ivVideoplayNewGeneral, 6);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.reactionView, 7);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.circularBorderView, 8);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.alphalayer, 9);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tvDuration, 10);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.llLikenew, 11);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tvLikeNew, 12);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.dot, 13);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.llViewnew, 14);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tvViewNew, 15);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.custom_rating_bar, 16);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.mainLikeCl, 17);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.ll_like_view_save_count1, 18);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.like_view_save_count1, 19);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.llLike, 20);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.ivLike, 21);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tvLike, 22);
        sViewIds.put(in.landeno.pregnancy.baby.app.R.id.tvReview, 23);
    }

    /**
     * Starts at 0 because the constructor never calls invalidateAll(), so a freshly built binding
     * reports no pending work.
     */
    public long dirtyFlags4;

    // Clears the pending-change flags
    @Override
    public final void executeBindings() {
        // The flag is written under the instance lock, so hasPendingBindings() on another thread sees the cleared
        // value.
        synchronized(this) {
            dirtyFlags4 = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read happens under the same lock as the writes in executeBindings() and
        // invalidateAll(), so it sees their latest value.
        synchronized(this) {
            if (dirtyFlags4 != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags4 = 0x1L;
        }
        // This call comes after the lock is released, so requestRebind() does not run while holding this
        // binding's monitor.
        requestRebind();
    }

    /**
     * Always returns false: this binding tracks no observable fields, so no field change can mark
     * it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and any value while storing nothing, so callers are told that every
     * variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
