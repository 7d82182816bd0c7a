/*
 * Binds the payment page layout. The static tables put the shop title bar include at slot 1, the
 * loading animation include at slot 2 and two id'd views at 3 and 4. The constructor casts those
 * slots into the parent's fields and into mboundView2. Both includes, itemCardBase and
 * mboundView2, are linked as contained bindings and then receive every invalidate, pending check,
 * lifecycle owner and execute call, itemCardBase first. No variables are held, so the dirty flags
 * only track whether a rebind is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.R;

public final class ActivityPaymentPageBindingImpl extends ActivityPaymentPageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 5 slots are the root at 0, includes at 1 and 2, rvPayment at 3 and rlParent at 4,
        // and the same count is given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_common_shop_title_bar", "layout_loading_anim"}
            , new int[]{1, 2}
            , new int[]{R.layout.layout_common_shop_title_bar, R.layout.layout_loading_anim});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPayment, 3);
        sViewsWithIds.put(R.id.rlParent, 4);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;
    // Binding of the included loading layout.
    public final LayoutLoadingAnimBinding mboundView2;

    public ActivityPaymentPageBindingImpl(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentPageBindingImpl(View root, Object[] bindings) {
        // The root in slot 0 goes to the parent as its ConstraintLayout, and the title bar binding
        // from slot 1 goes there too.
        super(null, root, (ConstraintLayout) bindings[0],
        (RelativeLayout) bindings[4],
        (RecyclerView) bindings[3],
        (LayoutCommonShopTitleBarBinding) bindings[1]);
        this.rlContainer.setTag(null);
        // The loading include is kept in this class, not the parent. It is assigned only after
        // super returns, so the parent constructor never sees it.
        this.mboundView2 = (LayoutLoadingAnimBinding) bindings[2];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        if( this.itemCardBase != null) {
            setContainedBinding(this.itemCardBase);
        }
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Both includes get invalidateAll() before requestRebind(), with section first and mboundView2 second.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 2 marks the binding pending; only zero versus nonzero is tested.
                mDirtyFlags = 0x2L;
        }
        itemCardBase.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this binding's own flags are zero, with itemCardBase asked before
        // mboundView2.
        if (itemCardBase.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include is given the same owner after the parent, so all three observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemCardBase.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so an invalidateAll during their
            // execution leaves this binding pending again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemCardBase);
        executeBindingsOn(mboundView2);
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
