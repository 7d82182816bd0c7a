/*
 * Keeps one dirty flag for a binding of a title, an image and a RecyclerView: invalidateAll sets
 * it to 1 and then requests a rebind, hasPendingBindings reads it, and all three flag methods take
 * the object's lock. setVariable accepts any id and onFieldChange reports no change, so no
 * observed field marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

/**
 * Nothing is bound from data here: executeBindings only clears the flag, so the views keep
 * whatever the layout and callers set.
 */
public final class ItemInnerAppHomeCategoriesBindingImpl extends ItemInnerAppHomeCategoriesBinding {
    /**
     * Starts at 0 because this constructor never calls invalidateAll, so hasPendingBindings
     * returns false until invalidateAll runs.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids map to slots 1 to 6, so an array indexed by this map needs at least 7 entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bgImageView, 1);
        sViewsWithIds.put(R.id.tvViewAll, 2);
        sViewsWithIds.put(R.id.bgImageViewColor, 3);
        sViewsWithIds.put(R.id.clRecyclerView, 4);
        sViewsWithIds.put(R.id.gradientLayout, 5);
        sViewsWithIds.put(R.id.rvCategoriesInner, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Any nonzero value means pending work; 1 is the only value stored, and
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * Arguments pass straight through in the superclass order, root first and component last, so
     * the TextView becomes titleView.
     */
    public ItemInnerAppHomeCategoriesBindingImpl(View view, TextView textview, AppCompatImageView appCompatImageView, RecyclerView recyclerView, DataBindingComponent bindingComponent) {
        super(view,
                textview, appCompatImageView, recyclerView, bindingComponent);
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
