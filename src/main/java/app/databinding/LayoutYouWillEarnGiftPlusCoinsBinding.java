/*
 * Holds the views of an earn-gift-plus-coins strip: two ConstraintLayouts, title and subtitle
 * text, an icon and an action text view, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class LayoutYouWillEarnGiftPlusCoinsBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final AppCompatTextView actionView;

  public final ConstraintLayout containerLayout;

  public final AppCompatImageView iconView;

  public final ConstraintLayout mainLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  public LayoutYouWillEarnGiftPlusCoinsBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout mainLayout, TextView titleView, TextView subtitleView,
      AppCompatImageView iconView, ConstraintLayout containerLayout, AppCompatTextView actionView
      ) {
    // The 0 is the observed local field count, so no field listeners are set up. Both
    // ConstraintLayout parameters share a type, so the compiler does not check their order.
    super(bindingComponent, root, 0);
    this.mainLayout = mainLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.actionView = actionView;
  }
}
