/*
 * Shows a loading screen that marks itself as the current analytics screen and, in initViews,
 * starts a BackgroundTaskThread, which runs on its own thread rather than the main one.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import callbacks.ActivityCallbacks;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;

public class PersonalizationLoadingActivity extends BaseActivity implements ActivityCallbacks {

    @Override
    public final void initViews() {
        ((AnalyticsTracker) chatClient).setCurrentScreen(this, "PersonalizationLoadingActivity", null);

        new BackgroundTaskThread(this, 0).start();

    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("PersonalizationLoadingActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personalization_loadin;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        super.onCreate(savedInstanceState);
    }


}
