/*
 * Observer for NativePdpFragment that drives the spin-and-win flow in two stages. With code 0 it
 * watches a Boolean. On true, it subscribes a second instance with code 1 to the offer view
 * model's spin page data, bound to the fragment's view lifecycle. Then, whatever the value, it
 * marks spin-and-win successful in preferences and refetches the product variant. Code 1 passes
 * each SpinPageData it receives to handleSpinCoupon.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.newPdp;

import androidx.lifecycle.Observer;

import in.landeno.pregnancy.baby.app.data.models.SpinPageData;
import app.callbacks2.PdpLoadingState;
import prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

public final class PdpStateObserver implements Observer {
    public final NativePdpFragment fragment;
    public final int observerType;

    public PdpStateObserver(NativePdpFragment nativePdpFragment, int type) {
        this.observerType = type;
        this.fragment = nativePdpFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                NativePdpFragment nativePdpFragment = this.fragment;
                // Each true emission registers a further code-1 observer on the spin page data.
                if (((Boolean) obj).booleanValue()) {
                    ((PdpLoadingState) nativePdpFragment.offerViewModel.getValue()).getSpinPageData(false).observe(nativePdpFragment.getViewLifecycleOwner(), new PdpStateObserver(nativePdpFragment, 1));
                }
                // Reached for false emissions as well, so the success flag and refetch do not
                // depend on the subscription.
                SharedPreferencesUtil sharedPreferencesUtil = nativePdpFragment.getSharedPreferencesUtil();
                Boolean bool = Boolean.TRUE;
                ((AppPreferences) sharedPreferencesUtil).setPdpSpinAndWinSuccessful(bool);
                // productId must hold a decimal integer string; parseInt throws
                // NumberFormatException otherwise.
                nativePdpFragment.fetchVariant(Integer.parseInt(nativePdpFragment.productId), null, false);
                return;
            default:
                // The emitted value is cast to SpinPageData, so only a code-1 observer on spin
                // page data should reach here.
                NativePdpFragment.handleSpinCoupon(this.fragment, (SpinPageData) obj);
                return;
        }
    }
}
