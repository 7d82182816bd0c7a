/*
 * Maps a layout's root and its ten id-tagged views into an eleven-slot array and passes eight of
 * them to the base binding. The dirty-flag methods run one cycle: invalidateAll marks the binding
 * dirty and requests a rebind, executeBindings only resets the flag, and hasPendingBindings
 * reports whether the flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCartAddProductBogoNewBindingImpl extends ItemCartAddProductBogoNewBinding {

    public static final SparseIntArray sProductBogoIds = new SparseIntArray();
    /**
     * Set to all ones at construction. The constructor's invalidateAll lowers it to 1 before any
     * caller can read it.
     */
    public long mProductBogoDirtyFlags = -1L;

    static {
        sProductBogoIds.put(R.id.clMainCard, 1);
        sProductBogoIds.put(R.id.tvHeading, 2);
        sProductBogoIds.put(R.id.tvSubHeading, 3);
        sProductBogoIds.put(R.id.cvAddProductForBogo, 4);
        sProductBogoIds.put(R.id.tvAddProductForBogo, 5);
        sProductBogoIds.put(R.id.cvMainImage, 6);
        sProductBogoIds.put(R.id.ivLockProd, 7);
        sProductBogoIds.put(R.id.alphalayer, 8);
        sProductBogoIds.put(R.id.ivMainImage, 9);
        sProductBogoIds.put(R.id.tvMainCardText, 10);
    }
    public ItemCartAddProductBogoNewBindingImpl(View view) {
        // 11 is the root slot plus the ten ids in sProductBogoIds. A higher index added to the map
        // needs a larger count, or storing that view overruns the array.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 11, null, sProductBogoIds));
    }

    // Takes the views mapped from the layout, indexed as in sProductBogoIds
    private ItemCartAddProductBogoNewBindingImpl(View view, Object[] bindings) {
        // Slot 0, the root, is cast to CardView, so the layout's top view must be a CardView or
        // construction throws ClassCastException. Slots 4 (cvAddProductForBogo), 8 (alphalayer)
        // and 9 (ivMainImage) are mapped but not passed on.
        super(null, view, (ConstraintLayout) bindings[1], (CardView) bindings[0], (CardView) bindings[6],
                (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[10],
                (TextView) bindings[3]);
        this.primaryCard.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mProductBogoDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mProductBogoDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mProductBogoDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }
}
