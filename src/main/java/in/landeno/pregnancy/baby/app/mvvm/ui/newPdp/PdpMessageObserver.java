/*
 * LiveData observer that reacts to a Boolean result by resetting the host's cart view model and,
 * on true, opening a stored deeplink. The integer code picks the host type: codes 0 and 1 cast
 * target to NativePdpFragment, and any other code casts it to PdpInfoGraphicActivity. Code and
 * target must therefore agree, or onChanged throws ClassCastException. The reset runs on every
 * emission, true or false, before the deeplink decision.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import androidx.lifecycle.Observer;

import in.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity;

public final class PdpMessageObserver implements Observer {
    /**
     * Deeplink passed as the first argument to openDeeplink.
     */
    public final String primaryValue;
    /**
     * Second openDeeplink argument; the third is always an empty string in this class.
     */
    public final String secondaryValue;
    /**
     * Host object whose runtime type must match what observerType selects.
     */
    public final Object target;
    public final int observerType;

    public PdpMessageObserver(String primaryValue, String secondaryValue, int type, Object target) {
        this.observerType = type;
        this.target = target;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.observerType) {
            case 0:
                NativePdpFragment nativePdpFragment = (NativePdpFragment) this.target;
                String deeplink = this.primaryValue;
                String deeplinkValue = this.secondaryValue;
                // Unboxing assumes each emitted value is a non-null Boolean; null throws
                // NullPointerException.
                boolean booleanValue = ((Boolean) value).booleanValue();
                // Resetting before the check clears cart state whether or not navigation follows.
                nativePdpFragment.getCartViewModel().reset();
                if (booleanValue) {
                    nativePdpFragment.openDeeplink(deeplink, deeplinkValue, "");
                    return;
                }
                return;
            case 1:
                NativePdpFragment nativePdpFragment2 = (NativePdpFragment) this.target;
                String deeplink2 = this.primaryValue;
                String deeplinkValue2 = this.secondaryValue;
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                nativePdpFragment2.getCartViewModel().reset();
                if (booleanValue2) {
                    nativePdpFragment2.openDeeplink(deeplink2, deeplinkValue2, "");
                    return;
                }
                return;
            default:
                // For the activity host, the cart view model is read through cartViewModel's
                // getValue and cast to ExpertDetailViewModel before reset.
                PdpInfoGraphicActivity pdpInfoGraphicActivity = (PdpInfoGraphicActivity) this.target;
                String deeplink3 = this.primaryValue;
                String deeplinkValue3 = this.secondaryValue;
                boolean booleanValue3 = ((Boolean) value).booleanValue();
                int defaultFlag = PdpInfoGraphicActivity.DEFAULT_FLAG;
                ((ExpertDetailViewModel) pdpInfoGraphicActivity.cartViewModel.getValue()).reset();
                if (booleanValue3) {
                    pdpInfoGraphicActivity.openDeeplink(deeplink3, deeplinkValue3, "");
                    return;
                }
                return;
        }
    }
}
