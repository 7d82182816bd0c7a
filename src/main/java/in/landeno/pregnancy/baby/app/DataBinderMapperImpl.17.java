package in.landeno.pregnancy.baby.app;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import androidx.viewpager.widget.ViewPager;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import p4.a_2;
import p4.f_2;
import util.TextUtil;
import app.databinding.ProfileFollowBinding;
import app.databinding.CodPaymentBinding;
import app.databinding.SizeGuideBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.PaymentCardBindingImpl;
import app.databinding.TitleListBindingImpl;
import app.databinding.GifLoaderBindingImpl;
import app.databinding.CouponBinding2;
import app.databinding.AppCardItemBinding;
import app.databinding.BannerSectionBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.OfferCardBinding;
import app.databinding.PaymentExpandableBinding;
import app.databinding.BulletPointBinding;
import app.databinding.BannerGifBinding;
import app.databinding.UpiPaymentBinding;
import app.databinding.NestedSizeBinding;
import app.databinding.TitleBodyImageBinding;
import app.databinding.PaymentTypeItemBinding;
import app.databinding.NestedSizeBinding2;
import app.databinding.PriceInfoBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.LottieCardBinding2;
import app.databinding.SeparatedListBinding;
import app.databinding.OfferPriceBinding;
import app.databinding.RatingDialogBinding2;
import app.databinding.SuitableForBinding;
import app.databinding.PriceInfoBinding2;
import app.databinding.AddToCartBinding;
import app.databinding.BannerSectionBinding2;
import app.databinding.SuitableForMainBinding;
import app.databinding.WidgetRecyclerBinding;
import app.databinding.OfferItemBinding2;
import app.databinding.PromoCardBinding;
import app.databinding.OfferItemBinding3;
import app.databinding.QuestionAnswerBinding2;
import app.databinding.MainStoryBinding;
import app.databinding.ProductPlanBinding;
import app.databinding.OfferBinding;
import app.databinding.MemoryCardBinding;
import app.databinding.VariantPlanBinding;
import app.databinding.PartnershipBinding;
import app.databinding.ComboProductItemBinding3;
import app.databinding.ReviewDiscussionBinding;
import app.databinding.PriceTimerBinding;
import app.databinding.DateBinding;
import app.databinding.UserProfileBinding;
import app.databinding.NestedListBinding3;
import app.databinding.QuestionItemBinding3;
import app.databinding.TimerBannerBinding;
import app.databinding.ImageGalleryBinding;

public class DataBinderMapperImpl extends a_2 {

