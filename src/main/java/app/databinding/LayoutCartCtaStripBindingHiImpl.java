/*
 * Binds the cart call-to-action strip from an inflated root. Eighteen id-tagged views are mapped
 * into slots 1 to 18, with the root in slot 0. Fourteen of those slots, including the root, go to
 * the LayoutCartCtaStripBinding constructor in the order it takes them. After construction, the
 * only state is mDirtyFlags under the instance lock: invalidateAll() sets it to 1 and requests a
 * rebind, executeBindings() clears it, and hasPendingBindings() is true while it is non-zero. No
 * variables or observed fields are bound, so rebinding changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public final class LayoutCartCtaStripBindingHiImpl extends LayoutCartCtaStripBinding
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * No initializer; the constructor sets it to -1 and then invalidateAll() sets it to 1.
     */
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.oldCl, 1);
        // Slots follow the order of the puts, from 1 to 18; oldCl, put just above, takes slot 1.
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.tvRS, 2);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.clPriceDetailLink, 3);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.tvPriceAmount, 4);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.tvIncOfTax, 5);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.tvPriceDetailLink, 6);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.cvProceedToBuyOrPay, 7);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.tvProceedToBuyOrPay, 8);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.newCl, 9);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.payUsingCl, 10);
        // This id comes from the payment library's R class, not the app's; its view takes slot 11
        // and is passed to the superclass as the ImageView.
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(com.razorpay.R.id.icon, 11);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.payUsingTv, 12);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.iconUp, 13);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.tvMethod, 14);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.cvProceedToBuyOrPayNew, 15);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.tvAmount, 16);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.tvTotal, 17);
        LayoutCartCtaStripBindingHiImpl.sViewsWithIds.put(R.id.tvProceedToBuyOrPayNew, 18);
    }
    
    public LayoutCartCtaStripBindingHiImpl(final View root) {
        // 19 slots: the root at 0 plus the eighteen ids, the highest being 18.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 19, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, LayoutCartCtaStripBindingHiImpl.sViewsWithIds));
    }

    // The views are looked up once and then handed to the superclass.
    private LayoutCartCtaStripBindingHiImpl(final View root, final Object[] bindings) {
        // For example, slot 3 (clPriceDetailLink) goes first as a ConstraintLayout, and slot 0,
        // the root, is passed as a CardView.
        super((androidx.databinding.DataBindingComponent)null, root, (ConstraintLayout)bindings[3], (CardView)bindings[7], (CardView)bindings[15], (CardView)bindings[0], (ImageView)bindings[11], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[10], (TextView)bindings[16], (TextView)bindings[5], (TextView)bindings[14], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[8]);
        // Every bit is set here until invalidateAll() below replaces them with 1.
        this.mDirtyFlags = -1L;
        this.cvView.setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value, such as the 1 set by invalidateAll(), skips this and yields true.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
