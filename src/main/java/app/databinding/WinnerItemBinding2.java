/*
 * Binds a winner list item layout. The constructor maps the root's tagged children into an array,
 * reads the image and text views from it, and marks the binding dirty so a rebind is requested.
 * Dirty state is one flag word guarded by the instance lock, and executeBindings only clears it
 * without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class WinnerItemBinding2 extends GenericBinding  {

    /**
     * Maps layout view ids to their slot in the bindings array; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivUserImg, 1);
        sViewsWithIds.put(R.id.tvWinners, 2);
    }

    public WinnerItemBinding2(View root) {
        // Asks for 3 slots, the root plus the two id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // Views are looked up by their index in the mapped bindings.
    private WinnerItemBinding2(View root, Object[] bindings) {
        super(root, 0, null);
        CircularImageView userImage = (CircularImageView) bindings[1];
        TextView winnersText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // invalidateAll() below replaces this value with 0x1.
        mDirtyFlags = 0xffffffffffffffffL;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // After this clear, hasPendingBindings reports false until invalidateAll runs
                // again.
                mDirtyFlags = 0;
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted.
        return true;
    }
}
