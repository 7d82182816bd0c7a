/*
 * Binding for a video card layout that declares no variables, so its only state is one dirty flag
 * guarded by the instance lock. invalidateAll() sets the flag and asks for a rebind,
 * hasPendingBindings() reports it, and executeBindings() clears it without writing to any view.
 * The view references arrive ready-made through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * dirtyFlags starts at 0 and the constructor does not call invalidateAll(), so a new instance reports nothing
 * pending until invalidateAll() is called. executeBindings() puts it back to 0.
 */
public final class ItemVideoNewBindingImpl extends ItemVideoNewBinding {

    /**
     * Maps 22 layout view ids to slots 1 to 22, each id once; the static block fills it, but no
     * method here reads it.
     */
    public static final android.util.SparseIntArray VIEWS_BY_ID;

    public long dirtyFlags;

    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.cvVideo, 1);
        VIEWS_BY_ID.put(R.id.clVideo, 2);
        VIEWS_BY_ID.put(R.id.ivVideoImage, 3);
        VIEWS_BY_ID.put(R.id.ivVideoplay, 4);
        VIEWS_BY_ID.put(R.id.ivVideoplayNewGeneral, 5);
        VIEWS_BY_ID.put(R.id.reactionView, 6);
        VIEWS_BY_ID.put(R.id.circularBorderView, 7);
        VIEWS_BY_ID.put(R.id.alphalayer, 8);
        VIEWS_BY_ID.put(R.id.tvDuration, 9);
        VIEWS_BY_ID.put(R.id.custom_rating_bar, 10);
        VIEWS_BY_ID.put(R.id.llLikenew, 11);
        VIEWS_BY_ID.put(R.id.tvLikeNew, 12);
        VIEWS_BY_ID.put(R.id.dot, 13);
        VIEWS_BY_ID.put(R.id.llViewnew, 14);
        VIEWS_BY_ID.put(R.id.tvViewNew, 15);
        VIEWS_BY_ID.put(R.id.mainLikeCl, 16);
        VIEWS_BY_ID.put(R.id.ll_like_view_save_count1, 17);
        VIEWS_BY_ID.put(R.id.like_view_save_count1, 18);
        VIEWS_BY_ID.put(R.id.llLike, 19);
        VIEWS_BY_ID.put(R.id.ivLike, 20);
        VIEWS_BY_ID.put(R.id.tvLike, 21);
        VIEWS_BY_ID.put(R.id.tvReview, 22);
    }

    /**
     * Every argument goes to ItemVideoNewBinding unchanged and by position, so same-typed views
     * must be passed in that order.
     */
    public ItemVideoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout clUsr, CircularBorderView civ, CustomRatingBar crbStar, CardView cv, ImageView ivProfile, ImageView ivSatus, ImageView ivStatus, LinearLayout llRatingView, TextView tvDate, TextView tvExpand, TextView tvEditExisting) {
        super(bindingComponent, root, clUsr, civ, crbStar, cv, ivProfile, ivSatus, ivStatus, llRatingView, tvDate, tvExpand, tvEditExisting);
    }

    @Override
    public final void executeBindings() {
        // Only the flag is cleared; with no variables there is nothing to write into the views.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() return true.
                dirtyFlags = 0x1L;
        }

        // Called after the lock is released, so the rebind request is not made while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll() and executeBindings() write under. Without synchronization, a
            // 64-bit long write could be seen half-done.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty or triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and keeps nothing, so setting a variable changes no flag
        // and schedules no rebind.
        return true;
    }
}
