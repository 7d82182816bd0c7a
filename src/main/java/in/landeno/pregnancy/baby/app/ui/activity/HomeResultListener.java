/*
 * Receives a result callback for the home screen and refreshes the status view in the home content
 * when data arrives. A null result leaves the screen unchanged.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import java.util.concurrent.ExecutorService;

import result.ResultCallback;
import result.ResultData;

public final class HomeResultListener implements ResultCallback {
    public final HomeActivity activity;

    public HomeResultListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ResultData resultData) {
        HomeActivity homeActivity = activity;
        if (resultData != null) {
            homeActivity.binding.homeContent.statusView.refresh();
            return;
        }
        ExecutorService executorService = HomeActivity.backgroundExecutor;
    }
}
