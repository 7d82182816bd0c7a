/*
 * Forwards four views to LayoutGeneralVideosReelViewBinding and tracks only a dirty flag.
 * invalidateAll() sets the flag to 1 and requests a rebind, and executeBindings() clears it
 * without updating any view. hasPendingBindings() reports whether the flag is non-zero. Each
 * access holds the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for the videos card. The caller supplies all views.
 */
public final class LayoutGeneralVideosReelViewBindingImpl extends LayoutGeneralVideosReelViewBinding {

    /**
     * Six ids are mapped, but the constructor takes only four views, so titleImg and mainParentCv
     * have no matching parameter.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Each view id maps to a distinct slot from 1 to 6.
        VIEW_IDS.put(R.id.titleImg, 1);
        VIEW_IDS.put(R.id.mainParentCv, 2);
        VIEW_IDS.put(R.id.clBelow, 3);
        VIEW_IDS.put(R.id.rvVideos, 4);
        VIEW_IDS.put(R.id.cvViewAll, 5);
        VIEW_IDS.put(R.id.tvViewAll, 6);
    }

    /**
     * Starts at 0, so hasPendingBindings() is false until the first invalidateAll().
     */
    public long mDirtyFlags;

    public LayoutGeneralVideosReelViewBindingImpl(androidx.databinding.DataBindingComponent component, View root, CardView cvViewAll, ConstraintLayout clBelow, RecyclerView rvVideos, TextView tvViewAll) {
        // Arguments pass through in the same order, landing in the card, layout, list and text
        // fields.
        super(component, root, cvViewAll, clBelow, rvVideos, tvViewAll);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock keeps this consistent with a concurrent invalidateAll()
            // or executeBindings().
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any earlier flag bits are replaced, not combined.
            this.mDirtyFlags = 1L;
        }
        // This is called once the lock is released.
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
