package in.landeno.pregnancy.baby.app;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import aa.i_2;
import app.databinding.BannerBinding;
import app.databinding.BannerItemBinding2;
import app.databinding.BundlePopupBinding;
import app.databinding.BundlePopupBinding2;
import app.databinding.CalendarQuestionBinding;
import app.databinding.CategoryBannerBinding;
import app.databinding.CoinMarqueeBinding;
import app.databinding.CouponBinding4;
import app.databinding.CycleHistoryBinding;
import app.databinding.CycleHistoryBinding2;
import bindings.CycleHistoryIncludeBinding;
import app.databinding.DailyCheckInBinding;
import app.databinding.DailyCheckInBinding2;
import bindings.EmptyCommentBinding;
import bindings.EmptyCommentHeaderBinding;
import app.databinding.EmptyCommentSubtitleBinding;
import app.databinding.ExitDialogBinding;
import app.databinding.ExpertCardBinding;
import app.databinding.ExpertLiveSessionBinding;
import app.databinding.FaqBinding2;
import app.databinding.FaqSectionBinding;
import app.databinding.FeedingHistoryItemBinding;
import app.databinding.FragmentFeedingBindingImpl;
import app.databinding.GalleryBinding;
import app.databinding.GenderSelectionBinding;
import app.databinding.ImageCardBinding7;
import app.databinding.ImageTitleBinding2;
import app.databinding.LevelCongratsBinding;
import app.databinding.MedicineReminderBinding2;
import app.databinding.NameIconBinding;
import app.databinding.NoCommentsBinding;
import app.databinding.OfferBannerBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PackagesBindingImpl;
import app.databinding.PeriodSettingsBinding;
import app.databinding.PostItemBinding;
import app.databinding.ProductCardBinding11;
import app.databinding.ProductCardBinding13;
import app.databinding.ProductCardBinding22;
import app.databinding.ProductItemBinding2;
import app.databinding.ProductQuantityBinding;
import app.databinding.PromoCardBinding2;
import app.databinding.SaveDialogBinding;
import app.databinding.SaveDiscardDialogBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.TagItemBinding3;
import app.databinding.TitleBodyBinding;
import app.databinding.TitleCardBinding;
import app.databinding.TrustFeatureBinding;
import app.databinding.VideoPostBinding;
import app.databinding.ViewFinalPriceItemBinding;
import app.databinding.WeekCardBinding;
import app.databinding.WeeklyTrackerBannerBinding;
import checkin.CheckInEarnViewBinding;
import coins.EarnCoinsViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

import de.hdodenhof.circleimageview.CircleImageView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepperForMother;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

import p4.a_2;
import p4.f_2;
import util.StringUtil;

public class DataBinderMapperImpl extends a_2 {

