/*
 * Abstract data binding for a notification article row: a card, an icon, a round profile image, a
 * badge, two linear layouts, a progress bar, four texts and a divider view, each kept as a public
 * final field. The constructor assigns each argument to the field in the same position. It passes
 * 0 to the base as the count of observed local fields, so no observable data drives these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemNotifArticleBinding extends androidx.databinding.ViewDataBinding {
  public final CardView cardView;
  public final AppCompatImageView iconImage;
  public final CircleImageView profileImage;
  public final AppCompatImageView badgeImage;
  public final LinearLayout layoutA;
  public final LinearLayout layoutB;
  public final ProgressBar progressBar;
  public final TextView nameText;
  public final TextView subtitleText;
  public final TextView detailText;
  public final TextView actionText;
  public final View divider;
  public static final int NO_ID;

  public ItemNotifArticleBinding(
      androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      CardView cardView,
      AppCompatImageView iconImage,
      CircleImageView profileImage,
      AppCompatImageView badgeImage,
      LinearLayout layoutA,
      LinearLayout layoutB,
      ProgressBar progressBar,
      TextView nameTextView,
      TextView subtitleTextView,
      TextView detailTextView,
      TextView actionTextView,
      View dividerView
  ) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.profileImage = profileImage;
    this.badgeImage = badgeImage;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.progressBar = progressBar;
    // From here the fields drop the View suffix of their parameters: nameTextView becomes
    // nameText, and so on through dividerView becoming divider.
    nameText = nameTextView;
    subtitleText = subtitleTextView;
    detailText = detailTextView;
    actionText = actionTextView;
    divider = dividerView;
  }

  static {
    NO_ID = 0;
  }

}
