/*
 * Packs several deferred actions into one Runnable. It holds a target object, a boolean flag and a
 * kind, and run() casts the target to the type that the kind expects before acting. Kind 0 serves
 * the login screen, kind 3 shows a soft-update prompt on the home screen, kind 7 attaches or
 * detaches a window callback, and any kind above 7 updates a campaign flag. The remaining kinds
 * forward the flag to static helpers. The flag is the only input each case receives, so it decides
 * which of two branches runs.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.inmobi.media.ca_2;

import buildinfo.BuildVersionHolder;
import app.tracker.CacheStore;
import app.util4.EditCallback;
import campaign.CampaignController;
import campaign.CampaignFlagUpdate;
import campaign.CampaignHost;
import app.util2.CommonUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.firebase.SoftPushUpdateData;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.NewHomeCardsAdapter;
import screen.ScreenCallback;
import screen.ScreenWakeState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.analytics.AnalyticsTracker;
import windowutils.WindowHelper;

public final class ActionRunnable3 implements Runnable {
    /**
     * Decides the branch inside most cases: show versus launch, attach versus detach, or the new
     * campaign flag value.
     */
    public final boolean flag;
    /**
     * Chooses the case in run(); 0 to 7 have their own cases, and anything else falls to default.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts to, or run() throws
     * ClassCastException.
     */
    public final Object target;

    // Always the login case; the kind argument is ignored
    public ActionRunnable3(HomeLoginActivity homeLoginActivity, boolean flag, int kind) {
        this.kind = 0;
        this.target = homeLoginActivity;
        this.flag = flag;
    }

    /**
     * The caller must pair the kind with a matching target, for example kind 3 with a
     * HomeActivity.
     */
    public ActionRunnable3(Object obj, boolean flag, int kind) {
        this.kind = kind;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object obj = this.target;
        // Each case returns on its own path, so cases never fall through into the next one.
        switch (kind) {
            case 0:
                HomeLoginActivity homeLoginActivity = (HomeLoginActivity) obj;
                int defaultTab = HomeLoginActivity.defaultTab;
                homeLoginActivity.getClass();
                // both branches end in a NullPointerException
                if (flag) {
                    throw null;
                }
                throw null;
            case 1:
                // Hands the flag to the view holder's static toggle handler.
                MultipleItemsGeneralViewHolder.handleToggle((MultipleItemsGeneralViewHolder) obj, flag);
                return;
            case 2:
                // Hands the flag to the adapter's static rearrange step.
                NewHomeCardsAdapter.rearrangeHotFeed2((NewHomeCardsAdapter) obj, flag);
                return;
            case 3:
                HomeActivity homeActivity = (HomeActivity) obj;
                // Nothing is built or launched for a finishing activity, so the whole case is a
                // no-op then.
                if (!homeActivity.isFinishing()) {
                    if (flag) {
                        // The sheet is kept on the activity because the later lookups and click
                        // listeners reach it through softPushSheet.
                        BottomSheetDialog sheetDialog = new BottomSheetDialog(homeActivity, R.style.BottomSheetStyle);
                        homeActivity.softPushSheet = sheetDialog;
                        sheetDialog.setContentView(R.layout.bottom_sheet_soft_push);
                        // State 3 is BottomSheetBehavior's expanded state, and skipping the
                        // collapsed state means a downward drag hides the sheet instead of leaving
                        // it half shown.
                        homeActivity.softPushSheet.getBehavior().setState(3);
                        homeActivity.softPushSheet.getBehavior().setSkipCollapsed(true);
                        Activity activity = homeActivity.currentActivity;
                        // The sheet is shown only while currentActivity is alive, but
                        // markSoftPushShown below still runs when it is not.
                        if (!(activity == null || activity.isFinishing())) {
                            homeActivity.softPushSheet.show();
                        }
                        homeActivity.dataManager.markSoftPushShown();
                        // The prompt text comes from JSON cached under "soft_push_data". If that
                        // JSON has no softPushNew section, the setText calls below fail.
                        SoftPushUpdateData softPushUpdateData = (SoftPushUpdateData) CommonUtils.fromJson(SoftPushUpdateData.class, CacheStore.getString("soft_push_data"));
                        Bundle clickBundle = com.google.protobuf.StaticHelpers.bundleWithString("parent", "app_soft_update_bottom_sheet");
                        homeActivity.softPushTitleView = (TextView) homeActivity.softPushSheet.findViewById(R.id.tvHeadingSoftPush);
                        homeActivity.softPushSubtitleView = (TextView) homeActivity.softPushSheet.findViewById(R.id.tvSubheadingSoftPush);
                        homeActivity.softPushUpdateButton = (TextView) homeActivity.softPushSheet.findViewById(R.id.btnUpdateNow);
                        homeActivity.softPushLaterView = (TextView) homeActivity.softPushSheet.findViewById(R.id.tvUpdateLaterSheet);
                        homeActivity.softPushTitleView.setText(softPushUpdateData.getSoftPushNew().getSoftPushTitle());
                        homeActivity.softPushSubtitleView.setText(softPushUpdateData.getSoftPushNew().getSoftPushContent());
                        homeActivity.softPushUpdateButton.setText(softPushUpdateData.getSoftPushNew().getCtaText());
                        homeActivity.softPushLaterView.setText(softPushUpdateData.getSoftPushNew().getCtaSubHeading());
                        // Removing the listener on the touch_outside view stops taps outside the
                        // sheet from cancelling it.
                        homeActivity.softPushSheet.getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(null);
                        // Both buttons share clickBundle; mode 0 is the "later" action and mode 1
                        // is the update action.
                        homeActivity.softPushLaterView.setOnClickListener(new HomeCtaClickListener(homeActivity, clickBundle, 0));
                        homeActivity.softPushUpdateButton.setOnClickListener(new HomeCtaClickListener(homeActivity, clickBundle, 1));
                        // This separate bundle is used for the "viewed_popup" event, and user_type
                        // is added only when both the config and its user type are non-null.
                        Bundle bundle = new Bundle();
                        bundle.putString("parent", "app_soft_update_bottom_sheet");
                        FirebaseConfig firebaseConfig = homeActivity.firebaseConfig;
                        if (!(firebaseConfig == null || firebaseConfig.getUser_type() == null)) {
                            bundle.putString("user_type", homeActivity.firebaseConfig.getUser_type());
                        }
                        AnalyticsTracker analyticsTracker = homeActivity.chatClient;
                        // The view event is logged only when the tracker exists; otherwise the
                        // sheet stays up with no event logged.
                        if (analyticsTracker != null) {
                            ((AnalyticsTracker) analyticsTracker).logEvent("viewed_popup", bundle);
                            return;
                        }
                        return;
                    }
                    // A false flag skips the sheet and opens the full update screen instead.
                    homeActivity.startActivity(UpdateAvailableActivity.createIntent(0, homeActivity.getApplicationContext()));
                    return;
                }
                return;
            case 4:
                // Forwards the target as a Context together with the flag.
                ca_2.a((Context) obj, flag);
                return;
            case 5:
                // Forwards the target with a null second argument and the flag.
                com.inmobi.media.g4_2.a((com.inmobi.media.g4_2) obj, null, flag);
                return;
            case 6:
                // Forwards the target and the flag.
                com.inmobi.media.v8_2.A((com.inmobi.media.v8_2) obj, flag);
                return;
            case 7:
                ScreenWakeState screenWakeState = (ScreenWakeState) obj;
                ScreenCallback screenCallback = screenWakeState.callback;
                Window window = screenWakeState.window;
                if (flag) {
                    // A startNanos of 0 means no callback is attached. A second true call while
                    // attached does nothing, and startNanos is set only when attach reports
                    // success.
                    if (screenWakeState.startNanos == 0 && WindowHelper.attach(window, screenCallback)) {
                        screenWakeState.startNanos = System.nanoTime();
                        return;
                    }
                    return;
                }
                // Detaches unconditionally and resets startNanos to 0, so the next true call can
                // attach again.
                WindowHelper.detach(window, screenCallback);
                screenWakeState.startNanos = 0;
                return;
            default:
                // The target must be an EditCallback whose owner is a CampaignHost.
                CampaignHost campaignHost = (CampaignHost) ((EditCallback) obj).owner;
                int versionCode = BuildVersionHolder.versionCode;
                CampaignController campaignController = campaignHost.controller;
                // A message is posted only when the value changes. Going from false to true posts
                // message 23 with CampaignFlagUpdate(true, 1), and a repeated true posts nothing.
                if (campaignController.campaignFlag != flag) {
                    campaignController.campaignFlag = flag;
                    campaignController.handler.postMessage(23, new CampaignFlagUpdate(flag, 1));
                    return;
                }
                return;
        }
    }

    /**
     * Fixes kind to 7, so the target must be the ScreenWakeState passed here.
     */
    public ActionRunnable3(boolean flag, ScreenWakeState screenWakeState) {
        this.kind = 7;
        this.flag = flag;
        this.target = screenWakeState;
    }
}
