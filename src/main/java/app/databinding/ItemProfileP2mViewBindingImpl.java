/*
 * Builds the concrete binding by letting mapBindings gather a root view's children into an array,
 * then handing chosen slots to the base class as typed fields. A dirty-flag word tracks whether a
 * rebind is pending. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under a lock on this object. Running the bindings changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemProfileP2mViewBindingImpl extends ItemProfileP2mViewBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root, so the
     * ids take slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilep2mcl, 1);
        sViewsWithIds.put(R.id.babyBgImg, 2);
        sViewsWithIds.put(R.id.headingTv, 3);
        sViewsWithIds.put(R.id.girlCl, 4);
        sViewsWithIds.put(R.id.girlCv, 5);
        sViewsWithIds.put(R.id.girlTv, 6);
        sViewsWithIds.put(R.id.boyCl, 7);
        sViewsWithIds.put(R.id.boyCv, 8);
        sViewsWithIds.put(R.id.boyTv, 9);
    }
    public long mDirtyFlags = -1L;

    public ItemProfileP2mViewBindingImpl(View root) {
        // 10 slots: the root at 0 plus the nine ids.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    // Views are taken from the mapped array by the indices registered in sViewsWithIds.
    private ItemProfileP2mViewBindingImpl(View root, Object[] bindings) {
        // Slots 8, 9, 5, 6, 3 and 1 fill cardFirst, textFirst, cardSecond, textSecond, textThird
        // and constraintRoot in that order. A view of another type at one of these slots throws
        // ClassCastException here.
        super(null, root, (CardView) bindings[8], (AppCompatTextView) bindings[9], (CardView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the binding starts out marked dirty with a
        // rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
