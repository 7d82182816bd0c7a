package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.R;

/**
 * Screen binding with two included layouts: the shop title bar at index 1 and the loading
 * animation at index 2. Each has its own nested binding.
 */
public final class ShopCategoriesBinding2 extends ScreenRecyclerBinding {
    public static final oj.h_2 includedLayouts;
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;

    static {
        // Size 8 matches the views array given to Q: root 0, includes 1 and 2, and mapped ids 3 to
        // 7.
        includedLayouts = new oj.h_2(8);

        includedLayouts.C(0
                , new String[] {"layout_common_shop_title_bar", "layout_loading_anim"}
                , new int[] {1, 2}
                , new int[] {R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.srlGeneral, 3);
        viewIdIndex.put(R.id.rvAllCategories, 4);
        viewIdIndex.put(R.id.rlPdpBack, 5);
        viewIdIndex.put(R.id.ivBackStore, 6);
        viewIdIndex.put(R.id.ivShare1, 7);
    }

    public ShopCategoriesBinding2(View rootView) {
        this(rootView, p4.f_2.Q(rootView, 8, includedLayouts, viewIdIndex));
    }

    // views holds the layout's views by their index in viewIdIndex; index 0 is the root
    private ShopCategoriesBinding2(View rootView, Object[] views) {
        super(null, rootView, (AppCompatImageView) views[7], (CardRowBinding) views[2], (RelativeLayout) views[5],
                (RecyclerView) views[4], (SwipeRefreshLayout) views[3], (ItemCardBaseBinding) views[1]);
        AppCompatImageView backStoreView = (AppCompatImageView) views[6];
        // Each included binding gets this binding stored in its n field.
        if (loadingView != null) {
            loadingView.n = this;
        }
        RelativeLayout rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        if (emptyView != null) {
            emptyView.n = this;
        }
        U(rootView);
        // O() runs after super has set emptyView and loadingView, because it calls O() on both.
        O();
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        emptyView.J();
        loadingView.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if this binding or either included binding has pending changes. The lock covers
        // only this binding's own flag.
        if (this.emptyView.M()) {
            return true;
        }
        if (this.loadingView.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            // A single bit, 4. Any nonzero value makes M() return true.
            this.dirtyFlags = 4L;
        }
        emptyView.O();
        loadingView.O();
        S();
    }

    @Override
    public final void T(androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        emptyView.T(lifecycleOwner);
        loadingView.T(lifecycleOwner);
    }
}
