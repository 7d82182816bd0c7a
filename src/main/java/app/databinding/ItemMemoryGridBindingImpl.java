/*
 * Concrete binding for a memory grid item: it forwards five views to ItemMemoryGridBinding and
 * keeps one dirty flag. invalidateAll sets the flag and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view, so all three rely on 0
 * meaning nothing is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.DataBindingComponent;

public final class ItemMemoryGridBindingImpl extends ItemMemoryGridBinding {

    /**
     * Maps five layout ids to slots 1 to 5 and leaves slot 0 unassigned; a second put with the
     * same id would overwrite the earlier slot.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.cvMainMemoryGrid, 1);
        sparseIntArray.put(R.id.ivMemoryImageGrid, 2);
        sparseIntArray.put(R.id.rlLockGrid, 3);
        sparseIntArray.put(R.id.rlMenuGrid, 4);
        sparseIntArray.put(R.id.ivSelectedGrid, 5);
    }

    /**
     * All views come from the caller. The three RelativeLayout parameters are adjacent, so
     * swapping them compiles but binds the wrong views. dirtyFlags starts at 0 because this
     * constructor never calls invalidateAll().
     */
    public ItemMemoryGridBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView, AppCompatImageView imageView, RelativeLayout layout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3) {
        super(bindingComponent, root, cardView, imageView, layout, relativeLayout2, relativeLayout3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole binding pass, since this class holds no variables or
            // observed fields to write to the views.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs only after the synchronized block ends, so this object's lock is not held while the
        // rebind is requested.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
