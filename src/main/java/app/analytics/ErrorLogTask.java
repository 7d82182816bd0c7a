package app.analytics;

import android.os.Bundle;

import app.util.CommonUtils;

/**
 * ErrorLogTask - Runnable that logs a failed API call as an "error_api" event.
 * Builds a standardized bundle with error details.
 */
public final class ErrorLogTask implements Runnable {

    public final AnalyticsTracker activity;
    public final int errorCode;
    public final String errorMessage;
    public final String apiMethod;
    public final int retryCount;

    public ErrorLogTask(AnalyticsTracker activity, int errorCode, String errorMessage,
                 String apiMethod, int retryCount) {
        this.activity = activity;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.apiMethod = apiMethod;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        Bundle bundle = activity.buildBaseBundle();
        bundle.putInt("error_code", errorCode);

        // Messages of 100 characters or more are cut to their first 99
        String truncatedMessage = errorMessage;
        // A null message leaves the error_message key out of the bundle. A 150-character message
        // is sent as its first 99 characters, while a 99-character message passes whole.
        if (truncatedMessage != null && truncatedMessage.length() < 100) {
            bundle.putString("error_message", truncatedMessage);
        } else if (truncatedMessage != null) {
            bundle.putString("error_message", truncatedMessage.substring(0, 99));
        }

        bundle.putString("api_method", apiMethod);
        bundle.putInt("retry_count", retryCount);
        // Download speed is read when the task runs, not when it is created.
        bundle.putString("down_speed", CommonUtils.getLinkDownstreamBandwidth(activity.context));

        activity.sendEvent(bundle, "error_api");
    }
}
