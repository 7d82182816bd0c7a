/*
 * Forwards ten constructor arguments unchanged to the superclass and tracks one dirty flag. The
 * flag starts at 0 because no constructor here calls invalidateAll. invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears
 * it without updating any view. The superclass stores only two of the forwarded views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ViewBundleVaraiantOuterPopupItemBindingImpl extends ViewBundleVaraiantOuterPopupItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Twelve view ids, one slot each from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDissmiss, 1);
        sViewsWithIds.put(R.id.constrainCl, 2);
        sViewsWithIds.put(R.id.linearLayout7, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.rvBundlePopup, 6);
        sViewsWithIds.put(R.id.savings, 7);
        sViewsWithIds.put(R.id.cvAmount, 8);
        sViewsWithIds.put(R.id.amountTv, 9);
        sViewsWithIds.put(R.id.amountv, 10);
        sViewsWithIds.put(R.id.strikePriceTv, 11);
        sViewsWithIds.put(R.id.addToCartTv, 12);
    }

    /**
     * Forwarded unchanged and in order. Five parameters share the type AppCompatTextView:
     * actualAmount, amountTv, discountPrice, savings and strikePriceTv. Misordering them compiles
     * but binds the wrong views.
     */
    public ViewBundleVaraiantOuterPopupItemBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView actualAmount, AppCompatTextView amountTv, View divider, AppCompatTextView discountPrice, ImageView ivDissmiss, ConstraintLayout constrainCl, ConstraintLayout cvAmount, RecyclerView rvBundlePopup, AppCompatTextView savings, AppCompatTextView strikePriceTv) {
        // By position, divider becomes viewDivider and cvAmount becomes layoutRoot. constrainCl
        // and cvAmount are both ConstraintLayout, so swapping them compiles and changes which
        // layout is kept. The superclass does not store the other eight arguments.
        super(bindingComponent, root, actualAmount, amountTv, divider, discountPrice, ivDissmiss, constrainCl, cvAmount, rvBundlePopup, savings, strikePriceTv);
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
            // The whole check and both returns happen under the lock.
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
        // Runs after the lock is released, so requestRebind is not called while this object's
        // monitor is held.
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
