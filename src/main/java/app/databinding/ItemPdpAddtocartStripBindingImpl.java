/*
 * Binds an add-to-cart strip layout by walking the root view once with mapBindings, which uses the
 * static id table to place eleven views in slots 1 to 11; the constructor then passes them, typed,
 * to the base class. The binding has no variables or expressions, so dirtyFlags only records
 * whether a rebind is pending. invalidateAll() sets it, executeBindings() clears it and
 * hasPendingBindings() reads it, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpAddtocartStripBindingImpl extends ItemPdpAddtocartStripBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not in the
     * table and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.pdpSingleBtCl, 1);
        viewIdMap.put(R.id.addToCartTvSingle, 2);
        viewIdMap.put(R.id.lottieAnimSingle, 3);
        viewIdMap.put(R.id.pdpAddCartLl, 4);
        viewIdMap.put(R.id.pdpAddCartBt, 5);
        viewIdMap.put(R.id.addToCartTv, 6);
        viewIdMap.put(R.id.lottieAnim, 7);
        viewIdMap.put(R.id.pdpBuyNowBt, 8);
        viewIdMap.put(R.id.buyNowTv, 9);
        viewIdMap.put(R.id.pdpOutStockRl, 10);
        viewIdMap.put(R.id.tvOutStock, 11);
    }


    public ItemPdpAddtocartStripBindingImpl(View root) {
        // The count 12 sizes the array for slots 0 through 11, one more than the highest slot in
        // viewIdMap.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, viewIdMap));
    }

    private ItemPdpAddtocartStripBindingImpl(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 goes first, slot 2
        // second, then 9, 7, 3, 5, 4, 10, 1 and 11.
        super(null, root, (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[9], (LottieAnimationView) bindings[7],
                (LottieAnimationView) bindings[3], (RelativeLayout) bindings[5],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[10], (ConstraintLayout) bindings[1], (TextView) bindings[11]);

        // The root's tag is cleared before setRootTag(root) records this binding on it.
        ConstraintLayout pdpAddCart = (ConstraintLayout) bindings[0];
        pdpAddCart.setTag(null);

        // invalidateAll() right after this leaves the value at 0x1, so hasPendingBindings() reports true until executeBindings() clears it.
        dirtyFlags = -1;
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    // Marks the bindings dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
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
