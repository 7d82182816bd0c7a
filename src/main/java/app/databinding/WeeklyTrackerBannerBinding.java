/*
 * Holds view bindings for a weekly tracker banner layout that has no bound variables, so its only
 * state is a dirty flag: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import in.landeno.pregnancy.baby.app.R;

public final class WeeklyTrackerBannerBinding extends GenericBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slots 1 to 4 are used here,
     * leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.bannerCardView, 1);
        sparseIntArray.put(R.id.bannerImgCv, 2);
        sparseIntArray.put(R.id.valueCv, 3);
        sparseIntArray.put(R.id.tvWeeklyTrackerCv, 4);
    }

    public WeeklyTrackerBannerBinding(View root) {
        // Five slots cover the root at index 0 plus the four ids in viewIds.
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private WeeklyTrackerBannerBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Starts dirty; invalidateAll then sets the flag to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without storing the value.
        return true;
    }
}
