/*
 * Finds the banner's two ids, cvTipMainBanner and ivBanner, in a three-slot array whose index 0 is
 * the root ConstraintLayout. It passes them to ItemDailyTipBannerBinding, tags the root and marks
 * the binding dirty. Afterwards only the dirty flag changes, under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import in.landeno.pregnancy.baby.app.R;

public final class ItemDailyTipBannerBindingImpl extends ItemDailyTipBannerBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.cvTipMainBanner, 1);

        viewIdMap.put(R.id.ivBanner, 2);

    }

    /**
     * All bits are set until invalidateAll() stores 0x1 in the constructor.
     */
    public long dirtyFlags = -1L;

    public ItemDailyTipBannerBindingImpl(@Nullable View root) {
        this(root, mapBindings(null, root, 3, null, viewIdMap));
    }

    private ItemDailyTipBannerBindingImpl(View root, Object[] bindings) {
        // The image (2) comes before the card (1) and null goes last, matching the base's
        // reordered parameters.
        super(root, (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.cardview.widget.CardView) bindings[1],
                null
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Last step: sets the flag to 0x1 and schedules a rebind with every field already
        // assigned.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
