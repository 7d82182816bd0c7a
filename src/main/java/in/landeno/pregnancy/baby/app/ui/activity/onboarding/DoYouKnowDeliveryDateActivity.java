package in.landeno.pregnancy.baby.app.ui.activity.onboarding;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.cart.BaseActivity;
import app.databinding.ActivityDoYouKnowDeliveryDateNewBinding;
import app.onboarding.listeners.KnowDeliveryDateClickListener;
import app.prefs.AppPreferences;

import callbacks.ActivityCallbacks;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;

import preferences.PreferenceHelper;

public class DoYouKnowDeliveryDateActivity extends BaseActivity implements ActivityCallbacks {

    public ActivityDoYouKnowDeliveryDateNewBinding binding;
    public final static int STATE_DEFAULT = 0;

    /**
     * Initializes the view components and sets up click listeners for the two options.
     */
    @Override
    public final void initViews() {
        binding = (ActivityDoYouKnowDeliveryDateNewBinding) screenLayout;

        // cardTwo gets index 0 and cardOne index 1. The index is the only difference between the
        // two handlers.
        binding.cardTwo.setOnClickListener(new KnowDeliveryDateClickListener(this,0));

        binding.cardOne.setOnClickListener(new KnowDeliveryDateClickListener(this,1));



    }

    @Override
    public final StripData getStripData() {
        StripData stripData = PreferenceHelper.createStripData("DoYouKnowDeliveryDateActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    /**
     * Finalizes the activity and applies custom transition animations.
     */
    @Override
    public final void finish() {
        super.finish();
        // This runs after super.finish(), so the back transition replaces the default exit
        // animation.
        overridePendingTransition(R.anim.enter_back_transition, R.anim.exit_back_transition);
    }

    /**
     * Initializes the activity with callback and layout settings.
     *
     * @param savedInstanceState Saved state bundle if activity is recreated
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // activityCallback and screenLayoutEnabled are assigned before super.onCreate, so they are
        // in place when the base setup runs.
        this.presenter = this;
        this.screenLayoutEnabled = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // entry_source and parent both carry the same exit-deeplink entry source.
        bundle.putString("entry_source", ((AppPreferences) preferenceManager).getExitDeeplinkEntrySource());
        bundle.putString("parent", ((AppPreferences) preferenceManager).getExitDeeplinkEntrySource());
        bundle.putInt("exit_deeplink_path", ((AppPreferences) preferenceManager).getExitDeeplinkPath());
        bundle.putString("exit_deeplink_value", ((AppPreferences) preferenceManager).getExitDeeplinkValue());
        ((AnalyticsTracker) chatClient).logEvent("viewed_know_edd_screen", bundle);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_do_you_know_delivery_date_new;
    }

    /**
     * The ButterKnife binding's click names for buttonYes and buttonNo, which the data binding
     * holds as cardTwo and cardOne (KnowDeliveryDateClickListener arms 0 and 1).
     */
    public final void onButtonYes() {
        new KnowDeliveryDateClickListener(this, 0).onClick(binding.cardTwo);
    }

    public final void onButtonNo() {
        new KnowDeliveryDateClickListener(this, 1).onClick(binding.cardOne);
    }
}
