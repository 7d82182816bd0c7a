package in.landeno.pregnancy.baby.app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBarPointDiff;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import p4.a_2;
import p4.f_2;
import v20.PreferenceHelper;
import app.databinding.AddressBinding;
import app.databinding.ArticleBindingImpl;
import app.databinding.CallbackPopupBinding;
import app.databinding.CallbackPopupBinding2;
import app.databinding.CommunityFramesBinding;
import app.databinding.CommunityQuestionBinding;
import app.databinding.CouponBinding3;
import app.databinding.CouponStripBinding;
import app.databinding.ExpertProfileBinding2;
import app.databinding.FaqBinding;
import app.databinding.FeedbackFormBinding;
import app.databinding.GstPayableBinding;
import bindings.IncludedItemBinding;
import app.databinding.LinearBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoadingCardBinding;
import app.databinding.LoadingStateBinding;
import app.databinding.LoadingStateBinding2;
import app.databinding.LogBinding;
import app.databinding.LogRoleItemBinding;
import app.databinding.LottieLoadingBinding;
import app.databinding.OrderSuccessBinding;
import app.databinding.OwnPostBindingImpl;
import app.databinding.PaymentFailedBinding;
import app.databinding.PaymentMethodsBinding;
import app.databinding.PaymentModeBinding;
import app.databinding.PermissionBinding;
import app.databinding.PriceDetailBinding;
import app.databinding.PriceDetailsBinding;
import bindings.PriceDetailsSectionBinding;
import app.databinding.ProductHeaderBinding;
import app.databinding.ProductRemoveOfferBinding;
import app.databinding.ProductSectionBinding;
import bindings.ProductViewBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.QuestionItemBinding2;
import app.databinding.RatingItemBinding;
import app.databinding.RecyclerMoreBinding;
import app.databinding.RemoveTrashBinding;
import app.databinding.ReviewsBinding;
import app.databinding.ReviewsBinding2;
import app.databinding.RootLayoutBinding;
import app.databinding.ScrollButtonsBinding;
import app.databinding.ServiceBottomSheetBinding;
import app.databinding.ServiceItemBinding;
import app.databinding.ServicesOfferedBindingImpl;
import app.databinding.SignUpBinding;
import app.databinding.StickyOfferBinding2;
import app.databinding.TimerOfferBinding;
import app.databinding.TotalsBinding;
import app.databinding.WelcomeOfferPopupBinding;

/**
 * Turns a layout index and an inflated view into the binding class registered for that index.
 * Indices 701 to 750 are handled in this method, one case per index, and each case builds a
 * different binding class.
 */
public class DataBinderMapperImpl extends a_2 {

