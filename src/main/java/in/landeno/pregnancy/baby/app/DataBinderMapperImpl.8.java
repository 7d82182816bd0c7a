package in.landeno.pregnancy.baby.app;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;
import in.landeno.pregnancy.baby.app.ui.customviews.CategoryRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CircularBorderView;
import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

import util.PreferenceHelper;
import p4.a_2;
import p4.f_2;
import app.databinding.TwoTextBinding;
import app.databinding.BadgeItemBinding;
import app.databinding.VideoArticleCardBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.RelatedTopicsBindingImpl;
import app.databinding.BadgeEarnedBinding;
import app.databinding.ImageGifFeedBinding;
import app.databinding.TagItemBinding;
import app.databinding.EndorsedBinding;
import app.databinding.TotalPayableBinding;
import app.databinding.BadgeLineBinding;
import app.databinding.CommunityItemBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.OfferDetailBinding;
import app.databinding.ItemTagBindingImpl;
import app.databinding.NativeAdBinding2;
import app.databinding.BadgeItemBinding2;
import app.databinding.ArticleCardBinding2;
import app.databinding.ArticleFooterBinding;
import app.databinding.CommunityPostBinding;
import app.databinding.AddressPopupBinding;
import app.databinding.CommentTextBinding;
import app.databinding.CommunityItemBinding2;
import app.databinding.StageCardBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.ErrorTextBinding;
import app.databinding.StoryCommentBinding;
import app.databinding.TagItemBinding2;
import app.databinding.ListViewAllTopicsItemsBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.ReactionBinding;
import app.databinding.SlotDayBinding;
import app.databinding.FeaturedEndorsedBinding;
import app.databinding.TagFollowBinding;
import app.databinding.SavedForLaterItemBinding;
import app.databinding.SlotsBinding;
import app.databinding.CommunityPostBinding2;
import app.databinding.UploadMemoryBinding;
import app.databinding.ButtonBaseBinding;
import app.databinding.CouponPopupBindingImpl;
import app.databinding.SlotsBindingImpl;
import app.databinding.PollCardBinding;
import app.databinding.GenderSelectBinding5;
import app.databinding.WrittenByBinding;
import app.databinding.TagDetailsBinding;
import app.databinding.CommunityFeedItemBinding;
import app.databinding.AdStripBinding;
import app.databinding.CoinStripBinding2;
import app.databinding.GroupItemBinding;
import app.databinding.GroupMemberBinding;
import app.databinding.CashStripBinding;
import app.databinding.RecyclerHeadingBinding;
import app.databinding.LoadingBinding2;
import app.databinding.ItemTwoTextBaseBinding;
import app.databinding.CoinStripBinding3;
import app.databinding.FeedCardBinding2;
import app.databinding.LoaderBinding2;

/**
 * Maps layout ids to binding instances for the layouts handled here. A binding's class name need
 * not follow its layout's name (757 returns RatingDialogBinding for
 * layout_voice_feature_unlocked), so the tag string, not the class name, is what ties an id to its
 * layout.
 */
