/*
 * Gives ActivityClothDiaperBinding its concrete binding behaviour. It keeps one dirty-flag word
 * guarded by this object's lock and forwards pending work and the lifecycle owner to the
 * LayoutLoadingAnimBinding held in stateView. invalidateAll marks the flag, executeBindings clears
 * it, and hasPendingBindings reports it together with the nested binding's own state. Static
 * tables record which include and which view ids belong to each of 38 slots. No variable or
 * observable field changes any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityClothDiaperBindingImpl extends ActivityClothDiaperBinding  {


    /**
     * Sized 38 to cover slot 0 plus every slot up to 37 used in the tables below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // View 1 includes layout_loading_anim as view 2.
        sIncludes.setIncludes(1, new String[] {"layout_loading_anim"}, new int[] {2}, new int[] {R.layout.layout_loading_anim});
        // Maps each layout id to a slot from 3 to 37, which leaves slots 1 and 2 to the include
        // entry above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 3);
        sViewsWithIds.put(R.id.rlPdpBack, 4);
        sViewsWithIds.put(R.id.rlPdpShare, 5);
        sViewsWithIds.put(R.id.rlPdpSearch, 6);
        sViewsWithIds.put(R.id.rlPdpCart, 7);
        sViewsWithIds.put(R.id.ivPdpCart, 8);
        sViewsWithIds.put(R.id.tvCartPdpCount, 9);
        sViewsWithIds.put(R.id.layout_pdp_toolbar, 10);
        sViewsWithIds.put(R.id.rlToolbar, 11);
        sViewsWithIds.put(R.id.rlToolbarPdpBack, 12);
        sViewsWithIds.put(R.id.llNewHeader, 13);
        sViewsWithIds.put(R.id.clNewView, 14);
        sViewsWithIds.put(R.id.header_title_new, 15);
        sViewsWithIds.put(R.id.llCartSearchHeader, 16);
        sViewsWithIds.put(R.id.rlToolbarPdpShare, 17);
        sViewsWithIds.put(R.id.rlToolbarPdpSearch, 18);
        sViewsWithIds.put(R.id.rlToolbarPdpCart, 19);
        sViewsWithIds.put(R.id.ivToolbarPdpCart, 20);
        sViewsWithIds.put(R.id.tvToolbarCartPdpCount, 21);
        sViewsWithIds.put(R.id.rvItems, 22);
        sViewsWithIds.put(R.id.bottomStrip, 23);
        sViewsWithIds.put(R.id.heading, 24);
        sViewsWithIds.put(R.id.bottomCl, 25);
        sViewsWithIds.put(R.id.firstRl, 26);
        sViewsWithIds.put(R.id.first, 27);
        sViewsWithIds.put(R.id.firstCross, 28);
        sViewsWithIds.put(R.id.plusfirst, 29);
        sViewsWithIds.put(R.id.secondRl, 30);
        sViewsWithIds.put(R.id.second, 31);
        sViewsWithIds.put(R.id.secondCross, 32);
        sViewsWithIds.put(R.id.plusSecond, 33);
        sViewsWithIds.put(R.id.thirdRl, 34);
        sViewsWithIds.put(R.id.free, 35);
        sViewsWithIds.put(R.id.thirdCross, 36);
        sViewsWithIds.put(R.id.proceedToBuy, 37);
    }

    /**
     * There is no initializer, so the flag starts at 0. invalidateAll sets it to 2 and
     * executeBindings resets it to 0; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    /**
     * Arguments reach the base by position, so the base field each one lands in depends on order,
     * not name. The LayoutLoadingAnimBinding loadingAnim becomes the base's stateView, the
     * ConstraintLayout named stateView here becomes constraintStats, and labelFirst becomes
     * countText.
     */
    public ActivityClothDiaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout constraintRoot, ConstraintLayout constraintBody, RelativeLayout relativeHeader, ShapeableImageView avatarImage, AppCompatImageView iconBadge, ShapeableImageView shapeImage, TextView nameText, AppCompatTextView bioText, LayoutLoadingAnimBinding loadingAnim, CardView cardProfile, ConstraintLayout stateView, TextView labelFirst, RelativeLayout relativeFour, RelativeLayout relativeFive, RelativeLayout relativeSix, RelativeLayout relativeSeven, RecyclerView recyclerPosts, ShapeableImageView shapeImageTwo, AppCompatImageView iconBadgeTwo, SwipeRefreshLayout refreshLayout, AppCompatImageView iconBadgeThree, TextView textOne, TextView textTwo) {
        super(bindingComponent, root, constraintRoot, constraintBody, relativeHeader, avatarImage, iconBadge, shapeImage, nameText, bioText, loadingAnim, cardProfile, stateView, labelFirst, relativeFour, relativeFive, relativeSix, relativeSeven, recyclerPosts, shapeImageTwo, iconBadgeTwo, refreshLayout, iconBadgeThree, textOne, textTwo);
    }

    /**
     * The flag is cleared under the lock first, and the nested binding's pending work runs after
     * the lock is released, so this binding's lock is never held while the nested one executes.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        stateView.executePendingBindings();
    }

    /**
     * The own flag is checked first. Only when it is 0 does the answer depend on the nested
     * binding, which is queried outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flag to 2, then pushes the nested binding's pending work through executeBindingsOn,
     * and finally requestRebind schedules this binding's own executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        executeBindingsOn(stateView);
        requestRebind();
    }

    /**
     * The same owner, including null, is passed on to the nested binding, so both observe one
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false, so an observed field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and ignores the value, so setting a variable here never reaches a
     * view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
