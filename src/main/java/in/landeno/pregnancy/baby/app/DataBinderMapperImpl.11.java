package in.landeno.pregnancy.baby.app;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.landeno.dalnolor.calendar.ui.whatisit.WhatIsItView;

import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.FirebaseMusicView;
import in.landeno.pregnancy.baby.app.ui.customviews.LiveSessionSnackBar;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import p4.a_2;
import p4.f_2;
import app.databinding.SplashBinding;
import app.databinding.SpinWheelBinding2;
import app.databinding.TopicsBinding;
import app.databinding.CameraGalleryBinding;
import app.databinding.FollowersBinding;
import app.databinding.SplashBinding2;
import app.databinding.WebArticleBinding;
import app.databinding.PopupBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.StagesSelectionBinding;
import app.databinding.StageChangeBinding2;
import app.databinding.VariantsBinding;
import app.databinding.TopicCardBinding;
import app.databinding.PregnancyStagesBinding;
import app.databinding.WeeklyTrackerBinding;
import app.databinding.OfferSavingsBinding;
import app.databinding.TopicsSectionBinding;
import app.databinding.PaymentOptionsBinding2;
import app.databinding.WeightTrackerBinding;
import app.databinding.DismissDialogBinding;
import app.databinding.BannerPagerBinding;
import app.databinding.CropEditorBinding2;
import app.databinding.VideoPlayerBinding3;
import app.databinding.BogoBottomSheetBinding;
import app.databinding.GrowthChartBinding;
import app.databinding.SelectTagsBinding;
import app.databinding.ProductCardBinding14;
import app.databinding.ProductCartBinding;
import app.databinding.UpdateSheetBinding;
import app.databinding.PopupListBinding;
import app.databinding.MonthlyUpdateBinding;
import app.databinding.TopicsBinding5;
import app.databinding.BogoBottomSheetBinding2;
import app.databinding.AskQuestionBinding2;
import app.databinding.QaCommentsBinding;
import app.databinding.ProductCardBinding20;
import app.databinding.WebViewBinding3;
import app.databinding.SettingsBinding;
import app.databinding.VideoPollBinding;
import app.databinding.ExpertArticleBinding;
import app.databinding.WhatIsItBinding2;
import app.databinding.TopicBindingImpl;
import app.databinding.BadgesBindingImpl;
import app.databinding.UpdateInterestBinding;
import app.databinding.CompleteProfileBinding;
import app.databinding.CategoryListBinding;
import app.databinding.TagsListBinding;
import app.databinding.ProductCardBinding26;
import app.databinding.FollowProfileBinding;
import app.databinding.ExploreDoneBinding;
import bindings.TopicsHeaderBinding;
import bindings.WebSheetHeaderBinding;
import bindings.HomeHeaderBinding;

/**
 * Builds bindings for layout ids 101 to 150 from a view and a tag. Each handled id either returns
 * a binding or throws on a tag mismatch. Every other id ends in the trailing null.
 */
public class DataBinderMapperImpl extends a_2 {

