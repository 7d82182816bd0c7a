package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ItemWalletCashDataBindingImpl extends ItemWalletCashDataBinding {

    public static final SparseIntArray sViewsWithIds;

    // Pending-rebind flags; -1 until the first invalidation.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.tvHeading, 2);
        sViewsWithIds.put(R.id.tvValue, 3);
        sViewsWithIds.put(com.landeno.dalnolor.R.id.tvDate, 4);
    }

    public ItemWalletCashDataBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ItemWalletCashDataBindingImpl(View root, Object[] mapBindings) {
        // Slots 1 to 4 come from sViewsWithIds and slot 0 is read as the top ConstraintLayout, so
        // the count of 5 must grow with any new id.
        // Slot 4 (tvDate) is passed first, then slot 2 (tvHeading) and slot 3 (tvValue). The order
        // follows the superclass parameters, not the slot numbers.
        super(null, root, (TextView) mapBindings[4], (TextView) mapBindings[2], (TextView) mapBindings[3]);
        final ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[1];
        this.dirtyFlags = -1;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // All three flag methods lock on this, so dirtyFlags is never read or written outside the
        // lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
