/*
 * Concrete binding for the topic filter group with a heading. A static table maps six view ids to
 * slots. The public constructor maps the inflated view with that table, passes five slots to the
 * superclass, tags the root and invalidates. After that, the dirty-flag word is the only state
 * invalidateAll, executeBindings and hasPendingBindings share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ItemTopicFilterWithHeadingBindingImpl extends ItemTopicFilterWithHeadingBinding {

    /**
     * Uses slots 1 to 6, with slot 0 for the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll() call narrows it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ItemTopicFilterWithHeadingBindingImpl(View view) {
        // Seven slots cover the root plus the six mapped ids.
        this(view, mapBindings(null, view, 7, null, viewIndexes));
    }

    // Receives the views mapped once from the layout and hands them to the superclass.
    private ItemTopicFilterWithHeadingBindingImpl(View view, Object[] bindings) {
        // Passes divider from slot 5 (viewLine), label from 3 (tvHeading), icon from 4
        // (imageHeading), container from 1 (clTabWithHeading) and list from 6 (rvFilter). The null
        // component goes last to fit the superclass order. Slot 2 (headingLl) is mapped but not
        // kept.
        super(view, (View) bindings[5], (TextView) bindings[3], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[1], (RecyclerView) bindings[6], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The local and the field point to the same table, so the later puts through viewIndexes
        // fill the same array.
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.clTabWithHeading, 1);
        viewIndexes.put(R.id.headingLl, 2);
        viewIndexes.put(R.id.tvHeading, 3);
        viewIndexes.put(R.id.imageHeading, 4);
        viewIndexes.put(R.id.viewLine, 5);
        viewIndexes.put(R.id.rvFilter, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing it.
        return true;
    }
}
