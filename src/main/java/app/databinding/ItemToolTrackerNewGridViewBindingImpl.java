/*
 * Builds the binding for a layout with a heading block and a RecyclerView. mapBindings walks the
 * inflated tree once into a six-slot array: slot 0 is the root, and slots 1 to 5 are the ids in
 * idToIndex. The private constructor casts each slot and hands it to the parent. After that, only
 * dirtyFlags changes, and only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import androidx.databinding.ViewDataBinding;

public final class ItemToolTrackerNewGridViewBindingImpl extends ItemToolTrackerNewGridViewBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * It is -1, with all bits set, from field initialisation until the constructor's
     * invalidateAll() lowers it to 1. executeBindings() then brings it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.newHeadingTracker, 1);
        idToIndex.put(R.id.newHeading, 2);
        idToIndex.put(R.id.newSubHeading, 3);
        idToIndex.put(R.id.line, 4);
        idToIndex.put(R.id.rvItems, 5);
    }

    public ItemToolTrackerNewGridViewBindingImpl(final View root) {
        // 6 is the root plus the five ids above; null means no binding component and no included
        // layouts.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, idToIndex));
    }

    // The views are mapped once and handed to the parent constructor.
    private ItemToolTrackerNewGridViewBindingImpl(final View root, final Object[] boundViews) {
        // Slots are passed out of index order: slot 4 (line) goes first as a plain View, and slot
        // 1 goes as a LinearLayout. A slot whose view has another type throws ClassCastException
        // here.
        super(null, root, (View) boundViews[4],
                (AppCompatTextView) boundViews[2],
                (LinearLayout) boundViews[1],
                (AppCompatTextView) boundViews[3],
                (RecyclerView) boundViews[5]);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Clearing the root's tag and then tagging it with this binding lets the binding be looked
        // up from its view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags) != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
