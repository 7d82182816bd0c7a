/*
 * Concrete binding for the similar-products card. The public constructor maps the view tree into a
 * 12-slot array through viewIds, and the private one casts chosen slots into the base fields. It
 * then tags the root and marks the binding dirty. dirtyFlags, guarded by this, is the only binding
 * state: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemCommunitySimilarProductsBindingImpl extends ItemCommunitySimilarProductsBinding {

    /**
     * Maps a layout id to its slot index. Slot 0 is the root, so indexes start at 1, and the
     * highest index, 11, is why 12 is passed to mapBindings.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cvMainNew, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_sub_heading_new, 3);
        viewIds.put(R.id.viewLine, 4);
        viewIds.put(R.id.viewBottom_new, 5);
        viewIds.put(R.id.rvSimilarProducts, 6);
        viewIds.put(R.id.rvViewOnStore, 7);
        viewIds.put(R.id.storeIcon_new, 8);
        viewIds.put(R.id.tvViewOnStore_new, 9);
        viewIds.put(R.id.cvViewAll, 10);
        viewIds.put(R.id.tvViewAll, 11);
    }

    public long dirtyFlags;

    public ItemCommunitySimilarProductsBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, viewIds));
    }

    // The views are mapped once and then handed to the superclass.
    private ItemCommunitySimilarProductsBindingImpl(View root, Object[] bindings) {
        // Each index must match viewIds, so slot 10 (R.id.cvViewAll) becomes cardView. A wrong
        // index casts the wrong view or throws ClassCastException.
        super(null, root
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[10]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (View) bindings[5]
                , (View) bindings[4]
                );
        // The value -1 sets every bit, marking the binding fully dirty until invalidateAll below
        // narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
