/*
 * Concrete binding for a card holding one text view. It stores caller-supplied views and tracks a
 * single dirty flag, which invalidateAll() raises, hasPendingBindings() reads and
 * executeBindings() clears, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.razorpay.R;

public final class ViewCoinReturnItemBindingImpl extends ViewCoinReturnItemBinding 
{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs, and executeBindings() returns it to 0.
     */
    public long mDirtyFlags;

    static {
        // R here is com.razorpay.R from the import, so slot 1 is keyed by that package's title id
        // rather than an app id.
        sViewsWithIds.put(R.id.title, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and the early return happens while the lock is
            // still held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ViewCoinReturnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
    ,AppCompatTextView titleTv,CardView titleCard
    ) {
        // Both views are passed through in superclass order: the text view first, then the card.
        super(bindingComponent, root, titleTv, titleCard
        );
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps nothing.
        return true;
    }
}
