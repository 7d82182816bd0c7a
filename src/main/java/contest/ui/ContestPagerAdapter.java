/*
 * Feeds a two-page pager: page 0 is the contest list and page 1 the community feed of entries,
 * with titles taken from string resources. The two fragment fields and context must be assigned
 * before the pager asks for items or titles.
 */
package contest.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.landeno.pregnancy.baby.app.R;

import app.ui.general.ContestListFragment;

import app.feed.CommunityFeedFragment;

/**
 * Adapter for the contests pager with "All Contests" and "Entries" tabs.
 * Manages two child fragments: ContestListFragment and CommunityFeedFragment.
 */
public final class ContestPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Fragment displaying all available contests.
     */
    public ContestListFragment allContestsPage;

    /**
     * Fragment displaying user's contest entries/participations.
     */
    public CommunityFeedFragment entriesPage;

    /**
     * Used only to load the page titles; getPageTitle throws NullPointerException while it is
     * still null.
     */
    public FragmentActivity context;

    @Override
    public final Fragment getItem(int position) {
        // Any position other than 0 returns the entries page, and getCount limits positions to 0
        // and 1.
        if (position == 0)
            return allContestsPage;
        else
            return entriesPage;
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Positions outside 0 and 1 get an empty title.
        String s = "";
        switch (position) {
            case 0:
                s = context.getString(R.string.text_all_contests);
                break;
            case 1:
                s = context.getString(R.string.text_entries);
                break;
        }
        return s;
    }


    public ContestPagerAdapter(FragmentManager fm, int behavior) {
        super(fm,behavior);
    }

}
