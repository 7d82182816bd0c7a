/*
 * Holds typed references to the views of a feed question item, so callers can reach them without
 * looking them up. The subclass ListItemFeedQuestionBlockNewBindingImpl builds an array of views
 * from the inflated layout and passes the entries by position into the constructor, which stores
 * each in a final field. Besides plain views, it keeps the bindings of seven included layouts. The
 * subclass links these to itself and drives them whenever it invalidates, executes bindings or
 * receives a lifecycle owner. Three extra fields alias views already stored, so two names reach
 * the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CategoryRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

public abstract class ListItemFeedQuestionBlockNewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Custom views are stored as given; unlike the include fields below, they carry no binding of
   * their own.
   */
  public final CategoryRepostView categoryRepost;

  public final ClinicRepostView clinicRepost;

  public final CustomPostView customPost;

  public final CardView cardPrimary;

  public final CardView cardSecondary;

  public final AppCompatImageView imageHeader;

  public final RelativeLayout headerLayout;

  public final FrameLayout frameContainer;

  /**
   * This is the binding of an included layout rather than a view; the subclass registers it as a
   * contained binding, so its rebind requests go through this item.
   */
  public final LayoutCommunityItemFooterCtaBinding mediaInclude;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageFour;

  public final CircleImageView circleAvatar;

  public final LayoutAdStripCommunityBinding bodyInclude;

  public final LayoutAdStripCommunity2Binding footerInclude;

  public final LayoutFeaturedEndorsedBinding actionsInclude;

  public final LayoutFeedDetailContestBottomBinding statsInclude;

  public final LayoutFeedDetailContestTopBinding extraInclude;

  public final LinearLayout bodyLayout;

  public final TextView textTitle;

  public final ProductRepostNewView productRepost;

  public final RelativeLayout footerLayout;

  public final RecyclerView recyclerItems;

  public final TextView textSubtitle;

  public final VectorDrawableTextView vectorText;

  public final TextView textOne;

  public final TextView textTwo;

  public final SocialTextView socialText;

  public final TextView textThree;

  public final TextView textFour;

  public final ViewNowTripBinding dataInclude;

  /**
   * Parameters are positional: the subclass casts entries of the mapped view array in exactly this
   * order, so inserting or reordering a parameter shifts every later view into the wrong field.
   * For example, array slot 17 arrives as textTitle and slot 19 as imageTwo.
   */
  public ListItemFeedQuestionBlockNewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CategoryRepostView categoryRepost,
      ClinicRepostView clinicRepost, CustomPostView customPost, CardView cardPrimary, CardView cardSecondary,
      AppCompatImageView imageHeader, RelativeLayout headerLayout, FrameLayout frameContainer,
      LayoutCommunityItemFooterCtaBinding mediaInclude, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour, CircleImageView circleAvatar,
      LayoutAdStripCommunityBinding bodyInclude, LayoutAdStripCommunity2Binding footerInclude, LayoutFeaturedEndorsedBinding actionsInclude,
      LayoutFeedDetailContestBottomBinding statsInclude, LayoutFeedDetailContestTopBinding extraInclude, LinearLayout bodyLayout, TextView textTitle,
      ProductRepostNewView productRepost, RelativeLayout footerLayout, RecyclerView recyclerItems,
      TextView textSubtitle, VectorDrawableTextView vectorText, TextView textOne, TextView textTwo,
      SocialTextView socialText, TextView textThree, TextView textFour, ViewNowTripBinding dataInclude) {
    // The 7 is the library's local field count, the number of observer slots reserved for this
    // binding.
    super(_bindingComponent, _root, 7);
    this.categoryRepost = categoryRepost;
    this.clinicRepost = clinicRepost;
    this.customPost = customPost;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.imageHeader = imageHeader;
    this.headerLayout = headerLayout;
    this.frameContainer = frameContainer;
    this.mediaInclude = mediaInclude;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.circleAvatar = circleAvatar;
    this.bodyInclude = bodyInclude;
    this.footerInclude = footerInclude;
    this.actionsInclude = actionsInclude;
    this.statsInclude = statsInclude;
    this.extraInclude = extraInclude;
    this.bodyLayout = bodyLayout;
    this.textTitle = textTitle;
    this.productRepost = productRepost;
    this.footerLayout = footerLayout;
    this.recyclerItems = recyclerItems;
    this.textSubtitle = textSubtitle;
    this.vectorText = vectorText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.socialText = socialText;
    this.textThree = textThree;
    this.textFour = textFour;
    this.dataInclude = dataInclude;
    // These are assigned after the primary fields from the same arguments, so weekText and
    // textTitle are one TextView; a change made through either name shows through the other.
    this.weekText = textTitle;
    this.timestampText = textSubtitle;
    this.ellipseButton = imageTwo;
  }

  /**
   * textTitle (preg_time, as the mapper's binding of this layout passes it) under the name the
   * question detail holder reads when it shows the poster's pregnancy week.
   */
  public final TextView weekText;

  /** textSubtitle (timeComment) under the name the question detail holder sets the post time on. */
  public final TextView timestampText;

  /** imageTwo (ivMoreOptions) under the name the question detail holder hands its ellipsis clicks from. */
  public final AppCompatImageView ellipseButton;
}
