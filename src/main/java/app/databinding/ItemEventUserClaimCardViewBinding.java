/*
 * Holds final references to eight views of a card: a circular profile image, three image views, a
 * text label, a card and two constraint layouts. The constructor sets them once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ItemEventUserClaimCardViewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Passed to the superclass as the number of observable fields. A value of 0 means none are
   * tracked.
   */
  public static final int defaultState = 0;

  public final AppCompatImageView imageIcon;

  public final CardView cardRoot;

  public final CircularImageView circleProfile;

  public final ConstraintLayout layoutContent;

  public final AppCompatImageView imageLeft;

  public final AppCompatImageView imageRight;

  public final TextView textLabel;

  public final ConstraintLayout layoutFooter;

  /**
   * Arguments are stored by name, so a caller must follow the declared order. imageIcon, imageLeft
   * and imageRight share a type, so mixing them up still compiles.
   */
  public ItemEventUserClaimCardViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imageIcon, CardView cardRoot, CircularImageView circleProfile,
      ConstraintLayout layoutContent, AppCompatImageView imageLeft, AppCompatImageView imageRight, TextView textLabel,
      ConstraintLayout layoutFooter) {
    super(_bindingComponent, _root, defaultState);
    this.imageIcon = imageIcon;
    this.cardRoot = cardRoot;
    this.circleProfile = circleProfile;
    this.layoutContent = layoutContent;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textLabel = textLabel;
    this.layoutFooter = layoutFooter;
  }
}