    // Builds the binding for layout ids 401 to 450 after checking that the root view's tag names the expected layout.
    public static f_2 createBinding7(View view, int layoutId, Object tag) {
        // A layout id outside 401 to 450 reaches the default branch and returns null without
        // throwing. Only a known id whose tag matches none of its accepted strings throws
        // IllegalArgumentException.
        switch (layoutId) {
            case 401:
                // The string literal's equals is called with the tag, so a null tag compares
                // false. It then ends in the IllegalArgumentException below rather than a
                // NullPointerException, and the same holds in every case.
                if ("layout/item_notif_date_0".equals(tag)) {
                    // In the one-argument cases the whole view goes to the binding's constructor.
                    // This method does no array, flag or tag step for them.
                    return new DateBinding(view);
                }
                // Every concat call in this method passes the tag first and the message text
                // second. Keep that order when adding a case.
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_notif_date is invalid. Received: "));
            case 402:
                if ("layout/item_notif_follow_0".equals(tag)) {
                    return new ProfileFollowBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_notif_follow is invalid. Received: "));
            case 403:
                if ("layout/item_notif_rating_0".equals(tag)) {
                    return new NotificationItemBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_notif_rating is invalid. Received: "));
            case 404:
                if ("layout/item_offer_assigned_for_spin_0".equals(tag)) {
                    return new CouponBinding2(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_offer_assigned_for_spin is invalid. Received: "));
            case 405:
                if ("layout/item_offer_cart_0".equals(tag)) {
                    return new OfferCardBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_offer_cart is invalid. Received: "));
            case 406:
                if ("layout/item_offer_timer_new_0".equals(tag)) {
                    return new TimerBannerBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_offer_timer_new is invalid. Received: "));
            case 407:
                if ("layout/item_order_faq_detail_status_0".equals(tag)) {
                    Object viewsWithIds = TimelineItemBinding.sViewsWithIds;
                    // The count passed to f_2.Q is one more than the highest index read back. Here
                    // it is 6, with views[0] to views[5] cast below, and every case keeps this
                    // relation.
                    Object[] views = f_2.Q(view, 6, null, TimelineItemBinding.sViewsWithIds);
                    // Each cast must name the class of the view at that index, or it throws
                    // ClassCastException when the binding is created.
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    AppCompatImageView image2 = (AppCompatImageView) views[2];
                    TextView text4 = (TextView) views[4];
                    TextView text5 = (TextView) views[5];
                    TextView text3 = (TextView) views[3];
                    View view1 = (View) views[1];
                    // The constructor arguments are positional and do not follow index order
                    // (text4, text5, then text3). Swapping two views of the same type would still
                    // compile but wire each to the other's field.
                    TimelineItemBinding binding = new TimelineItemBinding(null, view, layout0, image2, text4, text5, text3, view1);
                    // -1L has all 64 bits set. Every multi-view case assigns it before U and O are
                    // called.
                    binding.mDirtyFlags = -1L;
                    // The root tag is cleared after the constructor returns and before U receives
                    // the view. The other cases keep the same sequence: flags, tag, U, then O.
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_order_faq_detail_status is invalid. Received: "));
            case 408:
                if ("layout/item_order_success_nps_rating_0".equals(tag)) {
                    return new RatingDialogBinding2(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_order_success_nps_rating is invalid. Received: "));
            case 409:
                if ("layout/item_outer_mulitple_banner_home_0".equals(tag)) {
                    return new BannerSectionBinding2(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_outer_mulitple_banner_home is invalid. Received: "));
            case 410:
                if ("layout/item_p2m_community_0".equals(tag)) {
                    return new PromoCardBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_p2m_community is invalid. Received: "));
            case 411:
                if ("layout/item_pack_size_variant_new_0".equals(tag)) {
                    Object viewsWithIds = ProductPlanBinding.sViewsWithIds;
                    // Twelve entries, read back as indices 0 to 11.
                    Object[] views = f_2.Q(view, 12, null, ProductPlanBinding.sViewsWithIds);
                    ConstraintLayout layout2 = (ConstraintLayout) views[2];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    AppCompatImageView image7 = (AppCompatImageView) views[7];
                    LinearLayout linear6 = (LinearLayout) views[6];
                    TextView text8 = (TextView) views[8];
                    TextView text11 = (TextView) views[11];
                    TextView text3 = (TextView) views[3];
                    TextView text10 = (TextView) views[10];
                    TextView text9 = (TextView) views[9];
                    View view4 = (View) views[4];
                    View view5 = (View) views[5];
                    // The three layouts go in as layout2, layout1, layout0, the reverse of their
                    // index order.
                    ProductPlanBinding binding = new ProductPlanBinding(null, view, layout2, layout1, layout0, image7, linear6, text8, text11,
                            text3, text10, text9, view4, view5);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pack_size_variant_new is invalid. Received: "));
            case 412:
                if ("layout/item_partnership_with_mylo_0".equals(tag)) {
                    Object viewsWithIds = PartnershipBinding.sViewsWithIds;
                    // Seven entries, indices 0 to 6.
                    Object[] views = f_2.Q(view, 7, null, PartnershipBinding.sViewsWithIds);
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    CardView card0 = (CardView) views[0];
                    AppCompatImageView image2 = (AppCompatImageView) views[2];
                    AppCompatImageView image4 = (AppCompatImageView) views[4];
                    CardView card3 = (CardView) views[3];
                    TextView text6 = (TextView) views[6];
                    TextView text5 = (TextView) views[5];
                    // This constructor takes the view first and null last, unlike the others here,
                    // which take null first. Only text6, text5, image2 and card0 from the array
                    // are passed in.
                    PartnershipBinding binding = new PartnershipBinding(view, text6, text5, image2, card0, null);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_partnership_with_mylo is invalid. Received: "));
            case 413:
                if ("layout/item_past_winners_0".equals(tag)) {
                    return new UserProfileBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_past_winners is invalid. Received: "));
            case 414:
                if ("layout/item_payment_cod_0".equals(tag)) {
                    Object viewsWithIds = CodPaymentBinding.sViewsWithIds;
                    // Twelve entries, indices 0 to 11. The constructor takes eight of them plus
                    // the view.
                    Object[] views = f_2.Q(view, 12, null, CodPaymentBinding.sViewsWithIds);
                    Button button11 = (Button) views[11];
                    CardView card8 = (CardView) views[8];
                    CardView card0 = (CardView) views[0];
                    ConstraintLayout layout6 = (ConstraintLayout) views[6];
                    ImageView image9 = (ImageView) views[9];
                    AppCompatImageView image3 = (AppCompatImageView) views[3];
                    AppCompatImageView image5 = (AppCompatImageView) views[5];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    View view1 = (View) views[1];
                    TextView text7 = (TextView) views[7];
                    TextView text10 = (TextView) views[10];
                    TextView text4 = (TextView) views[4];
                    CodPaymentBinding binding = new CodPaymentBinding(null, view, button11, card0, layout6, image3, image5, linear2, view1, text4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_payment_cod is invalid. Received: "));
            case 415:
                if ("layout/item_payment_method_card_0".equals(tag)) {
                    Object viewsWithIds = PaymentCardBindingImpl.sViewsWithIds;
                    // Twenty-four entries, indices 0 to 23.
                    Object[] views = f_2.Q(view, 24, null, PaymentCardBindingImpl.sViewsWithIds);
                    Button button23 = (Button) views[23];
                    CardView card0 = (CardView) views[0];
                    CheckBox checkBox16 = (CheckBox) views[16];
                    ConstraintLayout layout11 = (ConstraintLayout) views[11];
                    ConstraintLayout layout17 = (ConstraintLayout) views[17];
                    ConstraintLayout layout6 = (ConstraintLayout) views[6];
                    ImageView image21 = (ImageView) views[21];
                    ImageView image20 = (ImageView) views[20];
                    ImageView image19 = (ImageView) views[19];
                    ImageView image18 = (ImageView) views[18];
                    ImageView image22 = (ImageView) views[22];
                    AppCompatImageView image8 = (AppCompatImageView) views[8];
                    AppCompatImageView image3 = (AppCompatImageView) views[3];
                    AppCompatImageView image5 = (AppCompatImageView) views[5];
                    AppCompatImageView image9 = (AppCompatImageView) views[9];
                    AppCompatImageView image14 = (AppCompatImageView) views[14];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    View view1 = (View) views[1];
                    TextInputLayout inputLayout15 = (TextInputLayout) views[15];
                    TextInputLayout inputLayout10 = (TextInputLayout) views[10];
                    TextInputLayout inputLayout7 = (TextInputLayout) views[7];
                    TextInputLayout inputLayout12 = (TextInputLayout) views[12];
                    TextView text4 = (TextView) views[4];
                    TextInputEditText editText13 = (TextInputEditText) views[13];
                    // The constructor gets 15 of the 24 views, in an order that jumps between
                    // indices: 23, 0, 16, 6, then 3, 5, 9, 14.
                    PaymentCardBindingImpl binding = new PaymentCardBindingImpl(null, view, button23, card0, checkBox16, layout6, image3, image5,
                            image9, image14, linear2, view1, inputLayout15, inputLayout10, inputLayout7, inputLayout12, text4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_payment_method_card is invalid. Received: "));
            case 416:
                if ("layout/item_payment_methods_0".equals(tag)) {
                    return new AppCardItemBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_payment_methods is invalid. Received: "));
            case 417:
                if ("layout/item_payment_methods_coming_soon_0".equals(tag)) {
                    Object viewsWithIds = PaymentExpandableBinding.sViewsWithIds;
                    // Seven entries, indices 0 to 6.
                    Object[] views = f_2.Q(view, 7, null, PaymentExpandableBinding.sViewsWithIds);
                    CardView card0 = (CardView) views[0];
                    ConstraintLayout layout6 = (ConstraintLayout) views[6];
                    AppCompatImageView image3 = (AppCompatImageView) views[3];
                    AppCompatImageView image5 = (AppCompatImageView) views[5];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    View view1 = (View) views[1];
                    TextView text4 = (TextView) views[4];
                    PaymentExpandableBinding binding = new PaymentExpandableBinding(null, view, card0, layout6, image3, image5, linear2, view1, text4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_payment_methods_coming_soon is invalid. Received: "));
            case 418:
                if ("layout/item_payment_methods_upi_0".equals(tag)) {
                    Object viewsWithIds = UpiPaymentBinding.sViewsWithIds;
                    // Twelve entries, indices 0 to 11.
                    Object[] views = f_2.Q(view, 12, null, UpiPaymentBinding.sViewsWithIds);
                    Button button11 = (Button) views[11];
                    CardView card0 = (CardView) views[0];
                    EditText editText10 = (EditText) views[10];
                    ConstraintLayout layout6 = (ConstraintLayout) views[6];
                    AppCompatImageView image3 = (AppCompatImageView) views[3];
                    AppCompatImageView image5 = (AppCompatImageView) views[5];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    RecyclerView recycler8 = (RecyclerView) views[8];
                    View view1 = (View) views[1];
                    TextView text7 = (TextView) views[7];
                    TextView text9 = (TextView) views[9];
                    TextView text4 = (TextView) views[4];
                    UpiPaymentBinding binding = new UpiPaymentBinding(null, view, button11, card0, editText10, layout6, image3, image5, linear2,
                            recycler8, view1, text4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_payment_methods_upi is invalid. Received: "));
            case 419:
                if ("layout/item_payment_methods_wallets_0".equals(tag)) {
                    Object viewsWithIds = PaymentTypeItemBinding.sViewsWithIds;
                    // Eight entries, indices 0 to 7.
                    Object[] views = f_2.Q(view, 8, null, PaymentTypeItemBinding.sViewsWithIds);
                    CardView card0 = (CardView) views[0];
                    ConstraintLayout layout6 = (ConstraintLayout) views[6];
                    AppCompatImageView image3 = (AppCompatImageView) views[3];
                    AppCompatImageView image5 = (AppCompatImageView) views[5];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    RecyclerView recycler7 = (RecyclerView) views[7];
                    View view1 = (View) views[1];
                    TextView text4 = (TextView) views[4];
                    PaymentTypeItemBinding binding = new PaymentTypeItemBinding(null, view, card0, layout6, image3, image5, linear2, recycler7,
                            view1, text4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_payment_methods_wallets is invalid. Received: "));
            case 420:
                if ("layout/item_pdp_360_ar_view_0".equals(tag)) {
                    return new LottieCardBinding2(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_360_ar_view is invalid. Received: "));
            case 421:
                if ("layout/item_pdp_addtocart_strip_0".equals(tag)) {
                    return new AddToCartBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_addtocart_strip is invalid. Received: "));
            case 422:
                // Id 422 accepts two tags. The layout-hi tag builds OfferItemBinding2 from 8
                // entries, with a LinearLayout at index 5. The plain layout tag builds
                // OfferItemBinding3 from 7 entries, with a TextView at index 5. The two strings
                // differ, so at most one branch can match and their order does not change the
                // result.
                if ("layout-hi/item_pdp_available_offer_new_0".equals(tag)) {
                    Object viewsWithIds = OfferItemBinding2.sViewsWithIds;
                    // Eight entries, indices 0 to 7. Each branch reads its own count, and a count
                    // from one branch would not fit the other.
                    Object[] views = f_2.Q(view, 8, null, OfferItemBinding2.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    LinearLayout linear5 = (LinearLayout) views[5];
                    TextView text6 = (TextView) views[6];
                    TextView text7 = (TextView) views[7];
                    TextView text2 = (TextView) views[2];
                    TextView text3 = (TextView) views[3];
                    TextView text4 = (TextView) views[4];
                    TextView text1 = (TextView) views[1];
                    // Text1 (index 1) goes last, after the views at indices 6, 7, 2, 3 and 4.
                    OfferItemBinding2 binding = new OfferItemBinding2(null, view, layout0, text6, text7, text2, text3, text4, text1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                } else if ("layout/item_pdp_available_offer_new_0".equals(tag)) {
                    Object viewsWithIds = OfferItemBinding3.sViewsWithIds;
                    // Seven entries, indices 0 to 6, one fewer than the layout-hi branch.
                    Object[] views = f_2.Q(view, 7, null, OfferItemBinding3.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    TextView text5 = (TextView) views[5];
                    TextView text6 = (TextView) views[6];
                    TextView text2 = (TextView) views[2];
                    TextView text3 = (TextView) views[3];
                    TextView text4 = (TextView) views[4];
                    TextView text1 = (TextView) views[1];
                    // The constructor shape matches the branch above, with text5 and text6 in the
                    // places of text6 and text7.
                    OfferItemBinding3 binding = new OfferItemBinding3(null, view, layout0, text5, text6, text2, text3, text4, text1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                } else {
                    // Reached only when the tag matches neither string, a null tag included.
                    throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_available_offer_new is invalid. Received: "));
                }
            case 423:
                if ("layout/item_pdp_available_offer_new_v2_0".equals(tag)) {
                    Object viewsWithIds = OfferBinding.sViewsWithIds;
                    // Fifteen entries, indices 0 to 14.
                    Object[] views = f_2.Q(view, 15, null, OfferBinding.sViewsWithIds);
                    ConstraintLayout layout12 = (ConstraintLayout) views[12];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    AppCompatTextView text11 = (AppCompatTextView) views[11];
                    AppCompatTextView text6 = (AppCompatTextView) views[6];
                    AppCompatTextView text10 = (AppCompatTextView) views[10];
                    View view4 = (View) views[4];
                    View view9 = (View) views[9];
                    LinearLayout linear1 = (LinearLayout) views[1];
                    AppCompatTextView text3 = (AppCompatTextView) views[3];
                    ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) views[2];
                    AppCompatTextView text14 = (AppCompatTextView) views[14];
                    ConstraintLayout layout5 = (ConstraintLayout) views[5];
                    AppCompatTextView text13 = (AppCompatTextView) views[13];
                    TextView text7 = (TextView) views[7];
                    AppCompatTextView text8 = (AppCompatTextView) views[8];
                    OfferBinding binding = new OfferBinding(null, view, layout0, text11, text6, text10, view4, view9, text3, text14, text13,
                            text7, text8);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_available_offer_new_v2 is invalid. Received: "));
            case 424:
                if ("layout/item_pdp_available_offer_new_v2_variant_0".equals(tag)) {
                    Object viewsWithIds = ComboProductItemBinding3.sViewsWithIds;
                    // Thirteen entries, indices 0 to 12.
                    Object[] views = f_2.Q(view, 13, null, ComboProductItemBinding3.sViewsWithIds);
                    ConstraintLayout layout9 = (ConstraintLayout) views[9];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ConstraintLayout layout12 = (ConstraintLayout) views[12];
                    AppCompatTextView text8 = (AppCompatTextView) views[8];
                    AppCompatTextView text4 = (AppCompatTextView) views[4];
                    AppCompatTextView text7 = (AppCompatTextView) views[7];
                    CardView card0 = (CardView) views[0];
                    AppCompatImageView image3 = (AppCompatImageView) views[3];
                    AppCompatTextView text11 = (AppCompatTextView) views[11];
                    ConstraintLayout layout2 = (ConstraintLayout) views[2];
                    AppCompatTextView text10 = (AppCompatTextView) views[10];
                    AppCompatTextView text5 = (AppCompatTextView) views[5];
                    AppCompatTextView text6 = (AppCompatTextView) views[6];
                    ComboProductItemBinding3 binding = new ComboProductItemBinding3(null, view, layout9, layout1, layout12, text8, text4, text7,
                            card0, text11, layout2, text10, text5, text6);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_available_offer_new_v2_variant is invalid. Received: "));
            case 425:
                if ("layout/item_pdp_available_offers_0".equals(tag)) {
                    return new NestedListBinding3(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_available_offers is invalid. Received: "));
            case 426:
                if ("layout/item_pdp_available_offers_new_0".equals(tag)) {
                    Object viewsWithIds = SizeGuideBinding.sViewsWithIds;
                    // Five entries, indices 0 to 4.
                    Object[] views = f_2.Q(view, 5, null, SizeGuideBinding.sViewsWithIds);
                    CardView card0 = (CardView) views[0];
                    RelativeLayout relative1 = (RelativeLayout) views[1];
                    RecyclerView recycler4 = (RecyclerView) views[4];
                    TextView text2 = (TextView) views[2];
                    TextView text3 = (TextView) views[3];
                    SizeGuideBinding binding = new SizeGuideBinding(null, view, card0, relative1, recycler4, text2, text3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_available_offers_new is invalid. Received: "));
            case 427:
                if ("layout/item_pdp_available_offers_pdp_new_0".equals(tag)) {
                    Object viewsWithIds = TitleListBindingImpl.sViewsWithIds;
                    // Four entries, indices 0 to 3. Only the views at indices 0, 2 and 3 are
                    // passed to the constructor.
                    Object[] views = f_2.Q(view, 4, null, TitleListBindingImpl.sViewsWithIds);
                    LinearLayout linear0 = (LinearLayout) views[0];
                    RelativeLayout relative1 = (RelativeLayout) views[1];
                    RecyclerView recycler3 = (RecyclerView) views[3];
                    AppCompatTextView text2 = (AppCompatTextView) views[2];
                    TitleListBindingImpl binding = new TitleListBindingImpl(null, view, linear0, recycler3, text2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_available_offers_pdp_new is invalid. Received: "));
            case 428:
                if ("layout/item_pdp_banner_new_0".equals(tag)) {
                    Object viewsWithIds = BannerSectionBinding.sViewsWithIds;
                    // Eight entries, indices 0 to 7.
                    Object[] views = f_2.Q(view, 8, null, BannerSectionBinding.sViewsWithIds);
                    RecyclerView recycler6 = (RecyclerView) views[6];
                    ViewPager pager7 = (ViewPager) views[7];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    RecyclerView recycler4 = (RecyclerView) views[4];
                    ImageView image3 = (ImageView) views[3];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    RelativeLayout relative5 = (RelativeLayout) views[5];
                    // Recycler6 and pager7 come before layout0 in the argument list, so the order
                    // is not by index.
                    BannerSectionBinding binding = new BannerSectionBinding(null, view, recycler6, pager7, layout0, recycler4, image3, linear2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_banner_new is invalid. Received: "));
            case 429:
                if ("layout/item_pdp_bullet_0".equals(tag)) {
                    return new BulletPointBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_bullet is invalid. Received: "));
            case 430:
                if ("layout/item_pdp_combo_new_variants_0".equals(tag)) {
                    return new NestedSizeBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_combo_new_variants is invalid. Received: "));
            case 431:
                if ("layout/item_pdp_combo_variants_0".equals(tag)) {
                    return new NestedSizeBinding2(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_combo_variants is invalid. Received: "));
            case 432:
                if ("layout/item_pdp_combo_variants_old_new_0".equals(tag)) {
                    return new SeparatedListBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_combo_variants_old_new is invalid. Received: "));
            case 433:
                if ("layout/item_pdp_compatibility_0".equals(tag)) {
                    return new SuitableForBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_compatibility is invalid. Received: "));
            case 434:
                if ("layout/item_pdp_compatibility_new_0".equals(tag)) {
                    return new SuitableForMainBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_compatibility_new is invalid. Received: "));
            case 435:
                if ("layout/item_pdp_dicussions_0".equals(tag)) {
                    Object viewsWithIds = QuestionAnswerBinding2.sViewsWithIds;
                    // Eleven entries, indices 0 to 10.
                    Object[] views = f_2.Q(view, 11, null, QuestionAnswerBinding2.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ConstraintLayout layout5 = (ConstraintLayout) views[5];
                    AppCompatImageView image4 = (AppCompatImageView) views[4];
                    LinearLayout linear8 = (LinearLayout) views[8];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    TextView text6 = (TextView) views[6];
                    TextView text10 = (TextView) views[10];
                    TextView text3 = (TextView) views[3];
                    TextView text9 = (TextView) views[9];
                    TextView text7 = (TextView) views[7];
                    View view1 = (View) views[1];
                    // The view at index 8 is a LinearLayout here. In case 438 the same position
                    // holds a ConstraintLayout, so the two cases are not interchangeable.
                    QuestionAnswerBinding2 binding = new QuestionAnswerBinding2(null, view, layout0, layout5, image4, linear8, text6, text10,
                            text3, text9, text7, view1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_dicussions is invalid. Received: "));
            case 436:
                if ("layout/item_pdp_discussion_outer_0".equals(tag)) {
                    return new MemoryCardBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_discussion_outer is invalid. Received: "));
            case 437:
                if ("layout/item_pdp_discussion_outer_new_0".equals(tag)) {
                    return new ReviewDiscussionBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_discussion_outer_new is invalid. Received: "));
            case 438:
                if ("layout/item_pdp_discussions_new_0".equals(tag)) {
                    Object viewsWithIds = QuestionItemBinding3.sViewsWithIds;
                    // Eleven entries, indices 0 to 10. The layout matches case 435 except for the
                    // type at index 8.
                    Object[] views = f_2.Q(view, 11, null, QuestionItemBinding3.sViewsWithIds);
                    ConstraintLayout layout0 = (ConstraintLayout) views[0];
                    ConstraintLayout layout5 = (ConstraintLayout) views[5];
                    AppCompatImageView image4 = (AppCompatImageView) views[4];
                    ConstraintLayout layout8 = (ConstraintLayout) views[8];
                    LinearLayout linear2 = (LinearLayout) views[2];
                    TextView text6 = (TextView) views[6];
                    TextView text10 = (TextView) views[10];
                    TextView text3 = (TextView) views[3];
                    TextView text9 = (TextView) views[9];
                    TextView text7 = (TextView) views[7];
                    View view1 = (View) views[1];
                    QuestionItemBinding3 binding = new QuestionItemBinding3(null, view, layout0, layout5, image4, layout8, text6, text10, text3,
                            text9, text7, view1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_discussions_new is invalid. Received: "));
            case 439:
                if ("layout/item_pdp_gallery_banner_0".equals(tag)) {
                    return new ImageGalleryBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_gallery_banner is invalid. Received: "));
            case 440:
                if ("layout/item_pdp_gif_image_0".equals(tag)) {
                    Object viewsWithIds = GifLoaderBindingImpl.sViewsWithIds;
                    // Three entries, indices 0 to 2. Index 0 is not passed to the constructor and
                    // is only used to clear its tag.
                    Object[] views = f_2.Q(view, 3, null, GifLoaderBindingImpl.sViewsWithIds);
                    AppCompatImageView image1 = (AppCompatImageView) views[1];
                    ProgressBar progress2 = (ProgressBar) views[2];
                    GifLoaderBindingImpl binding = new GifLoaderBindingImpl(null, view, image1, progress2);
                    // In this case the tag is cleared on views[0] cast to ConstraintLayout rather
                    // than through rootLayout. The cast must name the class of the view at index
                    // 0, or it throws ClassCastException.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_gif_image is invalid. Received: "));
            case 441:
                if ("layout/item_pdp_grid_0".equals(tag)) {
                    return new ArticleItemBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_grid is invalid. Received: "));
            case 442:
                if ("layout/item_pdp_image_review_0".equals(tag)) {
                    return new BannerGifBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_image_review is invalid. Received: "));
            case 443:
                if ("layout/item_pdp_image_title_0".equals(tag)) {
                    return new TitleBodyImageBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_image_title is invalid. Received: "));
            case 444:
                if ("layout/item_pdp_intro_offer_v1_0".equals(tag)) {
                    return new PriceInfoBinding(view);
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_intro_offer_v1 is invalid. Received: "));
            case 445:
                if ("layout/item_pdp_intro_offer_v2_0".equals(tag)) {
                    Object viewsWithIds = OfferPriceBinding.sViewsWithIds;
                    // Twenty-one entries, indices 0 to 20. Case 446 reads the same indices with
                    // the same types and passes the same 19 views in the same order.
                    Object[] views = f_2.Q(view, 21, null, OfferPriceBinding.sViewsWithIds);
                    TextView text9 = (TextView) views[9];
                    LoaderTextView loaderText10 = (LoaderTextView) views[10];
                    AppCompatImageView image11 = (AppCompatImageView) views[11];
                    ConstraintLayout layout18 = (ConstraintLayout) views[18];
                    AppCompatImageView image13 = (AppCompatImageView) views[13];
                    TextView text12 = (TextView) views[12];
                    LoaderTextView loaderText14 = (LoaderTextView) views[14];
                    TextView text7 = (TextView) views[7];
                    CardView card2 = (CardView) views[2];
                    ImageView image19 = (ImageView) views[19];
                    LinearLayout linear4 = (LinearLayout) views[4];
                    LinearLayout linear15 = (LinearLayout) views[15];
                    TextView text20 = (TextView) views[20];
                    TextView text8 = (TextView) views[8];
                    ShimmerFrameLayout shimmer1 = (ShimmerFrameLayout) views[1];
                    TextView text6 = (TextView) views[6];
                    TextView text17 = (TextView) views[17];
                    TextView text3 = (TextView) views[3];
                    TextView text5 = (TextView) views[5];
                    TextView text16 = (TextView) views[16];
                    OfferPriceBinding binding = new OfferPriceBinding(null, view, text9, loaderText10, image11, layout18, image13, text12,
                            loaderText14, text7, card2, linear15, text20, text8, shimmer1, text6, text17, text3, text5);
                    // The view at index 0 is cleared as a CardView here. In case 446 the same step
                    // casts it to LinearLayout, which is the only difference in how the two cases
                    // handle the array.
                    binding.mDirtyFlags = -1L;
                    ((CardView) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_intro_offer_v2 is invalid. Received: "));
            case 446:
                if ("layout/item_pdp_intro_offer_v2_new_0".equals(tag)) {
                    Object viewsWithIds = PriceInfoBinding2.sViewsWithIds;
                    // Twenty-one entries, indices 0 to 20, the same as case 445.
                    Object[] views = f_2.Q(view, 21, null, PriceInfoBinding2.sViewsWithIds);
                    TextView text9 = (TextView) views[9];
                    LoaderTextView loaderText10 = (LoaderTextView) views[10];
                    AppCompatImageView image11 = (AppCompatImageView) views[11];
                    ConstraintLayout layout18 = (ConstraintLayout) views[18];
                    AppCompatImageView image13 = (AppCompatImageView) views[13];
                    TextView text12 = (TextView) views[12];
                    LoaderTextView loaderText14 = (LoaderTextView) views[14];
                    TextView text7 = (TextView) views[7];
                    CardView card2 = (CardView) views[2];
                    ImageView image19 = (ImageView) views[19];
                    LinearLayout linear4 = (LinearLayout) views[4];
                    LinearLayout linear15 = (LinearLayout) views[15];
                    TextView text20 = (TextView) views[20];
                    TextView text8 = (TextView) views[8];
                    ShimmerFrameLayout shimmer1 = (ShimmerFrameLayout) views[1];
                    TextView text6 = (TextView) views[6];
                    TextView text17 = (TextView) views[17];
                    TextView text3 = (TextView) views[3];
                    TextView text5 = (TextView) views[5];
                    TextView text16 = (TextView) views[16];
                    PriceInfoBinding2 binding = new PriceInfoBinding2(null, view, text9, loaderText10, image11, layout18, image13, text12,
                            loaderText14, text7, card2, linear15, text20, text8, shimmer1, text6, text17, text3, text5);
                    // The view at index 0 is cleared as a LinearLayout, where case 445 casts it to
                    // CardView.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_intro_offer_v2_new is invalid. Received: "));
            case 447:
                if ("layout/item_pdp_multiple_main_0".equals(tag)) {
                    Object viewsWithIds = WidgetRecyclerBinding.sViewsWithIds;
                    // Two entries, indices 0 and 1. Index 1 goes to the constructor, and index 0
                    // is only cast to ConstraintLayout to clear its tag.
                    Object[] views = f_2.Q(view, 2, null, WidgetRecyclerBinding.sViewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) views[1];
                    WidgetRecyclerBinding binding = new WidgetRecyclerBinding(null, view, recycler1);
                    // The flags are set before the index 0 tag is cleared, the same order used
                    // where rootLayout is cleared.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_multiple_main is invalid. Received: "));
            case 448:
                if ("layout/item_pdp_multiple_new_0".equals(tag)) {
                    Object viewsWithIds = MainStoryBinding.sViewsWithIds;
                    // Seventeen entries, indices 0 to 16.
                    Object[] views = f_2.Q(view, 17, null, MainStoryBinding.sViewsWithIds);
                    TextView text8 = (TextView) views[8];
                    View view16 = (View) views[16];
                    CardView card5 = (CardView) views[5];
                    ConstraintLayout layout4 = (ConstraintLayout) views[4];
                    View view2 = (View) views[2];
                    TextView text7 = (TextView) views[7];
                    AppCompatImageView image6 = (AppCompatImageView) views[6];
                    ConstraintLayout layout1 = (ConstraintLayout) views[1];
                    AppCompatImageView image11 = (AppCompatImageView) views[11];
                    LinearLayout linear0 = (LinearLayout) views[0];
                    RelativeLayout relative9 = (RelativeLayout) views[9];
                    LoaderImageView loaderImage15 = (LoaderImageView) views[15];
                    RelativeLayout relative14 = (RelativeLayout) views[14];
                    RecyclerView recycler10 = (RecyclerView) views[10];
                    TextView text3 = (TextView) views[3];
                    ConstraintLayout layout12 = (ConstraintLayout) views[12];
                    AppCompatTextView text13 = (AppCompatTextView) views[13];
                    // Linear0, at index 0, is passed in the middle of the argument list, after
                    // image11, and does not lead it.
                    MainStoryBinding binding = new MainStoryBinding(null, view, text8, view16, layout4, view2, text7, image6, layout1, image11,
                            linear0, loaderImage15, relative14, recycler10, text3, layout12, text13);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_multiple_new is invalid. Received: "));
            case 449:
                if ("layout/item_pdp_plan_variant_0".equals(tag)) {
                    Object viewsWithIds = VariantPlanBinding.sViewsWithIds;
                    // Two entries, indices 0 and 1, with the same handling as case 447.
                    Object[] views = f_2.Q(view, 2, null, VariantPlanBinding.sViewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) views[1];
                    VariantPlanBinding binding = new VariantPlanBinding(null, view, recycler1);
                    // Index 0 is cast to ConstraintLayout only to clear its tag, so the cast must
                    // name the class of the view at index 0.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_plan_variant is invalid. Received: "));
            case 450:
                if ("layout/item_pdp_price_details_new_0".equals(tag)) {
                    Object viewsWithIds = PriceTimerBinding.sViewsWithIds;
                    // Ninety-two entries, indices 0 to 91, the largest array in this method.
                    Object[] views = f_2.Q(view, 92, null, PriceTimerBinding.sViewsWithIds);
                    TextView text32 = (TextView) views[32];
                    TextView text83 = (TextView) views[83];
                    TextView text84 = (TextView) views[84];
                    LoaderTextView loaderText33 = (LoaderTextView) views[33];
                    AppCompatImageView image34 = (AppCompatImageView) views[34];
                    ConstraintLayout layout82 = (ConstraintLayout) views[82];
                    ConstraintLayout layout55 = (ConstraintLayout) views[55];
                    ConstraintLayout layout87 = (ConstraintLayout) views[87];
                    ConstraintLayout layout48 = (ConstraintLayout) views[48];
                    ConstraintLayout layout40 = (ConstraintLayout) views[40];
                    ConstraintLayout layout29 = (ConstraintLayout) views[29];
                    ConstraintLayout layout52 = (ConstraintLayout) views[52];
                    AppCompatImageView image37 = (AppCompatImageView) views[37];
                    TextView text35 = (TextView) views[35];
                    LoaderTextView loaderText36 = (LoaderTextView) views[36];
                    TextView text30 = (TextView) views[30];
                    TextView text85 = (TextView) views[85];
                    CardView card3 = (CardView) views[3];
                    CardView card6 = (CardView) views[6];
                    CardView card59 = (CardView) views[59];
                    ConstraintLayout layout10 = (ConstraintLayout) views[10];
                    ConstraintLayout layout63 = (ConstraintLayout) views[63];
                    // Many views here come in pairs whose indices differ by 53. For example, 13
                    // pairs with 66, 11 with 64, 15 with 68 and 28 with 81. The constructor takes
                    // each pair side by side, which helps check an edit against the list below.
                    AppCompatTextView text13 = (AppCompatTextView) views[13];
                    AppCompatTextView text66 = (AppCompatTextView) views[66];
                    AppCompatTextView text11 = (AppCompatTextView) views[11];
                    AppCompatTextView text64 = (AppCompatTextView) views[64];
                    AppCompatTextView text12 = (AppCompatTextView) views[12];
                    AppCompatTextView text65 = (AppCompatTextView) views[65];
                    AppCompatTextView text14 = (AppCompatTextView) views[14];
                    AppCompatTextView text67 = (AppCompatTextView) views[67];
                    AppCompatTextView text19 = (AppCompatTextView) views[19];
                    AppCompatTextView text72 = (AppCompatTextView) views[72];
                    AppCompatTextView text24 = (AppCompatTextView) views[24];
                    AppCompatTextView text77 = (AppCompatTextView) views[77];
                    ConstraintLayout layout15 = (ConstraintLayout) views[15];
                    ConstraintLayout layout68 = (ConstraintLayout) views[68];
                    AppCompatTextView text18 = (AppCompatTextView) views[18];
                    AppCompatTextView text71 = (AppCompatTextView) views[71];
                    AppCompatTextView text16 = (AppCompatTextView) views[16];
                    AppCompatTextView text69 = (AppCompatTextView) views[69];
                    AppCompatTextView text17 = (AppCompatTextView) views[17];
                    AppCompatTextView text70 = (AppCompatTextView) views[70];
                    ImageView image49 = (ImageView) views[49];
                    ImageView image38 = (ImageView) views[38];
                    ImageView image8 = (ImageView) views[8];
                    ImageView image61 = (ImageView) views[61];
                    LinearLayout linear1 = (LinearLayout) views[1];
                    ConstraintLayout layout51 = (ConstraintLayout) views[51];
                    LinearLayout linear39 = (LinearLayout) views[39];
                    ConstraintLayout layout20 = (ConstraintLayout) views[20];
                    ConstraintLayout layout73 = (ConstraintLayout) views[73];
                    AppCompatTextView text23 = (AppCompatTextView) views[23];
                    AppCompatTextView text76 = (AppCompatTextView) views[76];
                    AppCompatTextView text21 = (AppCompatTextView) views[21];
                    AppCompatTextView text74 = (AppCompatTextView) views[74];
                    AppCompatTextView text22 = (AppCompatTextView) views[22];
                    AppCompatTextView text75 = (AppCompatTextView) views[75];
                    TextView text50 = (TextView) views[50];
                    TextView text31 = (TextView) views[31];
                    TextView text86 = (TextView) views[86];
                    ConstraintLayout layout25 = (ConstraintLayout) views[25];
                    ConstraintLayout layout78 = (ConstraintLayout) views[78];
                    AppCompatTextView text28 = (AppCompatTextView) views[28];
                    AppCompatTextView text81 = (AppCompatTextView) views[81];
                    AppCompatTextView text26 = (AppCompatTextView) views[26];
                    AppCompatTextView text79 = (AppCompatTextView) views[79];
                    AppCompatTextView text27 = (AppCompatTextView) views[27];
                    AppCompatTextView text80 = (AppCompatTextView) views[80];
                    // Five ShimmerFrameLayout views are read, at indices 2, 5, 58, 56 and 53. The
                    // constructor takes them in that same order.
                    ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) views[2];
                    ShimmerFrameLayout shimmer5 = (ShimmerFrameLayout) views[5];
                    ShimmerFrameLayout shimmer58 = (ShimmerFrameLayout) views[58];
                    ShimmerFrameLayout shimmer56 = (ShimmerFrameLayout) views[56];
                    ShimmerFrameLayout shimmer53 = (ShimmerFrameLayout) views[53];
                    TextView text45 = (TextView) views[45];
                    TextView text90 = (TextView) views[90];
                    TextView text43 = (TextView) views[43];
                    ConstraintLayout layout9 = (ConstraintLayout) views[9];
                    ConstraintLayout layout62 = (ConstraintLayout) views[62];
                    TextView text46 = (TextView) views[46];
                    TextView text91 = (TextView) views[91];
                    TextView text47 = (TextView) views[47];
                    TextView text4 = (TextView) views[4];
                    TextView text57 = (TextView) views[57];
                    TextView text54 = (TextView) views[54];
                    TextView text44 = (TextView) views[44];
                    TextView text89 = (TextView) views[89];
                    TextView text42 = (TextView) views[42];
                    TextView text41 = (TextView) views[41];
                    TextView text88 = (TextView) views[88];
                    TextView text7 = (TextView) views[7];
                    TextView text60 = (TextView) views[60];
                    // The arguments follow neither index order nor the order of the casts above.
                    // Views of the same type can be swapped without a compile error, so each
                    // argument has to be checked against the constructor's parameter list.
                    PriceTimerBinding binding = new PriceTimerBinding(null, view, text32, text83, loaderText33, image34, layout82, layout55,
                            layout48, layout40, layout29, layout52, image37, text35, loaderText36, text30, text85, card3, card6, card59,
                            layout10, layout63, text13, text66, text11, text64, text12, text65, text14, text67, text19, text72, text24,
                            text77, layout15, layout68, text18, text71, text16, text69, text17, text70, image38, linear1, layout51,
                            linear39, layout20, layout73, text23, text76, text21, text74, text22, text75, text50, text31, text86,
                            layout25, layout78, text28, text81, text26, text79, text27, text80, shimmer2, shimmer5, shimmer58,
                            shimmer56, shimmer53, text45, text90, text43, text46, text91, text47, text4, text57, text54, text44,
                            text42, text41, text88, text7, text60);
                    // Index 0 is cleared as a LinearLayout. The flags are set first, as in every
                    // other case.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException(TextUtil.concat(tag, "The tag for item_pdp_price_details_new is invalid. Received: "));
            default:
                // Ids outside 401 to 450 return null here, so the caller has to handle a null
                // binding.
                return null;
        }
    }

}
