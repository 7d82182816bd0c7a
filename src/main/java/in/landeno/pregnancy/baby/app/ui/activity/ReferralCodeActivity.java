/*
 * An activity that confirms a referral code read from preferences. initViews binds the views, then
 * does one of two things. If a code is stored, it shows the referred-by panel with confirm and
 * not-mine labels, opens a non-cancelable progress dialog and asks the API for the referrer's
 * details through ReferralCodeCallback. If no code is stored, it goes straight to HomeActivity.
 * Skip and the back button share onClickSkip, which always starts HomeActivity and logs a
 * not_my_referral event only while the referred-by panel is visible.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lib.app.core.shared.common.main.components.dialogs.ProgressDialog;
import lib.app.core.shared.common.main.listeners.ReferralCodeCallback;
import lib.app.core.shared.common.main.screens.base.BaseActivity;
import lib.app.core.shared.common.main.screens.views.OnDateChangedListener;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.StripData;

public class ReferralCodeActivity extends BaseActivity implements OnDateChangedListener {
    public static final int NO_VALUE = 0;
    @BindView
    public RelativeLayout rlReferredBy;
    @BindView
    public LinearLayout llEnterRefer;
    @BindView
    public TextView tvSkip;
    @BindView
    public TextView tvNext;
    @BindView
    public EditText etReferralCode;
    @BindView
    public TextView tvName;
    @BindView
    public CircleImageView ivPic;
    /**
     * Stays empty until initViews copies the stored code; the next handler in the view binding can
     * replace it with typed text.
     */
    public String referralCode = "";
    /**
     * Holds the dialog from the most recent showProgressDialog call; each call creates a new one.
     */
    public ProgressDialog progressDialog;

    public final void showProgressDialog() {
        progressDialog = new ProgressDialog(ReferralCodeActivity.this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back cannot dismiss it while the following API call is pending.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @OnClick
    public void onClickSkip() {
        if (rlReferredBy.getVisibility() == View.VISIBLE) {
            HomeActivity.start(this);
            analytics.logReferralEvent("not_my_referral", referralCode+"");
        } else {
            HomeActivity.start(this);
        }
    }

    @Override
    public StripData getStripData() {
        StripData stripData = new StripData();
        stripData.setScreenName(ReferralCodeActivity.class.getSimpleName());
        stripData.setSharedPreferences(preferences);
        stripData.setFromlogin(false);
        return stripData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_referral_code;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.b(this, getWindow().getDecorView());
        preferences.getReferralCode();
        // A null or empty stored code counts as none and leads straight to HomeActivity.
        if (preferences.getReferralCode() != null && !preferences.getReferralCode().isEmpty()) {
            referralCode = preferences.getReferralCode();
            rlReferredBy.setVisibility(View.VISIBLE);
            llEnterRefer.setVisibility(View.GONE);
            tvSkip.setText(getString(R.string.text_not_my_referral));
            tvNext.setText(getString(R.string.text_confirm_referral));
            tvNext.setEnabled(true);
            tvNext.setAlpha(1);
            showProgressDialog();
            apiManager.getReferrerDetails(new ReferralCodeCallback(this), referralCode);
        } else {
            HomeActivity.start(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves exactly like the skip button, including the analytics event when the panel
        // is visible.
        onClickSkip();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Assigned before super.onCreate, so code run during the base class's onCreate already
        // sees this activity as currentActivity.
        currentActivity = this;
        super.onCreate(bundle);
    }
}
