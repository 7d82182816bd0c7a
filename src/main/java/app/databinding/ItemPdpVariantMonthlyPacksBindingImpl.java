/*
 * Binds no data. It forwards its views to ItemPdpVariantMonthlyPacksBinding and keeps one
 * pending-rebind word, dirtyFlags, guarded by the instance lock. invalidateAll() sets the word to
 * 1 and requests a rebind, hasPendingBindings() tests it, and executeBindings() clears it without
 * touching any view. The static id-to-slot map is filled once, at class load.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Built only through the public constructor, which never calls invalidateAll() itself.
 */
public final class ItemPdpVariantMonthlyPacksBindingImpl extends ItemPdpVariantMonthlyPacksBinding {

    /**
     * Ids take slots 1 through 15. Slot 0 gets no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // SparseIntArray maps each layout view id to a slot index. With slots 1 to 15, a bindings
        // array built from it needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clOuter, 1);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clMain, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCount, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewSelector, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewSeparation, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTitle, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDescription, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvAmount, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvStrikedPrice, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDiscount, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvInclusive, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPricePerUnit, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvTags, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvBestValue, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvItemsLeft, 15);
    }

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() runs. Any non-zero value counts as pending.
     */
    public long dirtyFlags;

    /**
     * No view is updated here, so a scheduled rebind only resets dirtyFlags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so whatever was pending collapses to the single
                // value 1.
                dirtyFlags = 1;
        }
        // This runs after the synchronized block ends, so the instance lock is not held while
        // ViewDataBinding schedules the rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // For example, invalidateAll() leaves 1, so this returns true. A following
            // executeBindings() leaves 0, so it then returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * All 17 arguments go to the superclass unchanged and in the same order. Nothing here reads
     * sViewsWithIds.
     */
    public ItemPdpVariantMonthlyPacksBindingImpl(androidx.databinding.DataBindingComponent folderIndex, View root, ConstraintLayout videoId, ConstraintLayout tagsContainer, ConstraintLayout newTagFlag, ConstraintLayout tvAmount, TextView tvTitle, TextView viewSelector, TextView currentBackgroundColor, TextView initialScoreText, TextView imgId, TextView userLine, TextView actionSlideAlpha, TextView userName, TextView userGroupName, View magnetInstance, View groupTagsRecycleView) {
        super(folderIndex, root, videoId, tagsContainer, newTagFlag, tvAmount, tvTitle, viewSelector, currentBackgroundColor, initialScoreText, imgId, userLine, actionSlideAlpha, userName, userGroupName, magnetInstance, groupTagsRecycleView);
    }

    /**
     * No observable field is tracked, so a field change never marks this binding dirty or triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is reported as handled, but the value is dropped and nothing here reads
        // it.
        return true;
    }
}
