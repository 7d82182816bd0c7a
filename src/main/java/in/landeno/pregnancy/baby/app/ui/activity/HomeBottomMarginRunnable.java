/*
 * When asked to show the bottom bar, makes the bar visible and gives the home screen's main
 * container a bottom margin so that its content ends above the bar.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.ExecutorService;

public final class HomeBottomMarginRunnable implements Runnable {
    public final HomeActivity activity;
    public final boolean showBottomBar;
    public final int bottomMargin;

    public HomeBottomMarginRunnable(HomeActivity homeActivity, boolean showBottomBar, int bottomMargin) {
        this.activity = homeActivity;
        this.showBottomBar = showBottomBar;
        this.bottomMargin = bottomMargin;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeActivity homeActivity = this.activity;
        if (this.showBottomBar) {
            homeActivity.homeBinding.layoutHome.bottomBar.setVisibility(View.VISIBLE);
            // A value of -1 for both sizes is MATCH_PARENT. With bottomMargin 56, the container
            // fills its parent except for the bottom 56 px.
            ViewGroup.MarginLayoutParams layoutParams = new o3.c_2(-1, -1);
            layoutParams.setMargins(0, 0, 0, this.bottomMargin);
            homeActivity.homeBinding.layoutHome.mainContainer.setLayoutParams(layoutParams);
            return;
        }
        ExecutorService executorService = HomeActivity.backgroundExecutor;
        homeActivity.getClass();
    }
}
