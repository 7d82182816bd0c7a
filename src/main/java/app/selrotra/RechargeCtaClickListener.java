/*
 * Handles a click on a recharge result screen's call-to-action by opening the CTA deeplink, and
 * kind 0 may take a tooltip exit first. For kind 0, the activity's shouldShowTooltip flag and the
 * "ShowtooltipFromPdpGeneral" preference may both be true. In that case a missing CTA, or one
 * whose deeplink is not 80, posts two tooltip events on the default EventBus and finishes the
 * activity instead. Every other path stringifies the CTA deeplink and deeplink value and passes
 * them to openDeeplink.
 */
package app.selrotra;

import android.view.View;

import events.ExitTooltipEvent;
import events.TooltipEvent;
import app.prefs.AppPreferences;

import in.landeno.pregnancy.baby.app.mvvm.models.CTADATA;
import in.landeno.pregnancy.baby.app.mvvm.models.RechargeData;
import in.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.RechargeSuccessOrFailureActivity;

import org.greenrobot.eventbus.EventBus;

public final class RechargeCtaClickListener implements View.OnClickListener {

    public final int kind;
    public final RechargeSuccessOrFailureActivity activity;
    /**
     * rechargeData is read anew through getCta at each use rather than cached.
     */
    public final RechargeData rechargeData;

    // constructor
    public RechargeCtaClickListener(
            RechargeSuccessOrFailureActivity activity,
            RechargeData rechargeData,
            int kind
    ) {

        super();

        this.kind = kind;
        this.activity = activity;
        this.rechargeData = rechargeData;
    }

    @Override
    public void onClick(final View view) {

        switch (kind) {

            case 0: {

                CTADATA cta;

                // The preference defaults to false when unset, so the tooltip exit needs both an
                // explicitly stored true and the activity flag. Either one being false skips
                // straight to the deeplink.
                if (activity.shouldShowTooltip
                        && ((AppPreferences)
                                activity.preferenceManager)
                                .getContextPrefs()
                                .getBoolean("ShowtooltipFromPdpGeneral", false)
                ) {

                    cta = rechargeData.getCta();

                    // Example: with both flags true, a CTA whose deeplink is 80 falls through and
                    // opens "80". A null CTA, or one with deeplink 12, finishes the screen.
                    if (cta == null || cta.getDeeplink() != 80) {

                        TooltipEvent event =
                                new TooltipEvent();

                        EventBus.getDefault()
                                .post(event);

                        ExitTooltipEvent formEvent =
                                new ExitTooltipEvent();

                        EventBus.getDefault()
                                .post(formEvent);

                        // Returning right after finish keeps the deeplink below from also opening.
                        activity.finish();
                        return;
                    }
                }

                cta = rechargeData.getCta();

                // A null CTA turns both arguments into the text "null" rather than null.
                String deeplink =
                        String.valueOf(
                                cta != null
                                        ? cta.getDeeplink()
                                        : null
                        );

                cta = rechargeData.getCta();

                activity.openDeeplink(
                        deeplink,
                        String.valueOf(
                                cta != null
                                        ? cta.getDeeplinkValue()
                                        : null
                        )
                );

                return;
            }

            // Kind 1 and any other value open the deeplink with no tooltip check.
            default: {

                int i =
                        RechargeSuccessOrFailureActivity.DEFAULT_VALUE;

                CTADATA cta =
                        rechargeData.getCta();

                String deeplink =
                        String.valueOf(
                                cta != null
                                        ? cta.getDeeplink()
                                        : null
                        );

                cta = rechargeData.getCta();

                activity.openDeeplink(
                        deeplink,
                        String.valueOf(
                                cta != null
                                        ? cta.getDeeplinkValue()
                                        : null
                        )
                );

                return;
            }
        }
    }
}
