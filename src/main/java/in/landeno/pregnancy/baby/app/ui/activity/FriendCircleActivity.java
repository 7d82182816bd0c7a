/*
 * Two-tab screen of a user's followers and the people they follow. start packs the user id, the
 * name, both count texts and the tab to open into extras. initViews reads them back with defaults,
 * titles the toolbar with the name, and builds a pager with FollowersFragment at position 0 and
 * FollowingFragment at position 1. The "following" tab choice depends on that order: it selects
 * position 1.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.profile.listeners.TabPagerAdapter;
import butterknife.ButterKnife;
import callbacks.ActivityCallbacks;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.ui.fragments.followunfollowview.FollowersFragment;
import in.landeno.pregnancy.baby.app.ui.fragments.followunfollowview.FollowingFragment;

/**
 * A user's friend circle: their followers and the people they follow, on two tabs. A user id of 0
 * means the signed-in user's own circle.
 */
public class FriendCircleActivity extends BaseActivity implements ActivityCallbacks {

    public TabLayout tab;

    public ViewPager viewPager;

    public TextView tvToolbarTitle;

    /**
     * Opens the circle of the given user on the "followers" or "following" tab. The counts are the
     * texts the caller shows, and head the two tabs.
     */
    public static void start(Context context, int userId, String userName, String followersCount,
                             String followingCount, String selectedTab) {
        // These extra keys must match the ones initViews reads back.
        Intent intent = new Intent(context, FriendCircleActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("user_name", userName);
        intent.putExtra("followers_count", followersCount);
        intent.putExtra("following_count", followingCount);
        intent.putExtra("selected_tab", selectedTab);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both are assigned before super.onCreate so they are in place when the base screen's
        // creation runs.
        this.currentActivity = this;
        this.presenter = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_friend_circle_activity;
    }

    @Override
    public final void initViews() {
        // Binding must come first: tvToolbarTitle, viewPager and tab are used below.
        ButterKnife.bind(this);
        ((AnalyticsTracker) chatClient).setCurrentScreen(this, "FriendCircleActivity", null);

        Bundle extras = getIntent().getExtras();
        int userId = 0;
        String userName = "";
        String followersCount = "";
        String followingCount = "";
        String selectedTab = "followers";
        // With no extras the defaults stand: the own circle (user 0), no title change, and the
        // followers tab.
        if (extras != null) {
            userId = extras.getInt("user_id", 0);
            userName = extras.getString("user_name", "");
            followersCount = extras.getString("followers_count", "");
            followingCount = extras.getString("following_count", "");
            selectedTab = extras.getString("selected_tab", "followers");
        }
        // An empty name keeps the layout's own toolbar title.
        if (userName != null && !userName.isEmpty()) {
            tvToolbarTitle.setText(userName);
        }

        // The fragments read "user_id" as a string; none is given for the user's own circle.
        Bundle args = new Bundle();
        if (userId != 0) {
            args.putString("user_id", String.valueOf(userId));
        }
        FollowersFragment followersFragment = new FollowersFragment();
        followersFragment.setArguments(args);
        FollowingFragment followingFragment = new FollowingFragment();
        // The following tab gets a copy of the arguments, so the two fragments never share one
        // Bundle.
        followingFragment.setArguments(new Bundle(args));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 1, (byte) 0);
        // Each fragment is added right before its title, so a page's title sits at the same index.
        // For example, followersCount "12" titles page 0 with text_followers_count filled with
        // "12".
        adapter.getFragments().add(followersFragment);
        adapter.getTitles().add(getString(R.string.text_followers_count, followersCount));
        adapter.getFragments().add(followingFragment);
        adapter.getTitles().add(getString(R.string.text_following_count, followingCount));
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
        // Any other value, including an unknown one such as "friends", leaves the pager on page 0,
        // the followers tab.
        if ("following".equals(selectedTab)) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Names this screen for the base screen's strip, as not opened from login.
     */
    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("FriendCircleActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }
}
