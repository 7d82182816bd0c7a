/*
 * Supplies a fixed set of 38 pages, each a baby size comparison fragment for one week, and records
 * each created fragment in an array by page position.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;

import app.ui.general.BabySizeComparisonFragment;

public final class WeekPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Must hold an array of at least 38 entries before any page is built, since getItem writes
     * into it without a check.
     */
    public BabySizeComparisonFragment[] fragments;

    public WeekPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @Override
    public final int getCount() {
        // Page p shows week p + 4, so the 38 pages cover weeks 4 to 41.
        return 38;
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        // Page 0 shows week 4
        int week = position + 4;
        Bundle bundle = new Bundle();
        bundle.putInt("week", week);
        // Both keys carry the week number, not the page position: page 0 puts 4 under "week" and
        // under "pos".
        bundle.putInt("pos", week);
        BabySizeComparisonFragment babySizeComparisonFragment = new BabySizeComparisonFragment();
        babySizeComparisonFragment.setArguments(bundle);
        this.fragments[position] = babySizeComparisonFragment;
        return babySizeComparisonFragment;
    }
}
