package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Profile screen binding with three included layouts. The loading animation is at index 5, and the
 * shop title bar appears twice, at 3 and 4, as two separate bindings.
 */
public final class ExpertProfileBinding extends HeaderTabsBinding {
    public static final oj.h_2 includedLayouts;
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        // 19 slots: root 0, views 1 and 2, includes 3 to 5, and mapped ids 6 to 18.
        includedLayouts = new oj.h_2(19);

        includedLayouts.C(0
                , new String[] {"layout_loading_anim"}
                , new int[] {5}
                , new int[] {R.layout.layout_loading_anim});
        includedLayouts.C(1
                , new String[] {"layout_common_shop_title_bar"}
                , new int[] {3}
                , new int[] {R.layout.layout_common_shop_title_bar});
        includedLayouts.C(2
                , new String[] {"layout_common_shop_title_bar"}
                , new int[] {4}
                , new int[] {R.layout.layout_common_shop_title_bar});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.rvExpertProfileNoFeed, 6);
        viewIdIndex.put(R.id.app_bar, 7);
        viewIdIndex.put(R.id.rvExpertProfile, 8);
        viewIdIndex.put(R.id.toolbar, 9);
        viewIdIndex.put(R.id.rlTabs, 10);
        viewIdIndex.put(R.id.tlUserCommunity, 11);
        viewIdIndex.put(R.id.frameLayout, 12);
        viewIdIndex.put(R.id.viewPager, 13);
        viewIdIndex.put(R.id.cvBottomCTASection, 14);
        viewIdIndex.put(R.id.tvNextAvailableSlot, 15);
        viewIdIndex.put(R.id.tvSelectedDateTimeSlot, 16);
        viewIdIndex.put(R.id.cvBookNow, 17);
        viewIdIndex.put(R.id.tvBookNow, 18);
    }

    public ExpertProfileBinding(View rootView) {
        this(rootView, p4.f_2.Q(rootView, 19, includedLayouts, viewIdIndex));
    }

    // views holds the layout's views by their index in viewIdIndex; index 0 is the root
    private ExpertProfileBinding(View rootView, Object[] views) {
        // views[0] is the CoordinatorLayout root and goes to super. It is not read again here.
        super(null, rootView, (AppBarLayout) views[7], (ConstraintLayout) views[1], (CoordinatorLayout) views[0],
                (CardView) views[17], (CardView) views[14], (FrameLayout) views[12],
                (ItemCardBaseBinding) views[4], (ItemCardBaseBinding) views[3], (CardRowBinding) views[5],
                (RelativeLayout) views[10], (RecyclerView) views[8], (RecyclerView) views[6],
                (TabLayout) views[11], (Toolbar) views[9], (TextView) views[18], (TextView) views[15],
                (TextView) views[16], (ViewPager) views[13]);
        this.clShowLoader.setTag(null);
        this.clMain.setTag(null);
        // Each of the three included bindings gets this binding stored in its n field.
        if (headerPanel != null) {
            headerPanel.n = this;
        }
        if (footerPanel != null) {
            footerPanel.n = this;
        }
        if (promoBanner != null) {
            promoBanner.n = this;
        }
        CollapsingToolbarLayout collapsingBanner = (CollapsingToolbarLayout) views[2];
        collapsingBanner.setTag(null);
        U(rootView);
        // O() comes after super sets footerPanel, headerPanel and promoBanner, since it calls O()
        // on all three.
        O();
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        footerPanel.J();
        headerPanel.J();
        promoBanner.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked in the same order that I() and O() use: footer, header,
        // promo.
        if (this.footerPanel.M()) {
            return true;
        }
        if (this.headerPanel.M()) {
            return true;
        }
        if (this.promoBanner.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // Bit value 8. Any nonzero value makes M() return true.
            this.dirtyFlags = 8L;
        }
        footerPanel.O();
        headerPanel.O();
        promoBanner.O();
        S();
    }

    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        // All three included bindings receive the same lifecycle owner.
        footerPanel.T(lifecycleOwner);
        headerPanel.T(lifecycleOwner);
        promoBanner.T(lifecycleOwner);
    }
}
