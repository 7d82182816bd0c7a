/*
 * Concrete binding for a seven-slot layout: the constructor maps the root and six id-tagged views
 * once, passes three of them to the abstract parent, clears the root's tag, stores itself on the
 * root and marks itself dirty. The dirty flag is the only state: invalidateAll sets 1,
 * executeBindings sets 0 and hasPendingBindings tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
      // Six ids take slots 1 to 6; slot 0 is the root, hence 7 in mapBindings.
      viewIds.put(R.id.rvNotification, 1); viewIds.put(R.id.llBottomLoading, 2); viewIds.put(R.id.pbLoadMore, 3); viewIds.put(R.id.tvErrorLoading, 4); viewIds.put(R.id.llEmptyState, 5); viewIds.put(R.id.tvNotificationEmpty, 6);
    }

    public long mDirtyFlags = -1L;

    public FragmentNotificationsBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
    }

    // Receives the views mapped from the layout, indexed as in viewIds.
    private FragmentNotificationsBindingImpl(View root, Object[] bindings) {
        // Parent order is left, right, list: slot 2 becomes leftContainer, slot 5 rightContainer
        // and slot 1 itemList.
        super(null, root,
        ((LinearLayout) bindings[2]),
        ((LinearLayout) bindings[5]),
        ((RecyclerView) bindings[1])
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        
        // Reached only after executeBindings and before any later invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
