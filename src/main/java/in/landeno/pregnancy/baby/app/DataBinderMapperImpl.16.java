package in.landeno.pregnancy.baby.app;

import android.view.View;
import android.widget.Button;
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
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import progressHelper.DataBinderMapper;
import progressHelper.ViewDataBinding;
import messages.Messages;
import app.databinding.PrizeDigitsBinding;
import app.databinding.CategoryCardBinding2;
import app.databinding.LargeImageBinding;
import app.databinding.MemoryGridBinding;
import app.databinding.SizeBannerBinding;
import app.databinding.GiftProductBinding;
import app.databinding.LoadMoreBinding;
import app.databinding.InstructionBinding;
import app.databinding.MarqueeRecyclerBinding;
import app.databinding.ProductGiftBinding;
import app.databinding.LogListBinding;
import app.databinding.MemorySingleBinding;
import app.databinding.MarqueeBinding2;
import app.databinding.HtmlDescriptionBinding;
import app.databinding.HomeCategoriesBinding;
import app.databinding.TagNameBinding;
import bindings.TopicDetailContentBinding;
import app.databinding.CategoryOfferBinding;
import app.databinding.IssuesItemBinding;
import app.databinding.FeaturedPostsBinding;
import bindings.TopicDetailHeaderBinding;
import app.databinding.BabyDetailBinding;
import app.databinding.TestimonialsBinding;
import app.databinding.BundlePriceBinding;
import app.databinding.BabyInfoBinding;
import app.databinding.HelpSectionBinding;
import app.databinding.CallbackRequestBinding;
import app.databinding.MasterCardBinding;
import app.databinding.ClaimBannerBinding;
import app.databinding.TitleListBinding2;
import app.databinding.ItemHeadingViewBinding;
import app.databinding.CategoriesBinding;
import app.databinding.BannerBinding4;
import app.databinding.OptionItemBinding;
import app.databinding.CategoryCardBinding7;
import app.databinding.BulletItemBinding2;
import app.databinding.HeadingCentreBinding;
import app.databinding.PeriodInfoBinding;
import app.databinding.CategoryItemBinding5;
import app.databinding.ManufacturingItemBinding;
import app.databinding.TagItemBinding5;
import app.databinding.NestedTextBinding;
import app.databinding.HomeLoadingBinding;
import app.databinding.ToolItemBinding2;
import app.databinding.ManufacturingListBinding;
import app.databinding.BulletItemBinding3;
import app.databinding.NotificationItemBinding2;
import app.databinding.TestimonialBinding;
import app.databinding.CategoryInnerBinding3;
import app.databinding.MomentBinding;
import app.databinding.ProgressLoadBinding;
import app.databinding.TitleRelativeBinding;

