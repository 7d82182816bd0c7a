/*
 * Exposes fourteen views of a winner item as final fields: three constraint layouts, two shaped
 * images, an icon, a progress bar, a relative layout and six text views. ItemUserWinnerBindingImpl
 * builds it from a mapped view array and passes the views in constructor order, so that order
 * decides which view lands in each field.
 */
package app.databinding;

public abstract class ItemUserWinnerBinding extends androidx.databinding.ViewDataBinding {

  public static final int NONE;

  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout shimmerLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout userImageLayout;
  public final com.google.android.material.imageview.ShapeableImageView avatarImage;
  public final com.google.android.material.imageview.ShapeableImageView coverImage;
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  public final android.widget.ProgressBar loadingBar;
  public final android.widget.RelativeLayout toolbarLayout;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  /**
   * This field is typed as a plain TextView, unlike the other text fields, so the subclass may
   * pass any TextView here.
   */
  public final android.widget.TextView subtitleText;
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  public final androidx.appcompat.widget.AppCompatTextView amountText;
  public final androidx.appcompat.widget.AppCompatTextView actionText;
  public final androidx.appcompat.widget.AppCompatTextView footerText;

  static {
    NONE = 0;
  }

    /**
     * The parameters are positional, so swapping two views of the same type at a call site
     * compiles but fills the wrong fields.
     */
    public ItemUserWinnerBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
      , androidx.constraintlayout.widget.ConstraintLayout containerLayout
      , androidx.constraintlayout.widget.ConstraintLayout shimmerLayout
      , androidx.constraintlayout.widget.ConstraintLayout userImageLayout
      , com.google.android.material.imageview.ShapeableImageView avatarImage
      , com.google.android.material.imageview.ShapeableImageView coverImage
      , androidx.appcompat.widget.AppCompatImageView iconImage
      , android.widget.ProgressBar loadingBar
      , android.widget.RelativeLayout toolbarLayout
      , androidx.appcompat.widget.AppCompatTextView titleText
      , android.widget.TextView subtitleText
      , androidx.appcompat.widget.AppCompatTextView priceText
      , androidx.appcompat.widget.AppCompatTextView amountText
      , androidx.appcompat.widget.AppCompatTextView actionText
      , androidx.appcompat.widget.AppCompatTextView footerText
      ) {
        // The 0 passed to the base class is the count of observable fields, so this binding reacts
        // to no field changes.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.shimmerLayout = shimmerLayout;
        this.userImageLayout = userImageLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.loadingBar = loadingBar;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

}
