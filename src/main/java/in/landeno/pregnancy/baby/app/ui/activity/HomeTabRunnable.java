/*
 * Runnable that updates one tab view of the home tab bar. Action 0 reveals a highlighted nudge for
 * the tab, and any other action restyles the tab's date label and background. Both branches first
 * return without touching views when the activity's currentActivity is null or finishing.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem;

import java.util.concurrent.ExecutorService;

public final class HomeTabRunnable implements Runnable {
    private final int action;

    private final HomeActivity activity;

    private final View view;

    private final HomeTabsItem item;

    public HomeTabRunnable(HomeActivity homeActivity, View view, HomeTabsItem homeTabsItem, int i) {
        this.action = i;
        this.activity = homeActivity;
        this.view = view;
        this.item = homeTabsItem;
    }

    @Override
    public final void run() {
        int i = this.action;
        HomeTabsItem homeTabsItem = this.item;
        View view = this.view;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                ExecutorService executorService = HomeActivity.backgroundExecutor;
                Activity activity = homeActivity.currentActivity;
                // Skips all view work when no activity is attached or it is finishing, so a run
                // that arrives late changes nothing.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // The highlight icon is loaded first; then the nudge container is shown (0 is
                // View.VISIBLE) and slides up, while the default tab view is hidden (8 is
                // View.GONE).
                homeActivity.loadImage((ImageView) view.findViewById(R.id.ivTabIconHighlight), homeTabsItem.getHighlightedIcon());
                homeActivity.binding.tabBar.nudgeContainer.setVisibility(0);
                Animation loadAnimation = AnimationUtils.loadAnimation(homeActivity, R.anim.slide_up);
                homeActivity.binding.tabBar.nudgeView.startAnimation(loadAnimation);
                view.findViewById(R.id.ivTabIconHighlight).setVisibility(0);
                view.findViewById(R.id.mainLL).setVisibility(0);
                homeActivity.binding.tabBar.defaultTabView.setVisibility(8);
                return;
            default:
                ExecutorService executorService2 = HomeActivity.backgroundExecutor;
                Activity activity2 = homeActivity.currentActivity;
                if (activity2 == null || activity2.isFinishing()) {
                    return;
                }
                ((TextView) view.findViewById(R.id.date)).setTextColor(-1);
                view.findViewById(R.id.date).setAlpha(1.0f);
                // The date is hidden only for the tab whose en name is home, compared ignoring
                // case; getEn must not return null.
                if (homeTabsItem.getEn().equalsIgnoreCase("home")) {
                    view.findViewById(R.id.date).setVisibility(8);
                }
                view.findViewById(R.id.mainLL).setBackgroundResource(R.drawable.nudge_bottom_part);
                return;
        }
    }
}
