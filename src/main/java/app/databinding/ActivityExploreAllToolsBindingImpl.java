/*
 * Maps an 8-slot layout whose app bar (slot 1) hosts an item_top_strip include in slot 2. It
 * passes the resolved views to the base and keeps that include, toolbarBinding, in step with this
 * binding. This binding sets no values itself: executeBindings clears its flag and runs the
 * include, hasPendingBindings checks its flag and then the include, and setLifecycleOwner passes
 * the owner on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityExploreAllToolsBindingImpl extends ActivityExploreAllToolsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"item_top_strip"}
            , new int[]{2}
            , new int[]{R.layout.item_top_strip});
        // These ids fill slots 3 to 7, after the include slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.nsvScroll, 5);
        sViewsWithIds.put(R.id.llToolsSections, 6);
        sViewsWithIds.put(R.id.flLoading, 7);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public ActivityExploreAllToolsBindingImpl(@NonNull View root) {
        // mapBindings walks root once and returns 8 entries, index 0 being the root
        // RelativeLayout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityExploreAllToolsBindingImpl(View root, Object[] bindings) {
        // Base argument order: app bar 1, flLoading 7, include 2, ivBack 3, llToolsSections 6,
        // nsvScroll 5, tvToolbarTitle 4.
        super(null, root,
        (AppBarLayout) bindings[1],
        (FrameLayout) bindings[7],
        (TopStripBinding) bindings[2],
        (AppCompatImageView) bindings[3],
        (LinearLayout) bindings[6],
        (NestedScrollView) bindings[5],
        (TextView) bindings[4]);
        this.appBar.setTag(null);
        // Makes this binding the include's container, so a rebind the include requests is passed
        // up here.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after super assigns toolbarBinding, which invalidateAll calls into.
        invalidateAll();
    }
    /**
     * Sets 0x2L over the -1L start value, then forwards invalidateAll() to toolbarBinding before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * toolbarBinding goes through J(), not executeBindings().
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
