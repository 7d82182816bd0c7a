/*
 * Abstract binding for the multiple-banner card layout, holding twenty-one views (layouts, cards,
 * images and texts) in final fields that its constructor assigns once. The static inflate() builds
 * the concrete binding from item_main_multiple_banner_card via DataBindingUtil. The field names
 * differ from the view ids passed by ItemMainMultipleBannerCardBindingImpl, so which view lands in
 * which field is set purely by argument order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMainMultipleBannerCardBinding extends ViewDataBinding {
  /**
   * ZERO is a blank final that gets its only value, 0, in the static block below.
   */
  public static final int ZERO;

  /**
   * Receives bannerCl from the Impl constructor.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final ConstraintLayout contentLayout;

  public final TextView subtitleText;

  /**
   * Receives cvNo, while secondaryCard below receives cvYes.
   */
  public final CardView primaryCard;

  public final CardView secondaryCard;

  public final AppCompatImageView badgeIcon;

  public final ConstraintLayout badgeLayout;

  public final TextView badgeText;

  public final AppCompatTextView actionText;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final LinearLayout footerLayout;

  public final ConstraintLayout bottomLayout;

  public final CardView bottomCard;

  public final AppCompatImageView bottomIcon;

  public final ConstraintLayout bottomContainer;

  /**
   * labelText, valueText and hintText receive subheadingBanner, tvEdit and tvYes, in that order.
   */
  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  static {
    ZERO = 0;
  }

  public ItemMainMultipleBannerCardBinding(final DataBindingComponent bindingComponent,
      final View root_,
      final ConstraintLayout rootLayout, final AppCompatImageView iconImage,
      final AppCompatTextView titleText, final ConstraintLayout contentLayout,
      final TextView subtitleText, final CardView primaryCard, final CardView secondaryCard,
      final AppCompatImageView badgeIcon, final ConstraintLayout badgeLayout,
      final TextView badgeText, final AppCompatTextView actionText, final ImageView leftImage,
      final ImageView rightImage, final LinearLayout footerLayout,
      final ConstraintLayout bottomLayout, final CardView bottomCard,
      final AppCompatImageView bottomIcon, final ConstraintLayout bottomContainer,
      final TextView labelText, final TextView valueText, final TextView hintText) {
    // The second argument is 0 here, as in every binding in this package except
    // ViewPdpBannerBinding.
    super(bindingComponent, root_, 0);
    // Each field is assigned from the parameter at the same position; swapping two arguments of
    // the same type in a caller still compiles but stores the wrong view.
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.badgeIcon = badgeIcon;
    this.badgeLayout = badgeLayout;
    this.badgeText = badgeText;
    this.actionText = actionText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.bottomCard = bottomCard;
    this.bottomIcon = bottomIcon;
    this.bottomContainer = bottomContainer;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

    /** Inflates R.layout.item_main_multiple_banner_card, whose binding this is. */
    public static ItemMainMultipleBannerCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No cast is written: the generic return of DataBindingUtil.inflate is inferred as this
        // type, and a different binding for this layout would still throw ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_multiple_banner_card, parent, attachToParent);
    }
}
