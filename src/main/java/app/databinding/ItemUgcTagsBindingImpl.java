/*
 * Concrete tag binding that forwards its single TextView to the base class and keeps one dirty
 * flag guarded by the object's lock. The constructor leaves the flag at 0, and no variables are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

public final class ItemUgcTagsBindingImpl extends ItemUgcTagsBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public ItemUgcTagsBindingImpl(DataBindingComponent bindingComponent, View root,
                          TextView tvTagName) {
        super(bindingComponent, root, tvTagName);
    }

    static {
        viewsWithIds = new SparseIntArray();
        // tvTagName takes slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.tvTagName, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs executeBindings() right away on the calling thread, which clears the flag set
        // above, so hasPendingBindings() reads false once invalidateAll() returns.
        executeBindings();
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
