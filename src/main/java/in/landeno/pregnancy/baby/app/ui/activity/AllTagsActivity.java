/*
 * Builds a two-page tabbed screen whose first page lists all tags and whose second lists the tags
 * the user follows. It opens on the second page when launched with a "join" extra set to true.
 * onCreate makes the activity its own presenter and turns on the bound layout before the base
 * class runs, and initViews then casts that layout to the binding and fills the pager adapter. The
 * activity is registered with the default EventBus between onStart and onStop.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.profile.listeners.TabPagerAdapter;
import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import callbacks.ActivityCallbacks;
import app.databinding.ActivityAllTagsBinding;
import org.greenrobot.eventbus.EventBus;
import app.ui.general.AllTagsFragment;
import app.ui.general.FollowedTagsFragment;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;

/**
 * A simple wrapper around {@link AllTagsFragment} and {@link FollowedTagsFragment}.
 * This creates a page based fragment with two pages
 * containing a list of All Tags and a list of the Tags which the User follows.
 */
public class AllTagsActivity extends BaseActivity implements ActivityCallbacks {

    public static final int DEFAULT_PAGE = 0;

    public ActivityAllTagsBinding binding;

    @Override
    public final void initViews() {

        // The cast expects screenLayout to already hold the inflated activity_all_tags binding,
        // which is why screenLayoutEnabled is set in onCreate.
        binding = (ActivityAllTagsBinding) screenLayout;

        setSupportActionBar((Toolbar) findViewById(R.id.toolbarAllGroup));

        ((AnalyticsTracker) chatClient).setCurrentScreen(this, "FriendCircleActivity", null);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 1, (byte) 0);
        // Fragments and titles are appended in matching order, so index 0 is All and index 1 is
        // Following; the "join" branch below relies on index 1 being Following.
        adapter.getFragments().add(new AllTagsFragment());
        adapter.getTitles().add(getString(R.string.text_all));
        adapter.getFragments().add(new FollowedTagsFragment());
        adapter.getTitles().add(getString(R.string.text_following));

        binding.vpHome.setAdapter(adapter);
        // The tab layout is linked after the adapter is set, so the tabs take their labels from
        // the adapter's titles.
        binding.tlHome.setupWithViewPager(binding.vpHome);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            // getBoolean returns false for a missing key, so only an explicit true opens the
            // Following page.
            if (bundle.getBoolean("join")) {

                binding.vpHome.setCurrentItem(1);
            }
        }

    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(AllTagsActivity.class.getSimpleName());
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_all_tags;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both fields are assigned before super.onCreate so they are already in place while the
        // base class creates the screen.
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // store this intent
        setIntent(intent);
    }


    @Override
    public final void onStart() {
        super.onStart();
        // The check stops a second registration when onStart runs again without a matching onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
