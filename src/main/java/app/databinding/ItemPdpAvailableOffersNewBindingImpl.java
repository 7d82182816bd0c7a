/*
 * Concrete binding for the newer offers section, built from views the caller has already found and
 * forwarded unchanged to ItemPdpAvailableOffersNewBinding. It has no variables or observed fields.
 * Its only state is dirtyFlags, which starts at 0 because the constructor never calls
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpAvailableOffersNewBindingImpl extends ItemPdpAvailableOffersNewBinding {
    public long dirtyFlags;
    /**
     * Maps the four view ids rlTitle, titleTv, titleTvStore and sizeNestedRv to slots 1 through 4.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        sViewsWithIds.put(R.id.rlTitle, 1);
        viewIds.put(R.id.titleTv, 2);
        viewIds.put(R.id.titleTvStore, 3);
        viewIds.put(R.id.sizeNestedRv, 4);
    }

    public ItemPdpAvailableOffersNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView rlTitle, RelativeLayout titleTv, RecyclerView titleTvStore, TextView sizeNestedRv, TextView titleTv2) {
        super(bindingComponent, root, rlTitle, titleTv, titleTvStore, sizeNestedRv, titleTv2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads and compares under the same lock the writers use, so a value set by
            // invalidateAll() on another thread is seen here.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Flags are set to 1 under the lock, and requestRebind() is called only after the lock is released.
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
