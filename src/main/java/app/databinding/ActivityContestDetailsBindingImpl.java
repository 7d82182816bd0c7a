package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityContestDetailsBindingImpl extends ActivityContestDetailsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 16 matches the count passed to Q below. Slot 1, the LinearLayout, carries the
        // layout_progress_bar include at slot 2, which is why bindings[2] is cast to
        // LayoutProgressBarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"layout_progress_bar"}
            , new int[]{2}
            , new int[]{R.layout.layout_progress_bar});
        // These are slots 3 to 15. Slot 0 is the CoordinatorLayout root, slot 1 the LinearLayout
        // and slot 2 the include, which gives 16 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.ivContestImage, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvToolbarText, 8);
        sViewsWithIds.put(R.id.llFollowContest, 9);
        sViewsWithIds.put(R.id.ivFollowFollowed, 10);
        sViewsWithIds.put(R.id.tvFollowUnfollow, 11);
        sViewsWithIds.put(R.id.pbFollow, 12);
        sViewsWithIds.put(R.id.tlContestDetail, 13);
        sViewsWithIds.put(R.id.rvContestDetails, 14);
        sViewsWithIds.put(R.id.btnContest, 15);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public ActivityContestDetailsBindingImpl(@NonNull View root) {
        // 16 covers slots 0 to 15, which the private constructor reads.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityContestDetailsBindingImpl(View root, Object[] bindings) {
        // Each cast must match the view at that slot, or construction fails with a
        // ClassCastException. The arguments follow the super constructor's order, not slot order.
        super(null, root,
        (Button) bindings[15],
        (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[5],
        (CircularImageView) bindings[10],
        (LinearLayout) bindings[9],
        (LayoutProgressBarBinding) bindings[2],
        (ProgressBar) bindings[12],
        (RecyclerView) bindings[14],
        (TabLayout) bindings[13],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[8]);
        AppBarLayout appbar = (AppBarLayout) bindings[3];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[6];
        if( this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // invalidateAll() runs last, after every field it touches has been assigned.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets 0x2L, replacing the -1L start value. The included binding's invalidateAll() then runs before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock. headerBinding.hasPendingBindings() runs only after the lock is released, so
     * this binding's lock is not held during that call.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The same lifecycle owner goes to this binding and to its included binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the own flags, then passes the included binding to J() rather than executeBindings().
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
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
