/*
 * Concrete binding for a feature row that passes its icon and text to
 * ItemClinicPackageMainProductFeaturesViewBinding and keeps a single dirty flag under the instance
 * lock. invalidateAll() stores 1 and asks for a rebind, executeBindings() resets it to 0, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.DataBindingComponent;

public final class ItemClinicPackageMainProductFeaturesViewBindingImpl extends ItemClinicPackageMainProductFeaturesViewBinding {
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        // Two view ids, mapped to indices 1 and 2.
        viewIndexes.put(R.id.ivClinicDes, 1);
        viewIndexes.put(R.id.tvClinicFeatures, 2);
    }

    /**
     * Defaults to 0, so hasPendingBindings() reports nothing pending until invalidateAll() stores 1.
     */
    public long dirtyFlags;

    public ItemClinicPackageMainProductFeaturesViewBindingImpl(DataBindingComponent dataBindingComponent, View view, AppCompatImageView imageView, AppCompatTextView textView) {
        // imageView becomes iconImage and textView becomes labelText.
        super(dataBindingComponent, view, imageView, textView);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind() runs after the lock is released, so the binding's monitor is not held
        // while a rebind is scheduled.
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
