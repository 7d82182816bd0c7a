/*
 * Declares eleven view handles for a video feed item, among them custom views for the circular
 * border, the like and save counts and reactions, and stores each once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;

public abstract class ItemVideoBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public final ConstraintLayout rootLayout;

  public final CircularBorderView circularBorderView;

  public final CardView cardView;

  public final AppCompatImageView imageView;

  /**
   * The three icon handles are told apart only by their position in the constructor.
   */
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final LikeViewSaveCountView likeViewSaveCount;

  public final ConstraintLayout contentLayout;

  public final ReactionView reactionView;

  public final TextView countText;

  /**
   * Views follow the root in a fixed order that subclasses must match; ItemVideoBindingImpl passes
   * containerLayout as rootLayout and likeImage as iconThree.
   */
  public ItemVideoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
     ConstraintLayout rootLayout, CircularBorderView circularBorderView, CardView cardView,
     AppCompatImageView imageView, ImageView iconOne, ImageView iconTwo,
     ImageView iconThree, LikeViewSaveCountView likeViewSaveCount, ConstraintLayout contentLayout,
     ReactionView reactionView, TextView countText) {
    // Zero observed fields, so this binding tracks no observable values.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.circularBorderView = circularBorderView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.likeViewSaveCount = likeViewSaveCount;
    this.contentLayout = contentLayout;
    this.reactionView = reactionView;
    this.countText = countText;
  }

}
