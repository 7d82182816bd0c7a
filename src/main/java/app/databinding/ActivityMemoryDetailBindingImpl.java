/*
 * Builds the memory detail binding from an inflated root. mapBindings fills a 17-slot array, using
 * sIncludes for the single progress bar include and sViewsWithIds for views with ids. The private
 * constructor passes the needed slots to the base class. mDirtyFlags and the one contained
 * binding, mboundView0, drive the rebind cycle. invalidateAll marks both dirty and asks for a
 * rebind, executeBindings clears the flag and runs the include, and hasPendingBindings reports
 * when either is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

public final class ActivityMemoryDetailBindingImpl extends ActivityMemoryDetailBinding {

    /**
     * Shared tables, built once in the static block and read by every constructor call.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 17 matches the count given to Q. The include sits in the root at slot 0 and takes
        // slot 1, so bindings[1] is the LayoutProgressBarBinding passed to super.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar"}
            , new int[]{1}
            , new int[]{R.layout.layout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 2 to 16; slot 0 is the root and slot 1 the include, so no id
        // here may reuse them.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivToolbarBack, 3);
        sViewsWithIds.put(R.id.llTitleHeading, 4);
        sViewsWithIds.put(R.id.tvToolbarWhen, 5);
        sViewsWithIds.put(R.id.rlPostOption, 6);
        sViewsWithIds.put(R.id.llPostMemory, 7);
        sViewsWithIds.put(R.id.llSeePost, 8);
        sViewsWithIds.put(R.id.llShare, 9);
        sViewsWithIds.put(R.id.ivShare, 10);
        sViewsWithIds.put(R.id.tvShare, 11);
        sViewsWithIds.put(R.id.ivMore, 12);
        sViewsWithIds.put(R.id.ivMain, 13);
        sViewsWithIds.put(R.id.llMemoryCaption, 14);
        sViewsWithIds.put(R.id.tvMemoryCaption, 15);
        sViewsWithIds.put(R.id.tvMemoryDate, 16);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public ActivityMemoryDetailBindingImpl(@NonNull View root) {
        // The size 17 must match the IncludedLayouts size so every slot index in the tables is in
        // range.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityMemoryDetailBindingImpl(View root, Object[] bindings) {
        // Cast order follows the base constructor's parameters. For example, bindings[13], the
        // ivMain view, becomes photoView, and bindings[3], ivToolbarBack, becomes rightIv.
        super(null, root, (TouchImageView) bindings[13],
        (AppCompatImageView) bindings[12],
        (AppCompatImageView) bindings[10],
        (AppCompatImageView) bindings[3],
        (LayoutProgressBarBinding) bindings[1],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[8],
        (LinearLayout) bindings[9],
        (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[16],
        (TextView) bindings[11],
        (TextView) bindings[5]);
        LinearLayout llMemoryCaption = (LinearLayout) bindings[14];
        LinearLayout llTitleHeading = (LinearLayout) bindings[4];
        RelativeLayout rlPostOption = (RelativeLayout) bindings[6];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[2];
        // Registered only when present, so its rebinds and lifecycle follow this binding.
        if( this.mboundView0 != null) {
            setContainedBinding(this.mboundView0);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // invalidateAll() runs after every field has been assigned.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0x2L replaces the -1L start value. The include's invalidateAll() runs before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag under the lock first; the include is asked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // mboundView0 must be non-null here and in the other overrides, since none of them checks
        // it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so the include observes with this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The include is cleared through J(), not executeBindings().
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so an invalidation during that pass leaves the flag
            // set again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
