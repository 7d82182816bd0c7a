/*
 * Concrete binding for ItemVideoReviewBinding that passes its five views to the base constructor
 * and tracks pending work in one dirty flag. invalidateAll() sets the flag and requests a rebind,
 * and executeBindings() only clears it. hasPendingBindings() tests the flag, and each of these
 * methods runs under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * This constructor does not call invalidateAll(), so nothing is marked pending at creation.
 */
public final class ItemVideoReviewBindingImpl extends ItemVideoReviewBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.rvVideos, 3);
        sViewsWithIds.put(R.id.clBottomButton, 4);
        sViewsWithIds.put(R.id.bottomCtaBtn, 5);
    }

    public ItemVideoReviewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Button platformButton,
            ConstraintLayout container,
            AppCompatImageView icon,
            RecyclerView list,
            TextView label) {
        // Arguments are passed by position: platformButton becomes actionButton, container becomes
        // rootLayout, icon becomes iconImage, list becomes itemList and label becomes labelText.
        super(bindingComponent, root, platformButton, container, icon, list, label);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock pairs with the locked read in hasPendingBindings(),
            // so once this returns the binding reports nothing pending.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero, so hasPendingBindings() reports true until executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, yet stores nothing.
        return true;
    }
}
