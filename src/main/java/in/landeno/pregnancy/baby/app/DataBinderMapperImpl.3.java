package in.landeno.pregnancy.baby.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

import app.databinding.AppFooterBinding;
import app.databinding.ArrowNameBinding;
import app.databinding.ArrowTitleBinding;
import app.databinding.ArticleExpertBinding;
import app.databinding.BannerCardBinding;
import app.databinding.BundleItemBinding;
import app.databinding.BundlePlanSelectBinding;
import app.databinding.CallbackBinding;
import app.databinding.CardListItemBinding3;
import app.databinding.CheckableItemBinding;
import app.databinding.ClinicPlanBinding2;
import app.databinding.CoinsRowBinding;
import app.databinding.ComboProductItemBinding;
import app.databinding.EmptySearchBinding;
import app.databinding.ExpertInfoItemBinding;
import app.databinding.ExpertUserItemBinding;
import app.databinding.GenderSelectBinding;
import app.databinding.HeadingItemsBinding;
import app.databinding.HistoryQueryItemBinding;
import app.databinding.IconBinding;
import app.databinding.ItemListBinding3;
import app.databinding.ItemStatusBindingImpl;
import app.databinding.ItemsHeadingBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MyloCashRechargeBinding;
import app.databinding.NestedBannerBinding;
import app.databinding.NestedProductBinding;
import app.databinding.OfferItemBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.PackageItemBinding;
import app.databinding.ProductInfoBinding;
import app.databinding.ProductNameBinding;
import bindings.ProductReviewsHeaderBinding;
import app.databinding.ProfileBinding7;
import app.databinding.PromoTaskBinding;
import app.databinding.QuickToolsBinding;
import app.databinding.RadioOptionBinding2;
import app.databinding.RecentItemBinding;
import app.databinding.ReelItemBinding;
import app.databinding.SearchHeadingBinding;
import app.databinding.ServiceCardBindingImpl;
import app.databinding.SizeChartBinding2;
import app.databinding.SizeChartBinding3;
import app.databinding.SizeTextBinding;
import app.databinding.SmartFilterBinding;
import app.databinding.SmartFilterItemBinding;
import app.databinding.TaskItemBinding;
import app.databinding.TickValueBinding;
import app.databinding.TimelineDetailBinding;
import app.databinding.VideoCouponBindingImpl;

import util.PreferenceHelper;

