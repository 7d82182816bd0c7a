/*
 * Binds a community profile screen whose own layout holds an app bar, toolbar, tab strip with
 * pager and a lock panel, and hands all data work to five included layout bindings. Static tables
 * tell the data-binding runtime which included layouts sit under which parent view slot and which
 * view ids map to which slot. Invalidation, pending-binding checks, execution and the lifecycle
 * owner are each forwarded to the same five child bindings. This class itself keeps only one
 * dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;


public final class CommunityProfileBinding extends CommunityProfileBindingBase {

    public static final  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final  SparseIntArray sViewsWithIds;
    /**
     * Bit mask of pending changes; every method here reads or writes it only while holding this
     * object's lock.
     */
    public long mDirtyFlags;
    static {
        // The table is sized for 15 view slots, indexes 0 to 14: two parent slots that host
        // includes (0 and 1), five include slots (2 to 6) and eight id-bearing views (7 to 14).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Included layouts: the loading animation under view 0, the profile sections under view 1
        sIncludes.setIncludes(0, new String[]{"layout_loading_anim"},
            new int[]{6},
            new int[]{R.layout.layout_loading_anim});
        // Parent slot 1 hosts four includes bound at slots 2 to 5, in the same order as the layout
        // names and resource ids, so the three arrays must stay the same length and aligned.
        sIncludes.setIncludes(1, new String[]{"content_profile", "layout_community_level", "layout_badge_profile", "content_level_n_stage"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.content_profile, R.layout.layout_community_level, R.layout.layout_badge_profile, R.layout.content_level_n_stage});
        // Each id gets a fixed slot after the include slots, so slots 7 to 14 must not overlap
        // slots 2 to 6.
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.app_bar, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.toolbar, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tlUserCommunity, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewPager, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.nsv_CommunityLock, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llCommunityLock, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCommunityLockText, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvCommunityLockFollow, 14);
    }
        
    public CommunityProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBar, LayoutBadgeProfileBinding layoutBadgeProfile, ContentLevelNStageBinding contentLevelNStage, ContentProfileBinding contentProfile, CoordinatorLayout coordinator, LayoutCommunityLevelBinding layoutCommunityLevel, LinearLayout llCommunityLock, LayoutLoadingAnimBinding layoutLoadingAnim, NestedScrollView nsvCommunityLock, TabLayout tlUserCommunity, Toolbar toolbar, TextView tvCommunityLockFollow, TextView tvCommunityLockText, ViewPager viewPager) {
        super(bindingComponent, root,appBar,layoutBadgeProfile,contentLevelNStage,contentProfile,coordinator,layoutCommunityLevel,llCommunityLock,layoutLoadingAnim,nsvCommunityLock,tlUserCommunity,toolbar,tvCommunityLockFollow,tvCommunityLockText,viewPager);
    }


    /**
     * Sets 0x20, the only nonzero bit this class ever writes, then invalidates each child before
     * requesting a rebind, so the next pass refreshes this layout and all five includes.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20;
        }
        contentProfile.invalidateAll();
        layoutCommunityLevel.invalidateAll();
        layoutBadgeProfile.invalidateAll();
        contentLevelNStage.invalidateAll();
        layoutLoadingAnim.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each child in turn, returning true at the
     * first one with work; it returns false only when all six are clean.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutCommunityLevel.hasPendingBindings()) {
            return true;
        }
        if (layoutBadgeProfile.hasPendingBindings()) {
            return true;
        }
        if (contentLevelNStage.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingAnim.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock before the children run means any bits set while
            // they execute remain for the next pass.
            mDirtyFlags = 0;
        }
        // This layout has no binding expressions of its own, so execution consists only of running
        // each include's pending bindings.
        executeBindingsOn(contentProfile);
        executeBindingsOn(layoutCommunityLevel);
        executeBindingsOn(layoutBadgeProfile);
        executeBindingsOn(contentLevelNStage);
        executeBindingsOn(layoutLoadingAnim);
    }

       @Override
       public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
           // The owner goes to the base first and then to every include, so each child binding
           // observes the same lifecycle as this one.
           super.setLifecycleOwner(lifecycleOwner);
           contentProfile.setLifecycleOwner(lifecycleOwner);
           layoutCommunityLevel.setLifecycleOwner(lifecycleOwner);
           layoutBadgeProfile.setLifecycleOwner(lifecycleOwner);
           contentLevelNStage.setLifecycleOwner(lifecycleOwner);
           layoutLoadingAnim.setLifecycleOwner(lifecycleOwner);
       }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked here, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value, so callers see every
        // variable as accepted, yet no view changes as a result.
        return true;
    }
}