public class DataBinderMapperImpl extends a_2 {
  // Creates the binding for layouts 751 to 800 once the root view's tag matches the layout.
  public static f_2 createBinding3(View view, int layoutId, Object tag) {
    // Each id accepts exactly one tag, the "layout/<name>_0" form. A null tag, another layout's
    // tag or another suffix all throw. Ids outside 751 to 800 skip every case and get null instead
    // of an exception.
    switch(layoutId) {
      case 751: {
        // equals is called on the literal, so a null tag compares false and reaches the throw
        // below rather than causing a NullPointerException.
        if ("layout/layout_topics_related_to_article_0".equals(tag)) {
          // This binding is built from the view alone, and no index array is read in this method
          // for this layout. The other single-constructor cases follow the same pattern.
          return new RelatedTopicsBindingImpl(view);
        }
        // The message names the layout and includes the tag actually received, so a view from the
        // wrong layout can be told apart from a view with no tag.
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_topics_related_to_article is invalid. Received: "));
      }
      case 752: {
        if ("layout/layout_total_payable_price_0".equals(tag)) {
          return new TotalPayableBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_total_payable_price is invalid. Received: "));
      }
      case 753: {
        if ("layout/layout_unclaimed_offer_0".equals(tag)) {
          return new OfferDetailBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_unclaimed_offer is invalid. Received: "));
      }
      case 754: {
        if ("layout/layout_unified_google_ads_0".equals(tag)) {
          return new NativeAdBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_unified_google_ads is invalid. Received: "));
      }
      case 755: {
        if ("layout/layout_verify_address_popup_dialog_0".equals(tag)) {
          return new AddressPopupBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_verify_address_popup_dialog is invalid. Received: "));
      }
      case 756: {
        if ("layout/layout_verify_otp_popup_dialog_0".equals(tag)) {
          return new OtpVerificationBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_verify_otp_popup_dialog is invalid. Received: "));
      }
      case 757: {
        if ("layout/layout_voice_feature_unlocked_0".equals(tag)) {
          return new RatingDialogBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_voice_feature_unlocked is invalid. Received: "));
      }
      case 758: {
        if ("layout/layout_wishlist_items_section_0".equals(tag)) {
          return new SavedForLaterItemBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_wishlist_items_section is invalid. Received: "));
      }
      case 759: {
        if ("layout/layout_won_offer_popup_dialog_0".equals(tag)) {
          return new CouponPopupBindingImpl(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_won_offer_popup_dialog is invalid. Received: "));
      }
      case 760: {
        if ("layout/layout_written_by_0".equals(tag)) {
          return new WrittenByBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_written_by is invalid. Received: "));
      }
      case 761: {
        if ("layout/layout_you_will_earn_gift_plus_coins_0".equals(tag)) {
          return new CoinStripBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_you_will_earn_gift_plus_coins is invalid. Received: "));
      }
      case 762: {
        if ("layout/layout_you_will_earn_x_cash_strip_0".equals(tag)) {
          return new CashStripBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_you_will_earn_x_cash_strip is invalid. Received: "));
      }
      case 763: {
        if ("layout/layout_you_will_earn_x_coins_strip_0".equals(tag)) {
          return new CoinStripBinding3(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for layout_you_will_earn_x_coins_strip is invalid. Received: "));
      }
      case 764: {
        if ("layout/list_all_badges_0".equals(tag)) {
          return new BadgeItemBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_all_badges is invalid. Received: "));
      }
      case 765: {
        if ("layout/list_all_badges_title_0".equals(tag)) {
          return new BadgeEarnedBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_all_badges_title is invalid. Received: "));
      }
      case 766: {
        if ("layout/list_all_topics_title_0".equals(tag)) {
          return new BadgeLineBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_all_topics_title is invalid. Received: "));
      }
      case 767: {
        if ("layout/list_badges_0".equals(tag)) {
          return new BadgeItemBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_badges is invalid. Received: "));
      }
      case 768: {
        if ("layout/list_duplicate_ques_0".equals(tag)) {
          return new CommentTextBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_duplicate_ques is invalid. Received: "));
      }
      case 769: {
        if ("layout/list_empty_view_0".equals(tag)) {
          return new ErrorTextBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_empty_view is invalid. Received: "));
      }
      case 770: {
        if ("layout/list_expert_date_slot_item_0".equals(tag)) {
          Object viewsWithIds = SlotDayBinding.sViewsWithIds;
          // The count is one more than the highest index read below: 3 here, for indices 0 to 2. A
          // view added to this layout needs both a new index and a raised count.
          Object[] bindings = f_2.Q(view, 3, null, SlotDayBinding.sViewsWithIds);
          // Each index must hold an element of the cast type. If the element at that position
          // changes type, this throws ClassCastException.
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text1 = (TextView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          // Arguments follow the constructor's parameter order, not the index order: text1 and
          // text2 come before constraint0.
          SlotDayBinding binding = new SlotDayBinding(view, text1, text2, constraint0, null);
          // -1L has all 64 bits set, so every dirty flag starts raised and the first pass treats
          // every value as changed.
          binding.mDirtyFlags = -1L;
          // Tags are cleared once the element is held in a field. Later code cannot read the tag
          // back from this element.
          binding.rootLayout.setTag(null);
          // In every case these two calls are the last steps, after all fields, tags and
          // back-pointers are set. New cases keep that order.
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_expert_date_slot_item is invalid. Received: "));
      }
      case 771: {
        if ("layout/list_expert_fragmet_time_slot_item_0".equals(tag)) {
          Object viewsWithIds = SlotsBinding.sViewsWithIds;
          // Count 2 covers indices 0 and 1.
          Object[] bindings = f_2.Q(view, 2, null, SlotsBinding.sViewsWithIds);
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text1 = (TextView) bindings[1];
          // Layout 771 uses SlotsBinding and layout 772 uses SlotsBindingImpl. They are built the
          // same way but remain separate classes, and each id keeps its own.
          SlotsBinding binding = new SlotsBinding(view, text1, constraint0, null);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_expert_fragmet_time_slot_item is invalid. Received: "));
      }
      case 772: {
        if ("layout/list_expert_time_slot_item_0".equals(tag)) {
          Object viewsWithIds = SlotsBindingImpl.sViewsWithIds;
          Object[] bindings = f_2.Q(view, 2, null, SlotsBindingImpl.sViewsWithIds);
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text1 = (TextView) bindings[1];
          SlotsBindingImpl binding = new SlotsBindingImpl(view, text1, constraint0, null);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_expert_time_slot_item is invalid. Received: "));
      }
      case 773: {
        if ("layout/list_feed_ask_anonymously_0".equals(tag)) {
          return new TagDetailsBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_feed_ask_anonymously is invalid. Received: "));
      }
      case 774: {
        if ("layout/list_item_all_tags_0".equals(tag)) {
          Object viewsWithIds = GroupItemBinding.sViewsWithIds;
          // Count 11 covers indices 0 to 10.
          Object[] bindings = f_2.Q(view, 11, null, GroupItemBinding.sViewsWithIds);
          CheckBox checkBox6 = (CheckBox) bindings[6];
          CardView card1 = (CardView) bindings[1];
          CardView card7 = (CardView) bindings[7];
          CardView card0 = (CardView) bindings[0];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          FrameLayout frame8 = (FrameLayout) bindings[8];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ProgressBar progress10 = (ProgressBar) bindings[10];
          TextView text4 = (TextView) bindings[4];
          VectorDrawableTextView vectorText9 = (VectorDrawableTextView) bindings[9];
          TextView text5 = (TextView) bindings[5];
          GroupItemBinding binding = new GroupItemBinding(null, view, checkBox6, card1, card7, card0, linear3, frame8, image2, progress10, text4, vectorText9, text5);
          binding.mDirtyFlags = -1L;
          binding.rootCard.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_all_tags is invalid. Received: "));
      }
      case 775: {
        if ("layout/list_item_all_tags_parent_0".equals(tag)) {
          Object viewsWithIds = RecyclerHeadingBinding.sViewsWithIds;
          Object[] bindings = f_2.Q(view, 3, null, RecyclerHeadingBinding.sViewsWithIds);
          CardView card0 = (CardView) bindings[0];
          RecyclerView recycler2 = (RecyclerView) bindings[2];
          TextView text1 = (TextView) bindings[1];
          RecyclerHeadingBinding binding = new RecyclerHeadingBinding(null, view, card0, recycler2, text1);
          binding.mDirtyFlags = -1L;
          binding.rootCard.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_all_tags_parent is invalid. Received: "));
      }
      case 776: {
        if ("layout/list_item_feed_article_own_0".equals(tag)) {
          return new FeedCardBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_feed_article_own is invalid. Received: "));
      }
      case 777: {
        if ("layout/list_item_feed_article_video_0".equals(tag)) {
          Object includes = VideoArticleCardBinding.sIncludes;
          // Count 30 covers indices 0 to 29. This layout also passes sIncludes, and indices 2 to 6
          // hold included bindings rather than views (EndorsedBinding at 2, LinearContainerBinding
          // at 3, ReactionBinding at 4, ArticleFooterBinding at 5, ItemTwoTextBaseBinding at 6).
          Object[] bindings = f_2.Q(view, 30, VideoArticleCardBinding.sIncludes, VideoArticleCardBinding.sViewsWithIds);
          ConstraintLayout constraint13 = (ConstraintLayout) bindings[13];
          CircularBorderView border16 = (CircularBorderView) bindings[16];
          ConstraintLayout constraint24 = (ConstraintLayout) bindings[24];
          ConstraintLayout constraint17 = (ConstraintLayout) bindings[17];
          CardView card23 = (CardView) bindings[23];
          CardView card27 = (CardView) bindings[27];
          CardView card0 = (CardView) bindings[0];
          ConstraintLayout constraint20 = (ConstraintLayout) bindings[20];
          FrameLayout frame10 = (FrameLayout) bindings[10];
          ArticleFooterBinding footerInclude5 = (ArticleFooterBinding) bindings[5];
          ReactionBinding reactionInclude4 = (ReactionBinding) bindings[4];
          ImageView imageView22 = (ImageView) bindings[22];
          AppCompatImageView image12 = (AppCompatImageView) bindings[12];
          LoaderImageView loaderImage11 = (LoaderImageView) bindings[11];
          ImageView imageView19 = (ImageView) bindings[19];
          ImageView imageView15 = (ImageView) bindings[15];
          ItemTwoTextBaseBinding twoTextBaseInclude6 = (ItemTwoTextBaseBinding) bindings[6];
          EndorsedBinding endorsedInclude2 = (EndorsedBinding) bindings[2];
          LinearContainerBinding containerInclude3 = (LinearContainerBinding) bindings[3];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LinearLayout linear8 = (LinearLayout) bindings[8];
          ProgressBar progress21 = (ProgressBar) bindings[21];
          ReactionView reaction29 = (ReactionView) bindings[29];
          ShapeableImageView shapeable14 = (ShapeableImageView) bindings[14];
          TextView text26 = (TextView) bindings[26];
          TextView text25 = (TextView) bindings[25];
          TextView text28 = (TextView) bindings[28];
          ReadMoreTextView readMore7 = (ReadMoreTextView) bindings[7];
          WebView web9 = (WebView) bindings[9];
          YouTubePlayerView youTube18 = (YouTubePlayerView) bindings[18];
          // The included bindings sit in the same argument list as the views, and each position
          // must match its parameter type.
          VideoArticleCardBinding binding = new VideoArticleCardBinding(null, view, constraint13, border16, constraint24, constraint17, card23, card27, card0, constraint20, frame10,
              footerInclude5, reactionInclude4, imageView22, image12, loaderImage11, imageView19, twoTextBaseInclude6, endorsedInclude2, containerInclude3, linear1, linear8, progress21, reaction29, shapeable14,
              text26, text25, text28, readMore7, web9, youTube18);
          binding.mDirtyFlags = -1L;
          binding.rootCard.setTag(null);
          // Included bindings point back to the binding that contains them.
          f_2 footer = binding.footerBinding;
          // An included binding field may be null. It is skipped rather than dereferenced, and the
          // same check guards each include below.
          if (footer != null) {
            footer.n = binding;
          }
          f_2 reaction = binding.reactionBinding;
          if (reaction != null) {
            reaction.n = binding;
          }
          f_2 twoTextBase = binding.twoTextBaseBinding;
          if (twoTextBase != null) {
            twoTextBase.n = binding;
          }
          f_2 endorsed = binding.endorsedBinding;
          if (endorsed != null) {
            endorsed.n = binding;
          }
          f_2 container = binding.containerBinding;
          if (container != null) {
            container.n = binding;
          }
          binding.contentLayout.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_feed_article_video is invalid. Received: "));
      }
      case 778: {
        if ("layout/list_item_feed_image_gif_0".equals(tag)) {
          Object includes = ImageGifFeedBinding.sIncludes;
          // Count 16 covers indices 0 to 15. Indices 3 to 8 are included bindings, not views.
          Object[] bindings = f_2.Q(view, 16, ImageGifFeedBinding.sIncludes, ImageGifFeedBinding.sViewsWithIds);
          CustomRatingBar rating9 = (CustomRatingBar) bindings[9];
          ArticleFooterBinding footerInclude7 = (ArticleFooterBinding) bindings[7];
          ReactionBinding reactionInclude5 = (ReactionBinding) bindings[5];
          LoaderImageView loaderImage11 = (LoaderImageView) bindings[11];
          LoaderImageView loaderImage14 = (LoaderImageView) bindings[14];
          TwoTextBinding twoTextInclude6 = (TwoTextBinding) bindings[6];
          ItemTwoTextBaseBinding twoTextBaseInclude8 = (ItemTwoTextBaseBinding) bindings[8];
          EndorsedBinding endorsedInclude3 = (EndorsedBinding) bindings[3];
          LinearContainerBinding containerInclude4 = (LinearContainerBinding) bindings[4];
          LinearLayout linear2 = (LinearLayout) bindings[2];
          LinearLayout linear12 = (LinearLayout) bindings[12];
          CardView card0 = (CardView) bindings[0];
          ReactionView reaction15 = (ReactionView) bindings[15];
          RelativeLayout relative1 = (RelativeLayout) bindings[1];
          ReadMoreTextView readMore10 = (ReadMoreTextView) bindings[10];
          SocialTextView socialText13 = (SocialTextView) bindings[13];
          // The included bindings come first in the argument list here, ahead of the views, which
          // is not their index order.
          ImageGifFeedBinding binding = new ImageGifFeedBinding(null, view, footerInclude7, reactionInclude5, loaderImage11, loaderImage14, twoTextInclude6, twoTextBaseInclude8, endorsedInclude3, containerInclude4,
              linear2, linear12, card0, reaction15, relative1, readMore10, socialText13);
          binding.mDirtyFlags = -1L;
          // Included bindings point back to the binding that contains them.
          f_2 footer = binding.footerBinding;
          if (footer != null) {
            footer.n = binding;
          }
          f_2 reaction = binding.reactionBinding;
          if (reaction != null) {
            reaction.n = binding;
          }
          f_2 twoText = binding.twoTextBinding;
          if (twoText != null) {
            twoText.n = binding;
          }
          f_2 twoTextBase = binding.twoTextBaseBinding;
          if (twoTextBase != null) {
            twoTextBase.n = binding;
          }
          f_2 endorsed = binding.endorsedBinding;
          if (endorsed != null) {
            endorsed.n = binding;
          }
          f_2 container = binding.containerBinding;
          if (container != null) {
            container.n = binding;
          }
          binding.linearContent.setTag(null);
          binding.rootCard.setTag(null);
          binding.relativeContent.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_feed_image_gif is invalid. Received: "));
      }
      case 779: {
        if ("layout/list_item_feed_image_gif_detail_block_0".equals(tag)) {
          return new CommunityItemBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_feed_image_gif_detail_block is invalid. Received: "));
      }
      case 780: {
        if ("layout/list_item_feed_large_article_own_0".equals(tag)) {
          return new ArticleCardBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_feed_large_article_own is invalid. Received: "));
      }
      case 781: {
        if ("layout/list_item_feed_master_card_footer_0".equals(tag)) {
          Object includes = CommunityItemBinding2.sIncludes;
          // Count 35 covers indices 0 to 34. Index 1 holds the included TwoTextBinding and index 2
          // the included ButtonBaseBinding.
          Object[] bindings = f_2.Q(view, 35, CommunityItemBinding2.sIncludes, CommunityItemBinding2.sViewsWithIds);
          CategoryRepostView categoryRepost5 = (CategoryRepostView) bindings[5];
          ClinicRepostView clinicRepost3 = (ClinicRepostView) bindings[3];
          CustomPostView customPost6 = (CustomPostView) bindings[6];
          ButtonBaseBinding buttonBaseInclude2 = (ButtonBaseBinding) bindings[2];
          AppCompatImageView image27 = (AppCompatImageView) bindings[27];
          AppCompatImageView image29 = (AppCompatImageView) bindings[29];
          AppCompatImageView image32 = (AppCompatImageView) bindings[32];
          Button button20 = (Button) bindings[20];
          AppCompatImageView image12 = (AppCompatImageView) bindings[12];
          AppCompatImageView image25 = (AppCompatImageView) bindings[25];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          FrameLayout frame22 = (FrameLayout) bindings[22];
          TwoTextBinding twoTextInclude1 = (TwoTextBinding) bindings[1];
          LikeViewSaveCountView likeCount8 = (LikeViewSaveCountView) bindings[8];
          View child9 = (View) bindings[9];
          LinearLayout linear10 = (LinearLayout) bindings[10];
          LinearLayout linear28 = (LinearLayout) bindings[28];
          LinearLayout linear31 = (LinearLayout) bindings[31];
          LinearLayout linear24 = (LinearLayout) bindings[24];
          LinearLayout linear19 = (LinearLayout) bindings[19];
          LinearLayout linear23 = (LinearLayout) bindings[23];
          LinearLayout linear18 = (LinearLayout) bindings[18];
          RelativeLayout relative14 = (RelativeLayout) bindings[14];
          LinearLayout linear11 = (LinearLayout) bindings[11];
          LinearLayout linear7 = (LinearLayout) bindings[7];
          ProductRepostNewView productRepost4 = (ProductRepostNewView) bindings[4];
          ProgressBar progress17 = (ProgressBar) bindings[17];
          RelativeLayout relative15 = (RelativeLayout) bindings[15];
          TextView text30 = (TextView) bindings[30];
          TextView text33 = (TextView) bindings[33];
          TextView text16 = (TextView) bindings[16];
          TextView text13 = (TextView) bindings[13];
          TextView text21 = (TextView) bindings[21];
          VectorDrawableTextView vectorText34 = (VectorDrawableTextView) bindings[34];
          TextView text26 = (TextView) bindings[26];
          CommunityItemBinding2 binding = new CommunityItemBinding2(null, view, categoryRepost5, clinicRepost3, customPost6, buttonBaseInclude2, image29, image32, button20, image12, image25, linear0,
              frame22, twoTextInclude1, likeCount8, child9, linear10, linear28, linear31, linear24, linear19, linear23, linear18,
              linear11, linear7, productRepost4, progress17, relative15, text30, text33, text16, text13, text21, vectorText34,
              text26);
          binding.mDirtyFlags = -1L;
          // As in 777 and 778, each included binding that is not null has its n field set to this
          // binding before the final two calls.
          f_2 buttonBase = binding.buttonBaseBinding;
          if (buttonBase != null) {
            buttonBase.n = binding;
          }
          binding.rootLayout.setTag(null);
          f_2 twoText = binding.twoTextBinding;
          if (twoText != null) {
            twoText.n = binding;
          }
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_feed_master_card_footer is invalid. Received: "));
      }
      case 782: {
        if ("layout/list_item_feed_master_card_header_0".equals(tag)) {
          Object viewsWithIds = StoryCommentBinding.sViewsWithIds;
          // Count 27 covers indices 0 to 26. This layout has no includes, so null is passed in
          // their place.
          Object[] bindings = f_2.Q(view, 27, null, StoryCommentBinding.sViewsWithIds);
          ConstraintLayout constraint17 = (ConstraintLayout) bindings[17];
          CustomRatingBar rating22 = (CustomRatingBar) bindings[22];
          AppCompatImageView image19 = (AppCompatImageView) bindings[19];
          FrameLayout frame13 = (FrameLayout) bindings[13];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          AppCompatImageView image7 = (AppCompatImageView) bindings[7];
          AppCompatImageView image10 = (AppCompatImageView) bindings[10];
          AppCompatImageView image15 = (AppCompatImageView) bindings[15];
          CircleImageView circleImage14 = (CircleImageView) bindings[14];
          LinearLayout linear23 = (LinearLayout) bindings[23];
          LinearLayout linear6 = (LinearLayout) bindings[6];
          AppCompatImageView image25 = (AppCompatImageView) bindings[25];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          LinearLayout linear16 = (LinearLayout) bindings[16];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          TextView text21 = (TextView) bindings[21];
          TextView text26 = (TextView) bindings[26];
          RelativeLayout relative11 = (RelativeLayout) bindings[11];
          TextView text24 = (TextView) bindings[24];
          TextView text12 = (TextView) bindings[12];
          TextView text9 = (TextView) bindings[9];
          TextView text8 = (TextView) bindings[8];
          TextView text1 = (TextView) bindings[1];
          TextView text18 = (TextView) bindings[18];
          TextView text20 = (TextView) bindings[20];
          View child2 = (View) bindings[2];
          StoryCommentBinding binding = new StoryCommentBinding(null, view, constraint17, rating22, image19, frame13, image4, image7, image10, image15, circleImage14,
              linear23, linear6, image25, linear5, linear0, linear16, linear3, text21, text26, relative11, text24,
              text12, text9, text8, text1, text18, text20, child2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_feed_master_card_header is invalid. Received: "));
      }
      case 783: {
        if ("layout/list_item_feed_multi_image_article_0".equals(tag)) {
          return new FeaturedEndorsedBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_feed_multi_image_article is invalid. Received: "));
      }
      case 784: {
        if ("layout/list_item_feed_own_article_detail_block_0".equals(tag)) {
          return new CommunityPostBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_feed_own_article_detail_block is invalid. Received: "));
      }
      case 785: {
        if ("layout/list_item_feed_poll_0".equals(tag)) {
          return new PollCardBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_feed_poll is invalid. Received: "));
      }
      case 786: {
        if ("layout/list_item_feed_question_block_new_0".equals(tag)) {
          return new CommunityFeedItemBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_feed_question_block_new is invalid. Received: "));
      }
      case 787: {
        if ("layout/list_item_folow_0".equals(tag)) {
          Object viewsWithIds = GroupMemberBinding.sViewsWithIds;
          // Count 12 covers indices 0 to 11.
          Object[] bindings = f_2.Q(view, 12, null, GroupMemberBinding.sViewsWithIds);
          CardView card8 = (CardView) bindings[8];
          CardView card0 = (CardView) bindings[0];
          LinearLayout linear4 = (LinearLayout) bindings[4];
          FrameLayout frame7 = (FrameLayout) bindings[7];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          CircularImageView circularImage2 = (CircularImageView) bindings[2];
          ProgressBar progress11 = (ProgressBar) bindings[11];
          RelativeLayout relative1 = (RelativeLayout) bindings[1];
          TextView text6 = (TextView) bindings[6];
          TextView text9 = (TextView) bindings[9];
          TextView text10 = (TextView) bindings[10];
          TextView text5 = (TextView) bindings[5];
          GroupMemberBinding binding = new GroupMemberBinding(null, view, card8, card0, linear4, frame7, image3, circularImage2, progress11, text6, text9, text10,
              text5);
          binding.mDirtyFlags = -1L;
          binding.rootCard.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_folow is invalid. Received: "));
      }
      case 788: {
        if ("layout/list_item_home_loader_0".equals(tag)) {
          return new LoadingBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_home_loader is invalid. Received: "));
      }
      case 789: {
        if ("layout/list_item_invisible_feed_card_0".equals(tag)) {
          Object viewsWithIds = LoaderBinding2.sViewsWithIds;
          // Count 2 covers indices 0 and 1.
          Object[] bindings = f_2.Q(view, 2, null, LoaderBinding2.sViewsWithIds);
          LinearLayout linear0 = (LinearLayout) bindings[0];
          ProgressBar progress1 = (ProgressBar) bindings[1];
          LoaderBinding2 binding = new LoaderBinding2(null, view, linear0, progress1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_invisible_feed_card is invalid. Received: "));
      }
      case 790: {
        if ("layout/list_item_pdp_loader_0".equals(tag)) {
          return new ProductCardBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_pdp_loader is invalid. Received: "));
      }
      case 791: {
        if ("layout/list_item_tag_feed_0".equals(tag)) {
          Object viewsWithIds = TagItemBinding.sViewsWithIds;
          // Count 2 covers indices 0 and 1.
          Object[] bindings = f_2.Q(view, 2, null, TagItemBinding.sViewsWithIds);
          LinearLayout linear0 = (LinearLayout) bindings[0];
          TextView text1 = (TextView) bindings[1];
          TagItemBinding binding = new TagItemBinding(null, view, linear0, text1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_tag_feed is invalid. Received: "));
      }
      case 792: {
        if ("layout/list_item_tag_home_new_0".equals(tag)) {
          Object viewsWithIds = ItemTagBindingImpl.sViewsWithIds;
          // Count 3 covers indices 0 to 2.
          Object[] bindings = f_2.Q(view, 3, null, ItemTagBindingImpl.sViewsWithIds);
          CardView card0 = (CardView) bindings[0];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          ItemTagBindingImpl binding = new ItemTagBindingImpl(null, view, card0, image1, text2);
          binding.mDirtyFlags = -1L;
          binding.rootCard.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_tag_home_new is invalid. Received: "));
      }
      case 793: {
        if ("layout/list_item_video_article_detail_block_frag_0".equals(tag)) {
          Object includes = CommunityPostBinding.sIncludes;
          // Count 23 covers indices 0 to 22. Index 2 holds the included ItemTwoTextBaseBinding,
          // the only include in this layout.
          Object[] bindings = f_2.Q(view, 23, CommunityPostBinding.sIncludes, CommunityPostBinding.sViewsWithIds);
          ConstraintLayout constraint22 = (ConstraintLayout) bindings[22];
          FrameLayout frame4 = (FrameLayout) bindings[4];
          AppCompatImageView image13 = (AppCompatImageView) bindings[13];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          CircleImageView circleImage5 = (CircleImageView) bindings[5];
          ImageView imageView21 = (ImageView) bindings[21];
          ItemTwoTextBaseBinding twoTextBaseInclude2 = (ItemTwoTextBaseBinding) bindings[2];
          LottieAnimationView lottie18 = (LottieAnimationView) bindings[18];
          LinearLayout linear10 = (LinearLayout) bindings[10];
          LinearLayout linear7 = (LinearLayout) bindings[7];
          RelativeLayout relative20 = (RelativeLayout) bindings[20];
          RelativeLayout relative14 = (RelativeLayout) bindings[14];
          RelativeLayout relative17 = (RelativeLayout) bindings[17];
          TextView text12 = (TextView) bindings[12];
          Chronometer chronometer16 = (Chronometer) bindings[16];
          RelativeLayout relative3 = (RelativeLayout) bindings[3];
          TextView text11 = (TextView) bindings[11];
          TextView text15 = (TextView) bindings[15];
          TextView text9 = (TextView) bindings[9];
          TextView text8 = (TextView) bindings[8];
          WebView web19 = (WebView) bindings[19];
          CommunityPostBinding binding = new CommunityPostBinding(null, view, frame4, image13, image6, circleImage5, imageView21, twoTextBaseInclude2, linear7, relative20, text12,
              text11, text9, text8, web19);
          binding.mDirtyFlags = -1L;
          // The elements at index 0 and 1 are not passed to the constructor. Their tags are
          // therefore cleared directly through the array after this block.
          f_2 twoTextBase = binding.twoTextBaseBinding;
          if (twoTextBase != null) {
            twoTextBase.n = binding;
          }
          ((CardView) bindings[0]).setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_item_video_article_detail_block_frag is invalid. Received: "));
      }
      case 794: {
        if ("layout/list_question_for_you_view_0".equals(tag)) {
          Object viewsWithIds = StageCardBinding.sViewsWithIds;
          // Count 17 covers indices 0 to 16.
          Object[] bindings = f_2.Q(view, 17, null, StageCardBinding.sViewsWithIds);
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          LinearLayout linear6 = (LinearLayout) bindings[6];
          LinearLayout linear9 = (LinearLayout) bindings[9];
          LinearLayout linear12 = (LinearLayout) bindings[12];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          CardView card2 = (CardView) bindings[2];
          TextView text16 = (TextView) bindings[16];
          TextView text8 = (TextView) bindings[8];
          TextView text11 = (TextView) bindings[11];
          TextView text14 = (TextView) bindings[14];
          TextView text7 = (TextView) bindings[7];
          TextView text10 = (TextView) bindings[10];
          TextView text13 = (TextView) bindings[13];
          TextView text5 = (TextView) bindings[5];
          TextView text4 = (TextView) bindings[4];
          View child15 = (View) bindings[15];
          StageCardBinding binding = new StageCardBinding(null, view, linear6, linear9, linear12, linear1, text16, text8, text11, text14, text7,
              text10, text13, text5, text4, child15);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          // The RelativeLayout at index 0 is not passed to the constructor, so its tag was cleared
          // through the array just above.
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_question_for_you_view is invalid. Received: "));
      }
      case 795: {
        if ("layout/list_view_all_tag_items_0".equals(tag)) {
          Object viewsWithIds = TagItemBinding2.sViewsWithIds;
          // Count 10 covers indices 0 to 9.
          Object[] bindings = f_2.Q(view, 10, null, TagItemBinding2.sViewsWithIds);
          CardView card1 = (CardView) bindings[1];
          CardView card6 = (CardView) bindings[6];
          CardView card0 = (CardView) bindings[0];
          FrameLayout frame7 = (FrameLayout) bindings[7];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          ProgressBar progress9 = (ProgressBar) bindings[9];
          TextView text5 = (TextView) bindings[5];
          VectorDrawableTextView vectorText8 = (VectorDrawableTextView) bindings[8];
          TextView text4 = (TextView) bindings[4];
          // Only the elements at index 0 and 7 are passed in. The root tag is then cleared through
          // binding.rootView, cast to CardView.
          TagItemBinding2 binding = new TagItemBinding2(null, view, card0, frame7);
          binding.mDirtyFlags = -1L;
          ((CardView) binding.rootView).setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_view_all_tag_items is invalid. Received: "));
      }
      case 796: {
        if ("layout/list_view_all_topics_items_0".equals(tag)) {
          Object viewsWithIds = ListViewAllTopicsItemsBinding.sViewsWithIds;
          // Count 10 covers indices 0 to 9.
          Object[] bindings = f_2.Q(view, 10, null, ListViewAllTopicsItemsBinding.sViewsWithIds);
          CardView card1 = (CardView) bindings[1];
          CardView card6 = (CardView) bindings[6];
          FrameLayout frame7 = (FrameLayout) bindings[7];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          ProgressBar progress9 = (ProgressBar) bindings[9];
          TextView text5 = (TextView) bindings[5];
          VectorDrawableTextView vectorText8 = (VectorDrawableTextView) bindings[8];
          TextView text4 = (TextView) bindings[4];
          ListViewAllTopicsItemsBinding binding = new ListViewAllTopicsItemsBinding(null, view, frame7);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          // The RelativeLayout at index 0 is not held in a field, so its tag was cleared through
          // the array just above.
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_view_all_topics_items is invalid. Received: "));
      }
      case 797: {
        if ("layout/list_view_all_topics_items_new_0".equals(tag)) {
          Object viewsWithIds = TagFollowBinding.sViewsWithIds;
          // Count 10 covers indices 0 to 9.
          Object[] bindings = f_2.Q(view, 10, null, TagFollowBinding.sViewsWithIds);
          CardView card1 = (CardView) bindings[1];
          AppCompatImageView image9 = (AppCompatImageView) bindings[9];
          AppCompatImageView image7 = (AppCompatImageView) bindings[7];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          TextView text8 = (TextView) bindings[8];
          TextView text6 = (TextView) bindings[6];
          TextView text4 = (TextView) bindings[4];
          // The constructor receives only the view, 0 and null. The root tag is cleared through
          // index 0 of the array.
          TagFollowBinding binding = new TagFollowBinding(view, 0, null);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for list_view_all_topics_items_new is invalid. Received: "));
      }
      case 798: {
        if ("layout/main_helpful_tools_0".equals(tag)) {
          Object viewsWithIds = UploadMemoryBinding.sViewsWithIds;
          // Count 59 covers indices 0 to 58, the largest array in this method.
          Object[] bindings = f_2.Q(view, 59, null, UploadMemoryBinding.sViewsWithIds);
          ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
          ConstraintLayout constraint15 = (ConstraintLayout) bindings[15];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
          ConstraintLayout constraint8 = (ConstraintLayout) bindings[8];
          CardView card12 = (CardView) bindings[12];
          CardView card19 = (CardView) bindings[19];
          CardView card39 = (CardView) bindings[39];
          CardView card24 = (CardView) bindings[24];
          CardView card44 = (CardView) bindings[44];
          CardView card29 = (CardView) bindings[29];
          CardView card49 = (CardView) bindings[49];
          CardView card34 = (CardView) bindings[34];
          CardView card54 = (CardView) bindings[54];
          ImageView imageView10 = (ImageView) bindings[10];
          ImageView imageView3 = (ImageView) bindings[3];
          ImageView imageView14 = (ImageView) bindings[14];
          LinearLayout linear18 = (LinearLayout) bindings[18];
          LinearLayout linear38 = (LinearLayout) bindings[38];
          LinearLayout linear23 = (LinearLayout) bindings[23];
          LinearLayout linear43 = (LinearLayout) bindings[43];
          LinearLayout linear28 = (LinearLayout) bindings[28];
          LinearLayout linear48 = (LinearLayout) bindings[48];
          LinearLayout linear33 = (LinearLayout) bindings[33];
          LinearLayout linear53 = (LinearLayout) bindings[53];
          LoaderImageView loaderImage20 = (LoaderImageView) bindings[20];
          LoaderImageView loaderImage40 = (LoaderImageView) bindings[40];
          LoaderImageView loaderImage25 = (LoaderImageView) bindings[25];
          LoaderImageView loaderImage45 = (LoaderImageView) bindings[45];
          LoaderImageView loaderImage30 = (LoaderImageView) bindings[30];
          LoaderImageView loaderImage50 = (LoaderImageView) bindings[50];
          LoaderImageView loaderImage35 = (LoaderImageView) bindings[35];
          LoaderImageView loaderImage55 = (LoaderImageView) bindings[55];
          LoaderImageView loaderImage56 = (LoaderImageView) bindings[56];
          LoaderTextView loaderText41 = (LoaderTextView) bindings[41];
          LoaderTextView loaderText21 = (LoaderTextView) bindings[21];
          LoaderTextView loaderText22 = (LoaderTextView) bindings[22];
          LoaderTextView loaderText42 = (LoaderTextView) bindings[42];
          LoaderTextView loaderText26 = (LoaderTextView) bindings[26];
          LoaderTextView loaderText27 = (LoaderTextView) bindings[27];
          LoaderTextView loaderText46 = (LoaderTextView) bindings[46];
          LoaderTextView loaderText47 = (LoaderTextView) bindings[47];
          LoaderTextView loaderText31 = (LoaderTextView) bindings[31];
          LoaderTextView loaderText32 = (LoaderTextView) bindings[32];
          LoaderTextView loaderText51 = (LoaderTextView) bindings[51];
          LoaderTextView loaderText52 = (LoaderTextView) bindings[52];
          LoaderTextView loaderText36 = (LoaderTextView) bindings[36];
          LoaderTextView loaderText37 = (LoaderTextView) bindings[37];
          LoaderTextView loaderText57 = (LoaderTextView) bindings[57];
          LoaderTextView loaderText58 = (LoaderTextView) bindings[58];
          LoaderTextView loaderText16 = (LoaderTextView) bindings[16];
          LoaderTextView loaderText17 = (LoaderTextView) bindings[17];
          RecyclerView recycler7 = (RecyclerView) bindings[7];
          TextView text4 = (TextView) bindings[4];
          TextView text13 = (TextView) bindings[13];
          TextView text5 = (TextView) bindings[5];
          TextView text9 = (TextView) bindings[9];
          TextView text11 = (TextView) bindings[11];
          UploadMemoryBinding binding = new UploadMemoryBinding(null, view, constraint15, constraint1, constraint8, card12, imageView10, imageView3, recycler7, text4,
              text13, text5, text9, text11);
          // The ConstraintLayout at index 0 is not passed to the constructor, so its tag is
          // cleared through the array.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for main_helpful_tools is invalid. Received: "));
      }
      case 799: {
        if ("layout/new_p2m_card_view_0".equals(tag)) {
          Object viewsWithIds = GenderSelectBinding5.sViewsWithIds;
          // Count 22 covers indices 0 to 21.
          Object[] bindings = f_2.Q(view, 22, null, GenderSelectBinding5.sViewsWithIds);
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          AppCompatTextView compatText10 = (AppCompatTextView) bindings[10];
          LinearLayout linear13 = (LinearLayout) bindings[13];
          ConstraintLayout constraint18 = (ConstraintLayout) bindings[18];
          CardView card19 = (CardView) bindings[19];
          AppCompatImageView image21 = (AppCompatImageView) bindings[21];
          AppCompatTextView compatText20 = (AppCompatTextView) bindings[20];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          LinearLayout linear11 = (LinearLayout) bindings[11];
          AppCompatTextView compatText12 = (AppCompatTextView) bindings[12];
          ConstraintLayout constraint14 = (ConstraintLayout) bindings[14];
          CardView card15 = (CardView) bindings[15];
          AppCompatImageView image16 = (AppCompatImageView) bindings[16];
          AppCompatTextView compatText17 = (AppCompatTextView) bindings[17];
          ConstraintLayout constraint8 = (ConstraintLayout) bindings[8];
          AppCompatTextView compatText9 = (AppCompatTextView) bindings[9];
          RelativeLayout relative3 = (RelativeLayout) bindings[3];
          RelativeLayout relative5 = (RelativeLayout) bindings[5];
          AppCompatImageView image7 = (AppCompatImageView) bindings[7];
          CardView card0 = (CardView) bindings[0];
          GenderSelectBinding5 binding = new GenderSelectBinding5(null, view, image4, compatText10, linear13, constraint18, card19, compatText20, constraint1, image2, linear11,
              compatText12, constraint14, card15, compatText17, compatText9, image7, card0);
          binding.mDirtyFlags = -1L;
          binding.rootCard.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for new_p2m_card_view is invalid. Received: "));
      }
      case 800: {
        if ("layout/nux_bottom_strip_0".equals(tag)) {
          Object viewsWithIds = AdStripBinding.sViewsWithIds;
          // Count 7 covers indices 0 to 6.
          Object[] bindings = f_2.Q(view, 7, null, AdStripBinding.sViewsWithIds);
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          RelativeLayout relative0 = (RelativeLayout) bindings[0];
          TextView text5 = (TextView) bindings[5];
          TextView text4 = (TextView) bindings[4];
          TextView text3 = (TextView) bindings[3];
          View child1 = (View) bindings[1];
          AdStripBinding binding = new AdStripBinding(null, view, relative0, child1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.U(view);
          binding.O();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.concat(tag, "The tag for nux_bottom_strip is invalid. Received: "));
      }
    }
    // Reached only for ids outside 751 to 800. Every case inside the range either returns a
    // binding or throws.
    return null;
  }
}
