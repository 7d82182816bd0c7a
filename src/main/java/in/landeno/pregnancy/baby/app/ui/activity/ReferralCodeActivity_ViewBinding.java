/*
 * Binds ReferralCodeActivity's views by id onto its @BindView fields and wires the tv_skip and
 * tv_next buttons. Skip forwards to onClickSkip. Next either confirms the code already loaded from
 * preferences or applies a code the user typed, and shows the progress dialog before each API
 * call. a() reverses the binding once.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import lib.app.core.shared.common.main.listeners.ReferralConfirmCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReferralCodeActivity_ViewBinding implements Unbinder {
  public ReferralCodeActivity target;

  public View tvSkipView;

  public View tvNextView;

  public ReferralCodeActivity_ViewBinding(ReferralCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or the view has another class, so the layout must
    // contain all seven ids.
    target.rlReferredBy = Utils.castView(Utils.findRequiredView(source, R.id.rl_referred_by, "field 'rlReferredBy'"), R.id.rl_referred_by, "field 'rlReferredBy'", RelativeLayout.class);
    target.llEnterRefer = Utils.castView(Utils.findRequiredView(source, R.id.ll_enter_refer, "field 'llEnterRefer'"), R.id.ll_enter_refer, "field 'llEnterRefer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClickSkip'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClickNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // This handler reads etReferralCode, which is assigned only after this listener is set. Clicks
    // arrive after the constructor returns, by which time the field is filled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ReferralCodeActivity activity = target;
        // A visible referred-by panel means initViews loaded a stored code, so that code is
        // applied and a yes_my_referral event is logged. Otherwise the typed text is used.
        if (activity.rlReferredBy.getVisibility() == View.VISIBLE) {
          activity.showProgressDialog();
          activity.apiManager.applyReferralCode(new ReferralConfirmCallback(activity), activity.referralCode);
          activity.analytics.logReferralEvent("yes_my_referral", activity.referralCode + "");
        } else if (activity.etReferralCode.getText().toString().trim().isEmpty()) {
          Toast.makeText(activity, activity.getString(R.string.text_empty_referral_code), Toast.LENGTH_SHORT).show();
          activity.etReferralCode.requestFocus();
        } else {
          // The trimmed text replaces referralCode before the call, so the field and the request
          // carry the same value. No analytics event is logged on this path.
          activity.referralCode = activity.etReferralCode.getText().toString().trim();
          activity.showProgressDialog();
          activity.apiManager.applyReferralCode(new ReferralConfirmCallback(activity), activity.referralCode);
        }
      }
    });
    target.etReferralCode = Utils.castView(Utils.findRequiredView(source, R.id.et_referral_code, "field 'etReferralCode'"), R.id.et_referral_code, "field 'etReferralCode'", EditText.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPic = Utils.castView(Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'", CircleImageView.class);
  }

  /**
   * Clears this.target first so a second call throws, then nulls the seven bound fields and
   * removes both stored listeners.
   */
  @Override
  public void a() {
    ReferralCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReferredBy = null;
    target.llEnterRefer = null;
    target.tvSkip = null;
    target.tvNext = null;
    target.etReferralCode = null;
    target.tvName = null;
    target.ivPic = null;

    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
