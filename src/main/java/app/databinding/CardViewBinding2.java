/*
 * Binds a card layout that has no variables and no observed fields, so binding work reduces to
 * dirty-flag bookkeeping: invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the mark, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

public final class CardViewBinding2 extends CardFrameBinding  {

    /**
     * Maps the cvMain view id to slot 1 of the layout's view slots.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.cvMain, 1);

    }

    /**
     * Read and written only under synchronized(this); 0x1 means a rebind is pending, 0 means none.
     */
    public long dirtyFlags;

    public CardViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                            @NonNull androidx.cardview.widget.CardView rootCard,
                            @NonNull android.widget.FrameLayout containerLayout
    ) {
        super(bindingComponent, root, rootCard,
                containerLayout
               );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
