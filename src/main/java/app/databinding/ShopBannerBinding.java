package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;
import viewbinding.ShimmerLayoutBinding;

/**
 * Slot map: 0 is the root, 1 and 2 are container views, 3 to 5 are includes, and 6 to 14 are views
 * with ids.
 */
public final class ShopBannerBinding extends ScrollContentBinding {
    public static final oj.h_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Overwritten by O() at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        // 15 is the highest slot (14) plus one, and must equal the count passed to Q.
        sIncludes = new oj.h_2(15);
        // The first group has two includes at slots 3 and 5. Names, slots and layouts are parallel
        // arrays of equal length.
        sIncludes.C(
                0,
                new String[] {"layout_common_shop_title_bar", "layout_loading_anim"},
                new int[] {3, 5},
                new int[] {R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim});
        // The second group is registered under slot 1, which the constructor casts to
        // RelativeLayout. Its include occupies slot 4.
        sIncludes.C(
                1,
                new String[] {"items_of_address_page"},
                new int[] {4},
                new int[] {R.layout.items_of_address_page});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 sits between the include groups, so slot numbers are not contiguous per kind.
        sViewsWithIds.put(R.id.shimmerLL, 2);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.stripCl, 7);
        sViewsWithIds.put(R.id.shimmerFl, 8);
        sViewsWithIds.put(R.id.clTimmerOfferStrip, 9);
        sViewsWithIds.put(R.id.tvStrip, 10);
        sViewsWithIds.put(R.id.rvBreadcrumbs, 11);
        sViewsWithIds.put(R.id.imageBanner, 12);
        sViewsWithIds.put(R.id.linee, 13);
        sViewsWithIds.put(R.id.tvSave, 14);
    }

    public ShopBannerBinding(View root) {
        this(root, p4.f_2.Q(root, 15, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the root layout.
    private ShopBannerBinding(View root, Object[] objects) {
        // Slot 2 may be absent. The shimmer binding is built only when it is present and is null
        // otherwise.
        super(null, root, (ItemsOfAddressPageBinding) objects[4], (AppCompatImageView) objects[12],
                (LayoutLoadingAnimBinding) objects[5], (CardView) objects[13], (RelativeLayout) objects[1],
                (RecyclerView) objects[11], (NestedScrollView) objects[6],
                objects[2] != null ? ShimmerLayoutBinding.bind((View) objects[2]) : null,
                (ConstraintLayout) objects[7], (LayoutCommonShopTitleBarBinding) objects[3],
                (TextView) objects[14], (TextView) objects[10]);
        // Each include is linked only if it was found.
        p4.f_2 header = this.headerBinding;
        if (header != null) {
            header.n = this;
        }
        p4.f_2 content = this.contentBinding;
        if (content != null) {
            content.n = this;
        }
        this.addressLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        p4.f_2 footer = this.footerBinding;
        if (footer != null) {
            footer.n = this;
        }
        // U and then O run after all three includes are linked.
        this.U(root);
        this.O();
    }

    @Override
    public void T(androidx.lifecycle.z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        // All three included bindings get the same lifecycle owner.
        this.footerBinding.T(lifecycleOwner);
        this.headerBinding.T(lifecycleOwner);
        this.contentBinding.T(lifecycleOwner);
    }

    @Override
    public void I() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared under the lock, and the includes are handled after it is released.
        this.footerBinding.J();
        this.headerBinding.J();
        this.contentBinding.J();
    }

    @Override
    public boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first binding with pending work: own flags, then footer, header and
        // content.
        if (this.footerBinding.M()) {
            return true;
        }
        if (this.headerBinding.M()) {
            return true;
        }
        if (this.contentBinding.M()) {
            return true;
        }
        return false;
    }

    @Override
    public void O() {
        synchronized (this) {
            // Non-zero, so M() reports pending until I() clears it.
            this.dirtyFlags = 8L;
        }
        this.footerBinding.O();
        this.headerBinding.O();
        this.contentBinding.O();

        // Runs only after all three includes are marked.
        S();
    }
}
