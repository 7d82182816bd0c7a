/*
 * Turns clicks in the badge dialog into actions, selected by an integer code fixed when the
 * listener is built. BadgeDialog attaches one instance per control: 0 to the CTA button, 1 and 4
 * to the share row, 2 to the view-all button, 3 to the main layout and 5 to the close icon. Each
 * click reads what it needs straight from the dialog's public fields, and most codes end by
 * dismissing it.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.ui.activity.ViewAllBadgesActivity;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.util.concurrent.ExecutorService;

public final class BadgeClickListener implements View.OnClickListener {

    public final BadgeDialog dialog;
    public final int action;

    public BadgeClickListener(BadgeDialog badgeDialog, int i) {
        this.action = i;
        this.dialog = badgeDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
                responseListHomeBannerCardsDetails.setDeeplink(this.dialog.badge.getDeeplink());
                responseListHomeBannerCardsDetails.setDeeplink_value(this.dialog.badge.getDeeplink_value());
                // The badge's deeplink and its value are copied into a banner-card model so the
                // shared deeplink handler can build the intent; when the handler returns null the
                // click does nothing and the dialog stays open.
                Intent deeplinkIntent = new DeeplinkHandler(this.dialog.getContext()).getDeeplinkIntent(responseListHomeBannerCardsDetails);
                if (deeplinkIntent != null) {
                    BadgeDialog badgeDialog = this.dialog;
                    badgeDialog.getContext().startActivity(deeplinkIntent);
                    badgeDialog.dismiss();
                    return;
                }
                return;
            case 1: {
                BadgeDialog badgeDialog2 = this.dialog;
                Context context = badgeDialog2.activity;
                ExecutorService executor = ShareHelper.executor;
                // A return of 0 from the permission check means granted. On API 30 and lower with
                // storage write access the dialog closes before sharing; otherwise it stays open
                // while the share runs.
                if (Build.VERSION.SDK_INT <= 30 && context.getApplicationContext()
                        .checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    badgeDialog2.dismiss();
                }
                BadgeDialog.shareBadge(badgeDialog2);
                return;
            }
            case 2:
                // Opens the all-badges screen with both extra arguments null, then closes the
                // dialog.
                ViewAllBadgesActivity.start(this.dialog.getContext(), null, null);
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4: {
                BadgeDialog badgeDialog3 = this.dialog;
                Context context = badgeDialog3.activity;
                ExecutorService executor = ShareHelper.executor;
                if (Build.VERSION.SDK_INT <= 30 && context.getApplicationContext()
                        .checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    badgeDialog3.dismiss();
                }
                BadgeDialog.shareBadge(badgeDialog3);
                return;
            }
            // Code 5, used by the close icon, lands here.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