  // Creates the binding for a layout in the 701-750 range after checking the view's tag.
  public static f_2 createBinding701To750(View view, int layoutIndex, Object tag) {
    // Each case accepts exactly one tag, of the form "layout/<name>_0". Any other value throws
    // IllegalArgumentException before any view is looked up. An index outside 701 to 750 skips the
    // tag check entirely and falls through to the default branch.
    switch(layoutIndex) {
      case  701: {
        // A null tag also fails this check, because equals on a string literal returns false for
        // null instead of throwing. The tag check is the only input validation in the case; after
        // it passes, the view is assumed to match the layout.
        if (!"layout/layout_item_horizontal_reviews_0".equals(tag)) {
          // The exception message is built from the received tag and this text, so the value that
          // failed can be read from the message.
          String message = PreferenceHelper.concat(tag, "The tag for layout_item_horizontal_reviews is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ReviewsBinding(view);
      }
      case  702: {
        if (!"layout/layout_item_profile_section_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_item_profile_section is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ExpertProfileBinding2(view);
      }
      case  703: {
        if (!"layout/layout_item_review_article_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_item_review_article is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RatingItemBinding.VIEWS_WITH_IDS;
        // The second argument is the slot count. The casts below read indices 0 to 9, one under
        // the 10 passed. Every slot read must hold the type it is cast to, or a ClassCastException
        // is thrown here. That applies even to slots whose locals go no further than this case.
        Object[] views = f_2.Q(view, 10, null, RatingItemBinding.VIEWS_WITH_IDS);
        // The slot numbers do not follow declaration order. Slot 4 is the rating bar and slot 0 is
        // a RelativeLayout, so matching is by index, never by position in this list.
        CustomRatingBar ratingBar = (CustomRatingBar) views[4];
        FrameLayout frameLayout = (FrameLayout) views[7];
        AppCompatImageView imageView1 = (AppCompatImageView) views[8];
        AppCompatImageView imageView2 = (AppCompatImageView) views[9];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        RelativeLayout relativeLayout1 = (RelativeLayout) views[1];
        RelativeLayout relativeLayout2 = (RelativeLayout) views[0];
        TextView textView1 = (TextView) views[6];
        TextView textView2 = (TextView) views[3];
        TextView textView3 = (TextView) views[5];
        RatingItemBinding binding = new RatingItemBinding(null, view, ratingBar, frameLayout, imageView1, relativeLayout2,
            textView1, textView2, textView3);
        // The value -1L has all 64 bits set, so every flag in the word starts dirty. Every case
        // here assigns it right after construction and before U and O are called. Keep that order
        // when adding a case.
        binding.dirtyFlags = -1L;
        // Clears the tag that the check above required. Here it is cleared through the rootLayout
        // field. Cases whose constructor does not receive slot 0 clear slot 0 directly instead.
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  704: {
        if (!"layout/layout_item_services_offered_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_item_services_offered is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ServiceItemBinding(view);
      }
      case  705: {
        if (!"layout/layout_item_services_offered_section_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_item_services_offered_section is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ServicesOfferedBindingImpl(view);
      }
      case  706: {
        if (!"layout/layout_item_vertical_reviews_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_item_vertical_reviews is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ReviewsBinding2(view);
      }
      case  707: {
        if (!"layout/layout_loading_anim_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_loading_anim is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProgressDialogBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 3, null, ProgressDialogBinding.VIEWS_WITH_IDS);
        LinearLayout linearLayout = (LinearLayout) views[0];
        CardView cardView = (CardView) views[1];
        TextView textView = (TextView) views[2];
        // Case 711 below uses the same three slot types with the same count. This case passes
        // slots 0 and 1 to its constructor, while 711 passes slots 0 and 2.
        ProgressDialogBinding binding = new ProgressDialogBinding(null, view, linearLayout, cardView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  708: {
        if (!"layout/layout_loading_anim_freebie_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_loading_anim_freebie is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LoadingStateBinding2.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 8, null, LoadingStateBinding2.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) views[4];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[3];
        LinearLayout linearLayout = (LinearLayout) views[1];
        LottieAnimationView animationView = (LottieAnimationView) views[7];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) views[0];
        TextView textView1 = (TextView) views[5];
        TextView textView2 = (TextView) views[2];
        TextView textView3 = (TextView) views[6];
        LoadingStateBinding2 binding = new LoadingStateBinding2(null, view, constraintLayout2, linearLayout,
            constraintLayout3, textView1, textView3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  709: {
        if (!"layout/layout_loading_anim_freebie_new_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_loading_anim_freebie_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LottieLoadingBinding.VIEWS_WITH_IDS;
        // There are 13 slots, indices 0 to 12. Slot 0 is the ConstraintLayout passed as
        // constraintLayout5, and slot 1 is read as a LinearLayout.
        Object[] views = f_2.Q(view, 13, null, LottieLoadingBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) views[10];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[9];
        CardView cardView = (CardView) views[11];
        TextView textView1 = (TextView) views[12];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) views[5];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) views[3];
        ImageView imageView = (ImageView) views[4];
        LinearLayout linearLayout = (LinearLayout) views[1];
        LottieAnimationView animationView = (LottieAnimationView) views[8];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) views[0];
        AppCompatTextView appCompatTextView1 = (AppCompatTextView) views[6];
        TextView textView2 = (TextView) views[2];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) views[7];
        LottieLoadingBinding binding = new LottieLoadingBinding(null, view, constraintLayout1, cardView, textView1,
            constraintLayout4, imageView, linearLayout, animationView, constraintLayout5, appCompatTextView1,
            appCompatTextView2);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  710: {
        if (!"layout/layout_loading_anim_inside_sales_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_loading_anim_inside_sales is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LoadingBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 2, null, LoadingBinding.VIEWS_WITH_IDS);
        LinearLayout linearLayout = (LinearLayout) views[0];
        TextView textView = (TextView) views[1];
        LoadingBinding binding = new LoadingBinding(null, view, linearLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  711: {
        if (!"layout/layout_loading_diaper_anim_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_loading_diaper_anim is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LoadingCardBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 3, null, LoadingCardBinding.VIEWS_WITH_IDS);
        LinearLayout linearLayout = (LinearLayout) views[0];
        CardView cardView = (CardView) views[1];
        TextView textView = (TextView) views[2];
        LoadingCardBinding binding = new LoadingCardBinding(null, view, linearLayout, textView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  712: {
        if (!"layout/layout_log_detail_itemview_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_log_detail_itemview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LogBinding(view);
      }
      case  713: {
        if (!"layout/layout_log_role_view_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_log_role_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LogRoleItemBinding(view);
      }
      case  714: {
        if (!"layout/layout_main_faq_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_main_faq is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FaqBinding(view);
      }
      case  715: {
        if (!"layout/layout_memories_add_photo_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_memories_add_photo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CommunityFramesBinding(view);
      }
      case  716: {
        if (!"layout/layout_memory_permission_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_memory_permission is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PermissionBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 5, null, PermissionBinding.VIEWS_WITH_IDS);
        CardView cardView = (CardView) views[3];
        LinearLayout linearLayout1 = (LinearLayout) views[1];
        LinearLayout linearLayout2 = (LinearLayout) views[2];
        TextView textView = (TextView) views[4];
        PermissionBinding binding = new PermissionBinding(null, view, cardView, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  717: {
        if (!"layout/layout_more_tab_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_more_tab is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RecyclerMoreBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 3, null, RecyclerMoreBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        RecyclerView recyclerView = (RecyclerView) views[2];
        RelativeLayout relativeLayout = (RelativeLayout) views[1];
        RecyclerMoreBinding binding = new RecyclerMoreBinding(null, view, constraintLayout, recyclerView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  718: {
        if (!"layout/layout_no_comment_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_no_comment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new OwnPostBindingImpl(view);
      }
      case  719: {
        if (!"layout/layout_no_comments_new_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_no_comments_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CommunityQuestionBinding(view);
      }
      case  720: {
        if (!"layout/layout_offer_popup_dialog_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_offer_popup_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new WelcomeOfferPopupBinding(view);
      }
      case  721: {
        if (!"layout/layout_order_failure_section_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_order_failure_section is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PaymentFailedBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 7, null, PaymentFailedBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
        CardView cardView = (CardView) views[0];
        TextView textView1 = (TextView) views[3];
        ImageView imageView = (ImageView) views[2];
        RecyclerView recyclerView = (RecyclerView) views[5];
        TextView textView2 = (TextView) views[4];
        TextView textView3 = (TextView) views[6];
        PaymentFailedBinding binding = new PaymentFailedBinding(null, view, cardView, textView1, imageView, recyclerView,
            textView2, textView3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  722: {
        if (!"layout/layout_order_success_section_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_order_success_section is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OrderSuccessBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 8, null, OrderSuccessBinding.VIEWS_WITH_IDS);
        CardView cardView = (CardView) views[0];
        ImageView imageView1 = (ImageView) views[1];
        ImageView imageView2 = (ImageView) views[6];
        TextView textView1 = (TextView) views[5];
        TextView textView2 = (TextView) views[4];
        TextView textView3 = (TextView) views[2];
        TextView textView4 = (TextView) views[3];
        TextView textView5 = (TextView) views[7];
        OrderSuccessBinding binding = new OrderSuccessBinding(null, view, cardView, imageView2, textView1, textView2,
            textView3, textView4, textView5);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  723: {
        if (!"layout/layout_payment_methods_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_payment_methods is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PaymentMethodsBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 3, null, PaymentMethodsBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        RecyclerView recyclerView = (RecyclerView) views[2];
        TextView textView = (TextView) views[1];
        PaymentMethodsBinding binding = new PaymentMethodsBinding(null, view, constraintLayout, recyclerView, textView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  724: {
        if (!"layout/layout_payment_mode_text_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_payment_mode_text is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PaymentModeBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 2, null, PaymentModeBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        TextView textView = (TextView) views[1];
        // This constructor takes the view first and null last, unlike the (null, view, ...) order
        // most cases use. The same pattern appears in 729, 730, 731 and 739.
        PaymentModeBinding binding = new PaymentModeBinding(view, textView, constraintLayout, null);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  725: {
        if (!"layout/layout_pdp_toolbar_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_pdp_toolbar is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProductHeaderBinding(view);
      }
      case  726: {
        if (!"layout/layout_pending_state_loader_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_pending_state_loader is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LoadingStateBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 6, null, LoadingStateBinding.VIEWS_WITH_IDS);
        AppCompatTextView appCompatTextView1 = (AppCompatTextView) views[2];
        LottieAnimationView animationView = (LottieAnimationView) views[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) views[5];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) views[4];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) views[3];
        LoadingStateBinding binding = new LoadingStateBinding(null, view, appCompatTextView1, constraintLayout,
            appCompatTextView2, appCompatTextView4);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  727: {
        if (!"layout/layout_price_detail_item_gst_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_price_detail_item_gst is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = GstPayableBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 4, null, GstPayableBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        ImageView imageView = (ImageView) views[2];
        TextView textView1 = (TextView) views[3];
        TextView textView2 = (TextView) views[1];
        GstPayableBinding binding = new GstPayableBinding(null, view, constraintLayout, imageView, textView1, textView2);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  728: {
        if (!"layout/layout_price_detail_item_seperator_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_price_detail_item_seperator is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No ID table is passed, and only slot 0 is read, so a count of 1 covers every index used.
        ConstraintLayout constraintLayout = (ConstraintLayout) f_2.Q(view, 1, null, null)[0];
        RootLayoutBinding binding = new RootLayoutBinding(null, view, constraintLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  729: {
        if (!"layout/layout_price_detail_item_total_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_price_detail_item_total is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TotalsBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 3, null, TotalsBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        TextView textView1 = (TextView) views[1];
        TextView textView2 = (TextView) views[2];
        // The view comes first and null comes last here. The two text views are slots 1 and 2, in
        // that order.
        TotalsBinding binding = new TotalsBinding(view, textView1, textView2, constraintLayout, null);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  730: {
        if (!"layout/layout_price_detail_item_type_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_price_detail_item_type is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PriceDetailBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 6, null, PriceDetailBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        TextView textView1 = (TextView) views[4];
        TextView textView2 = (TextView) views[5];
        TextView textView3 = (TextView) views[1];
        TextView textView4 = (TextView) views[3];
        TextView textView5 = (TextView) views[2];
        // The text views go in slot order 4, 5, 1, 3, 2 and the root last, matching this
        // constructor's parameter order rather than slot order.
        PriceDetailBinding binding = new PriceDetailBinding(view, textView1, textView2, textView3, textView4, textView5,
            constraintLayout, null);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  731: {
        if (!"layout/layout_price_detail_simple_text_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_price_detail_simple_text is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PriceDetailsBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 2, null, PriceDetailsBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        TextView textView = (TextView) views[1];
        PriceDetailsBinding binding = new PriceDetailsBinding(view, textView, constraintLayout, null);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  732: {
        if (!"layout/layout_price_details_section_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_price_details_section is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PriceDetailsSectionBinding.VIEWS_WITH_IDS;
        // There are 15 slots, indices 0 to 14. Slot 8 is read as a plain View, and slot 0 is
        // cleared directly further down.
        Object[] views = f_2.Q(view, 15, null, PriceDetailsSectionBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) views[2];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[4];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) views[10];
        CardView cardView = (CardView) views[3];
        ImageView imageView = (ImageView) views[7];
        RecyclerView recyclerView = (RecyclerView) views[9];
        TextView textView1 = (TextView) views[5];
        TextView textView2 = (TextView) views[12];
        TextView textView3 = (TextView) views[1];
        TextView textView4 = (TextView) views[13];
        TextView textView5 = (TextView) views[11];
        TextView textView6 = (TextView) views[14];
        TextView textView7 = (TextView) views[6];
        View innerView = (View) views[8];
        PriceDetailsSectionBinding binding = new PriceDetailsSectionBinding(null, view, constraintLayout1,
            constraintLayout2, constraintLayout3, imageView, recyclerView, textView1, textView2, textView3, textView4,
            textView5, textView6, textView7, innerView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  733: {
        if (!"layout/layout_product_view_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_product_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProductViewBinding(view);
      }
      case  734: {
        if (!"layout/layout_progress_bar_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_progress_bar is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // As in case 728, null is passed for the ID table and only slot 0 is read. Here slot 0
        // must be a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) f_2.Q(view, 1, null, null)[0];
        LinearBinding binding = new LinearBinding(null, view, linearLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  735: {
        if (!"layout/layout_question_callback_request_dialog_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag,
              "The tag for layout_question_callback_request_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FeedbackFormBinding.VIEWS_WITH_IDS;
        // This is the largest table in this range, 26 slots with indices 0 to 25. The seven
        // TextInputEditText and seven TextInputLayout slots pair up as 9/8, 11/10, 13/12, 15/14,
        // 17/16, 19/18 and 21/20.
        Object[] views = f_2.Q(view, 26, null, FeedbackFormBinding.VIEWS_WITH_IDS);
        AppCompatTextView appCompatTextView1 = (AppCompatTextView) views[23];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) views[24];
        LinearLayout linearLayout1 = (LinearLayout) views[6];
        LinearLayout linearLayout2 = (LinearLayout) views[7];
        TextInputEditText editText1 = (TextInputEditText) views[11];
        TextInputEditText editText2 = (TextInputEditText) views[21];
        TextInputEditText editText3 = (TextInputEditText) views[15];
        TextInputEditText editText4 = (TextInputEditText) views[13];
        TextInputEditText editText5 = (TextInputEditText) views[9];
        TextInputEditText editText6 = (TextInputEditText) views[19];
        TextInputEditText editText7 = (TextInputEditText) views[17];
        ImageView imageView1 = (ImageView) views[4];
        ImageView imageView2 = (ImageView) views[1];
        LinearLayout linearLayout3 = (LinearLayout) views[2];
        Button button = (Button) views[25];
        LinearLayout linearLayout4 = (LinearLayout) views[22];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) views[5];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) views[3];
        TextInputLayout inputLayout1 = (TextInputLayout) views[10];
        TextInputLayout inputLayout2 = (TextInputLayout) views[20];
        TextInputLayout inputLayout3 = (TextInputLayout) views[14];
        TextInputLayout inputLayout4 = (TextInputLayout) views[12];
        TextInputLayout inputLayout5 = (TextInputLayout) views[8];
        TextInputLayout inputLayout6 = (TextInputLayout) views[18];
        TextInputLayout inputLayout7 = (TextInputLayout) views[16];
        // Edit texts and input layouts are passed in slot order 11, 21, 15, 13, 9, 19, 17 and 10,
        // 20, 14, 12, 8, 18, 16. Each list follows its own field order, so a swap compiles but
        // binds the wrong field.
        FeedbackFormBinding binding = new FeedbackFormBinding(null, view, appCompatTextView1, appCompatTextView2,
            linearLayout2, editText1, editText2, editText3, editText4, editText5, editText6, editText7, imageView2,
            button, linearLayout4, appCompatTextView3, appCompatTextView4, inputLayout1, inputLayout2, inputLayout3,
            inputLayout4, inputLayout5, inputLayout6, inputLayout7);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  736: {
        if (!"layout/layout_remove_product_final_confirmation_popup_dialog_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag,
              "The tag for layout_remove_product_final_confirmation_popup_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RemoveTrashBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 8, null, RemoveTrashBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) views[4];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[5];
        ImageView imageView = (ImageView) views[1];
        TextView textView1 = (TextView) views[6];
        TextView textView2 = (TextView) views[3];
        TextView textView3 = (TextView) views[7];
        TextView textView4 = (TextView) views[2];
        // Only the view, 0 and null reach this constructor. The casts above still run, so each
        // slot from 1 to 7 must keep the type it is cast to.
        RemoveTrashBinding binding = new RemoveTrashBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((CardView) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  737: {
        if (!"layout/layout_remove_product_final_confirmation_popup_dialog_new_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag,
              "The tag for layout_remove_product_final_confirmation_popup_dialog_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProductRemoveOfferBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 9, null, ProductRemoveOfferBinding.VIEWS_WITH_IDS);
        LinearLayout linearLayout = (LinearLayout) views[6];
        CardView cardView = (CardView) views[2];
        RelativeLayout relativeLayout = (RelativeLayout) views[1];
        AppCompatImageView imageView = (AppCompatImageView) views[3];
        AppCompatTextView appCompatTextView1 = (AppCompatTextView) views[4];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) views[5];
        Button button1 = (Button) views[7];
        Button button2 = (Button) views[8];
        ProductRemoveOfferBinding binding = new ProductRemoveOfferBinding(null, view, imageView, appCompatTextView2,
            button1, button2);
        binding.dirtyFlags = -1L;
        ((CardView) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  738: {
        if (!"layout/layout_request_a_callback_bottom_popup_dialog_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag,
              "The tag for layout_request_a_callback_bottom_popup_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CallbackPopupBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 8, null, CallbackPopupBinding.VIEWS_WITH_IDS);
        CardView cardView1 = (CardView) views[2];
        CardView cardView2 = (CardView) views[6];
        ImageView imageView1 = (ImageView) views[3];
        ImageView imageView2 = (ImageView) views[1];
        TextView textView1 = (TextView) views[5];
        TextView textView2 = (TextView) views[7];
        TextView textView3 = (TextView) views[4];
        CallbackPopupBinding binding = new CallbackPopupBinding(null, view, imageView2, textView1, textView2, textView3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  739: {
        if (!"layout/layout_request_callback_new_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_request_callback_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CallbackPopupBinding2.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 7, null, CallbackPopupBinding2.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
        CardView cardView1 = (CardView) views[3];
        CardView cardView2 = (CardView) views[5];
        ImageView imageView = (ImageView) views[2];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[0];
        TextView textView1 = (TextView) views[4];
        TextView textView2 = (TextView) views[6];
        // The view comes first and null last. Slot 0, a ConstraintLayout, is passed third and
        // becomes what rootLayout is cleared through.
        CallbackPopupBinding2 binding = new CallbackPopupBinding2(view, textView1, textView2, constraintLayout2, null);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  740: {
        if (!"layout/layout_scroll_buttons_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_scroll_buttons is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ScrollButtonsBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 3, null, ScrollButtonsBinding.VIEWS_WITH_IDS);
        AppCompatImageView imageView1 = (AppCompatImageView) views[2];
        AppCompatImageView imageView2 = (AppCompatImageView) views[1];
        LinearLayout linearLayout = (LinearLayout) views[0];
        ScrollButtonsBinding binding = new ScrollButtonsBinding(null, view, imageView1, imageView2, linearLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  741: {
        if (!"layout/layout_search_coupon_strip_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_search_coupon_strip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CouponBinding3.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 5, null, CouponBinding3.VIEWS_WITH_IDS);
        CardView cardView = (CardView) views[1];
        // Slot 2 must be the androidx SearchView imported above. A framework SearchView in that
        // slot would fail this cast.
        SearchView searchView = (SearchView) views[2];
        TextView textView1 = (TextView) views[3];
        TextView textView2 = (TextView) views[4];
        CouponBinding3 binding = new CouponBinding3(null, view, searchView, textView1, textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  742: {
        if (!"layout/layout_selected_address_strip_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_selected_address_strip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AddressBinding.VIEWS_WITH_IDS;
        // There are 10 slots, indices 0 to 9. Two ImageViews come from slots 9 and 2, and one
        // AppCompatTextView from slot 8.
        Object[] views = f_2.Q(view, 10, null, AddressBinding.VIEWS_WITH_IDS);
        CardView cardView = (CardView) views[1];
        LinearLayout linearLayout = (LinearLayout) views[7];
        ImageView imageView1 = (ImageView) views[9];
        ImageView imageView2 = (ImageView) views[2];
        TextView textView1 = (TextView) views[6];
        TextView textView2 = (TextView) views[5];
        TextView textView3 = (TextView) views[3];
        TextView textView4 = (TextView) views[4];
        AppCompatTextView appCompatTextView = (AppCompatTextView) views[8];
        AddressBinding binding = new AddressBinding(null, view, cardView, imageView1, imageView2, textView1, textView2,
            textView3, textView4, appCompatTextView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  743: {
        if (!"layout/layout_service_form_popup_dialog_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_service_form_popup_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ServiceBottomSheetBinding.VIEWS_WITH_IDS;
        Object[] views = f_2.Q(view, 10, null, ServiceBottomSheetBinding.VIEWS_WITH_IDS);
        CardView cardView = (CardView) views[2];
        ImageView imageView = (ImageView) views[1];
        LinearLayout linearLayout = (LinearLayout) views[8];
        NestedScrollView scrollView = (NestedScrollView) views[7];
        TextView textView1 = (TextView) views[5];
        FrameLayout frameLayout = (FrameLayout) views[3];
        TextView textView2 = (TextView) views[9];
        TextView textView3 = (TextView) views[4];
        View innerView = (View) views[6];
        ServiceBottomSheetBinding binding = new ServiceBottomSheetBinding(null, view, imageView, linearLayout,
            frameLayout, textView2, textView3, innerView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  744: {
        if (!"layout/layout_signup_terms_screen_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_signup_terms_screen is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SignUpBinding.VIEWS_WITH_IDS;
        // There are 13 slots, indices 0 to 12. Only slots 9, 5, 8 and 3 reach the constructor, but
        // all twelve casts run.
        Object[] views = f_2.Q(view, 13, null, SignUpBinding.VIEWS_WITH_IDS);
        LinearLayout linearLayout1 = (LinearLayout) views[1];
        LinearLayout linearLayout2 = (LinearLayout) views[7];
        LinearLayout linearLayout3 = (LinearLayout) views[9];
        RelativeLayout relativeLayout = (RelativeLayout) views[10];
        TextView textView1 = (TextView) views[6];
        TextView textView2 = (TextView) views[4];
        TextView textView3 = (TextView) views[12];
        TextView textView4 = (TextView) views[11];
        TextView textView5 = (TextView) views[5];
        TextView textView6 = (TextView) views[2];
        TextView textView7 = (TextView) views[8];
        TextView textView8 = (TextView) views[3];
        SignUpBinding binding = new SignUpBinding(null, view, linearLayout3, textView5, textView7, textView8);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  745: {
        if (!"layout/layout_similar_content_normal_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_similar_content_normal is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ArticleBindingImpl.VIEWS_WITH_IDS;
        // There are 27 slots, indices 0 to 26. Slot 0 is a RelativeLayout and is cleared directly
        // below, while slot 1 is also a RelativeLayout read as relativeLayout3.
        Object[] views = f_2.Q(view, 27, null, ArticleBindingImpl.VIEWS_WITH_IDS);
        View innerView1 = (View) views[3];
        View innerView2 = (View) views[18];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) views[21];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[17];
        CustomRatingBarPointDiff ratingBar = (CustomRatingBarPointDiff) views[8];
        CardView cardView1 = (CardView) views[19];
        CardView cardView2 = (CardView) views[22];
        CardView cardView3 = (CardView) views[12];
        FrameLayout frameLayout = (FrameLayout) views[11];
        ImageView imageView1 = (ImageView) views[23];
        ShapeableImageView shapeableImageView = (ShapeableImageView) views[13];
        AppCompatImageView imageView2 = (AppCompatImageView) views[14];
        LikeViewSaveCountView likeView = (LikeViewSaveCountView) views[26];
        LinearLayout linearLayout1 = (LinearLayout) views[15];
        LinearLayout linearLayout2 = (LinearLayout) views[25];
        RelativeLayout relativeLayout1 = (RelativeLayout) views[5];
        RelativeLayout relativeLayout2 = (RelativeLayout) views[4];
        RelativeLayout relativeLayout3 = (RelativeLayout) views[1];
        TextView textView1 = (TextView) views[24];
        TextView textView2 = (TextView) views[20];
        TextView textView3 = (TextView) views[16];
        TextView textView4 = (TextView) views[10];
        TextView textView5 = (TextView) views[6];
        TextView textView6 = (TextView) views[7];
        TextView textView7 = (TextView) views[9];
        View innerView3 = (View) views[2];
        ArticleBindingImpl binding = new ArticleBindingImpl(null, view, innerView1, innerView2, frameLayout, innerView3);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  746: {
        if (!"layout/layout_similar_content_question_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_similar_content_question is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = QuestionItemBinding2.VIEWS_WITH_IDS;
        // There are 20 slots, indices 0 to 19. Slot 0 is the ConstraintLayout passed to the
        // constructor as constraintLayout1.
        Object[] views = f_2.Q(view, 20, null, QuestionItemBinding2.VIEWS_WITH_IDS);
        AppCompatImageView imageView1 = (AppCompatImageView) views[12];
        View innerView1 = (View) views[19];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) views[0];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[14];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) views[1];
        AppCompatImageView imageView2 = (AppCompatImageView) views[13];
        LinearLayout linearLayout1 = (LinearLayout) views[8];
        LinearLayout linearLayout2 = (LinearLayout) views[17];
        VectorDrawableTextView drawableTextView = (VectorDrawableTextView) views[11];
        AppCompatImageView imageView3 = (AppCompatImageView) views[10];
        LinearLayout linearLayout3 = (LinearLayout) views[4];
        TextView textView1 = (TextView) views[7];
        TextView textView2 = (TextView) views[6];
        TextView textView3 = (TextView) views[18];
        TextView textView4 = (TextView) views[9];
        TextView textView5 = (TextView) views[3];
        TextView textView6 = (TextView) views[16];
        TextView textView7 = (TextView) views[15];
        TextView textView8 = (TextView) views[5];
        View innerView2 = (View) views[2];
        QuestionItemBinding2 binding = new QuestionItemBinding2(null, view, innerView1, constraintLayout1, innerView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) binding.rootLayout).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  747: {
        if (!"layout/layout_similar_element_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_similar_element is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ProductSectionBinding.INCLUDED_LAYOUTS;
        // This is the only case here that passes an included-layouts table instead of null.
        // Because of it, slot 1 of the result holds a binding object for an included layout, not a
        // plain View. Slot 1 is cast to IncludedItemBinding just below.
        Object[] views = f_2.Q(view, 27, ProductSectionBinding.INCLUDED_LAYOUTS, ProductSectionBinding.VIEWS_WITH_IDS);
        // Slot 1 is filled from the included-layouts table, so casting it to a View type would
        // throw. Slots 0 and 2 to 26 are views; 26 is one under the count of 27 passed above.
        IncludedItemBinding includedItem = (IncludedItemBinding) views[1];
        CardView cardView1 = (CardView) views[9];
        CardView cardView2 = (CardView) views[16];
        CardView cardView3 = (CardView) views[25];
        FrameLayout frameLayout = (FrameLayout) views[7];
        AppCompatImageView imageView1 = (AppCompatImageView) views[4];
        LinearLayout linearLayout = (LinearLayout) views[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        CardView cardView4 = (CardView) views[3];
        RecyclerView recyclerView1 = (RecyclerView) views[12];
        RecyclerView recyclerView2 = (RecyclerView) views[21];
        RelativeLayout relativeLayout1 = (RelativeLayout) views[13];
        RelativeLayout relativeLayout2 = (RelativeLayout) views[22];
        AppCompatImageView imageView2 = (AppCompatImageView) views[14];
        AppCompatImageView imageView3 = (AppCompatImageView) views[23];
        TextView textView1 = (TextView) views[10];
        TextView textView2 = (TextView) views[17];
        TextView textView3 = (TextView) views[8];
        TextView textView4 = (TextView) views[5];
        TextView textView5 = (TextView) views[18];
        TextView textView6 = (TextView) views[26];
        TextView textView7 = (TextView) views[6];
        TextView textView8 = (TextView) views[15];
        TextView textView9 = (TextView) views[24];
        View innerView1 = (View) views[11];
        View innerView2 = (View) views[20];
        View innerView3 = (View) views[19];
        ProductSectionBinding binding = new ProductSectionBinding(null, view, includedItem, cardView1, cardView2,
            cardView3, frameLayout, imageView1, linearLayout, constraintLayout, recyclerView1, recyclerView2,
            relativeLayout1, relativeLayout2, textView1, textView2, textView4, textView5, textView7, textView8,
            textView9, innerView1, innerView2, innerView3);
        binding.dirtyFlags = -1L;
        // The includedBinding field may be null, so the back-link is set only when it is present.
        // It is set after dirtyFlags and before the root tag is cleared and U and O are called,
        // the same ordering every case here uses for its setup.
        f_2 includedBinding = binding.includedBinding;
        if (includedBinding != null) {
          // Points the included binding's n field at this parent binding.
          includedBinding.n = binding;
        }
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  748: {
        if (!"layout/layout_sticky_offer_strip_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_sticky_offer_strip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = StickyOfferBinding2.VIEWS_WITH_IDS;
        // There are 5 slots, indices 0 to 4. Slot 0, the RelativeLayout, is passed to the
        // constructor, and rootLayout is cleared below.
        Object[] views = f_2.Q(view, 5, null, StickyOfferBinding2.VIEWS_WITH_IDS);
        RelativeLayout relativeLayout = (RelativeLayout) views[0];
        LinearLayout linearLayout = (LinearLayout) views[1];
        TextView textView1 = (TextView) views[2];
        TextView textView2 = (TextView) views[4];
        View innerView = (View) views[3];
        StickyOfferBinding2 binding = new StickyOfferBinding2(null, view, relativeLayout, linearLayout, textView1,
            textView2, innerView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  749: {
        if (!"layout/layout_timmer_offer_strip_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_timmer_offer_strip is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TimerOfferBinding.VIEWS_WITH_IDS;
        // Slot 1 is a ShimmerFrameLayout and slot 2 a ConstraintLayout. Slot 0 is a separate
        // ConstraintLayout and is cleared directly below.
        Object[] views = f_2.Q(view, 5, null, TimerOfferBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) views[1];
        TextView textView1 = (TextView) views[4];
        TextView textView2 = (TextView) views[3];
        TimerOfferBinding binding = new TimerOfferBinding(null, view, constraintLayout, shimmerLayout, textView1,
            textView2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      case  750: {
        if (!"layout/layout_top_coupon_strip_cart_page_0".equals(tag)) {
          String message = PreferenceHelper.concat(tag, "The tag for layout_top_coupon_strip_cart_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CouponStripBinding.VIEWS_WITH_IDS;
        // There are 11 slots, indices 0 to 10. Slot 0 is passed as constraintLayout2, and slot 8
        // is read as a plain View.
        Object[] views = f_2.Q(view, 11, null, CouponStripBinding.VIEWS_WITH_IDS);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[0];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) views[4];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) views[3];
        CardView cardView = (CardView) views[2];
        TextView textView1 = (TextView) views[9];
        TextView textView2 = (TextView) views[5];
        TextView textView3 = (TextView) views[10];
        TextView textView4 = (TextView) views[6];
        TextView textView5 = (TextView) views[7];
        View innerView = (View) views[8];
        CouponStripBinding binding = new CouponStripBinding(null, view, constraintLayout2, constraintLayout4, cardView,
            textView1, textView2, textView3, textView4, textView5, innerView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.U(view);
        binding.O();
        return binding;
      }
      // An index outside 701 to 750 returns null instead of throwing, so the caller must check for
      // null.
      default:
        return null;
    }
  }
}
