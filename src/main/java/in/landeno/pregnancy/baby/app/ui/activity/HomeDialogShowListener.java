/*
 * When a home dialog appears, queues a task on the main thread and keeps both the handler and the
 * task on the activity.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import in.dortarix.hypersdk.analytics.e_2;

public final class HomeDialogShowListener implements DialogInterface.OnShowListener {
    public final HomeActivity activity;

    public HomeDialogShowListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Handler handler = new Handler(Looper.getMainLooper());
        HomeActivity homeActivity = this.activity;
        homeActivity.scrollHandler = handler;
        e_2 showTask = new e_2(12, this, dialogInterface);
        homeActivity.analyticsTracker = showTask;
        // A zero delay still defers the task until after onShow returns.
        homeActivity.scrollHandler.postDelayed(showTask, 0L);
    }
}
