/*
 * Holds the views and nested bindings of one profile layout as 25 public final fields, which a
 * subclass fills through a single constructor. The subclass finds and casts each view or nested
 * binding, and this class only stores them. It passes 7 as the third argument of the
 * ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract holder for the views and nested bindings of one layout. Every field is final and set
 * once in the constructor, so a subclass cannot swap a view later.
 */
public abstract class FragmentProfileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * This field, the next five and summaryCard hold nested bindings rather than views, seven in
   * all.
   */
  @NonNull
  public final LayoutLoadingAnimBinding profileHeader;

  @NonNull
  public final LayoutBadgeProfileBinding userInfo;

  @NonNull
  public final LayoutCommunityLevelBinding actionBar;

  @NonNull
  public final ComponentParentCompleteProfileBinding contentLayout;

  @NonNull
  public final ProfileScreenBinding shareRow;

  @NonNull
  public final ContentLevelNStageBinding footerBar;

  /**
   * The four CardView fields, the four icon fields and the seven row fields each share a type, so
   * code that swaps two of them still compiles.
   */
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final TopStripBinding summaryCard;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The parameters follow the field declaration order one to one, so a subclass must pass values
   * in exactly this order.
   */
  public FragmentProfileBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, LayoutLoadingAnimBinding profileHeader, LayoutBadgeProfileBinding userInfo,
      LayoutCommunityLevelBinding actionBar, ComponentParentCompleteProfileBinding contentLayout, ProfileScreenBinding shareRow,
      ContentLevelNStageBinding footerBar, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour,
      TopStripBinding summaryCard, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, AppCompatImageView iconFour, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven,
      TextView titleText, TextView subtitleText) {
    // Passes 7 as the second argument, where the other base bindings here pass 0.
    super(_bindingComponent, _root, 7);
    // Each final field is assigned once here with no check, so the base holds exactly what the
    // subclass cast.
    this.appBar = appBar;
    this.profileHeader = profileHeader;
    this.userInfo = userInfo;
    this.actionBar = actionBar;
    this.contentLayout = contentLayout;
    this.shareRow = shareRow;
    this.footerBar = footerBar;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.summaryCard = summaryCard;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
