/*
 * Concrete binding for the listing card: callers pass the views in, and the constructor forwards
 * them by position. With no variables to bind, a rebind only clears mDirtyFlags. invalidateAll()
 * sets it to 1 and requests a rebind, executeBindings() clears it, and hasPendingBindings()
 * reports it, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemEventWinnersListingBindingImpl extends ItemEventWinnersListingBinding {
    /**
     * Defaults to 0, so hasPendingBindings() is false until invalidateAll() runs, and nothing here calls invalidateAll().
     */
    public long mDirtyFlags;
    /**
     * This initializer runs before the static block further down, because static initializers run
     * in source order. The puts in that block rely on the map already existing.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when the flag read under the lock was 0.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.titleImg, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.mainParentCv, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clBelow, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvWinnersHeading, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvItems, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvViewAll, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvViewAll, 7);
    }

    public ItemEventWinnersListingBindingImpl(androidx.databinding.DataBindingComponent component, View root, CardView mainParentCv, ConstraintLayout clBelow, CardView cvViewAll, RecyclerView rvItems, AppCompatImageView titleImg, TextView tvViewAll, TextView tvWinnersHeading) {
        // Arguments are forwarded by position. mainParentCv becomes cardOne, clBelow becomes
        // containerLayout, cvViewAll becomes cardTwo and rvItems becomes recyclerView. titleImg
        // becomes titleImg, tvViewAll becomes titleText and tvWinnersHeading becomes subtitleText.
        super(component, root, mainParentCv, clBelow, cvViewAll, rvItems, titleImg, tvViewAll, tvWinnersHeading);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of this class is observed, so every call reports no change and never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
