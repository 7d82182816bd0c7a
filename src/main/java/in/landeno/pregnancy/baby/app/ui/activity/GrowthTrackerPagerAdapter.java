/*
 * Supplies ViewPager pages for two screens, selected by the mode that the chosen constructor sets.
 * Mode 0 builds WeeklyCareFragment2 tabs for DietPlanActivity and caches them. Mode 1 builds
 * GrowthTrackerFragment weeks for GrowthTrackerActivity. The pages array is sized at construction
 * and holds the created fragments; in mode 0 its length is also the page count. Titles come from
 * the diet plan's tab data in mode 0, with a Hindi check, and from the superclass in mode 1.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.cart.BaseActivity;
import app.velnorex.ui.StripFragment;
import app.ui.general.GeneralTabFragment;
import app.ui.general.GrowthTrackerFragment;
import app.ui.general.WeeklyCareFragment2;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public final class GrowthTrackerPagerAdapter extends FragmentStatePagerAdapter {

    // 0: diet plan tabs, 1: growth tracker weeks
    public final int mode;
    /**
     * Stored as BaseActivity and cast back to the concrete activity in each method, so mode and
     * activity type must stay paired.
     */
    public final BaseActivity activity;
    /**
     * The runtime array type depends on the constructor. Casting it to WeeklyCareFragment2[] is
     * valid only when the mode 0 constructor created it.
     */
    public final StripFragment[] pages;

    /**
     * Flag 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
     * visible week is resumed. The cache size is totalWeeks as read at construction.
     */
    public GrowthTrackerPagerAdapter(GrowthTrackerActivity activity, FragmentManager fm) {
        super(fm, 1);
        this.mode = 1;
        this.activity = activity;
        this.pages = new GrowthTrackerFragment[activity.totalWeeks];

    }


    @Override
    public final Fragment getItem(int position) {
        switch (mode) {
            case 0:
                DietPlanActivity activity = (DietPlanActivity) this.activity;
                WeeklyCareFragment2[] pages = (WeeklyCareFragment2[]) this.pages;

                // In mode 0 a fragment is created once per position and reused after that. A
                // position at or past the array length throws.
                if (pages[position] == null) {
                    // The key falls back to empty when tabs has no entry for this position; for
                    // example, 3 tabs and position 5 give an empty key.
                    String key = (activity.tabs.size() > 0 && position < activity.tabs.size()) ? ((ResponseGeneralData) activity.tabs.get(position)).getKey() : "";
                    EventsData mEventData = activity.eventsData;

                    Bundle args = new Bundle();
                    // currentWeek carries the zero-based position, unlike mode 1, which passes
                    // position + 1.
                    args.putInt("currentWeek", position);
                    args.putString("TAB_KEY", key);
                    args.putSerializable("EVENT_DATA", mEventData);
                    WeeklyCareFragment2 fragment = new WeeklyCareFragment2();
                    fragment.setArguments(args);
                    pages[position] = fragment;
                    return pages[position];
                } else {
                    return pages[position];

                }

            default:
                String screenNameI = GrowthTrackerActivity.previousScreen;
                String screenName = GrowthTrackerActivity.previousScreen;
                Bundle args = new Bundle();
                // Weeks are one-based here, so position 0 becomes week 1. Unlike mode 0, a new
                // fragment is built on every call and overwrites the cached entry.
                args.putInt("week", (position + 1));
                args.putString("previous_screen", screenName);
                GrowthTrackerFragment fragment = new GrowthTrackerFragment();
                fragment.setArguments(args);
                this.pages[position] = fragment;
                return fragment;

        }
    }

    @Override
    public final int getCount() {
        switch (mode) {
            case 0:
                // The count is the constructor's c, which sized the array, not the size of the tab
                // list.
                return ((WeeklyCareFragment2[]) pages).length;
            default:
                // Reads totalWeeks live, so the count matches the pages array only while
                // totalWeeks is unchanged since construction.
                return ((GrowthTrackerActivity) activity).totalWeeks;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (mode) {
            case 0:
                DietPlanActivity activity = (DietPlanActivity) this.activity;
                // Tab names are used only when the diet chart is visible and tabs exist; otherwise
                // titles are age ranges.
                if (activity.dietChartVisible && (activity.tabs != null && activity.tabs.size() > 0)) {
                    // Takes the Hindi tab name when the session language is Hindi and the tab has
                    // one, and the default tab name otherwise.
                    return (SessionManager2.getInstance(activity.activityContext).getLangObj().getLanguage_term() == Language.HINDI)
                            && (((ResponseGeneralData) activity.tabs.get(position)).getTabNameHi() != null) ?
                            ((ResponseGeneralData) activity.tabs.get(position)).getTabNameHi() : ((ResponseGeneralData) activity.tabs.get(position)).getTabName();
                } else if (position == 0) {
                    return activity.activityContext.getString(R.string.text_0_5mont);
                } else {
                    // From position 1 on, the month shown is position + 5: position 1 yields 6 and
                    // position 2 yields 7.
                    return String.format(activity.activityContext.getString(R.string.text_d_month), position + 5);
                }
            default:
                return super.getPageTitle(position);
        }
    }

    /**
     * Flag 0 is BEHAVIOR_SET_USER_VISIBLE_HINT. In this mode c fixes both the page cache size and
     * getCount.
     */
    public GrowthTrackerPagerAdapter(DietPlanActivity activity, FragmentManager fm, int c) {
        super(fm, 0);
        this.mode = 0;
        this.activity = activity;
        this.pages = new WeeklyCareFragment2[c];
        GeneralTabFragment[] take = new GeneralTabFragment[c];

    }
}
