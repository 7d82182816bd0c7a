package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Pass-through binding with one mapped id, at slot 1; slot 0 is unmapped.
 */
public final class ProductImageBinding2
extends IconHolder {
    /**
     * Starts at 0, since no constructor here calls O(), so M() reports false until O() runs.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void I() {
        ProductImageBinding2 productImageBinding2 = this;
        synchronized (productImageBinding2) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        ProductImageBinding2 productImageBinding2 = this;
        synchronized (productImageBinding2) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        ProductImageBinding2 productImageBinding2 = this;
        synchronized (productImageBinding2) {
            this.mDirtyFlags = 1;
        }
        this.S();
    }

    public ProductImageBinding2(p4.b_2 component, View view, AppCompatImageView appCompatImageView) {
        super(component, view, appCompatImageView);
    }

    static {
        sViewsWithIds.put(R.id.prdImage, 1);
    }
}
