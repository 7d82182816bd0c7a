/*
 * Fills ActivityBogoL2Binding from the inflated view tree and keeps the nested top strip binding
 * in step with it. The public constructor maps 15 slots with includes and viewIds. The private one
 * casts the slots into the base fields, registers contentView, binds the plain include at slot 3
 * and then calls invalidateAll(). executeBindings(), hasPendingBindings(), invalidateAll() and
 * setLifecycleOwner() each act on this binding first and then on contentView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.R;

import layouts.IncludedLayoutBinding;

public final class ActivityBogoL2BindingImpl extends ActivityBogoL2Binding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * -1L is nonzero until the constructor's invalidateAll() replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view at slot 1 contains an item_top_strip include, and that include's binding is
        // stored in slot 4.
        includes.setIncludes(1, new String[]{"item_top_strip"}, new int[]{4}, new int[]{R.layout.item_top_strip});
        viewIds = new SparseIntArray();
        // Slots 0 to 4 are not listed here; slot 0 is the root and slot 4 the included binding.
        viewIds.put(R.id.ivAlphabetImage, 5);
        viewIds.put(R.id.ivEllipseSettings, 6);
        viewIds.put(R.id.ivBack, 7);
        viewIds.put(R.id.tvUsername, 8);
        viewIds.put(R.id.ivVerified, 9);
        viewIds.put(R.id.flCartHeader, 10);
        viewIds.put(R.id.ivCart, 11);
        viewIds.put(R.id.tvCartCount, 12);
        viewIds.put(R.id.rvItems, 13);
        viewIds.put(R.id.btnLoadMore, 14);
    }

    public ActivityBogoL2BindingImpl(final View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, includes, viewIds));
    }

    private ActivityBogoL2BindingImpl(final View root, final Object[] bindings) {
        // titleText receives slot 12 (tvCartCount), subtitleText receives slot 8 (tvUsername) and
        // the LinearLayout field receives slot 2; keep the casts matched to the base constructor's
        // parameters.
        super(null, root, (AppBarLayout) bindings[1], (FrameLayout) bindings[10], (TopStripBinding) bindings[4], (AppCompatImageView) bindings[7], (LinearLayout) bindings[2], (RecyclerView) bindings[13], (TextView) bindings[12], (TextView) bindings[8]);
        this.mboundView1.setTag(null);
        if (this.contentView != null) {
            // Registers the nested binding so that a rebind it requests is routed through this
            // binding.
            setContainedBinding(this.contentView);
        }
        this.mboundView2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The view at index 3 is a plain included layout without data binding
        if (bindings[3] != null) {
            IncludedLayoutBinding.bind((View) bindings[3]);
        }
        setRootTag(root);
        // invalidateAll() calls contentView.invalidateAll(), so it must come after the base constructor has set
        // contentView.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the nested strip binds in the same pass as this
        // binding.
        executeBindingsOn(contentView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding counts as pending here too, even when dirtyFlags is 0.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set first, so hasPendingBindings() returns true while contentView.invalidateAll() and requestRebind() run.
            dirtyFlags = 2;
        }
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested strip's lifecycle-aware bindings follow the same owner
        // as this one.
        this.contentView.setLifecycleOwner(lifecycleOwner);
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