    /**
     * Creates the binding for internal layout ids 801 to 850 after checking the root tag.
     * The casts of the bound views check their types even where the view is not kept.
     */
    public static f_2 internalGetViewDataBinding(View view, int internalId, Object tag) {
        // Every case checks the root's tag against one fixed layout string before reading any
        // view. A view passed with the wrong id therefore fails on the tag, not on a later cast.
        switch (internalId) {
            case 801:
                // A null tag also fails this equals check, so an untagged root throws
                // IllegalArgumentException rather than producing a binding.
                if (!"layout/pop_up_pregnant_expert_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for pop_up_pregnant_expert is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // This binding takes only the root view, so the tag check is the only validation
                // made here.
                return new WeekCardBinding(view);
            case 802:
                if (!"layout/popup_calendar_introduction_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for popup_calendar_introduction is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new OnboardingBinding(view);
            case 803:
                if (!"layout/popup_community_level_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for popup_community_level is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LevelCongratsBinding(view);
            case 804:
                if (!"layout/popup_p2m_new_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for popup_p2m_new is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new GenderSelectionBinding(view);
            case 805:
                if (!"layout/popup_post_community_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for popup_post_community is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SaveDialogBinding(view);
            case 806:
                if (!"layout/popup_save_log_data_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for popup_save_log_data is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SaveDiscardDialogBinding(view);
            case 807:
                {
                    if (!"layout/product_card_qa_detail_similar_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for product_card_qa_detail_similar is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProductItemBinding2.sViewsWithIds;
                    // The count 14 is one more than the highest index read below (13), and slot 0
                    // is the root. Reading a higher index requires raising this count.
                    Object[] boundViews = f_2.Q(view, 14, null, ProductItemBinding2.sViewsWithIds);
                    TextView text10 = (TextView) boundViews[10];
                    RelativeLayout layout8 = (RelativeLayout) boundViews[8];
                    TextView text9 = (TextView) boundViews[9];
                    TextView text12 = (TextView) boundViews[12];
                    AppCompatImageView image13 = (AppCompatImageView) boundViews[13];
                    RelativeLayout layout1 = (RelativeLayout) boundViews[1];
                    AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
                    RelativeLayout root = (RelativeLayout) boundViews[0];
                    TextView text3 = (TextView) boundViews[3];
                    RelativeLayout layout4 = (RelativeLayout) boundViews[4];
                    TextView text6 = (TextView) boundViews[6];
                    AppCompatImageView image5 = (AppCompatImageView) boundViews[5];
                    TextView text7 = (TextView) boundViews[7];
                    View child11 = (View) boundViews[11];
                    ProductItemBinding2 binding = new ProductItemBinding2(null, view, text10, text9, text12, image13,
                            image2, root, text3, text6, image5, text7, child11);
                    // -1L sets all 64 bits of the long (0xFFFFFFFFFFFFFFFF). Every case that reads
                    // bound views uses the same order: set these flags, clear the root tag, then
                    // call U and then O.
                    binding.mDirtyFlags = -1L;
                    // This clears the tag that was checked above, so it is no longer set once the
                    // binding is returned.
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 808:
                {
                    if (!"layout/referral_popup_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for referral_popup is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = BannerBinding.sViewsWithIds;
                    // The count 4 covers indices 0 to 3, and the highest index read is 3.
                    Object[] boundViews = f_2.Q(view, 4, null, BannerBinding.sViewsWithIds);
                    AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    TextView text3 = (TextView) boundViews[3];
                    AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
                    BannerBinding binding = new BannerBinding(null, view, image2, root, text3, image1);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 809:
                if (!"layout/row_medicine_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for row_medicine is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Only the tag is checked here; the binding is built from the root view alone.
                return new MedicineReminderBinding2(view);
            case 810:
                if (!"layout/select_faq_item_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for select_faq_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FaqBinding2(view);
            case 811:
                {
                    if (!"layout/select_main_faq_item_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for select_main_faq_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FaqSectionBinding.sViewsWithIds;
                    // The count 6 covers indices 0 to 5. Only image3 is read without being passed
                    // to the constructor.
                    Object[] boundViews = f_2.Q(view, 6, null, FaqSectionBinding.sViewsWithIds);
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    ImageView image2 = (ImageView) boundViews[2];
                    ImageView image3 = (ImageView) boundViews[3];
                    TextView text1 = (TextView) boundViews[1];
                    RecyclerView list5 = (RecyclerView) boundViews[5];
                    View child4 = (View) boundViews[4];
                    FaqSectionBinding binding = new FaqSectionBinding(null, view, root, image2, text1, list5, child4);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 812:
                {
                    if (!"layout/select_tag_item_layout_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for select_tag_item_layout is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TagItemBinding3.sViewsWithIds;
                    // The count 3 covers the root and two text views at indices 1 and 2.
                    Object[] boundViews = f_2.Q(view, 3, null, TagItemBinding3.sViewsWithIds);
                    CardView root = (CardView) boundViews[0];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text1 = (TextView) boundViews[1];
                    TagItemBinding3 binding = new TagItemBinding3(null, view, root, text2, text1);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 813:
                {
                    if (!"layout/similar_element_shop_view_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for similar_element_shop_view is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProductCardBinding22.sViewsWithIds;
                    // The read pattern matches the similar product card case: 14 slots with the
                    // same index-to-type mapping. This binding keeps a different subset of the
                    // views.
                    Object[] boundViews = f_2.Q(view, 14, null, ProductCardBinding22.sViewsWithIds);
                    TextView text10 = (TextView) boundViews[10];
                    RelativeLayout layout8 = (RelativeLayout) boundViews[8];
                    TextView text9 = (TextView) boundViews[9];
                    TextView text12 = (TextView) boundViews[12];
                    AppCompatImageView image13 = (AppCompatImageView) boundViews[13];
                    RelativeLayout layout1 = (RelativeLayout) boundViews[1];
                    AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
                    RelativeLayout root = (RelativeLayout) boundViews[0];
                    TextView text3 = (TextView) boundViews[3];
                    RelativeLayout layout4 = (RelativeLayout) boundViews[4];
                    TextView text6 = (TextView) boundViews[6];
                    AppCompatImageView image5 = (AppCompatImageView) boundViews[5];
                    TextView text7 = (TextView) boundViews[7];
                    View child11 = (View) boundViews[11];
                    ProductCardBinding22 binding = new ProductCardBinding22(null, view, text10, text9, text12, image2,
                            root, text3, layout4, text6, text7, child11);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 814:
                {
                    if (!"layout/snackbar_home_live_session_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for snackbar_home_live_session is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ExpertLiveSessionBinding.sViewsWithIds;
                    // This case skips the bound-view read, the dirty flags and the U and O calls
                    // that the other multi-view cases make. The binding gets a one-element array
                    // holding only the root.
                    View[] views = {view};
                    return new ExpertLiveSessionBinding(views);
                }
            case 815:
                {
                    if (!"layout/view_banner_aspect_ratio_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_banner_aspect_ratio is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ImageCardBinding7.sViewsWithIds;
                    // The count 3 covers indices 0 to 2. The CardView at 2 is passed to the
                    // binding along with the root and the image.
                    Object[] boundViews = f_2.Q(view, 3, null, ImageCardBinding7.sViewsWithIds);
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    ImageView image1 = (ImageView) boundViews[1];
                    CardView card2 = (CardView) boundViews[2];
                    ImageCardBinding7 binding = new ImageCardBinding7(null, view, root, image1, card2);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 816:
                if (!"layout/view_banner_feature_item_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for view_banner_feature_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new TrustFeatureBinding(view);
            case 817:
                if (!"layout/view_banner_fragment_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for view_banner_fragment is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new WeeklyTrackerBannerBinding(view);
            case 818:
                if (!"layout/view_banner_with_title_and_description_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for view_banner_with_title_and_description is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new BannerItemBinding2(view);
            case 819:
                if (!"layout/view_body_title_view_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for view_body_title_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new TitleBodyBinding(view);
            case 820:
                if (!"layout/view_bogo_pdp_popup_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for view_bogo_pdp_popup is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new OfferBannerBinding(view);
            case 821:
                {
                    if (!"layout/view_bread_crumbs_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_bread_crumbs is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = NameIconBinding.sViewsWithIds;
                    // The count 5 covers indices 0 to 4. The AppCompatTextView at 2 must stay that
                    // type, or the cast fails.
                    Object[] boundViews = f_2.Q(view, 5, null, NameIconBinding.sViewsWithIds);
                    AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
                    ImageView image3 = (ImageView) boundViews[3];
                    View child4 = (View) boundViews[4];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    AppCompatTextView text2 = (AppCompatTextView) boundViews[2];
                    NameIconBinding binding = new NameIconBinding(null, view, image1, image3, child4, root, text2);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 822:
                {
                    if (!"layout/view_bundle_inner_item_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_bundle_inner_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProductCardBinding11.sViewsWithIds;
                    // The count 16 is one more than the highest index read (15). The
                    // ConstraintLayouts at 1 and 4, the LinearLayout at 5 and the RelativeLayout
                    // at 2 are read only for their casts.
                    Object[] boundViews = f_2.Q(view, 16, null, ProductCardBinding11.sViewsWithIds);
                    ShapeableImageView image3 = (ShapeableImageView) boundViews[3];
                    AppCompatTextView text15 = (AppCompatTextView) boundViews[15];
                    ConstraintLayout layout4 = (ConstraintLayout) boundViews[4];
                    AppCompatImageView image9 = (AppCompatImageView) boundViews[9];
                    CardView card14 = (CardView) boundViews[14];
                    CardView root = (CardView) boundViews[0];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                    ImageView image6 = (ImageView) boundViews[6];
                    View child10 = (View) boundViews[10];
                    LinearLayout layout5 = (LinearLayout) boundViews[5];
                    TextView text7 = (TextView) boundViews[7];
                    AppCompatTextView text11 = (AppCompatTextView) boundViews[11];
                    RelativeLayout layout2 = (RelativeLayout) boundViews[2];
                    RecyclerView list8 = (RecyclerView) boundViews[8];
                    AppCompatTextView text12 = (AppCompatTextView) boundViews[12];
                    AppCompatTextView text13 = (AppCompatTextView) boundViews[13];
                    ProductCardBinding11 binding = new ProductCardBinding11(null, view, image3, text15, image9, root,
                            child10, text7, text11, list8, text12, text13);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 823:
                if (!"layout/view_bundle_prd_list_item_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for view_bundle_prd_list_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProductQuantityBinding(view);
            case 824:
                if (!"layout/view_bundle_rv_outer_item_0".equals(tag)) {
                    String message = StringUtil.withPrefix(tag, "The tag for view_bundle_rv_outer_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PostItemBinding(view);
            case 825:
                {
                    if (!"layout/view_bundle_user_selected_data_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_bundle_user_selected_data is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = BundlePopupBinding.sViewsWithIds;
                    // The count 13 covers indices 0 to 12. All thirteen slots are cast, but the
                    // constructor keeps only the View at 5 and the root.
                    Object[] boundViews = f_2.Q(view, 13, null, BundlePopupBinding.sViewsWithIds);
                    AppCompatTextView text12 = (AppCompatTextView) boundViews[12];
                    AppCompatTextView text9 = (AppCompatTextView) boundViews[9];
                    AppCompatTextView text10 = (AppCompatTextView) boundViews[10];
                    ConstraintLayout layout2 = (ConstraintLayout) boundViews[2];
                    CardView card8 = (CardView) boundViews[8];
                    View child5 = (View) boundViews[5];
                    AppCompatTextView text4 = (AppCompatTextView) boundViews[4];
                    ImageView image1 = (ImageView) boundViews[1];
                    ConstraintLayout layout3 = (ConstraintLayout) boundViews[3];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    RecyclerView list6 = (RecyclerView) boundViews[6];
                    AppCompatTextView text7 = (AppCompatTextView) boundViews[7];
                    AppCompatTextView text11 = (AppCompatTextView) boundViews[11];
                    BundlePopupBinding binding = new BundlePopupBinding(null, view, child5, root);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 826:
                {
                    if (!"layout/view_bundle_varaiant_outer_popup_item_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag,
                                "The tag for view_bundle_varaiant_outer_popup_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = BundlePopupBinding2.sViewsWithIds;
                    // Same 13 slots with the same types as the bundle selection case, but this
                    // binding keeps twelve of them.
                    Object[] boundViews = f_2.Q(view, 13, null, BundlePopupBinding2.sViewsWithIds);
                    AppCompatTextView text12 = (AppCompatTextView) boundViews[12];
                    AppCompatTextView text9 = (AppCompatTextView) boundViews[9];
                    AppCompatTextView text10 = (AppCompatTextView) boundViews[10];
                    ConstraintLayout layout2 = (ConstraintLayout) boundViews[2];
                    CardView card8 = (CardView) boundViews[8];
                    View child5 = (View) boundViews[5];
                    AppCompatTextView text4 = (AppCompatTextView) boundViews[4];
                    ImageView image1 = (ImageView) boundViews[1];
                    ConstraintLayout layout3 = (ConstraintLayout) boundViews[3];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    RecyclerView list6 = (RecyclerView) boundViews[6];
                    AppCompatTextView text7 = (AppCompatTextView) boundViews[7];
                    AppCompatTextView text11 = (AppCompatTextView) boundViews[11];
                    BundlePopupBinding2 binding = new BundlePopupBinding2(null, view, text12, text10, child5, text4,
                            image1, layout3, root, list6, text7, text11);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 827:
                {
                    if (!"layout/view_buy_1_get_1_offer_popup_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_buy_1_get_1_offer_popup is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ExitDialogBinding.sViewsWithIds;
                    // The count 10 covers indices 0 to 9. The root is not passed to the
                    // constructor.
                    Object[] boundViews = f_2.Q(view, 10, null, ExitDialogBinding.sViewsWithIds);
                    AppCompatTextView text4 = (AppCompatTextView) boundViews[4];
                    AppCompatTextView text6 = (AppCompatTextView) boundViews[6];
                    AppCompatTextView text3 = (AppCompatTextView) boundViews[3];
                    CheckBox checkBox7 = (CheckBox) boundViews[7];
                    AppCompatTextView text2 = (AppCompatTextView) boundViews[2];
                    ImageView image1 = (ImageView) boundViews[1];
                    View child5 = (View) boundViews[5];
                    Button button8 = (Button) boundViews[8];
                    Button button9 = (Button) boundViews[9];
                    ExitDialogBinding binding = new ExitDialogBinding(null, view, text4, text6, text3, checkBox7, text2,
                            image1, child5, button8, button9);
                    // The root is not held by this binding, so slot 0 is cast and its tag cleared
                    // directly. The cast requires a ConstraintLayout root.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 828:
                {
                    if (!"layout/view_calendar_intro_item_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_calendar_intro_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ImageTitleBinding2.sViewsWithIds;
                    // The count 5 covers indices 0 to 4. The CardView at 1 is read but not kept.
                    Object[] boundViews = f_2.Q(view, 5, null, ImageTitleBinding2.sViewsWithIds);
                    AppCompatTextView text4 = (AppCompatTextView) boundViews[4];
                    AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
                    CardView card1 = (CardView) boundViews[1];
                    AppCompatTextView text3 = (AppCompatTextView) boundViews[3];
                    ImageTitleBinding2 binding = new ImageTitleBinding2(null, view, text4, image2, text3);
                    // Slot 0 must be a LinearLayout, because its tag is cleared through that cast
                    // instead of through the binding.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 829:
                {
                    if (!"layout/view_calendar_question_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_calendar_question is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CalendarQuestionBinding.sViewsWithIds;
                    // The count 5 covers indices 0 to 4. Here the constructor takes the view first
                    // and null last, unlike the cases that pass null first.
                    Object[] boundViews = f_2.Q(view, 5, null, CalendarQuestionBinding.sViewsWithIds);
                    RecyclerView list4 = (RecyclerView) boundViews[4];
                    RelativeLayout layout1 = (RelativeLayout) boundViews[1];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text3 = (TextView) boundViews[3];
                    CalendarQuestionBinding binding = new CalendarQuestionBinding(view, text2, text3, root, list4, null);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 830:
                {
                    if (!"layout/view_category_shop_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_category_shop is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CategoryBannerBinding.sViewsWithIds;
                    // The count 3 covers the root, the image at 1 and the text at 2.
                    Object[] boundViews = f_2.Q(view, 3, null, CategoryBannerBinding.sViewsWithIds);
                    AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    TextView text2 = (TextView) boundViews[2];
                    CategoryBannerBinding binding = new CategoryBannerBinding(view, text2, image1, root, null);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 831:
                {
                    if (!"layout/view_change_stage_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_change_stage is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PeriodSettingsBinding.sViewsWithIds;
                    // The count 23 is one more than the highest index read (22), the widest layout
                    // in this range. Both steppers at 17 and 19 must be
                    // CustomNumberStepperForMother, or the cast fails.
                    Object[] boundViews = f_2.Q(view, 23, null, PeriodSettingsBinding.sViewsWithIds);
                    NestedScrollView root = (NestedScrollView) boundViews[0];
                    CardView card21 = (CardView) boundViews[21];
                    ConstraintLayout layout7 = (ConstraintLayout) boundViews[7];
                    ConstraintLayout layout11 = (ConstraintLayout) boundViews[11];
                    TextView text3 = (TextView) boundViews[3];
                    TextView text9 = (TextView) boundViews[9];
                    LinearLayout layout1 = (LinearLayout) boundViews[1];
                    CustomNumberStepperForMother stepper19 = (CustomNumberStepperForMother) boundViews[19];
                    CustomNumberStepperForMother stepper17 = (CustomNumberStepperForMother) boundViews[17];
                    ConstraintLayout layout18 = (ConstraintLayout) boundViews[18];
                    ConstraintLayout layout16 = (ConstraintLayout) boundViews[16];
                    TextView text10 = (TextView) boundViews[10];
                    RecyclerView list6 = (RecyclerView) boundViews[6];
                    TextView text15 = (TextView) boundViews[15];
                    TextView text2 = (TextView) boundViews[2];
                    TextView text8 = (TextView) boundViews[8];
                    TextView text20 = (TextView) boundViews[20];
                    TextView text13 = (TextView) boundViews[13];
                    TextView text12 = (TextView) boundViews[12];
                    TextView text14 = (TextView) boundViews[14];
                    TextView text22 = (TextView) boundViews[22];
                    TextView text5 = (TextView) boundViews[5];
                    LinearLayout layout4 = (LinearLayout) boundViews[4];
                    PeriodSettingsBinding binding = new PeriodSettingsBinding(null, view, root, layout7, layout11, text3,
                            text9, stepper19, stepper17, layout18, layout16, text10, list6, text15, text2, text8, text20,
                            text13, text12, text14, text22, text5, layout4);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 832:
                {
                    if (!"layout/view_checkin_mylo_cash_today_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_checkin_mylo_cash_today is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DailyCheckInBinding.sViewsWithIds;
                    // The count 8 covers indices 0 to 7. Slot 2 is read as a raw Object, because
                    // it may be null when the strip is absent.
                    Object[] boundViews = f_2.Q(view, 8, null, DailyCheckInBinding.sViewsWithIds);
                    TextView text4 = (TextView) boundViews[4];
                    TextView text3 = (TextView) boundViews[3];
                    LinearLayout layout7 = (LinearLayout) boundViews[7];
                    ProgressBar progress6 = (ProgressBar) boundViews[6];
                    TextView text5 = (TextView) boundViews[5];
                    Object included = boundViews[2];
                    EarnCoinsViewBinding earnBinding;
                    // The included earn strip is optional; when present all three of its views are required.
                    bindEarnStrip: {
                        // When slot 2 is null, no lookups run and earnBinding is set to null
                        // below, so the check-in binding is built without a strip instead of
                        // failing.
                        if (included != null) {
                            View includedRoot = (View) included;
                            // The three lookups run in a fixed order: button, then earnCoinTv,
                            // then earnUptoTv. A later lookup runs only if the earlier ones found
                            // a view, so the exception names only the first missing id even when
                            // several are absent.
                            TextView button = (TextView) c_2.s(R.id.button, includedRoot);
                            int missingId;
                            if (button != null) {
                                TextView earnCoinText = (TextView) c_2.s(R.id.earnCoinTv, includedRoot);
                                if (earnCoinText != null) {
                                    TextView earnUptoText = (TextView) c_2.s(R.id.earnUptoTv, includedRoot);
                                    if (earnUptoText != null) {
                                        // This cast is not kept, but a strip root that is not a
                                        // ConstraintLayout fails here with ClassCastException
                                        // before any strip binding is created.
                                        ConstraintLayout includedLayout = (ConstraintLayout) includedRoot;
                                        // Reached only when all three views are non-null. The
                                        // break skips both the exception and the null assignment
                                        // that follow the lookups.
                                        earnBinding = new EarnCoinsViewBinding(button, earnCoinText, earnUptoText, 3);
                                        break bindEarnStrip;
                                    }
                                    missingId = R.id.earnUptoTv;
                                } else {
                                    missingId = R.id.earnCoinTv;
                                }
                            } else {
                                missingId = R.id.button;
                            }
                            // getResourceName turns the numeric id into its full resource name for
                            // the message. Whenever this line runs, missingId holds exactly one of
                            // the three ids assigned above.
                            String message = "Missing required view with ID: "
                                    .concat(includedRoot.getResources().getResourceName(missingId));
                            // A strip that is present but lacks one of its views is a hard
                            // failure. It never falls back to a null strip.
                            throw new NullPointerException(message);
                        }
                        // Only reached when slot 2 is null, because a non-null slot either breaks
                        // out with a strip binding or throws.
                        earnBinding = null;
                    }
                    // earnBinding is null here whenever slot 2 was null, so the check-in binding
                    // can receive no strip.
                    DailyCheckInBinding binding = new DailyCheckInBinding(null, view, text4, text3, layout7, progress6,
                            text5, earnBinding);
                    // Slots 0 and 1 are not passed to the constructor. They are read only in the
                    // next two lines, where the casts require a ConstraintLayout at 0 and a
                    // RelativeLayout at 1, and both tags are cleared.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    ((RelativeLayout) boundViews[1]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 833:
                {
                    if (!"layout/view_checkin_today_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_checkin_today is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DailyCheckInBinding2.sViewsWithIds;
                    // The count 8 covers indices 0 to 7, with slot 2 read as a nullable Object as
                    // in the case above.
                    Object[] boundViews = f_2.Q(view, 8, null, DailyCheckInBinding2.sViewsWithIds);
                    TextView text4 = (TextView) boundViews[4];
                    TextView text3 = (TextView) boundViews[3];
                    LinearLayout layout7 = (LinearLayout) boundViews[7];
                    ProgressBar progress6 = (ProgressBar) boundViews[6];
                    TextView text5 = (TextView) boundViews[5];
                    Object included = boundViews[2];
                    CheckInEarnViewBinding earnBinding;
                    // The included earn strip is optional; when present all three of its views are required.
                    bindEarnStrip: {
                        // Same sequence as the mylo cash check-in case. A null slot 2 gives a null
                        // strip, and a present strip must have button, earnCoinTv and earnUptoTv,
                        // checked in that order.
                        if (included != null) {
                            View includedRoot = (View) included;
                            TextView button = (TextView) c_2.s(R.id.button, includedRoot);
                            int missingId;
                            if (button != null) {
                                TextView earnCoinText = (TextView) c_2.s(R.id.earnCoinTv, includedRoot);
                                if (earnCoinText != null) {
                                    TextView earnUptoText = (TextView) c_2.s(R.id.earnUptoTv, includedRoot);
                                    if (earnUptoText != null) {
                                        // The unkept cast still makes a strip root that is not a
                                        // ConstraintLayout throw before CheckInEarnViewBinding is
                                        // created.
                                        ConstraintLayout includedLayout = (ConstraintLayout) includedRoot;
                                        earnBinding = new CheckInEarnViewBinding(button, earnCoinText, earnUptoText, 3);
                                        break bindEarnStrip;
                                    }
                                    missingId = R.id.earnUptoTv;
                                } else {
                                    missingId = R.id.earnCoinTv;
                                }
                            } else {
                                missingId = R.id.button;
                            }
                            // Only the first missing id in lookup order appears in the message.
                            String message = "Missing required view with ID: "
                                    .concat(includedRoot.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Only a null slot 2 reaches this line; every other path breaks out or
                        // throws.
                        earnBinding = null;
                    }
                    DailyCheckInBinding2 binding = new DailyCheckInBinding2(null, view, text4, text3, layout7, progress6,
                            text5, earnBinding);
                    // As in the case above, slots 0 and 1 are read only to cast them and clear
                    // their tags.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    ((RelativeLayout) boundViews[1]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 834:
                {
                    if (!"layout/view_coin_return_item_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_coin_return_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = TitleCardBinding.sViewsWithIds;
                    // The count 2 covers only the root and the text at 1.
                    Object[] boundViews = f_2.Q(view, 2, null, TitleCardBinding.sViewsWithIds);
                    AppCompatTextView text1 = (AppCompatTextView) boundViews[1];
                    CardView root = (CardView) boundViews[0];
                    TitleCardBinding binding = new TitleCardBinding(null, view, text1, root);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 835:
                {
                    if (!"layout/view_coins_users_earned_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_coins_users_earned is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CoinMarqueeBinding.sViewsWithIds;
                    // The count 6 covers indices 0 to 5. The image at 3 and the text at 2 are cast
                    // but not kept.
                    Object[] boundViews = f_2.Q(view, 6, null, CoinMarqueeBinding.sViewsWithIds);
                    TextView text1 = (TextView) boundViews[1];
                    ImageView image3 = (ImageView) boundViews[3];
                    TextView text5 = (TextView) boundViews[5];
                    LinearLayout layout4 = (LinearLayout) boundViews[4];
                    TextView text2 = (TextView) boundViews[2];
                    CoinMarqueeBinding binding = new CoinMarqueeBinding(null, view, text1, text5, layout4);
                    // The root is not passed to this binding, so its tag is cleared through a
                    // ConstraintLayout cast of slot 0.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 836:
                {
                    if (!"layout/view_community_strip_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_community_strip is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = NoCommentsBinding.sViewsWithIds;
                    // The count 4 covers indices 0 to 3. The CardView at 1 is checked by its cast
                    // and then dropped.
                    Object[] boundViews = f_2.Q(view, 4, null, NoCommentsBinding.sViewsWithIds);
                    CardView card1 = (CardView) boundViews[1];
                    AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
                    TextView text3 = (TextView) boundViews[3];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    NoCommentsBinding binding = new NoCommentsBinding(view, text3, image2, root, null);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 837:
                {
                    if (!"layout/view_custom_post_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_custom_post is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ProductCardBinding13.sViewsWithIds;
                    // The count 10 covers indices 0 to 9. The rating bar at 6 must be a
                    // CustomRatingBar.
                    Object[] boundViews = f_2.Q(view, 10, null, ProductCardBinding13.sViewsWithIds);
                    CustomRatingBar rating6 = (CustomRatingBar) boundViews[6];
                    AppCompatImageView image8 = (AppCompatImageView) boundViews[8];
                    AppCompatImageView image9 = (AppCompatImageView) boundViews[9];
                    AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
                    LinearLayout layout3 = (LinearLayout) boundViews[3];
                    RelativeLayout layout7 = (RelativeLayout) boundViews[7];
                    TextView text5 = (TextView) boundViews[5];
                    TextView text4 = (TextView) boundViews[4];
                    TextView text1 = (TextView) boundViews[1];
                    // None of the nine views read above is passed. The constructor receives only
                    // the root view, 0 and null, and the root is a CardView, as the cast below
                    // requires.
                    ProductCardBinding13 binding = new ProductCardBinding13(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((CardView) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 838:
                {
                    if (!"layout/view_cycle_history_data_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_cycle_history_data is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = CycleHistoryBinding.sIncludes;
                    // This case passes the includes table, so slot 2 holds an included binding
                    // rather than a View. The cast below depends on that.
                    Object[] boundViews = f_2.Q(view, 6, CycleHistoryBinding.sIncludes, CycleHistoryBinding.sViewsWithIds);
                    TextView text3 = (TextView) boundViews[3];
                    // If this slot held a plain View instead of a binding, the cast would throw
                    // ClassCastException.
                    CycleHistoryIncludeBinding include2 = (CycleHistoryIncludeBinding) boundViews[2];
                    RecyclerView list4 = (RecyclerView) boundViews[4];
                    TextView text5 = (TextView) boundViews[5];
                    CycleHistoryBinding binding = new CycleHistoryBinding(view, text5, list4, null, include2);
                    // The root at 0 and the LinearLayout at 1 are not passed to the constructor.
                    // Their tags are cleared only in the two lines here, and the casts fix their
                    // types.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    ((LinearLayout) boundViews[1]).setTag(null);
                    // The included binding gets this binding stored in its n field. A null include
                    // is skipped rather than failing.
                    f_2 includedBinding = binding.includedBinding;
                    if (includedBinding != null) {
                        includedBinding.n = binding;
                    }
                    // This runs after the n field is set, so the included binding already holds
                    // this binding when U and O are called.
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 839:
                {
                    if (!"layout/view_cycle_logging_history_data_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_cycle_logging_history_data is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = CycleHistoryBinding2.sIncludes;
                    // The count 7 is one more than the highest index read (6). Slot 2 comes from
                    // the includes table, as in the cycle history case above.
                    Object[] boundViews = f_2.Q(view, 7, CycleHistoryBinding2.sIncludes, CycleHistoryBinding2.sViewsWithIds);
                    TextView text3 = (TextView) boundViews[3];
                    View child5 = (View) boundViews[5];
                    RecyclerView list4 = (RecyclerView) boundViews[4];
                    TextView text6 = (TextView) boundViews[6];
                    // An included binding is expected in this slot. A View here would throw
                    // ClassCastException.
                    CycleHistoryIncludeBinding include2 = (CycleHistoryIncludeBinding) boundViews[2];
                    CycleHistoryBinding2 binding = new CycleHistoryBinding2(null, view, text3, child5, list4, text6,
                            include2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    ((LinearLayout) boundViews[1]).setTag(null);
                    // Same null-guarded step as in the cycle history case: n is set only when the
                    // include exists.
                    f_2 includedBinding = binding.includedBinding;
                    if (includedBinding != null) {
                        includedBinding.n = binding;
                    }
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 840:
                {
                    if (!"layout/view_delivery_fee_card_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_delivery_fee_card is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PromoCardBinding2.sViewsWithIds;
                    // The count 4 covers the root CardView and the three text views at 1 to 3.
                    Object[] boundViews = f_2.Q(view, 4, null, PromoCardBinding2.sViewsWithIds);
                    AppCompatTextView text2 = (AppCompatTextView) boundViews[2];
                    CardView root = (CardView) boundViews[0];
                    AppCompatTextView text3 = (AppCompatTextView) boundViews[3];
                    AppCompatTextView text1 = (AppCompatTextView) boundViews[1];
                    PromoCardBinding2 binding = new PromoCardBinding2(null, view, text2, root, text3, text1);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 841:
                {
                    if (!"layout/view_divider_item_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_divider_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The count 1, with no includes table and no ids table, reads only the root
                    // slot. The binding itself is built from the root view, 0 and null.
                    Object[] boundViews = f_2.Q(view, 1, null, null);
                    SimpleItemBinding binding = new SimpleItemBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 842:
                {
                    if (!"layout/view_empty_comment_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_empty_comment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = EmptyCommentBinding.sIncludes;
                    // Only the includes table is passed here, with no ids table. Slots 1 and 2 are
                    // read as included bindings, and slot 0 is the root.
                    Object[] boundViews = f_2.Q(view, 3, EmptyCommentBinding.sIncludes, null);
                    EmptyCommentHeaderBinding header1 = (EmptyCommentHeaderBinding) boundViews[1];
                    EmptyCommentSubtitleBinding subtitle2 = (EmptyCommentSubtitleBinding) boundViews[2];
                    EmptyCommentBinding binding = new EmptyCommentBinding(null, view, header1, subtitle2);
                    binding.mDirtyFlags = -1L;
                    // The header and the subtitle are each checked for null separately, so either
                    // one may be absent without affecting the other.
                    f_2 headerBinding = binding.headerBinding;
                    if (headerBinding != null) {
                        headerBinding.n = binding;
                    }
                    f_2 subtitleBinding = binding.subtitleBinding;
                    if (subtitleBinding != null) {
                        subtitleBinding.n = binding;
                    }
                    ((LinearLayout) boundViews[0]).setTag(null);
                    // The root tag is cleared after both includes have their n field set, and
                    // before U and O run.
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 843:
                {
                    if (!"layout/view_expert_packages_bottomsheet_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_expert_packages_bottomsheet is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = PackagesBindingImpl.sViewsWithIds;
                    // The count 5 covers indices 0 to 4. The text at 3 is read only for its cast.
                    Object[] boundViews = f_2.Q(view, 5, null, PackagesBindingImpl.sViewsWithIds);
                    AppCompatTextView text3 = (AppCompatTextView) boundViews[3];
                    ImageView image1 = (ImageView) boundViews[1];
                    LinearLayout layout2 = (LinearLayout) boundViews[2];
                    RecyclerView list4 = (RecyclerView) boundViews[4];
                    PackagesBindingImpl binding = new PackagesBindingImpl(null, view, image1, layout2, list4);
                    // The root is not held by this binding, so its tag is cleared through a
                    // ConstraintLayout cast of slot 0.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 844:
                {
                    if (!"layout/view_expert_service_inbundle_item_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_expert_service_inbundle_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ExpertCardBinding.sViewsWithIds;
                    // The count 12 is one more than the highest index read (11). The views at 3
                    // and 4 must be CircularImageView.
                    Object[] boundViews = f_2.Q(view, 12, null, ExpertCardBinding.sViewsWithIds);
                    AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
                    AppCompatImageView image10 = (AppCompatImageView) boundViews[10];
                    AppCompatTextView text11 = (AppCompatTextView) boundViews[11];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                    CircularImageView image3 = (CircularImageView) boundViews[3];
                    CircularImageView image4 = (CircularImageView) boundViews[4];
                    View child9 = (View) boundViews[9];
                    CardView root = (CardView) boundViews[0];
                    AppCompatTextView text7 = (AppCompatTextView) boundViews[7];
                    AppCompatTextView text6 = (AppCompatTextView) boundViews[6];
                    AppCompatTextView text8 = (AppCompatTextView) boundViews[8];
                    AppCompatTextView text5 = (AppCompatTextView) boundViews[5];
                    ExpertCardBinding binding = new ExpertCardBinding(null, view, text11, image3, child9, root, text7,
                            text6, text8, text5);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 845:
                {
                    if (!"layout/view_feed_tracker_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_feed_tracker is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FragmentFeedingBindingImpl.sViewsWithIds;
                    // The count 19 is one more than the highest index read (18). Slots 14 and 16
                    // must be ViewStubs, because each is wrapped as a stub.
                    Object[] boundViews = f_2.Q(view, 19, null, FragmentFeedingBindingImpl.sViewsWithIds);
                    CardView card18 = (CardView) boundViews[18];
                    CardView card2 = (CardView) boundViews[2];
                    FrameLayout layout17 = (FrameLayout) boundViews[17];
                    FrameLayout layout1 = (FrameLayout) boundViews[1];
                    RelativeLayout layout15 = (RelativeLayout) boundViews[15];
                    ViewStub stub16 = (ViewStub) boundViews[16];
                    // Each ViewStub is wrapped in i_2 before the binding exists. The constructor
                    // receives the wrappers, not the stubs.
                    i_2 stubProxy16 = new i_2(stub16);
                    RelativeLayout layout13 = (RelativeLayout) boundViews[13];
                    ViewStub stub14 = (ViewStub) boundViews[14];
                    i_2 stubProxy14 = new i_2(stub14);
                    Button button10 = (Button) boundViews[10];
                    TextView text9 = (TextView) boundViews[9];
                    LinearLayout layout11 = (LinearLayout) boundViews[11];
                    RecyclerView list3 = (RecyclerView) boundViews[3];
                    LinearLayout layout4 = (LinearLayout) boundViews[4];
                    RelativeLayout layout12 = (RelativeLayout) boundViews[12];
                    RecyclerView list5 = (RecyclerView) boundViews[5];
                    TextView text7 = (TextView) boundViews[7];
                    LinearLayout layout6 = (LinearLayout) boundViews[6];
                    TextView text8 = (TextView) boundViews[8];
                    FragmentFeedingBindingImpl binding = new FragmentFeedingBindingImpl(null, view, card18, card2,
                            layout17, layout1, layout15, stubProxy16, layout13, stubProxy14, button10, text9, layout11,
                            list3, layout4, layout12, list5, text7, layout6, text8);
                    binding.mDirtyFlags = -1L;
                    // The wrappers were created before the binding, so the binding can only be
                    // stored in their f field now. Both get it before U and O run.
                    binding.firstStubProxy.f = binding;
                    binding.secondStubProxy.f = binding;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 846:
                {
                    if (!"layout/view_feeding_history_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_feeding_history is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FeedingHistoryItemBinding.sViewsWithIds;
                    // The count 4 covers indices 0 to 3. The text at 1 is cast but not kept.
                    Object[] boundViews = f_2.Q(view, 4, null, FeedingHistoryItemBinding.sViewsWithIds);
                    TextView text1 = (TextView) boundViews[1];
                    RecyclerView list3 = (RecyclerView) boundViews[3];
                    View child2 = (View) boundViews[2];
                    FeedingHistoryItemBinding binding = new FeedingHistoryItemBinding(null, view, list3, child2);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 847:
                {
                    if (!"layout/view_feeding_trust_strip_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_feeding_trust_strip is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = GalleryBinding.sViewsWithIds;
                    // The count 6 covers indices 0 to 5. The three image slots must be
                    // CircleImageView, and slot 5 must be a WebView.
                    Object[] boundViews = f_2.Q(view, 6, null, GalleryBinding.sViewsWithIds);
                    CircleImageView image2 = (CircleImageView) boundViews[2];
                    CircleImageView image3 = (CircleImageView) boundViews[3];
                    CircleImageView image4 = (CircleImageView) boundViews[4];
                    RelativeLayout layout1 = (RelativeLayout) boundViews[1];
                    WebView web5 = (WebView) boundViews[5];
                    GalleryBinding binding = new GalleryBinding(null, view, image2, image3, image4, layout1, web5);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 848:
                {
                    if (!"layout/view_final_price_item_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_final_price_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ViewFinalPriceItemBinding.sViewsWithIds;
                    // The count 3 covers the root and the two text views.
                    Object[] boundViews = f_2.Q(view, 3, null, ViewFinalPriceItemBinding.sViewsWithIds);
                    TextView text2 = (TextView) boundViews[2];
                    TextView text1 = (TextView) boundViews[1];
                    ViewFinalPriceItemBinding binding = new ViewFinalPriceItemBinding(null, view, text2, text1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 849:
                {
                    if (!"layout/view_free_gift_claim_coupon_view_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_free_gift_claim_coupon_view is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = CouponBinding4.sViewsWithIds;
                    // The count 21 is one more than the highest index read (20). The
                    // LottieAnimationView at 3 and the root at 0 are both passed to the binding.
                    Object[] boundViews = f_2.Q(view, 21, null, CouponBinding4.sViewsWithIds);
                    ConstraintLayout layout5 = (ConstraintLayout) boundViews[5];
                    AppCompatTextView text15 = (AppCompatTextView) boundViews[15];
                    AppCompatTextView text16 = (AppCompatTextView) boundViews[16];
                    AppCompatTextView text14 = (AppCompatTextView) boundViews[14];
                    LinearLayout layout13 = (LinearLayout) boundViews[13];
                    CardView card17 = (CardView) boundViews[17];
                    AppCompatTextView text19 = (AppCompatTextView) boundViews[19];
                    AppCompatTextView text12 = (AppCompatTextView) boundViews[12];
                    AppCompatTextView text11 = (AppCompatTextView) boundViews[11];
                    AppCompatTextView text4 = (AppCompatTextView) boundViews[4];
                    AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
                    AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
                    ImageView image6 = (ImageView) boundViews[6];
                    LottieAnimationView lottie3 = (LottieAnimationView) boundViews[3];
                    ConstraintLayout root = (ConstraintLayout) boundViews[0];
                    AppCompatImageView image10 = (AppCompatImageView) boundViews[10];
                    AppCompatTextView text20 = (AppCompatTextView) boundViews[20];
                    ConstraintLayout layout9 = (ConstraintLayout) boundViews[9];
                    AppCompatTextView text18 = (AppCompatTextView) boundViews[18];
                    TextView text7 = (TextView) boundViews[7];
                    TextView text8 = (TextView) boundViews[8];
                    CouponBinding4 binding = new CouponBinding4(null, view, layout5, text16, text14, layout13, card17,
                            text19, text12, text11, text4, image1, image2, lottie3, root, image10, text20, text18, text8);
                    binding.mDirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 850:
                {
                    if (!"layout/view_general_article_0".equals(tag)) {
                        String message = StringUtil.withPrefix(tag, "The tag for view_general_article is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = VideoPostBinding.sViewsWithIds;
                    // The count 13 is one more than the highest index read (12). The WebView at 6
                    // is passed to the binding, and the image at 11 is only cast.
                    Object[] boundViews = f_2.Q(view, 13, null, VideoPostBinding.sViewsWithIds);
                    CardView card1 = (CardView) boundViews[1];
                    AppCompatImageView image11 = (AppCompatImageView) boundViews[11];
                    AppCompatImageView image5 = (AppCompatImageView) boundViews[5];
                    AppCompatImageView image4 = (AppCompatImageView) boundViews[4];
                    LinearLayout layout10 = (LinearLayout) boundViews[10];
                    LinearLayout layout8 = (LinearLayout) boundViews[8];
                    RelativeLayout layout3 = (RelativeLayout) boundViews[3];
                    TextView text12 = (TextView) boundViews[12];
                    TextView text9 = (TextView) boundViews[9];
                    TextView text2 = (TextView) boundViews[2];
                    View child7 = (View) boundViews[7];
                    WebView web6 = (WebView) boundViews[6];
                    VideoPostBinding binding = new VideoPostBinding(null, view, card1, image5, image4, layout10, layout8,
                            text12, text9, text2, child7, web6);
                    // The root is not held by this binding, so slot 0 is cast to ConstraintLayout
                    // to clear its tag.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            // Ids outside 801 to 850 return null instead of throwing, so the caller has to check
            // for null.
            default:
                return null;
        }
    }
}
