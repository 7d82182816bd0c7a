/*
 * Concrete binding for the views ViewCalendarIntroItemBinding declares. It forwards them unchanged
 * and keeps one dirty flag: invalidateAll() sets it to 1 before requesting a rebind,
 * executeBindings() resets it to 0, and hasPendingBindings() tests it for nonzero. No view is
 * written during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewCalendarIntroItemBindingImpl extends ViewCalendarIntroItemBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0 and only invalidateAll() sets it, so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 2 and 3 take their ids from the com.razorpay R class, and slots 1 and 4 from the
        // app's own R.
        sparseIntArray.put(R.id.imageCv, 1);
        viewIdMap.put(com.razorpay.R.id.image, 2);
        viewIdMap.put(com.razorpay.R.id.title, 3);
        viewIdMap.put(R.id.desc, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Following the superclass's parameter order, textView becomes titleText and textView2 becomes
     * actionText.
     */
    public ViewCalendarIntroItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView textView, AppCompatImageView imageView, AppCompatTextView textView2) {
        super(component, view, textView, imageView, textView2);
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
