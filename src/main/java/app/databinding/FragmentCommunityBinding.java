/*
 * Abstract holder for a layout with thirty-three views, including an app bar, tabs, a pager, a
 * Lottie animation and many icon and text views. It also holds two nested bindings, a
 * TopStripBinding and a NuxBottomStripBinding. The constructor copies each argument into a public
 * final field, and callers reach views through these fields. FragmentCommunityBindingImpl feeds
 * the constructor with casts from its mapped view array, so the parameter order decides which slot
 * lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCommunityBinding extends androidx.databinding.ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ConstraintLayout topContainer;

  public final ConstraintLayout bottomContainer;

  public final RelativeLayout headerLayout;

  public final ShapeableImageView avatarImage;

  public final TextView titleText;

  public final ImageView iconImage;

  public final CardView cardView;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final TextView subtitleText;

  /**
   * This field holds a nested binding for an included layout, with its own views and flags. The
   * subclass forwards invalidation, execution, pending checks and the lifecycle owner to it.
   */
  public final TopStripBinding includedLayout;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final CircleImageView circleAvatar;

  public final AppCompatImageView fourthIcon;

  public final AppCompatImageView fifthIcon;

  public final LinearLayout leftColumn;

  public final LinearLayout rightColumn;

  public final LottieAnimationView lottieView;

  public final FrameLayout overlayFrame;

  public final TextView captionText;

  /**
   * Second nested binding, of type NuxBottomStripBinding. The subclass treats it the same way as
   * includedLayout.
   */
  public final NuxBottomStripBinding includedToolbar;

  public final RelativeLayout toolbarContainer;

  public final TextView footerText;

  public final TabLayout tabLayout;

  public final TextView counterText;

  public final TextView infoText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView detailText;

  public final TextView hintText;

  public final View dividerView;

  public final ViewPager pager;

  /**
   * Subclasses follow this parameter order. Many arguments share a type, so a swap still compiles
   * but stores views in the wrong fields.
   */
  public FragmentCommunityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBarLayout, ConstraintLayout topContainer, ConstraintLayout bottomContainer,
      RelativeLayout headerLayout, ShapeableImageView avatarImage, TextView titleText,
      ImageView iconImage, CardView cardView, FrameLayout leftFrame, FrameLayout rightFrame,
      TextView subtitleText, TopStripBinding includedLayout, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, AppCompatImageView thirdIcon, CircleImageView circleAvatar,
      AppCompatImageView fourthIcon, AppCompatImageView fifthIcon, LinearLayout leftColumn,
      LinearLayout rightColumn, LottieAnimationView lottieView, FrameLayout overlayFrame,
      TextView captionText, NuxBottomStripBinding includedToolbar, RelativeLayout toolbarContainer,
      TextView footerText, TabLayout tabLayout, TextView counterText, TextView infoText,
      TextView labelText, TextView valueText, TextView detailText, TextView hintText,
      View dividerView, ViewPager pager) {
    // This class holds two nested bindings, includedLayout and includedToolbar, and passes 2.
    // FragmentGroupBinding, with one, passes 1, and holders with none pass 0.
    super(_bindingComponent, _root, 2);
    // Each argument is stored without checks, so a null passed in only shows up when that field is
    // used.
    this.appBarLayout = appBarLayout;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.subtitleText = subtitleText;
    // Nested bindings are stored just like the views. The subclass null-checks them before
    // registering them as contained bindings.
    this.includedLayout = includedLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.circleAvatar = circleAvatar;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.lottieView = lottieView;
    this.overlayFrame = overlayFrame;
    this.captionText = captionText;
    this.includedToolbar = includedToolbar;
    this.toolbarContainer = toolbarContainer;
    this.footerText = footerText;
    this.tabLayout = tabLayout;
    this.counterText = counterText;
    this.infoText = infoText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.hintText = hintText;
    this.dividerView = dividerView;
    this.pager = pager;
  }
}
