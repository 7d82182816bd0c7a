/*
 * Tracks rebinding for a card layout with one text view through a single long flag locked on this
 * object. invalidateAll() sets it, hasPendingBindings() reads it, and executeBindings() resets it
 * to 0 without touching either view. onFieldChange and setVariable leave it alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding for a card holding one text; its two mapped views sit at indices 1 and 2.
 */
public final class LayoutCtaSolidSquircleBindingImpl extends LayoutCtaSolidSquircleBinding {
    public static final SparseIntArray idViewMap;
    /**
     * Zero at construction, because the constructor never invalidates.
     */
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.cvSolidSquircleCTA, 1);
        idViewMap.put(R.id.tvSolidSquircleCTA, 2);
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
            if (dirtyFlags != 0) {
                return true;
            }
            // Returns inside the lock, so the answer matches the last value written by
            // invalidateAll() or executeBindings().
            return false;
        }
    }

    /**
     * Stores 1 before requestRebind() runs, so hasPendingBindings() reads true until executeBindings() resets the flag.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public LayoutCtaSolidSquircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cvSolidSquircleCTA, TextView tvSolidSquircleCTA) {
        // Forwards both views in order, and the base stores them as cardView and textView.
        super(bindingComponent, root, cvSolidSquircleCTA, tvSolidSquircleCTA);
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
