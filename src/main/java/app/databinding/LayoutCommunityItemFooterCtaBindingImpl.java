/*
 * Tracks pending bindings for the footer call-to-action with one flag word under the instance
 * lock. invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero. Binding changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCommunityItemFooterCtaBindingImpl extends LayoutCommunityItemFooterCtaBinding
{
    /**
     * Gives tvFooterCta slot 1 and btnFooterCta slot 2; the first put happens inside the
     * assignment expression.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvFooterCta, 1);
        LayoutCommunityItemFooterCtaBindingImpl.sViewsWithIds.put(R.id.btnFooterCta, 2);
    }
    
    /**
     * The constructor does not call invalidateAll(), so mDirtyFlags starts at 0 and hasPendingBindings() returns false until
     * invalidateAll() is called.
     */
    public LayoutCommunityItemFooterCtaBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Button button, final RelativeLayout relativeLayout, final TextView textView) {
        super(dataBindingComponent, view, button, relativeLayout, textView);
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * The flag is set before requestRebind(), so a rebind scheduled by that call already sees
     * pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and keeps no reference to the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