/**
 * Maps a layout id, plus the tag found on the view for that layout, to the binding class for that
 * layout. Each case pairs one id with one tag string and one binding type, so renaming a layout or
 * renumbering an id means changing both halves of that pair together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles layout ids 351 through 400 only. Returns a new binding when the id is handled and the
   * tag matches exactly. Throws IllegalArgumentException when the id is handled but the tag
   * differs, including a null tag, because String.equals(null) is false.
   */
  public static ViewDataBinding createBinding6(View view, int layoutId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through into the next one.
    // The ids run without gaps from 351 to 400.
    switch (layoutId) {
      case 351: {
        // The constant is written first so that a null or non-String tag gives false and reaches
        // the throw below, instead of raising NullPointerException. The match is exact, so a tag
        // with a different numeric suffix is rejected too.
        if ("layout/item_general_freebie_claimed_0".equals(tag)) {
          // In the short cases only view is passed, and any lookup of child views is left to the
          // binding's own constructor.
          return new PrizeDigitsBinding(view);
        }
        // The prefix text names the layout, so the message identifies which case rejected the tag.
        // The received tag is handed in as the first argument.
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_general_freebie_claimed is invalid. Received: "));
      }
      case 352: {
        if ("layout/item_general_image_list_0".equals(tag)) {
          return new SizeBannerBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_general_image_list is invalid. Received: "));
      }
      case 353: {
        if ("layout/item_general_marquee_0".equals(tag)) {
          return new MarqueeBinding2(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_general_marquee is invalid. Received: "));
      }
      case 354: {
        if ("layout/item_general_marquee_banners_0".equals(tag)) {
          return new MarqueeRecyclerBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_general_marquee_banners is invalid. Received: "));
      }
      case 355: {
        if ("layout/item_general_new_category_filter_0".equals(tag)) {
          return new CategoryOfferBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_general_new_category_filter is invalid. Received: "));
      }
      case 356: {
        if ("layout/item_general_testimonials_0".equals(tag)) {
          return new TestimonialsBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_general_testimonials is invalid. Received: "));
      }
      case 357: {
        if ("layout/item_have_question_view_0".equals(tag)) {
          return new CallbackRequestBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_have_question_view is invalid. Received: "));
      }
      case 358: {
        if ("layout/item_heading_view_0".equals(tag)) {
          return new ItemHeadingViewBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_heading_view is invalid. Received: "));
      }
      case 359: {
        if ("layout/item_hide_post_reason_options_0".equals(tag)) {
          return new OptionItemBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_hide_post_reason_options is invalid. Received: "));
      }
      case 360: {
        if ("layout/item_history_view_0".equals(tag)) {
          return new PeriodInfoBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_history_view is invalid. Received: "));
      }
      case 361: {
        if ("layout/item_home_shimmer_0".equals(tag)) {
          return new HomeLoadingBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_home_shimmer is invalid. Received: "));
      }
      case 362: {
        if ("layout/item_homeloadmore_view_0".equals(tag)) {
          Object viewIds = ProgressLoadBinding.sViewsWithIds;
          // The count passed here is always the highest index read from views plus one: 2 for
          // views[0..1]. Every case keeps this rule, so when a view is added to or removed from
          // the layout, the count and the indexes must change together.
          Object[] views = ViewDataBinding.Q(view, 2, null, ProgressLoadBinding.sViewsWithIds);
          // Each entry is cast to a fixed widget type. If the view at that position in the layout
          // changes type, this cast throws ClassCastException when the binding is created.
          ConstraintLayout layout = (ConstraintLayout) views[0];
          ProgressBar bar = (ProgressBar) views[1];
          ProgressLoadBinding binding = new ProgressLoadBinding(null, view, layout, bar);
          // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every bit of mDirtyFlags starts set.
          // Every case in this method assigns it before invalidateAll, and that order is kept
          // throughout.
          binding.mDirtyFlags = -1L;
          // The root container's tag is cleared after the tag check above and before setRootTag
          // below. Cases without a rootContainer field clear views[0] directly instead.
          binding.rootContainer.setTag(null);
          // setRootTag is always given the same view that was passed in. It is called only after
          // the constructor has run and the flags have been reset.
          binding.setRootTag(view);
          // invalidateAll is the last step before return in every case, after all fields, flags
          // and tags are set.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_homeloadmore_view is invalid. Received: "));
      }
      case 363: {
        if ("layout/item_horizonal_zoom_testimonials_0".equals(tag)) {
          return new TestimonialBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_horizonal_zoom_testimonials is invalid. Received: "));
      }
      case 364: {
        if ("layout/item_horizontal_category_0".equals(tag)) {
          return new CategoryCardBinding2(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_horizontal_category is invalid. Received: "));
      }
      case 365: {
        if ("layout/item_horizontal_prod_zoom_carousel_0".equals(tag)) {
          return new GiftProductBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_horizontal_prod_zoom_carousel is invalid. Received: "));
      }
      case 366: {
        if ("layout/item_horizontal_prod_zoom_carousel_new_0".equals(tag)) {
          Object viewIds = ProductGiftBinding.sViewsWithIds;
          // The count is 11 for views[0] through views[10]. Locals are taken in an order unrelated
          // to their index, so each local's name says nothing about its position.
          Object[] views = ViewDataBinding.Q(view, 11, null, ProductGiftBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[1];
          ConstraintLayout layout1 = (ConstraintLayout) views[7];
          ImageView view1 = (ImageView) views[4];
          ImageView view2 = (ImageView) views[5];
          CardView view3 = (CardView) views[0];
          TextView view4 = (TextView) views[10];
          TextView view5 = (TextView) views[6];
          TextView view6 = (TextView) views[9];
          TextView view7 = (TextView) views[8];
          TextView view8 = (TextView) views[3];
          View view9 = (View) views[2];
          // Constructor arguments are positional. Swapping two locals of the same type, such as
          // the TextViews from views[10] and views[6], still compiles but attaches each field to
          // the wrong widget.
          ProductGiftBinding binding = new ProductGiftBinding(null, view, view1, view2, view3, view4, view5, view7, view8, view9);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_horizontal_prod_zoom_carousel_new is invalid. Received: "));
      }
      case 367: {
        if ("layout/item_html_description_general_0".equals(tag)) {
          Object viewIds = HtmlDescriptionBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 2, null, HtmlDescriptionBinding.sViewsWithIds);
          TextView view1 = (TextView) views[1];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          // Here view comes first and null comes last, unlike the cases that pass null first. The
          // position of null follows each binding's own constructor signature, not a shared
          // pattern.
          HtmlDescriptionBinding binding = new HtmlDescriptionBinding(view, view1, layout, null);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_html_description_general is invalid. Received: "));
      }
      case 368: {
        if ("layout/item_image_reason_issue_0".equals(tag)) {
          return new IssuesItemBinding(view);
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_image_reason_issue is invalid. Received: "));
      }
      case 369: {
        if ("layout/item_in_cart_bundleitem_view_0".equals(tag)) {
          Object viewIds = BundlePriceBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 2, null, BundlePriceBinding.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          BundlePriceBinding binding = new BundlePriceBinding(view, view1, layout, null);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_in_cart_bundleitem_view is invalid. Received: "));
      }
      case 370: {
        if ("layout/item_infographic_topic_detail_0".equals(tag)) {
          Object includes = MasterCardBinding.sIncludes;
          // Only this case passes sIncludes rather than null. MasterCardBinding receives two
          // entries (views[2], views[3]) that are binding objects, not widgets, and the count of 8
          // covers views[0] through views[7] including them.
          Object[] views = ViewDataBinding.Q(view, 8, MasterCardBinding.sIncludes, MasterCardBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          CardView view1 = (CardView) views[4];
          // These two casts target binding classes, not View subclasses. If the layout at these
          // positions changes, the cast throws ClassCastException here, before the binding is
          // built.
          TopicDetailContentBinding contentBinding = (TopicDetailContentBinding) views[3];
          TopicDetailHeaderBinding headerBinding = (TopicDetailHeaderBinding) views[2];
          AppCompatImageView view2 = (AppCompatImageView) views[6];
          RelativeLayout layout1 = (RelativeLayout) views[5];
          TextView view3 = (TextView) views[7];
          MasterCardBinding binding = new MasterCardBinding(null, view, layout, contentBinding, headerBinding, view2, view3);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          // included layouts point back to the binding that contains them
          ViewDataBinding contentInclude = binding.contentInclude;
          // Both include fields are read back from the finished binding and checked for null
          // before use, so a null include is skipped rather than dereferenced.
          if (contentInclude != null) {
            contentInclude.mContainingBinding = binding;
          }
          ViewDataBinding headerInclude = binding.headerInclude;
          if (headerInclude != null) {
            headerInclude.mContainingBinding = binding;
          }
          ((LinearLayout) views[1]).setTag(null);
          // The include back-links above are set before setRootTag and invalidateAll. Both calls
          // therefore run with the included bindings already pointing at this binding.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_infographic_topic_detail is invalid. Received: "));
      }
      case 371: {
        if ("layout/item_inner_app_home_categories_0".equals(tag)) {
          Object viewIds = CategoriesBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 7, null, CategoriesBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          AppCompatImageView view2 = (AppCompatImageView) views[3];
          ConstraintLayout layout = (ConstraintLayout) views[4];
          LinearLayout layout1 = (LinearLayout) views[5];
          RecyclerView view3 = (RecyclerView) views[6];
          TextView view4 = (TextView) views[2];
          CategoriesBinding binding = new CategoriesBinding(view, view4, view1, view3, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_inner_app_home_categories is invalid. Received: "));
      }
      case 372: {
        if ("layout/item_inner_cat_filter_0".equals(tag)) {
          Object viewIds = CategoryCardBinding7.sViewsWithIds;
          // The count is 13 for views[0] through views[12]. The case below uses the same count and
          // index pattern with a different binding class.
          Object[] views = ViewDataBinding.Q(view, 13, null, CategoryCardBinding7.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[1];
          CardView view1 = (CardView) views[2];
          AppCompatImageView view2 = (AppCompatImageView) views[3];
          AppCompatImageView view3 = (AppCompatImageView) views[12];
          LinearLayout layout1 = (LinearLayout) views[5];
          LinearLayout layout2 = (LinearLayout) views[6];
          LinearLayout layout3 = (LinearLayout) views[8];
          LinearLayout layout4 = (LinearLayout) views[10];
          CardView view4 = (CardView) views[0];
          AppCompatTextView view5 = (AppCompatTextView) views[4];
          TextView view6 = (TextView) views[7];
          TextView view7 = (TextView) views[9];
          TextView view8 = (TextView) views[11];
          CategoryCardBinding7 binding = new CategoryCardBinding7(null, view, layout, view2, view3, layout1, layout4, view4, view5, view6, view7,
              view8);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_inner_cat_filter is invalid. Received: "));
      }
      case 373: {
        if ("layout/item_inner_category_general_new_0".equals(tag)) {
          Object viewIds = CategoryItemBinding5.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 13, null, CategoryItemBinding5.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[1];
          CardView view1 = (CardView) views[2];
          AppCompatImageView view2 = (AppCompatImageView) views[3];
          AppCompatImageView view3 = (AppCompatImageView) views[12];
          LinearLayout layout1 = (LinearLayout) views[5];
          LinearLayout layout2 = (LinearLayout) views[6];
          LinearLayout layout3 = (LinearLayout) views[8];
          LinearLayout layout4 = (LinearLayout) views[10];
          CardView view4 = (CardView) views[0];
          AppCompatTextView view5 = (AppCompatTextView) views[4];
          TextView view6 = (TextView) views[7];
          TextView view7 = (TextView) views[9];
          TextView view8 = (TextView) views[11];
          CategoryItemBinding5 binding = new CategoryItemBinding5(null, view, view2, view4, view5, view6, view7);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_inner_category_general_new is invalid. Received: "));
      }
      case 374: {
        if ("layout/item_inner_helpful_tools_0".equals(tag)) {
          Object viewIds = ToolItemBinding2.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 5, null, ToolItemBinding2.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[1];
          ImageView view1 = (ImageView) views[3];
          ImageView view2 = (ImageView) views[2];
          TextView view3 = (TextView) views[4];
          ToolItemBinding2 binding = new ToolItemBinding2(null, view, layout, view1, view2, view3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_inner_helpful_tools is invalid. Received: "));
      }
      case 375: {
        if ("layout/item_interest_tag_bottom_sheet_0".equals(tag)) {
          Object viewIds = TitleRelativeBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 2, null, TitleRelativeBinding.sViewsWithIds);
          RelativeLayout layout = (RelativeLayout) views[0];
          TextView view1 = (TextView) views[1];
          TitleRelativeBinding binding = new TitleRelativeBinding(view, layout, view1, null);
          // This id maps to a separate layout and binding class from 365, even though the tag
          // names share a prefix. The tag must end in "_new_0" to match here.
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_interest_tag_bottom_sheet is invalid. Received: "));
      }
      case 376: {
        if ("layout/item_l1_cat_inner_0".equals(tag)) {
          Object viewIds = CategoryInnerBinding3.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 7, null, CategoryInnerBinding3.sViewsWithIds);
          ImageView view1 = (ImageView) views[6];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          ConstraintLayout layout1 = (ConstraintLayout) views[2];
          AppCompatImageView view2 = (AppCompatImageView) views[4];
          LinearLayout layout2 = (LinearLayout) views[3];
          View view3 = (View) views[1];
          TextView view4 = (TextView) views[5];
          CategoryInnerBinding3 binding = new CategoryInnerBinding3(null, view, layout, layout1, view2, layout2, view3, view4);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_l1_cat_inner is invalid. Received: "));
      }
      case 377: {
        if ("layout/item_large_image_0".equals(tag)) {
          Object viewIds = LargeImageBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 2, null, LargeImageBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          LargeImageBinding binding = new LargeImageBinding(null, view, view1);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_large_image is invalid. Received: "));
      }
      case 378: {
        if ("layout/item_load_more_button_bogo_0".equals(tag)) {
          Object viewIds = LoadMoreBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 2, null, LoadMoreBinding.sViewsWithIds);
          Button button = (Button) views[1];
          LoadMoreBinding binding = new LoadMoreBinding(null, view, button);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_load_more_button_bogo is invalid. Received: "));
      }
      case 379: {
        if ("layout/item_logbehaviour_view_0".equals(tag)) {
          Object viewIds = LogListBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 4, null, LogListBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          TextView view1 = (TextView) views[1];
          RecyclerView view2 = (RecyclerView) views[2];
          AppCompatImageView view3 = (AppCompatImageView) views[3];
          LogListBinding binding = new LogListBinding(null, view, layout, view1, view2, view3);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_logbehaviour_view is invalid. Received: "));
      }
      case 380: {
        if ("layout/item_main_app_home_categories_0".equals(tag)) {
          Object viewIds = HomeCategoriesBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 9, null, HomeCategoriesBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          View view1 = (View) views[5];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          LinearLayout layout2 = (LinearLayout) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          RecyclerView view4 = (RecyclerView) views[8];
          TextView view5 = (TextView) views[6];
          TextView view6 = (TextView) views[7];
          HomeCategoriesBinding binding = new HomeCategoriesBinding(null, view, layout, view1, view2, layout2, view3, view4, view5, view6);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_main_app_home_categories is invalid. Received: "));
      }
      case 381: {
        if ("layout/item_main_feed_featured_0".equals(tag)) {
          Object viewIds = FeaturedPostsBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 3, null, FeaturedPostsBinding.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) views[2];
          TextView view2 = (TextView) views[1];
          FeaturedPostsBinding binding = new FeaturedPostsBinding(null, view, view1, view2);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_main_feed_featured is invalid. Received: "));
      }
      case 382: {
        if ("layout/item_main_memory_0".equals(tag)) {
          Object viewIds = BabyInfoBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 8, null, BabyInfoBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          RecyclerView view2 = (RecyclerView) views[6];
          RecyclerView view3 = (RecyclerView) views[5];
          TextView view4 = (TextView) views[2];
          TextView view5 = (TextView) views[3];
          TextView view6 = (TextView) views[4];
          View view7 = (View) views[7];
          BabyInfoBinding binding = new BabyInfoBinding(null, view, view2, view3, view4, view5, view6, view7);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_main_memory is invalid. Received: "));
      }
      case 383: {
        if ("layout/item_main_multiple_banner_card_0".equals(tag)) {
          Object viewIds = ClaimBannerBinding.sViewsWithIds;
          // The count is 24 for indices 0 through 23. The reads below are not in index order, so
          // check the highest index, not the last line, when changing the count.
          Object[] views = ViewDataBinding.Q(view, 24, null, ClaimBannerBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[13];
          AppCompatImageView view1 = (AppCompatImageView) views[8];
          AppCompatTextView view2 = (AppCompatTextView) views[11];
          ConstraintLayout layout1 = (ConstraintLayout) views[0];
          ConstraintLayout layout2 = (ConstraintLayout) views[16];
          TextView view3 = (TextView) views[12];
          CardView view4 = (CardView) views[22];
          CardView view5 = (CardView) views[1];
          CardView view6 = (CardView) views[20];
          AppCompatImageView view7 = (AppCompatImageView) views[5];
          ConstraintLayout layout3 = (ConstraintLayout) views[9];
          TextView view8 = (TextView) views[17];
          AppCompatTextView view9 = (AppCompatTextView) views[10];
          ConstraintLayout layout4 = (ConstraintLayout) views[4];
          ImageView view10 = (ImageView) views[14];
          ImageView view11 = (ImageView) views[15];
          LinearLayout layout5 = (LinearLayout) views[19];
          ConstraintLayout layout6 = (ConstraintLayout) views[2];
          CardView view12 = (CardView) views[6];
          AppCompatImageView view13 = (AppCompatImageView) views[7];
          ConstraintLayout layout7 = (ConstraintLayout) views[3];
          TextView view14 = (TextView) views[18];
          TextView view15 = (TextView) views[23];
          TextView view16 = (TextView) views[21];
          // Several arguments here share a type (ConstraintLayout, CardView, TextView). Only the
          // position in this list decides which field each widget fills.
          ClaimBannerBinding binding = new ClaimBannerBinding(null, view, layout, view1, view2, layout1, view3, view4, view6, view7, layout3,
              view8, view9, view10, view11, layout5, layout6, view12, view13, layout7, view14, view15,
              view16);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_main_multiple_banner_card is invalid. Received: "));
      }
      case 384: {
        if ("layout/item_manual_carousal_dots_view_0".equals(tag)) {
          Object viewIds = BannerBinding4.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 7, null, BannerBinding4.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          AppCompatImageView view2 = (AppCompatImageView) views[4];
          LinearLayout layout = (LinearLayout) views[6];
          AppCompatImageView view3 = (AppCompatImageView) views[5];
          ConstraintLayout layout1 = (ConstraintLayout) views[2];
          RecyclerView view4 = (RecyclerView) views[3];
          BannerBinding4 binding = new BannerBinding4(null, view, view1, view2, layout, view3, view4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_manual_carousal_dots_view is invalid. Received: "));
      }
      case 385: {
        if ("layout/item_manufacturing_detail_item_new_0".equals(tag)) {
          Object viewIds = BulletItemBinding2.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 4, null, BulletItemBinding2.sViewsWithIds);
          ImageView view1 = (ImageView) views[1];
          TextView view2 = (TextView) views[3];
          TextView view3 = (TextView) views[2];
          BulletItemBinding2 binding = new BulletItemBinding2(null, view, view1, view2, view3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_manufacturing_detail_item_new is invalid. Received: "));
      }
      case 386: {
        if ("layout/item_manufacturing_detail_new_0".equals(tag)) {
          Object viewIds = ManufacturingItemBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 7, null, ManufacturingItemBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[2];
          AppCompatImageView view1 = (AppCompatImageView) views[4];
          RecyclerView view2 = (RecyclerView) views[5];
          TextView view3 = (TextView) views[3];
          View view4 = (View) views[6];
          View view5 = (View) views[1];
          ManufacturingItemBinding binding = new ManufacturingItemBinding(null, view, layout, view1, view2, view3, view4, view5);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_manufacturing_detail_new is invalid. Received: "));
      }
      case 387: {
        if ("layout/item_manufaturing_detail_0".equals(tag)) {
          Object viewIds = ManufacturingListBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 3, null, ManufacturingListBinding.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) views[2];
          TextView view2 = (TextView) views[1];
          ManufacturingListBinding binding = new ManufacturingListBinding(null, view, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_manufaturing_detail is invalid. Received: "));
      }
      case 388: {
        if ("layout/item_manufaturing_detail_item_0".equals(tag)) {
          Object viewIds = BulletItemBinding3.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 4, null, BulletItemBinding3.sViewsWithIds);
          ImageView view1 = (ImageView) views[1];
          TextView view2 = (TextView) views[3];
          TextView view3 = (TextView) views[2];
          BulletItemBinding3 binding = new BulletItemBinding3(null, view, view1, view2, view3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_manufaturing_detail_item is invalid. Received: "));
      }
      case 389: {
        if ("layout/item_memories_moment_0".equals(tag)) {
          Object viewIds = MomentBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 4, null, MomentBinding.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) views[3];
          TextView view2 = (TextView) views[1];
          TextView view3 = (TextView) views[2];
          MomentBinding binding = new MomentBinding(null, view, view1, view3);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_memories_moment is invalid. Received: "));
      }
      case 390: {
        if ("layout/item_memory_grid_0".equals(tag)) {
          Object viewIds = MemoryGridBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 6, null, MemoryGridBinding.sViewsWithIds);
          CardView view1 = (CardView) views[1];
          AppCompatImageView view2 = (AppCompatImageView) views[2];
          RelativeLayout layout = (RelativeLayout) views[5];
          RelativeLayout layout1 = (RelativeLayout) views[3];
          RelativeLayout layout2 = (RelativeLayout) views[4];
          MemoryGridBinding binding = new MemoryGridBinding(null, view, view1, view2, layout, layout1, layout2);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_memory_grid is invalid. Received: "));
      }
      case 391: {
        if ("layout/item_memory_instruction_0".equals(tag)) {
          Object viewIds = InstructionBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 2, null, InstructionBinding.sViewsWithIds);
          TextView view1 = (TextView) views[1];
          InstructionBinding binding = new InstructionBinding(null, view, view1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_memory_instruction is invalid. Received: "));
      }
      case 392: {
        if ("layout/item_memory_single_0".equals(tag)) {
          Object viewIds = MemorySingleBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 6, null, MemorySingleBinding.sViewsWithIds);
          CardView view1 = (CardView) views[1];
          AppCompatImageView view2 = (AppCompatImageView) views[5];
          AppCompatImageView view3 = (AppCompatImageView) views[2];
          RelativeLayout layout = (RelativeLayout) views[4];
          RelativeLayout layout1 = (RelativeLayout) views[3];
          MemorySingleBinding binding = new MemorySingleBinding(null, view, view1, view2, view3, layout, layout1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_memory_single is invalid. Received: "));
      }
      case 393: {
        if ("layout/item_memory_tag_name_0".equals(tag)) {
          Object viewIds = TagNameBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 2, null, TagNameBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) views[0];
          TextView view1 = (TextView) views[1];
          TagNameBinding binding = new TagNameBinding(null, view, layout, view1);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_memory_tag_name is invalid. Received: "));
      }
      case 394: {
        if ("layout/item_mother_baby_card_0".equals(tag)) {
          Object viewIds = BabyDetailBinding.sViewsWithIds;
          // The count is 79 because indices 0 through 78 are all read below, the largest set in
          // this method. Adding a view past views[78] means raising this count to match.
          Object[] views = ViewDataBinding.Q(view, 79, null, BabyDetailBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[18];
          LoaderImageView view2 = (LoaderImageView) views[53];
          ConstraintLayout layout = (ConstraintLayout) views[17];
          ConstraintLayout layout1 = (ConstraintLayout) views[52];
          ConstraintLayout layout2 = (ConstraintLayout) views[23];
          ConstraintLayout layout3 = (ConstraintLayout) views[58];
          TextView view3 = (TextView) views[33];
          LoaderTextView view4 = (LoaderTextView) views[68];
          AppCompatImageView view5 = (AppCompatImageView) views[3];
          LinearLayout layout4 = (LinearLayout) views[20];
          LinearLayout layout5 = (LinearLayout) views[55];
          ConstraintLayout layout6 = (ConstraintLayout) views[6];
          ConstraintLayout layout7 = (ConstraintLayout) views[2];
          AppCompatImageView view6 = (AppCompatImageView) views[4];
          LinearLayout layout8 = (LinearLayout) views[8];
          LinearLayout layout9 = (LinearLayout) views[0];
          ConstraintLayout layout10 = (ConstraintLayout) views[24];
          ConstraintLayout layout11 = (ConstraintLayout) views[59];
          AppCompatImageView view7 = (AppCompatImageView) views[22];
          AppCompatImageView view8 = (AppCompatImageView) views[57];
          AppCompatImageView view9 = (AppCompatImageView) views[19];
          AppCompatImageView view10 = (AppCompatImageView) views[54];
          AppCompatImageView view11 = (AppCompatImageView) views[21];
          AppCompatImageView view12 = (AppCompatImageView) views[5];
          AppCompatImageView view13 = (AppCompatImageView) views[56];
          AppCompatImageView view14 = (AppCompatImageView) views[47];
          AppCompatImageView view15 = (AppCompatImageView) views[15];
          AppCompatImageView view16 = (AppCompatImageView) views[78];
          CardView view17 = (CardView) views[14];
          LinearLayout layout12 = (LinearLayout) views[29];
          LinearLayout layout13 = (LinearLayout) views[64];
          LinearLayout layout14 = (LinearLayout) views[30];
          LinearLayout layout15 = (LinearLayout) views[65];
          LinearLayout layout16 = (LinearLayout) views[40];
          LinearLayout layout17 = (LinearLayout) views[70];
          LinearLayout layout18 = (LinearLayout) views[49];
          CardView view18 = (CardView) views[46];
          CardView view19 = (CardView) views[77];
          LinearLayout layout19 = (LinearLayout) views[16];
          LinearLayout layout20 = (LinearLayout) views[51];
          LinearLayout layout21 = (LinearLayout) views[26];
          LinearLayout layout22 = (LinearLayout) views[61];
          ConstraintLayout layout23 = (ConstraintLayout) views[1];
          ConstraintLayout layout24 = (ConstraintLayout) views[44];
          LinearLayout layout25 = (LinearLayout) views[41];
          LinearLayout layout26 = (LinearLayout) views[72];
          ConstraintLayout layout27 = (ConstraintLayout) views[25];
          ConstraintLayout layout28 = (ConstraintLayout) views[60];
          RelativeLayout layout29 = (RelativeLayout) views[50];
          TextView view20 = (TextView) views[35];
          TextView view21 = (TextView) views[9];
          LoaderTextView view22 = (LoaderTextView) views[71];
          TextView view23 = (TextView) views[36];
          TextView view24 = (TextView) views[10];
          TextView view25 = (TextView) views[37];
          TextView view26 = (TextView) views[11];
          TextView view27 = (TextView) views[38];
          TextView view28 = (TextView) views[12];
          TextView view29 = (TextView) views[39];
          TextView view30 = (TextView) views[27];
          TextView view31 = (TextView) views[28];
          LoaderTextView view32 = (LoaderTextView) views[63];
          LoaderTextView view33 = (LoaderTextView) views[62];
          TextView view34 = (TextView) views[31];
          TextView view35 = (TextView) views[32];
          LoaderTextView view36 = (LoaderTextView) views[67];
          LoaderTextView view37 = (LoaderTextView) views[66];
          TextView view38 = (TextView) views[42];
          TextView view39 = (TextView) views[43];
          LoaderTextView view40 = (LoaderTextView) views[74];
          LoaderTextView view41 = (LoaderTextView) views[73];
          TextView view42 = (TextView) views[45];
          LoaderTextView view43 = (LoaderTextView) views[75];
          TextView view44 = (TextView) views[7];
          TextView view45 = (TextView) views[48];
          TextView view46 = (TextView) views[13];
          LoaderTextView view47 = (LoaderTextView) views[76];
          LinearLayout layout30 = (LinearLayout) views[34];
          LinearLayout layout31 = (LinearLayout) views[69];
          // This call is positional across many locals of identical type (TextView, LinearLayout,
          // ConstraintLayout). The order must follow the BabyDetailBinding constructor exactly,
          // because a misplaced argument does not fail to compile.
          BabyDetailBinding binding = new BabyDetailBinding(null, view, view1, layout, layout2, view3, view5, layout4, layout6, layout7, view6,
              layout8, layout9, layout10, view7, view9, view12, view17, layout12, layout16, layout18,
              view18, layout19, layout23, layout27, layout29, view20, view21, view23, view24, view25,
              view26, view27, view28, view29, view31, view35, view38, view39, view42, view45, view46);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_mother_baby_card is invalid. Received: "));
      }
      case 395: {
        if ("layout/item_multiple_item_curl_header_view_0".equals(tag)) {
          Object viewIds = HelpSectionBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 14, null, HelpSectionBinding.sViewsWithIds);
          View view1 = (View) views[6];
          ConstraintLayout layout = (ConstraintLayout) views[7];
          CardView view2 = (CardView) views[11];
          LinearLayout layout1 = (LinearLayout) views[9];
          ConstraintLayout layout2 = (ConstraintLayout) views[2];
          ImageView view3 = (ImageView) views[3];
          AppCompatImageView view4 = (AppCompatImageView) views[13];
          ConstraintLayout layout3 = (ConstraintLayout) views[1];
          ConstraintLayout layout4 = (ConstraintLayout) views[0];
          RecyclerView view5 = (RecyclerView) views[10];
          AppCompatImageView view6 = (AppCompatImageView) views[8];
          AppCompatTextView view7 = (AppCompatTextView) views[4];
          AppCompatTextView view8 = (AppCompatTextView) views[5];
          TextView view9 = (TextView) views[12];
          HelpSectionBinding binding = new HelpSectionBinding(null, view, view1, view2, layout1, layout2, view3, view4, layout4, view5, view7,
              view8, view9);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_multiple_item_curl_header_view is invalid. Received: "));
      }
      case 396: {
        if ("layout/item_my_refunds_outer_0".equals(tag)) {
          Object viewIds = TitleListBinding2.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 3, null, TitleListBinding2.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) views[2];
          TextView view2 = (TextView) views[1];
          TitleListBinding2 binding = new TitleListBinding2(null, view, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_my_refunds_outer is invalid. Received: "));
      }
      case 397: {
        if ("layout/item_mylo_cash_wallet_heading_0".equals(tag)) {
          Object viewIds = HeadingCentreBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 3, null, HeadingCentreBinding.sViewsWithIds);
          TextView view1 = (TextView) views[2];
          TextView view2 = (TextView) views[1];
          HeadingCentreBinding binding = new HeadingCentreBinding(null, view, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_mylo_cash_wallet_heading is invalid. Received: "));
      }
      case 398: {
        if ("layout/item_new_related_tags_0".equals(tag)) {
          Object viewIds = TagItemBinding5.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 3, null, TagItemBinding5.sViewsWithIds);
          CircleImageView view1 = (CircleImageView) views[1];
          LinearLayout layout = (LinearLayout) views[0];
          TextView view2 = (TextView) views[2];
          TagItemBinding5 binding = new TagItemBinding5(null, view, view1, layout, view2);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_new_related_tags is invalid. Received: "));
      }
      case 399: {
        if ("layout/item_nickname_0".equals(tag)) {
          Object viewIds = NestedTextBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 3, null, NestedTextBinding.sViewsWithIds);
          RelativeLayout layout = (RelativeLayout) views[1];
          TextView view1 = (TextView) views[2];
          // Here view is passed first and null last. views[1] and views[2] are taken, while
          // views[0] is used only for clearing its tag.
          NestedTextBinding binding = new NestedTextBinding(view, layout, view1, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_nickname is invalid. Received: "));
      }
      case 400: {
        if ("layout/item_notif_article_0".equals(tag)) {
          Object viewIds = NotificationItemBinding2.sViewsWithIds;
          Object[] views = ViewDataBinding.Q(view, 13, null, NotificationItemBinding2.sViewsWithIds);
          CardView view1 = (CardView) views[6];
          CardView view2 = (CardView) views[1];
          AppCompatImageView view3 = (AppCompatImageView) views[11];
          CircleImageView view4 = (CircleImageView) views[3];
          AppCompatImageView view5 = (AppCompatImageView) views[2];
          LinearLayout layout = (LinearLayout) views[4];
          LinearLayout layout1 = (LinearLayout) views[0];
          ProgressBar bar = (ProgressBar) views[8];
          TextView view6 = (TextView) views[9];
          TextView view7 = (TextView) views[10];
          TextView view8 = (TextView) views[7];
          TextView view9 = (TextView) views[5];
          View view10 = (View) views[12];
          NotificationItemBinding2 binding = new NotificationItemBinding2(null, view, view1, view3, view4, view5, layout, layout1, bar, view6, view7,
              view8, view9, view10);
          binding.mDirtyFlags = -1L;
          binding.rootContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Messages.tagMessage(tag, "The tag for item_notif_article is invalid. Received: "));
      }
    }
    // This is reached for any layoutId outside 351 to 400. Callers get null, not an exception, so
    // null means the id is not handled by this method, while an exception means the id is handled
    // but the tag is wrong.
    return null;
  }
}
