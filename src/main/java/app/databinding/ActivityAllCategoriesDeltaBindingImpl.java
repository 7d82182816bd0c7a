/*
 * Concrete binding for ActivityAllCategoriesDeltaBinding. mapBindings fills an eight-slot array
 * from the root, and the private constructor casts the slots into the parent fields and links both
 * includes. The overrides keep a one-word dirty flag and forward each rebind, dirty check,
 * invalidation and lifecycle owner to emptyView and then loadingView. No variables or observable
 * fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityAllCategoriesDeltaBindingImpl extends ActivityAllCategoriesDeltaBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with every bit set; the constructor's invalidateAll leaves 4, and executeBindings
     * leaves 0.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);

        // Both includes sit under the root in slot 0: layout_common_shop_title_bar in slot 1, read
        // as emptyView, and layout_loading_anim in slot 2, read as loadingView.
        includedLayouts.setIncludes(0
                , new String[] {"layout_common_shop_title_bar", "layout_loading_anim"}
                , new int[] {1, 2}
                , new int[] {R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim});
        viewIdIndex = new SparseIntArray();
        // Id lookups take slots 3 to 7, and with slots 0 to 2 they fill all 8 entries of the array
        // mapBindings returns.
        viewIdIndex.put(R.id.srlGeneral, 3);
        viewIdIndex.put(R.id.rvAllCategories, 4);
        viewIdIndex.put(R.id.rlPdpBack, 5);
        viewIdIndex.put(R.id.ivBackStore, 6);
        viewIdIndex.put(R.id.ivShare1, 7);
    }

    public ActivityAllCategoriesDeltaBindingImpl(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 8, includedLayouts, viewIdIndex));
    }

    // views holds the layout's views by their index in viewIdIndex; index 0 is the root
    private ActivityAllCategoriesDeltaBindingImpl(View rootView, Object[] views) {
        // Worked mapping: slot 7 (ivShare1) becomes imageView, 5 (rlPdpBack) containerLayout, 4
        // (rvAllCategories) recyclerView and 3 (srlGeneral) refreshLayout. A cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(null, rootView, (AppCompatImageView) views[7], (LayoutLoadingAnimBinding) views[2], (RelativeLayout) views[5],
                (RecyclerView) views[4], (SwipeRefreshLayout) views[3], (LayoutCommonShopTitleBarBinding) views[1]);
        AppCompatImageView backStoreView = (AppCompatImageView) views[6];
        if (loadingView != null) {
            setContainedBinding(loadingView);
        }
        RelativeLayout rootLayout = (RelativeLayout) views[0];
        // Clears the root's plain view tag; setRootTag then attaches this binding to the root.
        rootLayout.setTag(null);
        if (emptyView != null) {
            setContainedBinding(emptyView);
        }
        setRootTag(rootView);
        // invalidateAll() runs after super has set emptyView and loadingView, because it calls invalidateAll() on both.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The title bar include rebinds first and the loading include second, the same order
        // hasPendingBindings checks them.
        executeBindingsOn(emptyView);
        executeBindingsOn(loadingView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit, 4. Any nonzero value makes hasPendingBindings() return true.
            this.dirtyFlags = 4L;
        }
        emptyView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then both includes, so all three bindings share one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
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
