package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;
import android.content.Intent;

import app.auth2.ApiCallback;
import app.helpers.AppHelpersKt;
import app.support.SupportUtils;

import com.google.gson.JsonObject;

import in.landeno.pregnancy.baby.app.data.models.APICommonResponse;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.data.models.NotificationData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpActivity;
import in.landeno.pregnancy.baby.app.ui.activity.DiscoverWebActivity;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;

/**
 * Turns a deeplink (a numeric code in {@code deeplink}, its argument in {@code deeplink_value})
 * into the Intent of the screen it names. Written from its callers: the codes routed here are the
 * ones whose screen the calling code shows (115 the order list with "inApp=true", 112 the address
 * list from the payment page with the selected address, 137 a product page for a variant id, 61 a
 * page at the URL in the value); any other code with a web address in its value opens that page,
 * and the rest open the home screen. Returns null when there is no context or no code.
 *
 * <p>Built as {@code DeeplinkHandler(tracker, homeActivity, 2)} it is the callback of
 * {@link AppLifecycleTracker}'s soft-update config request (the "soft_push_data" key): the
 * config object that arrives goes, with the activity and the tracker, to the
 * {@link DispatchRunnable} built for it (kind 1), on the tracker's background executor, where
 * the data is cached and the soft-update prompt decided. A failed request does nothing.
 */
public class DeeplinkHandler implements ApiCallback {

    public final Context context;

    private AppLifecycleTracker tracker;
    private HomeActivity homeActivity;
    private int kind;

    public DeeplinkHandler(Context context) {
        this.context = context;
    }

    public DeeplinkHandler(AppLifecycleTracker tracker, HomeActivity homeActivity, int kind) {
        this.context = homeActivity;
        this.tracker = tracker;
        this.homeActivity = homeActivity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind != 2 || tracker == null) {
            return;
        }
        APICommonResponse<?> response = (APICommonResponse<?>) result;
        if (response != null && response.getData() instanceof JsonObject) {
            tracker.getBackgroundExecutor().execute(
                    new DispatchRunnable((JsonObject) response.getData(), homeActivity, tracker));
        }
    }

    @Override
    public void onError2(ApiError error) {
    }

    public Intent getDeeplinkIntent(ResponseListHomeBannerCardsDetails details) {
        if (context == null || details == null || details.getDeeplink() == null
                || details.getDeeplink().trim().isEmpty()) {
            return null;
        }
        String value = details.getDeeplink_value() == null ? "" : details.getDeeplink_value();
        switch (details.getDeeplink().trim()) {
            case "115":
                return AppHelpersKt.createOrderListIntent(context, details);
            case "112":
                return SupportUtils.buildAddressListIntent(context, details);
            case "137":
                return PdpActivity.Companion.createIntentFromBanner(context, details);
            case "61":
            default:
                if (isWebAddress(value)) {
                    return webIntent(value, details.getTitle(), details.getPreviousScreenName());
                }
                return HomeActivity.createIntent(context);
        }
    }

    /** The same routing, asked for under the name its callers use. */
    public Intent getIntent(ResponseListHomeBannerCardsDetails details) {
        return getDeeplinkIntent(details);
    }

    public Intent resolveIntent(ResponseListHomeBannerCardsDetails details) {
        return getDeeplinkIntent(details);
    }

    public Intent createIntent(ResponseListHomeBannerCardsDetails details) {
        return getDeeplinkIntent(details);
    }

    public Intent buildIntent(ResponseListHomeBannerCardsDetails details) {
        return getDeeplinkIntent(details);
    }

    public Intent getBannerIntent(ResponseListHomeBannerCardsDetails details) {
        return getDeeplinkIntent(details);
    }

    /** A notification's deeplink and value, routed like a banner's; its url2 goes along as the query. */
    public Intent getNotificationIntent(NotificationData notificationData) {
        if (notificationData == null) {
            return null;
        }
        ResponseListHomeBannerCardsDetails details = new ResponseListHomeBannerCardsDetails();
        details.setDeeplink(notificationData.getDeeplink());
        String value = notificationData.getDeeplink_value();
        if ((value == null || value.isEmpty()) && isWebAddress(notificationData.getUrl())) {
            value = notificationData.getUrl();
        }
        details.setDeeplink_value(value == null ? "" : value);
        details.setDeeplinkExtraValue(notificationData.getUrl2());
        details.setPreviousScreenName("notification");
        return getDeeplinkIntent(details);
    }

    private Intent webIntent(String url, String title, String previousScreen) {
        Intent intent = new Intent(context, DiscoverWebActivity.class);
        intent.putExtra("discover_tool_url", url);
        intent.putExtra("title", title == null ? "" : title);
        intent.putExtra("previous_screen", previousScreen == null ? "" : previousScreen);
        return intent;
    }

    private static boolean isWebAddress(String value) {
        return value != null && (value.startsWith("https://") || value.startsWith("http://"));
    }
}
