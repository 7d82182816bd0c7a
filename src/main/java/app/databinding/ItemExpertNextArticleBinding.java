/*
 * Holds fifteen final view references for an article item layout, each assigned once in the
 * constructor; a concrete subclass supplies the views and implements the binding lifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExpertNextArticleBinding extends ViewDataBinding {

  /**
   * Assigned in the static block rather than at the declaration, so it is not a compile-time
   * constant and other classes read it at run time instead of inlining it.
   */
  public static final int DEFAULT_VALUE;

  public final View viewTop;

  public final ConstraintLayout clLeft;

  public final ConstraintLayout clRight;

  public final CardView cvLeft;

  public final CardView cvRight;

  public final AppCompatImageView ivIcon;

  public final ImageView ivBadge;

  public final LikeViewSaveCountView likeView;

  public final LikeViewSaveCountView saveView;

  public final LinearLayout llCounts;

  public final CardView cvFooter;

  public final TextView tvOne;

  public final TextView tvTwo;

  public final TextView tvThree;

  public final TextView tvFour;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Each view argument goes to the field at the same position, so a subclass must pass views in
   * exactly this order; two LikeViewSaveCountView and four TextView arguments share a type, so
   * swapping them still compiles.
   */
  public ItemExpertNextArticleBinding(DataBindingComponent bindingComponent, View root, View viewTop,
      ConstraintLayout clLeft, ConstraintLayout clRight, CardView cvLeft, CardView cvRight,
      AppCompatImageView ivIcon, ImageView ivBadge, LikeViewSaveCountView likeView,
      LikeViewSaveCountView saveView, LinearLayout llCounts, CardView cvFooter, TextView tvOne,
      TextView tvTwo, TextView tvThree, TextView tvFour) {
    // The 0 tells ViewDataBinding there are no observable local fields to track for this binding.
    super(bindingComponent, root, 0);
    this.viewTop = viewTop;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.cvLeft = cvLeft;
    this.cvRight = cvRight;
    this.ivIcon = ivIcon;
    this.ivBadge = ivBadge;
    this.likeView = likeView;
    this.saveView = saveView;
    this.llCounts = llCounts;
    this.cvFooter = cvFooter;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
  }
}
