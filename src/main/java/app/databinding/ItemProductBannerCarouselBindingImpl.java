/*
 * Binding whose only state is a dirty flag: invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() zeroes it, and hasPendingBindings() reports whether it is nonzero. Each of
 * these runs under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Pass-through binding with one mapped id, at slot 1; slot 0 is unmapped.
 */
public final class ItemProductBannerCarouselBindingImpl
extends ItemProductBannerCarouselBinding {
    /**
     * Starts at 0, since no constructor here calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long mDirtyFlags;
    /**
     * The static block further down fills this map. Static initializers run in textual order when
     * the class loads, so the map is complete before any instance exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        // productImageBinding2 is simply this, so the lock here is the same monitor that the other
        // two methods use.
        ItemProductBannerCarouselBindingImpl productImageBinding2 = this;
        synchronized (productImageBinding2) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        ItemProductBannerCarouselBindingImpl productImageBinding2 = this;
        synchronized (productImageBinding2) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        ItemProductBannerCarouselBindingImpl productImageBinding2 = this;
        synchronized (productImageBinding2) {
            this.mDirtyFlags = 1;
        }
        // Called outside the synchronized block, once the flag is set, so the rebind request never
        // runs while the monitor is held.
        requestRebind();
    }

    public ItemProductBannerCarouselBindingImpl(androidx.databinding.DataBindingComponent component, View view, AppCompatImageView appCompatImageView) {
        super(component, view, appCompatImageView);
    }

    static {
        sViewsWithIds.put(R.id.prdImage, 1);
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
