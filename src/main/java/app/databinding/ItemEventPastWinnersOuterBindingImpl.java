/*
 * Concrete binding for the card declared by ItemEventPastWinnersOuterBinding. Callers pass the
 * views in directly, and the constructor forwards them by position. The layout binds no variables,
 * so the binding keeps only a dirty flag. invalidateAll() sets it and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is set, each under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemEventPastWinnersOuterBindingImpl extends ItemEventPastWinnersOuterBinding  {

    /**
     * Maps each view id to a slot index from 1 to 7. The constructor here takes its views as
     * arguments and does not read this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleImg, 1);
        sViewsWithIds.put(R.id.mainParentCv, 2);
        sViewsWithIds.put(R.id.clBelow, 3);
        sViewsWithIds.put(R.id.rvItems, 4);
        sViewsWithIds.put(R.id.sfViewAll, 5);
        sViewsWithIds.put(R.id.cvViewAll, 6);
        sViewsWithIds.put(R.id.tvViewAll, 7);
    }
    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() is called.
     */
    public long mDirtyFlags;
    public ItemEventPastWinnersOuterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 CardView cvViewAll,
                                 ConstraintLayout clBelow,
                                 CardView mainParentCv,
                                 RecyclerView rvItems,
                                 ShimmerFrameLayout sfViewAll,
                                 AppCompatImageView titleImg,
                                 TextView tvViewAll) {
        // Arguments are forwarded by position. cvViewAll becomes cardView, clBelow becomes
        // rootLayout, mainParentCv becomes imageCard and rvItems becomes itemsList. sfViewAll
        // becomes shimmerLayout, titleImg becomes placeholderImage and tvViewAll becomes
        // placeholderText.
        super(bindingComponent, root, cvViewAll, clBelow, mainParentCv, rvItems, sfViewAll, titleImg, tvViewAll);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the rebind request is never made while this object
        // is locked.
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
