/*
 * Concrete binding for a single memory item: it forwards the five views unchanged to
 * ItemMemorySingleBinding and adds a dirty-flag cycle plus an id-to-slot table. invalidateAll sets
 * the flag to 1 and requests a rebind, executeBindings resets it to 0 without writing any view,
 * and hasPendingBindings reports whether it is nonzero. Every read and write of the flag happens
 * inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemMemorySingleBindingImpl
        extends ItemMemorySingleBinding {

    /**
     * Starts at 0, and hasPendingBindings() returns false until invalidateAll() sets it to 1.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Five ids map to slots 1 to 5.
        viewIdMap.put(R.id.cvMainMemorySingle, 1);
        viewIdMap.put(R.id.ivMemoryImageSingle, 2);
        viewIdMap.put(R.id.rlLockSingle, 3);
        viewIdMap.put(R.id.ivSelected, 4);
        viewIdMap.put(R.id.ivDots, 5);
    }

    /**
     * Two AppCompatImageViews and two RelativeLayouts are positional. Swapping either pair
     * compiles but binds the wrong view.
     */
    public ItemMemorySingleBindingImpl(DataBindingComponent dataBindingComponent, View view, CardView cardView, AppCompatImageView firstImage,
                               AppCompatImageView secondImage, RelativeLayout firstLayout, RelativeLayout secondLayout) {
        super(dataBindingComponent, view, cardView, firstImage, secondImage, firstLayout, secondLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock; the true result is returned after the block, based
            // on that same read.
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written, so calling this with nothing pending leaves every view as it
            // was.
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the flag is already 1 and the lock has been released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything, so setting a variable does not mark the binding
        // dirty.
        return true;
    }
}
