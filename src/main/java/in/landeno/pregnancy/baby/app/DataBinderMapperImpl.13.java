package in.landeno.pregnancy.baby.app;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;
import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

import p4.a_2;
import p4.f_2;
import bindings.ActiveRefundDetailBinding;
import app.databinding.AddressItemBinding;
import app.databinding.AdSectionBinding;
import app.databinding.ArticleCardBinding4;
import app.databinding.ArticlesShimmerBinding;
import app.databinding.AskNowLiveBindingImpl;
import app.databinding.AvailableOffersItemBinding;
import app.databinding.BannerBinding7;
import app.databinding.BaseImageBinding2;
import app.databinding.BaseShimmerBinding;
import app.databinding.CardFrameBinding;
import app.databinding.CarePackageCardBinding;
import app.databinding.CarePackageItemBinding;
import app.databinding.CategoryBinding3;
import app.databinding.CategoryPostBinding;
import app.databinding.CategoryShimmerBinding;
import app.databinding.CategoryTitleBindingImpl;
import app.databinding.CommentDetailBinding2;
import app.databinding.CycleStatsBinding;
import app.databinding.DigestCardBinding;
import app.databinding.DotHeadingBinding;
import app.databinding.EndorsedBinding;
import app.databinding.FilterHeaderBinding;
import app.databinding.GroupsListBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeHeaderBinding;
import app.databinding.HomeToolbarBinding2;
import bindings.IconItemView;
import app.databinding.ItemArticleTopicDetailBinding;
import bindings.LinearLayoutBindingHolder;
import app.databinding.LoaderListBinding2;
import app.databinding.LoggingBinding;
import app.databinding.MedicineListBinding;
import app.databinding.MedicineReminderBinding;
import app.databinding.NoDataRecyclerBinding;
import app.databinding.NotificationBinding;
import bindings.OfferInfoBinding;
import app.databinding.PeriodCalendarBinding;
import app.databinding.ProductDetailBinding3;
import app.databinding.ProductDetailBinding4;
import app.databinding.ProfileHeaderBinding4;
import app.databinding.ProfileMenuBinding;
import bindings.ProgressBinding;
import app.databinding.QnaGroupsBinding;
import app.databinding.QnaGroupsBinding2;
import app.databinding.QuestionFeedCardBinding;
import app.databinding.RecyclerBinding5;
import app.databinding.ReelsLoaderBinding;
import app.databinding.ReturnFlowBinding;
import app.databinding.SearchBinding;
import app.databinding.StickyCtaBinding;
import app.databinding.TopicItemBinding2;
import app.databinding.TopicsBinding4;
import app.databinding.VideoPlayerBinding8;
import app.databinding.VideoRatingBinding;
import app.databinding.ViewPagerBinding3;
import app.databinding.WebProductsBinding;
import bindings.WeeklyCareIncludeBinding;
import app.databinding.YoutubeVideoItemBinding;

/**
 * Resolves a layout id and its root tag to a binding instance for ids 201 to 250. Each id accepts
 * only the exact tag strings listed under it.
 */
public class DataBinderMapperImpl extends a_2 {

