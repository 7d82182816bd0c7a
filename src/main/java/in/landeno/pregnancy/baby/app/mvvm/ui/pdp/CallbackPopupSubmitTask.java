/*
 * Builds an "entered_data" analytics event for one field of the callback request popup and sends
 * it through the fragment's trackEvent. The mode chosen at construction picks the field. Each
 * branch starts a Bundle with parent set to request_callback_popup, adds the field layout's hint
 * as a label, and adds the field's text under "value" via PdpUtils.putTextInput.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.os.Bundle;

import app.databinding.LayoutQuestionCallbackRequestDialogBinding;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;

/**
 * Keeps references to the binding and the fragment, so run() reads the field text as it stands
 * when it executes, not when the task was built.
 */
public final class CallbackPopupSubmitTask implements Runnable {
    public final int mode;
    public final LayoutQuestionCallbackRequestDialogBinding popupBinding;
    public final PdpClinicFragment popupListener;

    public CallbackPopupSubmitTask(LayoutQuestionCallbackRequestDialogBinding inputFormBinding, PdpClinicFragment pdpClinicFragment, int n) {
        this.mode = n;
        this.popupBinding = inputFormBinding;
        this.popupListener = pdpClinicFragment;
    }

    @Override
    public final void run() {
        // Mode 0 reports the email field under the key "mobile" and mode 1 the phone field under
        // "name"; any other value, such as 2 or -1, reports the date of birth field under "name".
        switch (this.mode) {
            case 0:
                Bundle params2 = com.google.protobuf.StaticHelpers.bundleWithString("parent", "request_callback_popup");
                LayoutQuestionCallbackRequestDialogBinding binding1 = this.popupBinding;
                params2.putString("mobile", String.valueOf(binding1.emailLayout.getHint()));
                PdpUtils.putTextInput(binding1.emailEt, params2, "value");
                PdpClinicFragment pdpClinicFragment2 = popupListener;
                pdpClinicFragment2.trackEvent("entered_data", params2);
                break;
            case 1:
                Bundle params = com.google.protobuf.StaticHelpers.bundleWithString("parent", "request_callback_popup");
                LayoutQuestionCallbackRequestDialogBinding binding = this.popupBinding;
                params.putString("name", String.valueOf(binding.phoneLayout.getHint()));
                PdpUtils.putTextInput(binding.phoneEt, params, "value");
                PdpClinicFragment pdpClinicFragment = popupListener;
                pdpClinicFragment.trackEvent("entered_data", params);
                break;
            default:
                Bundle bundle0 = com.google.protobuf.StaticHelpers.bundleWithString("parent", "request_callback_popup");
                LayoutQuestionCallbackRequestDialogBinding binding0 = this.popupBinding;
                bundle0.putString("name", String.valueOf(binding0.dobLayout.getHint()));
                PdpUtils.putTextInput(binding0.dobEt, bundle0, "value");
                popupListener.trackEvent("entered_data", bundle0);
        }
    }
}
