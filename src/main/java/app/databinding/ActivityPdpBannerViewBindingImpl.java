/*
 * Binds the banner pager layout, which has no includes. mapBindings fills eight slots, the root at
 * 0 and seven id'd views at 1 to 7, and the constructor passes those seven to the parent. With no
 * variables or includes, the rebind cycle is only a flag: invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public final class ActivityPdpBannerViewBindingImpl extends ActivityPdpBannerViewBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.mainViewPager, 1);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.mainTabLayout, 2);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.closeIv, 3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.leftArrowRl, 4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.leftArrowIv, 5);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.rightArrowRl, 6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.rightArrowIv, 7);
    }

    public ActivityPdpBannerViewBindingImpl(View views) {
        // Passes null for the includes because the layout has none, and a count of 8 to cover
        // slots 0 to 7.
        this(views, ViewDataBinding.mapBindings(null, views, 8, null, viewIds));
    }

    private ActivityPdpBannerViewBindingImpl(View views, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, slot 3 (closeIv) becomes
        // previousButton and slot 7 (rightArrowIv) becomes closeButton.
        super(null, views,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5],
                (RelativeLayout) bindings[4],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[1],
                (AppCompatImageView) bindings[7],
                (RelativeLayout) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading inside the lock orders the check against invalidateAll and executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
