/*
 * Holds a fixed, caller-filled list of tab fragments with their titles for a ViewPager. Fragments
 * and titles are kept in two lists that share one index.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class TabFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public TabFragmentPagerAdapter(FragmentManager fragmentManager) {
        // Behavior 0 is FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT.
        super(fragmentManager, 0);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same index as fragments, so this depends on addFragment keeping
        // both lists the same length.
        return this.titles.get(position);
    }

    /**
     * Adding to both lists in one call is what keeps each title at the same index as its fragment.
     */
    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
