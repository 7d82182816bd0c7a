/*
 * Finds the item's views once through a table of view ids, hands three of them to the base
 * binding, and tags the root so the binding can be found from it. The dirty flag starts with all
 * bits set, becomes 1 in invalidateAll() and drops to 0 when executeBindings() runs, which does
 * nothing else because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemsFaqsOuterBindingImpl extends ItemsFaqsOuterBinding {

    /**
     * Each id's slot is its index in the array that mapBindings() returns; no id claims slot 0,
     * which holds the root layout.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.viewTop, 1);
        VIEW_INDICES.put(R.id.clMoreInfo, 2);
        VIEW_INDICES.put(R.id.tvTitle, 3);
        VIEW_INDICES.put(R.id.ivArrow, 4);
        VIEW_INDICES.put(R.id.rvItems, 5);
    }

    public long mDirtyFlags = -1L;

    /**
     * The count 6 is the highest slot, 5, plus one, so the array spans slots 0 to 5.
     */
    public ItemsFaqsOuterBindingImpl(View root1) {
        // Looks up the layout's views by their index
        this(root1, androidx.databinding.ViewDataBinding.mapBindings(null, root1, 6, null, VIEW_INDICES));
    }

    private ItemsFaqsOuterBindingImpl(View root1, Object[] mBindings) {
        // Slot 1 (viewTop) becomes rootView, slot 3 (tvTitle) becomes titleText and slot 5
        // (rvItems) becomes recyclerView.
        super(root1, (View) mBindings[1], (TextView) mBindings[3], (RecyclerView) mBindings[5], null);

        ConstraintLayout clTop = (ConstraintLayout) mBindings[0];
        clTop.setTag(null);

        ConstraintLayout clMoreInfo
                = (ConstraintLayout) mBindings[2];

        AppCompatImageView ivArrow = (AppCompatImageView) mBindings[4];

        RecyclerView rvItems = (RecyclerView) mBindings[5];

        TextView tvTitle = (TextView) mBindings[3];

        View topView = (View) mBindings[1];

        setRootTag(root1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
