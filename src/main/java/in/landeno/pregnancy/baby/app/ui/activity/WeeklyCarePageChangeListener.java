/*
 * Drives week loading in the weekly care pager. Once a scroll settles on a page, it stops the
 * previous page's web view from loading, asks the settled page's fragment to fetch its week data,
 * and stores the position in the activity's pendingWeek for the next settle.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.webkit.WebView;

import app.ui.general.WeeklyCareFragment;

public final class WeeklyCarePageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final WeeklyCareActivityNewV2 activity;

    public WeeklyCarePageChangeListener(WeeklyCareActivityNewV2 weeklyCareActivity) {
        this.activity = weeklyCareActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A zero offset with zero pixels means the pager is at rest exactly on position;
        // intermediate scroll frames are ignored.
        if (positionOffset == 0.0f && positionOffsetPixels == 0) {
            int previousPosition = activity.pendingWeek;
            // Position 0 is never treated as a previous page, so its web view is not stopped when
            // leaving it; fragments not yet created are skipped by the null checks.
            if (previousPosition > 0) {
                WeeklyCareFragment previousFragment = activity.pagerAdapter.fragments[previousPosition];
                if (previousFragment != null) {
                    WebView webView = previousFragment.binding.mWebView;
                    if (webView != null) {
                        webView.stopLoading();
                    }
                }
            }
            WeeklyCareFragment weeklyCareFragment = activity.pagerAdapter.fragments[position];
            if (weeklyCareFragment != null) {
                weeklyCareFragment.fetchWeekData();
            }
            this.activity.pendingWeek = position;
        }
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
