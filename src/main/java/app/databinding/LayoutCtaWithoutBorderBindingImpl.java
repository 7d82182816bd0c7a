/*
 * Concrete binding over LayoutCtaWithoutBorderBinding that keeps only a pending flag in
 * mDirtyFlags. invalidateAll() sets it to 1 and requests a rebind, and hasPendingBindings()
 * reports it. executeBindings() sets it back to 0 and writes nothing to labelView. Each access to
 * the flag holds the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCtaWithoutBorderBindingImpl extends LayoutCtaWithoutBorderBinding
{
    /**
     * tvSecondaryCTA maps to index 1, and it is the map's only entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvSecondaryCTA, 1);
    }
    
    /**
     * invalidateAll() is not called here, so mDirtyFlags starts at 0 until invalidateAll() is called.
     */
    public LayoutCtaWithoutBorderBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final TextView textView) {
        super(dataBindingComponent, view, textView);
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
            // The flag is compared under the lock, so a concurrent invalidateAll() is seen either
            // wholly before or wholly after this check.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
        return true;
    }
}
