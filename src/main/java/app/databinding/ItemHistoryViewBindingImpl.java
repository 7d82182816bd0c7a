/*
 * Builds the history item binding: mapBindings() walks the inflated tree into a 21-slot array
 * using the ids in sViewsWithIds, and the constructor passes sixteen of those views to the
 * superclass in its own parameter order. It then clears the root's tag, stores the binding on the
 * root and calls invalidateAll(), which sets the dirty flag and requests a rebind.
 * executeBindings() only clears the flag, so this class sets no view contents.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ItemHistoryViewBindingImpl extends ItemHistoryViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapseCl, 1);
        sViewsWithIds.put(R.id.tvDays, 2);
        sViewsWithIds.put(R.id.warningIv, 3);
        sViewsWithIds.put(R.id.tvAbnormalText, 4);
        // This id and the one at slot 20 come from a different R class than the other ids; slot
        // numbers still run from 1 to 20 without gaps.
        sViewsWithIds.put(com.landeno.dalnolor.R.id.tvDate, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.expandCl, 7);
        sViewsWithIds.put(R.id.periodLL, 8);
        sViewsWithIds.put(R.id.iconIv, 9);
        sViewsWithIds.put(R.id.periodText, 10);
        sViewsWithIds.put(R.id.fertileLL, 11);
        sViewsWithIds.put(R.id.fertileIv, 12);
        sViewsWithIds.put(R.id.fertileText, 13);
        sViewsWithIds.put(R.id.abnormalCl, 14);
        sViewsWithIds.put(R.id.warnIv, 15);
        sViewsWithIds.put(R.id.abnormalText, 16);
        sViewsWithIds.put(R.id.abnormalDesc, 17);
        sViewsWithIds.put(R.id.knowMoreTv, 18);
        sViewsWithIds.put(R.id.arrow, 19);
        sViewsWithIds.put(com.landeno.dalnolor.R.id.view, 20);
    }

    public ItemHistoryViewBindingImpl(View root) {
        // 21 is slot 0 for the root plus the twenty mapped ids, numbered 1 to 20.
        this(root, ViewDataBinding.mapBindings(null, root, 21, null, sViewsWithIds));
    }

    private ItemHistoryViewBindingImpl(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 14 comes first as
        // layoutRoot, and slot 3 comes last as imageD. A slot whose view has another type throws
        // ClassCastException here when the item is created.
        super(null, root, (ConstraintLayout) bindings[14], (TextView) bindings[17], (TextView) bindings[16], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[12], (TextView) bindings[13], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[6], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[20], (AppCompatImageView) bindings[3]);
        this.mDirtyFlags = -1;
        // Not passed to the base binding; cast only to check the view types.
        AppCompatImageView arrowView = (AppCompatImageView) bindings[19];
        LinearLayout fertileLayout = (LinearLayout) bindings[11];
        LinearLayout periodLayout = (LinearLayout) bindings[8];
        AppCompatImageView warnIcon = (AppCompatImageView) bindings[15];
        // Slot 0 holds the root, so this cast succeeds only when the inflated layout's root is a
        // LinearLayout.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
