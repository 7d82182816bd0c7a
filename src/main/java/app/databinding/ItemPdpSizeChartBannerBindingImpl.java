/*
 * Binds a layout with one named view. mapBindings fills a two-slot array using viewIdMap; slot 1
 * goes to arrowImage, and slot 0 is cast to ConstraintLayout to clear its tag. dirtyFlags, guarded
 * by synchronized(this), is set by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ItemPdpSizeChartBannerBindingImpl extends ItemPdpSizeChartBannerBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // ivSizeBanner reaches arrowImage through slot 1, so the view must be an
        // AppCompatImageView for the cast to succeed.
        viewIdMap.put(R.id.ivSizeBanner, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ItemPdpSizeChartBannerBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, viewIdMap));
    }

    // Views are mapped once and handed over to the real constructor
    private ItemPdpSizeChartBannerBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (AppCompatImageView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Runs last, so the first rebind is requested only after the root tag is set.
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
