package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a comment card with two nested bindings and two lists
 */
public abstract class ListItemFeedPollBinding extends ViewDataBinding {

  public final CardView cardView;
  public final AppCompatImageView avatarImage;
  public final SocialTextView commentText;

  public final VectorDrawableTextView likeText;
  public final ListItemFeedMasterCardFooterBinding postBinding;

  public final RecyclerView repliesList;
  public final RecyclerView mentionsList;

  public final RelativeLayout commentLayout;

  // Nested bindings
  public final ListItemFeedMasterCardHeaderBinding profileBinding;

  /**
   * The ListItemFeedMasterCardFooterBinding argument is stored in postBinding and the ListItemFeedMasterCardHeaderBinding
   * argument in profileBinding. Each field takes the argument of its own type, whatever the
   * parameter names say.
   */
  public ListItemFeedPollBinding(
      DataBindingComponent dataBindingComponent,
      View containerView,
      AppCompatImageView avatarImage,
      ListItemFeedMasterCardFooterBinding itemBinding,
      ListItemFeedMasterCardHeaderBinding postBinding,
      CardView cardView,
      RelativeLayout commentLayout,
      RecyclerView repliesList,
      RecyclerView mentionsList,
      SocialTextView commentText,
      VectorDrawableTextView likeText) {
    // Passes 2 here, where the other bindings in this package pass 0.
    super(dataBindingComponent, containerView, 2);

    this.avatarImage = avatarImage;
    this.postBinding = itemBinding;
    this.profileBinding = postBinding;
    this.cardView = cardView;
    this.commentLayout = commentLayout;
    this.repliesList = repliesList;
    this.mentionsList = mentionsList;
    this.commentText = commentText;
    this.likeText = likeText;
  }
}
