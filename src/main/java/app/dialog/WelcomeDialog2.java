/*
 * Birth-club nudge dialog. onCreate fetches prefs, the API service and analytics from the
 * singleton component, finds its views, reads the FirebaseConfig held by TaskDispatcher, and logs
 * a "birthclub_nudge" popup view. It then fills the greeting with the user's first name, fills the
 * message with a localized prefill chosen by pregnancy or mother status, and attaches
 * NudgeClickListener to the close button (action 0) and the hello card (action 1). The caller must
 * set homeActivity before creation, since it supplies strings and the status checks.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.dispatch9.TaskDispatcher;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import app.prefs.SharedPreferencesUtil;
import app.provider.HelperProvider;
import app.utils.helpers.AppUiUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.ui.activity.HomeActivity;
import in.landeno.pregnancy.baby.app.utils.AppUtils;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;

// Birth club nudge dialog that greets the user by first name and shows a prefilled message.

public final class WelcomeDialog2 extends Dialog {
    public HomeActivity homeActivity;
    public FirebaseConfig firebaseConfig;
    public AppCompatImageView crossButton;
    public TextView welcomeNameText;
    public TextView messageText;
    public CardView helloCard;
    public CardView loadingCard;

    public ApiService userPrefs;
    public SharedPreferencesUtil sharedPreferencesUtil;
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public WelcomeDialog2(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SingletonComponentImpl component = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        this.sharedPreferencesUtil = component.getSharedPreferencesUtil();
        this.userPrefs = component.getStore();
        // In this class getCache's result is kept as the analytics util, which is cast to
        // AnalyticsTracker below to log the popup.
        this.firebaseAnalyticsUtil = component.getCache();

        this.crossButton = (AppCompatImageView)findViewById(R.id.cv_cross);
        this.welcomeNameText = (TextView)findViewById(R.id.tvWelcomeName);
        this.messageText = (TextView)findViewById(R.id.tvText);
        this.helloCard = (CardView)findViewById(R.id.cvHello);
        this.loadingCard = (CardView)findViewById(R.id.cvLoading);
        // firebaseConfig is read only in the prefill branches below, so for a user who is neither
        // pregnant nor a mother it is never dereferenced.
        this.firebaseConfig = (FirebaseConfig) TaskDispatcher.getInstance().target;

        ((AnalyticsTracker) this.firebaseAnalyticsUtil).trackPopupViewed("birthclub_nudge");

        HelperProvider helperProvider = AppUtils.helperProvider;
        this.welcomeNameText.setText(String.format(this.homeActivity.getString(R.string.welcome_to_mylo_family_value_emoji), helperProvider.getHelperInstance(this.getContext()).getProfileField(AppConfigKeys.FIRSTNAME)));

        // Pregnancy is checked first, so a user who matches both gets the pregnancy prefill; if
        // neither matches, messageText keeps whatever text the layout gives it.
        if(helperProvider.getHelperInstance(this.homeActivity).isPregnant()) {
            this.messageText.setText(AppUiUtils.localizeKeys(this.homeActivity, this.firebaseConfig.getBirthclub_nudge().getPrefill_preg()));
        } else if(helperProvider.getHelperInstance(this.homeActivity).isMother()) {
            this.messageText.setText(AppUiUtils.localizeKeys(this.homeActivity, this.firebaseConfig.getBirthclub_nudge().getPrefill_mother()));
        }
        NudgeClickListener crossListener = new NudgeClickListener(this, 0);
        this.crossButton.setOnClickListener(crossListener);
        this.helloCard.setOnClickListener(new NudgeClickListener(this, 1));
    }
}
