/*
 * Binds a cash-wallet layout that has no variables, so its only state is a dirty flag. The public
 * constructor maps the view tree into a seven-slot array. The private constructor casts those
 * slots, hands the view1 view to the superclass and calls invalidateAll(). That call sets the flag
 * to 1 and schedules a rebind, which executeBindings() answers by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class CashWalletBinding extends ItemBinding {

    /**
     * Maps each child view id to its slot in the mapped array. Slot 0 belongs to the root, so six
     * ids plus the root give the size of 7 passed to mapBindings().
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageStateCross, 1);
        VIEW_IDS.put(R.id.bottomll, 2);
        VIEW_IDS.put(R.id.ivImage, 3);
        VIEW_IDS.put(R.id.tvHeadingCashWallet, 4);
        VIEW_IDS.put(R.id.view1, 5);
        VIEW_IDS.put(R.id.tvSubMyloCashText, 6);
    }

    /**
     * hasPendingBindings() counts any nonzero value as dirty. The invalidateAll() call at the end of the constructor replaces
     * this with 1.
     */
    public long mDirtyFlags = -1L;

    public CashWalletBinding(View root) {
        this(root, mapBindings(null, root, 7, null, VIEW_IDS));
    }

    private CashWalletBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[5]);
        // Views that have no field of their own are still type-checked.
        ConstraintLayout bottomll = (ConstraintLayout) bindings[2];
        ImageView imageStateCross = (ImageView) bindings[1];
        ImageView ivImage = (ImageView) bindings[3];
        TextView tvHeadingCashWallet = (TextView) bindings[4];
        AppCompatTextView tvSubMyloCashText = (AppCompatTextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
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
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
