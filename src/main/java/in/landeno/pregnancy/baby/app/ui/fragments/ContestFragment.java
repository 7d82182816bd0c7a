/*
 * Fragment that holds a ViewPager of contest pages with a linked TabLayout. initViews does
 * nothing. setupTabs, when called, builds a ContestPagerAdapter on the child fragment manager,
 * links the tabs to the pager, and adds a PageChangeListener bound to this fragment. It then
 * replaces each tab's view with a custom layout that shows the adapter's page title and an icon.
 * selectTab moves the pager to a given page.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;

import callbacks.PageChangeListener;
import pager.ContestPagerAdapter;
import callbacks.ActivityCallbacks;
import base.BaseFragment;

public class ContestFragment extends BaseFragment implements ActivityCallbacks {

    @BindView(R.id.vpContest)
    public ViewPager vpContest;

    @BindView(R.id.contestTabLayout)
    public TabLayout contestTabLayout;

    /**
     * Created by setupTabs; null until that method has run.
     */
    public ContestPagerAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedView = this;
        super.onCreateView(inflater, container, savedInstanceState);
        return getView();
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final StripData getStripData() {
        StripData sd = new StripData();
        sd.setScreenName("ContestFragment");
        sd.setSharedPreferences(sharedPreferences);
        sd.setFromlogin(false);
        return sd;
    }

    public final void setupTabs(){
        try {
            // Uses the child fragment manager, so the page fragments are nested inside this
            // fragment.
            pagerAdapter = new ContestPagerAdapter(getActivity(), getChildFragmentManager());
            vpContest.setAdapter(pagerAdapter);
            // setupWithViewPager creates one tab per adapter page, so the loop below sees only the
            // tabs that exist after this call.
            contestTabLayout.setupWithViewPager(vpContest);
            vpContest.addOnPageChangeListener(new PageChangeListener(this));

            // Example: with three pages, tab 0 gets the enabled trophy icon and tabs 1 and 2 get
            // the disabled group icon, each labelled with its page title.
            for (int i = 0; i < contestTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = contestTabLayout.getTabAt(i);
                FragmentActivity activity = getActivity();
                // Inflated with a null parent, so layout params declared on the layout's root are
                // not applied here.
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_custon_tab_contest, null);
                AppCompatImageView ivCustomTab = (AppCompatImageView) view.findViewById(R.id.ivCustomTab);
                TextView tvCustomTab = (TextView) view.findViewById(R.id.tvCustomTab);
                CharSequence tabTitle = pagerAdapter.getPageTitle(i);
                tvCustomTab.setText(tabTitle);
                // Change the tab icon of the first tab to enabled , set the rest to disabled
                if (i == 0) {
                    ivCustomTab.setImageResource(R.drawable.ic_trophy_state_enabled);
                } else {
                    ivCustomTab.setImageResource(R.drawable.ic_users_group_disabled);
                }
                // The custom view replaces the tab's default title and icon display.
                tab.setCustomView(view);
            }
        } catch (Exception e) {

        }
    }

    /**
     * If setupTabs has run, the linked TabLayout follows the pager to the same position.
     */
    public final void selectTab(int position) {
        vpContest.setCurrentItem(position);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_contest;
    }

}
