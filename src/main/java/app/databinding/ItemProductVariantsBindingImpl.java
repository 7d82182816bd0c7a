/*
 * Concrete binding for a product variants item that maps its own views from the root and keeps
 * only a dirty flag. The public constructor maps five slots, hands three of them to the base, tags
 * the root and invalidates, so work stays pending until executeBindings() clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemProductVariantsBindingImpl extends ItemProductVariantsBinding {

    public static final SparseIntArray viewIds;
    /**
     * All bits are set until the constructor's invalidateAll() stores 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvHeading, 1);
        viewIds.put(R.id.llSizeChartNew, 2);
        viewIds.put(R.id.tvViewSizeChart, 3);
        viewIds.put(R.id.rvProductVariants, 4);
    }

    public ItemProductVariantsBindingImpl(View root) {
        // Five slots: the root at 0 and the four ids from viewIds at 1 through 4.
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    // Receives the views already mapped from the root layout.
    private ItemProductVariantsBindingImpl(View root,Object[] bindings) {
        // By slot: lnFreePaidHeader gets the llSizeChartNew view, rvServices the rvProductVariants
        // view and tvEmptyTextService the tvHeading view.
        super(null, root,(LinearLayout) bindings[2],
                (RecyclerView) bindings[4],(TextView) bindings[1]
                );
        TextView tvViewSizeChart=(TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Links this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
