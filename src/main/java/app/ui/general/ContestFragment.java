/*
 * Screen that shows contests in two swipeable tabs: a contest list and a community feed filtered
 * to contest entries. onCreateView lets the StripFragment base build the data-bound view and keeps
 * the result as binding. setupTabs then builds the pager adapter, links the tab strip to the pager
 * and gives each tab a custom title-and-icon view. setupTabs reads binding, so onCreateView must
 * have run before it is called.
 */
package app.ui.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PageChangeListener;

import app.databinding.FragmentContestBinding;
import contest.ui.ContestPagerAdapter;
import app.feed.CommunityFeedFragment;
import app.feed.FeedFilter;
import app.velnorex.ui.StripFragment;
import callbacks.ActivityCallbacks;

public class ContestFragment extends StripFragment implements ActivityCallbacks {

    public FragmentContestBinding binding;
    public ContestPagerAdapter contestPagerAdapter;

    @Override
    public void initViews() {
    }

    /**
     * Strip data that names this screen by its simple class name and marks it as not reached from
     * login.
     */
    @Override
    public StripData getStripData() {
        StripData data = new StripData();
        data.setScreenName(ContestFragment.class.getSimpleName());
        data.setSharedPreferences(stripDataRepository);
        data.setFromlogin(false);
        return data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contest;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields are assigned before the base call, so they already hold these values while
        // super.onCreateView runs.
        stripScreenProvider = this;
        usesDataBinding = Boolean.TRUE;
        super.onCreateView(inflater, container, savedInstanceState);
        // fragmentBinding is read only after the base call returns, and the cast expects the
        // binding type generated for fragment_contest.
        binding = (FragmentContestBinding) fragmentBinding;
        return getView();
    }

    /**
     * Any exception inside the block ends setup where it happened and is dropped with no message,
     * so the tabs stay set up only as far as they got.
     */
    public final void setupTabs() {
        try {
            FragmentActivity activity = getActivity();
            FragmentManager childFragmentManager = getChildFragmentManager();
            ContestPagerAdapter pagerAdapter = new ContestPagerAdapter(childFragmentManager, 0);
            // The adapter gets its context and both pages before it is attached to the view pager.
            pagerAdapter.context = activity;
            pagerAdapter.allContestsPage = new ContestListFragment();
            pagerAdapter.entriesPage = CommunityFeedFragment.newInstance("Contest", FeedFilter.CONTEST);
            contestPagerAdapter = pagerAdapter;

            binding.viewPager.setAdapter(pagerAdapter);
            // setupWithViewPager creates one tab per adapter page, so getTabCount below matches
            // the adapter's page count.
            binding.tabLayout.setupWithViewPager(binding.viewPager);

            binding.viewPager.addOnPageChangeListener(new PageChangeListener(this, 2));

            // Each tab's custom view takes its text from the adapter's title for the same index i.
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                com.google.android.material.tabs.TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                ContestPagerAdapter adapter = contestPagerAdapter;
                FragmentActivity tabActivity = getActivity();
                // Custom tab view: title plus an icon that is highlighted for the first tab only
                View customTab = LayoutInflater.from(tabActivity).inflate(R.layout.layout_custon_tab_contest, null);
                AppCompatImageView tabIcon = (AppCompatImageView) customTab.findViewById(R.id.ivCustomTab);
                ((TextView) customTab.findViewById(R.id.tvCustomTab)).setText(adapter.getPageTitle(i));
                if (i == 0) {
                    tabIcon.setImageResource(R.drawable.ic_trophy_state_enabled);
                } else {
                    tabIcon.setImageResource(R.drawable.ic_users_group_disabled);
                }
                tab.setCustomView(customTab);
            }
        } catch (Exception e) {

        }
    }

}
