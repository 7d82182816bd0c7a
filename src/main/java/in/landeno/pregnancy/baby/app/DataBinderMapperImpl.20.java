package in.landeno.pregnancy.baby.app;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.landeno.dalnolor.calendar.ui.calendar.PeriodCalendarView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepper;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;
import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.BottomStripUI;
import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.TopStripUI;

import app.prefs.PreferenceHelper;
import app.databinding2.LayoutIdLookup;

import app.databinding.AddressListBinding;
import app.databinding.ActivityShopBinding;
import app.databinding.ArticleHeaderBinding2;
import app.databinding.ShopBannerBinding;
import app.databinding.ShopBinding;
import app.databinding.CalendarBinding2;
import app.databinding.SalesBinding;
import app.databinding.DateSelectionBinding;
import app.databinding.LegendBinding2;
import app.databinding.TrustFactBinding;
import app.databinding.PhotoEditorBinding2;
import app.databinding.WeeklyCalendarBindingImpl;
import app.databinding.DatePickerBindingImpl;
import app.databinding.ShopCategoriesBinding;
import app.databinding.TrustFactBindingImpl;
import app.databinding.ProductDetailBinding2;
import app.databinding.WebPageBinding;
import app.databinding.CalendarBinding3;
import app.databinding.TrustFactsBinding;
import app.databinding.HomeToolbarBinding;
import app.databinding.GenderSelectBinding2;
import app.databinding.MensurationCycleBinding;
import app.databinding.AudioPlayerBinding2;
import app.databinding.TrustShimmerBinding;
import app.databinding.MainToolbarBinding;
import app.databinding.HomeHeaderBinding3;
import app.databinding.PeriodSettingsBinding2;
import app.databinding.ShopCategoriesBinding2;
import app.databinding.CommentItemBinding3;
import app.databinding.ViewPagerHostBinding;
import app.databinding.AskBinding;
import app.databinding.ExpertProfileBinding;
import app.databinding.PeriodSettingsBinding3;
import app.databinding.ImageTitleBinding;
import app.databinding.ContestDetailBinding;
import app.databinding.ToolsSectionsBinding;
import app.databinding.WeekArticleBinding;
import app.databinding.GroupsTabBinding;
import app.databinding.FeedCardBinding;
import app.databinding.ContestBinding3;
import app.databinding.ToolbarHeaderBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.BabyProfileBinding;
import app.databinding.CouponListBinding2;
import app.databinding.ProgressBinding3;
import app.databinding.HomeContentBinding;
import bindings.HomeDrawerIncludeBinding;
import app.databinding.TopStripBinding;
import app.databinding.BabyMusicBinding;
import app.databinding.NoteEditBinding;
import app.databinding.GroupsBinding;
import app.databinding.HomeBinding2;
import app.databinding.WeekDetailBinding;
import app.databinding.GalleryCardBinding;
import app.databinding.CtaBannerBinding;
import app.databinding.CreatePostBinding2;
import app.databinding.ProductPagerBinding2;
import app.databinding.CartBinding;
import app.databinding.ExpertLiveSessionBinding;
import app.databinding.HomeCategoryBinding;
import app.databinding.ItemTwoTextBinding;
import app.databinding.QuestionDetailBinding3;
import app.databinding.ToolbarBannerBinding;
import bindings.ToolbarIncludeBinding;
import app.databinding.BrandProfileBinding;
import app.databinding.SubstageListBinding;
import app.databinding.DailyTipBinding2;
import app.databinding.ReviewImagesBinding2;
import bindings.WebIncludeBinding;

