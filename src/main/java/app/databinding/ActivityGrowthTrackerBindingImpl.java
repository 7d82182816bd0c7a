/*
 * Concrete binding that binds no variables. The constructor forwards nine views by position, and
 * the overrides only track whether a rebind is pending. invalidateAll raises mDirtyFlags,
 * executeBindings clears it without touching any view, and hasPendingBindings reports it, all
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.BottomStripUI;
import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.TopStripUI;

/**
 * Built from views passed in. mDirtyFlags starts at 0 and the constructor does not call invalidateAll(), so
 * this class does not mark a new instance dirty.
 */
public final class ActivityGrowthTrackerBindingImpl extends ActivityGrowthTrackerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // This table is filled once when the class loads, and each R.id key gets a slot from 1 to
        // 12; a second put with the same key would replace the first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarArticleNew, 1);
        sViewsWithIds.put(R.id.collapsingBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.weekCl, 5);
        sViewsWithIds.put(R.id.tv_week, 6);
        sViewsWithIds.put(R.id.tv_weeks_remaining, 7);
        sViewsWithIds.put(R.id.iv_previous, 8);
        sViewsWithIds.put(R.id.iv_next, 9);
        sViewsWithIds.put(R.id.topStripUI, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.bottomStripUI, 12);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags;

    /**
     * Arguments reach the base constructor by position. appBarArticleNew fills appBar, ivShare
     * fills backIv, ivThreeDot fills shareIv, tvToolbarTitle fills titleTv and tvWhen fills
     * subtitleTv, so reordering these parameters moves views between fields.
     */
    public ActivityGrowthTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, AppBarLayout appBarArticleNew, BottomStripUI bottomStripUI, AppCompatImageView ivShare,
        AppCompatImageView ivThreeDot, Toolbar toolbar, TopStripUI topStripUI, TextView tvToolbarTitle,
        TextView tvWhen, ViewPager viewPager) {
        super(bindingComponent, root,
        appBarArticleNew,
        bottomStripUI,
        ivShare,
        ivThreeDot,
        toolbar,
        topStripUI,
        tvToolbarTitle,
        tvWhen,
        viewPager);
    }
    /**
     * Sets 0x1L under the lock, then calls requestRebind() outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This reads under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; no view is written during the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field fits the zero observed-field count the base class
        // passes, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns true for any variableId and drops the value.
        return true;
    }
}
