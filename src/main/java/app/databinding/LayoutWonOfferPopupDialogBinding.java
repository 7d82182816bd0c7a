/*
 * Holds the views of a won-offer popup: three circular avatars, a card with a badge image, title
 * and message text, a confetti icon and a KonfettiView. A subclass passes the views into the
 * constructor, and inflate() builds the binding straight from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import nl.dionsegijn.konfetti.KonfettiView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a card with avatars and a konfetti animation
 */
public abstract class LayoutWonOfferPopupDialogBinding extends ViewDataBinding {

  /**
   * Passed as the local field count, so no observable fields are tracked.
   */
  public static final int NO_FLAGS = 0x00000000;

  // Avatar part
  public final CircularImageView centerAvatar;
  public final CircularImageView leftAvatar;
  public final CircularImageView rightAvatar;
  // Konfetti View
  public final KonfettiView konfettiView;
  public final ConstraintLayout rootLayout;
  public final ImageView confettiIcon;
  public final TextView messageText;
  public final TextView titleText;
  // Card container
  public final CardView cardView;
  public final ImageView badgeImage;

  /**
   * Parameter order differs from field order. The three avatars and the two TextViews share types,
   * so swapped arguments still compile and put views in the wrong fields.
   */
  public LayoutWonOfferPopupDialogBinding(
      DataBindingComponent bindingComponent,
      View containerView,
      CircularImageView leftAvatar,
      CircularImageView centerAvatar,
      CircularImageView rightAvatar,
      CardView cardView,
      ImageView badgeImage,
      ConstraintLayout rootLayout,
      ImageView confettiIcon,
      TextView titleText,
      TextView messageText,
      KonfettiView konfettiView) {
    super(bindingComponent, containerView, NO_FLAGS);

    this.leftAvatar = leftAvatar;
    this.centerAvatar = centerAvatar;
    this.rightAvatar = rightAvatar;
    this.cardView = cardView;
    this.badgeImage = badgeImage;
    this.rootLayout = rootLayout;
    this.konfettiView = konfettiView;
    this.confettiIcon = confettiIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Inflates layout_won_offer_popup_dialog, the layout this binding's Impl is made for.
   */
  public static LayoutWonOfferPopupDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is inflated against root's layout parameters but left
    // unattached. The generic result is cast to this binding type at the call, so a layout bound
    // to another class throws ClassCastException.
    return DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.layout_won_offer_popup_dialog, root, attachToRoot);
  }
}
