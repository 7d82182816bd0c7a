/*
 * Concrete package-selection binding that forwards its four views to the base and keeps only a
 * dirty flag. invalidateAll() sets the flag and requests a rebind, executeBindings() clears it,
 * and hasPendingBindings() tests it for non-zero, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewSelectPackagesBottomsheetBindingImpl extends ViewSelectPackagesBottomsheetBinding {

    /**
     * Maps ivDissmiss, linearLayout7, heading and clincRv to slots 1 to 4.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Stays 0 after construction because this constructor never calls invalidateAll(), so hasPendingBindings() is false until
     * invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ivDissmiss, 1);
        viewIndexes.put(R.id.linearLayout7, 2);
        viewIndexes.put(R.id.heading, 3);
        viewIndexes.put(R.id.clincRv, 4);
    }

    public ViewSelectPackagesBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, RecyclerView clincRv, AppCompatTextView heading, ImageView ivDissmiss, LinearLayout linearLayout7) {
        // In the base, clincRv becomes recyclerView, heading becomes titleText, ivDissmiss becomes
        // iconImage and linearLayout7 becomes container.
        super(bindings, root, clincRv, heading, ivDissmiss, linearLayout7);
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
            // Returning from inside the synchronized block still releases the lock on exit.
            return dirtyFlags != 0L;
        }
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
