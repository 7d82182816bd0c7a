/*
 * Keeps thirteen final view references that subclasses and callers read directly, and registers
 * zero observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding for a detail card layout, holding references to its views.
 */
public abstract class ViewShopProductFullBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Holds 0; the constructor passes a literal 0 to super instead of reading this.
   */
  public static final int noId = 0;

  public final TextView detailText;

  public final View divider;

  public final AppCompatImageView arrowImage;

  public final ConstraintLayout contentLayout;

  public final RelativeLayout headerLayout;

  public final AppCompatImageView iconImage;

  public final LinearLayout actionLayout;

  public final TextView counterText;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView footerText;

  public final TextView statusText;

  /**
   * Parameter order differs from field order and assignment is by name, so a caller must follow
   * this signature: detailText, priceText, subtitleText, iconImage, contentLayout, titleText,
   * headerLayout, counterText, footerText, arrowImage, actionLayout, statusText, divider.
   */
  public ViewShopProductFullBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      TextView detailText, TextView priceText, TextView subtitleText,
      AppCompatImageView iconImage, ConstraintLayout contentLayout, TextView titleText,
      RelativeLayout headerLayout, TextView counterText, TextView footerText,
      AppCompatImageView arrowImage, LinearLayout actionLayout, TextView statusText, View divider) {
    // The third argument is the observable field count, here none.
    super(_bindingComponent, _root, 0);
    this.detailText = detailText;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.counterText = counterText;
    this.footerText = footerText;
    this.arrowImage = arrowImage;
    this.actionLayout = actionLayout;
    this.statusText = statusText;
    this.divider = divider;
  }
}
