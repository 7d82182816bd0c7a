/*
 * Binds a 22-slot home screen layout with two included layouts, a top strip and a loading
 * animation. The constructor maps the view tree into an array and passes ten typed views to the
 * superclass. It then registers both includes as contained bindings, clears the tags on slots 0
 * and 1, tags the root and marks everything dirty. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each handle this binding's own mDirtyFlags under its
 * lock, then forward to both includes, so invalidating or rebinding this screen also covers its
 * top strip and loading animation.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.FrameLayoutForSwipeRefresh;

public final class HomeScreenBinding4
extends SwipeListBinding2 {
    /**
     * The 22 matches the slot count given to mapBindings. The static block registers
     * item_top_strip at slot 2 inside slot 0, and layout_loading_anim at slot 3 inside slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray sViewsWithIds;
    public final TopStripBinding topStripBinding;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before the
     * constructor's invalidateAll sets the flag to 2.
     */
    public long mDirtyFlags = -1;

    public HomeScreenBinding4(View view) {
        // mapBindings walks the view tree and fills a 22-element array by slot. Views with ids go
        // to the slots in sViewsWithIds, included layouts go to the slots in sIncludes, and the
        // two tagged containers fill slots 0 and 1.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 22, sIncludes, sViewsWithIds));
    }

    private HomeScreenBinding4(View view, Object[] bindings) {
        // bindings[3] becomes the superclass's loadingLayout, which the constructor reads back
        // below. For example, srlGeneral maps to slot 13, so the SwipeRefreshLayout arrives as
        // bindings[13].
        super(null, view, (FrameLayout)bindings[8], (FrameLayoutForSwipeRefresh)bindings[18], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[11], (LayoutLoadingAnimBinding)bindings[3], (RelativeLayout)bindings[4], (SwipeRefreshLayout)bindings[13], (TextView)bindings[10], (TextView)bindings[7], (TextView)bindings[21]);
        // These views are only type-checked; they are not kept in fields
        CardView fabCard = (CardView)bindings[19];
        AppCompatImageView cartImage = (AppCompatImageView)bindings[9];
        FloatingActionButton fabButton = (FloatingActionButton)bindings[20];
        AppCompatImageView owlImage = (AppCompatImageView)bindings[16];
        AppCompatImageView popUpImage = (AppCompatImageView)bindings[12];
        LinearLayout newHeaderLayout = (LinearLayout)bindings[6];
        LinearLayout expertScreenLayout = (LinearLayout)bindings[14];
        RecyclerView mainCardsList = (RecyclerView)bindings[17];
        RelativeLayout digestFailureLayout = (RelativeLayout)bindings[15];
        // Each include gets this binding assigned to its n field before setRootTag() and invalidateAll() run.
        androidx.databinding.ViewDataBinding loadingAnim = this.loadingLayout;
        // setContainedBinding runs only when the loading animation slot was actually filled.
        if (loadingAnim != null) {
            setContainedBinding(loadingAnim);
        }
        this.topStripBinding = (TopStripBinding)bindings[2];
        if (this.topStripBinding != null) {
            setContainedBinding(this.topStripBinding);
        }
        ((LinearLayout)bindings[0]).setTag(null);
        ((ConstraintLayout)bindings[1]).setTag(null);
        // setRootTag ties this binding to the root view, so the view can be looked up to find its
        // binding later.
        setRootTag(view);
        // This call comes last because invalidateAll calls into both includes, and both must
        // already be assigned.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        HomeScreenBinding4 homeScreenBinding4 = this;
        synchronized (homeScreenBinding4) {
            // Only this binding's flag is cleared under the lock. The includes run their own
            // pending bindings afterwards.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.topStripBinding);
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        HomeScreenBinding4 homeScreenBinding4 = this;
        synchronized (homeScreenBinding4) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are checked outside the lock, so pending work in either one reports true
        // even when this binding's own flag is 0.
        if (this.topStripBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        HomeScreenBinding4 homeScreenBinding4 = this;
        synchronized (homeScreenBinding4) {
            // Marks this binding with 2, where the single bindings use 1, then marks both includes
            // before requestRebind().
            this.mDirtyFlags = 2L;
        }
        // Both includes are invalidated before requestRebind, so the next rebind pass refreshes
        // them together with this binding.
        this.topStripBinding.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner lets both includes observe data under the same lifecycle as the
        // parent screen.
        this.topStripBinding.setLifecycleOwner(owner);
        this.loadingLayout.setLifecycleOwner(owner);
    }

    static {
        HomeScreenBinding4.sIncludes.setIncludes(0, new String[]{"item_top_strip"}, new int[]{2}, new int[]{R.layout.item_top_strip});
        HomeScreenBinding4.sIncludes.setIncludes(1, new String[]{"layout_loading_anim"}, new int[]{3}, new int[]{R.layout.layout_loading_anim});
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 4 to 21, the same indexes the constructor casts from the bindings
        // array.
        sViewsWithIds.put(R.id.rlToolbar, 4);
        sViewsWithIds.put(R.id.ivBackStore, 5);
        sViewsWithIds.put(R.id.llNewHeader, 6);
        sViewsWithIds.put(R.id.tvHeader, 7);
        sViewsWithIds.put(R.id.flCartHeader, 8);
        sViewsWithIds.put(R.id.ivCart, 9);
        sViewsWithIds.put(R.id.tvCartCount, 10);
        sViewsWithIds.put(R.id.ivShare, 11);
        sViewsWithIds.put(R.id.ivPopUp, 12);
        sViewsWithIds.put(R.id.srlGeneral, 13);
        sViewsWithIds.put(R.id.nativeExpertScreen, 14);
        sViewsWithIds.put(R.id.rlDigestFailure, 15);
        sViewsWithIds.put(R.id.ivOwl, 16);
        sViewsWithIds.put(R.id.rVMainCards, 17);
        sViewsWithIds.put(R.id.flSwipeRefresh, 18);
        sViewsWithIds.put(R.id.flFab, 19);
        sViewsWithIds.put(R.id.ivFab, 20);
        sViewsWithIds.put(R.id.tvfabCount, 21);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
}
