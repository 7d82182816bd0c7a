/*
 * Abstract binding that stores a divider view and a root ConstraintLayout as final fields. It
 * forwards the component and root to ViewDataBinding with defaultState, 0, as the observed field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewBundleVaraiantOuterPopupItemBinding extends androidx.databinding.ViewDataBinding {
  public static final int defaultState = 0;

  public final View viewDivider;

  public final ConstraintLayout layoutRoot;

  /**
   * viewDivider is the fifth view argument after the root, and layoutRoot is the ninth.
   */
  public ViewBundleVaraiantOuterPopupItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView textTitle,
      AppCompatTextView textSubtitle, View viewDivider, AppCompatTextView textOne, ImageView imageRight,
      ConstraintLayout layoutInfo, ConstraintLayout layoutRoot, RecyclerView recyclerList,
      AppCompatTextView textTwo, AppCompatTextView textThree) {
    super(_bindingComponent, _root, defaultState);
    this.viewDivider = viewDivider;
    this.layoutRoot = layoutRoot;
  }
}
