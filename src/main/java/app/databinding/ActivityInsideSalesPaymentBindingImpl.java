/*
 * Concrete binding for a payment screen whose views arrive already found, with the constructor
 * passing all of them straight to the base class. The static tables lay out 37 slots, including
 * one included layout. It binds no variables. Its own dirtyFlags, guarded by synchronized(this),
 * together with the inherited child binding reportLayoutTopCl decide whether a rebind is pending,
 * and invalidation, execution and lifecycle changes all reach that child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

public final class ActivityInsideSalesPaymentBindingImpl extends ActivityInsideSalesPaymentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Bit flags for pending work; they stay at the default 0 until invalidateAll() runs, because
     * the constructor never sets them.
     */
    public long dirtyFlags;

    static {
        // 37 slots in all; setIncludes(1, ...) puts layout_loading_anim_inside_sales inside view
        // 1, with its child binding in slot 2.
        includeLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        includeLayouts.setIncludes(1,
                new String[]{"layout_loading_anim_inside_sales"}, new int[]{2}
        , new int[]{in.landeno.pregnancy.baby.app.R.layout.layout_loading_anim_inside_sales});
        // Id-to-slot table for slots 3 to 36, one id per slot, which leaves slots 0 to 2 for views
        // found otherwise; for example R.id.cvPayNow sits in slot 20 and R.id.cvTryAgain in slot
        // 35.
        viewIds = new SparseIntArray();
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivDissmiss,3);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.constrainCl,4);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.linearLayout7,5);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivLogo,6);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvHeading,7);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSubHeading,8);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clPaymentScreen,9);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivTop,10);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCompletePaymentHeading,11);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCompletePaymentSubHeading,12);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvItemDetail,13);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.shopDetail,14);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.lineViewSeparator,15);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvNumOfItems,16);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvItemQuantity,17);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvPayableAmount,18);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvAmount,19);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvPayNow,20);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCtaText,21);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivPoweredByRazorPay,22);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clPaymentSuccess,23);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivTopSuccess,24);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvPaymentReceivedHeading,25);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvPaymentReceivedSubHeading,26);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvContinueShopping,27);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCtaTextContinue,28);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvGoToOrders,29);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCtaTextGoTo,30);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.clErrorScreen,31);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.ivIconError,32);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSomethingWrong,33);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvSomethingWrongSubheading,34);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.cvTryAgain,35);
        viewIds.put(in.landeno.pregnancy.baby.app.R.id.tvCtaTryAgain,36);
    }

    public ActivityInsideSalesPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
                          ConstraintLayout footerContainer,ConstraintLayout bottomContainer,
                          ConstraintLayout actionContainer,ConstraintLayout topContainer,
                          CardView categoryFooterQuantity,CardView categoryFooterBottom,
                          CardView itemCardTopLayout,CardView cardItemGroup,ImageView ivSortType,
                          ImageView ivDropDown,LayoutLoadingAnimInsideSalesBinding topCtaContainer,
                          View active,ConstraintLayout center,ConstraintLayout top,
                          TextView id,TextView footerText ,TextView greenText, TextView topText,
                          TextView priceText,TextView title,
                          TextView topLeftText,TextView bottomRightText){
        // Arguments are forwarded in the order they were received, so the base constructor's
        // parameter order alone decides which view fills which field.
        super(bindingComponent, root, footerContainer,bottomContainer,actionContainer,topContainer,
                categoryFooterQuantity,categoryFooterBottom,itemCardTopLayout,cardItemGroup,
                ivSortType,ivDropDown,topCtaContainer,active,center,top,id,
                footerText,greenText,topText,priceText,title,topLeftText,bottomRightText
                );

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is set under the lock before the child is invalidated, so hasPendingBindings()
            // reports true from here on; requestRebind then schedules executeBindings.
            dirtyFlags = 0x2L;
        }
        reportLayoutTopCl.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock and only when the own flag is clear; a pending child alone is
        // enough to report pending work, which matters while dirtyFlags is still 0 after
        // construction.
        if (reportLayoutTopCl.hasPendingBindings())
        { return true; }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so an invalidateAll() that arrives while the child
            // executes leaves the flag set for another pass.
            dirtyFlags = 0L;
        }
        // executeBindingsOn lets the child apply its own pending bindings as part of this pass.
        executeBindingsOn(reportLayoutTopCl);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle.
        reportLayoutTopCl.setLifecycleOwner(lifecycleOwner);
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change is handled, so none of them marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without keeping the value.
        return true;
    }
}
