package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import in.landeno.pregnancy.baby.app.R;

public final class BannerPagerBinding extends ViewPagerBinding {
    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0, and this constructor never calls O(), so M() returns false until O() runs.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vp_banners, 1);
        viewIds.put(R.id.ll_page_indicator, 2);
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is set under the lock, and S() runs only after the lock is released.
     */
    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        S();
    }

    public BannerPagerBinding(final p4.b_2 bindingComponent, final View root, final LinearLayout llPageIndicator, final LinearLayout llCardIndicatorContainer, final ViewPager vpBanners) {
        super(bindingComponent, root,llPageIndicator, llCardIndicatorContainer, vpBanners);
    }
}
