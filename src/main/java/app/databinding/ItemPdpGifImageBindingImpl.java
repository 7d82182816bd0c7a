/*
 * Keeps one flag, guarded by a lock on the instance, that records whether a rebind is pending.
 * invalidateAll() sets the flag and schedules a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Adds only the dirty flag and the id table to ItemPdpGifImageBinding.
 */
public final class ItemPdpGifImageBindingImpl extends ItemPdpGifImageBinding {
    /**
     * Static initializers run in text order, so this array exists before the static block below
     * fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never calls invalidateAll(), so nothing is pending at
     * first.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivImageGif, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // The lock makes this read agree with writes from executeBindings() and invalidateAll(). Any nonzero value means
        // dirty.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Takes its views ready-made instead of mapping them from the root by id.
     */
    public ItemPdpGifImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView ivImageGif, ProgressBar progress) {
        super(bindingComponent, root, ivImageGif, progress);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
