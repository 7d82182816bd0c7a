/*
 * Binds the purchase-main layout. mapBindings finds its views by id, and the constructor hands
 * them to the base class in the base's parameter order. dirtyFlags goes from -1 at construction to
 * 1 in invalidateAll and to 0 in executeBindings, and hasPendingBindings reads it under the same
 * lock. There are no variables or observed fields, so executing bindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Has no included layouts, so null is passed in place of an include table. It uses four slots,
 * with the root at 0.
 */
public final class ItemProfilePurchaseMainBindingImpl extends ItemProfilePurchaseMainBinding
{
    public static final SparseIntArray viewIds;
    /**
     * A nonzero value means a rebind is pending, and it is read and written only while holding
     * this object's lock.
     */
    public long dirtyFlags = -1L;
    
    public ItemProfilePurchaseMainBindingImpl(final View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, ItemProfilePurchaseMainBindingImpl.viewIds));
    }

    private ItemProfilePurchaseMainBindingImpl(final View root, Object[] mapBindings) {
        // The RecyclerView in slot 3 comes before the TextView in slot 2 to follow the base
        // constructor's order.
        super(null, root, (ConstraintLayout)mapBindings[1], (RecyclerView)mapBindings[3], (TextView)mapBindings[2]);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        setRootTag(root);
        // Runs last so the rebind request sees a fully built binding with its root tag set.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, the answer rests only on whether any own bit is set.
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1L sets only bit 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.clMainView, 1);
        ItemProfilePurchaseMainBindingImpl.viewIds.put(R.id.tvTitle, 2);
        ItemProfilePurchaseMainBindingImpl.viewIds.put(R.id.rvNestedProduct, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observed fields, so there is no change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
