/*
 * Builds the wallet screen binding. mapBindings walks the root into a 12-slot array, using
 * includedLayouts for one top strip include and viewIdMap for views with ids. The private
 * constructor casts slots into the base fields, links the include as a child binding and hands
 * slot 3, when present, to ComponentFinder.bind. mDirtyFlags goes from -1 to 2 on invalidateAll
 * and to 0 on executeBindings. Each lifecycle override also reaches the top strip binding held in
 * viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;
import app.helpers.ComponentFinder;

public final class ActivityMyloCashWalletBindingImpl extends ActivityMyloCashWalletBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The top strip is included inside slot 1, the AppBarLayout, and its binding is stored in
        // slot 4, which the constructor casts to TopStripBinding.
        includedLayouts.setIncludes(1, new String[]{"item_top_strip"}
                , new int[]{4}, new int[]{R.layout.item_top_strip});
        viewIdMap = new SparseIntArray();
        // Views with ids take slots 5 to 11, so the constructor's casts of slots 5 to 11 depend on
        // these exact pairs.
        viewIdMap.put(R.id.ivAlphabetImage, 5);
        viewIdMap.put(R.id.ivEllipseSettings, 6);
        viewIdMap.put(R.id.ivBack, 7);
        viewIdMap.put(R.id.tvUsername, 8);
        viewIdMap.put(R.id.ivVerified, 9);
        viewIdMap.put(R.id.progess_bar, 10);
        viewIdMap.put(R.id.rvItems, 11);
    }

    /**
     * Starts at -1 so everything counts as dirty until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyloCashWalletBindingImpl(View root_) {
        // 12 matches the includedLayouts size, so slot indices run from 0 to 11.
        this(root_, androidx.databinding.ViewDataBinding.mapBindings(null, root_, 12, includedLayouts, viewIdMap));
    }

    // Receives the views collected by Q, indexed as in the tables above.
    private ActivityMyloCashWalletBindingImpl(View root_, Object[] bindings) {
        // For example, bindings[7], the ivBack view, is passed as backIcon, and bindings[8],
        // tvUsername, as emptyText.
        super(null, root_, (AppBarLayout) bindings[1], (TopStripBinding) bindings[4],
                (AppCompatImageView) bindings[7], (LinearLayout) bindings[2], (ProgressBar) bindings[10],
                (RecyclerView) bindings[11], (TextView) bindings[8]);
        AppCompatImageView ivAlphabetImage = (AppCompatImageView) bindings[5];
        AppCompatImageView ivEllipseSettings = (AppCompatImageView) bindings[6];
        AppCompatImageView ivVerified = (AppCompatImageView) bindings[9];
        // Clears the binding tags read while the layout was mapped.
        appBar.setTag(null);
        androidx.databinding.ViewDataBinding topStripBinding = this.viewModel;
        if (topStripBinding != null) {
            setContainedBinding(topStripBinding);
        }
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Index 3 is an included layout bound on its own.
        Object includedView = bindings[3];
        // Skipped when slot 3 is empty, so the binding still completes without that view.
        if (includedView != null) {
            ComponentFinder.bind((View) includedView);
        }
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root_);
        // Called last, after the included binding is linked, because O also calls viewModel.O.
        invalidateAll();
    }

    // Resets the dirty flags and runs the included binding.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // This call assumes viewModel is non-null, as do M, O and T.
        executeBindingsOn(viewModel);
    }

    // Also checks the included binding.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flag under the lock first, then asks the include outside the lock.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this binding and the included one dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 2;
        }
        // The include is invalidated before requestRebind, so one scheduled pass covers both.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding.
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
