/*
 * Holds four final view references, a card, a Lottie animation and two text views, and offers
 * inflate(), which builds the layout through DataBindingUtil and returns the binding typed as this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPdp360ArViewBinding extends ViewDataBinding {
  public static final int ZERO;

  public final CardView cardRoot;

  public final LottieAnimationView animationView;

  public final TextView titleText;

  public final TextView subtitleText;

  static {
    ZERO = 0;
  }

  public ItemPdp360ArViewBinding(final DataBindingComponent bindingComponent,
      final View root_, final CardView cardRoot,
      final LottieAnimationView animationView, final TextView titleText,
      final TextView subtitleText) {
    // Passes 0 as the local field count, so no observable fields are tracked.
    super(bindingComponent, root_, 0);
    this.cardRoot = cardRoot;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /** Inflates item_pdp_360_ar_view, whose binding (ItemPdp360ArViewBindingImpl) extends this class. */
  public static ItemPdp360ArViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params and the new view is not
    // added to it; the caller must attach it.
    return DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_pdp_360_ar_view, parent, attachToParent);
  }
}
