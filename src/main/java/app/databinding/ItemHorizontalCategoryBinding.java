/*
 * Declares the view references of a horizontal category item, each assigned once from the
 * constructor: two ConstraintLayouts, a card, two image views, a shimmer placeholder layout and
 * three text views. Subclasses supply the views found in the inflated layout. The superclass
 * receives the binding component, the root and zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHorizontalCategoryBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout clRoot;

  public final ConstraintLayout clContent;

  public final CardView cvCard;

  public final AppCompatImageView ivIcon;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView tvTitle;

  public final AppCompatImageView ivThumb;

  public final TextView tvSubtitle;

  public final TextView tvCaption;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order differs from the order the fields are declared in. A subclass must pass
   * the views in this parameter order, because each argument is stored by its parameter name.
   */
  public ItemHorizontalCategoryBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout clRoot, ConstraintLayout clContent, CardView cvCard,
      AppCompatImageView ivIcon, ShimmerFrameLayout shimmerLayout, TextView tvTitle,
      AppCompatImageView ivThumb, TextView tvSubtitle, TextView tvCaption) {
    super(bindingComponent, root, 0);
    this.clRoot = clRoot;
    this.clContent = clContent;
    this.cvCard = cvCard;
    this.ivIcon = ivIcon;
    this.shimmerLayout = shimmerLayout;
    this.tvTitle = tvTitle;
    this.ivThumb = ivThumb;
    this.tvSubtitle = tvSubtitle;
    this.tvCaption = tvCaption;
  }
}
