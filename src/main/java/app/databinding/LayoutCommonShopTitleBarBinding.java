/*
 * Abstract holder for the shop title bar's references, each filled once in the constructor and
 * then read by the implementation and by callers. Ten fields are views, and one, controlBar, is a
 * nested binding that the implementation drives together with its own pending-binding state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutCommonShopTitleBarBinding extends androidx.databinding.ViewDataBinding {
  public final CardView cardContainer;
  public final FrameLayout frameContainer;
  public final AppCompatImageView imageOne;
  public final AppCompatImageView imageTwo;
  public final AppCompatImageView imageThree;
  /**
   * Not a view: the implementation forwards executeBindings, invalidateAll, hasPendingBindings and
   * setLifecycleOwner to it, so it must be non-null.
   */
  public final LayoutTimmerOfferStripBinding controlBar;
  public final RelativeLayout relativeContainer;
  public final ConstraintLayout rootLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView footerView;
  /**
   * Arguments are stored unchanged in parameter order; three AppCompatImageView and three TextView
   * parameters share a type, so a swapped argument still compiles but points a field at the wrong
   * view.
   */
  public LayoutCommonShopTitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardContainer,
       FrameLayout frameContainer, AppCompatImageView imageOne, AppCompatImageView imageTwo,
       AppCompatImageView imageThree, LayoutTimmerOfferStripBinding controlBar,
       RelativeLayout relativeContainer, ConstraintLayout rootLayout,
       TextView titleView, TextView subtitleView, TextView footerView) {
    // Passes 1 where LayoutCtaSolidRoundedBinding and FragmentTagListBinding pass 0 to the same parameter;
    // the value is fixed per class.
    super(bindingComponent, root, 1);
    this.cardContainer = cardContainer;
    this.frameContainer = frameContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.controlBar = controlBar;
    this.relativeContainer = relativeContainer;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}