/**
 * Maps layout ids to their binding classes. Each case pairs one id with one exact tag string and
 * one binding type. If one of the three changes without the others, this method throws for that
 * layout or builds the wrong binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * 911 is only the initial capacity handed to SparseIntArray, which grows as entries are added,
     * so it caps nothing. The table is static and mutable, and this method neither reads nor fills
     * it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(911);

    // Creates the binding for a layout id after checking the root view's tag.
    public static ViewDataBinding createBinding(View view, int layoutId, Object tag) {
        // Only ids 501 through 550 are handled here. Any other id matches no case and falls
        // through to the null return at the end instead of throwing, so callers must handle a null
        // binding.
        switch (layoutId) {
            // In every case the literal is the receiver of equals. A null or non-String tag
            // therefore compares false instead of throwing NullPointerException, and reaches the
            // IllegalArgumentException below. The match is exact, including the "_0" suffix.
            case 501: {
                if ("layout/item_product_reviews_header_0".equals(tag)) {
                    // This constructor takes only the root view, so no bound-view array is built
                    // in this method for this layout.
                    return new ProductReviewsHeaderBinding(view);
                }
                // The received tag is passed along so the mismatch shows in the exception text. A
                // null tag also ends up here.
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_product_reviews_header is invalid. Received: "));
            }

            case 502: {
                if ("layout/item_product_variant_size_0".equals(tag)) {
                    return new SizeTextBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_product_variant_size is invalid. Received: "));
            }

            case 503: {
                if ("layout/item_product_variants_0".equals(tag)) {
                    return new SizeChartBinding2(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_product_variants is invalid. Received: "));
            }

            case 504: {
                if ("layout/item_profile_online_consult_0".equals(tag)) {
                    return new ServiceCardBindingImpl(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_profile_online_consult is invalid. Received: "));
            }

            case 505: {
                if ("layout/item_profile_p2m_view_0".equals(tag)) {
                    return new GenderSelectBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_profile_p2m_view is invalid. Received: "));
            }

            case 506: {
                if ("layout/item_profile_packages_0".equals(tag)) {
                    return new PackageItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_profile_packages is invalid. Received: "));
            }

            case 507: {
                if ("layout/item_profile_purchase_main_0".equals(tag)) {
                    return new NestedProductBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_profile_purchase_main is invalid. Received: "));
            }

            case 508: {
                if ("layout/item_profile_tab_0".equals(tag)) {
                    return new HeadingItemsBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_profile_tab is invalid. Received: "));
            }

            case 509: {
                if ("layout/item_profile_tab_appversion_section_0".equals(tag)) {
                    return new AppFooterBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_profile_tab_appversion_section is invalid. Received: "));
            }

            case 510: {
                if ("layout/item_profile_tab_more_0".equals(tag)) {
                    // The count 7 is one more than the highest index read below (0 to 6). The
                    // count and the indexes must stay in step: adding a view at index 7 means
                    // passing 8, or that read falls outside the range the count covers.
                    Object[] boundViews = ViewDataBinding.Q(view, 7, null, CoinsRowBinding.viewsWithIds);
                    // Each cast must match the view type at that index in the layout. A mismatch
                    // throws ClassCastException here, before any binding is built.
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    ImageView view1 = (ImageView) boundViews[1];
                    TextView view2 = (TextView) boundViews[4];
                    TextView view3 = (TextView) boundViews[2];
                    ImageView view4 = (ImageView) boundViews[5];
                    TextView view5 = (TextView) boundViews[3];
                    View view6 = (View) boundViews[6];
                    // Arguments follow the constructor's signature, not the array order. For
                    // example, index 6 goes second, index 1 third and the root at index 0 sixth,
                    // with null last.
                    CoinsRowBinding binding = new CoinsRowBinding(view, view6, view1, view2, view3, view5, layout, null);
                    // -1L has all 64 bits set, so every flag in dirtyFlags starts set and nothing
                    // is treated as already up to date.
                    binding.dirtyFlags = -1L;
                    // Clearing happens before setRootTag, so the binding attached to the root
                    // there is not wiped by this call. The root's tag has already been checked
                    // above and is not needed again.
                    binding.rootLayout.setTag(null);
                    // Attaches this binding to the inflated root view passed in, not to the view
                    // taken from the array.
                    binding.setRootTag(view);
                    // Called last, once the flags are set and the binding is attached, so any
                    // rebind it schedules sees a fully built binding.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_profile_tab_more is invalid. Received: "));
            }

            case 511: {
                if ("layout/item_profile_tab_more_outer_0".equals(tag)) {
                    return new ItemsHeadingBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_profile_tab_more_outer is invalid. Received: "));
            }

            case 512: {
                if ("layout/item_profile_tab_profile_section_0".equals(tag)) {
                    return new ProfileBinding7(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_profile_tab_profile_section is invalid. Received: "));
            }

            case 513: {
                if ("layout/item_profile_tab_store_community_0".equals(tag)) {
                    return new MenuItemBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_profile_tab_store_community is invalid. Received: "));
            }

            case 514: {
                if ("layout/item_promo_surevey_task_0".equals(tag)) {
                    // The count 10 covers indexes 0 to 9. Index 0 is the root ConstraintLayout;
                    // the other casts must track the layout's view types.
                    Object[] boundViews = ViewDataBinding.Q(view, 10, null, TaskItemBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    CardView view1 = (CardView) boundViews[5];
                    AppCompatImageView view2 = (AppCompatImageView) boundViews[2];
                    LinearLayout layout1 = (LinearLayout) boundViews[8];
                    LinearLayout layout2 = (LinearLayout) boundViews[4];
                    TextView view3 = (TextView) boundViews[9];
                    TextView view4 = (TextView) boundViews[6];
                    TextView view5 = (TextView) boundViews[7];
                    TextView view6 = (TextView) boundViews[3];
                    View view7 = (View) boundViews[1];
                    // Argument order is the constructor's, not the array's. The leading null
                    // precedes the root view, and the root layout from index 0 comes third.
                    TaskItemBinding binding = new TaskItemBinding(null, view, layout, view1, view2, layout1, view3, view4, view5, view6, view7);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_promo_surevey_task is invalid. Received: "));
            }

            case 515: {
                if ("layout/item_promo_survey_0".equals(tag)) {
                    return new PromoTaskBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_promo_survey is invalid. Received: "));
            }

            case 516: {
                if ("layout/item_promo_survey_detail_0".equals(tag)) {
                    // The count 9 covers indexes 0 to 8. Index 0 is read only further down, where
                    // it is cast to clear its tag.
                    Object[] boundViews = ViewDataBinding.Q(view, 9, null, ProductInfoBinding.viewsWithIds);
                    ShapeableImageView view1 = (ShapeableImageView) boundViews[4];
                    LinearLayout layout = (LinearLayout) boundViews[1];
                    ProgressBar bar = (ProgressBar) boundViews[6];
                    RecyclerView view2 = (RecyclerView) boundViews[8];
                    TextView view3 = (TextView) boundViews[2];
                    TextView view4 = (TextView) boundViews[3];
                    TextView view5 = (TextView) boundViews[7];
                    TextView view6 = (TextView) boundViews[5];
                    ProductInfoBinding binding = new ProductInfoBinding(null, view, view1, bar, view2, view3, view4, view5);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_promo_survey_detail is invalid. Received: "));
            }

            case 517: {
                if ("layout/item_ps_task_detail_0".equals(tag)) {
                    return new VideoCouponBindingImpl(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_ps_task_detail is invalid. Received: "));
            }

            case 518: {
                if ("layout/item_purchase_mylo_cash_popup_0".equals(tag)) {
                    return new MyloCashRechargeBinding(view);
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_purchase_mylo_cash_popup is invalid. Received: "));
            }

            case 519: {
                if ("layout/item_question_checkbox_0".equals(tag)) {
                    // The count 4 covers indexes 0 to 3. Here index 0 is a CardView, not a
                    // ConstraintLayout, so the root of this layout is the card itself.
                    Object[] boundViews = ViewDataBinding.Q(view, 4, null, CheckableItemBinding.viewsWithIds);
                    CardView view1 = (CardView) boundViews[0];
                    AppCompatCheckBox box = (AppCompatCheckBox) boundViews[2];
                    ConstraintLayout layout = (ConstraintLayout) boundViews[1];
                    TextView view2 = (TextView) boundViews[3];
                    CheckableItemBinding binding = new CheckableItemBinding(null, view, view1, box, view2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_question_checkbox is invalid. Received: "));
            }

            case 520: {
                if ("layout/item_question_radio_0".equals(tag)) {
                    // The count 4 covers indexes 0 to 3. Index 0 is cast separately further down
                    // rather than passed to the constructor.
                    Object[] boundViews = ViewDataBinding.Q(view, 4, null, RadioOptionBinding2.viewsWithIds);
                    LinearLayout layout = (LinearLayout) boundViews[1];
                    RadioButton button = (RadioButton) boundViews[2];
                    TextView view1 = (TextView) boundViews[3];
                    RadioOptionBinding2 binding = new RadioOptionBinding2(null, view, layout, button, view1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_question_radio is invalid. Received: "));
            }

            case 521: {
                if ("layout/item_quick_tools_0".equals(tag)) {
                    // The count 26 covers indexes 0 to 25, one slot per view read below. Only the
                    // views handed to the constructor end up in the binding.
                    Object[] boundViews = ViewDataBinding.Q(view, 26, null, QuickToolsBinding.viewsWithIds);
                    CardView view1 = (CardView) boundViews[2];
                    CardView view2 = (CardView) boundViews[15];
                    CardView view3 = (CardView) boundViews[19];
                    CardView view4 = (CardView) boundViews[23];
                    CardView view5 = (CardView) boundViews[11];
                    AppCompatImageView view6 = (AppCompatImageView) boundViews[3];
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    LinearLayout layout1 = (LinearLayout) boundViews[10];
                    LinearLayout layout2 = (LinearLayout) boundViews[14];
                    LinearLayout layout3 = (LinearLayout) boundViews[18];
                    LinearLayout layout4 = (LinearLayout) boundViews[22];
                    LoaderImageView view7 = (LoaderImageView) boundViews[12];
                    LoaderImageView view8 = (LoaderImageView) boundViews[16];
                    LoaderImageView view9 = (LoaderImageView) boundViews[20];
                    LoaderImageView view10 = (LoaderImageView) boundViews[24];
                    LoaderTextView view11 = (LoaderTextView) boundViews[13];
                    LoaderTextView view12 = (LoaderTextView) boundViews[17];
                    LoaderTextView view13 = (LoaderTextView) boundViews[21];
                    LoaderTextView view14 = (LoaderTextView) boundViews[25];
                    AppCompatTextView view15 = (AppCompatTextView) boundViews[4];
                    LoaderTextView view16 = (LoaderTextView) boundViews[9];
                    RelativeLayout layout5 = (RelativeLayout) boundViews[1];
                    LinearLayout layout6 = (LinearLayout) boundViews[8];
                    TextView view17 = (TextView) boundViews[7];
                    TextView view18 = (TextView) boundViews[5];
                    TextView view19 = (TextView) boundViews[6];
                    // The constructor receives the root layout from index 0 as its fourth
                    // argument, after the leading null, the root view and the image at index 3.
                    QuickToolsBinding binding = new QuickToolsBinding(null, view, view6, layout, view15, layout6, view17, view18, view19);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_quick_tools is invalid. Received: "));
            }

            case 522: {
                if ("layout/item_rating_feedback_0".equals(tag)) {
                    // The count 3 covers indexes 0 to 2: the root, one image and one text view.
                    Object[] boundViews = ViewDataBinding.Q(view, 3, null, TickValueBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
                    TextView view2 = (TextView) boundViews[2];
                    // The text view at index 2 is passed before the image at index 1, matching the
                    // constructor's parameter order.
                    TickValueBinding binding = new TickValueBinding(view, view2, view1, layout, null);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_rating_feedback is invalid. Received: "));
            }

            case 523: {
                if ("layout/item_recent_product_list_name_0".equals(tag)) {
                    // The count 2 covers only the root at index 0 and the text view at index 1.
                    Object[] boundViews = ViewDataBinding.Q(view, 2, null, ProductNameBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    TextView view1 = (TextView) boundViews[1];
                    ProductNameBinding binding = new ProductNameBinding(view, view1, layout, null);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_recent_product_list_name is invalid. Received: "));
            }

            case 524: {
                if ("layout/item_recent_search_0".equals(tag)) {
                    // The count 9 covers indexes 0 to 8. Indexes 0 and 1 are both
                    // ConstraintLayouts; index 0 is the root that gets passed on.
                    Object[] boundViews = ViewDataBinding.Q(view, 9, null, RecentItemBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[1];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[0];
                    ImageView view1 = (ImageView) boundViews[8];
                    ImageView view2 = (ImageView) boundViews[4];
                    ImageView view3 = (ImageView) boundViews[2];
                    TextView view4 = (TextView) boundViews[5];
                    TextView view5 = (TextView) boundViews[6];
                    TextView view6 = (TextView) boundViews[7];
                    View view7 = (View) boundViews[3];
                    // The root passed third is index 0 (layout1), not the ConstraintLayout at
                    // index 1.
                    RecentItemBinding binding = new RecentItemBinding(null, view, layout1, view1, view2, view3, view4, view5, view6, view7);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_recent_search is invalid. Received: "));
            }

            case 525: {
                if ("layout/item_reels_new_0".equals(tag)) {
                    // The count 58 covers indexes 0 to 57, the largest array in this method. Index
                    // 0 is the root, cast further down only to clear its tag.
                    Object[] boundViews = ViewDataBinding.Q(view, 58, null, ReelItemBinding.viewsWithIds);
                    LinearLayout layout = (LinearLayout) boundViews[53];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[54];
                    ConstraintLayout layout2 = (ConstraintLayout) boundViews[56];
                    ConstraintLayout layout3 = (ConstraintLayout) boundViews[18];
                    ConstraintLayout layout4 = (ConstraintLayout) boundViews[17];
                    LinearLayout layout5 = (LinearLayout) boundViews[19];
                    AppCompatImageView view1 = (AppCompatImageView) boundViews[11];
                    AppCompatTextView view2 = (AppCompatTextView) boundViews[12];
                    CustomRatingBar bar = (CustomRatingBar) boundViews[46];
                    LinearLayout layout6 = (LinearLayout) boundViews[21];
                    AppCompatImageView view3 = (AppCompatImageView) boundViews[3];
                    AppCompatImageView view4 = (AppCompatImageView) boundViews[40];
                    AppCompatImageView view5 = (AppCompatImageView) boundViews[37];
                    ShapeableImageView view6 = (ShapeableImageView) boundViews[23];
                    AppCompatImageView view7 = (AppCompatImageView) boundViews[8];
                    AppCompatTextView view8 = (AppCompatTextView) boundViews[9];
                    LikeViewSaveCountView view9 = (LikeViewSaveCountView) boundViews[35];
                    LinearLayout layout7 = (LinearLayout) boundViews[29];
                    LinearLayout layout8 = (LinearLayout) boundViews[10];
                    LinearLayout layout9 = (LinearLayout) boundViews[36];
                    LinearLayout layout10 = (LinearLayout) boundViews[44];
                    LinearLayout layout11 = (LinearLayout) boundViews[7];
                    LinearLayout layout12 = (LinearLayout) boundViews[34];
                    LinearLayout layout13 = (LinearLayout) boundViews[22];
                    LinearLayout layout14 = (LinearLayout) boundViews[26];
                    LinearLayout layout15 = (LinearLayout) boundViews[30];
                    LinearLayout layout16 = (LinearLayout) boundViews[32];
                    LinearLayout layout17 = (LinearLayout) boundViews[13];
                    AppCompatImageView view10 = (AppCompatImageView) boundViews[1];
                    PlayerView view11 = (PlayerView) boundViews[2];
                    AppCompatImageView view12 = (AppCompatImageView) boundViews[52];
                    ConstraintLayout layout18 = (ConstraintLayout) boundViews[20];
                    ProgressBar bar1 = (ProgressBar) boundViews[4];
                    TextView view13 = (TextView) boundViews[16];
                    TextView view14 = (TextView) boundViews[43];
                    ConstraintLayout layout19 = (ConstraintLayout) boundViews[41];
                    CardView view15 = (CardView) boundViews[51];
                    TextView view16 = (TextView) boundViews[42];
                    AppCompatImageView view17 = (AppCompatImageView) boundViews[14];
                    AppCompatTextView view18 = (AppCompatTextView) boundViews[15];
                    AppCompatImageView view19 = (AppCompatImageView) boundViews[55];
                    AppCompatImageView view20 = (AppCompatImageView) boundViews[57];
                    TextView view21 = (TextView) boundViews[38];
                    TextView view22 = (TextView) boundViews[39];
                    TextView view23 = (TextView) boundViews[45];
                    TextView view24 = (TextView) boundViews[31];
                    TextView view25 = (TextView) boundViews[27];
                    TextView view26 = (TextView) boundViews[28];
                    TextView view27 = (TextView) boundViews[33];
                    TextView view28 = (TextView) boundViews[24];
                    CircleImageView view29 = (CircleImageView) boundViews[48];
                    TextView view30 = (TextView) boundViews[49];
                    RelativeLayout layout20 = (RelativeLayout) boundViews[47];
                    TextView view31 = (TextView) boundViews[50];
                    AppCompatImageView view32 = (AppCompatImageView) boundViews[5];
                    ConstraintLayout layout21 = (ConstraintLayout) boundViews[25];
                    AppCompatTextView view33 = (AppCompatTextView) boundViews[6];
                    // Argument order is the constructor's and is not sorted by array index. For
                    // example, index 53 comes first after the root view, then 54, 56 and 18.
                    ReelItemBinding binding = new ReelItemBinding(null, view, layout, layout1, layout2, layout3, view1, view2, bar, layout6, view3,
                            view6, view7, view8, layout7, layout14, view10, view11, view12, layout18, bar1, view13,
                            view14, layout19, view16, view17, view19, view20, view22, view23, view24, view25, view26,
                            view27, view28, view29, view30, view31, view33);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_reels_new is invalid. Received: "));
            }

            case 526: {
                if ("layout/item_refund_detail_status_0".equals(tag)) {
                    // The count 6 covers indexes 0 to 5. Index 1 is a plain View, so any view type
                    // is accepted at that position.
                    Object[] boundViews = ViewDataBinding.Q(view, 6, null, TimelineDetailBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    AppCompatImageView view1 = (AppCompatImageView) boundViews[2];
                    TextView view2 = (TextView) boundViews[4];
                    TextView view3 = (TextView) boundViews[5];
                    TextView view4 = (TextView) boundViews[3];
                    View view5 = (View) boundViews[1];
                    TimelineDetailBinding binding = new TimelineDetailBinding(null, view, layout, view1, view2, view3, view4, view5);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_refund_detail_status is invalid. Received: "));
            }

            case 527: {
                if ("layout/item_refund_section_inner_0".equals(tag)) {
                    // The count 7 covers indexes 0 to 6. Index 0 is the root ConstraintLayout.
                    Object[] boundViews = ViewDataBinding.Q(view, 7, null, ItemStatusBindingImpl.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    CardView view1 = (CardView) boundViews[5];
                    ImageView view2 = (ImageView) boundViews[1];
                    ImageView view3 = (ImageView) boundViews[4];
                    View view4 = (View) boundViews[3];
                    TextView view5 = (TextView) boundViews[2];
                    TextView view6 = (TextView) boundViews[6];
                    ItemStatusBindingImpl binding = new ItemStatusBindingImpl(null, view, layout, view1, view2, view4, view5, view6);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_refund_section_inner is invalid. Received: "));
            }

            case 528: {
                if ("layout/item_refund_section_outer_0".equals(tag)) {
                    // The count 3 covers indexes 0 to 2. Only the RecyclerView at index 2 is
                    // handed to the constructor.
                    Object[] boundViews = ViewDataBinding.Q(view, 3, null, CardListItemBinding3.viewsWithIds);
                    CardView view1 = (CardView) boundViews[1];
                    RecyclerView view2 = (RecyclerView) boundViews[2];
                    CardListItemBinding3 binding = new CardListItemBinding3(null, view, view2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_refund_section_outer is invalid. Received: "));
            }

            case 529: {
                if ("layout/item_request_a_callback_view_0".equals(tag)) {
                    // The count 4 covers indexes 0 to 3. Index 3 must be a Button or a subclass of
                    // it.
                    Object[] boundViews = ViewDataBinding.Q(view, 4, null, CallbackBinding.viewsWithIds);
                    TextView view1 = (TextView) boundViews[2];
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    AppCompatTextView view2 = (AppCompatTextView) boundViews[1];
                    Button button = (Button) boundViews[3];
                    CallbackBinding binding = new CallbackBinding(null, view, view1, layout, view2, button);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_request_a_callback_view is invalid. Received: "));
            }

            case 530: {
                if ("layout/item_search_article_0".equals(tag)) {
                    // The count 15 covers indexes 0 to 14. Index 2 must be a CircleImageView,
                    // which is stricter than an ImageView.
                    Object[] boundViews = ViewDataBinding.Q(view, 15, null, ArticleExpertBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    CardView view1 = (CardView) boundViews[7];
                    CardView view2 = (CardView) boundViews[10];
                    CircleImageView view3 = (CircleImageView) boundViews[2];
                    AppCompatImageView view4 = (AppCompatImageView) boundViews[9];
                    AppCompatImageView view5 = (AppCompatImageView) boundViews[13];
                    AppCompatImageView view6 = (AppCompatImageView) boundViews[12];
                    LinearLayout layout1 = (LinearLayout) boundViews[1];
                    RelativeLayout layout2 = (RelativeLayout) boundViews[8];
                    RelativeLayout layout3 = (RelativeLayout) boundViews[6];
                    RelativeLayout layout4 = (RelativeLayout) boundViews[11];
                    TextView view7 = (TextView) boundViews[5];
                    TextView view8 = (TextView) boundViews[4];
                    TextView view9 = (TextView) boundViews[3];
                    View view10 = (View) boundViews[14];
                    // The constructor call wraps onto a second line. Its argument order follows
                    // the signature, not the array.
                    ArticleExpertBinding binding = new ArticleExpertBinding(null, view, layout, view1, view2, view3, view4, view5, view6, layout1, view7, view8,
                            view9, view10);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_search_article is invalid. Received: "));
            }

            case 531: {
                if ("layout/item_search_history_0".equals(tag)) {
                    // The count 2 covers the root LinearLayout at index 0 and the text view at
                    // index 1.
                    Object[] boundViews = ViewDataBinding.Q(view, 2, null, HistoryQueryItemBinding.viewsWithIds);
                    LinearLayout layout = (LinearLayout) boundViews[0];
                    TextView view1 = (TextView) boundViews[1];
                    HistoryQueryItemBinding binding = new HistoryQueryItemBinding(null, view, layout, view1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_search_history is invalid. Received: "));
            }

            case 532: {
                if ("layout/item_search_live_session_0".equals(tag)) {
                    // The count 11 covers indexes 0 to 10. Index 0 is the root ConstraintLayout.
                    Object[] boundViews = ViewDataBinding.Q(view, 11, null, ExpertInfoItemBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    CardView view1 = (CardView) boundViews[6];
                    CircleImageView view2 = (CircleImageView) boundViews[2];
                    AppCompatImageView view3 = (AppCompatImageView) boundViews[8];
                    AppCompatImageView view4 = (AppCompatImageView) boundViews[9];
                    LinearLayout layout1 = (LinearLayout) boundViews[1];
                    RelativeLayout layout2 = (RelativeLayout) boundViews[7];
                    TextView view5 = (TextView) boundViews[3];
                    TextView view6 = (TextView) boundViews[4];
                    TextView view7 = (TextView) boundViews[5];
                    View view8 = (View) boundViews[10];
                    ExpertInfoItemBinding binding = new ExpertInfoItemBinding(null, view, layout, view2, view3, layout1, view5, view6, view7, view8);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_search_live_session is invalid. Received: "));
            }

            case 533: {
                if ("layout/item_search_multiple_0".equals(tag)) {
                    // The count 5 covers indexes 0 to 4. Index 1 is a ConstraintLayout, but the
                    // root at index 0 is a LinearLayout.
                    Object[] boundViews = ViewDataBinding.Q(view, 5, null, SearchHeadingBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[1];
                    RecyclerView view1 = (RecyclerView) boundViews[4];
                    TextView view2 = (TextView) boundViews[3];
                    TextView view3 = (TextView) boundViews[2];
                    // The text view at index 3 is passed before the one at index 2, and null comes
                    // last, matching the constructor's parameter order.
                    SearchHeadingBinding binding = new SearchHeadingBinding(view, view2, view3, layout, view1, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_search_multiple is invalid. Received: "));
            }

            case 534: {
                if ("layout/item_search_people_0".equals(tag)) {
                    // The count 12 covers indexes 0 to 11. Indexes 3, 4 and 5 must all be
                    // CircleImageViews.
                    Object[] boundViews = ViewDataBinding.Q(view, 12, null, ExpertUserItemBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    AppCompatImageView view1 = (AppCompatImageView) boundViews[6];
                    CircleImageView view2 = (CircleImageView) boundViews[3];
                    CircleImageView view3 = (CircleImageView) boundViews[5];
                    CircleImageView view4 = (CircleImageView) boundViews[4];
                    RelativeLayout layout1 = (RelativeLayout) boundViews[2];
                    RelativeLayout layout2 = (RelativeLayout) boundViews[1];
                    TextView view5 = (TextView) boundViews[9];
                    TextView view6 = (TextView) boundViews[7];
                    TextView view7 = (TextView) boundViews[10];
                    View view8 = (View) boundViews[8];
                    View view9 = (View) boundViews[11];
                    ExpertUserItemBinding binding = new ExpertUserItemBinding(null, view, layout, view2, view3, layout1, view5, view6, view7, view8, view9);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_search_people is invalid. Received: "));
            }

            case 535: {
                if ("layout/item_search_prod_count_0".equals(tag)) {
                    // The count 9 covers indexes 0 to 8. Index 4 is a second ConstraintLayout,
                    // separate from the root at index 0.
                    Object[] boundViews = ViewDataBinding.Q(view, 9, null, EmptySearchBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[4];
                    ImageView view1 = (ImageView) boundViews[6];
                    LinearLayout layout1 = (LinearLayout) boundViews[1];
                    TextView view2 = (TextView) boundViews[2];
                    TextView view3 = (TextView) boundViews[7];
                    TextView view4 = (TextView) boundViews[3];
                    View view5 = (View) boundViews[5];
                    View view6 = (View) boundViews[8];
                    EmptySearchBinding binding = new EmptySearchBinding(null, view, layout, layout1, view2, view3, view4, view5, view6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_search_prod_count is invalid. Received: "));
            }

            case 536: {
                if ("layout/item_search_question_0".equals(tag)) {
                    // The count 5 covers indexes 0 to 4. The View at index 4 is passed second,
                    // ahead of the text views.
                    Object[] boundViews = ViewDataBinding.Q(view, 5, null, ArrowTitleBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    AppCompatImageView view1 = (AppCompatImageView) boundViews[2];
                    TextView view2 = (TextView) boundViews[3];
                    TextView view3 = (TextView) boundViews[1];
                    View view4 = (View) boundViews[4];
                    ArrowTitleBinding binding = new ArrowTitleBinding(view, view4, view2, view3, layout, null);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_search_question is invalid. Received: "));
            }

            case 537: {
                if ("layout/item_select_bundle_view_0".equals(tag)) {
                    // The count 5 covers indexes 0 to 4. Index 0 is the root, cast further down
                    // only to clear its tag.
                    Object[] boundViews = ViewDataBinding.Q(view, 5, null, BundlePlanSelectBinding.viewsWithIds);
                    RecyclerView view1 = (RecyclerView) boundViews[4];
                    LinearLayout layout = (LinearLayout) boundViews[1];
                    AppCompatTextView view2 = (AppCompatTextView) boundViews[3];
                    AppCompatTextView view3 = (AppCompatTextView) boundViews[2];
                    BundlePlanSelectBinding binding = new BundlePlanSelectBinding(null, view, view1, view2, view3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_select_bundle_view is invalid. Received: "));
            }

            case 538: {
                if ("layout/item_select_diaper_size_inner_0".equals(tag)) {
                    // The count 2 covers the root at index 0 and the image at index 1.
                    Object[] boundViews = ViewDataBinding.Q(view, 2, null, IconBinding.viewsWithIds);
                    ShapeableImageView view1 = (ShapeableImageView) boundViews[1];
                    IconBinding binding = new IconBinding(null, view, view1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_select_diaper_size_inner is invalid. Received: "));
            }

            case 539: {
                if ("layout/item_select_issue_0".equals(tag)) {
                    // The count 27 covers indexes 0 to 26. Index 0 is the root, cast further down
                    // only to clear its tag.
                    Object[] boundViews = ViewDataBinding.Q(view, 27, null, OrderItemBinding2.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[11];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[17];
                    ConstraintLayout layout2 = (ConstraintLayout) boundViews[2];
                    ConstraintLayout layout3 = (ConstraintLayout) boundViews[3];
                    ConstraintLayout layout4 = (ConstraintLayout) boundViews[24];
                    CardView view1 = (CardView) boundViews[1];
                    ImageView view2 = (ImageView) boundViews[26];
                    ImageView view3 = (ImageView) boundViews[8];
                    ShapeableImageView view4 = (ShapeableImageView) boundViews[12];
                    RecyclerView view5 = (RecyclerView) boundViews[18];
                    TextView view6 = (TextView) boundViews[10];
                    TextView view7 = (TextView) boundViews[15];
                    TextView view8 = (TextView) boundViews[14];
                    TextView view9 = (TextView) boundViews[4];
                    TextView view10 = (TextView) boundViews[7];
                    TextView view11 = (TextView) boundViews[5];
                    TextView view12 = (TextView) boundViews[13];
                    TextView view13 = (TextView) boundViews[22];
                    TextView view14 = (TextView) boundViews[20];
                    TextView view15 = (TextView) boundViews[21];
                    TextView view16 = (TextView) boundViews[6];
                    TextView view17 = (TextView) boundViews[25];
                    View view18 = (View) boundViews[9];
                    View view19 = (View) boundViews[16];
                    View view20 = (View) boundViews[19];
                    View view21 = (View) boundViews[23];
                    // The constructor takes a subset of the views read above, in its own parameter
                    // order.
                    OrderItemBinding2 binding = new OrderItemBinding2(null, view, layout1, layout2, layout4, view2, view4, view5, view6, view7, view8,
                            view9, view10, view11, view12, view17, view18, view19, view20, view21);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_select_issue is invalid. Received: "));
            }

            case 540: {
                if ("layout/item_select_package_view_0".equals(tag)) {
                    // The count 5 covers indexes 0 to 4. The two text views here are read as
                    // indexes 2 then 3, in the order the constructor expects.
                    Object[] boundViews = ViewDataBinding.Q(view, 5, null, ClinicPlanBinding2.viewsWithIds);
                    RecyclerView view1 = (RecyclerView) boundViews[4];
                    LinearLayout layout = (LinearLayout) boundViews[1];
                    AppCompatTextView view2 = (AppCompatTextView) boundViews[2];
                    AppCompatTextView view3 = (AppCompatTextView) boundViews[3];
                    ClinicPlanBinding2 binding = new ClinicPlanBinding2(null, view, view1, view2, view3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_select_package_view is invalid. Received: "));
            }

            case 541: {
                if ("layout/item_select_regime_view_0".equals(tag)) {
                    // The count 15 covers indexes 0 to 14. The root ConstraintLayout is at index 0
                    // and is passed as layout2.
                    Object[] boundViews = ViewDataBinding.Q(view, 15, null, BundleItemBinding.viewsWithIds);
                    ShapeableImageView view1 = (ShapeableImageView) boundViews[5];
                    LinearLayout layout = (LinearLayout) boundViews[7];
                    AppCompatTextView view2 = (AppCompatTextView) boundViews[6];
                    AppCompatTextView view3 = (AppCompatTextView) boundViews[14];
                    AppCompatImageView view4 = (AppCompatImageView) boundViews[8];
                    CardView view5 = (CardView) boundViews[13];
                    View view6 = (View) boundViews[9];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[4];
                    ConstraintLayout layout2 = (ConstraintLayout) boundViews[0];
                    ConstraintLayout layout3 = (ConstraintLayout) boundViews[2];
                    CardView view7 = (CardView) boundViews[1];
                    AppCompatTextView view8 = (AppCompatTextView) boundViews[10];
                    AppCompatTextView view9 = (AppCompatTextView) boundViews[3];
                    AppCompatTextView view10 = (AppCompatTextView) boundViews[11];
                    AppCompatTextView view11 = (AppCompatTextView) boundViews[12];
                    BundleItemBinding binding = new BundleItemBinding(null, view, view1, layout, view2, view3, view4, view5, view6, layout2, layout3,
                            view7, view8, view10, view11);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_select_regime_view is invalid. Received: "));
            }

            case 542: {
                if ("layout/item_select_size_inner_new_0".equals(tag)) {
                    // The count 11 covers indexes 0 to 10. Here the root at index 0 is a
                    // RelativeLayout.
                    Object[] boundViews = ViewDataBinding.Q(view, 11, null, BannerCardBinding.viewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) boundViews[9];
                    RelativeLayout layout = (RelativeLayout) boundViews[8];
                    TextView view2 = (TextView) boundViews[10];
                    RelativeLayout layout1 = (RelativeLayout) boundViews[0];
                    AppCompatTextView view3 = (AppCompatTextView) boundViews[6];
                    View view4 = (View) boundViews[3];
                    LinearLayout layout2 = (LinearLayout) boundViews[7];
                    RelativeLayout layout3 = (RelativeLayout) boundViews[1];
                    RelativeLayout layout4 = (RelativeLayout) boundViews[2];
                    LinearLayout layout5 = (LinearLayout) boundViews[4];
                    AppCompatTextView view5 = (AppCompatTextView) boundViews[5];
                    // This constructor takes the root view first and null last. The View at index
                    // 3 comes right after the root view.
                    BannerCardBinding binding = new BannerCardBinding(view, view4, layout2, layout1, layout4, view2, view1, view3, view5, null);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_select_size_inner_new is invalid. Received: "));
            }

            case 543: {
                if ("layout/item_select_size_outer_new_0".equals(tag)) {
                    // The count 6 covers indexes 0 to 5. The root at index 0 is a CardView.
                    Object[] boundViews = ViewDataBinding.Q(view, 6, null, SizeChartBinding3.viewsWithIds);
                    CardView view1 = (CardView) boundViews[0];
                    LinearLayout layout = (LinearLayout) boundViews[3];
                    RecyclerView view2 = (RecyclerView) boundViews[5];
                    TextView view3 = (TextView) boundViews[2];
                    TextView view4 = (TextView) boundViews[4];
                    View view5 = (View) boundViews[1];
                    SizeChartBinding3 binding = new SizeChartBinding3(null, view, view1, layout, view2, view3, view5);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_select_size_outer_new is invalid. Received: "));
            }

            case 544: {
                if ("layout/item_shop_available_offer_0".equals(tag)) {
                    // The count 5 covers indexes 0 to 4. Indexes 0 and 1 are both
                    // ConstraintLayouts; only index 0 is passed on.
                    Object[] boundViews = ViewDataBinding.Q(view, 5, null, ComboProductItemBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    ImageView view1 = (ImageView) boundViews[2];
                    ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                    TextView view2 = (TextView) boundViews[4];
                    TextView view3 = (TextView) boundViews[3];
                    ComboProductItemBinding binding = new ComboProductItemBinding(null, view, layout, view1, view2, view3);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_shop_available_offer is invalid. Received: "));
            }

            case 545: {
                if ("layout/item_show_price_size_0".equals(tag)) {
                    // The count 7 covers indexes 0 to 6. The root at index 0 is a RelativeLayout.
                    Object[] boundViews = ViewDataBinding.Q(view, 7, null, NestedBannerBinding.viewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) boundViews[5];
                    RelativeLayout layout = (RelativeLayout) boundViews[4];
                    TextView view2 = (TextView) boundViews[6];
                    LinearLayout layout1 = (LinearLayout) boundViews[3];
                    RelativeLayout layout2 = (RelativeLayout) boundViews[1];
                    TextView view3 = (TextView) boundViews[2];
                    NestedBannerBinding binding = new NestedBannerBinding(null, view, view1, view2, layout1, layout2, view3);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_show_price_size is invalid. Received: "));
            }

            case 546: {
                if ("layout/item_smart_categ_grid_new_0".equals(tag)) {
                    // The count 5 covers indexes 0 to 4. Index 0 is the root ConstraintLayout
                    // passed to the constructor.
                    Object[] boundViews = ViewDataBinding.Q(view, 5, null, SmartFilterItemBinding.viewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    LinearLayout layout1 = (LinearLayout) boundViews[1];
                    AppCompatImageView view1 = (AppCompatImageView) boundViews[2];
                    TextView view2 = (TextView) boundViews[4];
                    View view3 = (View) boundViews[3];
                    SmartFilterItemBinding binding = new SmartFilterItemBinding(null, view, layout, view1, view2, view3);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_smart_categ_grid_new is invalid. Received: "));
            }

            case 547: {
                if ("layout/item_smart_categ_new_grid_view_0".equals(tag)) {
                    // The count 2 covers the root at index 0 and the RecyclerView at index 1.
                    Object[] boundViews = ViewDataBinding.Q(view, 2, null, ItemListBinding3.viewsWithIds);
                    RecyclerView view1 = (RecyclerView) boundViews[1];
                    ItemListBinding3 binding = new ItemListBinding3(null, view, view1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_smart_categ_new_grid_view is invalid. Received: "));
            }

            case 548: {
                if ("layout/item_smart_category_filter_0".equals(tag)) {
                    // The count 5 covers indexes 0 to 4. Index 2 must be a LottieAnimationView.
                    Object[] boundViews = ViewDataBinding.Q(view, 5, null, SmartFilterBinding.viewsWithIds);
                    LottieAnimationView view1 = (LottieAnimationView) boundViews[2];
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    AppCompatImageView view2 = (AppCompatImageView) boundViews[1];
                    TextView view3 = (TextView) boundViews[3];
                    View view4 = (View) boundViews[4];
                    SmartFilterBinding binding = new SmartFilterBinding(null, view, view1, layout, view2, view3, view4);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_smart_category_filter is invalid. Received: "));
            }

            case 549: {
                if ("layout/item_space_layout_0".equals(tag)) {
                    // The count 3 covers indexes 0 to 2. The root ConstraintLayout at index 0 is
                    // passed between the image and the text view.
                    Object[] boundViews = ViewDataBinding.Q(view, 3, null, ArrowNameBinding.viewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
                    ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                    AppCompatTextView view2 = (AppCompatTextView) boundViews[2];
                    ArrowNameBinding binding = new ArrowNameBinding(null, view, view1, layout, view2);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_space_layout is invalid. Received: "));
            }

            case 550: {
                if ("layout/item_spin_win_offers_0".equals(tag)) {
                    // The count 4 covers indexes 0 to 3. Each cast below still throws if the
                    // layout's view type at that index differs.
                    Object[] boundViews = ViewDataBinding.Q(view, 4, null, OfferItemBinding.viewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
                    TextView view2 = (TextView) boundViews[3];
                    TextView view3 = (TextView) boundViews[2];
                    // This constructor takes the root view, the int 0 and null.
                    OfferItemBinding binding = new OfferItemBinding(view, 0, null);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) boundViews[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(PreferenceHelper.buildTagMessage(tag, "The tag for item_spin_win_offers is invalid. Received: "));
            }
        }
        // Reached only for ids outside 501 to 550. Every handled id either returns a binding or
        // throws, so a null here always means the id was not handled.
        return null;
    }

}
