package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;

import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import app.jobs.ResourceUtil;
import callbacks.ActivityCallbacks;
import app.util.CommonUtils;
import app.util.EnumMappers;
import app.ui.general.MyFeedFragment;

/**
 * Hosts MyFeedFragment for one of three lists: saved, unanswered or skipped, chosen by the
 * "feedType" extra.
 */
public class MyFeedActivity extends BaseActivity implements ActivityCallbacks {


    public static void startFromNotification(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", true);
        bundle.putString("feedType", "UnansweredUI");
        bundle.putString("tag", "msg_iconnthi");
        Intent intent = new Intent(context, MyFeedActivity.class);
        intent.putExtras(bundle);
    }

    /**
     * Tags the launch with "msg_icon". feedType should be "Saved", "UnansweredUI" or "Skipped".
     */
    public static Intent createIntent(Context context, String feedType) {
        return PdpUtils.createIntentWithExtras(context, MyFeedActivity.class, ResourceUtil.bundleTwoStrings("tag", "msg_icon", "feedType", feedType));
    }

    public static void openFeed(Context context, String feedType) {
        EnumMappers.startActivityWithExtras(context, MyFeedActivity.class, ResourceUtil.bundleTwoStrings("tag", "msg_icon", "feedType", feedType));
    }

    @Override
    public final void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        int feedType1 = 1;
        Bundle extras = getIntent().getExtras();
        String feedTypeString = null;
        if (extras != null) {
            feedTypeString = extras.getString("feedType");
        }
        // A missing extra or a missing feedType falls back to the saved list.
        if (feedTypeString == null) {
            feedTypeString = "Saved";
        }
        // An unrecognised feedType keeps feedType1 at 1, so the saved list opens without a toolbar
        // title. "UnansweredUI" sets no title either.
        switch (feedTypeString) {
            case "Saved": {
                getSupportActionBar().setTitle("Saved");
                ((FirebaseAnalyticsUtil) chatClient).setCurrentScreen(this, "SavedActivity", null);
                feedType1 = 1;
            }
            break;
            case "UnansweredUI": {
                feedType1 = 2;
            }
            break;
            case "Skipped": {
                getSupportActionBar().setTitle("Skipped question");
                feedType1 = 3;
            }
            break;
        }
        // The fragment receives its own names: SAVED, UNANSWERED or SKIPPED.
        String feedTypeStr = "SAVED";
        switch (feedType1) {
            case 1: {
                feedTypeStr = "SAVED";
            }
            break;
            case 2: {
                feedTypeStr = "UNANSWERED";
            }
            break;
            case 3: {
                feedTypeStr = "SKIPPED";
            }
            break;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("feedType", feedTypeStr);

        androidx.fragment.app.Fragment fragment = new MyFeedFragment();
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragmentFrame, fragment, null);
        fragmentTransaction.commit();
    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("MyFeedActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        super.onCreate(savedInstanceState);
        // Being offline only shows a toast; the screen and fragment still load.
        if (!CommonUtils.isNetworkConnected(activityContext)) {
            Toast.makeText(activityContext, R.string.noInternet, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_feed;
    }

}
