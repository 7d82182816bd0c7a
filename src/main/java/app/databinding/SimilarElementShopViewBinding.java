/*
 * Holds direct references to the views of one layout as public final fields: six text views, an
 * image icon, two relative layouts and a divider view. The constructor receives every view already
 * found, hands the component and root to ViewDataBinding, and then stores each view. The class is
 * abstract, so a subclass has to supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class SimilarElementShopViewBinding extends androidx.databinding.ViewDataBinding {
  public static final int defaultState = 0;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final AppCompatImageView imageIcon;

  public final RelativeLayout layoutFirst;

  public final TextView textFourth;

  public final RelativeLayout layoutSecond;

  public final TextView textFifth;

  public final TextView textSixth;

  public final View viewDivider;

  public SimilarElementShopViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView textFirst,
      TextView textSecond, TextView textThird, AppCompatImageView imageIcon, RelativeLayout layoutFirst,
      TextView textFourth, RelativeLayout layoutSecond, TextView textFifth, TextView textSixth, View viewDivider) {
    // defaultState is 0, so ViewDataBinding tracks no observable local fields for this binding and
    // field-change callbacks have nothing to watch.
    super(_bindingComponent, _root, defaultState);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.imageIcon = imageIcon;
    this.layoutFirst = layoutFirst;
    this.textFourth = textFourth;
    this.layoutSecond = layoutSecond;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.viewDivider = viewDivider;
  }
}
