/*
 * Listens to the weekly tracker ViewPager2. Once a page settles, it stops the previously settled
 * page's WebView, asks the new page's fragment to fetch its week data, and keeps the settled index
 * in pendingWeek.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.webkit.WebView;

import app.ui.general.WeeklyCareFragment;
import androidx.viewpager2.widget.ViewPager2;

public final class WeeklyTrackerPageListener extends ViewPager2.OnPageChangeCallback {
    public final WeeklyTrackerInfantActivity activity;

    public WeeklyTrackerPageListener(WeeklyTrackerInfantActivity weeklyTrackerInfantActivity) {
        this.activity = weeklyTrackerInfantActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager2 reports offset 0 and 0 pixels when a page is fully settled; intermediate
        // scroll frames skip all work.
        if (positionOffset == 0) {
            if (positionOffsetPixels == 0) {
                WeeklyTrackerInfantActivity weeklyTrackerInfantActivity = activity;
                // Index 0 is never stopped, since only a pendingWeek above 0 is checked; fragments
                // not yet created are null and skipped.
                if (weeklyTrackerInfantActivity.pendingWeek > 0) {
                    WeeklyCareFragment fragment = weeklyTrackerInfantActivity.pagerAdapter.fragments[weeklyTrackerInfantActivity.pendingWeek];
                    if (fragment != null) {
                        WebView webView = fragment.binding.mWebView;
                        if (webView != null) {
                            webView.stopLoading();
                        }
                    }
                }
                // Example: swiping from week 2 to 3 stops page 2's WebView, fetches week 3 and
                // stores 3. A repeated report at the same position stops and refetches that same
                // page.
                WeeklyCareFragment fragment2 = weeklyTrackerInfantActivity.pagerAdapter.fragments[position];
                if (fragment2 != null) {
                    fragment2.fetchWeekData();
                }
                weeklyTrackerInfantActivity.pendingWeek = position;
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
