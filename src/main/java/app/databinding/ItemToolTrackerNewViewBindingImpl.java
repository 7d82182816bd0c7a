/*
 * Concrete binding for the item layout. The constructor forwards the three views unchanged.
 * mDirtyFlags, guarded by the instance lock, records a requested rebind from invalidateAll() until
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemToolTrackerNewViewBindingImpl extends ItemToolTrackerNewViewBinding{

    /**
     * Gives categIv index 1 and categName index 2; the static block fills it once, when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.categIv, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.categName, 2);
    }

    /**
     * It is 0 after construction, since the constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // reset mDirtyFlags
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemToolTrackerNewViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clMain, com.mikhaellopez.circularimageview.CircularImageView categIv, androidx.appcompat.widget.AppCompatTextView categName) {
        // clMain, categIv and categName land in rootLayout, avatarImage and nameText.
        super(bindingComponent, root, clMain, categIv, categName);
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