/**
 * Turns each layout resource id into a dense local id through layoutIds, and that local id picks
 * the binding class. The tag on the root must then name the same layout, or binding fails with an
 * exception instead of returning a binding of the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 911 matches the highest local id handled below, the
   * youtube_player_view case, but the array still grows if more keys are put. Local ids run from 1
   * to 911. SparseIntArray.get returns 0 for a missing key, so 0 must never be stored as a real
   * local id: every reader treats 0 as "not mapped".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(911);

  /**
   * Binds a single root view. It returns null when layoutId has no local id, or when the local id
   * falls outside every case. It throws when the view has no tag, or when the tag does not equal
   * the exact "layout/<name>_0" string for that id. A binding built inline here has all dirty
   * flags set and has already been invalidated before it is returned.
   */
  @Override
  public final ViewDataBinding b(int layoutId, View view) {
    // A layout id that was never put into layoutIds reads back as 0 here. The next check turns
    // that into a null result rather than an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any non-positive value skips all tag handling, so an unmapped layout returns null even when
    // the view has no tag at all.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch because every case compares against a tag string.
      // An untagged view could never be matched to a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50; most blocks live in other parts of this class.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds local ids 1 to 50. For example, id 1 gives (1 - 1) / 50 = 0 and id 50
        // gives 49 / 50 = 0. Id 51 gives 50 / 50 = 1 and is sent to the next block.
        case 0:
          switch(localizedLayoutId) {
            case 1: {
              // The literal is written first, so a non-String tag simply fails equals and reaches
              // the throw below. The trailing "_0" is part of the match and must agree exactly.
              if ("layout/acitvity_legend_detail_0".equals(tag)) {
                return new LegendBinding2(view);
              }
              // A mismatch means the view came from a different layout than layoutId names.
              // Failing here keeps a binding class from being built over views it does not
              // describe.
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for acitvity_legend_detail is invalid. Received: "));
            }
            case 2: {
              if ("layout/activity_add_edit_address_0".equals(tag)) {
                return new ShopBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_add_edit_address is invalid. Received: "));
            }
            case 3: {
              if ("layout/activity_add_edit_address_static_0".equals(tag)) {
                return new ShopBannerBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_add_edit_address_static is invalid. Received: "));
            }
            case 4: {
              if ("layout/activity_address_list_0".equals(tag)) {
                return new AddressListBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_address_list is invalid. Received: "));
            }
            case 5: {
              if ("layout/activity_all_categories_0".equals(tag)) {
                return new ShopCategoriesBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_all_categories is invalid. Received: "));
            }
            case 6: {
              if ("layout/activity_all_categories_delta_0".equals(tag)) {
                return new ShopCategoriesBinding2(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_all_categories_delta is invalid. Received: "));
            }
            case 7: {
              if ("layout/activity_all_tags_0".equals(tag)) {
                return new GroupsTabBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_all_tags is invalid. Received: "));
            }
            case 8: {
              if ("layout/activity_baby_details_edit_0".equals(tag)) {
                return new BabyProfileBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_baby_details_edit is invalid. Received: "));
            }
            case 9: {
              if ("layout/activity_baby_music_0".equals(tag)) {
                return new BabyMusicBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_baby_music is invalid. Received: "));
            }
            case 10: {
              if ("layout/activity_baby_size_comparison_new_0".equals(tag)) {
                return new WeekDetailBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_baby_size_comparison_new is invalid. Received: "));
            }
            case 11: {
              if ("layout/activity_bogo_l2_0".equals(tag)) {
                return new CartBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_bogo_l2 is invalid. Received: "));
            }
            case 12: {
              // Cases that build their binding inline invert the tag check and throw first. The
              // construction code below therefore runs only for a matching tag.
              if (!"layout/activity_brand_profile_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_brand_profile is invalid. Received: "));
              }
              Object includes = BrandProfileBinding.sIncludes;
              // The count of 8 covers the slots read below, os[0] through os[7]. Every slot index
              // read in this case must stay below the count passed here.
              Object[] os = ViewDataBinding.Q(view, 8, BrandProfileBinding.sIncludes, BrandProfileBinding.sViewsWithIds);
              AppBarLayout layout = (AppBarLayout) os[2];
              CoordinatorLayout layout1 = (CoordinatorLayout) os[0];
              ToolbarIncludeBinding toolbarInclude = (ToolbarIncludeBinding) os[1];
              RelativeLayout layout2 = (RelativeLayout) os[5];
              RecyclerView view1 = (RecyclerView) os[3];
              TabLayout layout3 = (TabLayout) os[6];
              Toolbar toolbar = (Toolbar) os[4];
              ViewPager pager = (ViewPager) os[7];
              // The arguments follow the constructor's parameter order, not slot order. Several
              // share a type, such as the RelativeLayout and RecyclerView, so swapping two of them
              // would still compile but bind the wrong view.
              BrandProfileBinding binding = new BrandProfileBinding(null, view, layout1, toolbarInclude, layout2, view1, layout3, toolbar, pager);
              // -1L has all 64 bits set, so every dirty flag starts out set. The invalidation at
              // the end then treats every binding expression as pending.
              binding.mDirtyFlags = -1L;
              binding.coordinatorLayout.setTag(null);
              // The include slot can hold null, so the containing-binding link is made only when
              // the included binding exists. The link points the child back at this binding and
              // must be set before invalidateAll runs.
              ViewDataBinding include = binding.toolbarInclude;
              if (include != null) {
                include.mContainingBinding = binding;
              }
              // The root view is tagged only after the include is linked and the container tag is
              // cleared. Moving this earlier would attach a binding that is not yet fully wired.
              binding.setRootTag(view);
              // Invalidation comes last, after the root tag is set. That way the pending update
              // runs against a binding whose views, include and root are all in place.
              binding.invalidateAll();
              return binding;
            }
            case 13: {
              if ("layout/activity_cart_and_order_summary_0".equals(tag)) {
                return new ActivityShopBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_cart_and_order_summary is invalid. Received: "));
            }
            case 14: {
              if ("layout/activity_change_due_date_p2m_0".equals(tag)) {
                return new CalendarBinding2(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_change_due_date_p2m is invalid. Received: "));
            }
            case 15: {
              if ("layout/activity_choose_image_0".equals(tag)) {
                return new PhotoEditorBinding2(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_choose_image is invalid. Received: "));
            }
            case 16: {
              if (!"layout/activity_cloth_diaper_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_cloth_diaper is invalid. Received: "));
              }
              Object includes = ProductDetailBinding2.sIncludes;
              // The count of 38 covers os[0] through os[37]. The constructor takes only some of
              // these slots, in its own parameter order.
              Object[] os = ViewDataBinding.Q(view, 38, ProductDetailBinding2.sIncludes, ProductDetailBinding2.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) os[25];
              ConstraintLayout layout1 = (ConstraintLayout) os[23];
              ConstraintLayout layout2 = (ConstraintLayout) os[14];
              RelativeLayout layout3 = (RelativeLayout) os[3];
              ShapeableImageView view1 = (ShapeableImageView) os[27];
              AppCompatImageView view2 = (AppCompatImageView) os[28];
              RelativeLayout layout4 = (RelativeLayout) os[26];
              ShapeableImageView view3 = (ShapeableImageView) os[35];
              TextView view4 = (TextView) os[15];
              AppCompatTextView view5 = (AppCompatTextView) os[24];
              AppCompatImageView view6 = (AppCompatImageView) os[8];
              AppCompatImageView view7 = (AppCompatImageView) os[20];
              ToolbarIncludeBinding toolbarInclude = (ToolbarIncludeBinding) os[2];
              CardView view8 = (CardView) os[10];
              LinearLayout layout5 = (LinearLayout) os[16];
              LinearLayout layout6 = (LinearLayout) os[13];
              ConstraintLayout layout7 = (ConstraintLayout) os[1];
              AppCompatImageView view9 = (AppCompatImageView) os[33];
              AppCompatImageView view10 = (AppCompatImageView) os[29];
              TextView view11 = (TextView) os[37];
              RelativeLayout layout8 = (RelativeLayout) os[4];
              RelativeLayout layout9 = (RelativeLayout) os[7];
              RelativeLayout layout10 = (RelativeLayout) os[6];
              RelativeLayout layout11 = (RelativeLayout) os[5];
              RelativeLayout layout12 = (RelativeLayout) os[11];
              RelativeLayout layout13 = (RelativeLayout) os[12];
              RelativeLayout layout14 = (RelativeLayout) os[19];
              RelativeLayout layout15 = (RelativeLayout) os[18];
              RelativeLayout layout16 = (RelativeLayout) os[17];
              RecyclerView view12 = (RecyclerView) os[22];
              ShapeableImageView view13 = (ShapeableImageView) os[31];
              AppCompatImageView view14 = (AppCompatImageView) os[32];
              RelativeLayout layout17 = (RelativeLayout) os[30];
              SwipeRefreshLayout layout18 = (SwipeRefreshLayout) os[0];
              AppCompatImageView view15 = (AppCompatImageView) os[36];
              RelativeLayout layout19 = (RelativeLayout) os[34];
              TextView view16 = (TextView) os[9];
              TextView view17 = (TextView) os[21];
              // Many arguments share a type, such as the RelativeLayouts, ConstraintLayouts and
              // AppCompatImageViews, so a swap in this list would still compile but bind the wrong
              // view.
              ProductDetailBinding2 binding = new ProductDetailBinding2(null, view, layout, layout1, layout3, view1, view2, view3, view4,
                  view5, toolbarInclude, view8, layout7, view11, layout8, layout9, layout13, layout14, view12,
                  view13, view14, layout18, view15, view16, view17);
              binding.mDirtyFlags = -1L;
              ViewDataBinding include = binding.toolbarInclude;
              if (include != null) {
                include.mContainingBinding = binding;
              }
              // Both contentLayout and swipeRefreshLayout have their tags cleared before the root
              // tag is set.
              binding.contentLayout.setTag(null);
              binding.swipeRefreshLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 17: {
              if ("layout/activity_common_0".equals(tag)) {
                return new HomeToolbarBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_common is invalid. Received: "));
            }
            case 18: {
              if ("layout/activity_common_fragment_0".equals(tag)) {
                return new MainToolbarBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_common_fragment is invalid. Received: "));
            }
            case 19: {
              if ("layout/activity_content_post_0".equals(tag)) {
                return new AskBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_content_post is invalid. Received: "));
            }
            case 20: {
              if ("layout/activity_contest_details_0".equals(tag)) {
                return new ContestDetailBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_contest_details is invalid. Received: "));
            }
            case 21: {
              if (!"layout/activity_contest_entry_scrollable_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_contest_entry_scrollable is invalid. Received: "));
              }
              Object viewsWithIds = ContestBinding3.sViewsWithIds;
              // Null is passed where layouts with included bindings pass their sIncludes table.
              // Matching that, no containing-binding link is made below. The count of 10 covers
              // os[0] through os[9].
              Object[] os = ViewDataBinding.Q(view, 10, null, ContestBinding3.sViewsWithIds);
              CoordinatorLayout layout = (CoordinatorLayout) os[0];
              AppCompatImageView view1 = (AppCompatImageView) os[1];
              AppCompatImageView view2 = (AppCompatImageView) os[3];
              AppCompatImageView view3 = (AppCompatImageView) os[5];
              AppCompatImageView view4 = (AppCompatImageView) os[7];
              LinearLayout layout1 = (LinearLayout) os[6];
              TextView view5 = (TextView) os[2];
              TextView view6 = (TextView) os[4];
              ViewPager pager = (ViewPager) os[9];
              SmartTabLayout layout2 = (SmartTabLayout) os[8];
              ContestBinding3 binding = new ContestBinding3(null, view, layout, view1, view2, view3, layout1, view5, view6,
                  pager);
              binding.mDirtyFlags = -1L;
              binding.coordinatorLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 22: {
              if ("layout/activity_coupon_list_0".equals(tag)) {
                return new CouponListBinding2(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_coupon_list is invalid. Received: "));
            }
            case 23: {
              if ("layout/activity_create_note_0".equals(tag)) {
                return new NoteEditBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_create_note is invalid. Received: "));
            }
            case 24: {
              if ("layout/activity_create_review_product_0".equals(tag)) {
                return new CreatePostBinding2(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_create_review_product is invalid. Received: "));
            }
            case 25: {
              if ("layout/activity_daily_horoscope_0".equals(tag)) {
                return new QuestionDetailBinding3(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_daily_horoscope is invalid. Received: "));
            }
            case 26: {
              if ("layout/activity_daily_tip_detail_new_0".equals(tag)) {
                return new DailyTipBinding2(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_daily_tip_detail_new is invalid. Received: "));
            }
            case 27: {
              if ("layout/activity_diaper_fest_0".equals(tag)) {
                return new SalesBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_diaper_fest is invalid. Received: "));
            }
            case 28: {
              if ("layout/activity_diet_plan_0".equals(tag)) {
                return new WeeklyCalendarBindingImpl(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_diet_plan is invalid. Received: "));
            }
            case 29: {
              if (!"layout/activity_discover_web_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_discover_web is invalid. Received: "));
              }
              Object includes = WebPageBinding.sIncludes;
              // The count of 7 covers os[0] through os[6]. Slot 2 holds a WebIncludeBinding rather
              // than the toolbar include used by other cases.
              Object[] os = ViewDataBinding.Q(view, 7, WebPageBinding.sIncludes, WebPageBinding.sViewsWithIds);
              WebIncludeBinding headerInclude = (WebIncludeBinding) os[2];
              AppCompatImageView view1 = (AppCompatImageView) os[4];
              RelativeLayout layout = (RelativeLayout) os[3];
              RelativeLayout layout1 = (RelativeLayout) os[0];
              LinearLayout layout2 = (LinearLayout) os[1];
              TextView view2 = (TextView) os[5];
              WebView view3 = (WebView) os[6];
              WebPageBinding binding = new WebPageBinding(null, view, headerInclude, view1, layout1, layout2, view2, view3);
              binding.mDirtyFlags = -1L;
              // As with the toolbar include, the header include is linked back only when its slot
              // is non-null.
              ViewDataBinding include = binding.headerInclude;
              if (include != null) {
                include.mContainingBinding = binding;
              }
              // Two views, rootLayout and contentLayout, have their tags cleared here.
              binding.rootLayout.setTag(null);
              binding.contentLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 30: {
              if ("layout/activity_do_you_know_delivery_date_new_0".equals(tag)) {
                return new GenderSelectBinding2(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_do_you_know_delivery_date_new is invalid. Received: "));
            }
            case 31: {
              if ("layout/activity_earn_coin_web_0".equals(tag)) {
                return new HomeHeaderBinding3(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_earn_coin_web is invalid. Received: "));
            }
            case 32: {
              if ("layout/activity_expert_profile_0".equals(tag)) {
                return new ExpertProfileBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_expert_profile is invalid. Received: "));
            }
            case 33: {
              if ("layout/activity_explore_all_tools_0".equals(tag)) {
                return new ToolsSectionsBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_explore_all_tools is invalid. Received: "));
            }
            case 34: {
              if ("layout/activity_featured_feed_0".equals(tag)) {
                return new ToolbarHeaderBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_featured_feed is invalid. Received: "));
            }
            case 35: {
              if (!"layout/activity_fresh_chat_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_fresh_chat is invalid. Received: "));
              }
              Object viewsWithIds = ProgressBinding3.sViewsWithIds;
              // The count of 2 covers slot 0, the FrameLayout, and slot 1, the ProgressBar.
              Object[] os = ViewDataBinding.Q(view, 2, null, ProgressBinding3.sViewsWithIds);
              FrameLayout layout = (FrameLayout) os[0];
              ProgressBar bar = (ProgressBar) os[1];
              ProgressBinding3 binding = new ProgressBinding3(null, view, layout, bar);
              binding.mDirtyFlags = -1L;
              binding.frameLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 36: {
              if (!"layout/activity_friend_circle_activity_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_friend_circle_activity is invalid. Received: "));
              }
              Object viewsWithIds = GroupsBinding.sViewsWithIds;
              // The count of 6 covers os[0] through os[5]. Slot 0 has no binding field, so its tag
              // is cleared through os[0] directly.
              Object[] os = ViewDataBinding.Q(view, 6, null, GroupsBinding.sViewsWithIds);
              AppBarLayout layout = (AppBarLayout) os[1];
              TabLayout layout1 = (TabLayout) os[4];
              Toolbar toolbar = (Toolbar) os[2];
              TextView view1 = (TextView) os[3];
              ViewPager pager = (ViewPager) os[5];
              GroupsBinding binding = new GroupsBinding(null, view, layout1, view1, pager);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 37: {
              if ("layout/activity_gallery_banner_view_0".equals(tag)) {
                return new ProductPagerBinding2(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_gallery_banner_view is invalid. Received: "));
            }
            case 38: {
              if (!"layout/activity_general_image_list_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_general_image_list is invalid. Received: "));
              }
              Object includes = ToolbarBannerBinding.sIncludes;
              // The count of 9 covers os[0] through os[8]. Slot 0 is cleared through os[0]
              // directly after the include is linked.
              Object[] os = ViewDataBinding.Q(view, 9, ToolbarBannerBinding.sIncludes, ToolbarBannerBinding.sViewsWithIds);
              TextView view1 = (TextView) os[7];
              AppCompatImageView view2 = (AppCompatImageView) os[5];
              ToolbarIncludeBinding toolbarInclude = (ToolbarIncludeBinding) os[1];
              LinearLayout layout = (LinearLayout) os[6];
              CardView view3 = (CardView) os[2];
              RelativeLayout layout1 = (RelativeLayout) os[3];
              RelativeLayout layout2 = (RelativeLayout) os[4];
              RecyclerView view4 = (RecyclerView) os[8];
              ToolbarBannerBinding binding = new ToolbarBannerBinding(null, view, view1, view2, toolbarInclude, view4);
              binding.mDirtyFlags = -1L;
              ViewDataBinding include = binding.toolbarInclude;
              if (include != null) {
                include.mContainingBinding = binding;
              }
              ((ConstraintLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 39: {
              if ("layout/activity_general_webview_0".equals(tag)) {
                return new TopStripBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_general_webview is invalid. Received: "));
            }
            case 40: {
              if ("layout/activity_get_baby_info_new_0".equals(tag)) {
                return new DateSelectionBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_get_baby_info_new is invalid. Received: "));
            }
            case 41: {
              if ("layout/activity_get_baby_info_p2m_0".equals(tag)) {
                return new DatePickerBindingImpl(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_get_baby_info_p2m is invalid. Received: "));
            }
            case 42: {
              if ("layout/activity_get_baby_info_ttc_new_onboarding_0".equals(tag)) {
                return new CalendarBinding3(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_get_baby_info_ttc_new_onboarding is invalid. Received: "));
            }
            case 43: {
              if ("layout/activity_get_lmp_days_0".equals(tag)) {
                return new MensurationCycleBinding(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_get_lmp_days is invalid. Received: "));
            }
            case 44: {
              if ("layout/activity_get_lmp_new_onboarding_0".equals(tag)) {
                return new PeriodSettingsBinding2(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_get_lmp_new_onboarding is invalid. Received: "));
            }
            case 45: {
              if (!"layout/activity_get_period_info_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_get_period_info is invalid. Received: "));
              }
              Object includes = PeriodSettingsBinding3.sIncludes;
              // The count of 21 covers os[0] through os[20]. Slots 16 and 14 are both
              // CustomNumberStepper and slots 18 and 20 are both Button, so their order in the
              // constructor call decides which view each field gets.
              Object[] os = ViewDataBinding.Q(view, 21, PeriodSettingsBinding3.sIncludes, PeriodSettingsBinding3.sViewsWithIds);
              AppBarLayout layout = (AppBarLayout) os[2];
              Button button = (Button) os[18];
              Button button1 = (Button) os[20];
              CustomNumberStepper stepper = (CustomNumberStepper) os[16];
              CardView view1 = (CardView) os[15];
              CardView view2 = (CardView) os[13];
              WebView view3 = (WebView) os[17];
              AppCompatImageView view4 = (AppCompatImageView) os[3];
              AppCompatImageView view5 = (AppCompatImageView) os[11];
              AppCompatImageView view6 = (AppCompatImageView) os[9];
              AppCompatImageView view7 = (AppCompatImageView) os[5];
              ToolbarIncludeBinding toolbarInclude = (ToolbarIncludeBinding) os[1];
              LinearLayout layout1 = (LinearLayout) os[19];
              ConstraintLayout layout2 = (ConstraintLayout) os[8];
              CustomNumberStepper stepper1 = (CustomNumberStepper) os[14];
              PeriodCalendarView view8 = (PeriodCalendarView) os[12];
              RelativeLayout layout3 = (RelativeLayout) os[6];
              AppCompatTextView view9 = (AppCompatTextView) os[10];
              TextView view10 = (TextView) os[7];
              AppCompatTextView view11 = (AppCompatTextView) os[4];
              PeriodSettingsBinding3 binding = new PeriodSettingsBinding3(null, view, button, button1, stepper, view1, view2, view3, view4,
                  view5, view6, view7, toolbarInclude, layout1, stepper1, view8, layout3, view9, view10,
                  view11);
              binding.mDirtyFlags = -1L;
              ViewDataBinding include = binding.toolbarInclude;
              if (include != null) {
                include.mContainingBinding = binding;
              }
              ((RelativeLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 46: {
              if (!"layout/activity_growth_tracker_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_growth_tracker is invalid. Received: "));
              }
              Object viewsWithIds = WeekArticleBinding.sViewsWithIds;
              // The count of 13 covers os[0] through os[12]. Slot 0 is the CoordinatorLayout whose
              // tag is cleared below.
              Object[] os = ViewDataBinding.Q(view, 13, null, WeekArticleBinding.sViewsWithIds);
              AppBarLayout layout = (AppBarLayout) os[1];
              BottomStripUI ui1 = (BottomStripUI) os[12];
              CollapsingToolbarLayout layout1 = (CollapsingToolbarLayout) os[2];
              AppCompatImageView view1 = (AppCompatImageView) os[9];
              AppCompatImageView view2 = (AppCompatImageView) os[8];
              LinearLayout layout2 = (LinearLayout) os[4];
              Toolbar toolbar = (Toolbar) os[3];
              TopStripUI ui2 = (TopStripUI) os[10];
              TextView view3 = (TextView) os[6];
              TextView view4 = (TextView) os[7];
              ViewPager pager = (ViewPager) os[11];
              ConstraintLayout layout3 = (ConstraintLayout) os[5];
              WeekArticleBinding binding = new WeekArticleBinding(null, view, layout, ui1, view1, view2, toolbar, ui2, view3, view4,
                  pager);
              binding.mDirtyFlags = -1L;
              ((CoordinatorLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 47: {
              if (!"layout/activity_hard_update_available_test_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_hard_update_available_test is invalid. Received: "));
              }
              Object viewsWithIds = UpdateDialogBinding.sViewsWithIds;
              // The count of 12 covers os[0] through os[11]. Many slots are TextView, so
              // constructor order alone ties each field to its view.
              Object[] os = ViewDataBinding.Q(view, 12, null, UpdateDialogBinding.sViewsWithIds);
              TextView view1 = (TextView) os[9];
              ConstraintLayout layout = (ConstraintLayout) os[11];
              ConstraintLayout layout1 = (ConstraintLayout) os[4];
              Guideline guideline = (Guideline) os[1];
              AppCompatImageView view2 = (AppCompatImageView) os[3];
              ConstraintLayout layout2 = (ConstraintLayout) os[2];
              TextView view3 = (TextView) os[8];
              TextView view4 = (TextView) os[7];
              TextView view5 = (TextView) os[10];
              TextView view6 = (TextView) os[6];
              TextView view7 = (TextView) os[5];
              UpdateDialogBinding binding = new UpdateDialogBinding(null, view, view1, layout, view2, view3, view4, view5, view6, view7);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 48: {
              if (!"layout/activity_home_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_home is invalid. Received: "));
              }
              Object includes = HomeContentBinding.sIncludes;
              // The count of 3 covers os[0] through os[2]. Slot 1 holds the drawer include, which
              // is linked back below when non-null.
              Object[] os = ViewDataBinding.Q(view, 3, HomeContentBinding.sIncludes, HomeContentBinding.sViewsWithIds);
              HomeDrawerIncludeBinding drawerContentInclude = (HomeDrawerIncludeBinding) os[1];
              DrawerLayout layout = (DrawerLayout) os[0];
              LottieAnimationView view1 = (LottieAnimationView) os[2];
              HomeContentBinding binding = new HomeContentBinding(null, view, drawerContentInclude, layout);
              binding.mDirtyFlags = -1L;
              ViewDataBinding include = binding.drawerContentInclude;
              if (include != null) {
                include.mContainingBinding = binding;
              }
              binding.drawerLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 49: {
              if (!"layout/activity_home_login_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_home_login is invalid. Received: "));
              }
              Object viewsWithIds = HomeBinding2.sViewsWithIds;
              // The count of 6 covers os[0] through os[5]. Slot 0 is the CoordinatorLayout cleared
              // below through the binding field.
              Object[] os = ViewDataBinding.Q(view, 6, null, HomeBinding2.sViewsWithIds);
              AppBarLayout layout = (AppBarLayout) os[4];
              TabLayout layout1 = (TabLayout) os[5];
              CoordinatorLayout layout2 = (CoordinatorLayout) os[0];
              RelativeLayout layout3 = (RelativeLayout) os[1];
              ViewPager2 pager = (ViewPager2) os[3];
              WebView view1 = (WebView) os[2];
              HomeBinding2 binding = new HomeBinding2(null, view, layout, layout1, layout2, layout3, pager, view1);
              binding.mDirtyFlags = -1L;
              ((CoordinatorLayout) binding.coordinatorLayout).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 50: {
              if ("layout/activity_home_new_article_detail_0".equals(tag)) {
                return new ArticleHeaderBinding2(view);
              }
              throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for activity_home_new_article_detail is invalid. Received: "));
            }
            default:
              break;
          }
          break;
        case 1:
          // Blocks 1 to 17 each cover 50 local ids. For example, local id 120 gives 119 / 50 = 2,
          // so it goes to bindLayouts101To150. Local id 851 gives 850 / 50 = 17, so it goes to
          // bindLayouts851To900.
          return bindLayouts51To100(view, localizedLayoutId, tag);
        case 2:
          return bindLayouts101To150(view, localizedLayoutId, tag);
        case 3:
          return bindLayouts151To200(view, localizedLayoutId, tag);
        case 4:
          return bindLayouts201To250(view, localizedLayoutId, tag);
        case 5:
          return bindLayouts251To300(view, localizedLayoutId, tag);
        case 6:
          return bindLayouts301To350(view, localizedLayoutId, tag);
        case 7:
          return bindLayouts351To400(view, localizedLayoutId, tag);
        case 8:
          return bindLayouts401To450(view, localizedLayoutId, tag);
        case 9:
          return bindLayouts451To500(view, localizedLayoutId, tag);
        case 10:
          return bindLayouts501To550(view, localizedLayoutId, tag);
        case 11:
          return bindLayouts551To600(view, localizedLayoutId, tag);
        case 12:
          return bindLayouts601To650(view, localizedLayoutId, tag);
        case 13:
          return bindLayouts651To700(view, localizedLayoutId, tag);
        case 14:
          return bindLayouts701To750(view, localizedLayoutId, tag);
        case 15:
          return bindLayouts751To800(view, localizedLayoutId, tag);
        case 16:
          return bindLayouts801To850(view, localizedLayoutId, tag);
        case 17:
          return bindLayouts851To900(view, localizedLayoutId, tag);
        // Block 18 spans local ids 901 to 950, since 901 gives 900 / 50 = 18 and 950 gives 949 /
        // 50 = 18. Only 901 to 911 have cases here; 912 to 950 reach the default and return null.
        // Ids of 951 or more give block 19 or higher and also return null.
        case 18:
          switch(localizedLayoutId) {
            case 901: {
              if (!"layout/view_single_image_article_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for view_single_image_article is invalid. Received: "));
              }
              Object viewsWithIds = GalleryCardBinding.sViewsWithIds;
              Object[] os = ViewDataBinding.Q(view, 7, null, GalleryCardBinding.sViewsWithIds);
              ImageView view1 = (ImageView) os[5];
              CardView view2 = (CardView) os[4];
              CardView view3 = (CardView) os[6];
              ConstraintLayout layout = (ConstraintLayout) os[0];
              ReadMoreTextView view4 = (ReadMoreTextView) os[2];
              TextView view5 = (TextView) os[3];
              TextView view6 = (TextView) os[1];
              GalleryCardBinding binding = new GalleryCardBinding(null, view, view1, view2, view3, layout, view4, view5, view6);
              binding.mDirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              // This case, like 903, 904, 908 and 911, stores the binding with the keyed
              // View.setTag(R.id.dataBinding, binding) instead of calling setRootTag. The keyed
              // tag is held apart from the plain tag, so clearing rootLayout's plain tag above
              // does not remove it.
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 902: {
              if (!"layout/view_staggered_category_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for view_staggered_category is invalid. Received: "));
              }
              Object viewsWithIds = HomeCategoryBinding.sViewsWithIds;
              // The count of 16 covers os[0] through os[15]. Slot 3 is cast only to View, so any
              // view type placed there is accepted.
              Object[] os = ViewDataBinding.Q(view, 16, null, HomeCategoryBinding.sViewsWithIds);
              LottieAnimationView view1 = (LottieAnimationView) os[12];
              AppCompatImageView view2 = (AppCompatImageView) os[1];
              CardView view3 = (CardView) os[14];
              ConstraintLayout layout = (ConstraintLayout) os[5];
              ImageView view4 = (ImageView) os[8];
              View view5 = (View) os[3];
              LinearLayout layout1 = (LinearLayout) os[11];
              LinearLayout layout2 = (LinearLayout) os[13];
              ConstraintLayout layout3 = (ConstraintLayout) os[2];
              RecyclerView view6 = (RecyclerView) os[10];
              AppCompatImageView view7 = (AppCompatImageView) os[9];
              TextView view8 = (TextView) os[6];
              TextView view9 = (TextView) os[7];
              TextView view10 = (TextView) os[4];
              TextView view11 = (TextView) os[15];
              HomeCategoryBinding binding = new HomeCategoryBinding(null, view, view1, view2, view3, view4, view5, layout1, layout3, view6,
                  view7, view8, view9, view10, view11);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 903: {
              if (!"layout/view_substage_selector_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for view_substage_selector is invalid. Received: "));
              }
              Object viewsWithIds = SubstageListBinding.sViewsWithIds;
              // The count of 2 covers slot 0, the RelativeLayout root, and slot 1, the
              // RecyclerView.
              Object[] os = ViewDataBinding.Q(view, 2, null, SubstageListBinding.sViewsWithIds);
              RelativeLayout layout = (RelativeLayout) os[0];
              RecyclerView view1 = (RecyclerView) os[1];
              SubstageListBinding binding = new SubstageListBinding(null, view, layout, view1);
              binding.mDirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 904: {
              if (!"layout/view_tab_custom_gallery_banner_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for view_tab_custom_gallery_banner is invalid. Received: "));
              }
              Object viewsWithIds = ReviewImagesBinding2.sViewsWithIds;
              // The count of 15 covers os[0] through os[14]. Six slots are ShapeableImageView and
              // four are ConstraintLayout, so constructor order alone ties each field to its view.
              Object[] os = ViewDataBinding.Q(view, 15, null, ReviewImagesBinding2.sViewsWithIds);
              RelativeLayout layout = (RelativeLayout) os[1];
              ShapeableImageView view1 = (ShapeableImageView) os[5];
              ShapeableImageView view2 = (ShapeableImageView) os[7];
              ShapeableImageView view3 = (ShapeableImageView) os[8];
              ShapeableImageView view4 = (ShapeableImageView) os[10];
              ShapeableImageView view5 = (ShapeableImageView) os[11];
              ShapeableImageView view6 = (ShapeableImageView) os[12];
              AppCompatImageView view7 = (AppCompatImageView) os[2];
              AppCompatImageView view8 = (AppCompatImageView) os[13];
              ConstraintLayout layout1 = (ConstraintLayout) os[3];
              AppCompatTextView view9 = (AppCompatTextView) os[14];
              RelativeLayout layout2 = (RelativeLayout) os[0];
              ConstraintLayout layout3 = (ConstraintLayout) os[4];
              ConstraintLayout layout4 = (ConstraintLayout) os[9];
              ConstraintLayout layout5 = (ConstraintLayout) os[6];
              ReviewImagesBinding2 binding = new ReviewImagesBinding2(null, view, layout, view1, view2, view3, view4, view5, view6, view7,
                  view8, layout1, view9, layout2, layout3, layout4, layout5);
              binding.mDirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 905: {
              if (!"layout/view_trust_factor_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for view_trust_factor is invalid. Received: "));
              }
              Object viewsWithIds = TrustFactBinding.sViewsWithIds;
              // The count of 2 covers the CardView in slot 0 and the RecyclerView in slot 1.
              Object[] os = ViewDataBinding.Q(view, 2, null, TrustFactBinding.sViewsWithIds);
              RecyclerView view1 = (RecyclerView) os[1];
              TrustFactBinding binding = new TrustFactBinding(null, view, view1);
              binding.mDirtyFlags = -1L;
              ((CardView) os[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 906: {
              if (!"layout/view_trust_factor_new_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for view_trust_factor_new is invalid. Received: "));
              }
              Object viewsWithIds = TrustFactBindingImpl.sViewsWithIds;
              // The count of 3 covers os[0] through os[2]. Slot 1 is cast only to View.
              Object[] os = ViewDataBinding.Q(view, 3, null, TrustFactBindingImpl.sViewsWithIds);
              RecyclerView view1 = (RecyclerView) os[2];
              View view2 = (View) os[1];
              TrustFactBindingImpl binding = new TrustFactBindingImpl(null, view, view1, view2);
              binding.mDirtyFlags = -1L;
              ((CardView) os[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 907: {
              if (!"layout/view_trust_factor_old_new_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for view_trust_factor_old_new is invalid. Received: "));
              }
              Object viewsWithIds = TrustFactsBinding.sViewsWithIds;
              Object[] os = ViewDataBinding.Q(view, 3, null, TrustFactsBinding.sViewsWithIds);
              RecyclerView view1 = (RecyclerView) os[2];
              View view2 = (View) os[1];
              TrustFactsBinding binding = new TrustFactsBinding(null, view, view1, view2);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 908: {
              if (!"layout/view_trust_factor_strip_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for view_trust_factor_strip is invalid. Received: "));
              }
              Object viewsWithIds = TrustShimmerBinding.sViewsWithIds;
              // The count of 8 covers os[0] through os[7]. Slot 0 is the ConstraintLayout kept as
              // rootLayout.
              Object[] os = ViewDataBinding.Q(view, 8, null, TrustShimmerBinding.sViewsWithIds);
              CardView view1 = (CardView) os[2];
              CardView view2 = (CardView) os[5];
              AppCompatImageView view3 = (AppCompatImageView) os[3];
              AppCompatImageView view4 = (AppCompatImageView) os[6];
              ShimmerFrameLayout layout = (ShimmerFrameLayout) os[1];
              ConstraintLayout layout1 = (ConstraintLayout) os[0];
              TextView view5 = (TextView) os[4];
              TextView view6 = (TextView) os[7];
              TrustShimmerBinding binding = new TrustShimmerBinding(null, view, view1, view2, view3, view4, layout, layout1, view5, view6);
              binding.mDirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            case 909: {
              if (!"layout/view_video_main_pager_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for view_video_main_pager is invalid. Received: "));
              }
              Object viewsWithIds = ViewPagerHostBinding.sViewsWithIds;
              Object[] os = ViewDataBinding.Q(view, 2, null, ViewPagerHostBinding.sViewsWithIds);
              ViewPager2 pager = (ViewPager2) os[1];
              ViewPagerHostBinding binding = new ViewPagerHostBinding(null, view, pager);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 910: {
              if (!"layout/view_what_happen_next_item_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for view_what_happen_next_item is invalid. Received: "));
              }
              Object viewsWithIds = ImageTitleBinding.sViewsWithIds;
              Object[] os = ViewDataBinding.Q(view, 3, null, ImageTitleBinding.sViewsWithIds);
              AppCompatImageView view1 = (AppCompatImageView) os[1];
              AppCompatTextView view2 = (AppCompatTextView) os[2];
              ImageTitleBinding binding = new ImageTitleBinding(null, view, view1, view2);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            case 911: {
              if (!"layout/youtube_player_view_0".equals(tag)) {
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for youtube_player_view is invalid. Received: "));
              }
              Object viewsWithIds = FeedCardBinding.sViewsWithIds;
              // The count of 52 covers os[0] through os[51], and the constructor takes 40 of these
              // besides the root. With so many TextView, ConstraintLayout and LinearLayout slots
              // next to each other, argument order alone decides which view each field gets.
              Object[] os = ViewDataBinding.Q(view, 52, null, FeedCardBinding.sViewsWithIds);
              TextView view1 = (TextView) os[21];
              TextView view2 = (TextView) os[20];
              AppCompatImageView view3 = (AppCompatImageView) os[25];
              TextView view4 = (TextView) os[26];
              ConstraintLayout layout = (ConstraintLayout) os[23];
              ConstraintLayout layout1 = (ConstraintLayout) os[14];
              ConstraintLayout layout2 = (ConstraintLayout) os[19];
              ConstraintLayout layout3 = (ConstraintLayout) os[7];
              TextView view5 = (TextView) os[45];
              TextView view6 = (TextView) os[40];
              CardView view7 = (CardView) os[24];
              ConstraintLayout layout4 = (ConstraintLayout) os[10];
              CardView view8 = (CardView) os[15];
              CardView view9 = (CardView) os[35];
              TextView view10 = (TextView) os[22];
              ConstraintLayout layout5 = (ConstraintLayout) os[34];
              AppCompatImageView view11 = (AppCompatImageView) os[18];
              AppCompatImageView view12 = (AppCompatImageView) os[50];
              ImageView view13 = (ImageView) os[12];
              AppCompatImageView view14 = (AppCompatImageView) os[28];
              AppCompatImageView view15 = (AppCompatImageView) os[31];
              ImageView view16 = (ImageView) os[4];
              ImageView view17 = (ImageView) os[9];
              LikeViewSaveCountView view18 = (LikeViewSaveCountView) os[48];
              LinearLayout layout6 = (LinearLayout) os[38];
              LinearLayout layout7 = (LinearLayout) os[43];
              LinearLayout layout8 = (LinearLayout) os[33];
              LinearLayout layout9 = (LinearLayout) os[49];
              ConstraintLayout layout10 = (ConstraintLayout) os[47];
              LinearLayout layout11 = (LinearLayout) os[27];
              LinearLayout layout12 = (LinearLayout) os[39];
              LinearLayout layout13 = (LinearLayout) os[44];
              CardView view19 = (CardView) os[6];
              ConstraintLayout layout14 = (ConstraintLayout) os[0];
              ConstraintLayout layout15 = (ConstraintLayout) os[46];
              ProgressBar bar = (ProgressBar) os[11];
              AppCompatImageView view20 = (AppCompatImageView) os[16];
              AppCompatImageView view21 = (AppCompatImageView) os[36];
              TextView view22 = (TextView) os[17];
              ReactionView view23 = (ReactionView) os[13];
              ConstraintLayout layout16 = (ConstraintLayout) os[41];
              AppCompatTextView view24 = (AppCompatTextView) os[37];
              LinearLayout layout17 = (LinearLayout) os[2];
              AppCompatTextView view25 = (AppCompatTextView) os[42];
              LinearLayout layout18 = (LinearLayout) os[1];
              TextView view26 = (TextView) os[5];
              TextView view27 = (TextView) os[51];
              TextView view28 = (TextView) os[29];
              TextView view29 = (TextView) os[32];
              TextView view30 = (TextView) os[3];
              View view31 = (View) os[30];
              YouTubePlayerView view32 = (YouTubePlayerView) os[8];
              FeedCardBinding binding = new FeedCardBinding(null, view, view1, view2, view3, view4, layout, layout1, view5, view6,
                  layout4, view10, layout5, view12, view13, view14, view15, view17, view18,
                  layout7, layout8, layout11, layout12, layout13, layout14, layout15, bar, view20,
                  view21, view22, view23, layout16, view24, layout17, view25, view26, view27,
                  view28, view29, view30, view31, view32);
              binding.mDirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            default:
              break;
          }
          break;
        default:
          break;
      }
    }
    // This is reached for an unmapped layout id, for a local id with no case in block 0 or block
    // 18, and for any block number above 18.
    return null;
  }

  /**
   * Binds from an array of views. An empty array returns null before any lookup. Only five local
   * ids are accepted: 156, 157, 661, 662 and 814. Any other id, mapped or not, returns null.
   */
  @Override
  public final ViewDataBinding c(View[] view, int layoutId) {
    // This check comes first, so view[0] below cannot throw ArrayIndexOutOfBoundsException on an
    // empty array.
    if(view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides which layout is bound; tags on the other views are not
      // read here.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. A mapped local id outside these five leaves the switch and
      // returns null instead of throwing.
      switch(localizedLayoutId) {
        case 156: {
          if ("layout/custom_nux_strip_bottom_0".equals(tag)) {
            return new CtaBannerBinding(view);
          }
          throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for custom_nux_strip_bottom is invalid. Received: "));
        }
        case 157: {
          if ("layout/custom_nux_strip_top_0".equals(tag)) {
            return new ItemTwoTextBinding(view);
          }
          throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for custom_nux_strip_top is invalid. Received: "));
        }
        case 661: {
          if ("layout/layout_comment_player_0".equals(tag)) {
            return new AudioPlayerBinding2(view);
          }
          throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for layout_comment_player is invalid. Received: "));
        }
        case 662: {
          if ("layout/layout_comment_reply_0".equals(tag)) {
            return new CommentItemBinding3(view);
          }
          throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for layout_comment_reply is invalid. Received: "));
        }
        case 814: {
          if ("layout/snackbar_home_live_session_0".equals(tag)) {
            return new ExpertLiveSessionBinding(view);
          }
          throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for snackbar_home_live_session is invalid. Received: "));
        }
      }
    }
    // This is reached for an unmapped id and for any mapped id other than the five handled above.
    return null;
  }

  /**
   * Looks up a layout id from a tag string. An unknown tag gives 0, the same "not mapped" value
   * that layoutIds returns for a missing key, so callers test a single sentinel.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The cast expects the lookup to hold Integer values. A stored value of any other type would
    // throw ClassCastException here.
    Integer tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    // Unboxing cannot meet null here, because a null value already returned 0 above.
    return tmpVal;
  }

}
