/*
 * Binds the order result screen's layout, which holds a Lottie animation, a RecyclerView and two
 * included layouts: the shop title bar at slot 1 and the loading animation at slot 2. The
 * constructor casts the five-slot array from mapBindings into the parent's fields, links both
 * includes as contained bindings and then marks everything dirty. Later calls to execute, check
 * pending state, invalidate or set the lifecycle owner are passed on to itemState and then
 * itemAnimation, in that order, because this binding holds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;

import in.landeno.pregnancy.baby.app.R;
import androidx.databinding.ViewDataBinding;

public final class ActivityOrderSuccessOrFailureBindingImpl extends ActivityOrderSuccessOrFailureBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray shopViewIds;

    static {
        // Both includes have the root (index 0) as parent, and their slots 1 and 2 match the two
        // binding casts in the constructor.
        includedLayouts.setIncludes(0, new String[]{"layout_common_shop_title_bar", "layout_loading_anim"}, new int[]{1, 2}, new int[]{R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim});
        shopViewIds = new SparseIntArray();
        shopViewIds.put(R.id.lottieNew, 3);
        shopViewIds.put(R.id.rvOrderSuccessOrFailure, 4);
    }

    public long dirtyFlags;

    public ActivityOrderSuccessOrFailureBindingImpl(View view) {
        // The count 5 covers the root at 0, the two includes at 1 and 2, lottieNew at 3 and
        // rvOrderSuccessOrFailure at 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, includedLayouts, shopViewIds));
    }

    // Receives the views mapped from the layout, indexed as in shopViewIds and includedLayouts.
    private ActivityOrderSuccessOrFailureBindingImpl(View view, Object[] bindings) {
        super(null, view, (LayoutCommonShopTitleBarBinding) bindings[1], (LayoutLoadingAnimBinding) bindings[2],
                (LottieAnimationView) bindings[3], (RecyclerView) bindings[4]);
        // Setting -1 turns on every bit, so the binding counts as pending until the first
        // executeBindings.
        this.dirtyFlags = -1;
        if (this.itemState != null) {
            setContainedBinding(this.itemState);
        }
        if (this.itemAnimation != null) {
            setContainedBinding(this.itemAnimation);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.itemState);
        executeBindingsOn(this.itemAnimation);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This runs only when this binding's own flags are clear. The first include that is still
        // pending decides the answer.
        if (this.itemState.hasPendingBindings()) {
            return true;
        }
        if (this.itemAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; hasPendingBindings does not look at
            // which bit is set.
            this.dirtyFlags = 4L;
        }
        this.itemState.invalidateAll();
        this.itemAnimation.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemState.setLifecycleOwner(lifecycleOwner);
        this.itemAnimation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
