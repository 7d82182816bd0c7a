/*
 * Fills the carousel binding from an inflated view. mapBindings uses viewsWithIds, which numbers
 * ten ids as slots 1 to 10, to build an eleven-slot array with the root at slot 0, and the private
 * constructor casts the slots into the superclass fields. After tagging the root, it calls
 * invalidateAll(), which leaves the single dirty flag at 1 until executeBindings() resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ItemHorizontalProdZoomCarouselBindingImpl extends ItemHorizontalProdZoomCarouselBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers must agree with the array indices read in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clMain, 1);
        viewsWithIds.put(R.id.viewGap, 2);
        viewsWithIds.put(R.id.tvTopStrip, 3);
        viewsWithIds.put(R.id.ivGiftIcon, 4);
        viewsWithIds.put(R.id.ivProduct, 5);
        viewsWithIds.put(R.id.tvProdName, 6);
        viewsWithIds.put(R.id.clProdPrice, 7);
        viewsWithIds.put(R.id.tvSubHeading, 8);
        viewsWithIds.put(R.id.tvProductPrice, 9);
        viewsWithIds.put(R.id.tvCta, 10);
    }

    public long dirtyFlags;

    public ItemHorizontalProdZoomCarouselBindingImpl(final View view) {
        // Eleven slots are needed: the root at slot 0 and the ten mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, ItemHorizontalProdZoomCarouselBindingImpl.viewsWithIds));
    }

    private ItemHorizontalProdZoomCarouselBindingImpl(final View view, final Object[] array) {
        // Slot 4 (ivGiftIcon) becomes image, slot 5 (ivProduct) becomes icon, slot 0 becomes card,
        // slot 10 (tvCta) becomes title and slot 3 (tvTopStrip) becomes action. Slots 1 and 7 are
        // not passed on.
        super(null, view, (ImageView)array[4], (ImageView)array[5], (CardView)array[0], (TextView)array[10], (TextView)array[6], (TextView)array[9], (TextView)array[8], (TextView)array[3], (View)array[2]);
        // This is nonzero from construction on, so hasPendingBindings() is true until executeBindings() clears it. invalidateAll() below sets
        // it to 1.
        this.dirtyFlags = -1;
        // card is slot 0, the root, so its plain tag is cleared before setRootTag() links it to
        // this binding.
        this.card.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind() is called after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable is bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable without keeping it.
        return true;
    }
}
