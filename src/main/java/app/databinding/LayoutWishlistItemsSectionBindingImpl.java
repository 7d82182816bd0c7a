/*
 * Binds the wishlist section layout without variables. The constructor maps views by id, passes
 * the list and heading to the base class, clears the root's tag, tags the root with this binding
 * and marks itself dirty. Each executeBindings call only resets the dirty flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutWishlistItemsSectionBindingImpl extends LayoutWishlistItemsSectionBinding {

    public long dirtyFlags = -1L;
    /**
     * Filled by the static block below, which runs when the class loads and so before any
     * constructor reads the map.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public LayoutWishlistItemsSectionBindingImpl(View view) {
        this(view, mapBindings(null, view, 3,null, viewIndices));
    }

    private LayoutWishlistItemsSectionBindingImpl(View view, Object[] views) {
        // Three slots: slot 0 is the root LinearLayoutCompat, and slots 1 and 2 come from
        // viewIndices.
        // The casts follow the index map, so views[2] is rvSavedForLater and views[1] is the
        // heading.
        super(null,view,
                (RecyclerView)views[2],
                (TextView)views[1]);
        ((LinearLayoutCompat)views[0]).setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        viewIndices.put(R.id.tvSavedForLaterHeading, 1);
        viewIndices.put(R.id.rvSavedForLater, 2);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
