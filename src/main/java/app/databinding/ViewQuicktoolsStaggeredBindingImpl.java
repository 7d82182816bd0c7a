/*
 * Binds a layout by finding its views from the root with mapBindings, then passing four of them to
 * the base binding by array index. The static table links eleven view ids to slots 1 to 11, and
 * slot 0 is the root ConstraintLayout. A single dirty flag tracks whether a rebind is pending:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ViewQuicktoolsStaggeredBindingImpl extends ViewQuicktoolsStaggeredBinding {
    /**
     * Values are slot indices into the array mapBindings returns; that array has 12 entries, so
     * every slot here must stay between 1 and 11.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleMain, 1);
        sViewsWithIds.put(R.id.titleRl, 2);
        sViewsWithIds.put(R.id.titleCl, 3);
        sViewsWithIds.put(R.id.tv_titlee, 4);
        sViewsWithIds.put(R.id.ivTitleDegreeIcon, 5);
        sViewsWithIds.put(R.id.titleIv, 6);
        sViewsWithIds.put(R.id.tvViewAll, 7);
        sViewsWithIds.put(R.id.tvViewAllHomee, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(com.razorpay.R.id.icon, 10);
        sViewsWithIds.put(R.id.rvNestedView, 11);
    }

    public ViewQuicktoolsStaggeredBindingImpl(View root) {
        // Resolve the layout's views by id before handing them to the base binding
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private ViewQuicktoolsStaggeredBindingImpl(View root, Object[] bindings) {
        // Slots 11, 9, 4 and 8 (rvNestedView, tv_description, tv_titlee, tvViewAllHomee) fill the
        // recycler and the three text fields; the other mapped views are looked up but not kept.
        super(null, root, (RecyclerView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[8]);
        // Set to all ones here, then overwritten with 1 by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted and stores nothing.
        return true;
    }
}
