/*
 * Abstract holder for the views of the order success or failure screen: two included bindings, a
 * title bar and a loading animation, plus a Lottie view and a RecyclerView. A subclass maps the
 * inflated layout and passes each piece through the constructor, which stores it once.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderSuccessOrFailureBinding extends ViewDataBinding {
  public final LayoutCommonShopTitleBarBinding itemState;

  /**
   * Paired with itemState; the subclass forwards invalidate, execute and lifecycle-owner calls to
   * both includes.
   */
  public final LayoutLoadingAnimBinding itemAnimation;

  public final LottieAnimationView lottieView;

  public final RecyclerView recyclerView;

  public ActivityOrderSuccessOrFailureBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutCommonShopTitleBarBinding itemState, LayoutLoadingAnimBinding itemAnimation,
      LottieAnimationView lottieView, RecyclerView recyclerView) {
    // Passes 2 where the other bases here pass 0. It is also the only one holding two nested
    // bindings.
    super(_bindingComponent, _root, 2);
    this.itemState = itemState;
    this.itemAnimation = itemAnimation;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
  }
}
