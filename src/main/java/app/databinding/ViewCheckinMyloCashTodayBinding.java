/*
 * Declares the base binding for a check-in layout. It holds six views handed in by a subclass and
 * registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import coins.EarnCoinsViewBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCheckinMyloCashTodayBinding extends ViewDataBinding {

  public static final int ITEM_TYPE = 0;

  public final LinearLayout contentLayout;

  public final ProgressBar loadingBar;

  public final TextView countText;

  public final TextView titleText;

  public final EarnCoinsViewBinding stateView;

  public final TextView subtitleText;

  /**
   * Three parameters are TextViews, so the compiler cannot catch them passed out of order; callers
   * must follow this exact position list.
   */
  public ViewCheckinMyloCashTodayBinding(DataBindingComponent _bindingComponent, View _root,
      TextView countText, TextView titleText, LinearLayout contentLayout, ProgressBar loadingBar,
      TextView secondText, EarnCoinsViewBinding stateView) {
    // The third argument, 0, tells ViewDataBinding that there are no observable local fields to
    // track.
    super(_bindingComponent, _root, 0);
    // Parameter names differ from the fields they fill: the countText argument goes to titleText,
    // titleText goes to subtitleText, and secondText (fifth argument) goes to countText.
    this.titleText = countText;
    this.subtitleText = titleText;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.countText = secondText;
    this.stateView = stateView;
  }

}
