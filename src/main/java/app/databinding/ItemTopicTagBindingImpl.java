/*
 * Builds the topic-tag binding from an inflated root view. mapBindings collects the root and the
 * five id-mapped views into an array, and the private constructor hands them to the base class and
 * then marks everything dirty. The dirty flag is the only state: invalidateAll() sets it,
 * executeBindings() clears it, and hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemTopicTagBindingImpl extends ItemTopicTagBinding{

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llTopics, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.titleTv, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewLineNew, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivExpandedArrow, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvTags, 5);
    }

    /**
     * Starts with every bit set, so the object reads as dirty even before the constructor's
     * invalidateAll() narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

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

    public ItemTopicTagBindingImpl(android.view.View root) {
        // Six slots: the root at index 0, plus the five ids above at indexes 1 to 5.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // Hands the mapped views to the base class in its field order.
    private ItemTopicTagBindingImpl(View root, Object[] bindings) {
        // Slots are taken in the base constructor's parameter order, not slot order: 3
        // (viewLineNew) is the divider, 2 (titleTv) the title, 4 (ivExpandedArrow) the arrow, 1
        // (llTopics) the root layout and 5 (rvTags) the list. Each cast throws ClassCastException
        // if the layout uses a different view type at that id.
        super(root, (View) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[1], (RecyclerView) bindings[5], null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the flag is set and a rebind requested only after the views and the root
        // tag are in place.
        invalidateAll();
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
