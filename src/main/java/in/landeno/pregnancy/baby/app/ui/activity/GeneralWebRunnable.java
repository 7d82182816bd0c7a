/*
 * Defers a call to GeneralWebActivity.handleResult with a flag, code and value captured at
 * creation, for running later on whatever thread posts it.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class GeneralWebRunnable implements Runnable {
    public final GeneralWebActivity activity;
    public final boolean flag;
    public final int code;
    public final String value;

    public GeneralWebRunnable(GeneralWebActivity generalWebActivity, boolean flag, int code, String value) {
        this.activity = generalWebActivity;
        this.flag = flag;
        this.code = code;
        this.value = value;
    }

    public final void run() {
        try {
            // Any exception from handleResult is reported to Crashlytics and then dropped, so it
            // never reaches the thread running this task.
            GeneralWebActivity.handleResult(this.activity, this.flag, this.code, this.value);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
