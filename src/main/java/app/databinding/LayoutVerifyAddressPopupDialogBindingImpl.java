/*
 * Builds the verify-address popup binding from an inflated root. mapBindings fills 11 slots, with
 * the root at slot 0 and ten ids in slots 1 to 10. The private constructor passes five of those
 * slots to the base class with a null component, clears the root's tag, stores this binding as the
 * root's tag and calls invalidateAll. Afterwards, executeBindings, hasPendingBindings and
 * invalidateAll read and write dirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutVerifyAddressPopupDialogBindingImpl extends LayoutVerifyAddressPopupDialogBinding  {

    /**
     * Slots 1 to 10, grouped by the blank lines below: the dismiss icon, the card and its
     * contents, the address texts, the continue action and the edit-address card.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.ivBottomPopupDissmiss, 1);

        viewIdMap.put(R.id.cardView4, 2);
        viewIdMap.put(R.id.clVerifyOTP, 3);
        viewIdMap.put(R.id.tvHeading, 4);

        viewIdMap.put(R.id.constraintLayout20, 5);
        viewIdMap.put(R.id.tvTitle, 6);
        viewIdMap.put(R.id.tvAddressText, 7);

        viewIdMap.put(R.id.tvContinue, 8);

        viewIdMap.put(R.id.cvEditAddress, 9);
        viewIdMap.put(R.id.tvEditAddress, 10);

    }

    /**
     * All bits are set until invalidateAll() stores 0x1 at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public LayoutVerifyAddressPopupDialogBindingImpl(@Nullable View root) {
        // 11 is slot 0 for the root plus the ten ids in viewIdMap.
        this(root, mapBindings(null, root, 11, null, viewIdMap));
    }

    private LayoutVerifyAddressPopupDialogBindingImpl(View root, Object[] bindings) {
        // Passes slot 1 as an AppCompatImageView, slot 7 as an AppCompatTextView, slot 8
        // (tvContinue) as a Button, slot 10 as a TextView and slot 6 as an AppCompatTextView. A
        // type mismatch in the layout throws ClassCastException here.
        super(null, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
               (androidx.appcompat.widget.AppCompatTextView) bindings[7],
               (android.widget.Button) bindings[8],
               (android.widget.TextView) bindings[10],
               (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll uses.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, is reported as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The rebind is requested after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value ignored.
        return true;
    }
}
