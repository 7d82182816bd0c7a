/*
 * Declares the typed view fields of the offer timer card and an inflate() entry point. The
 * constructor stores each view it is given in the field of the same name. Its parameter order
 * differs from the field order; for example, timerRow comes eighth. It also tells ViewDataBinding
 * that there are no observable local fields. inflate() asks DataBindingUtil for the binding of
 * R.layout.view_offer_timer_card and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.landeno.pregnancy.baby.app.R;

public abstract class ViewOfferTimerCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView days;

  @NonNull
  public final AppCompatTextView hours;

  @NonNull
  public final AppCompatTextView daysLabel;

  @NonNull
  public final AppCompatTextView hoursLabel;

  @NonNull
  public final AppCompatTextView minutesLabel;

  @NonNull
  public final AppCompatTextView secondsLabel;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView ctaText;

  @NonNull
  public final ConstraintLayout timerRow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView timer;

  @NonNull
  public final AppCompatTextView minutes;

  /**
   * Callers must pass views in exactly this order. The subclass maps array slots by parameter
   * position, so reordering two parameters of the same type would store views in the wrong fields
   * without any cast failing.
   */
  public ViewOfferTimerCardBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView image, AppCompatTextView subtitle, AppCompatTextView days,
      AppCompatTextView hours, AppCompatTextView daysLabel, AppCompatTextView hoursLabel,
      AppCompatTextView minutesLabel, ConstraintLayout timerRow, AppCompatTextView secondsLabel,
      AppCompatTextView oldPrice, AppCompatTextView price, AppCompatTextView ctaText,
      AppCompatTextView title, AppCompatTextView timer, AppCompatTextView minutes) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.subtitle = subtitle;
    this.days = days;
    this.hours = hours;
    this.daysLabel = daysLabel;
    this.hoursLabel = hoursLabel;
    this.minutesLabel = minutesLabel;
    this.timerRow = timerRow;
    this.secondsLabel = secondsLabel;
    this.oldPrice = oldPrice;
    this.price = price;
    this.ctaText = ctaText;
    this.title = title;
    this.timer = timer;
    this.minutes = minutes;
  }

  @NonNull
  public static ViewOfferTimerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is false, so root only supplies layout parameters and the caller must add the
    // returned view itself. With a null root, the layout's own root parameters are not applied.
    return (ViewOfferTimerCardBinding) DataBindingUtil.inflate(inflater, R.layout.view_offer_timer_card, root, false);
  }
}
