package app.network2;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.auth2.ApiCallback;
import app.auth2.MyloApiService;

import in.landeno.pregnancy.baby.app.network2.RetryingCallback;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * The app's client of its server, as the singleton component builds it (binding 0): the
 * Retrofit-made {@link MyloApiService}, the Retrofit that made it (which RetryingCallback uses to
 * read error bodies), the analytics that API failures and retries are reported to, and the
 * application context. Written from its callers; the {@link ApiService} calls it serves are not
 * written yet.
 */
public class RemoteApiClient {

    public final MyloApiService apiService;

    public final Retrofit responseExecutor;

    public final AnalyticsTracker analytics;

    public final Context context;

    public RemoteApiClient(MyloApiService apiService, Retrofit responseExecutor,
            FirebaseAnalyticsUtil analytics, Context context) {
        this.apiService = apiService;
        this.responseExecutor = responseExecutor;
        this.analytics = (AnalyticsTracker) analytics;
        this.context = context;
    }

    /**
     * The request URL as an analytics value: the server's base address and the query are left
     * off, and the rest is cut to the 100 characters an analytics parameter holds.
     */
    public static String truncateString(RemoteApiClient client, String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        String base = SessionManager2.Companion.getBaseUrl();
        if (base != null && !base.isEmpty() && path.startsWith(base)) {
            path = path.substring(base.length());
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.length() > 100 ? path.substring(0, 100) : path;
    }

    /**
     * Enqueues the call with a {@link RetryingCallback}, which retries up to maxRetries times on a
     * failure or a 5xx, then hands the result (or the error) to the callback and reports to
     * analytics; with logResponseTime every success's response time is tracked too.
     */
    public void enqueueWithNetworkCheck(Call call, ApiCallback callback, boolean logResponseTime,
            int maxRetries) {
        call.enqueue(new RetryingCallback(maxRetries, call, this, callback, logResponseTime));
    }
}
