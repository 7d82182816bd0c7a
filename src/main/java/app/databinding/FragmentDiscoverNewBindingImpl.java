/*
 * Concrete binding for FragmentDiscoverNewBinding. Its static tables record 17 view slots, with
 * the top strip included inside a container view rather than at the root. executeBindings(),
 * hasPendingBindings(), invalidateAll() and setLifecycleOwner() each pair one dirty-flag word with
 * the nested adContainer binding. No variables are bound and no field change requests a rebind, so
 * the only work a pass does is on adContainer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

public final class FragmentDiscoverNewBindingImpl extends FragmentDiscoverNewBinding {

    /**
     * Built at its declaration, ahead of the static block, so setIncludes() below never sees null.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts VIEW_INDICES = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray VIEW_INDICES_SECONDARY;
    static {
        // item_top_strip is included at index 2 inside view 1
        VIEW_INDICES.setIncludes(1,
                new String[]{ "item_top_strip" },
                new int[]{2},
                new int[]{ R.layout.item_top_strip });

        // Slots: the root at 0, the container at 1, the included top strip at 2, then fourteen
        // id-mapped views at 3 through 16, giving the size of 17.
        VIEW_INDICES_SECONDARY = new SparseIntArray();
        VIEW_INDICES_SECONDARY.put(R.id.toolbar, 3);
        VIEW_INDICES_SECONDARY.put(R.id.ivBack, 4);
        VIEW_INDICES_SECONDARY.put(R.id.ivPic, 5);
        VIEW_INDICES_SECONDARY.put(R.id.rlHamburger, 6);
        VIEW_INDICES_SECONDARY.put(R.id.vNewNotifications, 7);
        VIEW_INDICES_SECONDARY.put(R.id.tvToolbarTitle, 8);
        VIEW_INDICES_SECONDARY.put(R.id.ivPopUp, 9);
        VIEW_INDICES_SECONDARY.put(R.id.cvToolbarTitle, 10);
        VIEW_INDICES_SECONDARY.put(R.id.ivSearch, 11);
        VIEW_INDICES_SECONDARY.put(R.id.tvSearch, 12);
        VIEW_INDICES_SECONDARY.put(R.id.ivMic, 13);
        VIEW_INDICES_SECONDARY.put(R.id.nsvScroll, 14);
        VIEW_INDICES_SECONDARY.put(R.id.ll_tools, 15);
        VIEW_INDICES_SECONDARY.put(R.id.flLoading, 16);
    }

    /**
     * Starts at 0, and every read and write in this class happens under synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Parameter names do not match the types next to them; for example, ivSearch is a LinearLayout
     * and nsvScroll is a TextView. They are passed to FragmentDiscoverNewBinding by position, so go by
     * position and type, not by name.
     */
    public FragmentDiscoverNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root1,
                              CardView cvToolbarTitle, FrameLayout flLoading,
                              TopStripBinding topStrip, AppCompatImageView ivBack,
                              AppCompatImageView ivMic, CircleImageView ivPic,
                              AppCompatImageView ivPopUp, LinearLayout ivSearch,
                              NestedScrollView tvSearch, RelativeLayout ll_tools,
                              LinearLayout rlHamburger, TextView nsvScroll,
                              View flLoadingNew) {
        // Forwards the root and all thirteen view arguments in the order received, and the base
        // constructor assigns them by position.
        super(bindingComponent, root1, cvToolbarTitle, flLoading, topStrip, ivBack,
                ivMic, ivPic, ivPopUp, ivSearch, tvSearch, ll_tools, rlHamburger, nsvScroll,
                flLoadingNew);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset before the nested pass, so an invalidation during that pass keeps its nonzero
            // flag for the next pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(adContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The local flag is checked first under the lock; the nested check runs after the lock
            // is released.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending, and adContainer is marked before requestRebind()
            // schedules the pass.
            mDirtyFlags = 0x2L;
        }
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested top-strip binding on the same lifecycle owner.
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }
}
