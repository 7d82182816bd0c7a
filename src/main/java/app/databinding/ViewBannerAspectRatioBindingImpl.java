package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Pass-through binding over ViewBannerAspectRatioBinding. The id map fills slots 1 and 2 and leaves slot
 * 0 unmapped.
 */
public final class ViewBannerAspectRatioBindingImpl
extends ViewBannerAspectRatioBinding {
    /**
     * Starts at 0, since no constructor here calls invalidateAll(). Any nonzero bit makes hasPendingBindings() report true.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void executeBindings() {
        ViewBannerAspectRatioBindingImpl imageCardBinding7 = this;
        synchronized (imageCardBinding7) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        ViewBannerAspectRatioBindingImpl imageCardBinding7 = this;
        synchronized (imageCardBinding7) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        ViewBannerAspectRatioBindingImpl imageCardBinding7 = this;
        synchronized (imageCardBinding7) {
            // Set under the lock; requestRebind() is then called after the monitor is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ViewBannerAspectRatioBindingImpl(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout constraintLayout, ImageView imageView, CardView cardView) {
        super(component, view, constraintLayout, imageView, cardView);
    }

    static {
        sViewsWithIds.put(R.id.imageNew, 1);
        sViewsWithIds.put(R.id.placeHolderCard, 2);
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
