/*
 * Handles clicks on the Q&A tab screen, with the mode choosing the action. The actions are
 * composing a question, article or photo post; following or unfollowing the tab item; refreshing;
 * dismissing the dialog; or opening the item's call-to-action deeplink. Composer actions log an
 * analytics event and need a network connection, and they clear the stored question tags when
 * online. All three composer actions dismiss the dialog whether or not they launched anything.
 * Follow actions go through the activity's prepareFollow and the static followItem.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.analytics.FirebaseAnalyticsUtil;
import articledetail.AppUtils;
import app.cart.BaseNotificationActivity;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import app.suspend.CollectionUtils;
import app.prefs.AppPreferences;
import app.util.CommonUtils;

import java.util.ArrayList;

public final class QnATabClickListener implements View.OnClickListener {
    public final QnATabActivity activity;
    /**
     * Fixed at construction. Modes 1 and 2 and any value outside 0 to 7 share the follow toggle.
     */
    public final int mode;

    public QnATabClickListener(QnATabActivity qnATabActivity, int i) {
        mode = i;
        activity = qnATabActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        QnATabActivity qnATabActivity = this.activity;
        switch (i) {
            case 0:
                int requestCode = QnATabActivity.requestCode;
                ((FirebaseAnalyticsUtil) qnATabActivity.analyticsTracker).trackScreenIdEvent("clicked_asked_question", "tab_detail");
                // When offline, only a no-internet snackbar appears on the content view, and the
                // stored tags stay as they were.
                if (CommonUtils.isNetworkConnected(qnATabActivity.currentActivity)) {
                    // Both the tag names and the tag ids are reset to empty strings before the
                    // question composer opens with the screen's tags.
                    AppPreferences appPreferences = (AppPreferences) qnATabActivity.preferenceManager;
                    appPreferences.setSelectedQuestionUserTags("");
                    AppPreferences appPreferences2 = (AppPreferences) qnATabActivity.preferenceManager;
                    appPreferences2.setSelectedQuestionUserTagsId("");
                    BaseNotificationActivity baseNotificationActivity = qnATabActivity.baseNotificationActivity;
                    ArrayList arrayList = qnATabActivity.tags;
                    int postRequestCode = CreateContentPost.requestCode;
                    AppUtils.openQuestionPost(baseNotificationActivity, "QAFragmentJordan", arrayList);
                } else {
                    CollectionUtils.showSnackbar(R.string.noInternet, qnATabActivity.findViewById(android.R.id.content));
                }
                // The dialog is dismissed on both the online and the offline path.
                qnATabActivity.dialog.dismiss();
                return;
            case 1:
            case 2:
                // An unfollowed item is followed only when online, with prepareFollow running
                // before followItem. An already-followed item is unfollowed without any network
                // check. An offline follow attempt shows a toast (duration 0 is
                // Toast.LENGTH_SHORT).
                if (!qnATabActivity.item.isFollow()) {
                    if (CommonUtils.isNetworkConnected(qnATabActivity)) {
                        qnATabActivity.prepareFollow();
                        QnATabActivity.followItem(qnATabActivity.item);
                        return;
                    } else {
                        Toast.makeText(qnATabActivity, R.string.text_no_internet_access, 0).show();
                        return;
                    }
                }
                qnATabActivity.unfollowItem();
                return;
            case 3:
                int requestCode2 = QnATabActivity.requestCode;
                // Mode 3 reloads the tab through refreshTab, with no network check in this
                // listener.
                qnATabActivity.refreshTab();
                return;
            case 4:
                int requestCode3 = QnATabActivity.requestCode;
                ((FirebaseAnalyticsUtil) qnATabActivity.analyticsTracker).trackScreenIdEvent("clicked_create_post", "tab_detail");
                if (CommonUtils.isNetworkConnected(qnATabActivity.currentActivity)) {
                    // Starts the composer in article mode with the screen's tags, then resets the
                    // stored tag names and ids.
                    CreateContentStory.startWithType(qnATabActivity.currentActivity, "article", qnATabActivity.tags);
                    AppPreferences appPreferences3 = (AppPreferences) qnATabActivity.preferenceManager;
                    appPreferences3.setSelectedQuestionUserTags("");
                    ((AppPreferences) qnATabActivity.preferenceManager).setSelectedQuestionUserTagsId("");
                } else {
                    CollectionUtils.showSnackbar(R.string.noInternet, qnATabActivity.findViewById(android.R.id.content));
                }
                qnATabActivity.dialog.dismiss();
                return;
            case 5:
                qnATabActivity.dialog.dismiss();
                return;
            case 6:
                int requestCode4 = QnATabActivity.requestCode;
                ((FirebaseAnalyticsUtil) qnATabActivity.analyticsTracker).trackScreenIdEvent("clicked_upload_a_photo", "tab_detail");
                if (CommonUtils.isNetworkConnected(qnATabActivity.currentActivity)) {
                    // The photo composer gets a null tag list, unlike the article composer.
                    CreateContentStory.startWithType(qnATabActivity.currentActivity, "media", null);
                    AppPreferences appPreferences4 = (AppPreferences) qnATabActivity.preferenceManager;
                    appPreferences4.setSelectedQuestionUserTags("");
                    ((AppPreferences) qnATabActivity.preferenceManager).setSelectedQuestionUserTagsId("");
                } else {
                    CollectionUtils.showSnackbar(R.string.noInternet, qnATabActivity.findViewById(android.R.id.content));
                }
                qnATabActivity.dialog.dismiss();
                return;
            case 7:
                // Mode 7 does nothing when the item has no CTA. Otherwise the CTA's deeplink,
                // deeplink value and query parameters are copied into a banner-card details object
                // so that DeeplinkHandler can build the Intent. A null Intent launches nothing.
                if (qnATabActivity.item.getCta() != null) {
                    ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
                    responseListHomeBannerCardsDetails.setDeeplink(qnATabActivity.item.getCta().getDeeplink());
                    responseListHomeBannerCardsDetails.setDeeplink_value(qnATabActivity.item.getCta().getDeeplink_value());
                    responseListHomeBannerCardsDetails.setDeeplinkExtraValue(qnATabActivity.item.getCta().getQuery_params());
                    Intent intent = new DeeplinkHandler(qnATabActivity).getDeeplinkIntent(responseListHomeBannerCardsDetails);
                    if (intent != null) {
                        qnATabActivity.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same follow toggle as modes 1 and 2.
                if (!qnATabActivity.item.isFollow()) {
                    if (CommonUtils.isNetworkConnected(qnATabActivity)) {
                        qnATabActivity.prepareFollow();
                        QnATabActivity.followItem(qnATabActivity.item);
                        return;
                    } else {
                        Toast.makeText(qnATabActivity, R.string.text_no_internet_access, 0).show();
                        return;
                    }
                }
                qnATabActivity.unfollowItem();
                return;
        }
    }
}
