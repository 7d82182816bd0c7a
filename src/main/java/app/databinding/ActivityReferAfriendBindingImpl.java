/*
 * Maps a six-slot view array from an inflated root, hands three slots to
 * ActivityReferAfriendBinding, and keeps one dirty word under the instance lock: invalidateAll()
 * sets it and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public final class ActivityReferAfriendBindingImpl extends ActivityReferAfriendBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll() reduces it to 1.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;

    static {
        // Fills slots 1 to 5; slot 0 is the root RelativeLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.app_bar, 1);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.toolbar, 2);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.iv_gift, 3);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.cv_whatsapp_share, 4);
        viewIdMap.put(in.landeno.pregnancy.baby.app.R.id.cv_share_anywhere, 5);
    }

    public ActivityReferAfriendBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
    }

    // Views are mapped from the layout once, then handed to the base binding.
    private ActivityReferAfriendBindingImpl(View root, Object[] bindings) {
        // Slot 5 goes to firstCard and slot 4 to secondCard; both are CardView, so swapping them
        // still compiles.
        super(null, root, (CardView) bindings[5], (CardView) bindings[4], (Toolbar) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
                if (dirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change sets dirtyFlags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
