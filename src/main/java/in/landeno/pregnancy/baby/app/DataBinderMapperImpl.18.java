package in.landeno.pregnancy.baby.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

import de.hdodenhof.circleimageview.CircleImageView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

import util.PreferenceHelper;

import app.databinding.ArticleReviewItemBinding;
import app.databinding.BannerImageBinding2;
import app.databinding.BannerItemBinding;
import app.databinding.BannerItemBinding3;
import app.databinding.BottomPopupBinding;
import app.databinding.BrandLoaderBinding;
import app.databinding.CartFillerBinding2;
import app.databinding.CartProductBinding;
import app.databinding.CircularTextBinding;
import app.databinding.FeatureCardsBindingImpl;
import app.databinding.FilterBinding2;
import app.databinding.ImageCardBinding5;
import app.databinding.LoaderRowBinding;
import app.databinding.LocationCardBinding;
import app.databinding.MainVariantBinding;
import app.databinding.MainVariantBindingImpl;
import app.databinding.PackBinding;
import app.databinding.PeriodPredictionBinding;
import app.databinding.PlanItemBinding2;
import app.databinding.PlayerBinding;
import app.databinding.PollOptionBinding2;
import app.databinding.PollOptionBinding3;
import app.databinding.PricingBinding;
import app.databinding.ProductCardBinding10;
import app.databinding.ProductCardBinding16;
import app.databinding.ProductCardBinding18;
import app.databinding.ProductCardBinding6;
import app.databinding.ProductImageBinding2;
import app.databinding.ProductItemBinding4;
import app.databinding.ProductPriceBinding;
import app.databinding.ProductVariantBinding;
import app.databinding.ProductsBinding;
import app.databinding.ProgressTextBinding;
import app.databinding.QuestionAnswerBinding;
import app.databinding.RatingBarBinding;
import app.databinding.RatingLoaderBinding;
import app.databinding.RatingSummaryBinding;
import app.databinding.ReviewBinding;
import bindings.ReviewIncludeBinding;
import app.databinding.ReviewItemBinding2;
import app.databinding.ReviewsSectionBinding;
import app.databinding.ShareProductBinding;
import app.databinding.SizeBannerBinding2;
import app.databinding.SizeChartBinding;
import app.databinding.SizeChartBinding4;
import app.databinding.SizeChartBinding6;
import app.databinding.SizeChartBinding7;
import app.databinding.SizeChartBinding8;
import app.databinding.SizeChartBinding9;
import app.databinding.TwoTextBinding4;
import app.databinding.VideoTitleBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /** Builds the binding for layout indices 451 to 500 after checking the root view's tag. */
  public static ViewDataBinding createBinding(View view, int layoutId, Object tag) {
    // Only indices 451 to 500 are handled here. Any other layoutId matches no case and falls
    // through to the null return at the end, so callers must treat null as "not handled here"
    // rather than as an error.
    switch(layoutId) {
      case 451: {
        // equals is called on the literal, so a null tag fails the check and reaches the exception
        // below instead of throwing a NullPointerException. The "_0" suffix is part of the
        // expected tag, so a tag for any other variant of this layout is rejected too.
        if ("layout/item_pdp_product_info_0".equals(tag)) {
          // This binding is built from the root view alone, with no element array gathered here.
          return new ShareProductBinding(view);
        }
        // The message passed in names the layout, and the received tag is handed along so a
        // mismatch can be traced to the view that carried it.
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_product_info is invalid. Received: "));
      }
      case 452: {
        if ("layout/item_pdp_product_info_new_0".equals(tag)) {
          return new BrandLoaderBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_product_info_new is invalid. Received: "));
      }
      case 453: {
        if ("layout/item_pdp_product_price_details_0".equals(tag)) {
          return new PricingBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_product_price_details is invalid. Received: "));
      }
      case 454: {
        if ("layout/item_pdp_rating_compatibility_0".equals(tag)) {
          return new RatingLoaderBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_rating_compatibility is invalid. Received: "));
      }
      case 455: {
        if ("layout/item_pdp_rating_top_0".equals(tag)) {
          return new RatingSummaryBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_rating_top is invalid. Received: "));
      }
      case 456: {
        if ("layout/item_pdp_rating_top_new_0".equals(tag)) {
          return new RatingBarBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_rating_top_new is invalid. Received: "));
      }
      case 457: {
        if ("layout/item_pdp_review_outer_new_0".equals(tag)) {
          return new ReviewsSectionBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_review_outer_new is invalid. Received: "));
      }
      case 458: {
        if ("layout/item_pdp_reviews_0".equals(tag)) {
          return new ReviewBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_reviews is invalid. Received: "));
      }
      case 459: {
        if ("layout/item_pdp_reviews_new_0".equals(tag)) {
          return new ArticleReviewItemBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_reviews_new is invalid. Received: "));
      }
      case 460: {
        if ("layout/item_pdp_service_location_0".equals(tag)) {
          return new LocationCardBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_service_location is invalid. Received: "));
      }
      case 461: {
        if ("layout/item_pdp_size_chart_banner_0".equals(tag)) {
          return new SizeBannerBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_size_chart_banner is invalid. Received: "));
      }
      case 462: {
        if ("layout/item_pdp_spin_offer_0".equals(tag)) {
          // Every branch that gathers elements follows the same order: gather, construct, set the
          // flag word, clear the root element's tag, call setRootTag, then invalidateAll.
          // invalidateAll stays last so the full rebind it requests sees a binding that is already
          // wired.
          Object viewsWithIds = ImageCardBinding5.sViewsWithIds;
          // The count 2 is one more than the highest index read below, which is 1. If an element
          // is added to the layout, this count and the casts must change together.
          Object[] bindings = ViewDataBinding.Q(view, 2, null, ImageCardBinding5.sViewsWithIds);
          // Each cast must match the widget type at that index in the layout. A mismatch throws
          // ClassCastException at bind time, not at build time.
          CardView card0 = (CardView) bindings[0];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          // Only the card at index 0 and the image at index 1 are passed in. The last constructor
          // argument is null in this branch.
          ImageCardBinding5 binding = new ImageCardBinding5(view, image1, card0, null);
          // -1L sets all 64 bits of the flag word.
          binding.mDirtyFlags = -1L;
          // The root element's tag is cleared through the binding's container field, not by
          // indexing the array.
          binding.container.setTag(null);
          // Registers this binding on the root view after the binding's own fields are set.
          binding.setRootTag(view);
          // Requests a full rebind. It runs last so it sees a fully wired binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_spin_offer is invalid. Received: "));
      }
      case 463: {
        if ("layout/item_pdp_sub_rating_0".equals(tag)) {
          return new ProgressTextBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_sub_rating is invalid. Received: "));
      }
      case 464: {
        if ("layout/item_pdp_sub_rating_new_0".equals(tag)) {
          return new LoaderRowBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_sub_rating_new is invalid. Received: "));
      }
      case 465: {
        if ("layout/item_pdp_trust_factor_0".equals(tag)) {
          Object viewsWithIds = BannerItemBinding.sViewsWithIds;
          // The count is 5; the indices read run from 0 to 4.
          Object[] bindings = ViewDataBinding.Q(view, 5, null, BannerItemBinding.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          RelativeLayout relative0 = (RelativeLayout) bindings[0];
          TextView text2 = (TextView) bindings[2];
          View child4 = (View) bindings[4];
          // The argument order here is not index order: image 1, image 3, the layout at 0, text 2,
          // then view 4. It must match the constructor's parameter order.
          BannerItemBinding binding = new BannerItemBinding(null, view, image1, image3, relative0, text2, child4);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_trust_factor is invalid. Received: "));
      }
      case 466: {
        if ("layout/item_pdp_trust_factor_new_0".equals(tag)) {
          Object viewsWithIds = BannerItemBinding3.sViewsWithIds;
          // This has the same five-index shape as item_pdp_trust_factor, but the root at index 0
          // is a LinearLayout here instead of a RelativeLayout.
          Object[] bindings = ViewDataBinding.Q(view, 5, null, BannerItemBinding3.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          TextView text2 = (TextView) bindings[2];
          View child4 = (View) bindings[4];
          // A change to either trust-factor layout has to be mirrored in its own branch. The two
          // bindings are separate classes.
          BannerItemBinding3 binding = new BannerItemBinding3(null, view, image1, image3, linear0, text2, child4);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_trust_factor_new is invalid. Received: "));
      }
      case 467: {
        if ("layout/item_pdp_unit_count_0".equals(tag)) {
          Object viewsWithIds = ProductVariantBinding.sViewsWithIds;
          // The count is 12, covering indices 0 to 11. All twelve are read and passed.
          Object[] bindings = ViewDataBinding.Q(view, 12, null, ProductVariantBinding.sViewsWithIds);
          ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          CardView card9 = (CardView) bindings[9];
          TextView text6 = (TextView) bindings[6];
          TextView text10 = (TextView) bindings[10];
          TextView text4 = (TextView) bindings[4];
          TextView text11 = (TextView) bindings[11];
          TextView text7 = (TextView) bindings[7];
          TextView text8 = (TextView) bindings[8];
          View child3 = (View) bindings[3];
          View child5 = (View) bindings[5];
          // Arguments follow the constructor's parameter order, not the index order read above.
          // For example, text10 comes before text4.
          ProductVariantBinding binding = new ProductVariantBinding(null, view, constraint2, constraint1, constraint0,
              card9, text6, text10, text4, text11, text7, text8, child3, child5);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_unit_count is invalid. Received: "));
      }
      case 468: {
        if ("layout/item_pdp_unit_count_outer_0".equals(tag)) {
          Object viewsWithIds = SizeChartBinding4.sViewsWithIds;
          // The count is 6. Index 4 is read, but only indices 0, 1, 2, 3 and 5 are passed to the
          // constructor.
          Object[] bindings = ViewDataBinding.Q(view, 6, null, SizeChartBinding4.sViewsWithIds);
          CardView card0 = (CardView) bindings[0];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          RecyclerView list5 = (RecyclerView) bindings[5];
          TextView text2 = (TextView) bindings[2];
          TextView text4 = (TextView) bindings[4];
          View child1 = (View) bindings[1];
          // This constructor takes five views after the root: card, linear layout, list, text,
          // then the view at index 1.
          SizeChartBinding4 binding = new SizeChartBinding4(null, view, card0, linear3, list5, text2, child1);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_unit_count_outer is invalid. Received: "));
      }
      case 469: {
        if ("layout/item_pdp_variant_banner_with_text_0".equals(tag)) {
          return new ProductCardBinding10(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_banner_with_text is invalid. Received: "));
      }
      case 470: {
        if ("layout/item_pdp_variant_banner_with_text_outer_0".equals(tag)) {
          Object viewsWithIds = SizeChartBinding6.sViewsWithIds;
          // This has the same index layout and constructor shape as item_pdp_unit_count_outer, but
          // it builds SizeChartBinding6, so the two branches must be kept in step by hand.
          Object[] bindings = ViewDataBinding.Q(view, 6, null, SizeChartBinding6.sViewsWithIds);
          CardView card0 = (CardView) bindings[0];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          RecyclerView list5 = (RecyclerView) bindings[5];
          TextView text2 = (TextView) bindings[2];
          TextView text4 = (TextView) bindings[4];
          View child1 = (View) bindings[1];
          SizeChartBinding6 binding = new SizeChartBinding6(null, view, card0, linear3, list5, text2, child1);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_banner_with_text_outer is invalid. Received: "));
      }
      case 471: {
        if ("layout/item_pdp_variant_bottom_sheet_inner_0".equals(tag)) {
          return new PackBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_bottom_sheet_inner is invalid. Received: "));
      }
      case 472: {
        if ("layout/item_pdp_variant_image_new_inner_0".equals(tag)) {
          Object viewsWithIds = ProductCardBinding18.sViewsWithIds;
          // The count is 15, covering indices 0 to 14.
          Object[] bindings = ViewDataBinding.Q(view, 15, null, ProductCardBinding18.sViewsWithIds);
          TextView text2 = (TextView) bindings[2];
          ConstraintLayout constraint5 = (ConstraintLayout) bindings[5];
          ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          CardView card4 = (CardView) bindings[4];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          AppCompatTextView text11 = (AppCompatTextView) bindings[11];
          AppCompatImageView image7 = (AppCompatImageView) bindings[7];
          TextView text14 = (TextView) bindings[14];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          TextView text9 = (TextView) bindings[9];
          TextView text8 = (TextView) bindings[8];
          TextView text13 = (TextView) bindings[13];
          TextView text10 = (TextView) bindings[10];
          TextView text12 = (TextView) bindings[12];
          // Seventeen arguments: null, the root view, then the fifteen elements in constructor
          // order. The order starts with text2 and constraint5, not with index 0.
          ProductCardBinding18 binding = new ProductCardBinding18(null, view, text2, constraint5, constraint3,
              constraint0, card4, constraint1, text11, image7, text14, text6, text9, text8, text13, text10, text12);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_image_new_inner is invalid. Received: "));
      }
      case 473: {
        if ("layout/item_pdp_variant_monthly_packs_0".equals(tag)) {
          Object viewsWithIds = ProductItemBinding4.sViewsWithIds;
          // The count is 16, covering indices 0 to 15. Fifteen of the sixteen elements read go to
          // the constructor.
          Object[] bindings = ViewDataBinding.Q(view, 16, null, ProductItemBinding4.sViewsWithIds);
          ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          ConstraintLayout constraint13 = (ConstraintLayout) bindings[13];
          TextView text8 = (TextView) bindings[8];
          TextView text14 = (TextView) bindings[14];
          TextView text3 = (TextView) bindings[3];
          TextView text7 = (TextView) bindings[7];
          TextView text10 = (TextView) bindings[10];
          TextView text11 = (TextView) bindings[11];
          TextView text15 = (TextView) bindings[15];
          TextView text12 = (TextView) bindings[12];
          TextView text9 = (TextView) bindings[9];
          TextView text6 = (TextView) bindings[6];
          View child4 = (View) bindings[4];
          View child5 = (View) bindings[5];
          // The order here must track the constructor's parameter list exactly. Swapping two
          // TextViews would compile and bind the wrong view.
          ProductItemBinding4 binding = new ProductItemBinding4(null, view, constraint2, constraint1, constraint0,
              constraint13, text8, text14, text3, text7, text10, text15, text12, text9, text6, child4, child5);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_monthly_packs is invalid. Received: "));
      }
      case 474: {
        if ("layout/item_pdp_variant_multiple_0".equals(tag)) {
          Object viewsWithIds = SizeChartBinding7.sViewsWithIds;
          // The count is 7. Index 6 is a plain View passed before the view at index 1.
          Object[] bindings = ViewDataBinding.Q(view, 7, null, SizeChartBinding7.sViewsWithIds);
          CardView card0 = (CardView) bindings[0];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          RecyclerView list5 = (RecyclerView) bindings[5];
          TextView text2 = (TextView) bindings[2];
          TextView text4 = (TextView) bindings[4];
          View child6 = (View) bindings[6];
          View child1 = (View) bindings[1];
          SizeChartBinding7 binding = new SizeChartBinding7(null, view, card0, linear3, list5, text2, child6, child1);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_multiple is invalid. Received: "));
      }
      case 475: {
        if ("layout/item_pdp_variant_multiple_new_0".equals(tag)) {
          Object viewsWithIds = SizeChartBinding8.sViewsWithIds;
          // The count is 14, covering indices 0 to 13.
          Object[] bindings = ViewDataBinding.Q(view, 14, null, SizeChartBinding8.sViewsWithIds);
          AppCompatImageView image12 = (AppCompatImageView) bindings[12];
          TextView text3 = (TextView) bindings[3];
          AppCompatTextView text11 = (AppCompatTextView) bindings[11];
          CardView card0 = (CardView) bindings[0];
          TextView text4 = (TextView) bindings[4];
          AppCompatImageView image9 = (AppCompatImageView) bindings[9];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          RecyclerView list7 = (RecyclerView) bindings[7];
          ConstraintLayout constraint8 = (ConstraintLayout) bindings[8];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          TextView text6 = (TextView) bindings[6];
          View child13 = (View) bindings[13];
          View child1 = (View) bindings[1];
          // The constructor starts at text3, and the elements at index 12 and 6 are read but not
          // among the arguments.
          SizeChartBinding8 binding = new SizeChartBinding8(null, view, text3, text11, card0, text4, image9, linear5,
              list7, constraint8, text2, text10, child13, child1);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_multiple_new is invalid. Received: "));
      }
      case 476: {
        if ("layout/item_pdp_variant_multiple_new_v2_0".equals(tag)) {
          Object viewsWithIds = SizeChartBinding9.sViewsWithIds;
          // The indices, casts and argument order are identical to item_pdp_variant_multiple_new.
          // A layout id change in either file needs its own edit here.
          Object[] bindings = ViewDataBinding.Q(view, 14, null, SizeChartBinding9.sViewsWithIds);
          AppCompatImageView image12 = (AppCompatImageView) bindings[12];
          TextView text3 = (TextView) bindings[3];
          AppCompatTextView text11 = (AppCompatTextView) bindings[11];
          CardView card0 = (CardView) bindings[0];
          TextView text4 = (TextView) bindings[4];
          AppCompatImageView image9 = (AppCompatImageView) bindings[9];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          RecyclerView list7 = (RecyclerView) bindings[7];
          ConstraintLayout constraint8 = (ConstraintLayout) bindings[8];
          AppCompatTextView text2 = (AppCompatTextView) bindings[2];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          TextView text6 = (TextView) bindings[6];
          View child13 = (View) bindings[13];
          View child1 = (View) bindings[1];
          SizeChartBinding9 binding = new SizeChartBinding9(null, view, text3, text11, card0, text4, image9, linear5,
              list7, constraint8, text2, text10, child13, child1);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_multiple_new_v2 is invalid. Received: "));
      }
      case 477: {
        if ("layout/item_pdp_variant_multiple_v3_0".equals(tag)) {
          Object viewsWithIds = SizeChartBinding.sViewsWithIds;
          // The count is 8, covering indices 0 to 7.
          Object[] bindings = ViewDataBinding.Q(view, 8, null, SizeChartBinding.sViewsWithIds);
          CardView card0 = (CardView) bindings[0];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          RecyclerView list7 = (RecyclerView) bindings[7];
          TextView text4 = (TextView) bindings[4];
          TextView text3 = (TextView) bindings[3];
          TextView text6 = (TextView) bindings[6];
          View child1 = (View) bindings[1];
          // The relative layout at index 2 sits between the linear layout and the list in the
          // constructor's order.
          SizeChartBinding binding = new SizeChartBinding(null, view, card0, linear5, relative2, list7, text4, text3,
              child1);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_multiple_v3 is invalid. Received: "));
      }
      case 478: {
        if ("layout/item_pdp_variant_option_main_0".equals(tag)) {
          Object viewsWithIds = MainVariantBinding.sViewsWithIds;
          // The count is 3. The card at 0 and the list at 2 are passed in.
          Object[] bindings = ViewDataBinding.Q(view, 3, null, MainVariantBinding.sViewsWithIds);
          CardView card0 = (CardView) bindings[0];
          RecyclerView list2 = (RecyclerView) bindings[2];
          RelativeLayout relative1 = (RelativeLayout) bindings[1];
          MainVariantBinding binding = new MainVariantBinding(null, view, card0, list2);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_option_main is invalid. Received: "));
      }
      case 479: {
        if ("layout/item_pdp_variant_option_main_new_0".equals(tag)) {
          Object viewsWithIds = MainVariantBindingImpl.sViewsWithIds;
          // Same count and list index as item_pdp_variant_option_main, but the root at index 0 is
          // a LinearLayout and the constructor takes (view, root, list, null).
          Object[] bindings = ViewDataBinding.Q(view, 3, null, MainVariantBindingImpl.sViewsWithIds);
          LinearLayout linear0 = (LinearLayout) bindings[0];
          RecyclerView list2 = (RecyclerView) bindings[2];
          RelativeLayout relative1 = (RelativeLayout) bindings[1];
          // The root view comes first here, and the last argument is null, unlike the null-first
          // constructors in most branches.
          MainVariantBindingImpl binding = new MainVariantBindingImpl(view, linear0, list2, null);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_option_main_new is invalid. Received: "));
      }
      case 480: {
        if ("layout/item_pdp_variant_selection_0".equals(tag)) {
          return new BottomPopupBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_variant_selection is invalid. Received: "));
      }
      case 481: {
        if ("layout/item_pdp_videos_view_0".equals(tag)) {
          return new VideoTitleBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_pdp_videos_view is invalid. Received: "));
      }
      case 482: {
        if ("layout/item_period_nudge_view_0".equals(tag)) {
          Object viewsWithIds = PeriodPredictionBinding.sViewsWithIds;
          // The count is 7, covering indices 0 to 6.
          Object[] bindings = ViewDataBinding.Q(view, 7, null, PeriodPredictionBinding.sViewsWithIds);
          TextView text3 = (TextView) bindings[3];
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          TextView text2 = (TextView) bindings[2];
          TextView text4 = (TextView) bindings[4];
          TextView text5 = (TextView) bindings[5];
          TextView text6 = (TextView) bindings[6];
          // The image at index 1 is read but not passed. The constraint layout at index 0 goes in
          // after the five texts, then null.
          PeriodPredictionBinding binding = new PeriodPredictionBinding(view, text3, text2, text4, text5, text6,
              constraint0, null);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_period_nudge_view is invalid. Received: "));
      }
      case 483: {
        if ("layout/item_period_tracker_banner_0".equals(tag)) {
          Object viewsWithIds = BannerImageBinding2.sViewsWithIds;
          // The count is 2. Only the image at index 1 is passed.
          Object[] bindings = ViewDataBinding.Q(view, 2, null, BannerImageBinding2.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          BannerImageBinding2 binding = new BannerImageBinding2(null, view, image1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_period_tracker_banner is invalid. Received: "));
      }
      case 484: {
        if ("layout/item_plan_variant_option_0".equals(tag)) {
          Object viewsWithIds = PlanItemBinding2.sViewsWithIds;
          // The count is 6, covering indices 0 to 5.
          Object[] bindings = ViewDataBinding.Q(view, 6, null, PlanItemBinding2.sViewsWithIds);
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          RadioButton radio1 = (RadioButton) bindings[1];
          View child5 = (View) bindings[5];
          TextView text2 = (TextView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          // The radio button at index 1 and the plain view at index 5 come before the three texts
          // in the constructor.
          PlanItemBinding2 binding = new PlanItemBinding2(null, view, constraint0, radio1, child5, text2, text3, text4);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_plan_variant_option is invalid. Received: "));
      }
      case 485: {
        if ("layout/item_poll_answers_0".equals(tag)) {
          Object viewsWithIds = PollOptionBinding2.sViewsWithIds;
          // The count is 4. The LinearLayout at index 0 is not passed in and has its tag cleared
          // by a direct cast below.
          Object[] bindings = ViewDataBinding.Q(view, 4, null, PollOptionBinding2.sViewsWithIds);
          ProgressBar progress2 = (ProgressBar) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text1 = (TextView) bindings[1];
          // The root view comes first and null last. The progress bar at 2 precedes the texts at 3
          // and 1.
          PollOptionBinding2 binding = new PollOptionBinding2(view, progress2, text3, text1, null);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_poll_answers is invalid. Received: "));
      }
      case 486: {
        if ("layout/item_poll_option_0".equals(tag)) {
          Object viewsWithIds = PollOptionBinding3.sViewsWithIds;
          // The count is 4. All four elements, including the root at index 0, are passed to the
          // constructor.
          Object[] bindings = ViewDataBinding.Q(view, 4, null, PollOptionBinding3.sViewsWithIds);
          CheckBox check1 = (CheckBox) bindings[1];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          RadioButton radio2 = (RadioButton) bindings[2];
          TextView text3 = (TextView) bindings[3];
          PollOptionBinding3 binding = new PollOptionBinding3(null, view, check1, linear0, radio2, text3);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_poll_option is invalid. Received: "));
      }
      case 487: {
        if ("layout/item_popup_list_item_0".equals(tag)) {
          Object viewsWithIds = CircularTextBinding.sViewsWithIds;
          // The count is 3. Only the text at index 2 reaches the constructor.
          Object[] bindings = ViewDataBinding.Q(view, 3, null, CircularTextBinding.sViewsWithIds);
          CardView card1 = (CardView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          CircularTextBinding binding = new CircularTextBinding(null, view, text2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_popup_list_item is invalid. Received: "));
      }
      case 488: {
        if ("layout/item_post_0".equals(tag)) {
          Object viewsWithIds = PlayerBinding.sViewsWithIds;
          // The count is 3, covering indices 0 to 2.
          Object[] bindings = ViewDataBinding.Q(view, 3, null, PlayerBinding.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          PlayerView player2 = (PlayerView) bindings[2];
          // This constructor takes the root view, 0 and null.
          PlayerBinding binding = new PlayerBinding(view, 0, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_post is invalid. Received: "));
      }
      case 489: {
        if ("layout/item_premium_deal_price_view_0".equals(tag)) {
          Object viewsWithIds = CartFillerBinding2.sViewsWithIds;
          // The count is 8, covering indices 0 to 7.
          Object[] bindings = ViewDataBinding.Q(view, 8, null, CartFillerBinding2.sViewsWithIds);
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
          ImageView image3 = (ImageView) bindings[3];
          View child6 = (View) bindings[6];
          RecyclerView list7 = (RecyclerView) bindings[7];
          TextView text5 = (TextView) bindings[5];
          TextView text4 = (TextView) bindings[4];
          // The constraint layout at index 2 is not an argument. The root at index 0 is cleared
          // separately below.
          CartFillerBinding2 binding = new CartFillerBinding2(null, view, constraint1, image3, child6, list7, text5,
              text4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_premium_deal_price_view is invalid. Received: "));
      }
      case 490: {
        if ("layout/item_product_banner_carousel_0".equals(tag)) {
          Object viewsWithIds = ProductImageBinding2.sViewsWithIds;
          // The count is 2. The banner image at index 1 is the only element passed.
          Object[] bindings = ViewDataBinding.Q(view, 2, null, ProductImageBinding2.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          ProductImageBinding2 binding = new ProductImageBinding2(null, view, image1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_product_banner_carousel is invalid. Received: "));
      }
      case 491: {
        if ("layout/item_product_cards_filter_view_0".equals(tag)) {
          Object viewsWithIds = ProductsBinding.sViewsWithIds;
          // The count is 19, covering indices 0 to 18.
          Object[] bindings = ViewDataBinding.Q(view, 19, null, ProductsBinding.sViewsWithIds);
          AppCompatImageView image1 = (AppCompatImageView) bindings[1];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          ConstraintLayout constraint15 = (ConstraintLayout) bindings[15];
          LinearLayout linear16 = (LinearLayout) bindings[16];
          ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
          ImageView image9 = (ImageView) bindings[9];
          View child13 = (View) bindings[13];
          View child4 = (View) bindings[4];
          ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          AppCompatTextView text11 = (AppCompatTextView) bindings[11];
          LinearLayout linear10 = (LinearLayout) bindings[10];
          AppCompatTextView text12 = (AppCompatTextView) bindings[12];
          RecyclerView list17 = (RecyclerView) bindings[17];
          RecyclerView list18 = (RecyclerView) bindings[18];
          AppCompatImageView image14 = (AppCompatImageView) bindings[14];
          TextView text7 = (TextView) bindings[7];
          TextView text8 = (TextView) bindings[8];
          TextView text5 = (TextView) bindings[5];
          // Twenty arguments: null, the root view, then eighteen elements. The constraint layout
          // at index 15 is the one element read above that is left out.
          ProductsBinding binding = new ProductsBinding(null, view, image1, image2, linear16, constraint6, image9,
              child13, child4, constraint3, constraint0, text11, linear10, text12, list17, list18, image14, text7,
              text8, text5);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_product_cards_filter_view is invalid. Received: "));
      }
      case 492: {
        if ("layout/item_product_cards_new_v2_filter_view_0".equals(tag)) {
          Object viewsWithIds = FeatureCardsBindingImpl.sViewsWithIds;
          // The count is 15, covering indices 0 to 14.
          Object[] bindings = ViewDataBinding.Q(view, 15, null, FeatureCardsBindingImpl.sViewsWithIds);
          View child6 = (View) bindings[6];
          ConstraintLayout constraint7 = (ConstraintLayout) bindings[7];
          CardView card12 = (CardView) bindings[12];
          LinearLayout linear9 = (LinearLayout) bindings[9];
          ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
          ImageView image3 = (ImageView) bindings[3];
          AppCompatImageView image14 = (AppCompatImageView) bindings[14];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          RecyclerView list10 = (RecyclerView) bindings[10];
          RecyclerView list11 = (RecyclerView) bindings[11];
          AppCompatImageView image8 = (AppCompatImageView) bindings[8];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          TextView text13 = (TextView) bindings[13];
          // Fourteen arguments: null, the root view, then twelve elements in constructor order.
          FeatureCardsBindingImpl binding = new FeatureCardsBindingImpl(null, view, child6, card12, linear9,
              constraint2, image3, image14, constraint0, list10, list11, text4, text5, text13);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_product_cards_new_v2_filter_view is invalid. Received: "));
      }
      case 493: {
        if ("layout/item_product_carousel_tip_0".equals(tag)) {
          Object viewsWithIds = ProductCardBinding6.sViewsWithIds;
          // The count is 7, covering indices 0 to 6.
          Object[] bindings = ViewDataBinding.Q(view, 7, null, ProductCardBinding6.sViewsWithIds);
          ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
          CardView card1 = (CardView) bindings[1];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          ShapeableImageView image2 = (ShapeableImageView) bindings[2];
          TextView text5 = (TextView) bindings[5];
          TextView text4 = (TextView) bindings[4];
          TextView text3 = (TextView) bindings[3];
          // The image at index 6 is not passed. The shapeable image at index 2 goes in after the
          // card.
          ProductCardBinding6 binding = new ProductCardBinding6(null, view, constraint0, card1, image2, text5, text4,
              text3);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_product_carousel_tip is invalid. Received: "));
      }
      case 494: {
        if ("layout/item_product_dicussions_0".equals(tag)) {
          Object viewsWithIds = QuestionAnswerBinding.sViewsWithIds;
          // The count is 6. The CardView at index 0 is not an argument and has its tag cleared by
          // direct cast.
          Object[] bindings = ViewDataBinding.Q(view, 6, null, QuestionAnswerBinding.sViewsWithIds);
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          TextView text2 = (TextView) bindings[2];
          TextView text5 = (TextView) bindings[5];
          // The texts are passed in the order 3, 4, 2, 5, following the constructor, not the
          // indices.
          QuestionAnswerBinding binding = new QuestionAnswerBinding(null, view, constraint1, text3, text4, text2,
              text5);
          binding.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_product_dicussions is invalid. Received: "));
      }
      case 495: {
        if ("layout/item_product_in_cart_0".equals(tag)) {
          Object viewsWithIds = CartProductBinding.sViewsWithIds;
          // The count is 69, one more than the highest index read, 68. This layout has the largest
          // element set in this range.
          Object[] bindings = ViewDataBinding.Q(view, 69, null, CartProductBinding.sViewsWithIds);
          LinearLayoutCompat linear20 = (LinearLayoutCompat) bindings[20];
          AppCompatTextView text30 = (AppCompatTextView) bindings[30];
          ConstraintLayout constraint65 = (ConstraintLayout) bindings[65];
          RecyclerView list41 = (RecyclerView) bindings[41];
          CircularImageView image44 = (CircularImageView) bindings[44];
          CircularImageView image45 = (CircularImageView) bindings[45];
          CircularImageView image46 = (CircularImageView) bindings[46];
          ConstraintLayout constraint16 = (ConstraintLayout) bindings[16];
          ConstraintLayout constraint12 = (ConstraintLayout) bindings[12];
          ConstraintLayout constraint43 = (ConstraintLayout) bindings[43];
          CardView card59 = (CardView) bindings[59];
          CardView card64 = (CardView) bindings[64];
          CardView card3 = (CardView) bindings[3];
          CardView card52 = (CardView) bindings[52];
          CardView card32 = (CardView) bindings[32];
          CardView card50 = (CardView) bindings[50];
          CardView card57 = (CardView) bindings[57];
          CardView card25 = (CardView) bindings[25];
          CardView card61 = (CardView) bindings[61];
          CardView card1 = (CardView) bindings[1];
          AppCompatImageView image10 = (AppCompatImageView) bindings[10];
          ImageView image55 = (ImageView) bindings[55];
          ImageView image68 = (ImageView) bindings[68];
          ImageView image8 = (ImageView) bindings[8];
          ImageView image27 = (ImageView) bindings[27];
          ImageView image28 = (ImageView) bindings[28];
          AppCompatImageView image6 = (AppCompatImageView) bindings[6];
          ImageView image26 = (ImageView) bindings[26];
          ImageView image53 = (ImageView) bindings[53];
          ImageView image62 = (ImageView) bindings[62];
          ImageView image18 = (ImageView) bindings[18];
          LinearLayoutCompat linear37 = (LinearLayoutCompat) bindings[37];
          ConstraintLayout constraint34 = (ConstraintLayout) bindings[34];
          LinearLayout linear48 = (LinearLayout) bindings[48];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          LinearLayout linear42 = (LinearLayout) bindings[42];
          LinearLayoutCompat linear40 = (LinearLayoutCompat) bindings[40];
          ConstraintLayout constraint56 = (ConstraintLayout) bindings[56];
          ConstraintLayout constraint4 = (ConstraintLayout) bindings[4];
          ConstraintLayout constraint9 = (ConstraintLayout) bindings[9];
          LinearLayout linear13 = (LinearLayout) bindings[13];
          AppCompatTextView text15 = (AppCompatTextView) bindings[15];
          ConstraintLayout constraint49 = (ConstraintLayout) bindings[49];
          AppCompatSpinner spinner66 = (AppCompatSpinner) bindings[66];
          RecyclerView list24 = (RecyclerView) bindings[24];
          ShimmerFrameLayout shimmer14 = (ShimmerFrameLayout) bindings[14];
          ShimmerFrameLayout shimmer31 = (ShimmerFrameLayout) bindings[31];
          TextView text17 = (TextView) bindings[17];
          AppCompatTextView text11 = (AppCompatTextView) bindings[11];
          TextView text60 = (TextView) bindings[60];
          TextView text22 = (TextView) bindings[22];
          TextView text39 = (TextView) bindings[39];
          TextView text38 = (TextView) bindings[38];
          AppCompatTextView text7 = (AppCompatTextView) bindings[7];
          TextView text33 = (TextView) bindings[33];
          TextView text54 = (TextView) bindings[54];
          TextView text67 = (TextView) bindings[67];
          TextView text63 = (TextView) bindings[63];
          TextView text51 = (TextView) bindings[51];
          TextView text58 = (TextView) bindings[58];
          TextView text21 = (TextView) bindings[21];
          TextView text35 = (TextView) bindings[35];
          TextView text36 = (TextView) bindings[36];
          TextView text29 = (TextView) bindings[29];
          TextView text19 = (TextView) bindings[19];
          TextView text2 = (TextView) bindings[2];
          TextView text23 = (TextView) bindings[23];
          TextView text47 = (TextView) bindings[47];
          // The argument order is the constructor's own and skips several elements read above, for
          // example the constraint layout at index 65's neighbour list and the shimmer at index
          // 14. Adding a view means editing the count, the cast list and this call together.
          CartProductBinding binding = new CartProductBinding(null, view, linear20, constraint65, list41, image44,
              image45, image46, card59, card64, card3, card52, card32, card50, card57, card61, card1, image10,
              image55, image8, image27, image28, image6, image26, image53, image62, image18, linear42, linear40,
              constraint56, constraint4, constraint9, linear13, text15, constraint49, list24, shimmer31, text17,
              text11, text60, text22, text39, text38, text7, text33, text54, text67, text63, text51, text58, text21,
              text35, text36, text19, text2, text23, text47);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_product_in_cart is invalid. Received: "));
      }
      case 496: {
        if ("layout/item_product_in_cart_choice_0".equals(tag)) {
          Object viewsWithIds = TwoTextBinding4.sViewsWithIds;
          // The count is 3. Both texts, at 1 and 2, are passed, and the root at 0 is cleared
          // below.
          Object[] bindings = ViewDataBinding.Q(view, 3, null, TwoTextBinding4.sViewsWithIds);
          TextView text1 = (TextView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          TwoTextBinding4 binding = new TwoTextBinding4(null, view, text1, text2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_product_in_cart_choice is invalid. Received: "));
      }
      case 497: {
        if ("layout/item_product_list_gst_0".equals(tag)) {
          Object viewsWithIds = ProductPriceBinding.sViewsWithIds;
          // This has the same shape as item_product_in_cart_choice: the count is 3, two texts are
          // passed, and the ConstraintLayout root is cleared by cast.
          Object[] bindings = ViewDataBinding.Q(view, 3, null, ProductPriceBinding.sViewsWithIds);
          TextView text1 = (TextView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          ProductPriceBinding binding = new ProductPriceBinding(null, view, text1, text2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_product_list_gst is invalid. Received: "));
      }
      case 498: {
        if ("layout/item_product_profile_0".equals(tag)) {
          Object viewsWithIds = ProductCardBinding16.sViewsWithIds;
          // The count is 7, covering indices 0 to 6.
          Object[] bindings = ViewDataBinding.Q(view, 7, null, ProductCardBinding16.sViewsWithIds);
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          AppCompatImageView image4 = (AppCompatImageView) bindings[4];
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text5 = (TextView) bindings[5];
          TextView text6 = (TextView) bindings[6];
          // The root view comes first and null last. The image at index 4 is read but not among
          // the arguments.
          ProductCardBinding16 binding = new ProductCardBinding16(view, text3, text5, text6, image2, constraint1, null);
          binding.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_product_profile is invalid. Received: "));
      }
      case 499: {
        if ("layout/item_product_rating_filters_0".equals(tag)) {
          Object viewsWithIds = FilterBinding2.sViewsWithIds;
          // The count is 3, covering indices 0 to 2.
          Object[] bindings = ViewDataBinding.Q(view, 3, null, FilterBinding2.sViewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) bindings[2];
          LinearLayout linear0 = (LinearLayout) bindings[0];
          TextView text1 = (TextView) bindings[1];
          // The root view comes first and null last. The image at index 2 is passed after the text
          // at index 1.
          FilterBinding2 binding = new FilterBinding2(view, linear0, text1, image2, null);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_product_rating_filters is invalid. Received: "));
      }
      case 500: {
        if ("layout/item_product_reviews_0".equals(tag)) {
          Object includes = ReviewItemBinding2.sIncludes;
          // This is the only branch in this range that passes an includes table instead of null as
          // the third argument. The element at index 2 is then an included binding, not a view.
          Object[] bindings = ViewDataBinding.Q(view, 31, ReviewItemBinding2.sIncludes, ReviewItemBinding2.sViewsWithIds);
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraint9 = (ConstraintLayout) bindings[9];
          TextView text28 = (TextView) bindings[28];
          CustomRatingBar rating7 = (CustomRatingBar) bindings[7];
          CardView card10 = (CardView) bindings[10];
          ImageView image17 = (ImageView) bindings[17];
          CardView card16 = (CardView) bindings[16];
          ImageView image20 = (ImageView) bindings[20];
          CardView card19 = (CardView) bindings[19];
          ImageView image23 = (ImageView) bindings[23];
          CardView card22 = (CardView) bindings[22];
          ImageView image24 = (ImageView) bindings[24];
          CardView card18 = (CardView) bindings[18];
          CardView card21 = (CardView) bindings[21];
          CardView card25 = (CardView) bindings[25];
          AppCompatImageView image14 = (AppCompatImageView) bindings[14];
          AppCompatImageView image11 = (AppCompatImageView) bindings[11];
          CircleImageView image3 = (CircleImageView) bindings[3];
          // Index 2 is cast to the included layout's binding type, so the includes table must keep
          // that slot as an include.
          ReviewIncludeBinding include2 = (ReviewIncludeBinding) bindings[2];
          LinearLayout linear4 = (LinearLayout) bindings[4];
          ConstraintLayout constraint8 = (ConstraintLayout) bindings[8];
          TextView text29 = (TextView) bindings[29];
          ConstraintLayout constraint15 = (ConstraintLayout) bindings[15];
          ConstraintLayout constraint26 = (ConstraintLayout) bindings[26];
          TextView text27 = (TextView) bindings[27];
          TextView text6 = (TextView) bindings[6];
          TextView text30 = (TextView) bindings[30];
          TextView text13 = (TextView) bindings[13];
          TextView text12 = (TextView) bindings[12];
          TextView text5 = (TextView) bindings[5];
          // The included binding at index 2 goes into the constructor, which is what makes
          // includedBinding available below.
          ReviewItemBinding2 binding = new ReviewItemBinding2(null, view, constraint1, text28, rating7, card10,
              image17, image20, image23, image24, card18, card21, card25, image14, image11, image3, include2,
              constraint8, constraint15, constraint26, text6, text30, text13, text12, text5);
          binding.mDirtyFlags = -1L;
          binding.container.setTag(null);
          // the included layout's binding points back to the binding that contains it
          ViewDataBinding includedBinding = binding.includedBinding;
          // The back-link is set only when an included binding is present. A null include leaves
          // nothing to link.
          if (includedBinding != null) {
            includedBinding.mContainingBinding = binding;
          }
          ((CardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(PreferenceHelper.invalidTag(tag, "The tag for item_product_reviews is invalid. Received: "));
      }
    }
    // Reached only when layoutId is outside 451 to 500. A matching id with a bad tag throws
    // instead of returning null.
    return null;
  }
}
