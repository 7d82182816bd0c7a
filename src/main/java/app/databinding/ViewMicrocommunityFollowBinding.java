/*
 * Abstract binding for a layout with a card, a round avatar image, a constraint container, a
 * drawable text view and two text views. A subclass constructor passes the six views, which are
 * kept in final fields. The base binding is given zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMicrocommunityFollowBinding extends ViewDataBinding {
  public static final int ZERO;

  public final CardView cardRoot;

  public final CircleImageView avatarImage;

  public final ConstraintLayout contentLayout;

  public final VectorDrawableTextView badgeText;

  public final TextView titleText;

  public final TextView subtitleText;

  static {
    // Assigned in a static block, so ZERO is not a compile-time constant and other classes read it
    // at run time.
    ZERO = 0;
  }

  /**
   * Arguments are stored by position; ViewMicrocommunityFollowBindingImpl passes the view mapped
   * to R.id.cvJoin as cardRoot and the one mapped to R.id.tvJoin as badgeText.
   */
  public ViewMicrocommunityFollowBinding(final DataBindingComponent bindingComponent,
      final View root_, final CardView cardRoot,
      final CircleImageView avatarImage, final ConstraintLayout contentLayout,
      final VectorDrawableTextView badgeText, final TextView titleText,
      final TextView subtitleText) {
    super(bindingComponent, root_, 0);
    this.cardRoot = cardRoot;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.badgeText = badgeText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