  // Checks the root view's layout tag, then builds the binding for the given layout id.
  public static f_2 createBindingFromTag(View view, int layoutId, Object tag) {
    // Only ids 101 to 150 are handled. Any other id skips every case and reaches the null return
    // at the end, so callers must check the result for null.
    switch (layoutId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag fails the match without a
        // NullPointerException. The match is exact and case-sensitive, and a tag that is not an
        // equal String also fails.
        if ("layout/activity_select_month_pregnant_hindi_new_0".equals(tag)) {
          return new MonthlyUpdateBinding(view);
        }
        // The tag is joined into the message by string concatenation, so a null tag prints as
        // "null".
        throw new IllegalArgumentException("The tag for activity_select_month_pregnant_hindi_new is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_select_tag_0".equals(tag)) {
          return new AskQuestionBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_select_tag is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_smart_categories_detail_0".equals(tag)) {
          return new TopicBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_categories_detail is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_smart_category_detail_new_0".equals(tag)) {
          return new CategoryListBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_category_detail_new is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_spin_n_win_page_0".equals(tag)) {
          return new SpinWheelBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_spin_n_win_page is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_stage_selector_0".equals(tag)) {
          return new StagesSelectionBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_stage_selector is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_stage_selector_new_0".equals(tag)) {
          return new PregnancyStagesBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_stage_selector_new is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_standard_payment_page_0".equals(tag)) {
          return new PaymentOptionsBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_standard_payment_page is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_sticker_editor_0".equals(tag)) {
          return new CropEditorBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_editor is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_temp_recording_0".equals(tag)) {
          return new GrowthChartBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_recording is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new FollowProfileBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_topic_detail_filter_0".equals(tag)) {
          return new TopicsBinding5(view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail_filter is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_video_article_feed_detail_0".equals(tag)) {
          return new QaCommentsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_video_article_feed_detail is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new VideoPollBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_view_all_badges_0".equals(tag)) {
          return new BadgesBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_badges is invalid. Received: " + tag);
      }
      case 118: {
        // From here the check is inverted. A bad tag throws first, and the binding is then built
        // in place instead of through a one-argument constructor.
        if (!"layout/activity_view_all_tags_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_view_all_tags is invalid. Received: " + tag);
        }
        // The count is one more than the highest index read below: 7 for views[0] to views[6]. The
        // other inline cases follow the same rule, so a shorter array would make a read throw
        // ArrayIndexOutOfBoundsException.
        Object[] views = f_2.Q(view, 7, null, TagsListBinding.viewsWithIds);
        // Each cast requires the element at that index to be of that type or a subtype. If a
        // layout change moves or retypes a view, this becomes a ClassCastException at runtime.
        AppBarLayout appBar1 = (AppBarLayout) views[1];
        LinearLayout linear4 = (LinearLayout) views[4];
        CoordinatorLayout coordinator0 = (CoordinatorLayout) views[0];
        ProgressBar progress5 = (ProgressBar) views[5];
        RecyclerView recycler3 = (RecyclerView) views[3];
        Toolbar toolbar2 = (Toolbar) views[2];
        TextView text6 = (TextView) views[6];
        // Constructor arguments are positional, and only some of the cast views are passed. The
        // argument order must match the constructor's parameter order.
        TagsListBinding binding = new TagsListBinding(null, view, linear4, coordinator0, progress5, recycler3, text6);
        // -1L sets all 64 bits of dirtyFlags. Every inline case sets it right after construction,
        // before U and O are called.
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 119: {
        if (!"layout/activity_view_all_topics_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_view_all_topics is invalid. Received: " + tag);
        }
        // This case passes TopicsBinding.includedLayouts instead of null, and the array it gets
        // back holds a binding at index 2 as well as views.
        Object[] views = f_2.Q(view, 7, TopicsBinding.includedLayouts, TopicsBinding.viewsWithIds);
        AppBarLayout appBar1 = (AppBarLayout) views[1];
        // Element 2 is cast to a binding type, not a View, so the array mixes views and bindings.
        TopicsHeaderBinding header2 = (TopicsHeaderBinding) views[2];
        CoordinatorLayout coordinator0 = (CoordinatorLayout) views[0];
        TabLayout tabs5 = (TabLayout) views[5];
        Toolbar toolbar3 = (Toolbar) views[3];
        TextView text4 = (TextView) views[4];
        ViewPager pager6 = (ViewPager) views[6];
        // The header binding from index 2 goes into the constructor, and the back-link below reads
        // it again through headerBinding.
        TopicsBinding binding = new TopicsBinding(null, view, appBar1, header2, coordinator0, tabs5, text4, pager6);
        binding.dirtyFlags = -1L;
        binding.appBarLayout.setTag(null);
        // Link the included layout's binding back to its container.
        f_2 header = binding.headerBinding;
        // headerBinding may be null, so the assignment is guarded. With a null header, the tag
        // clearing and the U and O calls still run.
        if (header != null) {
          header.n = binding;
        }
        // appBarLayout and rootLayout both have their tags cleared. rootLayout is cleared only
        // after the header back-link is set.
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 120: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebArticleBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_week_selector_new_0".equals(tag)) {
          return new StageChangeBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_week_selector_new is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_weekly_care_new_0".equals(tag)) {
          return new WeeklyTrackerBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_care_new is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_weight_tracker_0".equals(tag)) {
          return new WeightTrackerBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_tracker is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_youtube_landscape_0".equals(tag)) {
          return new VideoPlayerBinding3(view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_landscape is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/article_product_review_view_0".equals(tag)) {
          return new ProductCardBinding14(view);
        }
        throw new IllegalArgumentException("The tag for article_product_review_view is invalid. Received: " + tag);
      }
      case 126: {
        if (!"layout/back_dialog_get_baby_info_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for back_dialog_get_baby_info_new is invalid. Received: " + tag);
        }
        // The count 8 covers views[0] to views[7].
        Object[] views = f_2.Q(view, 8, null, ExploreDoneBinding.viewsWithIds);
        CardView card5 = (CardView) views[5];
        ConstraintLayout constraint1 = (ConstraintLayout) views[1];
        ShimmerFrameLayout shimmer4 = (ShimmerFrameLayout) views[4];
        ConstraintLayout constraint0 = (ConstraintLayout) views[0];
        TextView text6 = (TextView) views[6];
        TextView text7 = (TextView) views[7];
        TextView text2 = (TextView) views[2];
        TextView text3 = (TextView) views[3];
        // Only constraint0 is passed, so the other casts here check types without storing
        // anything.
        ExploreDoneBinding binding = new ExploreDoneBinding(null, view, constraint0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) binding.rootLayout).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 127: {
        if (!"layout/bottom_sheet_backpress_p2m_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_backpress_p2m is invalid. Received: " + tag);
        }
        // The count 21 covers views[0] to views[20].
        Object[] views = f_2.Q(view, 21, null, BogoBottomSheetBinding2.viewsWithIds);
        CardView card8 = (CardView) views[8];
        TextView text9 = (TextView) views[9];
        ConstraintLayout constraint7 = (ConstraintLayout) views[7];
        ConstraintLayout constraint11 = (ConstraintLayout) views[11];
        ConstraintLayout constraint0 = (ConstraintLayout) views[0];
        CardView card12 = (CardView) views[12];
        CardView card3 = (CardView) views[3];
        CardView card14 = (CardView) views[14];
        Guideline guideline16 = (Guideline) views[16];
        ImageView image1 = (ImageView) views[1];
        AppCompatImageView image4 = (AppCompatImageView) views[4];
        LinearLayout linear17 = (LinearLayout) views[17];
        ConstraintLayout constraint2 = (ConstraintLayout) views[2];
        RecyclerView recycler20 = (RecyclerView) views[20];
        CardView card18 = (CardView) views[18];
        TextView text19 = (TextView) views[19];
        TextView text13 = (TextView) views[13];
        TextView text15 = (TextView) views[15];
        TextView text5 = (TextView) views[5];
        TextView text6 = (TextView) views[6];
        TextView text10 = (TextView) views[10];
        BogoBottomSheetBinding2 binding = new BogoBottomSheetBinding2(null, view, card8, text9, constraint7,
            constraint11, constraint0, card12, card14, image1, image4, linear17, constraint2, text13, text15,
            text5, text6, text10);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 128: {
        if (!"layout/bottom_sheet_cart_filler_pre_pdp_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_cart_filler_pre_pdp is invalid. Received: " + tag);
        }
        // The count 23 covers views[0] to views[22].
        Object[] views = f_2.Q(view, 23, null, ProductCardBinding20.viewsWithIds);
        RecyclerView recycler5 = (RecyclerView) views[5];
        CardView card21 = (CardView) views[21];
        ConstraintLayout constraint18 = (ConstraintLayout) views[18];
        ConstraintLayout constraint19 = (ConstraintLayout) views[19];
        ConstraintLayout constraint0 = (ConstraintLayout) views[0];
        ConstraintLayout constraint13 = (ConstraintLayout) views[13];
        CardView card3 = (CardView) views[3];
        TextView text17 = (TextView) views[17];
        ImageView image2 = (ImageView) views[2];
        LinearLayout linear6 = (LinearLayout) views[6];
        LinearLayout linear9 = (LinearLayout) views[9];
        ConstraintLayout constraint1 = (ConstraintLayout) views[1];
        AppCompatImageView image10 = (AppCompatImageView) views[10];
        TextView text11 = (TextView) views[11];
        TextView text22 = (TextView) views[22];
        TextView text7 = (TextView) views[7];
        TextView text4 = (TextView) views[4];
        TextView text15 = (TextView) views[15];
        TextView text14 = (TextView) views[14];
        TextView text8 = (TextView) views[8];
        TextView text12 = (TextView) views[12];
        TextView text16 = (TextView) views[16];
        TextView text20 = (TextView) views[20];
        ProductCardBinding20 binding = new ProductCardBinding20(null, view, recycler5, card21, constraint0, text17,
            image2, linear6, image10, text11, text22, text7, text14, text8, text12, text16, text20);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 129: {
        if (!"layout/bottom_sheet_doctor_profile_daily_tip_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_doctor_profile_daily_tip is invalid. Received: " + tag);
        }
        // The count 17 covers views[0] to views[16].
        Object[] views = f_2.Q(view, 17, null, ExpertArticleBinding.viewsWithIds);
        ConstraintLayout constraint0 = (ConstraintLayout) views[0];
        CardView card3 = (CardView) views[3];
        ConstraintLayout constraint6 = (ConstraintLayout) views[6];
        ImageView image1 = (ImageView) views[1];
        CircularImageView circular4 = (CircularImageView) views[4];
        LinearLayout linear13 = (LinearLayout) views[13];
        ConstraintLayout constraint2 = (ConstraintLayout) views[2];
        RecyclerView recycler16 = (RecyclerView) views[16];
        CardView card14 = (CardView) views[14];
        TextView text15 = (TextView) views[15];
        TextView text11 = (TextView) views[11];
        TextView text12 = (TextView) views[12];
        TextView text5 = (TextView) views[5];
        TextView text7 = (TextView) views[7];
        TextView text8 = (TextView) views[8];
        TextView text9 = (TextView) views[9];
        TextView text10 = (TextView) views[10];
        ExpertArticleBinding binding = new ExpertArticleBinding(null, view, constraint0, image1, circular4, linear13,
            constraint2, recycler16, card14, text15, text12, text5, text8, text10);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 130: {
        if (!"layout/bottom_sheet_featured_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_featured_tag is invalid. Received: " + tag);
        }
        // The count 4 covers views[0] to views[3].
        Object[] views = f_2.Q(view, 4, null, UpdateInterestBinding.viewsWithIds);
        Button button3 = (Button) views[3];
        RelativeLayout relative2 = (RelativeLayout) views[2];
        RecyclerView recycler1 = (RecyclerView) views[1];
        UpdateInterestBinding binding = new UpdateInterestBinding(null, view, button3, relative2, recycler1);
        binding.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 131: {
        if (!"layout/bottom_sheet_freebie_product_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_freebie_product_detail is invalid. Received: " + tag);
        }
        // The count 17 covers views[0] to views[16].
        Object[] views = f_2.Q(view, 17, null, ProductCardBinding26.viewsWithIds);
        RecyclerView recycler5 = (RecyclerView) views[5];
        ConstraintLayout constraint16 = (ConstraintLayout) views[16];
        ConstraintLayout constraint0 = (ConstraintLayout) views[0];
        ConstraintLayout constraint9 = (ConstraintLayout) views[9];
        CustomRatingBar rating15 = (CustomRatingBar) views[15];
        CardView card3 = (CardView) views[3];
        TextView text13 = (TextView) views[13];
        CircularImageView circular2 = (CircularImageView) views[2];
        LinearLayout linear6 = (LinearLayout) views[6];
        ConstraintLayout constraint1 = (ConstraintLayout) views[1];
        TextView text7 = (TextView) views[7];
        TextView text4 = (TextView) views[4];
        TextView text11 = (TextView) views[11];
        TextView text10 = (TextView) views[10];
        TextView text8 = (TextView) views[8];
        TextView text14 = (TextView) views[14];
        TextView text12 = (TextView) views[12];
        ProductCardBinding26 binding = new ProductCardBinding26(null, view, recycler5, constraint16, constraint0,
            rating15, text13, circular2, linear6, text7, text10, text8, text14, text12);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 132: {
        if ("layout/bottom_sheet_memory_0".equals(tag)) {
          return new CameraGalleryBinding(view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_memory is invalid. Received: " + tag);
      }
      case 133: {
        if (!"layout/bottom_sheet_pdp_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_pdp_info is invalid. Received: " + tag);
        }
        // The count 8 covers views[0] to views[7].
        Object[] views = f_2.Q(view, 8, null, PopupBinding.viewsWithIds);
        AppCompatImageView image7 = (AppCompatImageView) views[7];
        ImageView image1 = (ImageView) views[1];
        LinearLayout linear2 = (LinearLayout) views[2];
        AppCompatImageView image5 = (AppCompatImageView) views[5];
        RecyclerView recycler4 = (RecyclerView) views[4];
        TextView text6 = (TextView) views[6];
        TextView text3 = (TextView) views[3];
        PopupBinding binding = new PopupBinding(null, view, image7, image1, image5, recycler4, text6, text3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 134: {
        if (!"layout/bottom_sheet_pdp_size_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_pdp_size is invalid. Received: " + tag);
        }
        // The count 10 covers views[0] to views[9].
        Object[] views = f_2.Q(view, 10, null, VariantsBinding.viewsWithIds);
        CardView card6 = (CardView) views[6];
        CardView card8 = (CardView) views[8];
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        LinearLayout linear2 = (LinearLayout) views[2];
        RecyclerView recycler5 = (RecyclerView) views[5];
        TextView text7 = (TextView) views[7];
        TextView text9 = (TextView) views[9];
        TextView text3 = (TextView) views[3];
        TextView text4 = (TextView) views[4];
        VariantsBinding binding = new VariantsBinding(null, view, card6, card8, image1, recycler5, text7, text9,
            text3, text4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 135: {
        if (!"layout/bottom_sheet_price_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_price_details is invalid. Received: " + tag);
        }
        // The count 15 covers views[0] to views[14].
        Object[] views = f_2.Q(view, 15, null, OfferSavingsBinding.viewsWithIds);
        AppCompatImageView image4 = (AppCompatImageView) views[4];
        ImageView image1 = (ImageView) views[1];
        LinearLayout linear2 = (LinearLayout) views[2];
        RelativeLayout relative10 = (RelativeLayout) views[10];
        RelativeLayout relative7 = (RelativeLayout) views[7];
        TextView text5 = (TextView) views[5];
        TextView text6 = (TextView) views[6];
        TextView text11 = (TextView) views[11];
        TextView text12 = (TextView) views[12];
        TextView text8 = (TextView) views[8];
        TextView text9 = (TextView) views[9];
        TextView text3 = (TextView) views[3];
        TextView text14 = (TextView) views[14];
        TextView text13 = (TextView) views[13];
        OfferSavingsBinding binding = new OfferSavingsBinding(null, view, image4, image1, relative10, relative7,
            text5, text6, text11, text12, text8, text9, text3, text14, text13);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 136: {
        if (!"layout/bottom_sheet_product_not_bought_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_product_not_bought is invalid. Received: " + tag);
        }
        // The count 7 covers views[0] to views[6].
        Object[] views = f_2.Q(view, 7, null, DismissDialogBinding.viewsWithIds);
        ImageView image3 = (ImageView) views[3];
        ImageView image1 = (ImageView) views[1];
        ConstraintLayout constraint2 = (ConstraintLayout) views[2];
        TextView text5 = (TextView) views[5];
        TextView text6 = (TextView) views[6];
        TextView text4 = (TextView) views[4];
        DismissDialogBinding binding = new DismissDialogBinding(null, view, image1, text5, text6, text4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 137: {
        if (!"layout/bottom_sheet_product_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_product_selection is invalid. Received: " + tag);
        }
        // The count 8 covers views[0] to views[7].
        Object[] views = f_2.Q(view, 8, null, BogoBottomSheetBinding.viewsWithIds);
        ImageView image1 = (ImageView) views[1];
        LinearLayout linear2 = (LinearLayout) views[2];
        LinearLayout linear5 = (LinearLayout) views[5];
        RecyclerView recycler7 = (RecyclerView) views[7];
        TextView text4 = (TextView) views[4];
        TextView text6 = (TextView) views[6];
        TextView text3 = (TextView) views[3];
        BogoBottomSheetBinding binding = new BogoBottomSheetBinding(null, view, image1, linear5, recycler7, text4,
            text6, text3);
        binding.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 138: {
        if (!"layout/bottom_sheet_select_memory_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_select_memory_tag is invalid. Received: " + tag);
        }
        // The count 5 covers views[0] to views[4].
        Object[] views = f_2.Q(view, 5, null, SelectTagsBinding.viewsWithIds);
        CardView card1 = (CardView) views[1];
        AppCompatImageView image2 = (AppCompatImageView) views[2];
        RecyclerView recycler4 = (RecyclerView) views[4];
        TextView text3 = (TextView) views[3];
        SelectTagsBinding binding = new SelectTagsBinding(null, view, card1, image2, recycler4);
        binding.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 139: {
        if (!"layout/bottom_sheet_similar_products_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_similar_products is invalid. Received: " + tag);
        }
        // The count 9 covers views[0] to views[8].
        Object[] views = f_2.Q(view, 9, null, ProductCartBinding.viewsWithIds);
        TextView text7 = (TextView) views[7];
        ImageView image1 = (ImageView) views[1];
        ConstraintLayout constraint2 = (ConstraintLayout) views[2];
        LottieAnimationView lottie8 = (LottieAnimationView) views[8];
        LinearLayout linear5 = (LinearLayout) views[5];
        RelativeLayout relative6 = (RelativeLayout) views[6];
        RecyclerView recycler4 = (RecyclerView) views[4];
        TextView text3 = (TextView) views[3];
        ProductCartBinding binding = new ProductCartBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 140: {
        if (!"layout/bottom_sheet_soft_push_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_soft_push is invalid. Received: " + tag);
        }
        // The count 9 covers views[0] to views[8].
        Object[] views = f_2.Q(view, 9, null, UpdateSheetBinding.viewsWithIds);
        TextView text6 = (TextView) views[6];
        ImageView image8 = (ImageView) views[8];
        LinearLayout linear1 = (LinearLayout) views[1];
        TextView text3 = (TextView) views[3];
        TextView text5 = (TextView) views[5];
        TextView text7 = (TextView) views[7];
        TextView text4 = (TextView) views[4];
        TextView text2 = (TextView) views[2];
        UpdateSheetBinding binding = new UpdateSheetBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 141: {
        if (!"layout/bottom_sheet_track_order_status_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_track_order_status is invalid. Received: " + tag);
        }
        // The count 8 covers views[0] to views[7].
        Object[] views = f_2.Q(view, 8, null, PopupListBinding.viewsWithIds);
        ImageView image1 = (ImageView) views[1];
        LinearLayout linear2 = (LinearLayout) views[2];
        RecyclerView recycler7 = (RecyclerView) views[7];
        TextView text4 = (TextView) views[4];
        TextView text6 = (TextView) views[6];
        TextView text3 = (TextView) views[3];
        TextView text5 = (TextView) views[5];
        PopupListBinding binding = new PopupListBinding(null, view, image1, recycler7, text4, text6, text3, text5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 142: {
        if (!"layout/bottom_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_webview is invalid. Received: " + tag);
        }
        // Like the topics and home cases, this passes includedLayouts, so one element of the
        // result is a binding instead of a view.
        Object[] views = f_2.Q(view, 4, WebViewBinding3.includedLayouts, WebViewBinding3.viewsWithIds);
        WebView web3 = (WebView) views[3];
        ImageView image2 = (ImageView) views[2];
        // Element 1 is cast to a binding type, and the same header is read back below through
        // headerBinding.
        WebSheetHeaderBinding header1 = (WebSheetHeaderBinding) views[1];
        RelativeLayout relative0 = (RelativeLayout) views[0];
        WebViewBinding3 binding = new WebViewBinding3(null, view, web3, image2, header1, relative0);
        binding.dirtyFlags = -1L;
        // Link the included layout's binding back to its container.
        f_2 header = binding.headerBinding;
        // headerBinding may be null, so the back-link is set only when it exists.
        if (header != null) {
          header.n = binding;
        }
        // rootLayout is cleared after the back-link, matching the order in the other cases with an
        // included layout.
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 143: {
        if (!"layout/bottom_whatisit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_whatisit is invalid. Received: " + tag);
        }
        // The count 4 covers views[0] to views[3].
        Object[] views = f_2.Q(view, 4, null, WhatIsItBinding2.viewsWithIds);
        ImageView image1 = (ImageView) views[1];
        LinearLayout linear2 = (LinearLayout) views[2];
        WhatIsItView whatIsIt3 = (WhatIsItView) views[3];
        WhatIsItBinding2 binding = new WhatIsItBinding2(null, view, image1, whatIsIt3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 144: {
        if (!"layout/component_parent_complete_profile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for component_parent_complete_profile is invalid. Received: " + tag);
        }
        // The count 5 covers views[0] to views[4].
        Object[] views = f_2.Q(view, 5, null, CompleteProfileBinding.viewsWithIds);
        Button button4 = (Button) views[4];
        LinearLayout linear0 = (LinearLayout) views[0];
        LinearLayout linear2 = (LinearLayout) views[2];
        TextView text3 = (TextView) views[3];
        TextView text1 = (TextView) views[1];
        CompleteProfileBinding binding = new CompleteProfileBinding(null, view, button4, linear0, linear2, text3,
            text1);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 145: {
        if (!"layout/component_splash_icon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for component_splash_icon is invalid. Received: " + tag);
        }
        // The count 2 covers views[0] and views[1].
        Object[] views = f_2.Q(view, 2, null, SplashBinding.viewsWithIds);
        AppCompatImageView image1 = (AppCompatImageView) views[1];
        RelativeLayout relative0 = (RelativeLayout) views[0];
        SplashBinding binding = new SplashBinding(null, view, relative0);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 146: {
        if (!"layout/content_followers_following_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for content_followers_following is invalid. Received: " + tag);
        }
        // The count 12 covers views[0] to views[11].
        Object[] views = f_2.Q(view, 12, null, FollowersBinding.viewsWithIds);
        LinearLayout linear3 = (LinearLayout) views[3];
        LinearLayout linear4 = (LinearLayout) views[4];
        LinearLayout linear7 = (LinearLayout) views[7];
        VectorDrawableTextView vectorText11 = (VectorDrawableTextView) views[11];
        TextView text6 = (TextView) views[6];
        TextView text5 = (TextView) views[5];
        TextView text9 = (TextView) views[9];
        TextView text8 = (TextView) views[8];
        TextView text2 = (TextView) views[2];
        TextView text1 = (TextView) views[1];
        TextView text10 = (TextView) views[10];
        FollowersBinding binding = new FollowersBinding(null, view, linear4, linear7, vectorText11, text5, text8,
            text2, text10);
        binding.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 147: {
        if (!"layout/content_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
        }
        // The count 79 covers views[0] to views[78], the largest array in this mapper, and
        // includedLayouts is passed as well.
        Object[] views = f_2.Q(view, 79, HomeActivityBinding.includedLayouts, HomeActivityBinding.viewsWithIds);
        View view55 = (View) views[55];
        AppCompatTextView text61 = (AppCompatTextView) views[61];
        LinearLayout linear59 = (LinearLayout) views[59];
        AppBarLayout appBar73 = (AppBarLayout) views[73];
        TabLayout tabs78 = (TabLayout) views[78];
        Button button54 = (Button) views[54];
        ConstraintLayout constraint25 = (ConstraintLayout) views[25];
        ConstraintLayout constraint10 = (ConstraintLayout) views[10];
        ConstraintLayout constraint3 = (ConstraintLayout) views[3];
        ConstraintLayout constraint27 = (ConstraintLayout) views[27];
        ConstraintLayout constraint17 = (ConstraintLayout) views[17];
        ConstraintLayout constraint45 = (ConstraintLayout) views[45];
        ConstraintLayout constraint0 = (ConstraintLayout) views[0];
        CardView card57 = (CardView) views[57];
        CardView card64 = (CardView) views[64];
        LinearLayout linear24 = (LinearLayout) views[24];
        LinearLayout linear37 = (LinearLayout) views[37];
        AppCompatTextView text23 = (AppCompatTextView) views[23];
        AppCompatTextView text36 = (AppCompatTextView) views[36];
        LinearLayout linear22 = (LinearLayout) views[22];
        LinearLayout linear35 = (LinearLayout) views[35];
        FirebaseMusicView music43 = (FirebaseMusicView) views[43];
        CardView card46 = (CardView) views[46];
        TextView text71 = (TextView) views[71];
        AppCompatImageView image63 = (AppCompatImageView) views[63];
        AppCompatImageView image58 = (AppCompatImageView) views[58];
        LinearLayout linear70 = (LinearLayout) views[70];
        AppCompatImageView image75 = (AppCompatImageView) views[75];
        AppCompatImageView image18 = (AppCompatImageView) views[18];
        AppCompatImageView image67 = (AppCompatImageView) views[67];
        AppCompatImageView image50 = (AppCompatImageView) views[50];
        ImageView image7 = (ImageView) views[7];
        ImageView image31 = (ImageView) views[31];
        ImageView image12 = (ImageView) views[12];
        AppCompatImageView image53 = (AppCompatImageView) views[53];
        AppCompatImageView image51 = (AppCompatImageView) views[51];
        AppCompatImageView image52 = (AppCompatImageView) views[52];
        LiveSessionSnackBar snackBar44 = (LiveSessionSnackBar) views[44];
        LinearLayout linear42 = (LinearLayout) views[42];
        LinearLayout linear40 = (LinearLayout) views[40];
        PlayerView player49 = (PlayerView) views[49];
        CardView card68 = (CardView) views[68];
        RecyclerView recycler69 = (RecyclerView) views[69];
        // Element 2 is a binding, not a View. The header back-link below reads it again through
        // headerBinding.
        HomeHeaderBinding header2 = (HomeHeaderBinding) views[2];
        CoordinatorLayout coordinator1 = (CoordinatorLayout) views[1];
        RelativeLayout relative56 = (RelativeLayout) views[56];
        ProgressBar progress21 = (ProgressBar) views[21];
        ProgressBar progress34 = (ProgressBar) views[34];
        RelativeLayout relative74 = (RelativeLayout) views[74];
        RelativeLayout relative39 = (RelativeLayout) views[39];
        ConstraintLayout constraint66 = (ConstraintLayout) views[66];
        AppCompatImageView image48 = (AppCompatImageView) views[48];
        LottieAnimationView lottie47 = (LottieAnimationView) views[47];
        TextView text72 = (TextView) views[72];
        AppCompatTextView text65 = (AppCompatTextView) views[65];
        AppCompatTextView text60 = (AppCompatTextView) views[60];
        ConstraintLayout constraint4 = (ConstraintLayout) views[4];
        ConstraintLayout constraint28 = (ConstraintLayout) views[28];
        TextView text19 = (TextView) views[19];
        TextView text32 = (TextView) views[32];
        TextView text8 = (TextView) views[8];
        TextView text11 = (TextView) views[11];
        TextView text13 = (TextView) views[13];
        TextView text14 = (TextView) views[14];
        TextView text15 = (TextView) views[15];
        TextView text26 = (TextView) views[26];
        TextView text5 = (TextView) views[5];
        TextView text29 = (TextView) views[29];
        TextView text77 = (TextView) views[77];
        TextView text20 = (TextView) views[20];
        TextView text33 = (TextView) views[33];
        TextView text6 = (TextView) views[6];
        TextView text30 = (TextView) views[30];
        TextView text16 = (TextView) views[16];
        TextView text38 = (TextView) views[38];
        TextView text76 = (TextView) views[76];
        ViewPager2 pager41 = (ViewPager2) views[41];
        View view9 = (View) views[9];
        AppCompatTextView text62 = (AppCompatTextView) views[62];
        // More than sixty positional arguments follow. Moving one shifts every later parameter
        // without a compile error where neighbouring types match.
        HomeActivityBinding binding = new HomeActivityBinding(null, view, view55, text61, appBar73, tabs78,
            button54, constraint25, constraint10, constraint3, constraint27, constraint17, constraint45,
            constraint0, card57, card64, linear24, linear37, text23, text36, linear22, linear35, music43, text71,
            image63, image58, linear70, image67, image50, image12, image53, image51, image52, snackBar44,
            player49, card68, recycler69, header2, coordinator1, relative56, progress21, progress34, relative74,
            relative39, constraint66, image48, lottie47, text72, text65, text60, text19, text32, text8, text11,
            text13, text14, text15, text26, text5, text20, text33, text76, pager41, view9, text62);
        binding.dirtyFlags = -1L;
        // Two views are cleared in this case: rootLayout before the header back-link and
        // coordinatorLayout after it.
        binding.rootLayout.setTag(null);
        // Link the included layout's binding back to its container.
        f_2 header = binding.headerBinding;
        // headerBinding may be null, so the back-link is set only when it exists.
        if (header != null) {
          header.n = binding;
        }
        binding.coordinatorLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 148: {
        if (!"layout/content_home_card_tags_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for content_home_card_tags_new is invalid. Received: " + tag);
        }
        // The count 6 covers views[0] to views[5].
        Object[] views = f_2.Q(view, 6, null, TopicsSectionBinding.viewsWithIds);
        LinearLayout linear0 = (LinearLayout) views[0];
        TopicsView topics5 = (TopicsView) views[5];
        TextView text4 = (TextView) views[4];
        TextView text1 = (TextView) views[1];
        TextView text2 = (TextView) views[2];
        View view3 = (View) views[3];
        TopicsSectionBinding binding = new TopicsSectionBinding(null, view, linear0, topics5, text4, text1, text2,
            view3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 149: {
        if (!"layout/content_home_card_tags_new_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for content_home_card_tags_new_2 is invalid. Received: " + tag);
        }
        // The count 16 covers views[0] to views[15].
        Object[] views = f_2.Q(view, 16, null, TopicCardBinding.viewsWithIds);
        ImageView image15 = (ImageView) views[15];
        ImageView image9 = (ImageView) views[9];
        ConstraintLayout constraint7 = (ConstraintLayout) views[7];
        CardView card13 = (CardView) views[13];
        ImageView image3 = (ImageView) views[3];
        LinearLayout linear1 = (LinearLayout) views[1];
        ConstraintLayout constraint2 = (ConstraintLayout) views[2];
        ConstraintLayout constraint8 = (ConstraintLayout) views[8];
        RecyclerView recycler12 = (RecyclerView) views[12];
        TextView text11 = (TextView) views[11];
        TextView text6 = (TextView) views[6];
        TextView text4 = (TextView) views[4];
        TextView text10 = (TextView) views[10];
        TextView text5 = (TextView) views[5];
        TextView text14 = (TextView) views[14];
        TopicCardBinding binding = new TopicCardBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((CardView) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case 150: {
        if (!"layout/content_home_cards_banners_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for content_home_cards_banners is invalid. Received: " + tag);
        }
        // The count 3 covers views[0] to views[2].
        Object[] views = f_2.Q(view, 3, null, BannerPagerBinding.viewsWithIds);
        LinearLayout linear2 = (LinearLayout) views[2];
        LinearLayout linear0 = (LinearLayout) views[0];
        ViewPager pager1 = (ViewPager) views[1];
        BannerPagerBinding binding = new BannerPagerBinding(null, view, linear2, linear0, pager1);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
    }
    // This is reached only for a layoutId outside 101 to 150. An unknown id gives null and no
    // exception, while a known id with the wrong tag throws.
    return null;
  }
}
