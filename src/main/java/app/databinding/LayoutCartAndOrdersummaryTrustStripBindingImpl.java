/*
 * Binds the trust strip. The constructor maps the root and one image view from the inflated
 * layout, clears the root's plain tag, links the root to the binding and marks it pending. The
 * dirty flag, guarded by the instance lock, is the only state. executeBindings() clears that flag
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCartAndOrdersummaryTrustStripBindingImpl extends LayoutCartAndOrdersummaryTrustStripBinding {

    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1L;

   public static final SparseIntArray viewIds = new SparseIntArray();
   static
   {
      viewIds.put(R.id.ivTrustStrip, 1);
   }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    public LayoutCartAndOrdersummaryTrustStripBindingImpl(View root) {
        // 2 slots: the root at 0 and ivTrustStrip at 1.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
    }

    // Receives the views mapped from the layout, indexed as in viewIds.
    private LayoutCartAndOrdersummaryTrustStripBindingImpl(View root, Object[] bindings) {
        // The root in slot 0 is a ConstraintLayout; only slot 1 goes to the superclass.
        super(null, root,
        ((ImageView) bindings[1])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Last step: leaves the flag at 1, so hasPendingBindings() reports pending until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
