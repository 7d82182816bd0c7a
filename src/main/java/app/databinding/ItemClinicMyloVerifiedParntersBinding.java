/*
 * Abstract binding that stores a partner card's card view, layout, image and two text views in
 * final fields, which only the constructor sets.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public abstract class ItemClinicMyloVerifiedParntersBinding
    extends androidx.databinding.ViewDataBinding {
  public static final int bindingCount;

  public final CardView cardView;

  public final RelativeLayout rootLayout;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView ctaView;

  static {
    // bindingCount is a constant 0 and is not read by the constructor, which passes a literal 0
    // instead.
    bindingCount = 0;
  }

  public ItemClinicMyloVerifiedParntersBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
      CardView cardView, RelativeLayout rootLayout,
      AppCompatImageView imageView, AppCompatTextView titleView,
      AppCompatTextView ctaView) {
    // Passing 0 as the local field count means ViewDataBinding watches no observable fields for
    // this binding.
    super(bindingComponent, rootView, 0);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.ctaView = ctaView;
  }
}
