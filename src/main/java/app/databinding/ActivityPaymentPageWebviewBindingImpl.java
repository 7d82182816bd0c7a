package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityPaymentPageWebviewBindingImpl extends ActivityPaymentPageWebviewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // Sized 5 to match the count passed to Q.
        includedLayouts =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits in slot 0, the root, at index 1, rather than in a nested slot.
        includedLayouts.setIncludes(0, new String[]{"layout_loading_anim"}
                , new int[]{1}, new int[]{R.layout.layout_loading_anim});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ivCross, 3);
        viewIdMap.put(R.id.webView, 4);
    }

    /**
     * The initial -1 is overwritten with 2 by the O call at the end of construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityPaymentPageWebviewBindingImpl(View root_) {
        this(root_, androidx.databinding.ViewDataBinding.mapBindings(null, root_, 5, includedLayouts, viewIdMap));
    }

    // Receives the views collected by Q, indexed as in the tables above.
    private ActivityPaymentPageWebviewBindingImpl(View root_, Object[] bindings) {
        // Each cast depends on the index tables. The include at index 1 is cast to LayoutLoadingAnimBinding.
        super(null, root_, (AppCompatImageView) bindings[3], (LayoutLoadingAnimBinding) bindings[1],
                (WebView) bindings[4]);
        Toolbar toolbar = (Toolbar) bindings[2];
        androidx.databinding.ViewDataBinding loadingBinding = this.contentModel;
        if (loadingBinding != null) {
            // Links the loading binding back to this one through its field n. This is skipped when
            // the include is absent.
            setContainedBinding(loadingBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root_);
        // Called last, after the include is linked, because O also calls contentModel.O.
        invalidateAll();
    }

    // Resets the dirty flags and runs the included binding.
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // This call assumes contentModel is non-null, as do M, O and T.
        executeBindingsOn(contentModel);
    }

    // Also checks the included binding.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this binding and the included one dirty.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes M return true, and 2 is the only value this class sets.
            mDirtyFlags = 2;
        }
        contentModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentModel.setLifecycleOwner(lifecycleOwner);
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
