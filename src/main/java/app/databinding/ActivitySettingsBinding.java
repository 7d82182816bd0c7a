/*
 * Holds final references to the views of a screen with four switches, a Google SignInButton, eight
 * labels and several layouts, plus one nested binding for an included top strip, so callers reach
 * each view through a field. The constructor only stores its arguments, and no field changes after
 * that. ActivitySettingsBindingImpl finds the views in the inflated tree and passes them in. It
 * passes 1 as the third ViewDataBinding argument, where the two smart-category detail bases pass
 * 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.SignInButton;

public abstract class ActivitySettingsBinding extends androidx.databinding.ViewDataBinding {

  /**
   * ActivitySettingsBindingImpl fills this with the view mapped to R.id.clStore. The inflated root
   * itself is a RelativeLayout that gets no field.
   */
  public final ConstraintLayout rootLayout;

  /**
   * frameOne and frameTwo come from R.id.flSwitchHideProfileAnswer and
   * R.id.flSwitchHideProfileQuestion.
   */
  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  /**
   * This is an included binding rather than a view, so it is held as TopStripBinding.
   */
  public final TopStripBinding headerInclude;

  /**
   * iconOne comes from R.id.ivAccountType and iconTwo from R.id.ivBackSetting.
   */
  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final LinearLayout containerOne;

  public final LinearLayout containerTwo;

  public final RelativeLayout layoutOne;

  public final RelativeLayout layoutTwo;

  public final SignInButton signInButton;

  /**
   * The Impl passes switch_answer, switch_follow, switch_question and switch_store in that order,
   * so switchTwo holds switch_follow and switchThree holds switch_question.
   */
  public final SwitchCompat switchOne;

  public final SwitchCompat switchTwo;

  public final SwitchCompat switchThree;

  public final SwitchCompat switchFour;

  /**
   * labelOne to labelEight come from tvChangeLanguage, tvChangeNotifi, tvEmailSetting,
   * tvLogoutSetting, tvPrivacyPolicy, tvSignedWith, tvVersion and updateVer, in that order.
   */
  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  /**
   * Filled from R.id.viewBelowStore.
   */
  public final View divider;

  public ActivitySettingsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
     ConstraintLayout rootLayout, FrameLayout frameOne, FrameLayout frameTwo,
     TopStripBinding header, AppCompatImageView iconOne, AppCompatImageView iconTwo,
     LinearLayout containerOne, LinearLayout containerTwo,
     RelativeLayout layoutOne, RelativeLayout layoutTwo,
     SignInButton signInButton, SwitchCompat switchOne, SwitchCompat switchTwo,
     SwitchCompat switchThree, SwitchCompat switchFour, TextView labelOne, TextView labelTwo,
     TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
     TextView labelSeven, TextView labelEight, View divider) {
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.headerInclude = header;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.signInButton = signInButton;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.divider = divider;
  }

}
