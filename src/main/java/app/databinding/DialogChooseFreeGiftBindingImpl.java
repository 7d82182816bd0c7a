/*
 * Concrete binding for a dialog layout that includes layout_loading_anim_freebie: mapBindings
 * fills 12 slots, slot 1 holding the included LayoutLoadingAnimFreebieBinding and slots 2 to 11
 * the id'd views. The included binding, held in stripBinding, is registered as contained, and each
 * lifecycle call is forwarded to it: invalidateAll invalidates it, hasPendingBindings checks it,
 * executeBindings runs it, and setLifecycleOwner passes the owner on. This binding has no
 * variables of its own, so its dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class DialogChooseFreeGiftBindingImpl extends DialogChooseFreeGiftBinding  {

    /**
     * The include's slot (1) must match the slot cast to LayoutLoadingAnimFreebieBinding in the constructor.
     * Mapped views therefore start at slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Index 0 is the root that hosts the include; the three arrays give, per include, its tag
        // name, its slot and its layout id.
        sIncludes.setIncludes(0
            , new String[] {"layout_loading_anim_freebie"}
            , new int[] {1}
            , new int[] {in.landeno.pregnancy.baby.app.R.layout.layout_loading_anim_freebie});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBackground, 2);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivCross, 3);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clHeading, 4);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeading, 5);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeading, 6);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.rvCards, 7);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ll_page_indicator, 8);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.ivBottomIcon, 9);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.shimmerLayout, 10);
        sViewsWithIds.put(in.landeno.pregnancy.baby.app.R.id.clGreyArea, 11);
    }

    public DialogChooseFreeGiftBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogChooseFreeGiftBindingImpl(View root, Object[] bindings) {
        super(null, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (LayoutLoadingAnimFreebieBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        // views without a field are only type-checked
        androidx.constraintlayout.widget.ConstraintLayout clHeading = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[10];
        // rootLayout comes from slot 0, so this clears the root's tag before setRootTag stores
        // this binding there.
        this.rootLayout.setTag(null);
        // the included loading layout is bound through this binding
        androidx.databinding.ViewDataBinding includedBinding = this.stripBinding;
        if (includedBinding != null) {
            // Registers this binding as the include's parent, so the include's rebinds go through
            // this binding.
            setContainedBinding(includedBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, since hasPendingBindings only compares the
                // flag with 0.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind, so it is already dirty when this
        // binding's executeBindings runs it.
        stripBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here too.
        if (stripBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's pending bindings run after this binding's own flag is cleared.
        executeBindingsOn(stripBinding);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layout observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.stripBinding.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and value without storing anything.
        return true;
    }
}
