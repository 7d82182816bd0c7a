/*
 * Abstract binding that holds four view references (an image, a ConstraintLayout container and two
 * text views) and has a static inflate() for item_clinic_trust_review_strip_view. The constructor
 * stores the views by name and passes 0 observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemClinicTrustReviewStripViewBinding extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  public final ConstraintLayout containerLayout;

  public final AppCompatTextView tvSeeReview;

  public final AppCompatTextView trustStripTv;

  public final AppCompatImageView ivReview;

  /**
   * Arguments come in the order image, container, strip text and see-review text, which differs
   * from the order the fields are declared in.
   */
  public ItemClinicTrustReviewStripViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
      AppCompatImageView ivReview, ConstraintLayout containerLayout,
      AppCompatTextView trustStripTv, AppCompatTextView tvSeeReview) {
    super(bindingComponent, view, 0);
    this.ivReview = ivReview;
    this.containerLayout = containerLayout;
    this.trustStripTv = trustStripTv;
    this.tvSeeReview = tvSeeReview;
  }

  /** Inflates item_clinic_trust_review_strip_view, whose binding (ItemClinicTrustReviewStripViewBindingImpl) extends this class. */
  public static ItemClinicTrustReviewStripViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate is generic, so its return type is inferred here. The implied cast
    // fails with ClassCastException if the layout yields a different binding class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_clinic_trust_review_strip_view, parent, attachToParent);
  }
}
