/*
 * Concrete binding for the topic filter tab. It pairs a six-entry view-id table with a dirty-flag
 * word. The constructor passes its views straight through, and invalidateAll, executeBindings and
 * hasPendingBindings share only the flag word, under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemTopicFilterBindingImpl extends ItemTopicFilterBinding  {

    /**
     * Maps six ids to slots 1 to 6. The slot order is not the constructor order: viewStartTab
     * takes slot 1 but is the last view parameter.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStartTab, 1);
        sViewsWithIds.put(R.id.clMain, 2);
        sViewsWithIds.put(R.id.ivTabSquare, 3);
        sViewsWithIds.put(R.id.cvImageTab, 4);
        sViewsWithIds.put(R.id.ivTab, 5);
        sViewsWithIds.put(R.id.tvTabName, 6);
    }

    public ItemTopicFilterBindingImpl(androidx.databinding.DataBindingComponent boundComponent, View root, ConstraintLayout clMain, CardView cvImageTab,
            AppCompatImageView ivTab, TextView tvTabName, View viewStartTab) {
        // Does not call invalidateAll, so mDirtyFlags keeps its default 0 and hasPendingBindings()
        // reports false until something invalidates.
        super(boundComponent, root, clMain, cvImageTab, ivTab, tvTabName, viewStartTab);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with 1.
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
        synchronized(this) {
            // Nothing else is bound, since the layout has no variables.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
