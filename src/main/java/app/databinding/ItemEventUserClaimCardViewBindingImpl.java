/*
 * Maps nine layout view ids to binding slots and forwards eight views, already built by the
 * caller, to ItemEventUserClaimCardViewBinding. The only mutable state is mDirtyFlags, read and
 * written under this object's lock. invalidateAll() sets it to 1 and asks for a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero. No
 * variables or observed fields are handled, so running a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * No constructor here calls O, so mDirtyFlags starts at the Java default of 0. M returns false
 * until O is first called.
 */
public final class ItemEventUserClaimCardViewBindingImpl extends ItemEventUserClaimCardViewBinding {

    /**
     * Keys are layout view ids and values are their binding slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Nine view ids, one slot each from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prizeImg, 1);
        sViewsWithIds.put(R.id.userCl, 2);
        sViewsWithIds.put(R.id.ivUser, 3);
        sViewsWithIds.put(R.id.prizeBdgImg, 4);
        sViewsWithIds.put(R.id.bannerImg, 5);
        sViewsWithIds.put(R.id.headingTv, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.cvViewAll, 8);
        sViewsWithIds.put(R.id.tvViewAll, 9);
    }

    /**
     * Each view reaches a superclass field by position alone, whatever its parameter name; for
     * example, ivPrize fills circleProfile and bannerImg, a ConstraintLayout, fills layoutFooter.
     */
    public ItemEventUserClaimCardViewBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView circularProfileIVBinding, CardView cardView31, CircularImageView ivPrize, ConstraintLayout clUser, AppCompatImageView ivUser, AppCompatImageView ivPrizeBdg, TextView body, ConstraintLayout bannerImg) {
        super(bindingComponent, root, circularProfileIVBinding, cardView31, ivPrize, clUser, ivUser, ivPrizeBdg, body, bannerImg);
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
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 1 is enough to mark the whole binding dirty.
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind is requested without holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
