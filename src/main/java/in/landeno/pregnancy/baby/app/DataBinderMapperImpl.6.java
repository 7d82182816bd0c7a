package in.landeno.pregnancy.baby.app;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import de.hdodenhof.circleimageview.CircleImageView;
import in.landeno.pregnancy.baby.app.ui.adapter.util.CustomScrollBar;
import in.landeno.pregnancy.baby.app.ui.customviews.CommentReplyView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBarPointDiff;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.customviews.emoji.EmojiSelector;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;

import nl.dionsegijn.konfetti.KonfettiView;

import helpers.PreferenceHelper;
import app.databinding.AboutDegreeBinding;
import app.databinding.AddAddressBinding;
import app.databinding.ArticleDetailBinding2;
import app.databinding.AudioPlayerBinding2;
import app.databinding.CartFillerBinding;
import app.databinding.ChatPopupBinding;
import app.databinding.CommentBoxBinding;
import app.databinding.CommentItemBinding3;
import app.databinding.ContestBinding2;
import app.databinding.ContestShareBinding;
import app.databinding.CtaCardBinding;
import app.databinding.DoctorInfoBinding;
import app.databinding.EmojiListBinding;
import bindings.EmptyCartBinding;
import app.databinding.EndorsedByBinding;
import bindings.EndorsedDoctorBinding;
import app.databinding.ExpertFeaturesDialogBinding;
import app.databinding.ExpertSlotsPopupBinding;
import app.databinding.ExtraImageBinding;
import app.databinding.FeaturedTagBinding;
import app.databinding.FooterCtaBinding;
import app.databinding.FormattedTextBinding;
import app.databinding.GenderSelectBinding3;
import app.databinding.GoToHomeBinding;
import app.databinding.HelpfulVoteBinding;
import app.databinding.HomeVideosSectionBinding;
import bindings.IncludeOfferStripBinding;
import app.databinding.MemberLevelBinding;
import app.databinding.MemoryFolderBinding;
import app.databinding.NativeAdBinding4;
import app.databinding.OfferPopupBinding4;
import app.databinding.OfferStripBinding;
import app.databinding.PaymentOptionsBinding;
import app.databinding.PaymentOptionsPopupBinding;
import app.databinding.PaymentSummaryBinding;
import app.databinding.PopupOfferBinding;
import app.databinding.PriceDetailBinding2;
import app.databinding.PriceDetailsBindingImpl;
import app.databinding.PrizeBinding;
import app.databinding.ProductCardBinding21;
import app.databinding.RectangularCtaBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.SamplingCartBinding;
import app.databinding.SecondaryCtaBinding;
import app.databinding.SolidRectangularCtaBinding;
import app.databinding.SolidSquircleCtaBinding;
import app.databinding.SquircleCtaBinding;
import app.databinding.StickyOfferBinding;
import app.databinding.TagBorderBinding;
import app.databinding.TrustStripBinding;
import app.databinding.VerticalCtaListBinding;
import app.databinding.VideosBinding;

