/*
 * Abstract data-binding holder for a layout with title and body text views, two image buttons, two
 * image views, a RelativeLayout and a ripple background. The constructor stores each view once in
 * a public final field, so callers reach the views directly without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.skyfishjy.library.RippleBackground;

public abstract class ItemRippleBaseBinding extends androidx.databinding.ViewDataBinding {
  public final TextView tvTitle;
  public final ImageButton ibFirst;
  public final ImageButton ibSecond;
  public final TextView tvBody;
  public final AppCompatImageView ivFirst;
  public final AppCompatImageView ivSecond;
  public final RelativeLayout rlImage;
  /**
   * Ripple-effect view from the skyfishjy library.
   */
  public final RippleBackground rippleBackground;

  public ItemRippleBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView tvTitle, ImageButton ibFirst, ImageButton ibSecond, TextView tvBody, AppCompatImageView ivFirst, AppCompatImageView ivSecond, RelativeLayout rlImage, RippleBackground rippleBackground) {
    // Passing zero tells ViewDataBinding that this binding observes no local fields, so it keeps
    // no slots for change listeners.
    super(bindingComponent, root, 0);
    this.tvTitle = tvTitle;
    this.ibFirst = ibFirst;
    this.ibSecond = ibSecond;
    this.tvBody = tvBody;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.rlImage = rlImage;
    this.rippleBackground = rippleBackground;
  }
}
