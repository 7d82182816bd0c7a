/*
 * Click handler for the two sign-in buttons of LoginGateDialog, chosen by the type given at
 * construction. Type 0 logs the click with the gate text and calls startGoogleSignIn. Any other
 * value handles the Truecaller button.
 */
package app.ui.general;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.truecaller.android.sdk.legacy.TruecallerSDK;

import in.landeno.pregnancy.baby.app.R;
import app.analytics.FirebaseAnalyticsUtil;
import app.util.CommonUtils;
import app.suspend.CollectionUtils;

public final class LoginGateClickListener implements View.OnClickListener {

    public final int type;
    public final LoginGateDialog dialog;

    public LoginGateClickListener(LoginGateDialog loginGateDialog, int i) {
        this.type = i;
        this.dialog = loginGateDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                LoginGateDialog loginGateDialog = this.dialog;
                Bundle bundle = new Bundle();
                bundle.putString("login_gate_type", loginGateDialog.getGateText());
                ((FirebaseAnalyticsUtil) loginGateDialog.analytics).logEvent("clicked_sign_in_button_gate", bundle);
                loginGateDialog.startGoogleSignIn();
                break;
            default:
                LoginGateDialog lginGateDialog = this.dialog;
                ((FirebaseAnalyticsUtil) lginGateDialog.analytics).trackSimpleEvent("clicked_truecaller_sign_in");
                // When offline, a no-internet message is shown on the dialog's view. When online
                // but truecallerUsable is false, the click ends after the analytics event and
                // nothing is shown.
                if (CommonUtils.isNetworkConnected(lginGateDialog.activity)) {
                    if (lginGateDialog.truecallerUsable) {
                        // Asks the SDK for the user profile, passing the dialog's activity as a
                        // FragmentActivity.
                        TruecallerSDK.getInstance().getUserProfile((FragmentActivity) lginGateDialog.activity);
                        return;
                    }
                    return;
                }
                CollectionUtils.showMessage(R.string.noInternet, lginGateDialog.getView());
                break;
        }

    }
}
