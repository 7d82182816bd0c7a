package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.callback2.TypedHandler;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomViewPager;

/**
 * Binds a 25-slot layout that carries one included binding, so the dirty-flag methods below must
 * also cover that include.
 */
public final class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All 64 bits are set here, but field initializers run only after super(...) returns, so the
     * superclass constructor still sees 0. invalidateAll() at the end of the constructor then replaces the
     * value with 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityTopicDetailBindingImpl(View root) {
        // 25 is one more than the highest slot number in use (rvLoader at 24). Raise it whenever a
        // slot is added.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityTopicDetailBindingImpl(View root, Object oSetLifecycleOwner[]) {
        // Each cast index must equal that view's slot in sViewsWithIds. For example, app_bar is
        // put at 5 and slot 5 is cast to AppBarLayout. A mismatch fails with ClassCastException.
        super(null, root, (AppBarLayout)oSetLifecycleOwner[5], (CoordinatorLayout)oSetLifecycleOwner[0], (CardView)oSetLifecycleOwner[16], 
                (FloatingActionButton)oSetLifecycleOwner[23], (TopStripBinding)oSetLifecycleOwner[4], (AppCompatImageView)oSetLifecycleOwner[8], (LinearLayout)oSetLifecycleOwner[11], 
                (LinearLayout)oSetLifecycleOwner[6], (LinearLayout)oSetLifecycleOwner[14], (ProgressBar)oSetLifecycleOwner[18], (RelativeLayout)oSetLifecycleOwner[7], 
                (RelativeLayout)oSetLifecycleOwner[1], (RecyclerView)oSetLifecycleOwner[24], (TabLayout)oSetLifecycleOwner[20], (Toolbar)oSetLifecycleOwner[19], 
                (TextView)oSetLifecycleOwner[10], (TextView)oSetLifecycleOwner[12], (TextView)oSetLifecycleOwner[17], (TextView)oSetLifecycleOwner[15], 
                (TextView)oSetLifecycleOwner[9], (View)oSetLifecycleOwner[13], (CustomViewPager)oSetLifecycleOwner[21]);
        this.cLayout.setTag(null);
        androidx.databinding.ViewDataBinding containedBinding=this.viewModel;
        // executeBindings(), invalidateAll(), hasPendingBindings() and T() dereference viewModel without a check, so it must be non-null by
        // the time they run.
        if (containedBinding!= null) {
            setContainedBinding(containedBinding);
        }
        // The view at index 3 is only present in some layout variants.
        Object optionalView=oSetLifecycleOwner[3];
        if (optionalView!= null) {
            TypedHandler.bind((View)optionalView);
        }
        ((LinearLayout)oSetLifecycleOwner[2]).setTag(null);
        this.panelTwo.setTag(null);
        // invalidateAll() runs last so that every view field is assigned before a rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    // Resets the dirty flags and lets the included binding run as well.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(this.viewModel);
    }

    // Marks the binding and its include dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set (2 is binary 10); bit 0 stays clear.
                mDirtyFlags = 2L;
        }
        this.viewModel.invalidateAll();
        // The flags are written under the lock before requestRebind(), so they are already in place when requestRebind()
        // runs.
        requestRebind();
    }

    // True while dirty flags remain here or in the included binding.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released, so the include is read outside this
        // binding's monitor. A clean binding with a dirty include still returns true.
        if (this.viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Hands the lifecycle owner to this binding and its include.
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // This binding takes the owner before its include does.
        super.setLifecycleOwner(lifecycleOwner);
        this.viewModel.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 4 is absent from sViewsWithIds. It is the slot listed with item_top_strip here, and
        // the constructor reads it as TopStripBinding.
        sIncludes.setIncludes(2, new String[] {"item_top_strip"}, new int[] {4}, new int[] {in.landeno.pregnancy.baby.app.R.layout.item_top_strip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.app_bar, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llImageBackground, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rlContent, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBgImage, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvTitle, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvDescription, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llFollowers, 11);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvFollowCount, 12);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewFollowSeparator, 13);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.llPosts, 14);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvPostCount, 15);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.cvFollowUnfollow, 16);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvFollowUnfollow, 17);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.pbFollow, 18);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.toolbarQnATab, 19);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tabLayout, 20);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.viewPager, 21);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.addReviewCTA, 22);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.fabAsk, 23);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvLoader, 24);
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
