package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

import app.network.socket.h_2;
import p4.f_2;

/**
 * Category list binding with 4 slots: root at 0, title bar and loading animation includes at 1 and
 * 2, and the list at 3.
 */
public final class ShopCategoriesBinding extends ListContentBinding  {

    public static final h_2 INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new h_2(4);
        // Names, slots and layouts line up by position: title bar to slot 1 and loading animation
        // to slot 2.
        INCLUDES.C(0, new String[]{"layout_common_shop_title_bar", "layout_loading_anim"},
                new int[]{1, 2},
                new int[]{R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rvAllCategories, 3);
    }

    public long mDirtyFlags = -1L;

    public ShopCategoriesBinding(View rootView) {
        // 4 must equal the h_2 size and exceed rvAllCategories' slot 3.
        this(rootView, f_2.Q(rootView, 4, INCLUDES, VIEW_ID_MAP));
    }

    // Receives the views and included bindings resolved from the layout before the superclass is built.
    private ShopCategoriesBinding(View rootView, Object[] bindings) {
        // Slot 2 is cast to LoadingAnimBinding2 and slot 1 to CommonShopTitleBarBinding, matching
        // the INCLUDES entries.
        super(null, rootView, (LoadingAnimBinding2) bindings[2],
            (RecyclerView) bindings[3], (CommonShopTitleBarBinding) bindings[1]);
        f_2 _emptyState = this.emptyState;
        if (_emptyState != null) {
            _emptyState.n = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        f_2 _footerCtaBinding = this.footerCtaBinding;
        if (_footerCtaBinding != null) {
            _footerCtaBinding.n = this;
        }
        U(rootView);
        // Runs after both includes are hooked up, because O() calls into them without null checks.
        O();
    }

    @Override
    public final void I() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
        footerCtaBinding.J();
        emptyState.J();
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerCtaBinding.M()) {
            return true;
        }
        if (emptyState.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        footerCtaBinding.O();
        emptyState.O();
        S();
    }

    @Override
    public final void T(z_2 lifecycleOwner) {
        super.T(lifecycleOwner);
        footerCtaBinding.T(lifecycleOwner);
        emptyState.T(lifecycleOwner);
    }
}
