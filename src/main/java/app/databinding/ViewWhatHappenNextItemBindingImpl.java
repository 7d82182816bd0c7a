/*
 * Concrete binding for a layout with an image and a title text view. It adds an id table and a
 * dirty flag but binds no expressions. invalidateAll() sets the flag and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() checks it, each under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.razorpay.R;

public final class ViewWhatHappenNextItemBindingImpl extends ViewWhatHappenNextItemBinding {

    // View id -> index in the mapped bindings array
    public static final SparseIntArray idToIndexMap = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        // This id is read from com.razorpay.R, while titleTv comes from the app's R. Both go into
        // the same table, as indexes 1 and 2.
        idToIndexMap.put(R.id.image, 1);
        idToIndexMap.put(in.landeno.pregnancy.baby.app.R.id.titleTv, 2);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces any earlier value rather than adding to it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * imageView and titleTv are forwarded to ViewWhatHappenNextItemBinding in the same order they
     * arrive.
     */
    public ViewWhatHappenNextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView imageView,
            AppCompatTextView titleTv) {
        super(bindingComponent, root, imageView, titleTv);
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