/**
 * Maps an inflated layout root and its layout tag to the generated binding for that layout. Only
 * the layout ids that have a case in createBinding2 are handled. Any other id gets null back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated layout. layoutId selects the layout, and tag must equal
   * the exact tag string that this layout's root carries. A known id with any other tag, including
   * null, throws IllegalArgumentException. An id with no case returns null. Every branch that
   * builds through mapBindings follows the same order: map the views, construct the binding, raise
   * all dirty flags, clear the consumed tags, attach the binding to the root, then invalidate.
   */
  public static ViewDataBinding createBinding2(View view, int layoutId, Object tag) {
    // Cases match by value, so their order here means nothing; 655 after 656 is harmless. A new id
    // can go anywhere, but each id may appear only once, because duplicate case labels do not
    // compile.
    switch(layoutId) {
      case 669: {
        // The constant is on the left of equals, so a null tag compares false and reaches the
        // exception below instead of throwing NullPointerException.
        if ("layout/layout_coupon_offer_applicable_successful_popup_dialog_new_0".equals(tag)) {
          // The count is the size of the returned array and must be larger than every index read
          // below. Here it is 12 slots, indexes 0 to 11, with the root in slot 0. If the count
          // were 11, reading slot 11 would throw ArrayIndexOutOfBoundsException. The null second
          // argument means this layout has no included child bindings; case 664 shows the other
          // form.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 12, null, OfferPopupBinding4.VIEW_IDS);
          // Each cast must match the view type the layout declares at that slot. If the layout
          // changes a view's type, this line throws ClassCastException while the binding is being
          // created. Arguments follow the constructor's parameter order, not slot order, so the
          // slot numbers jump around.
          OfferPopupBinding4 binding = new OfferPopupBinding4(null, view, (CardView) boundViews[10]
              , (ImageView) boundViews[3]
              , (ImageView) boundViews[5]
              , (LottieAnimationView) boundViews[1]
              , (ConstraintLayout) boundViews[0]
              , (TextView) boundViews[6]
              , (TextView) boundViews[9]
              , (TextView) boundViews[7]
              , (TextView) boundViews[8]
              , (TextView) boundViews[11]);
          // -1L has all 64 bits set, so every dirty flag is raised, whichever bits this binding
          // actually uses. The first rebind therefore evaluates every expression instead of
          // skipping ones that look unchanged.
          binding.dirtyFlags = -1L;
          // The root's layout tag has already been matched above. It is cleared so the tag no
          // longer holds that string once the binding owns the view.
          binding.rootView.setTag(null);
          // Attaches this binding to the root view so it can be found from the view later. This
          // happens only after the fields and flags are set, so the binding is complete when it
          // becomes reachable.
          binding.setRootTag(view);
          // Schedules a pass over all binding expressions. Together with the flags raised above,
          // nothing is left showing only the layout's static values.
          binding.invalidateAll();
          return binding;
        }
        // Reached when the id is known but the tag differs. Examples are a root inflated from
        // another layout or a root whose tag was already cleared. The message is built from the
        // fixed text plus the received tag.
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_coupon_offer_applicable_successful_popup_dialog_new is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 670: {
        if ("layout/layout_coupon_offer_applicable_unsuccessful_popup_dialog_new_0".equals(tag)) {
          // 13 slots, highest index read 12, root in slot 0.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 13, null, PopupOfferBinding.VIEW_IDS);
          // The trailing null fills the constructor's last parameter. No view from the mapping
          // goes there.
          PopupOfferBinding binding = new PopupOfferBinding(view, (ImageView) boundViews[3]
              , (ImageView) boundViews[4]
              , (TextView) boundViews[12]
              , (TextView) boundViews[8]
              , (TextView) boundViews[10]
              , (ConstraintLayout) boundViews[0]
              , null);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_coupon_offer_applicable_unsuccessful_popup_dialog_new is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 661: {
        if ("layout/layout_comment_player_0".equals(tag)) {
          // This binding is built from a one-element view array and gets none of the mapping, flag
          // setting, tag clearing or root attachment this method does for other layouts.
          return new AudioPlayerBinding2(new View[] {view});
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_comment_player is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 662: {
        if ("layout/layout_comment_reply_0".equals(tag)) {
          // Same one-element array form as case 661. Nothing beyond the constructor call happens
          // here.
          return new CommentItemBinding3(new View[] {view});
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_comment_reply is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 663: {
        if ("layout/layout_common_new_cardview_offer_strip_0".equals(tag)) {
          // 8 slots, highest index read 6, root in slot 0 typed RelativeLayout.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, StickyOfferBinding.viewsWithIds);
          StickyOfferBinding binding = new StickyOfferBinding(null, view, (RelativeLayout) boundViews[0]
              , (TextView) boundViews[3]
              , (LinearLayout) boundViews[1]
              , (LinearLayout) boundViews[2]
              , (TextView) boundViews[4]
              , (TextView) boundViews[5]
              , (View) boundViews[6]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_common_new_cardview_offer_strip is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 664: {
        if ("layout/layout_common_shop_title_bar_0".equals(tag)) {
          // Passing INCLUDED_LAYOUTS lets the mapping put a child binding for an included layout
          // into a slot instead of a plain view. That is why slot 2 is cast to
          // IncludeOfferStripBinding below. 12 slots, highest index read 11.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 12, OfferStripBinding.INCLUDED_LAYOUTS, OfferStripBinding.VIEW_IDS);
          OfferStripBinding binding = new OfferStripBinding(null, view, (CardView) boundViews[0]
              , (FrameLayout) boundViews[7]
              , (AppCompatImageView) boundViews[4]
              , (AppCompatImageView) boundViews[8]
              , (AppCompatImageView) boundViews[11]
              , (IncludeOfferStripBinding) boundViews[2]
              , (RelativeLayout) boundViews[3]
              , (ConstraintLayout) boundViews[1]
              , (TextView) boundViews[9]
              , (TextView) boundViews[6]
              , (TextView) boundViews[10]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          // the included strip's binding points back at its container
          ViewDataBinding offerStrip = binding.offerStripBinding;
          // The child binding is read back from a field, so the link is only made when that field
          // is not null.
          if (offerStrip != null) {
            offerStrip.mContainingBinding = binding;
          }
          // In this layout the title bar also carried a tag, and it is cleared along with the
          // root's.
          binding.titleBarLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_common_shop_title_bar is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 665: {
        if ("layout/layout_common_toolbar_0".equals(tag)) {
          // 10 slots, highest index read 7. Slot 0 is the root and is not passed to the
          // constructor.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 10, null, MemoryFolderBinding.idViewMap);
          MemoryFolderBinding binding = new MemoryFolderBinding(null, view, (Button) boundViews[3]
              , (AppCompatImageView) boundViews[4]
              , (AppCompatImageView) boundViews[1]
              , (AppCompatImageView) boundViews[7]
              , (AppCompatImageView) boundViews[6]
              , (LinearLayout) boundViews[5]
              , (AppCompatTextView) boundViews[2]);
          binding.dirtyFlags = -1L;
          ((AppBarLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_common_toolbar is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 666: {
        if ("layout/layout_community_item_footer_cta_0".equals(tag)) {
          Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, FooterCtaBinding.VIEW_IDS);
          FooterCtaBinding binding = new FooterCtaBinding(null, view, (Button) boundViews[2]
              , (RelativeLayout) boundViews[0]
              , (TextView) boundViews[1]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_community_item_footer_cta is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 667: {
        if ("layout/layout_community_level_0".equals(tag)) {
          // 5 slots, highest index read 3, root in slot 0 typed CardView.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, MemberLevelBinding.viewIndexes);
          // Root view first, then the mapped views, then null for the last parameter, the same
          // shape as PopupOfferBinding above.
          MemberLevelBinding binding = new MemberLevelBinding(view, (TextView) boundViews[2]
              , (TextView) boundViews[3]
              , (AppCompatImageView) boundViews[1]
              , (CardView) boundViews[0], null);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_community_level is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 668: {
        if ("layout/layout_community_tags_feature_endorsed_0".equals(tag)) {
          // 4 slots, indexes 0 to 3 all read.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, FeaturedTagBinding.viewIds);
          FeaturedTagBinding binding = new FeaturedTagBinding(null, view, (CircleImageView) boundViews[1]
              , (RelativeLayout) boundViews[0]
              , (TextView) boundViews[3]
              , (TextView) boundViews[2]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_community_tags_feature_endorsed is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 653: {
        if ("layout/layout_cart_cta_strip_0".equals(tag)) {
          // The plain layout folder's version of this layout gets this binding class.
          return new PriceDetailBinding2(view);
        }
        // The same layout id also covers the layout-hi variant, the folder qualified for Hindi. It
        // maps to a different binding class, so code using this id can receive either type.
        if ("layout-hi/layout_cart_cta_strip_0".equals(tag)) {
          return new PaymentSummaryBinding(view);
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cart_cta_strip is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 654: {
        if ("layout/layout_cart_filler_product_0".equals(tag)) {
          // Built from the view alone; this method does no mapping or invalidation for it.
          return new ProductCardBinding21(view);
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cart_filler_product is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 656: {
        if ("layout/layout_cart_items_section_0".equals(tag)) {
          return new SamplingCartBinding(view);
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cart_items_section is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 655: {
        if ("layout/layout_cart_filler_section_0".equals(tag)) {
          // 6 slots, highest index read 5. Slot 1 is not passed on.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, CartFillerBinding.viewIndexById);
          CartFillerBinding binding = new CartFillerBinding(null, view, (ImageView) boundViews[2]
              , (RecyclerView) boundViews[5]
              , (TextView) boundViews[4]
              , (TextView) boundViews[3]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cart_filler_section is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 685: {
        if ("layout/layout_expert_slot_selection_popup_dialog_0".equals(tag)) {
          // 11 slots, highest index read 10. Slot 0 is the root, handled after construction.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 11, null, ExpertSlotsPopupBinding.viewIds);
          ExpertSlotsPopupBinding binding = new ExpertSlotsPopupBinding(null, view, (TextView) boundViews[10]
              , (ImageView) boundViews[1]
              , (RecyclerView) boundViews[7]
              , (RecyclerView) boundViews[9]
              , (TextView) boundViews[8]
              , (View) boundViews[4]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_expert_slot_selection_popup_dialog is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 700: {
        if ("layout/layout_item_home_digest_article_0".equals(tag)) {
          // 13 slots, highest index read 12. Slot 4 is the custom rating bar and must keep that
          // type in the layout.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 13, null, ReviewItemBinding.viewIds);
          ReviewItemBinding binding = new ReviewItemBinding(null, view, (CustomRatingBarPointDiff) boundViews[4]
              , (FrameLayout) boundViews[7]
              , (AppCompatImageView) boundViews[11]
              , (AppCompatImageView) boundViews[8]
              , (LinearLayout) boundViews[10]
              , (RelativeLayout) boundViews[0]
              , (TextView) boundViews[12]
              , (TextView) boundViews[6]
              , (TextView) boundViews[3]
              , (TextView) boundViews[5]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_item_home_digest_article is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 698: {
        if ("layout/layout_item_about_extras_0".equals(tag)) {
          // 3 slots: root, image, text.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ExtraImageBinding.SPARSE_VIEW_IDS);
          ExtraImageBinding binding = new ExtraImageBinding(null, view, (ImageView) boundViews[1]
              , (TextView) boundViews[2]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_item_about_extras is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 699: {
        if ("layout/layout_item_expert_about_section_0".equals(tag)) {
          // 5 slots, indexes 0 to 4 all read. Here the root is passed to the constructor as a
          // field.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, AboutDegreeBinding.VIEWS_BY_ID);
          AboutDegreeBinding binding = new AboutDegreeBinding(null, view, (ConstraintLayout) boundViews[0]
              , (CardView) boundViews[3]
              , (ImageView) boundViews[2]
              , (TextView) boundViews[4]
              , (TextView) boundViews[1]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_item_expert_about_section is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 697: {
        if ("layout/layout_home_article_details_activity_0".equals(tag)) {
          return new ArticleDetailBinding2(view);
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_home_article_details_activity is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 683: {
        if ("layout/layout_emoji_selector_0".equals(tag)) {
          // 2 slots. Only the list reaches the constructor, and the root LinearLayout's tag is
          // cleared through the array.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, EmojiListBinding.viewIds);
          EmojiListBinding binding = new EmojiListBinding(null, view, (RecyclerView) boundViews[1]);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_emoji_selector is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 691: {
        if ("layout/layout_formated_text_section_0".equals(tag)) {
          // 6 slots, indexes 0 to 5 all read.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, FormattedTextBinding.idViewMap);
          FormattedTextBinding binding = new FormattedTextBinding(null, view, (ConstraintLayout) boundViews[0]
              , (CardView) boundViews[3]
              , (ImageView) boundViews[4]
              , (ImageView) boundViews[1]
              , (TextView) boundViews[5]
              , (TextView) boundViews[2]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_formated_text_section is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 651: {
        if ("layout/layout_calendar_p2mnudge_0".equals(tag)) {
          return new GenderSelectBinding3(view);
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_calendar_p2mnudge is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 652: {
        if ("layout/layout_cart_and_ordersummary_trust_strip_0".equals(tag)) {
          return new TrustStripBinding(view);
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cart_and_ordersummary_trust_strip is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 692: {
        if ("layout/layout_general_bottom_sheet_detail_0".equals(tag)) {
          // 5 slots, highest index read 4.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, PriceDetailsBindingImpl.viewIds);
          // Slot 2 is a nested ConstraintLayout held as a field. The root in slot 0 is a separate
          // ConstraintLayout handled below.
          PriceDetailsBindingImpl binding = new PriceDetailsBindingImpl(null, view, (ConstraintLayout) boundViews[2]
              , (RecyclerView) boundViews[4]
              , (TextView) boundViews[1]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_general_bottom_sheet_detail is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 686: {
        if ("layout/layout_featured_endorsed_0".equals(tag)) {
          // 2 slots: root LinearLayout and one text view.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, EndorsedByBinding.VIEWS_BY_ID);
          EndorsedByBinding binding = new EndorsedByBinding(null, view, (LinearLayout) boundViews[0]
              , (VectorDrawableTextView) boundViews[1]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_featured_endorsed is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 687: {
        if ("layout/layout_featured_endorsed_doctor_type0_0".equals(tag)) {
          // 8 slots are filled, but only the root in slot 0 is passed to the constructor.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, DoctorInfoBinding.viewIds);
          DoctorInfoBinding binding = new DoctorInfoBinding(null, view, (LinearLayout) boundViews[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_featured_endorsed_doctor_type0 is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 680: {
        if ("layout/layout_custom_native_ads_0".equals(tag)) {
          // 8 slots, and again only slot 0 is passed on. The layout's root must be a NativeAdView
          // for this cast to hold.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, NativeAdBinding4.viewIndexes);
          NativeAdBinding4 binding = new NativeAdBinding4(null, view, (NativeAdView) boundViews[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_custom_native_ads is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 657: {
        if ("layout/layout_chat_with_us_bottom_popup_dialog_0".equals(tag)) {
          // 8 slots, highest index read 7.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, ChatPopupBinding.viewIds);
          ChatPopupBinding binding = new ChatPopupBinding(null, view, (ImageView) boundViews[1]
              , (TextView) boundViews[5]
              , (TextView) boundViews[7]
              , (TextView) boundViews[3]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_chat_with_us_bottom_popup_dialog is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 673: {
        if ("layout/layout_cta_border_rounded_0".equals(tag)) {
          // 2 slots. The root in slot 0 is passed to the constructor and also has its tag cleared
          // through rootView.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, TagBorderBinding.VIEWS_BY_ID);
          TagBorderBinding binding = new TagBorderBinding(view, (TextView) boundViews[1]
              , (ConstraintLayout) boundViews[0], null);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cta_border_rounded is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 679: {
        if ("layout/layout_cta_without_border_0".equals(tag)) {
          // 2 slots. The constructor takes only the text view, so the root's tag is cleared
          // through the array.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, SecondaryCtaBinding.VIEW_IDS);
          SecondaryCtaBinding binding = new SecondaryCtaBinding(null, view, (TextView) boundViews[1]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cta_without_border is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 671: {
        if ("layout/layout_cta_add_address_0".equals(tag)) {
          // 4 slots. Slot 1, a nested ConstraintLayout, is the only field. The root in slot 0 is
          // handled below.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, AddAddressBinding.viewsWithIds);
          AddAddressBinding binding = new AddAddressBinding(null, view, (ConstraintLayout) boundViews[1]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cta_add_address is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 677: {
        if ("layout/layout_cta_solid_rounded_0".equals(tag)) {
          // 3 slots: root, card, text.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, CtaCardBinding.VIEW_IDS);
          CtaCardBinding binding = new CtaCardBinding(null, view, (CardView) boundViews[1]
              , (TextView) boundViews[2]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cta_solid_rounded is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 674: {
        if ("layout/layout_cta_border_squircle_0".equals(tag)) {
          // Same shape as case 673: 2 slots, with the root passed in and a trailing null.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, SquircleCtaBinding.viewIds);
          SquircleCtaBinding binding = new SquircleCtaBinding(view, (TextView) boundViews[1]
              , (ConstraintLayout) boundViews[0], null);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cta_border_squircle is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 678: {
        if ("layout/layout_cta_solid_squircle_0".equals(tag)) {
          // Same shape as case 677: 3 slots, with a root ConstraintLayout that is not a field.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, SolidSquircleCtaBinding.idViewMap);
          SolidSquircleCtaBinding binding = new SolidSquircleCtaBinding(null, view, (CardView) boundViews[1]
              , (TextView) boundViews[2]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cta_solid_squircle is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 672: {
        if ("layout/layout_cta_border_rectangular_0".equals(tag)) {
          // Same shape as case 673, with its own view-id table.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, RectangularCtaBinding.VIEW_INDEXES);
          RectangularCtaBinding binding = new RectangularCtaBinding(view, (TextView) boundViews[1]
              , (ConstraintLayout) boundViews[0], null);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cta_border_rectangular is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 676: {
        if ("layout/layout_cta_solid_rectangular_0".equals(tag)) {
          // Same shape as case 677, with its own view-id table.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, SolidRectangularCtaBinding.sViewsWithIds);
          SolidRectangularCtaBinding binding = new SolidRectangularCtaBinding(null, view, (CardView) boundViews[1]
              , (TextView) boundViews[2]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cta_solid_rectangular is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 675: {
        if ("layout/layout_cta_list_section_0".equals(tag)) {
          // 2 slots. Only the list reaches the constructor.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, VerticalCtaListBinding.viewIds);
          VerticalCtaListBinding binding = new VerticalCtaListBinding(null, view, (RecyclerView) boundViews[1]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cta_list_section is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 682: {
        if ("layout/layout_diaper_fest_congratz_0".equals(tag)) {
          // 9 slots, highest index read 8. Slot 1 must be a KonfettiView and slot 4 a
          // CircularImageView; other view types fail the cast.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 9, null, PrizeBinding.VIEW_IDS);
          PrizeBinding binding = new PrizeBinding(null, view, (AppCompatTextView) boundViews[7]
              , (AppCompatTextView) boundViews[8]
              , (AppCompatTextView) boundViews[6]
              , (CircularImageView) boundViews[4]
              , (RelativeLayout) boundViews[0]
              , (AppCompatImageView) boundViews[5]
              , (AppCompatImageView) boundViews[2]
              , (KonfettiView) boundViews[1]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_diaper_fest_congratz is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 681: {
        if ("layout/layout_deleted_post_0".equals(tag)) {
          // 2 slots: root LinearLayout and one drawable text view.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, GoToHomeBinding.viewIndexById);
          GoToHomeBinding binding = new GoToHomeBinding(null, view, (LinearLayout) boundViews[0]
              , (VectorDrawableTextView) boundViews[1]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_deleted_post is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 658: {
        if ("layout/layout_cod_fee_popup_dialog_0".equals(tag)) {
          // 12 slots, highest index read 11. Four cards and six text views are passed in an order
          // that does not follow slot numbers.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 12, null, PaymentOptionsBinding.VIEW_ID_INDEX);
          PaymentOptionsBinding binding = new PaymentOptionsBinding(null, view, (CardView) boundViews[10]
              , (CardView) boundViews[8]
              , (CardView) boundViews[4]
              , (CardView) boundViews[6]
              , (AppCompatImageView) boundViews[1]
              , (TextView) boundViews[3]
              , (TextView) boundViews[11]
              , (TextView) boundViews[9]
              , (TextView) boundViews[5]
              , (TextView) boundViews[7]
              , (TextView) boundViews[2]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cod_fee_popup_dialog is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 659: {
        if ("layout/layout_cod_popup_dialog_0".equals(tag)) {
          // 12 slots, highest index read 11. Slots 1 and 3 are not passed on.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 12, null, PaymentOptionsPopupBinding.VIEW_INDEXES);
          PaymentOptionsPopupBinding binding = new PaymentOptionsPopupBinding(null, view, (CardView) boundViews[10]
              , (CardView) boundViews[4]
              , (CardView) boundViews[6]
              , (ImageView) boundViews[8]
              , (LinearLayout) boundViews[7]
              , (TextView) boundViews[9]
              , (TextView) boundViews[11]
              , (TextView) boundViews[5]
              , (TextView) boundViews[2]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_cod_popup_dialog is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 660: {
        if ("layout/layout_comment_box_0".equals(tag)) {
          // 19 slots, highest index read 17. This is the second-largest mapping here, and the
          // count must stay above 17.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 19, null, CommentBoxBinding.VIEWS_BY_ID);
          // Several slots hold custom views such as CommentReplyView, EmojiSelector and
          // SocialAutoCompleteTextView. Each must keep that exact type in the layout.
          CommentBoxBinding binding = new CommentBoxBinding(null, view, (CheckBox) boundViews[2]
              , (CommentReplyView) boundViews[4]
              , (EmojiSelector) boundViews[1]
              , (RelativeLayout) boundViews[6]
              , (SocialAutoCompleteTextView) boundViews[5]
              , (LinearLayout) boundViews[0]
              , (FrameLayout) boundViews[7]
              , (AppCompatImageView) boundViews[9]
              , (RelativeLayout) boundViews[17]
              , (ConstraintLayout) boundViews[3]
              , (RelativeLayout) boundViews[15]
              , (TextView) boundViews[14]
              , (TextView) boundViews[12]
              , (TextView) boundViews[13]
              , (VectorDrawableTextView) boundViews[16]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_comment_box is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 690: {
        if ("layout/layout_feed_detail_contest_top_0".equals(tag)) {
          // 3 slots, all read.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ContestBinding2.VIEW_IDS);
          ContestBinding2 binding = new ContestBinding2(null, view, (RelativeLayout) boundViews[0]
              , (TextView) boundViews[1]
              , (VectorDrawableTextView) boundViews[2]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_feed_detail_contest_top is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 689: {
        if ("layout/layout_feed_detail_contest_bottom_0".equals(tag)) {
          // 4 slots, all read.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ContestShareBinding.sViewsWithIds);
          ContestShareBinding binding = new ContestShareBinding(null, view, (CardView) boundViews[2]
              , (CardView) boundViews[3]
              , (RelativeLayout) boundViews[0]
              , (TextView) boundViews[1]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_feed_detail_contest_bottom is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 684: {
        if ("layout/layout_empty_cart_0".equals(tag)) {
          // 6 slots, highest index read 5. Root in slot 0 is handled after construction.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, EmptyCartBinding.viewIds);
          EmptyCartBinding binding = new EmptyCartBinding(null, view, (RecyclerView) boundViews[5]
              , (TextView) boundViews[3]
              , (TextView) boundViews[4]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_empty_cart is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 688: {
        if ("layout/layout_featured_endorsed_doctor_type2_0".equals(tag)) {
          // 8 slots, and only the root in slot 0 is passed on. Here the root must be a
          // RelativeLayout.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, EndorsedDoctorBinding.viewIds);
          EndorsedDoctorBinding binding = new EndorsedDoctorBinding(null, view, (RelativeLayout) boundViews[0]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_featured_endorsed_doctor_type2 is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 693: {
        if ("layout/layout_general_bottom_sheet_expert_0".equals(tag)) {
          // 7 slots, highest index read 6.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, ExpertFeaturesDialogBinding.viewIds);
          ExpertFeaturesDialogBinding binding = new ExpertFeaturesDialogBinding(null, view, (AppCompatImageView) boundViews[6]
              , (AppCompatImageView) boundViews[2]
              , (RecyclerView) boundViews[5]
              , (TextView) boundViews[4]
              , (View) boundViews[1]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_general_bottom_sheet_expert is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 694: {
        if ("layout/layout_general_videos_reel_view_0".equals(tag)) {
          // 21 slots, highest index read 20. This is the largest mapping in this method, so any
          // new slot in this layout needs the count raised here.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 21, null, VideosBinding.viewIds);
          VideosBinding binding = new VideosBinding(null, view, (View) boundViews[6]
              , (ConstraintLayout) boundViews[13]
              , (ConstraintLayout) boundViews[8]
              , (CustomScrollBar) boundViews[17]
              , (CardView) boundViews[18]
              , (ConstraintLayout) boundViews[1]
              , (ConstraintLayout) boundViews[2]
              , (ImageView) boundViews[3]
              , (AppCompatImageView) boundViews[20]
              , (View) boundViews[12]
              , (View) boundViews[11]
              , (ConstraintLayout) boundViews[0]
              , (RecyclerView) boundViews[14]
              , (ConstraintLayout) boundViews[16]
              , (AppCompatImageView) boundViews[7]
              , (AppCompatImageView) boundViews[15]
              , (AppCompatTextView) boundViews[4]
              , (TextView) boundViews[9]
              , (TextView) boundViews[10]
              , (AppCompatTextView) boundViews[5]
              , (TextView) boundViews[19]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_general_videos_reel_view is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 695: {
        if ("layout/layout_general_videos_reel_view_v2_0".equals(tag)) {
          // 7 slots, highest index read 6.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, HomeVideosSectionBinding.viewIds);
          HomeVideosSectionBinding binding = new HomeVideosSectionBinding(null, view, (CardView) boundViews[5]
              , (ConstraintLayout) boundViews[0]
              , (RecyclerView) boundViews[4]
              , (TextView) boundViews[6]);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_general_videos_reel_view_v2 is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
      case 696: {
        if ("layout/layout_helpful_review_section_0".equals(tag)) {
          // 6 slots, highest index read 5. Root in slot 0 is a ConstraintLayout that is not a
          // field.
          Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, HelpfulVoteBinding.viewIds);
          HelpfulVoteBinding binding = new HelpfulVoteBinding(null, view, (LinearLayout) boundViews[2]
              , (LinearLayout) boundViews[5]
              , (TextView) boundViews[1]
              , (TextView) boundViews[4]
              , (TextView) boundViews[3]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String errorMessage = PreferenceHelper.invalidTagMessage(tag, "The tag for layout_helpful_review_section is invalid. Received: " );
        throw new IllegalArgumentException(errorMessage);
      }
    }
    // Every id without a case lands here. Callers must treat null as "this layout is not handled
    // here" rather than as a failed binding.
    return null;
  }
}
