/*
 * Binds the offer-detail bottom sheet and carries one nested coupon binding, pillBinding, through
 * every binding call. The static tables lay out the slots: slot 1 hosts the included coupon
 * layout, which takes slot 2, and the id-mapped views take slots 3 to 7. This binding's dirtyFlags
 * and the nested binding's state are read and reset together. Executing this binding also runs
 * whatever the nested binding has pending, and a lifecycle owner set here reaches both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutBottomSheetOfferDetailPopupDialogBindingImpl extends LayoutBottomSheetOfferDetailPopupDialogBinding {

    /**
     * Eight slots: the root at 0, the include host at 1, the coupon at 2 and five id-mapped views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,new String[]{"layout_available_coupon"},new int[]{2},new int[]{R.layout.layout_available_coupon});
        sViewsWithIds =new SparseIntArray();
        sViewsWithIds.put(R.id.greyArea,3);
        sViewsWithIds.put(R.id.ivOfferBottomPopupDissmiss,4);
        sViewsWithIds.put(R.id.cardView4,5);
        sViewsWithIds.put(R.id.textView21,6);
        sViewsWithIds.put(R.id.llSeperator,7);
    }

    /**
     * This starts at 0, so pending state comes only from invalidateAll() or from the included binding.
     */
    public long dirtyFlags;
    public LayoutBottomSheetOfferDetailPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,View root,View greyArea,ImageView dismissImage,LayoutAvailableCouponBinding couponBinding){
        super(bindingComponent,root,greyArea,dismissImage,couponBinding);
    }

    // pillBinding is the included coupon layout's binding, held by the superclass.
    @Override
    public final void executeBindings(){
        synchronized(this){
            dirtyFlags=0;}
        // Runs after the flag is cleared and outside the lock, executing the nested binding's
        // pending work, if any.
        executeBindingsOn(pillBinding);
    }
    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){if(dirtyFlags!=0){return true;}}
        // A pending nested binding alone makes this true.
        if(pillBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll(){
        // Any non-zero value counts as pending.
        synchronized(this){dirtyFlags=2;}
        // The included binding is marked before requestRebind() runs, so both are flagged together.
        pillBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        pillBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
