/*
 * Abstract data binding that exposes the views of the week selector layout, and the binding of its
 * included top strip, as public final fields for calling code. A subclass maps the inflated tree
 * and passes each view to the constructor in order. The constructor stores each one in its
 * matching field and does no binding work.
 */
package app.databinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

public abstract class ActivityWeekSelectorNewBinding extends androidx.databinding.ViewDataBinding {

  public final androidx.cardview.widget.CardView cardRoot;
  /**
   * This holds a binding object, not a view. ActivityWeekSelectorNewBindingImpl links it as a
   * contained binding and passes invalidation and the lifecycle owner on to it.
   */
  public final TopStripBinding includedLayout;
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  public final androidx.appcompat.widget.AppCompatImageView secondIconImage;
  public final androidx.constraintlayout.widget.ConstraintLayout headingLayout;
  public final ShimmerFrameLayout shimmerLayout;
  public final android.widget.ProgressBar loadingBar;
  public final androidx.recyclerview.widget.RecyclerView itemList;
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
  public final VectorDrawableTextView headingText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView captionText;
  public final android.widget.TextView detailText;


    /**
     * Arguments are positional and several share a type, so the compiler cannot catch two swapped
     * views; the Impl passes mapped slots in exactly this order, and any change here must be
     * mirrored there.
     */
    public ActivityWeekSelectorNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
      , androidx.cardview.widget.CardView cardRoot
      , TopStripBinding includedLayout
      , androidx.appcompat.widget.AppCompatImageView iconImage
      , androidx.appcompat.widget.AppCompatImageView secondIconImage
      , androidx.constraintlayout.widget.ConstraintLayout headingLayout
      , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
      , android.widget.ProgressBar loadingBar
      , androidx.recyclerview.widget.RecyclerView itemList
      , androidx.constraintlayout.widget.ConstraintLayout footerLayout
      , in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView headingText
      , android.widget.TextView subtitleText
      , android.widget.TextView captionText
      , android.widget.TextView detailText
      ) {
        // 1 reserves one local field id for observable fields; the Impl's onFieldChange() returns
        // false for any id.
        super(_bindingComponent, _root, 1);
        this.cardRoot = cardRoot;
        this.includedLayout = includedLayout;
        this.iconImage = iconImage;
        this.secondIconImage = secondIconImage;
        this.headingLayout = headingLayout;
        this.shimmerLayout = shimmerLayout;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.headingText = headingText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.detailText = detailText;
    }

}
