/*
 * Binds a layout whose root is a LinearLayout holding a card, an icon and a name. The public
 * constructor finds the views by id through mapBindings, the private one hands them to
 * ItemPaymentMethodsBinding, and construction ends with the binding marked dirty. The dirty flag
 * is the only state, shared under the instance lock by invalidateAll(), executeBindings() and
 * hasPendingBindings(); no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ItemPaymentMethodsBindingImpl extends ItemPaymentMethodsBinding  {

    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.cvApp, 1);
        sViewIdMap.put(R.id.ivAppIcon, 2);
        sViewIdMap.put(R.id.tvAppName, 3);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ItemPaymentMethodsBindingImpl (View root) {
        // mapBindings returns an array of 4 slots: slot 0 is read below as the root LinearLayout,
        // and slots 1 to 3 hold the views whose ids sViewIdMap lists.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewIdMap));
    }

    private ItemPaymentMethodsBindingImpl (View root, Object[] bindings) {
        // Indexes follow sViewIdMap: 1 is cvApp, 2 is ivAppIcon and 3 is tvAppName.
        super(null, root, (CardView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 from the field initializer with 1, so hasPendingBindings() reports pending after
        // construction.
        invalidateAll();
    }

    // nothing to bind; only clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read under the lock was 0.
        return false;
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
