/*
 * Exposes the views of an unclaimed offer card as final fields: three circular avatar images, the
 * root ConstraintLayout, a CardView, an ImageView and four TextViews. The constructor hands the
 * component and root view to ViewDataBinding with no observed fields and stores each remaining
 * argument in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class LayoutUnclaimedOfferBinding
    extends androidx.databinding.ViewDataBinding {
  /**
   * The three avatar fields hold CircularImageView instances from the circularimageview library,
   * so callers can use that class's methods directly.
   */
  public final CircularImageView avatarOne;

  public final CircularImageView avatarTwo;

  public final CircularImageView avatarThree;

  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView nameView;

  public final TextView subtitleView;

  public final TextView detailView;

  public final TextView footerView;

  public LayoutUnclaimedOfferBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View rootView, CircularImageView avatarOne,
      CircularImageView avatarTwo, CircularImageView avatarThree,
      ConstraintLayout rootLayout, CardView cardView, ImageView imageView,
      TextView nameView, TextView subtitleView, TextView detailView,
      TextView footerView) {
    // A local field count of 0 matches a binding that watches no observable objects.
    super(bindingComponent, rootView, 0);
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.footerView = footerView;
  }
}
