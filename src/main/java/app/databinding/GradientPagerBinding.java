package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.z_2;

import in.landeno.pregnancy.baby.app.R;

/**
 * Binding with one included section-title layout, held as innerBinding. Each of I, M, O and T also
 * reaches innerBinding.
 */
public final class GradientPagerBinding extends AvailableOffersItemBinding {
    public static final oj.h_2 includedLayouts;
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        // Sized 8, one slot for each index from 0 to 7. Slot 2 goes to the included layout, so
        // idViewMap starts at 3 and ends at 7.
        includedLayouts = new oj.h_2(8);
        includedLayouts.C(1, new String[]{"view_section_title"}, new int[]{2}, new int[]{R.layout.view_section_title});
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.bgImageView, 3);
        idViewMap.put(R.id.bgImageViewColor, 4);
        idViewMap.put(R.id.gradientLayout, 5);
        idViewMap.put(R.id.rvNestedView, 6);
        idViewMap.put(R.id.ll_page_indicator, 7);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        innerBinding.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the synchronized block, so this object's lock is not held while
        // innerBinding.M() runs.
        if (innerBinding.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        innerBinding.O();
        S();
    }

    @Override
    public final void T(z_2 owner) {
        super.T(owner);
        innerBinding.T(owner);
    }

    public GradientPagerBinding(p4.b_2 bindingComponent, View root, AppCompatImageView barrier, AppCompatImageView divider,
            ConstraintLayout gradientLayout, RecyclerView llPageIndicator, LinearLayout llPage, BaseLoadingCardBinding ourBaseLoadingCard) {
        super(bindingComponent, root, barrier, divider, gradientLayout, llPageIndicator, llPage, ourBaseLoadingCard);
    }
}
