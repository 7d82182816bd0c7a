/*
 * Concrete binding for a calendar frame cell whose four views the caller supplies and that are
 * forwarded unchanged to the base constructor. The binding keeps one dirty flag. invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.landeno.dalnolor.calendar.ui.SquareRelativeLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Only rlSquare, ivFrameImage and tvFrameName have slots (1 to 3); llCalendarDay is passed in but
 * has no entry in sViewsWithIds.
 */
public final class ItemViewChooseFrameBindingImpl extends ItemViewChooseFrameBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSquare, 1);
        sViewsWithIds.put(R.id.ivFrameImage, 2);
        sViewsWithIds.put(R.id.tvFrameName, 3);
    }

    /**
     * Starts at 0; the constructor does not call O, so M returns false until O runs.
     */
    public long mDirtyFlags;

    public ItemViewChooseFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView ivFrameImage,
            LinearLayoutCompat llCalendarDay, SquareRelativeLayout rlSquare, AppCompatTextView tvFrameName) {
        super(bindingComponent, root, ivFrameImage, llCalendarDay, rlSquare, tvFrameName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any earlier bits are replaced by 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and no view is written during binding.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change here leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, including unknown ones, without storing the value.
        return true;
    }
}
