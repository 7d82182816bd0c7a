/*
 * Takes eight ready-made views, forwards them to BottomSheetPdpSizeBinding and then tracks a
 * single dirty bit. invalidateAll() sets the bit and requests a rebind, and hasPendingBindings()
 * reports it. executeBindings() clears it without touching any view, because the class has no
 * variables or observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Views are passed in directly, and the constructor does not call invalidateAll().
 */
public final class BottomSheetPdpSizeBindingImpl extends BottomSheetPdpSizeBinding {
    /**
     * Maps nine layout ids to slots 1 to 9; no method here reads it, and llMainVariant at slot 2
     * has no matching field in the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() sets it.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDismiss, 1);
        sViewsWithIds.put(R.id.llMainVariant, 2);
        sViewsWithIds.put(R.id.tvVariantType, 3);
        sViewsWithIds.put(R.id.tvViewSizeChart, 4);
        sViewsWithIds.put(R.id.rvVariants, 5);
        sViewsWithIds.put(R.id.cvCta, 6);
        sViewsWithIds.put(R.id.tvCtaBuy, 7);
        sViewsWithIds.put(R.id.cvOutOfStock, 8);
        sViewsWithIds.put(R.id.tvCtaOutOfStock, 9);
    }

    /**
     * Arguments are forwarded to the super constructor in exactly this order. Same-typed views
     * (two CardViews, four TextViews) swap silently if reordered.
     */
    public BottomSheetPdpSizeBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            CardView cardView,
            CardView slidingPaneLayout,
            AppCompatImageView entryText,
            RecyclerView crossPlatform,
            TextView subtitle,
            TextView entryTitle,
            TextView subtitle2,
            TextView entrySubtitle) {
        // The parameter names do not match the fields they fill: cardView becomes cvCta,
        // slidingPaneLayout cvOutOfStock, entryText ivDismiss and crossPlatform rvVariants. The
        // four TextViews become tvCtaBuy, tvCtaOutOfStock, tvVariantType and tvViewSizeChart, in
        // that order.
        super(
                bindingComponent,
                root,
                cardView,
                slidingPaneLayout,
                entryText,
                crossPlatform,
                subtitle,
                entryTitle,
                subtitle2,
                entrySubtitle);
    }

    @Override
    public void executeBindings() {
        // The write happens under the instance lock so that a concurrent hasPendingBindings() sees
        // a whole long value, either the old bit or 0.
        synchronized (this) {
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call registered no observed fields, so no change from outside
        // ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value but stores nothing, so setting a variable never marks
        // the binding dirty.
        return true;
    }
}
