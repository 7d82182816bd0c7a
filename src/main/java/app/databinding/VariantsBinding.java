package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

/**
 * Views are passed in directly, and the constructor does not call O().
 */
public final class VariantsBinding extends CardTextBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, so M() returns false until O() sets it.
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
    public VariantsBinding(
            p4.b_2 bindingComponent,
            View root,
            CardView cardView,
            CardView slidingPaneLayout,
            AppCompatImageView entryText,
            RecyclerView crossPlatform,
            TextView subtitle,
            TextView entryTitle,
            TextView subtitle2,
            TextView entrySubtitle) {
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
    public void I() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void O() {
        synchronized (this) {
            // Non-zero, so M() reports pending until I() clears it.
            this.dirtyFlags = 1L;
        }
        S();
    }
}
