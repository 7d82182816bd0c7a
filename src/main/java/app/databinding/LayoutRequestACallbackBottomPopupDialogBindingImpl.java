/*
 * Concrete binding for a request-a-callback bottom popup that binds no data. invalidateAll() sets
 * the dirty flag and schedules a rebind, executeBindings() only resets the flag to zero, and
 * hasPendingBindings() reports true while it is non-zero. All three touch the flag under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutRequestACallbackBottomPopupDialogBindingImpl extends LayoutRequestACallbackBottomPopupDialogBinding  {

    /**
     * Filled in the static block further down, which maps seven view ids to indices 1 to 7.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    // Non-zero while a rebind is pending
    public long mDirtyFlags ;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0 ;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Hands its four views straight to the superclass in the order received: iconIv, tvTitle,
     * tvDecription, tvDateTime.
     */
    public LayoutRequestACallbackBottomPopupDialogBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconIv, TextView tvTitle, TextView tvDecription, TextView tvDateTime) {
        super(bindingComponent, root, iconIv, tvTitle, tvDecription, tvDateTime);
    }
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.ivCallbackPopupDissmiss, 1);
        SPARSE_VIEW_IDS.put(R.id.cardView4, 2);
        SPARSE_VIEW_IDS.put(R.id.imageView16, 3);
        SPARSE_VIEW_IDS.put(R.id.tvTitletext, 4);
        SPARSE_VIEW_IDS.put(R.id.tvBodytext, 5);
        SPARSE_VIEW_IDS.put(R.id.cvRequestCallbackCTA, 6);
        SPARSE_VIEW_IDS.put(R.id.tvRequestCallbackCTA, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value but keeps neither.
        return true;
    }
}
