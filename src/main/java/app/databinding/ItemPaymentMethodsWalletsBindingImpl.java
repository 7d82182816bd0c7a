/*
 * Concrete binding for a payment item with a list. The constructor forwards the caller's views,
 * including a RecyclerView, to ItemPaymentMethodsWalletsBinding, and the only state is a dirty
 * flag read and written under the instance lock. invalidateAll() sets it to 1 and requests a
 * rebind, executeBindings() resets it to 0 without touching any view, and hasPendingBindings()
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Unlike ItemOfferTimerNewBindingImpl, this takes the views directly and its constructor never calls invalidateAll().
 */
public final class ItemPaymentMethodsWalletsBindingImpl extends ItemPaymentMethodsWalletsBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray idToIndexMap = new SparseIntArray();

    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() returns false until invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        // Seven ids take slots 1 to 7; slot 0 is not assigned to any id.
        idToIndexMap.put(R.id.seperator3, 1);
        idToIndexMap.put(R.id.llCollapsed, 2);
        idToIndexMap.put(R.id.ivPaymentType, 3);
        idToIndexMap.put(R.id.tvPaymentType, 4);
        idToIndexMap.put(R.id.ivState, 5);
        idToIndexMap.put(R.id.expandableView, 6);
        idToIndexMap.put(R.id.rvWalletApps, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check is inverted: false only when the flag is exactly 0, and true for any other
            // value, returned after the lock is released.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only value written, and any nonzero value counts as pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ItemPaymentMethodsWalletsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView,
            ConstraintLayout expandableView, AppCompatImageView ivPaymentType, AppCompatImageView ivState,
            LinearLayout llCollapsed, RecyclerView rvWalletApps, View separator, TextView tvPaymentType) {
        // Forwarded in the order received; no view is looked up or checked here.
        super(bindingComponent, root, cardView, expandableView, ivPaymentType, ivState, llCollapsed, rvWalletApps,
                separator, tvPaymentType);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and stores nothing.
        return true;
    }
}
