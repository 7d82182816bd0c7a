/*
 * Stores five view references: a ConstraintLayout, a CustomRatingBarPointDiff and three TextView
 * fields. The root goes to ViewDataBinding with no observed fields. The three TextView parameters
 * share one type, so only their order (title, subtitle, footer) tells them apart.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBarPointDiff;

public abstract  class ItemPdpRatingTopBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final ConstraintLayout container;
  public final CustomRatingBarPointDiff ratingBar;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView footerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemPdpRatingTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 ConstraintLayout container, CustomRatingBarPointDiff ratingBar,
                                 TextView titleView, TextView subtitleView, TextView footerView ) {
    // Zero observed local fields, so no observable data is registered for this layout.
    super(bindingComponent, root, 0);
    this.container = container;
    this.ratingBar = ratingBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

}
