/*
 * Maps a 19-slot layout with three includes, passes the resolved views to the base and keeps those
 * three included bindings in step with this one, which sets no values itself. The root coordinator
 * (slot 0) hosts a layout_loading_anim include in slot 5. The constraint layout (slot 1) hosts a
 * title bar in slot 3, and the collapsing toolbar (slot 2) hosts a second title bar in slot 4. The
 * lifecycle methods act on this binding first and then on footerPanel, headerPanel and
 * promoBanner, in that order.
 */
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

public final class ActivityExpertProfileBindingImpl extends ActivityExpertProfileBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 8 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);

        // The first argument is the slot of the host view; the int arrays give the slots the
        // included bindings themselves occupy.
        includedLayouts.setIncludes(0
                , new String[] {"layout_loading_anim"}
                , new int[] {5}
                , new int[] {R.layout.layout_loading_anim});
        // Slots 1 and 2 each host a layout_common_shop_title_bar, so both title bar fields share
        // one binding class.
        includedLayouts.setIncludes(1
                , new String[] {"layout_common_shop_title_bar"}
                , new int[] {3}
                , new int[] {R.layout.layout_common_shop_title_bar});
        includedLayouts.setIncludes(2
                , new String[] {"layout_common_shop_title_bar"}
                , new int[] {4}
                , new int[] {R.layout.layout_common_shop_title_bar});
        // These ids fill slots 6 to 18, after the include slots 3 to 5.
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

    public ActivityExpertProfileBindingImpl(View rootView) {
        // mapBindings returns 19 entries, matching the IncludedLayouts size.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 19, includedLayouts, viewIdIndex));
    }

    // views holds the layout's views by their index in viewIdIndex; index 0 is the root
    private ActivityExpertProfileBindingImpl(View rootView, Object[] views) {
        // The title bars cross over here: slot 4, from the collapsing toolbar, becomes
        // headerPanel, and slot 3, from constraintRoot, becomes footerPanel.
        super(null, rootView, (AppBarLayout) views[7], (ConstraintLayout) views[1], (CoordinatorLayout) views[0],
                (CardView) views[17], (CardView) views[14], (FrameLayout) views[12],
                (LayoutCommonShopTitleBarBinding) views[4], (LayoutCommonShopTitleBarBinding) views[3], (LayoutLoadingAnimBinding) views[5],
                (RelativeLayout) views[10], (RecyclerView) views[8], (RecyclerView) views[6],
                (TabLayout) views[11], (Toolbar) views[9], (TextView) views[18], (TextView) views[15],
                (TextView) views[16], (ViewPager) views[13]);
        // Clears the mapping tags of slots 1 and 0; slot 2 is cleared below through a local,
        // because the base keeps no field for it.
        this.constraintRoot.setTag(null);
        this.coordinator.setTag(null);
        // Each include gets this binding as its container, so a rebind requested by an include is
        // passed up to this binding.
        if (headerPanel != null) {
            setContainedBinding(headerPanel);
        }
        if (footerPanel != null) {
            setContainedBinding(footerPanel);
        }
        if (promoBanner != null) {
            setContainedBinding(promoBanner);
        }
        CollapsingToolbarLayout collapsingBanner = (CollapsingToolbarLayout) views[2];
        collapsingBanner.setTag(null);
        setRootTag(rootView);
        // invalidateAll() comes after super sets footerPanel, headerPanel and promoBanner, since it calls invalidateAll()
        // on all three.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // This binding has no values to set, so executing means running the three includes.
        executeBindingsOn(footerPanel);
        executeBindingsOn(headerPanel);
        executeBindingsOn(promoBanner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked in the same order that executeBindings() and invalidateAll() use: footer, header,
        // promo.
        if (this.footerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.promoBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 8. Any nonzero value makes hasPendingBindings() return true.
            this.dirtyFlags = 8L;
        }
        // Each include is invalidated before requestRebind, so the scheduled pass finds all four
        // bindings pending.
        footerPanel.invalidateAll();
        headerPanel.invalidateAll();
        promoBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes share this binding's lifecycle owner.
        footerPanel.setLifecycleOwner(lifecycleOwner);
        headerPanel.setLifecycleOwner(lifecycleOwner);
        promoBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
