/*
 * Reacts to a diet plan pager settling on a page and ignores the other callbacks. When scrolling
 * comes to rest, it stops the web view of the previously selected fragment, loads content into the
 * fragment now shown and records that position as selectedTab. Kind 0 loads the tab's data for
 * that position. Kind 1 loads with null data and stores in preferences whether the last tab is
 * showing. The state is shared through the DietPlanActivity fields selectedTab, pagerAdapter and
 * tabs.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import androidx.viewpager.widget.ViewPager;

import app.ui.general.WeeklyCareFragment2;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import preferences.PreferenceHelper;
import app.prefs.AppPreferences;

public final class DietPlanPageListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final DietPlanActivity activity;

    public DietPlanPageListener(DietPlanActivity dietPlanActivity, int kind) {
        this.kind = kind;
        this.activity = dietPlanActivity;
    }

    private final void onFirstScrollStateChanged(int state) {
    }

    private final void onSecondScrollStateChanged(int state) {
    }

    private final void onFirstPageSelected(int position) {
    }

    private final void onSecondPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 0:
                // onPageScrolled fires on every frame of a drag. A zero offset and zero pixel
                // shift mean the pager rests exactly on the page, so loading runs once it settles.
                if (positionOffset == 0.0f && positionOffsetPixels == 0) {
                    DietPlanActivity dietPlanActivity = this.activity;
                    int previousTab = dietPlanActivity.selectedTab;
                    // Only positive indices get the stop step, so a previous tab of 0 is left
                    // alone.
                    if (previousTab > 0) {
                        // Entries in pages may be null when a fragment is not created yet, hence
                        // the null checks.
                        WeeklyCareFragment2 previousFragment = ((WeeklyCareFragment2[]) dietPlanActivity.pagerAdapter.pages)[previousTab];
                        if (!(previousFragment == null || previousFragment.binding.mWebView == null)) {
                            previousFragment.binding.mWebView.stopLoading();
                        }
                    }
                    WeeklyCareFragment2 currentFragment = ((WeeklyCareFragment2[]) dietPlanActivity.pagerAdapter.pages)[position];
                    if (currentFragment != null) {
                        // tabs must hold at least position + 1 entries here.
                        currentFragment.loadContent(dietPlanActivity.dietChartVisible, (ResponseGeneralData) dietPlanActivity.tabs.get(position));
                    }
                    // Saved so the next settle knows which page to stop.
                    dietPlanActivity.selectedTab = position;
                    return;
                }
                return;
            default:
                // Same settle filter as in kind 0.
                if (positionOffset == 0.0f && positionOffsetPixels == 0) {
                    DietPlanActivity dietPlanActivity2 = this.activity;
                    int lastTab = dietPlanActivity2.selectedTab;
                    if (lastTab > 0) {
                        WeeklyCareFragment2 lastFragment = ((WeeklyCareFragment2[]) dietPlanActivity2.pagerAdapter.pages)[lastTab];
                        if (!(lastFragment == null || lastFragment.binding.mWebView == null)) {
                            lastFragment.binding.mWebView.stopLoading();
                        }
                    }
                    WeeklyCareFragment2 shownFragment = ((WeeklyCareFragment2[]) dietPlanActivity2.pagerAdapter.pages)[position];
                    if (shownFragment != null) {
                        // Loads with null data, unlike kind 0 which passes the tab's entry.
                        shownFragment.loadContent(dietPlanActivity2.dietChartVisible, (ResponseGeneralData) null);
                    }
                    dietPlanActivity2.selectedTab = position;
                    // Stores true only on the final index. With 4 tabs, position 3 stores true and
                    // position 2 stores false.
                    PreferenceHelper.putBoolean((AppPreferences) dietPlanActivity2.preferenceManager, "baby_diet_chart_tab_last_position", position == dietPlanActivity2.tabs.size() - 1);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