  // Builds the binding for layouts 201 to 250 after checking the root view's tag.
  public static f_2 createBinding5(View root, int layoutId, Object tag) {
    // Each case that looks up views refills this array before reading it, so a value never carries
    // over from another case.
    Object[] bindingComponents;
    // An id outside 201 to 250 reaches the default branch and gets null back, so callers must
    // check for null. A known id with a wrong tag throws instead of returning null.
    switch(layoutId){
      case 201:
      // The literal is the receiver of equals, so a null tag does not throw NullPointerException
      // here. It fails the match and reaches the IllegalArgumentException below.
      if ("layout/fragment_general_tab_0".equals(tag)) {
        // Single-argument cases hand the whole root view to the binding class. No view array is
        // built for these in this method.
        return new HomeFragmentBinding(root);
      }
      // Every case ends in a throw when its tag does not match, so no case falls through into the
      // next one.
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_general_tab is invalid. Received: "));
      case 202:
      if ("layout/fragment_gift_bottom_sheet_0".equals(tag)) {
        return new StickyCtaBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_gift_bottom_sheet is invalid. Received: "));
      case 203:
      if ("layout/fragment_group_0".equals(tag)) {
        return new QnaGroupsBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_group is invalid. Received: "));
      case 204:
      if ("layout/fragment_growth_tracker_0".equals(tag)) {
        return new ArticlesShimmerBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_growth_tracker is invalid. Received: "));
      case 205:
      if ("layout/fragment_medicine_0".equals(tag)) {
        return new MedicineListBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_medicine is invalid. Received: "));
      case 206:
      if ("layout/fragment_native_pdp_new_0".equals(tag)) {
        return new ProductDetailBinding4(root);
      }
      // Layout 206 has two accepted tags. The plain layout folder maps to ProductDetailBinding4
      // and the "-hi" qualified folder maps to ProductDetailBinding3. Both variants share the same
      // id, so the tag alone picks the class.
      if ("layout-hi/fragment_native_pdp_new_0".equals(tag)) {
        return new ProductDetailBinding3(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_native_pdp_new is invalid. Received: "));
      case 207:
      if ("layout/fragment_notifications_0".equals(tag)) {
        return new NotificationBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_notifications is invalid. Received: "));
      case 208:
      if ("layout/fragment_pdp_gallery_0".equals(tag)) {
        return new ViewPagerBinding3(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_pdp_gallery is invalid. Received: "));
      case 209:
      if ("layout/fragment_pdp_video_0".equals(tag)) {
        return new YoutubeVideoItemBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_pdp_video is invalid. Received: "));
      case 210:
      if ("layout/fragment_period_tracker_0".equals(tag)) {
        return new PeriodCalendarBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_period_tracker is invalid. Received: "));
      case 211:
      if ("layout/fragment_period_tracker_cycle_history_0".equals(tag)) {
        return new LoggingBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_period_tracker_cycle_history is invalid. Received: "));
      case 212:
      if ("layout/fragment_period_tracker_logging_history_0".equals(tag)) {
        return new NoDataRecyclerBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_period_tracker_logging_history is invalid. Received: "));
      case 213:
      if ("layout/fragment_profile_0".equals(tag)) {
        return new ProfileMenuBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_profile is invalid. Received: "));
      case 214:
      if ("layout/fragment_profile_tab_0".equals(tag)) {
        return new HomeHeaderBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_profile_tab is invalid. Received: "));
      case 215:
      if ("layout/fragment_reels_video_0".equals(tag)) {
        return new ReelsLoaderBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_reels_video is invalid. Received: "));
      case 216:
      if ("layout/fragment_reminder_0".equals(tag)) {
        return new MedicineReminderBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_reminder is invalid. Received: "));
      case 217:
      if ("layout/fragment_return_0".equals(tag)) {
        return new ReturnFlowBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_return is invalid. Received: "));
      case 218:
      if ("layout/fragment_search_suggestions_0".equals(tag)) {
        return new SearchBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_search_suggestions is invalid. Received: "));
      case 219:
      if ("layout/fragment_tag_list_0".equals(tag)) {
        Object viewsWithIds = TopicsBinding4.sViewsWithIds;
        // The count passed here bounds the indices read below. The highest index read is 1, so a
        // count of 2 covers indices 0 and 1.
        bindingComponents = f_2.Q(root, 2, null, TopicsBinding4.sViewsWithIds);
        RecyclerView rv=(RecyclerView)bindingComponents[1];
        // The first constructor argument is null in this case and in most others. Arguments are
        // positional, so their order must follow the class's own constructor.
        TopicsBinding4 fcm = new TopicsBinding4(null,root,rv);
        // -1L has all 64 bits set, so every bit of mDirtyFlags starts set before the first U/O
        // pass.
        fcm.mDirtyFlags = -1L;
        // Index 0 is the outer container in every view-lookup case here. Its tag is cleared once
        // the tag string has already been matched.
        ConstraintLayout ml=(ConstraintLayout)bindingComponents[0];
        ml.setTag(null);
        // Every view-lookup case calls U(root) and then O(), and does so only after fields, flags
        // and tags are set, as the last steps before returning.
        fcm.U(root);
        fcm.O();
        return fcm;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_tag_list is invalid. Received: "));
      case 220:
      if ("layout/fragment_tags_all_0".equals(tag)) {
        return new GroupsListBinding(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_tags_all is invalid. Received: "));
      case 221:
      if ("layout/fragment_tags_followed_0".equals(tag)) {
        Object viewsWithIds = QnaGroupsBinding2.sViewsWithIds;
        // A count of 4 covers the highest index read, 3. Index 0 is the LinearLayout whose tag is
        // cleared below.
        bindingComponents = f_2.Q(root, 4, null, QnaGroupsBinding2.sViewsWithIds);
        CardView cv=(CardView)bindingComponents[2];
        NestedScrollView scrollView=(NestedScrollView)bindingComponents[1];
        RecyclerView rv=(RecyclerView)bindingComponents[3];
        QnaGroupsBinding2 fcm = new QnaGroupsBinding2(null, root, cv, scrollView, rv);
        fcm.mDirtyFlags = -1L;
        LinearLayout ml=(LinearLayout)bindingComponents[0];
        ml.setTag(null);
        fcm.U(root);
        fcm.O();
        return fcm;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_tags_followed is invalid. Received: "));
      case 222:
      if ("layout/fragment_topic_detail_filter_0".equals(tag)) {
        Object includes = HomeToolbarBinding2.sIncludes;
        // This case and cases 224, 227, 233 and 243 pass an includes table because the layout
        // holds included bindings. Cases without includes pass null in that slot. The count of 29
        // covers the highest index read, 28.
        bindingComponents = f_2.Q(root, 29, HomeToolbarBinding2.sIncludes, HomeToolbarBinding2.sViewsWithIds);
        // Each cast must match the view type at that index. If the layout and these casts
        // disagree, a ClassCastException is thrown at bind time.
        CardView cv=(CardView)bindingComponents[25];
        ImageView removeCategory=(ImageView)bindingComponents[13];
        FrameLayout profileCounter=(FrameLayout)bindingComponents[21];
        FrameLayout cartCounter=(FrameLayout)bindingComponents[18];
        AppCompatImageView backButton=(AppCompatImageView)bindingComponents[22];
        AppCompatImageView categoryArow=(AppCompatImageView)bindingComponents[9];
        AppCompatImageView cartIcon=(AppCompatImageView)bindingComponents[16];
        AppCompatImageView profile=(AppCompatImageView)bindingComponents[6];
        AppCompatImageView search=(AppCompatImageView)bindingComponents[19];
        CircleImageView circleImageView=(CircleImageView)bindingComponents[7];
        AppCompatImageView toggle=(AppCompatImageView)bindingComponents[24];
        AppCompatImageView wishlistIcon=(AppCompatImageView)bindingComponents[17];
        LinearLayout layoutCategories=(LinearLayout)bindingComponents[11];
        LinearLayout layoutFilters=(LinearLayout)bindingComponents[10];
        // Index 2 holds an included binding, not a plain view. That is why it is linked to the
        // parent after construction.
        ProgressBinding progress=(ProgressBinding)bindingComponents[2];
        RelativeLayout relSort=(RelativeLayout)bindingComponents[5];
        RelativeLayout rlStore=(RelativeLayout)bindingComponents[1];
        RecyclerView rvCategories=(RecyclerView)bindingComponents[26];
        RecyclerView rvFilters=(RecyclerView)bindingComponents[28];
        RelativeLayout searchBar=(RelativeLayout)bindingComponents[3];
        RelativeLayout topbarLayout=(RelativeLayout)bindingComponents[4];
        TextView txtCartItemCount=(TextView)bindingComponents[23];
        TextView txtTitle=(TextView)bindingComponents[20];
        TextView txtViewOptions=(TextView)bindingComponents[14];
        TextView txtCategory=(TextView)bindingComponents[12];
        TextView txtSortBy=(TextView)bindingComponents[15];
        View viewSortBy=(View)bindingComponents[8];
        ViewPager2 viewPager=(ViewPager2)bindingComponents[27];
        // Locals are passed by position and must line up with HomeToolbarBinding2's parameter
        // list. Several array entries read above are not passed to the constructor.
        HomeToolbarBinding2 fcm = new HomeToolbarBinding2(null, root,cv,profileCounter,cartCounter,categoryArow,search,circleImageView,toggle,wishlistIcon,layoutFilters,progress,relSort,rlStore,rvCategories,rvFilters,txtCartItemCount,txtTitle,txtViewOptions,txtCategory,txtSortBy,viewSortBy,viewPager);
        fcm.mDirtyFlags = -1L;
        ConstraintLayout ml=(ConstraintLayout)bindingComponents[0];
        ml.setTag(null);
        // An included binding stores its enclosing binding in n. A null include is skipped rather
        // than dereferenced.
        f_2 scrollContainer = fcm.progress;
        if (scrollContainer!= null) {
            scrollContainer.n = fcm;
        }
        // Two tags are cleared in this case: the outer ConstraintLayout at index 0 and rlStore at
        // index 1.
        fcm.rlStore.setTag(null);
        fcm.U(root);
        fcm.O();
        return fcm;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_topic_detail_filter is invalid. Received: "));
      case 223:
      if ("layout/fragment_vertical_video_0".equals(tag)) {
        Object viewsWithIds = VideoRatingBinding.sViewsWithIds;
        // A count of 32 covers the highest index read, 31. No includes table is passed, so every
        // entry is read as a view.
        bindingComponents = f_2.Q(root, 32, null, VideoRatingBinding.sViewsWithIds);
        ConstraintLayout actions=(ConstraintLayout)bindingComponents[5];
        CustomRatingBar crb=(CustomRatingBar)bindingComponents[19];
        ImageView dislike=(ImageView)bindingComponents[3];
        ImageView like=(ImageView)bindingComponents[4];
        LinearLayout llMute=(LinearLayout)bindingComponents[27];
        LinearLayout llPremium=(LinearLayout)bindingComponents[24];
        ConstraintLayout mainContainer=(ConstraintLayout)bindingComponents[1];
        ConstraintLayout panelCategory=(ConstraintLayout)bindingComponents[0];
        CardView relFollow=(CardView)bindingComponents[7];
        AppCompatImageView AppCompatImageView=(AppCompatImageView)bindingComponents[8];
        TextView txtCtaTag=(TextView)bindingComponents[9];
        TextView txtDescription=(TextView)bindingComponents[10];
        TextView txtLikeCount=(TextView)bindingComponents[26];
        TextView txtMute=(TextView)bindingComponents[25];
        TextView txtNoOfQuestions=(TextView)bindingComponents[11];
        AppCompatImageView userFollow=(AppCompatImageView)bindingComponents[23];
        ConstraintLayout layoutFollow=(ConstraintLayout)bindingComponents[6];
        TextView txtFollow=(TextView)bindingComponents[21];
        ConstraintLayout answerLayout=(ConstraintLayout)bindingComponents[14];
        CardView relPremium=(CardView)bindingComponents[22];
        TextView txtCategoryShort=(TextView)bindingComponents[20];
        TextView txtCategoryLong=(TextView)bindingComponents[13];
        LinearLayout bottomLayout=(LinearLayout)bindingComponents[12];
        ConstraintLayout premiumTagLayout=(ConstraintLayout)bindingComponents[29];
        LinearLayout priceCta=(LinearLayout)bindingComponents[30];
        LottieAnimationView muteLottie=(LottieAnimationView)bindingComponents[31];
        TextView txtPromotion=(TextView)bindingComponents[28];
        CircleImageView imgCategory=(CircleImageView)bindingComponents[16];
        TextView txtUsername=(TextView)bindingComponents[17];
        RelativeLayout userNameContainer=(RelativeLayout)bindingComponents[15];
        TextView txtTitle=(TextView)bindingComponents[18];
        YouTubePlayerView youTubePlayerView=(YouTubePlayerView)bindingComponents[2];
        // The VideoRatingBinding instance is held in a variable named txtVideoTitle. Later steps
        // use that variable, not a TextView.
        VideoRatingBinding txtVideoTitle= new VideoRatingBinding(null, root, actions,crb,dislike,like,llMute,mainContainer,panelCategory,AppCompatImageView,txtCtaTag,txtDescription,txtLikeCount,txtMute,txtNoOfQuestions,userFollow,layoutFollow,txtFollow,answerLayout,relPremium,txtCategoryShort,txtCategoryLong,bottomLayout,priceCta,muteLottie,imgCategory,txtUsername,txtTitle,youTubePlayerView);
        txtVideoTitle.mDirtyFlags = -1L;
        // panelCategory is index 0, the outer view. Its tag is cleared through the binding's
        // field, not the local.
        txtVideoTitle.panelCategory.setTag(null);
        txtVideoTitle.U(root);
        txtVideoTitle.O();
        return txtVideoTitle;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_vertical_video is invalid. Received: "));
      case 224:
      if ("layout/fragment_weekly_care_0".equals(tag)) {
        Object includes = WebProductsBinding.sIncludes;
        // A count of 4 covers the highest index read, 3. Index 1 is the included
        // WeeklyCareIncludeBinding, and indexes 2 and 3 are the WebView and RecyclerView.
        bindingComponents = f_2.Q(root, 4, WebProductsBinding.sIncludes, WebProductsBinding.sViewsWithIds);
        WeeklyCareIncludeBinding ll=(WeeklyCareIncludeBinding)bindingComponents[1];
        RecyclerView rv=(RecyclerView)bindingComponents[3];
        WebView wv=(WebView)bindingComponents[2];
        WebProductsBinding pdptobase = new WebProductsBinding(null, root, ll, rv, wv);
        pdptobase.mDirtyFlags = -1L;
        // The include is linked to its parent only if it is non-null, as in the other cases with
        // includes.
        f_2 includeContainer = pdptobase.ll;
        if (includeContainer != null) {
            includeContainer.n = pdptobase;
        }
        RelativeLayout relativeLayout=(RelativeLayout)bindingComponents[0];
        relativeLayout.setTag(null);
        pdptobase.U(root);
        pdptobase.O();
        return pdptobase;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for fragment_weekly_care is invalid. Received: "));
      case 225:
      if ("layout/general_page_category_loader_recyler_0".equals(tag)) {
        Object viewsWithIds = LoaderListBinding2.sViewsWithIds;
        // A count of 2 covers the highest index read, 1.
        bindingComponents = f_2.Q(root, 2, null, LoaderListBinding2.sViewsWithIds);
        RecyclerView rv=(RecyclerView)bindingComponents[1];
        LoaderListBinding2 fcm = new LoaderListBinding2(null, root, rv);
        fcm.mDirtyFlags = -1L;
        ConstraintLayout ml=(ConstraintLayout)bindingComponents[0];
        ml.setTag(null);
        fcm.U(root);
        fcm.O();
        return fcm;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for general_page_category_loader_recyler is invalid. Received: "));
      case 226:
      if ("layout/home_new_today_digest_v2_0".equals(tag)) {
        Object viewsWithIds = DigestCardBinding.sViewsWithIds;
        // A count of 11 covers the highest index read, 10. Only six of the eleven entries are
        // passed to the DigestCardBinding constructor.
        bindingComponents = f_2.Q(root, 11, null, DigestCardBinding.sViewsWithIds);
        ImageView ivImage=(ImageView)bindingComponents[10];
        ConstraintLayout clHeading=(ConstraintLayout)bindingComponents[5];
        ConstraintLayout clMain=(ConstraintLayout)bindingComponents[1];
        CardView cvRoot=(CardView)bindingComponents[8];
        ConstraintLayout mainContainer=(ConstraintLayout)bindingComponents[0];
        LinearLayout expandedView=(LinearLayout)bindingComponents[7];
        TextView txtHeading=(TextView)bindingComponents[3];
        ImageView ivIcon=(ImageView)bindingComponents[2];
        RecyclerView rvTags=(RecyclerView)bindingComponents[6];
        TextView txtSubTitle=(TextView)bindingComponents[4];
        TextView txtTitle=(TextView)bindingComponents[9];
        DigestCardBinding articleBinding = new DigestCardBinding(null, root,cvRoot,mainContainer,expandedView,txtHeading,ivIcon,txtSubTitle);
        articleBinding.mDirtyFlags = -1L;
        // mainContainer is index 0. Its tag is cleared through the binding field, not a separate
        // local.
        articleBinding.mainContainer.setTag(null);
        articleBinding.U(root);
        articleBinding.O();
        return articleBinding;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for home_new_today_digest_v2 is invalid. Received: "));
      case 227:
      if ("layout/include_item_feed_question_block_0".equals(tag)) {
        Object includes = QuestionFeedCardBinding.sIncludes;
        // A count of 16 covers the highest index read, 15. Five entries are included bindings:
        // indexes 3, 4, 5, 6 and 7.
        bindingComponents = f_2.Q(root, 16, QuestionFeedCardBinding.sIncludes, QuestionFeedCardBinding.sViewsWithIds);
        CardView cvMedia=(CardView)bindingComponents[11];
        CategoryPostBinding category=(CategoryPostBinding)bindingComponents[6];
        ProfileHeaderBinding4 ivImage=(ProfileHeaderBinding4)bindingComponents[5];
        MediaView ivPostImage=(MediaView)bindingComponents[14];
        AppCompatImageView ivVerified=(AppCompatImageView)bindingComponents[13];
        AppCompatImageView ivVideoPlay=(AppCompatImageView)bindingComponents[12];
        IconItemView mediaComment=(IconItemView)bindingComponents[7];
        EndorsedBinding endorsedTag=(EndorsedBinding)bindingComponents[3];
        LinearLayoutBindingHolder ll=(LinearLayoutBindingHolder)bindingComponents[4];
        LinearLayout linearLayout=(LinearLayout)bindingComponents[2];
        CardView mCvLinkPreview=(CardView)bindingComponents[0];
        LinearLayout llLinkImage=(LinearLayout)bindingComponents[1];
        RelativeLayout llLinkPreview=(RelativeLayout)bindingComponents[8];
        ReadMoreTextView txtLinkDescription=(ReadMoreTextView)bindingComponents[9];
        ReadMoreTextView txtLinkTitle=(ReadMoreTextView)bindingComponents[10];
        View viewLinkTouch=(View)bindingComponents[15];
        QuestionFeedCardBinding articleBinding = new QuestionFeedCardBinding(null, root,cvMedia,category,ivImage,ivVerified,ivVideoPlay,mediaComment,endorsedTag,ll,linearLayout,mCvLinkPreview,llLinkImage,llLinkPreview,txtLinkTitle,viewLinkTouch);
        articleBinding.mDirtyFlags = -1L;
        // Each of the five included bindings gets this binding in its n field. Each link is done
        // separately and guarded against null, so a missing include does not stop the others.
        f_2 articleCategoryContainer = articleBinding.category;
        if (articleCategoryContainer!= null) {
            articleCategoryContainer.n = articleBinding;
        }
        f_2 upvoteContainer = articleBinding.ivImage;
        if (upvoteContainer!= null) {
            upvoteContainer.n = articleBinding;
        }
        f_2 source = articleBinding.mediaComment;
        if (source!= null) {
            source.n = articleBinding;
        }
        f_2 followContainer = articleBinding.endorsedTag;
        if (followContainer!= null) {
            followContainer.n = articleBinding;
        }
        f_2 followTitleContainer = articleBinding.ll;
        if (followTitleContainer!= null) {
            followTitleContainer.n = articleBinding;
        }
        // This layout clears three tags: linearLayout at index 2, mCvLinkPreview at index 0 and
        // llLinkImage at index 1.
        articleBinding.linearLayout.setTag(null);
        articleBinding.mCvLinkPreview.setTag(null);
        articleBinding.llLinkImage.setTag(null);
        articleBinding.U(root);
        articleBinding.O();
        return articleBinding;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for include_item_feed_question_block is invalid. Received: "));
      case 228:
      if ("layout/infographic_detail_page_0".equals(tag)) {
        Object viewsWithIds = CommentDetailBinding2.sViewsWithIds;
        // A count of 23 covers the highest index read, 22.
        bindingComponents = f_2.Q(root, 23, null, CommentDetailBinding2.sViewsWithIds);
        CommentBox contentBoxCta=(CommentBox)bindingComponents[13];
        AppCompatImageView infoGraphicShare =(AppCompatImageView)bindingComponents[8];
        TouchImageView infoGraphicImage =(TouchImageView)bindingComponents[1];
        AppCompatImageView ivBookmark =(AppCompatImageView)bindingComponents[11];
        AppCompatImageView ivAuthorProfile =(AppCompatImageView)bindingComponents[22];
        CircleImageView ivProfile =(CircleImageView)bindingComponents[17];
        LikeViewSaveCountView cvReactionInfographic =(LikeViewSaveCountView)bindingComponents[5];
        LinearLayout llReactionDetail =(LinearLayout)bindingComponents[20];
        LinearLayout flagIcon =(LinearLayout)bindingComponents[7];
        LinearLayout llInfographic =(LinearLayout)bindingComponents[4];
        LinearLayout mInfographicDetailContainer =(LinearLayout)bindingComponents[10];
        LinearLayout mReactionCountLayout =(LinearLayout)bindingComponents[21];
        LinearLayout mReactionLayout =(LinearLayout)bindingComponents[2];
        ReactionView infographicReactionView =(ReactionView)bindingComponents[14];
        RelativeLayout rlArticleImage =(RelativeLayout)bindingComponents[6];
        RelativeLayout rlBranding =(RelativeLayout)bindingComponents[16];
        Toolbar toolbar =(Toolbar)bindingComponents[15];
        TextView tvArticleBody =(TextView)bindingComponents[3];
        TextView tvInfoGraphicHeading =(TextView)bindingComponents[9];
        TextView tvProfileName =(TextView)bindingComponents[19];
        TextView tvUpdatedBy =(TextView)bindingComponents[18];
        TextView tvUpvoteCount =(TextView)bindingComponents[12];
        CommentDetailBinding2 infographicDetailCotnainer = new CommentDetailBinding2(null, root,contentBoxCta,infoGraphicShare,infoGraphicImage,ivBookmark,ivProfile,cvReactionInfographic,llReactionDetail,flagIcon,mInfographicDetailContainer,mReactionCountLayout,mReactionLayout,infographicReactionView,rlArticleImage,rlBranding,tvArticleBody,tvInfoGraphicHeading,tvProfileName,tvUpdatedBy,tvUpvoteCount);
        infographicDetailCotnainer.mDirtyFlags = -1L;
        RelativeLayout bottomContainer =(RelativeLayout)bindingComponents[0];
        bottomContainer.setTag(null);
        infographicDetailCotnainer.U(root);
        infographicDetailCotnainer.O();
        return infographicDetailCotnainer;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for infographic_detail_page is invalid. Received: "));
      case 229:
      if ("layout/item_active_refund_inner_0".equals(tag)) {
        Object viewsWithIds = ActiveRefundDetailBinding.sViewsWithIds;
        // A count of 26 covers the highest index read, 25. The binding variable is named
        // infographicDetailCotnainer here as in case 228, but it holds an
        // ActiveRefundDetailBinding.
        bindingComponents = f_2.Q(root, 26, null, ActiveRefundDetailBinding.sViewsWithIds);
        ConstraintLayout addressInfoContainer =(ConstraintLayout)bindingComponents[7];
        ConstraintLayout couponLayout =(ConstraintLayout)bindingComponents[16];
        ConstraintLayout llPriceDetail =(ConstraintLayout)bindingComponents[2];
        ConstraintLayout mainContainer =(ConstraintLayout)bindingComponents[3];
        ConstraintLayout statusReportContainer =(ConstraintLayout)bindingComponents[23];
        CardView cvAwb =(CardView)bindingComponents[1];
        CardView cvStatus =(CardView)bindingComponents[12];
        ImageView generateInvoice=(ImageView)bindingComponents[25];
        ShapeableImageView ivProduct =(ShapeableImageView)bindingComponents[5];
        RecyclerView rvProduct =(RecyclerView)bindingComponents[17];
        TextView status =(TextView)bindingComponents[14];
        TextView tvAddress =(TextView)bindingComponents[10];
        TextView tvAwb =(TextView)bindingComponents[9];
        TextView tvCr =(TextView)bindingComponents[4];
        TextView tvDeliveryDate =(TextView)bindingComponents[21];
        TextView tvDeliveryText =(TextView)bindingComponents[19];
        TextView tvOrder =(TextView)bindingComponents[11];
        TextView tvOrderDate =(TextView)bindingComponents[20];
        TextView tvPhone =(TextView)bindingComponents[8];
        TextView tvPrice =(TextView)bindingComponents[13];
        TextView tvTracking =(TextView)bindingComponents[24];
        View viewAwb =(View)bindingComponents[6];
        View viewCouponDivider =(View)bindingComponents[15];
        View viewStatusDivider =(View)bindingComponents[18];
        View viewTrackingDivider =(View)bindingComponents[22];
        ActiveRefundDetailBinding infographicDetailCotnainer = new ActiveRefundDetailBinding(null, root,couponLayout,statusReportContainer,cvStatus,generateInvoice,ivProduct, rvProduct,status,tvAddress,tvAwb,tvCr,tvDeliveryDate,tvDeliveryText,tvOrder,tvOrderDate,tvPhone,tvPrice,tvTracking,viewAwb,viewCouponDivider,viewStatusDivider,viewTrackingDivider);
        infographicDetailCotnainer.mDirtyFlags = -1L;
        ConstraintLayout returnDetailContainer =(ConstraintLayout)bindingComponents[0];
        returnDetailContainer.setTag(null);
        infographicDetailCotnainer.U(root);
        infographicDetailCotnainer.O();
        return infographicDetailCotnainer;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_active_refund_inner is invalid. Received: "));
      case 230:
      if ("layout/item_ad_inter_section_0".equals(tag)) {
        Object viewsWithIds = AdSectionBinding.sViewsWithIds;
        // A count of 2 covers indexes 0 and 1. Index 0 is the FrameLayout whose tag is cleared
        // through the binding field.
        bindingComponents = f_2.Q(root, 2, null, AdSectionBinding.sViewsWithIds);
        CardView cvParent =(CardView)bindingComponents[1];
        FrameLayout frameParent =(FrameLayout)bindingComponents[0];
        AdSectionBinding bottomContainer = new AdSectionBinding(null, root,cvParent,frameParent);
        bottomContainer.mDirtyFlags = -1L;
        bottomContainer.frameParent.setTag(null);
        bottomContainer.U(root);
        bottomContainer.O();
        return bottomContainer;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_ad_inter_section is invalid. Received: "));
      case 231:
      if ("layout/item_ad_manager_section_0".equals(tag)) {
        Object viewsWithIds = BannerBinding7.sViewsWithIds;
        // This case builds a BannerBinding7 from the same index layout as case 230: CardView at 1,
        // FrameLayout at 0.
        bindingComponents = f_2.Q(root, 2, null, BannerBinding7.sViewsWithIds);
        CardView cvParent =(CardView)bindingComponents[1];
        FrameLayout frameParent =(FrameLayout)bindingComponents[0];
        BannerBinding7 bottomContainer = new BannerBinding7(null, root,cvParent,frameParent);
        bottomContainer.mDirtyFlags = -1L;
        bottomContainer.frameParent.setTag(null);
        bottomContainer.U(root);
        bottomContainer.O();
        return bottomContainer;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_ad_manager_section is invalid. Received: "));
      case 232:
      if ("layout/item_address_list_0".equals(tag)) {
        Object viewsWithIds = AddressItemBinding.sViewsWithIds;
        // A count of 8 covers the highest index read, 7. The CardView at index 0 is the outer
        // view.
        bindingComponents = f_2.Q(root, 8, null, AddressItemBinding.sViewsWithIds);
        CardView addressView =(CardView)bindingComponents[0];
        RadioButton rbSelectAddress =(RadioButton)bindingComponents[1];
        TextView tvAddress =(TextView)bindingComponents[4];
        TextView tvEdit =(TextView)bindingComponents[6];
        TextView tvHomeLabel =(TextView)bindingComponents[3];
        TextView tvPhoneNumber =(TextView)bindingComponents[7];
        TextView tvPincode =(TextView)bindingComponents[2];
        TextView tvRemove =(TextView)bindingComponents[5];
        AddressItemBinding bottomContainer = new AddressItemBinding(null, root,addressView,rbSelectAddress,tvAddress,tvEdit,tvHomeLabel,tvPhoneNumber,tvPincode,tvRemove);
        bottomContainer.mDirtyFlags = -1L;
        bottomContainer.addressView.setTag(null);
        bottomContainer.U(root);
        bottomContainer.O();
        return bottomContainer;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_address_list is invalid. Received: "));
      case 233:
      if ("layout/item_all_available_offers_0".equals(tag)) {
        Object includes = AvailableOffersItemBinding.sIncludes;
        // A count of 8 covers the highest index read, 7. Index 2 is the included OfferInfoBinding.
        bindingComponents = f_2.Q(root, 8, AvailableOffersItemBinding.sIncludes, AvailableOffersItemBinding.sViewsWithIds);
        AppCompatImageView ivDown =(AppCompatImageView)bindingComponents[3];
        AppCompatImageView ivUp =(AppCompatImageView)bindingComponents[4];
        LinearLayout llInfo =(LinearLayout)bindingComponents[5];
        LinearLayout llRoot =(LinearLayout)bindingComponents[7];
        ConstraintLayout mainContainer =(ConstraintLayout)bindingComponents[0];
        RecyclerView rvItems =(RecyclerView)bindingComponents[6];
        LinearLayout rvMain =(LinearLayout)bindingComponents[1];
        OfferInfoBinding viewInfo =(OfferInfoBinding)bindingComponents[2];
        AvailableOffersItemBinding bottomContainer = new AvailableOffersItemBinding(null, root,ivDown,ivUp,mainContainer,rvItems,rvMain,viewInfo);
        bottomContainer.mDirtyFlags = -1L;
        // Tags are cleared on mainContainer (index 0) and rvMain (index 1) before the include is
        // linked and before U/O run.
        bottomContainer.mainContainer.setTag(null);
        bottomContainer.rvMain.setTag(null);
        f_2 viewInfoContainer = bottomContainer.viewInfo;
        if (viewInfoContainer != null) {
            viewInfoContainer.n = bottomContainer;
        }
        bottomContainer.U(root);
        bottomContainer.O();
        return bottomContainer;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_all_available_offers is invalid. Received: "));
      case 234:
      if ("layout/item_all_cat_general_item_0".equals(tag)) {
        Object viewsWithIds = CategoryTitleBindingImpl.sViewsWithIds;
        // A count of 9 covers the highest index read, 8.
        bindingComponents = f_2.Q(root, 9, null, CategoryTitleBindingImpl.sViewsWithIds);
        ConstraintLayout allItemContainer=(ConstraintLayout)bindingComponents[6];
        ConstraintLayout itemMapContainer=(ConstraintLayout)bindingComponents[1];
        AppCompatTextView ivArrow=(AppCompatTextView)bindingComponents[7];
        AppCompatImageView ivImage=(AppCompatImageView)bindingComponents[4];
        RecyclerView rvFeatured=(RecyclerView)bindingComponents[8];
        AppCompatImageView separator=(AppCompatImageView)bindingComponents[5];
        ConstraintLayout titleContainer=(ConstraintLayout)bindingComponents[0];
        TextView txtDesc=(TextView)bindingComponents[3];
        TextView txtTitle=(TextView)bindingComponents[2];
        CategoryTitleBindingImpl fcm = new CategoryTitleBindingImpl(null, root,allItemContainer,itemMapContainer,ivArrow,ivImage,rvFeatured,separator,titleContainer, txtDesc,txtTitle);
        fcm.mDirtyFlags = -1L;
        fcm.titleContainer.setTag(null);
        fcm.U(root);
        fcm.O();
        return fcm;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_all_cat_general_item is invalid. Received: "));
      case 235:
      if ("layout/item_all_new_general_category_0".equals(tag)) {
        Object viewsWithIds = FilterHeaderBinding.sViewsWithIds;
        // A count of 6 covers the highest index read, 5. Only ivImage and rvTags are passed to the
        // constructor.
        bindingComponents = f_2.Q(root, 6, null, FilterHeaderBinding.sViewsWithIds);
        ConstraintLayout baseContainer=(ConstraintLayout)bindingComponents[1];
        ImageView ivImage=(ImageView)bindingComponents[2];
        RecyclerView rvTags=(RecyclerView)bindingComponents[5];
        TextView txtDescription=(TextView)bindingComponents[3];
        TextView txtTitle=(TextView)bindingComponents[4];
        FilterHeaderBinding fcm = new FilterHeaderBinding(null, root,ivImage,rvTags);
        fcm.mDirtyFlags = -1L;
        ConstraintLayout ml=(ConstraintLayout)bindingComponents[0];
        ml.setTag(null);
        fcm.U(root);
        fcm.O();
        return fcm;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_all_new_general_category is invalid. Received: "));
      case 236:
      if ("layout/item_aplus_pdp_video_0".equals(tag)) {
        Object viewsWithIds = VideoPlayerBinding8.sViewsWithIds;
        // A count of 5 covers the highest index read, 4.
        bindingComponents = f_2.Q(root, 5, null, VideoPlayerBinding8.sViewsWithIds);
        PlayerView playerView=(PlayerView)bindingComponents[2];
        ImageView muteUnmuteToggle=(ImageView)bindingComponents[4];
        ConstraintLayout videoTitleContainer=(ConstraintLayout)bindingComponents[1];
        LinearLayout llMain=(LinearLayout)bindingComponents[0];
        ProgressBar progressBar=(ProgressBar)bindingComponents[3];
        VideoPlayerBinding8 fcm = new VideoPlayerBinding8(null, root, playerView,muteUnmuteToggle,llMain, progressBar);
        fcm.mDirtyFlags = -1L;
        fcm.llMain.setTag(null);
        fcm.U(root);
        fcm.O();
        return fcm;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_aplus_pdp_video is invalid. Received: "));
      case 237:
      if ("layout/item_app_home_category_item__v2_view_0".equals(tag)) {
        Object viewsWithIds = CategoryBinding3.sViewsWithIds;
        // A count of 7 covers the highest index read, 6. Case 238 reads the same indexes with the
        // same types but builds CategoryShimmerBinding.
        bindingComponents = f_2.Q(root, 7, null, CategoryBinding3.sViewsWithIds);
        ConstraintLayout allItemContainer=(ConstraintLayout)bindingComponents[0];
        AppCompatImageView clickText=(AppCompatImageView)bindingComponents[1];
        AppCompatImageView ivImage=(AppCompatImageView)bindingComponents[2];
        ShimmerFrameLayout sflRoot=(ShimmerFrameLayout)bindingComponents[4];
        TextView txtTitle=(TextView)bindingComponents[6];
        AppCompatImageView viewDownRes=(AppCompatImageView)bindingComponents[5];
        TextView txtDesc=(TextView)bindingComponents[3];
        CategoryBinding3 fcm = new CategoryBinding3(null, root,allItemContainer,clickText,sflRoot,txtTitle,viewDownRes,txtDesc);
        fcm.mDirtyFlags = -1L;
        fcm.allItemContainer.setTag(null);
        fcm.U(root);
        fcm.O();
        return fcm;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_app_home_category_item__v2_view is invalid. Received: "));
      case 238:
      if ("layout/item_app_home_category_item_view_0".equals(tag)) {
        Object viewsWithIds = CategoryShimmerBinding.sViewsWithIds;
        bindingComponents = f_2.Q(root, 7, null, CategoryShimmerBinding.sViewsWithIds);
        ConstraintLayout allItemContainer=(ConstraintLayout)bindingComponents[0];
        AppCompatImageView clickText=(AppCompatImageView)bindingComponents[1];
        AppCompatImageView ivImage=(AppCompatImageView)bindingComponents[2];
        ShimmerFrameLayout sflRoot=(ShimmerFrameLayout)bindingComponents[4];
        TextView txtTitle=(TextView)bindingComponents[6];
        AppCompatImageView viewDownRes=(AppCompatImageView)bindingComponents[5];
        TextView txtDesc=(TextView)bindingComponents[3];
        CategoryShimmerBinding fcm = new CategoryShimmerBinding(null, root,allItemContainer,clickText,sflRoot,txtTitle,viewDownRes,txtDesc);
        fcm.mDirtyFlags = -1L;
        fcm.allItemContainer.setTag(null);
        fcm.U(root);
        fcm.O();
        return fcm;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_app_home_category_item_view is invalid. Received: "));
      case 239:
      if ("layout/item_article_clinic_package_0".equals(tag)) {
        Object viewsWithIds = CarePackageItemBinding.sViewsWithIds;
        // A count of 22 covers the highest index read, 21. clRoot at index 0 is the outer view
        // whose tag is cleared.
        bindingComponents = f_2.Q(root, 22, null, CarePackageItemBinding.sViewsWithIds);
        CardView cvReview=(CardView)bindingComponents[20];
        CardView cvRoot=(CardView)bindingComponents[1];
        LinearLayout imageLayout=(LinearLayout)bindingComponents[9];
        AppCompatTextView treatedBy=(AppCompatTextView)bindingComponents[13];
        CircleImageView ivDoctor1=(CircleImageView)bindingComponents[10];
        CircleImageView ivDoctor2=(CircleImageView)bindingComponents[11];
        CircleImageView ivDoctor3=(CircleImageView)bindingComponents[12];
        ShapeableImageView ivPackage=(ShapeableImageView)bindingComponents[2];
        AppCompatImageView ivReview=(AppCompatImageView)bindingComponents[3];
        View mDhiver =(View)bindingComponents[7];
        LinearLayout mDoctorLayout =(LinearLayout)bindingComponents[8];
        ConstraintLayout clRoot =(ConstraintLayout)bindingComponents[0];
        LinearLayout llCount =(LinearLayout)bindingComponents[14];
        AppCompatTextView patientCount =(AppCompatTextView)bindingComponents[18];
        AppCompatTextView packageAmount =(AppCompatTextView)bindingComponents[16];
        AppCompatTextView packageName =(AppCompatTextView)bindingComponents[17];
        LinearLayout packageNameLl =(LinearLayout)bindingComponents[6];
        AppCompatTextView packageType =(AppCompatTextView)bindingComponents[15];
        AppCompatTextView ratingCount =(AppCompatTextView)bindingComponents[19];
        TextView treatedTv =(TextView)bindingComponents[4];
        TextView txtMRP =(TextView)bindingComponents[21];
        TextView txtOffAmount =(TextView)bindingComponents[5];
        CarePackageItemBinding findCareTextRes = new CarePackageItemBinding(null, root,cvRoot,imageLayout, treatedBy,ivDoctor1,ivDoctor2,ivDoctor3,ivPackage,ivReview,mDhiver, clRoot,llCount,patientCount,packageAmount,packageName,packageType,ratingCount,txtMRP,txtOffAmount);
        findCareTextRes.mDirtyFlags = -1L;
        findCareTextRes.clRoot.setTag(null);
        findCareTextRes.U(root);
        findCareTextRes.O();
        return findCareTextRes;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_article_clinic_package is invalid. Received: "));
      case 240:
      if ("layout/item_article_clinic_procedure_0".equals(tag)) {
        Object viewsWithIds = CarePackageCardBinding.sViewsWithIds;
        // A count of 22 covers the highest index read, 21. The outer view at index 0 is held in
        // the mDoctorLayout field in this case.
        bindingComponents = f_2.Q(root, 22, null, CarePackageCardBinding.sViewsWithIds);
        ConstraintLayout clTag=(ConstraintLayout)bindingComponents[2];
        CardView cvReview=(CardView)bindingComponents[20];
        CardView cvRoot=(CardView)bindingComponents[1];
        LinearLayout imageLayout=(LinearLayout)bindingComponents[9];
        AppCompatTextView treatedBy=(AppCompatTextView)bindingComponents[13];
        CircleImageView ivDoctor1=(CircleImageView)bindingComponents[10];
        CircleImageView ivDoctor2=(CircleImageView)bindingComponents[11];
        CircleImageView ivDoctor3=(CircleImageView)bindingComponents[12];
        AppCompatImageView ivDownImage=(AppCompatImageView)bindingComponents[3];
        AppCompatImageView ivPackage=(AppCompatImageView)bindingComponents[4];
        ShapeableImageView ivUpImage=(ShapeableImageView)bindingComponents[7];
        LinearLayout mDhiver =(LinearLayout)bindingComponents[8];
        ConstraintLayout mDoctorLayout =(ConstraintLayout)bindingComponents[0];
        LinearLayout llCount =(LinearLayout)bindingComponents[14];
        AppCompatTextView patientCount =(AppCompatTextView)bindingComponents[18];
        AppCompatTextView packageAmount =(AppCompatTextView)bindingComponents[16];
        AppCompatTextView packageName =(AppCompatTextView)bindingComponents[17];
        LinearLayout packageNameLl =(LinearLayout)bindingComponents[6];
        AppCompatTextView packageType =(AppCompatTextView)bindingComponents[15];
        AppCompatTextView ratingCount =(AppCompatTextView)bindingComponents[19];
        TextView special =(TextView)bindingComponents[21];
        TextView treatedTv =(TextView)bindingComponents[5];
        CarePackageCardBinding findCareTextRes = new CarePackageCardBinding(null, root,cvRoot,imageLayout, treatedBy,ivDoctor1,ivDoctor2,ivDoctor3,ivDownImage,ivPackage,ivUpImage, mDoctorLayout,packageNameLl,special,treatedTv);
        findCareTextRes.mDirtyFlags = -1L;
        findCareTextRes.mDoctorLayout.setTag(null);
        findCareTextRes.U(root);
        findCareTextRes.O();
        return findCareTextRes;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_article_clinic_procedure is invalid. Received: "));
      case 241:
      if ("layout/item_article_headings_0".equals(tag)) {
        Object viewsWithIds = DotHeadingBinding.sViewsWithIds;
        // A count of 3 covers the highest index read, 2.
        bindingComponents = f_2.Q(root, 3, null, DotHeadingBinding.sViewsWithIds);
        ConstraintLayout headingLayout=(ConstraintLayout)bindingComponents[0];
        AppCompatImageView iv=(AppCompatImageView)bindingComponents[1];
        TextView headingTv=(TextView)bindingComponents[2];
        // The constructor order differs from most cases here: root comes first and null comes
        // last. The tag is then cleared through the rootLayout field, not a local.
        DotHeadingBinding findCareTextRes = new DotHeadingBinding(root, headingTv, headingLayout, null);
        findCareTextRes.mDirtyFlags = -1L;
        findCareTextRes.rootLayout.setTag(null);
        findCareTextRes.U(root);
        findCareTextRes.O();
        return findCareTextRes;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_article_headings is invalid. Received: "));
      case 242:
      if ("layout/item_article_highlights_new_0".equals(tag)) {
        Object viewsWithIds = CardFrameBinding.sViewsWithIds;
        // A count of 6 covers the highest index read, 5.
        bindingComponents = f_2.Q(root, 6, null, CardFrameBinding.sViewsWithIds);
        CardView cvTag=(CardView)bindingComponents[1];
        LinearLayout articleLayout=(LinearLayout)bindingComponents[2];
        AppCompatImageView ivIcon=(AppCompatImageView)bindingComponents[3];
        TextView txtTitle=(TextView)bindingComponents[5];
        View viewDivider=(View)bindingComponents[4];
        CardFrameBinding findCareTextRes = new CardFrameBinding( null,root,cvTag,ivIcon,txtTitle,viewDivider);
        findCareTextRes.mDirtyFlags = -1L;
        LinearLayout tags =(LinearLayout)bindingComponents[0];
        tags.setTag(null);
        findCareTextRes.U(root);
        findCareTextRes.O();
        return findCareTextRes;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_article_highlights_new is invalid. Received: "));
      case 243:
      if ("layout/item_article_topic_detail_0".equals(tag)) {
        Object includes = ItemArticleTopicDetailBinding.sIncludes;
        // A count of 14 covers the highest index read, 13. Indexes 1 and 2 are included bindings.
        bindingComponents = f_2.Q(root, 14, ItemArticleTopicDetailBinding.sIncludes, ItemArticleTopicDetailBinding.sViewsWithIds);
        RelativeLayout articleTopicLongLayout=(RelativeLayout)bindingComponents[3];
        CardView cvReview=(CardView)bindingComponents[10];
        CategoryPostBinding categoryRepost=(CategoryPostBinding)bindingComponents[2];
        ProfileHeaderBinding4 ivImage=(ProfileHeaderBinding4)bindingComponents[1];
        ImageView ivPostMedia=(ImageView)bindingComponents[11];
        AppCompatImageView ivPostEdit=(AppCompatImageView)bindingComponents[12];
        LinearLayout mediaActionsLayout=(LinearLayout)bindingComponents[6];
        LinearLayout layoutDefaultContainer=(LinearLayout)bindingComponents[0];
        RelativeLayout nameLayout=(RelativeLayout)bindingComponents[9];
        TextView profileNameFollowed=(TextView)bindingComponents[7];
        TextView profileNameTv=(TextView)bindingComponents[8];
        TextView questionDescriptionTv=(TextView)bindingComponents[4];
        TextView questionTitleTv=(TextView)bindingComponents[5];
        View viewShareAction=(View)bindingComponents[13];
        ItemArticleTopicDetailBinding findCareTextRes = new ItemArticleTopicDetailBinding(null, root, categoryRepost,ivImage,ivPostMedia,ivPostEdit,mediaActionsLayout,layoutDefaultContainer,nameLayout,profileNameFollowed, profileNameTv,questionDescriptionTv,questionTitleTv,viewShareAction);
        findCareTextRes.mDirtyFlags = -1L;
        // Both includes are linked to this binding when non-null, before the outer tag is cleared.
        f_2 cardTopicLongContainer = findCareTextRes.categoryRepost;
        if (cardTopicLongContainer!= null) {
            cardTopicLongContainer.n = findCareTextRes;
        }
        f_2 profileCard = findCareTextRes.ivImage;
        if (profileCard!= null) {
            profileCard.n = findCareTextRes;
        }
        findCareTextRes.layoutDefaultContainer.setTag(null);
        findCareTextRes.U(root);
        findCareTextRes.O();
        return findCareTextRes;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_article_topic_detail is invalid. Received: "));
      case 244:
      if ("layout/item_article_topic_view_0".equals(tag)) {
        Object viewsWithIds = TopicItemBinding2.sViewsWithIds;
        // A count of 4 covers the highest index read, 3.
        bindingComponents = f_2.Q(root, 4, null, TopicItemBinding2.sViewsWithIds);
        ConstraintLayout clTag=(ConstraintLayout)bindingComponents[2];
        CardView cardView=(CardView)bindingComponents[1];
        LinearLayout layoutContentTopic=(LinearLayout)bindingComponents[0];
        TextView txtFollowedCount=(TextView)bindingComponents[3];
        TopicItemBinding2 findCareTextRes = new TopicItemBinding2(null, root,clTag,layoutContentTopic,txtFollowedCount);
        findCareTextRes.mDirtyFlags = -1L;
        findCareTextRes.layoutContentTopic.setTag(null);
        findCareTextRes.U(root);
        findCareTextRes.O();
        return findCareTextRes;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_article_topic_view is invalid. Received: "));
      case 245:
      if ("layout/item_article_topic_view_outer_0".equals(tag)) {
        Object viewsWithIds = RecyclerBinding5.sViewsWithIds;
        // A count of 2 covers indexes 0 and 1.
        bindingComponents = f_2.Q(root, 2, null, RecyclerBinding5.sViewsWithIds);
        RecyclerView rvTopics=(RecyclerView)bindingComponents[1];
        RecyclerBinding5 findCareTextRes = new RecyclerBinding5(null, root,rvTopics);
        findCareTextRes.mDirtyFlags = -1L;
        ConstraintLayout container =(ConstraintLayout)bindingComponents[0];
        container.setTag(null);
        findCareTextRes.U(root);
        findCareTextRes.O();
        return findCareTextRes;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_article_topic_view_outer is invalid. Received: "));
      case 246:
      if ("layout/item_article_tracker_new_grid_view_0".equals(tag)) {
        Object viewsWithIds = ArticleCardBinding4.sViewsWithIds;
        // A count of 9 covers the highest index read, 8.
        bindingComponents = f_2.Q(root, 9, null, ArticleCardBinding4.sViewsWithIds);
        LinearLayout action=(LinearLayout)bindingComponents[5];
        AppCompatTextView contentTv=(AppCompatTextView)bindingComponents[1];
        AppCompatImageView ivPostImage=(AppCompatImageView)bindingComponents[6];
        CardView llPostImage=(CardView)bindingComponents[4];
        View profileDivider=(View)bindingComponents[2];
        RecyclerView rvPostCategoryList=(RecyclerView)bindingComponents[3];
        TextView titleTv=(TextView)bindingComponents[8];
        View viewDivider=(View)bindingComponents[7];
        ArticleCardBinding4 findCareTextRes = new ArticleCardBinding4( null,root,contentTv,ivPostImage,llPostImage,profileDivider,rvPostCategoryList, titleTv,viewDivider);
        findCareTextRes.mDirtyFlags = -1L;
        ConstraintLayout articleTopicRoot =(ConstraintLayout)bindingComponents[0];
        articleTopicRoot.setTag(null);
        findCareTextRes.U(root);
        findCareTextRes.O();
        return findCareTextRes;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_article_tracker_new_grid_view is invalid. Received: "));
      case 247:
      if ("layout/item_ask_question_in_live_video_0".equals(tag)) {
        Object viewsWithIds = AskNowLiveBindingImpl.sViewsWithIds;
        // A count of 4 covers the highest index read, 3.
        bindingComponents = f_2.Q(root, 4, null, AskNowLiveBindingImpl.sViewsWithIds);
        ConstraintLayout chatlayout=(ConstraintLayout)bindingComponents[0];
        TextView dot=(TextView)bindingComponents[1];
        TextView dunText=(TextView)bindingComponents[3];
        TextView priceText=(TextView)bindingComponents[2];
        // As in case 241, root comes first and null comes last. Only priceText and chatlayout are
        // passed.
        AskNowLiveBindingImpl findCareTextRes = new AskNowLiveBindingImpl(root, priceText, chatlayout, null);
        findCareTextRes.mDirtyFlags = -1L;
        findCareTextRes.rootLayout.setTag(null);
        findCareTextRes.U(root);
        findCareTextRes.O();
        return findCareTextRes;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_ask_question_in_live_video is invalid. Received: "));
      case 248:
      if ("layout/item_average_view_0".equals(tag)) {
        Object viewsWithIds = CycleStatsBinding.sViewsWithIds;
        // A count of 6 covers the highest index read, 5.
        bindingComponents = f_2.Q(root, 6, null, CycleStatsBinding.sViewsWithIds);
        LinearLayout containerAverage=(LinearLayout)bindingComponents[1];
        TextView txtAverageCycle=(TextView)bindingComponents[4];
        TextView txtAverageCycleDays=(TextView)bindingComponents[5];
        TextView txtAveragePeriod=(TextView)bindingComponents[2];
        TextView txtAveragePeriodDays=(TextView)bindingComponents[3];
        CycleStatsBinding findCareTextRes = new CycleStatsBinding( null,root,txtAverageCycle, txtAverageCycleDays,txtAveragePeriod,txtAveragePeriodDays);
        findCareTextRes.mDirtyFlags = -1L;
        ConstraintLayout rootLayout =(ConstraintLayout)bindingComponents[0];
        rootLayout.setTag(null);
        findCareTextRes.U(root);
        findCareTextRes.O();
        return findCareTextRes;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_average_view is invalid. Received: "));
      case 249:
      if ("layout/item_banner_image_0".equals(tag)) {
        // Layout 249 is a single-argument case like 201 to 218 and 220.
        return new BaseImageBinding2(root);
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_banner_image is invalid. Received: "));
      case 250:
      if ("layout/item_banner_marquee_0".equals(tag)) {
        Object viewsWithIds = BaseShimmerBinding.sViewsWithIds;
        // A count of 2 covers indexes 0 and 1.
        bindingComponents = f_2.Q(root, 2, null, BaseShimmerBinding.sViewsWithIds);
        ImageView image=(ImageView)bindingComponents[1];
        BaseShimmerBinding findCareTextRes = new BaseShimmerBinding( null,root,image);
        findCareTextRes.mDirtyFlags = -1L;
        ConstraintLayout rootLayout =(ConstraintLayout)bindingComponents[0];
        rootLayout.setTag(null);
        findCareTextRes.U(root);
        findCareTextRes.O();
        return findCareTextRes;
      }
      throw new IllegalArgumentException(helpers.PreferenceHelper.formatMessage(tag, "The tag for item_banner_marquee is invalid. Received: "));
      default:
        // Any id this method does not know yields null rather than an exception.
        return null;
    }
  }

}
