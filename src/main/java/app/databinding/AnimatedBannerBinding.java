package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the banner's views. All fields are final and stored as passed, including nulls.
 */
public abstract class AnimatedBannerBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final com.airbnb.lottie.LottieAnimationView startAnimation;
  public final com.airbnb.lottie.LottieAnimationView endAnimation;
  public final android.widget.RelativeLayout topContainer;
  public final android.widget.LinearLayout bottomContainer;
  public final android.widget.RelativeLayout badgeContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final TextView counterText;
  /**
   * Four TextViews, two animation views and two RelativeLayouts share types. Argument order alone
   * decides which view each field gets.
   */
  public AnimatedBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , TextView titleText
    , TextView subtitleText
    , TextView valueText
    , com.airbnb.lottie.LottieAnimationView startAnimation
    , com.airbnb.lottie.LottieAnimationView endAnimation
    , android.widget.RelativeLayout topContainer
    , android.widget.LinearLayout bottomContainer
    , android.widget.RelativeLayout badgeContainer
    , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    , TextView counterText
  ) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.startAnimation = startAnimation;
    this.endAnimation = endAnimation;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.badgeContainer = badgeContainer;
    this.contentLayout = contentLayout;
    this.counterText = counterText;
  }
}
