/*
 * Keeps a single long dirty flag for a search section made of two text views, a ConstraintLayout
 * and a RecyclerView. invalidateAll() sets the flag to 1 and calls requestRebind() after leaving
 * the lock. executeBindings() only clears the flag, and hasPendingBindings() tests it, all
 * synchronized on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Only tracks a dirty flag; the views are passed through to ItemSearchMultipleBinding.
 */
public final class ItemSearchMultipleBindingImpl extends ItemSearchMultipleBinding {
    /**
     * Maps four layout ids to indexes 1 to 4: clHeading, tvTitle, tvProdCount and rvSearchItems.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        idToIndex.put(R.id.clHeading, 1);
        idToIndex.put(R.id.tvTitle, 2);
        idToIndex.put(R.id.tvProdCount, 3);
        idToIndex.put(R.id.rvSearchItems, 4);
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
            // A value ANDed with itself is unchanged, so this is a plain nonzero test. For
            // example, 1 & 1 is 1 and gives true, while 0 & 0 gives false.
            return (dirtyFlags & dirtyFlags) != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Unlike most bindings here, decorView comes first and bindingComponent last. The order is
     * handed unchanged to ItemSearchMultipleBinding.
     */
    public ItemSearchMultipleBindingImpl(final View decorView, final TextView title,
            final TextView productCount, final ConstraintLayout rootView,
            final RecyclerView rvSearchItems,
            final DataBindingComponent bindingComponent) {
        super(decorView, title, productCount, rootView, rvSearchItems, bindingComponent);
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
