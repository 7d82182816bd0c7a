/*
 * Shows a referral screen with two share cards. initViews takes the remote config from the
 * TaskDispatcher singleton and makes sure a referral code is available. The code comes either from
 * the session cache or from a profile fetch shown behind a non-cancelable loading dialog.
 * shareReferral builds the share text from the config's referral snippet in Hindi or English,
 * fills in the user's first name, and shares it with or without an image. Both the card click
 * listeners and the two onClick methods go through ReferAFriendClickListener.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.view.Window;

import app.cart.BaseActivity;
import app.databinding.ActivityReferAfriendBinding;
import callbacks.ActivityCallbacks;
import app.dialog.LoadingOrInfoDialog;
import app.dispatch9.TaskDispatcher;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.remoteConfig.ReferralSnippet;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

public class ReferAFriendActivity extends BaseActivity implements ActivityCallbacks {
    public ActivityReferAfriendBinding binding;
    /**
     * Holds the cached referral code taken from the session; it stays empty while no code is
     * cached.
     */
    public String userName = "";
    public FirebaseConfig firebaseConfig9;
    public LoadingOrInfoDialog progressDialog;
    /**
     * The share type that shareReferral hands to ShareHelper; it starts at 4.
     */
    public int shareType = 4;

    @Override
    public final void initViews() {
        binding = (ActivityReferAfriendBinding) screenLayout;
        // This must run before shareReferral, which reads firebaseConfig9 and its snippet without
        // null checks.
        this.firebaseConfig9 = (FirebaseConfig) TaskDispatcher.getInstance().firebaseConfig;


        setSupportActionBar(binding.toolbar);
        ensureUserName();

        binding.firstCard.setOnClickListener(new ReferAFriendClickListener(this, 0));

        binding.secondCard.setOnClickListener(new ReferAFriendClickListener(this, 1));

    }

    @Override
    public final StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName("ReferAFriendActivity");
        stripData.setSharedPreferences(preferenceManager);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_refer_afriend;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        presenter = this;
        screenLayoutEnabled = true;
        super.onCreate(savedInstanceState);
    }

    public final void ensureUserName() {
        String cachedReferralCode = SessionManager2.getInstance(getApplicationContext()).getReferralCode();
        // An empty cached code means none is stored yet. A loading dialog that back cannot dismiss
        // is shown while the profile is fetched, and the response is handled by
        // CallbackDispatcher.
        if (cachedReferralCode.isEmpty()) {
            progressDialog = new LoadingOrInfoDialog(this, 0);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setCancelable(false);
            progressDialog.show();
            repository.fetchProfile((new CallbackDispatcher(this, 23)));
        } else {
            this.userName = cachedReferralCode;
        }
    }

    /**
     * Users whose language term is HINDI get the snippet's hi text and everyone else gets en.
     * Every {{firstname}} placeholder in that text is replaced by the profile's FIRSTNAME field
     * before ShareHelper is built.
     */
    public final void shareReferral() {
        ReferralSnippet referralSnippet = this.firebaseConfig9.getReferral_snippet();
        ShareHelper shareHelper = new ShareHelper(this,
                "https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app",
                (((SessionManager2.getInstance(this).getLangObj().getLanguage_term() == Language.HINDI)
                        ? referralSnippet.getText().getHi()
                        : referralSnippet.getText().getEn()))
                        .replace("{{firstname}}", SessionManager2.getInstance(this).getProfileField(AppConfigKeys.FIRSTNAME)), this.shareType, "refer", false);


        // A null or empty image URL leads to a text-only share; otherwise ShareHelper loads the
        // image first and shares it along with the text.
        if (referralSnippet.getImg_url() != null && !referralSnippet.getImg_url().isEmpty()) {
            shareHelper.loadImageAndShare(referralSnippet.getImg_url());
        } else {
            shareHelper.shareContent();
        }

    }

    /**
     * The ButterKnife binding's click names for cv_share_anywhere and cv_whatsapp_share, which the
     * data binding holds as firstCard and secondCard (ReferAFriendClickListener arms 0 and 1).
     */
    public final void onClickReferCode() {
        new ReferAFriendClickListener(this, 0).onClick(binding.firstCard);
    }

    /**
     * Follows the same pattern as onClickReferCode, but for the second card.
     */
    public final void onClickWhatsAppShare() {
        new ReferAFriendClickListener(this, 1).onClick(binding.secondCard);
    }
}
