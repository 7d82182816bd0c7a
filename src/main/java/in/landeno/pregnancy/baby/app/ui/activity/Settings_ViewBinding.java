/*
 * Connects the Settings screen's views to fields of a Settings instance and sends their clicks to
 * its handler methods. The constructor looks up each view in the given source view, casts it to
 * its widget type and stores it on the target. For ten clickable views it also keeps the view in a
 * field of this binder and attaches a debouncing click listener that calls the matching Settings
 * method. unbind() is meant to run once after construction: it nulls the target's view fields,
 * detaches each listener and drops the binder's own references, so the target and its views can be
 * released.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.gms.common.SignInButton;

import in.landeno.pregnancy.baby.app.R;

public final class Settings_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value here is what makes a second
   * unbind() throw.
   */
  public Settings target;

  /**
   * Each of the ten View fields from here down keeps a clickable view only so unbind() can remove
   * its listener; they are non-null between construction and unbind().
   */
  public View signInSettingView;

  public View updateVerView;

  public View logoutView;

  public View questionSwitchView;

  public View answerSwitchView;

  public View followSwitchView;

  public View changeLanguageView;

  public View storeSwitchView;

  public View backView;

  public View changeNotifView;

  public Settings_ViewBinding(final Settings target, View source) {
    this.target = target;

    // Static value of the binding helper; read but not used.
    int ignored = k2.c_2.a;
    View view;
    // Display-only views use plain findViewById, so an id missing from the layout passes null to
    // castView instead of going through findRequiredView. Every view that gets a listener goes
    // through findRequiredView, because setOnClickListener is called on that result right after.
    target.tvEmailSetting = Utils.castView(source.findViewById(R.id.tvEmailSetting), R.id.tvEmailSetting, "field 'tvEmailSetting'", TextView.class);
    target.tvSignedWith = Utils.castView(source.findViewById(R.id.tvSignedWith), R.id.tvSignedWith, "field 'tvSignedWith'", TextView.class);
    target.tvSettingTitle = Utils.castView(source.findViewById(R.id.tvSettingTitle), R.id.tvSettingTitle, "field 'tvSettingTitle'", TextView.class);
    target.tvVersion = Utils.castView(source.findViewById(R.id.tvVersion), R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // One view object is stored three ways: on the target as a typed field, in signInSettingView
    // for unbind(), and as the owner of the listener; the description string names the handler it
    // serves.
    view = Utils.findRequiredView(source, R.id.signInSetting, "method 'signIn'");
    target.signInSetting = Utils.castView(view, R.id.signInSetting, "field 'signInSetting'", SignInButton.class);
    signInSettingView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been released, so a quick double tap reaches signIn() once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signIn();
      }
    });
    target.llSignIn = Utils.castView(source.findViewById(R.id.llSignIn), R.id.llSignIn, "field 'llSignIn'", LinearLayout.class);
    // The progress bar's id is taken from the Facebook SDK's R class rather than the app's, so the
    // layout must use that same id; the view is cast to LinearLayout, not to a progress widget.
    target.pbSetting = Utils.castView(source.findViewById(com.facebook.R.id.progress_bar), com.facebook.R.id.progress_bar, "field 'pbSetting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.updateVer, "method 'playstoreYes'");
    target.updateVer = Utils.castView(view, R.id.updateVer, "field 'updateVer'", TextView.class);
    updateVerView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playstoreYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogoutSetting, "method 'logout'");
    target.tvLogoutSetting = Utils.castView(view, R.id.tvLogoutSetting, "field 'tvLogoutSetting'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_question, "method 'toggleSwitchQuestion'");
    target.switch_question = Utils.castView(view, R.id.switch_question, "field 'switch_question'", SwitchCompat.class);
    questionSwitchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes the switch itself, so the clicked view v is passed through k2.c_2.a
        // with the handler name and SwitchCompat.class, and the result is cast to SwitchCompat
        // before the call.
        target.toggleSwitchQuestion((SwitchCompat) k2.c_2.a(v, "toggleSwitchQuestion", SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_answer, "method 'toggleSwitchAnswer'");
    target.switch_answer = Utils.castView(view, R.id.switch_answer, "field 'switch_answer'", SwitchCompat.class);
    answerSwitchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleSwitchAnswer((SwitchCompat) k2.c_2.a(v, "toggleSwitchAnswer", SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_follow, "method 'toggleSwitchFollow'");
    target.switch_follow = Utils.castView(view, R.id.switch_follow, "field 'switch_follow'", SwitchCompat.class);
    followSwitchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleSwitchFollow((SwitchCompat) k2.c_2.a(v, "toggleSwitchFollow", SwitchCompat.class));
      }
    });
    target.rlPostSettings = Utils.castView(source.findViewById(R.id.rlPostSettings), R.id.rlPostSettings, "field 'rlPostSettings'", RelativeLayout.class);
    target.llSignInGoogle = Utils.castView(source.findViewById(R.id.llSignInGoogle), R.id.llSignInGoogle, "field 'llSignInGoogle'", LinearLayout.class);
    target.rl_personalise = Utils.castView(source.findViewById(R.id.rl_personalise), R.id.rl_personalise, "field 'rl_personalise'", RelativeLayout.class);
    target.tvLanguageText = Utils.castView(source.findViewById(R.id.tvLanguageText), R.id.tvLanguageText, "field 'tvLanguageText'", TextView.class);
    target.tvLanguage = Utils.castView(source.findViewById(R.id.tvLanguage), R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChangeLanguage, "method 'changeLanguage'");
    target.tvChangeLanguage = Utils.castView(view, R.id.tvChangeLanguage, "field 'tvChangeLanguage'", TextView.class);
    changeLanguageView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeLanguage();
      }
    });
    target.ivAccountType = Utils.castView(source.findViewById(R.id.ivAccountType), R.id.ivAccountType, "field 'ivAccountType'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.switch_store, "method 'toggleSwitchStore'");
    target.switch_store = Utils.castView(view, R.id.switch_store, "field 'switch_store'", SwitchCompat.class);
    storeSwitchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleSwitchStore((SwitchCompat) k2.c_2.a(v, "toggleSwitchStore", SwitchCompat.class));
      }
    });
    target.clStore = Utils.castView(source.findViewById(R.id.clStore), R.id.clStore, "field 'clStore'", ConstraintLayout.class);
    // Stored uncast as a plain View, so any widget type at this id is accepted; the field is null
    // if the id is absent.
    target.viewBelowStore = source.findViewById(R.id.viewBelowStore);
    target.tvPrivacyPolicy = Utils.castView(source.findViewById(R.id.tvPrivacyPolicy), R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    // The back arrow and the notification-settings text have no field on the target; only
    // backView, changeNotifView and their listeners refer to them.
    view = Utils.findRequiredView(source, R.id.ivBackSetting, "method 'back'");
    backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeNotifi, "method 'onChangeNotifSettings'");
    changeNotifView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeNotifSettings();
      }
    });
  }

  @Override
  public final void unbind() {
    Settings target = this.target;
    // The target is copied before this.target is nulled, so a second call fails here with
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set on the target, including the optional ones that may already be
    // null. backView and changeNotifView have no target field, so they appear only in the listener
    // block below.
    target.tvEmailSetting = null;
    target.tvSignedWith = null;
    target.tvSettingTitle = null;
    target.tvVersion = null;
    target.signInSetting = null;
    target.llSignIn = null;
    target.pbSetting = null;
    target.updateVer = null;
    target.tvLogoutSetting = null;
    target.switch_question = null;
    target.switch_answer = null;
    target.switch_follow = null;
    target.rlPostSettings = null;
    target.llSignInGoogle = null;
    target.rl_personalise = null;
    target.tvLanguageText = null;
    target.tvLanguage = null;
    target.tvChangeLanguage = null;
    target.ivAccountType = null;
    target.switch_store = null;
    target.clStore = null;
    target.viewBelowStore = null;
    target.tvPrivacyPolicy = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captured target. The binder's field is then nulled so the binder no longer holds the view
    // either.
    signInSettingView.setOnClickListener(null);
    signInSettingView = null;
    updateVerView.setOnClickListener(null);
    updateVerView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    questionSwitchView.setOnClickListener(null);
    questionSwitchView = null;
    answerSwitchView.setOnClickListener(null);
    answerSwitchView = null;
    followSwitchView.setOnClickListener(null);
    followSwitchView = null;
    changeLanguageView.setOnClickListener(null);
    changeLanguageView = null;
    storeSwitchView.setOnClickListener(null);
    storeSwitchView = null;
    backView.setOnClickListener(null);
    backView = null;
    changeNotifView.setOnClickListener(null);
    changeNotifView = null;
  }
}
