/*
 * Binds the notification-settings layout. mapBindings fills a 4-slot array with the root in slot 0
 * and the ids in slots 1 to 3, and the constructor passes the frame container and the back icon to
 * the superclass. The dirty flag is the only state: invalidateAll sets it to 1, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding  {

    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(R.id.appBar, 1);
        ID_TO_INDEX.put(R.id.ivBack, 2);
        ID_TO_INDEX.put(R.id.flContainer, 3);
    }

    public ActivityNotificationSettingsBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, ID_TO_INDEX));
    }
    private ActivityNotificationSettingsBindingImpl(View root, Object[] bindings) {
        // The superclass takes the FrameLayout from slot 3 first, then the back icon from slot 2.
        super(null, root,  (android.widget.FrameLayout) bindings[3] ,  (androidx.appcompat.widget.AppCompatImageView) bindings[2] );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // the app bar has no field; it is still cast to check its type
        com.google.android.material.appbar.AppBarLayout temp0 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        setRootTag(root);
        // mDirtyFlags already holds all ones from its field initializer; this call replaces it
        // with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // reset all dirty flags
        synchronized(this) {
            // Nothing is bound here, so clearing the flag is all that a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
