package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

// =================================================
// Binding class for a rating card item.
// =================================================
public abstract class LayoutItemReviewArticleBinding extends androidx.databinding.ViewDataBinding {

    // Rating bar view
    public final CustomRatingBar ratingBar;

    // Image container frame
    public final FrameLayout imageContainer;

    // Image view
    public final AppCompatImageView imageView;

    // Bottom layout
    public final RelativeLayout bottomLayout;

    // Title text view
    public final TextView titleText;

    // Body text view
    public final TextView bodyText;

    // Footer text view
    public final TextView footerText;

    /**
     * Fixed at 0, as in the sibling binding classes; this class does not derive it from a layout.
     */
    public static final int sLayoutId = 0;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------
    public LayoutItemReviewArticleBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            CustomRatingBar ratingBar,
            FrameLayout imageContainer,
            AppCompatImageView imageView,
            RelativeLayout bottomLayout,
            TextView titleText,
            TextView bodyText,
            TextView footerText
    ) {
        // 0 matches the absence of nested bindings. All seven fields, including the rating bar and
        // the image container, are plain views. The fields are final, so each keeps the view
        // passed in for the life of the binding.
        super(bindingComponent, root, 0);

        // Store rating bar
        this.ratingBar = ratingBar;

        // Store image container
        this.imageContainer = imageContainer;

        // Store image view
        this.imageView = imageView;

        // Store bottom layout
        this.bottomLayout = bottomLayout;

        // Store title text
        this.titleText = titleText;

        // Store body text
        this.bodyText = bodyText;

        // Store footer text
        this.footerText = footerText;
    }

  /** Inflates layout_item_review_article, whose binding (LayoutItemReviewArticleBindingImpl) extends this class. */
  public static LayoutItemReviewArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.layout_item_review_article, parent, attachToParent);
  }
}
