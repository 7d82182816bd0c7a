/*
 * Opens one fragment in the flContainer, chosen by an integer code that the createFragmentIntent
 * helpers store under EXTRA_FRAGMENT_NAME. onCreate builds the fragment for codes 0, 3, 4 and 7
 * and an empty Fragment for any other code except 2. Code 2 instead starts a request whose
 * callback takes over, and it returns before anything is shown. When the activity is recreated
 * with saved state, the fragment already in the container is kept instead of adding a new one.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.cart.BaseActivity;
import callbacks.ActivityCallbacks;
import app.databinding.ActivityCommonFragmentBinding;
import app.feed.CommunityFeedFragment;
import app.feed.FeedFilter;
import app.feed.GroupFragment;
import app.ui.general.ProfileFragment;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.prefs.AppPreferences;
import app.badges.VerticalVideoFragment;

/**
 * This activity shows a fragment whose code is sent with extras when opening this activity.
 */
public class CommonFragmentActivity extends BaseActivity implements ActivityCallbacks {

    /**
     * The key is private, so the two intent helpers are the only shown way to set the fragment
     * code.
     */
    private static final String EXTRA_FRAGMENT_NAME = "EXTRA_FRAGMENT_NAME";
    public static final String EXTRA_GULLACK_DEEPLINK_URL = "EXTRA_GULLACK_DEEPLINK_URL";
    public static final int DEFAULT_FRAGMENT = 0;

    public Fragment currentFragment;
    public ActivityCommonFragmentBinding binding;

    /**
     * Create intent to start this activity with the desired fragment.
     *
     * @param fragmentId the code of the fragment to be shown on open
     */
    public static Intent createFragmentIntent(int fragmentId, Context mContext) {
        Intent notificationIntent = new Intent(mContext, CommonFragmentActivity.class);
        notificationIntent.putExtra(EXTRA_FRAGMENT_NAME, fragmentId);
        return notificationIntent;
    }

    /**
     * used to pass gullak deeplink url
     */
    public static Intent createFragmentIntentWithDeeplink(Context mContext, int fragmentId, String url) {
        Intent notificationIntent = new Intent(mContext, CommonFragmentActivity.class);
        notificationIntent.putExtra(EXTRA_FRAGMENT_NAME, fragmentId);
        // A null url leaves the deeplink extra out entirely instead of storing null.
        if (url != null) {
            notificationIntent.putExtra(EXTRA_GULLACK_DEEPLINK_URL, url);
        }
        return notificationIntent;
    }

    /**
     * Left empty because all setup is done in onCreate.
     */
    @Override
    public final void initViews() {

    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(CommonFragmentActivity.class.getSimpleName());
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        screenLayoutEnabled = Boolean.TRUE;
        super.onCreate(savedInstanceState);

        // screenLayout is read only after super.onCreate has run.
        binding = (ActivityCommonFragmentBinding) screenLayout;

        // Without the extra, no fragment is added and the container stays empty.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(EXTRA_FRAGMENT_NAME)) {
            // After recreation the FragmentManager restores fragments it had added, so the
            // existing one is looked up to avoid adding a duplicate.
            Fragment restoredFragment = savedInstanceState != null
                    ? getSupportFragmentManager().findFragmentById(R.id.flContainer) : null;
            switch (getIntent().getExtras().getInt(EXTRA_FRAGMENT_NAME)) {
                case 0:
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IS_OPEN_INACTIVITY", true);
                    bundle.putBoolean("IS_DRAWER_LAYOUT", false);
                    currentFragment = new ProfileFragment();
                    currentFragment.setArguments(bundle);
                    break;
                case 7:
                    currentFragment = new VerticalVideoFragment();
                    break;
                case 2:

                    // Code 2 skips the transition animation and leaves currentFragment null; a new
                    // request is sent only on a fresh start, with an empty timestamp when
                    // DISCOVER_TIMESTAMP is unset.
                    overridePendingTransition(0, 0);
                    if (restoredFragment != null) return;
                    notificationRepository.fetchByString(new CallbackDispatcher(this, 2), ((AppPreferences) preferenceManager).getContextPrefs().getString("DISCOVER_TIMESTAMP", ""));
                    return;
                case 3:
                    currentFragment = new GroupFragment();
                    break;
                case 4:
                    // The session id is turned into a String by concatenating it with an empty
                    // string.
                    String userId = SessionManager2.getInstance(this).getId() + "";
                    currentFragment = CommunityFeedFragment.newUserInstance(FeedFilter.ALL, userId, true, false);
                    // Only code 4 shows the app bar, with the "my activity" title and an up arrow;
                    // this still runs on recreation, when the fragment itself is restored.
                    binding.appBarLayout.setVisibility(View.VISIBLE);
                    setSupportActionBar(binding.toolbar);
                    getSupportActionBar().setTitle(R.string.text_my_activity);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                    break;
                default:
                    currentFragment = new Fragment();
            }

            // On recreation the fragment just built is discarded in favour of the restored one.
            if (restoredFragment != null) {
                currentFragment = restoredFragment;
            } else {
                showFragment(currentFragment);
            }
        }


    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow acts as back; returning true marks the navigation as handled.
        super.onBackPressed();
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_common_fragment;
    }

    public final void showFragment(Fragment fragment) {

        // Nothing is committed once the activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // add() stacks the fragment on top of anything already in flContainer instead of
            // replacing it.
            ft.add(R.id.flContainer, fragment, null);
            // commitAllowingStateLoss permits a commit after the state has been saved, at the cost
            // of losing this change if that state is later restored.
            ft.commitAllowingStateLoss();
        }

    }
}
