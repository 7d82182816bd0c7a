/*
 * Holds eight view references for an add-product card, filled once by
 * ItemCartAddProductBogoNewBindingImpl from its mapped views and passed with the root and 0 to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Every view field is final and assigned once in the constructor.
 */
public abstract class ItemCartAddProductBogoNewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Arguments fill fields by position. The two CardViews share a type, and so do the four
   * TextViews, so a swapped call compiles but fills the wrong fields.
   */
  public ItemCartAddProductBogoNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                        ConstraintLayout rootLayout, CardView primaryCard, CardView secondaryCard,
                                        ImageView ivLockProd, TextView titleView, TextView subtitleView,
                                        TextView priceView, TextView footerTextView) {
    // Passes 0 here, as LayoutBadgeProfileBinding does, while AbstractPostCardBinding2 passes 1.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.ivLockProd = ivLockProd;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.footerTextView = footerTextView;
  }

  public final ConstraintLayout rootLayout;

  public final CardView primaryCard;

  public final CardView secondaryCard;

  public final ImageView ivLockProd;

  /**
   * The Impl fills this from slot 5, tvAddProductForBogo. It fills subtitleView from slot 2
   * (tvHeading) and footerTextView from slot 3 (tvSubHeading).
   */
  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  public final TextView footerTextView;

  /**
   * Same value as the literal 0 the constructor passes, which does not read this field.
   */
  public static final int NO_FLAG = 0;
}
