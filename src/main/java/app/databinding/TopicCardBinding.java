/*
 * Tracks whether a topic card's bindings are pending with one long flag and binds no values.
 * invalidateAll() sets the flag and then calls requestRebind(), hasPendingBindings() reads it, and
 * executeBindings() clears it, each under a lock on the instance. A static table pairs fifteen
 * layout ids with indices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;

/**
 * Only the three values are forwarded to the super constructor. No views are resolved here, and
 * invalidateAll() is not called.
 */
public final class TopicCardBinding extends GenericBinding {
    /**
     * Filled once in the static block, pairing each id with an index from 1 to 15.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() sets it.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.mainCl, 2);
        sViewsWithIds.put(R.id.ivTitleDegreeIcon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_viewAllTopics, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.clHeaderNew, 7);
        sViewsWithIds.put(R.id.mainCl_v2, 8);
        sViewsWithIds.put(R.id.bgImage, 9);
        sViewsWithIds.put(R.id.tv_title_v2, 10);
        sViewsWithIds.put(R.id.tv_desc_v2, 11);
        sViewsWithIds.put(R.id.rvTags, 12);
        sViewsWithIds.put(R.id.cvCardV2, 13);
        sViewsWithIds.put(R.id.tvViewAllV2, 14);
        sViewsWithIds.put(R.id.arrow, 15);
    }

    public TopicCardBinding(View root, int sourceUiMode, Object bindingComponent) {
        super(root, sourceUiMode, bindingComponent);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; there are no bound values to write.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero, so hasPendingBindings() reports pending until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released, once the flag is already non-zero.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so no observed field marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id by returning true, although no variable is stored.
        return true;
    }
}
