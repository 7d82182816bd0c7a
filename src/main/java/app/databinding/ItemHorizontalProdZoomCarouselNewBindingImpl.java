/*
 * Completes the newer carousel binding with a constructor that takes views already found, instead
 * of mapping them from a root, and a dirty flag guarded by the instance lock. invalidateAll() sets
 * the flag and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * it. Nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemHorizontalProdZoomCarouselNewBindingImpl
        extends ItemHorizontalProdZoomCarouselNewBinding {

    /**
     * Default 0, so no pending work is reported until invalidateAll() is called.
     */
    public long dirtyFlags;


    /**
     * Numbers ten layout ids as slots 1 to 10.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.clMain, 1);
        viewIdMap.put(R.id.viewGap, 2);
        viewIdMap.put(R.id.tvTopStrip, 3);
        viewIdMap.put(R.id.ivGiftIcon, 4);
        viewIdMap.put(R.id.ivProduct, 5);
        viewIdMap.put(R.id.tvProdName, 6);
        viewIdMap.put(R.id.clProdPrice, 7);
        viewIdMap.put(R.id.tvSubHeading, 8);
        viewIdMap.put(R.id.tvProductPrice, 9);
        viewIdMap.put(R.id.tvCta, 10);
    }

    public ItemHorizontalProdZoomCarouselNewBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView firstImage, ImageView secondImage,
                              CardView cardView, TextView firstText, TextView secondText, TextView thirdText,
                              TextView fourthText, View gapView) {
        // The arguments go to the superclass in the same order, so firstImage becomes leftIcon and
        // secondImage becomes ivProduct.
        super(dataBindingComponent, view, firstImage, secondImage, cardView, firstText, secondText, thirdText, fourthText, gapView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the lock, and the true result is returned after the lock is
            // released.
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind request follows the flag write and happens outside the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is accepted and none is stored.
        return true;
    }
}
