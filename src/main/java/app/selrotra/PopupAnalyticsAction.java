/*
 * Logs a back-press image popup interaction for an OrderSuccessOrFailureActivity, as a Kotlin
 * Function0 that always returns Unit. The two constructors take the same arguments in opposite
 * order, and that order alone sets kind: (bundle, activity) gives 0 and (activity, bundle) gives
 * 1. Kind 0 records the popup's deeplink fields in the bundle, logs "clicked_popup" and opens the
 * deeplink. Kind 1 only logs "discard_popup" with the bundle as given.
 */
package app.selrotra;

import android.os.Bundle;

import in.landeno.pregnancy.baby.app.data.models.BackPressImagePopup;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupAnalyticsAction implements Function0 {

    public final Bundle bundle;
    public final OrderSuccessOrFailureActivity activity;
    public final int kind;

    /**
     * Gives kind 0, the click path.
     */
    public PopupAnalyticsAction(
            Bundle bundle,
            OrderSuccessOrFailureActivity activity
    ) {
        super();
        kind = 0;
        this.bundle = bundle;
        this.activity = activity;
    }

    /**
     * Gives kind 1, the discard path.
     */
    public PopupAnalyticsAction(
            OrderSuccessOrFailureActivity activity,
            Bundle bundle
    ) {
        super();
        kind = 1;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public Object invoke() {

        Unit result = Unit.INSTANCE;

        switch (kind) {

            case 0: {

                // backPressPopup is reread before each use. A null popup or a null field becomes
                // the text "null" through String.valueOf.
                BackPressImagePopup popup = activity.backPressPopup;

                // Writes into the bundle this instance was built with, so that same Bundle object
                // carries the deeplink keys after the call.
                bundle.putString(
                        "deeplink",
                        String.valueOf(
                                popup != null
                                        ? popup.getDeeplink()
                                        : null
                        )
                );

                popup = activity.backPressPopup;

                bundle.putString(
                        "deeplink_value",
                        String.valueOf(
                                popup != null
                                        ? popup.getDeeplinkValue()
                                        : null
                        )
                );

                activity.logAnalyticsEvent(bundle, "clicked_popup");

                popup = activity.backPressPopup;

                String deeplink =
                        String.valueOf(
                                popup != null
                                        ? popup.getDeeplink()
                                        : null
                        );

                popup = activity.backPressPopup;

                // The deeplink goes as text but the value goes raw, so a missing value is passed
                // as null rather than as "null".
                activity.openDeeplink(
                        deeplink,
                        popup != null
                                ? popup.getDeeplinkValue()
                                : null
                );

                return result;
            }

            default: {

                int i = OrderSuccessOrFailureActivity.DEFAULT_INT;

                activity.logAnalyticsEvent(bundle, "discard_popup");

                return result;
            }
        }
    }
}
