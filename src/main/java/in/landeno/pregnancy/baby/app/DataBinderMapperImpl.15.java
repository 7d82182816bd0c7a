package in.landeno.pregnancy.baby.app;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;
import in.landeno.pregnancy.baby.app.ui.customviews.AdMobAdsView;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

import p4.a_2;
import p4.f_2;
import app.databinding.ProductOrderItemBinding;
import app.databinding.FestivalTimerBinding;
import app.databinding.ItemDiscussionHeaderBinding;
import app.databinding.ArticleCardBinding;
import app.databinding.PollOptionEditBindingImpl;
import app.databinding.WinnerListBindingImpl;
import app.databinding.CommentItemBinding;
import app.databinding.PackagesBinding;
import app.databinding.FilterBinding;
import app.databinding.ExpandableBinding;
import app.databinding.DoctorCardBinding;
import app.databinding.FilterShimmerBinding;
import app.databinding.ItemCartBindingImpl;
import app.databinding.SurveyFormBinding;
import app.databinding.ItemDurationBinding;
import app.databinding.CategoryCardBinding3;
import app.databinding.ExpertPlanCardBinding;
import app.databinding.CategoryCardBinding4;
import app.databinding.TipBannerBinding;
import app.databinding.OtpAddressBinding;
import app.databinding.ToolCardBinding;
import app.databinding.EstimatedDateBinding;
import app.databinding.ToolCardBinding2;
import app.databinding.AdMobBannerBinding;
import app.databinding.ItemDealPriceViewBinding;
import app.databinding.PeriodHomeBinding;
import app.databinding.MoreInfoBinding;
import app.databinding.ProductPagerBinding;
import app.databinding.DiaperCountBinding2;
import app.databinding.DiscussionSectionBinding;
import app.databinding.ExpandableFaqItemBinding;
import app.databinding.CategoryBannerBinding2;
import app.databinding.HeadingListBinding;
import app.databinding.BottleFeedingBinding;
import app.databinding.ShimmerSectionBinding;
import app.databinding.QuestionItemBinding;
import app.databinding.CountdownTimerItemBinding;
import app.databinding.FeedWebViewBinding;
import app.databinding.PrizeCardBinding;
import app.databinding.DiscussionSectionBinding2;
import app.databinding.DiaperTimerBinding;
import app.databinding.FeatureItemBinding;
import app.databinding.WinnersBinding;
import app.databinding.ProductVideoCardBinding;
import app.databinding.FeatureTileBinding;
import app.databinding.PeriodQuestionBinding;
import app.databinding.VideoPlayerBinding10;
import app.databinding.VideoPlayerBinding11;
import bindings.MultiVideoPlayerBinding;
import app.databinding.StoreSimilarBinding;
import app.databinding.FollowTagBinding;
import app.databinding.ExpertItemBinding;
import app.databinding.CategoryClaimBinding;

/**
 * Maps layout ids 301 to 350 to binding classes. Each case accepts only the tag strings it names
 * and throws IllegalArgumentException on any other tag, null included. Where a layout has a second
 * resource folder, "layout-hi", the tag also picks which binding class is built.
 */
public class DataBinderMapperImpl extends a_2 {

    /**
     * These constants run 301 to 350 with no gaps or repeats. Java rejects duplicate case labels,
     * so each value must stay distinct. If a value changes here but not in the id the caller
     * passes, that layout reaches the null return.
     */
    private static final int LAYOUT_ITEMCOMMUNITYSIMILARPRODUCTS = 301;

    private static final int LAYOUT_ITEMCOMPLETEREFUNDINNER = 302;

    private static final int LAYOUT_ITEMCREATEPOLLANSWERS = 303;

    private static final int LAYOUT_ITEMCYCLEDATEVIEW = 304;

    private static final int LAYOUT_ITEMD15SURVEYLIST = 305;

    private static final int LAYOUT_ITEMDAILYTIPBANNER = 306;

    private static final int LAYOUT_ITEMDEALPRICEVIEW = 307;

    private static final int LAYOUT_ITEMDIAPERCOUNT = 308;

    private static final int LAYOUT_ITEMDIAPERSELECTSIZEOUTER = 309;

    private static final int LAYOUT_ITEMDIAPERTIMER = 310;

    private static final int LAYOUT_ITEMDIAPERTIMERV2 = 311;

    private static final int LAYOUT_ITEMDIDYOUGETPERIODS = 312;

    private static final int LAYOUT_ITEMDIGESTTOPIC = 313;

    private static final int LAYOUT_ITEMDISCUSSIONHEADER = 314;

    private static final int LAYOUT_ITEMDISCUSSIONQUESTION = 315;

    private static final int LAYOUT_ITEMDOCTORPROFILEVIEW = 316;

    private static final int LAYOUT_ITEMDURATION = 317;

    private static final int LAYOUT_ITEMENTEROTPVIEW = 318;

    private static final int LAYOUT_ITEMESTIMATEDLOG = 319;

    private static final int LAYOUT_ITEMESTIMATEDPERIODDATA = 320;

    private static final int LAYOUT_ITEMEVENTDISCUSSIONOUTER = 321;

    private static final int LAYOUT_ITEMEVENTPASTWINNERSOUTER = 322;

    private static final int LAYOUT_ITEMEVENTUSERCLAIMCARDVIEW = 323;

    private static final int LAYOUT_ITEMEVENTWINNERSLISTING = 324;

    private static final int LAYOUT_ITEMEXOFULLSCREEN = 325;

    private static final int LAYOUT_ITEMEXPERTINCART = 326;

    private static final int LAYOUT_ITEMEXPERTNEXTARTICLE = 327;

    private static final int LAYOUT_ITEMEXPERTPROFILEPACKAGES = 328;

    private static final int LAYOUT_ITEMEXPERTVIEWNEW = 329;

    private static final int LAYOUT_ITEMEXPERTVIEWV3 = 330;

    private static final int LAYOUT_ITEMEXPLORETOOLCARD = 331;

    private static final int LAYOUT_ITEMFAQS = 332;

    private static final int LAYOUT_ITEMFEATUREDPOSTS = 333;

    private static final int LAYOUT_ITEMFEEDINGBOTTLEMANUALENTRY = 334;

    private static final int LAYOUT_ITEMFEEDINGHISTORY = 335;

    private static final int LAYOUT_ITEMFEEDINGPOSITION = 336;

    private static final int LAYOUT_ITEMFEEDINGTECHNIQUE = 337;

    private static final int LAYOUT_ITEMFESTUSERCLAIM = 338;

    private static final int LAYOUT_ITEMFESTWINNER = 339;

    private static final int LAYOUT_ITEMFESTWINNERV2 = 340;

    private static final int LAYOUT_ITEMFILTER = 341;

    private static final int LAYOUT_ITEMFILTERCATEGORY = 342;

    private static final int LAYOUT_ITEMGENERALADSSECTION = 343;

    private static final int LAYOUT_ITEMGENERALALLCATPRODUCTLIST = 344;

    private static final int LAYOUT_ITEMGENERALCATEGORYTUESDAYDALE = 345;

    private static final int LAYOUT_ITEMGENERALDISCUSSIONCHILDVIEW = 346;

    private static final int LAYOUT_ITEMGENERALDISCUSSIONPARENTVIEW = 347;

    private static final int LAYOUT_ITEMGENERALEXOPLAYERVIEW = 348;

    private static final int LAYOUT_ITEMGENERALEXOPLAYERMULTIPLE = 349;

    private static final int LAYOUT_ITEMGENERALFREEBIECLAIMINNER = 350;

    /**
     * Builds the binding for layout ids 301 to 350 once the view's layout tag matches;
     * other ids give null.
     */
    @androidx.annotation.Nullable
    public static f_2 createBinderForLayout(View view, @androidx.annotation.LayoutRes int layoutId, @androidx.annotation.Nullable Object tag) {
        // Only the fifty constants below match. Any other id, 0 included, skips every case and
        // reaches the null return without any tag check.
        switch(layoutId) {
            case  LAYOUT_ITEMCOMMUNITYSIMILARPRODUCTS: {
                // Tags take the form folder, "/", layout name, "_0". Calling equals on the literal
                // means a null tag fails the match and reaches the throw below instead of raising
                // NullPointerException.
                if ("layout/item_community_similar_products_0".equals(tag)) {
                    // A binding's class name need not echo its layout name;
                    // item_community_similar_products builds StoreSimilarBinding. The mapping is
                    // fixed only by this case.
                    return new StoreSimilarBinding(view);
                }
                // Concatenating a null tag gives the text "null", so the message shows whatever
                // tag was actually found.
                throw new IllegalArgumentException("The tag for item_community_similar_products is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMPLETEREFUNDINNER: {
                if ("layout/item_complete_refund_inner_0".equals(tag)) {
                    // item_complete_refund_inner maps to ProductOrderItemBinding, so the layout
                    // name and the class name differ here too.
                    return new ProductOrderItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_complete_refund_inner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCREATEPOLLANSWERS: {
                if ("layout/item_create_poll_answers_0".equals(tag)) {
                    return new PollOptionEditBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_create_poll_answers is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCYCLEDATEVIEW: {
                if ("layout/item_cycledate_view_0".equals(tag)) {
                    return new ExpandableBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cycledate_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMD15SURVEYLIST: {
                if ("layout/item_d15_survey_list_0".equals(tag)) {
                    return new SurveyFormBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_d15_survey_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDAILYTIPBANNER: {
                if ("layout/item_daily_tip_banner_0".equals(tag)) {
                    return new TipBannerBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_daily_tip_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDEALPRICEVIEW: {
                if ("layout/item_deal_price_view_0".equals(tag)) {
                    return new ItemDealPriceViewBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_deal_price_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDIAPERCOUNT: {
                if ("layout/item_diaper_count_0".equals(tag)) {
                    return new DiaperCountBinding2(view);
                }
                throw new IllegalArgumentException("The tag for item_diaper_count is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDIAPERSELECTSIZEOUTER: {
                if ("layout/item_diaper_select_size_outer_0".equals(tag)) {
                    return new HeadingListBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_diaper_select_size_outer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDIAPERTIMER: {
                if ("layout/item_diaper_timer_0".equals(tag)) {
                    return new CountdownTimerItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_diaper_timer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDIAPERTIMERV2: {
                if ("layout/item_diaper_timer_v2_0".equals(tag)) {
                    return new DiaperTimerBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_diaper_timer_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDIDYOUGETPERIODS: {
                if ("layout/item_did_you_get_periods_0".equals(tag)) {
                    return new PeriodQuestionBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_did_you_get_periods is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDIGESTTOPIC: {
                if ("layout/item_digest_topic_0".equals(tag)) {
                    return new FollowTagBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_digest_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDISCUSSIONHEADER: {
                if ("layout/item_discussion_header_0".equals(tag)) {
                    return new ItemDiscussionHeaderBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_discussion_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDISCUSSIONQUESTION: {
                if ("layout/item_discussion_question_0".equals(tag)) {
                    return new CommentItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_discussion_question is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDOCTORPROFILEVIEW: {
                if ("layout/item_doctor_profile_view_0".equals(tag)) {
                    return new DoctorCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_doctor_profile_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDURATION: {
                if ("layout/item_duration_0".equals(tag)) {
                    return new ItemDurationBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_duration is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMENTEROTPVIEW: {
                if ("layout/item_enter_otp_view_0".equals(tag)) {
                    return new OtpAddressBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_enter_otp_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMESTIMATEDLOG: {
                if ("layout/item_estimated_log_0".equals(tag)) {
                    return new EstimatedDateBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_estimated_log is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMESTIMATEDPERIODDATA: {
                if ("layout/item_estimated_period_data_0".equals(tag)) {
                    return new PeriodHomeBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_estimated_period_data is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEVENTDISCUSSIONOUTER: {
                if ("layout/item_event_discussion_outer_0".equals(tag)) {
                    return new DiscussionSectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_event_discussion_outer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEVENTPASTWINNERSOUTER: {
                if ("layout/item_event_past_winners_outer_0".equals(tag)) {
                    // The count passed is one more than the highest index read below: 8 here, for
                    // views[0] to views[7]. Every inline case keeps this pairing, e.g. 27 for
                    // item_expert_view_new, which reads up to views[26].
                    Object[] views = f_2.Q(view, 8, null, ShimmerSectionBinding.sViewsWithIds);
                    // Each cast must match the widget class at that index in the layout. A
                    // mismatch throws ClassCastException here, before any binding is built.
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) views[3];
                    CardView cardView6 = (CardView) views[6];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    CardView cardView2 = (CardView) views[2];
                    RecyclerView recyclerView4 = (RecyclerView) views[4];
                    ShimmerFrameLayout shimmerLayout5 = (ShimmerFrameLayout) views[5];
                    AppCompatImageView imageView1 = (AppCompatImageView) views[1];
                    TextView textView7 = (TextView) views[7];
                    // The first argument is always null and the second the root view. The rest
                    // follow the constructor's parameter order, not index order, so each argument
                    // must be checked against the constructor when either side changes.
                    ShimmerSectionBinding binding = new ShimmerSectionBinding(null, view, cardView6, constraintLayout0,
                            cardView2, recyclerView4, shimmerLayout5, imageView1, textView7);
                    // -1L has all 64 bits set, so every dirty flag starts out set. After this the
                    // root's tag is cleared, then U and O are called, in that order. Every inline
                    // case in this switch keeps the same sequence.
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_event_past_winners_outer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEVENTUSERCLAIMCARDVIEW: {
                if ("layout/item_event_user_claim_card_view_0".equals(tag)) {
                    // 10 indexes, views[0] to views[9]. A CircularImageView sits at index 3.
                    Object[] views = f_2.Q(view, 10, null, PrizeCardBinding.sViewsWithIds);
                    AppCompatImageView imageView5 = (AppCompatImageView) views[5];
                    AppCompatTextView textView7 = (AppCompatTextView) views[7];
                    CardView cardView8 = (CardView) views[8];
                    AppCompatTextView textView6 = (AppCompatTextView) views[6];
                    CircularImageView circularImageView3 = (CircularImageView) views[3];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    AppCompatImageView imageView4 = (AppCompatImageView) views[4];
                    AppCompatImageView imageView1 = (AppCompatImageView) views[1];
                    TextView textView9 = (TextView) views[9];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
                    PrizeCardBinding binding = new PrizeCardBinding(null, view, imageView5, cardView8, circularImageView3,
                            constraintLayout0, imageView4, imageView1, textView9, constraintLayout2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_event_user_claim_card_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEVENTWINNERSLISTING: {
                if ("layout/item_event_winners_listing_0".equals(tag)) {
                    // 8 indexes, views[0] to views[7], the same count as
                    // item_event_past_winners_outer but with a different class at index 4.
                    Object[] views = f_2.Q(view, 8, null, WinnersBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) views[3];
                    CardView cardView6 = (CardView) views[6];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    CardView cardView2 = (CardView) views[2];
                    RecyclerView recyclerView5 = (RecyclerView) views[5];
                    AppCompatImageView imageView1 = (AppCompatImageView) views[1];
                    TextView textView7 = (TextView) views[7];
                    TextView textView4 = (TextView) views[4];
                    WinnersBinding binding = new WinnersBinding(null, view, cardView6, constraintLayout0, cardView2,
                            recyclerView5, imageView1, textView7, textView4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_event_winners_listing is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXOFULLSCREEN: {
                if ("layout/item_exo_full_screen_0".equals(tag)) {
                    // Only two indexes here: 0 is the root and 1 the PlayerView passed to the
                    // constructor.
                    Object[] views = f_2.Q(view, 2, null, VideoPlayerBinding10.sViewsWithIds);
                    PlayerView playerView1 = (PlayerView) views[1];
                    VideoPlayerBinding10 binding = new VideoPlayerBinding10(null, view, playerView1);
                    // The constructor gets no root reference, so the root's tag is cleared through
                    // views[0]. That cast must stay LinearLayout, the root type of
                    // item_exo_full_screen.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_exo_full_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXPERTINCART: {
                if ("layout/item_expert_in_cart_0".equals(tag)) {
                    // 16 indexes, views[0] to views[15]. The CardView at index 0 is passed to the
                    // constructor as well.
                    Object[] views = f_2.Q(view, 16, null, ExpertItemBinding.sViewsWithIds);
                    AppCompatImageView imageView3 = (AppCompatImageView) views[3];
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) views[8];
                    CardView cardView0 = (CardView) views[0];
                    CardView cardView2 = (CardView) views[2];
                    CircularImageView circularImageView4 = (CircularImageView) views[4];
                    CircularImageView circularImageView5 = (CircularImageView) views[5];
                    LinearLayout linearLayout14 = (LinearLayout) views[14];
                    TextView textView15 = (TextView) views[15];
                    TextView textView11 = (TextView) views[11];
                    TextView textView1 = (TextView) views[1];
                    TextView textView9 = (TextView) views[9];
                    TextView textView6 = (TextView) views[6];
                    TextView textView10 = (TextView) views[10];
                    TextView textView13 = (TextView) views[13];
                    View view12 = (View) views[12];
                    AppCompatTextView textView7 = (AppCompatTextView) views[7];
                    ExpertItemBinding binding = new ExpertItemBinding(null, view, constraintLayout8, cardView0,
                            circularImageView4, circularImageView5, linearLayout14, textView15, textView11, textView1,
                            textView9, textView6, textView10, textView13, view12, textView7);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_expert_in_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXPERTNEXTARTICLE: {
                if ("layout/item_expert_next_article_0".equals(tag)) {
                    // 18 indexes, views[0] to views[17]. Two LikeViewSaveCountView instances sit
                    // at indexes 7 and 17 and both are passed.
                    Object[] views = f_2.Q(view, 18, null, ArticleCardBinding.sViewsWithIds);
                    View view9 = (View) views[9];
                    ConstraintLayout constraintLayout12 = (ConstraintLayout) views[12];
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) views[8];
                    CardView cardView10 = (CardView) views[10];
                    CardView cardView3 = (CardView) views[3];
                    CardView cardView13 = (CardView) views[13];
                    AppCompatImageView imageView2 = (AppCompatImageView) views[2];
                    ImageView imageView14 = (ImageView) views[14];
                    LikeViewSaveCountView likeView17 = (LikeViewSaveCountView) views[17];
                    LikeViewSaveCountView likeView7 = (LikeViewSaveCountView) views[7];
                    LinearLayout linearLayout16 = (LinearLayout) views[16];
                    LinearLayout linearLayout6 = (LinearLayout) views[6];
                    LinearLayout linearLayout1 = (LinearLayout) views[1];
                    CardView cardView0 = (CardView) views[0];
                    TextView textView15 = (TextView) views[15];
                    TextView textView11 = (TextView) views[11];
                    TextView textView4 = (TextView) views[4];
                    TextView textView5 = (TextView) views[5];
                    ArticleCardBinding binding = new ArticleCardBinding(null, view, view9, constraintLayout12,
                            constraintLayout8, cardView10, cardView3, imageView2, imageView14, likeView17, likeView7,
                            linearLayout1, cardView0, textView15, textView11, textView4, textView5);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_expert_next_article is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXPERTPROFILEPACKAGES: {
                if ("layout/item_expert_profile_packages_0".equals(tag)) {
                    // 5 indexes, views[0] to views[4]. Only the RecyclerView at 4 and the TextView
                    // at 2 are passed.
                    Object[] views = f_2.Q(view, 5, null, PackagesBinding.sViewsWithIds);
                    ImageView imageView3 = (ImageView) views[3];
                    RecyclerView recyclerView4 = (RecyclerView) views[4];
                    LinearLayout linearLayout1 = (LinearLayout) views[1];
                    TextView textView2 = (TextView) views[2];
                    PackagesBinding binding = new PackagesBinding(null, view, recyclerView4, textView2);
                    // The root of item_expert_profile_packages is reached through views[0] as a
                    // ConstraintLayout. The cast must match that layout's root element.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_expert_profile_packages is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXPERTVIEWNEW: {
                if ("layout/item_expert_view_new_0".equals(tag)) {
                    // 27 indexes, views[0] to views[26], the largest table in this range after
                    // item_fest_winner's 34.
                    Object[] views = f_2.Q(view, 27, null, ItemCartBindingImpl.sViewsWithIds);
                    TextView textView26 = (TextView) views[26];
                    ConstraintLayout constraintLayout15 = (ConstraintLayout) views[15];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) views[3];
                    CardView cardView0 = (CardView) views[0];
                    CardView cardView25 = (CardView) views[25];
                    CardView cardView4 = (CardView) views[4];
                    CardView cardView16 = (CardView) views[16];
                    CardView cardView12 = (CardView) views[12];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
                    ImageView imageView6 = (ImageView) views[6];
                    ImageView imageView18 = (ImageView) views[18];
                    ImageView imageView5 = (ImageView) views[5];
                    ImageView imageView17 = (ImageView) views[17];
                    ImageView imageView13 = (ImageView) views[13];
                    LinearLayout linearLayout9 = (LinearLayout) views[9];
                    LinearLayout linearLayout21 = (LinearLayout) views[21];
                    ShimmerFrameLayout shimmerLayout24 = (ShimmerFrameLayout) views[24];
                    AppCompatTextView textView2 = (AppCompatTextView) views[2];
                    TextView textView14 = (TextView) views[14];
                    AppCompatTextView textView10 = (AppCompatTextView) views[10];
                    AppCompatTextView textView22 = (AppCompatTextView) views[22];
                    AppCompatTextView textView8 = (AppCompatTextView) views[8];
                    AppCompatTextView textView20 = (AppCompatTextView) views[20];
                    AppCompatTextView textView11 = (AppCompatTextView) views[11];
                    AppCompatTextView textView23 = (AppCompatTextView) views[23];
                    AppCompatTextView textView7 = (AppCompatTextView) views[7];
                    AppCompatTextView textView19 = (AppCompatTextView) views[19];
                    ItemCartBindingImpl binding = new ItemCartBindingImpl(null, view, textView26, constraintLayout15,
                            constraintLayout3, cardView0, cardView25, cardView12, constraintLayout1, imageView6,
                            imageView18, imageView5, imageView17, shimmerLayout24, textView2, textView10, textView22,
                            textView8, textView20, textView11, textView23, textView7, textView19);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_expert_view_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXPERTVIEWV3: {
                if ("layout/item_expert_view_v3_0".equals(tag)) {
                    // 16 indexes, views[0] to views[15]. A ShimmerFrameLayout sits at index 10.
                    Object[] views = f_2.Q(view, 16, null, ExpertPlanCardBinding.sViewsWithIds);
                    TextView textView12 = (TextView) views[12];
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) views[7];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    CardView cardView3 = (CardView) views[3];
                    CardView cardView11 = (CardView) views[11];
                    CardView cardView13 = (CardView) views[13];
                    View view2 = (View) views[2];
                    AppCompatImageView imageView4 = (AppCompatImageView) views[4];
                    ImageView imageView14 = (ImageView) views[14];
                    ShimmerFrameLayout shimmerLayout10 = (ShimmerFrameLayout) views[10];
                    TextView textView1 = (TextView) views[1];
                    TextView textView5 = (TextView) views[5];
                    TextView textView15 = (TextView) views[15];
                    TextView textView8 = (TextView) views[8];
                    TextView textView9 = (TextView) views[9];
                    AppCompatTextView textView6 = (AppCompatTextView) views[6];
                    ExpertPlanCardBinding binding = new ExpertPlanCardBinding(null, view, textView12, constraintLayout7,
                            constraintLayout0, cardView11, cardView13, view2, imageView4, shimmerLayout10, textView1,
                            textView5, textView8, textView9, textView6);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_expert_view_v3 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXPLORETOOLCARD: {
                // Two resource folders define item_explore_tool_card. The "layout-hi" tag builds
                // ToolCardBinding and the plain "layout" tag builds ToolCardBinding2. The tags are
                // distinct strings, so swapping the two checks does not change the result.
                if ("layout-hi/item_explore_tool_card_0".equals(tag)) {
                    return new ToolCardBinding(view);
                }
                if ("layout/item_explore_tool_card_0".equals(tag)) {
                    return new ToolCardBinding2(view);
                }
                throw new IllegalArgumentException("The tag for item_explore_tool_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFAQS: {
                if ("layout/item_faqs_0".equals(tag)) {
                    // 6 indexes, views[0] to views[5].
                    Object[] views = f_2.Q(view, 6, null, MoreInfoBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
                    AppCompatImageView imageView3 = (AppCompatImageView) views[3];
                    TextView textView4 = (TextView) views[4];
                    TextView textView2 = (TextView) views[2];
                    View view5 = (View) views[5];
                    MoreInfoBinding binding = new MoreInfoBinding(null, view, constraintLayout1, imageView3, textView4,
                            textView2, view5);
                    // As with the other views[0] cases, the cast to ConstraintLayout must match
                    // the root element of item_faqs.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_faqs is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFEATUREDPOSTS: {
                if ("layout/item_featured_posts_0".equals(tag)) {
                    // 4 indexes, views[0] to views[3]. The root at index 0 is a LinearLayout.
                    Object[] views = f_2.Q(view, 4, null, ExpandableFaqItemBinding.sViewsWithIds);
                    AppCompatImageView imageView2 = (AppCompatImageView) views[2];
                    LinearLayout linearLayout0 = (LinearLayout) views[0];
                    TextView textView1 = (TextView) views[1];
                    View view3 = (View) views[3];
                    ExpandableFaqItemBinding binding = new ExpandableFaqItemBinding(null, view, linearLayout0,
                            textView1, view3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_featured_posts is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFEEDINGBOTTLEMANUALENTRY: {
                if ("layout/item_feeding_bottle_manual_entry_0".equals(tag)) {
                    // 6 indexes, views[0] to views[5]. The three EditText fields sit at indexes 1
                    // to 3.
                    Object[] views = f_2.Q(view, 6, null, BottleFeedingBinding.sViewsWithIds);
                    EditText editText3 = (EditText) views[3];
                    EditText editText1 = (EditText) views[1];
                    EditText editText2 = (EditText) views[2];
                    LinearLayout linearLayout0 = (LinearLayout) views[0];
                    RecyclerView recyclerView4 = (RecyclerView) views[4];
                    Button button5 = (Button) views[5];
                    // Besides the first two arguments, this constructor takes only the root,
                    // linearLayout0.
                    BottleFeedingBinding binding = new BottleFeedingBinding(null, view, linearLayout0);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) binding.rootLayout).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_feeding_bottle_manual_entry is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFEEDINGHISTORY: {
                if ("layout/item_feeding_history_0".equals(tag)) {
                    // 5 indexes, views[0] to views[4]. A WebView sits at index 2.
                    Object[] views = f_2.Q(view, 5, null, FeedWebViewBinding.sViewsWithIds);
                    TextView textView3 = (TextView) views[3];
                    AppCompatImageView imageView1 = (AppCompatImageView) views[1];
                    AppCompatImageView imageView4 = (AppCompatImageView) views[4];
                    WebView webView2 = (WebView) views[2];
                    FeedWebViewBinding binding = new FeedWebViewBinding(null, view, textView3, imageView1, imageView4,
                            webView2);
                    // The root of item_feeding_history is a CardView, reached through views[0]. A
                    // different root type in the layout would fail this cast.
                    binding.mDirtyFlags = -1L;
                    ((CardView) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_feeding_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFEEDINGPOSITION: {
                if ("layout/item_feeding_position_0".equals(tag)) {
                    // 6 indexes, views[0] to views[5]. The root at index 0 is a RelativeLayout.
                    Object[] views = f_2.Q(view, 6, null, FeatureItemBinding.sViewsWithIds);
                    AppCompatImageView imageView3 = (AppCompatImageView) views[3];
                    View view1 = (View) views[1];
                    LinearLayout linearLayout2 = (LinearLayout) views[2];
                    RelativeLayout relativeLayout0 = (RelativeLayout) views[0];
                    View view5 = (View) views[5];
                    TextView textView4 = (TextView) views[4];
                    FeatureItemBinding binding = new FeatureItemBinding(null, view, imageView3, view1, linearLayout2,
                            relativeLayout0, view5, textView4);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_feeding_position is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFEEDINGTECHNIQUE: {
                if ("layout/item_feeding_technique_0".equals(tag)) {
                    // 4 indexes, views[0] to views[3]. The root at index 0 is a RelativeLayout.
                    Object[] views = f_2.Q(view, 4, null, FeatureTileBinding.sViewsWithIds);
                    AppCompatImageView imageView2 = (AppCompatImageView) views[2];
                    LinearLayout linearLayout1 = (LinearLayout) views[1];
                    RelativeLayout relativeLayout0 = (RelativeLayout) views[0];
                    TextView textView3 = (TextView) views[3];
                    FeatureTileBinding binding = new FeatureTileBinding(null, view, imageView2, linearLayout1,
                            relativeLayout0, textView3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_feeding_technique is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFESTUSERCLAIM: {
                if ("layout/item_fest_user_claim_0".equals(tag)) {
                    // 14 indexes, views[0] to views[13]. A ShapeableImageView sits at index 4.
                    Object[] views = f_2.Q(view, 14, null, ProductVideoCardBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) views[6];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) views[3];
                    CardView cardView12 = (CardView) views[12];
                    CardView cardView2 = (CardView) views[2];
                    CardView cardView10 = (CardView) views[10];
                    CardView cardView5 = (CardView) views[5];
                    AppCompatImageView imageView1 = (AppCompatImageView) views[1];
                    AppCompatImageView imageView7 = (AppCompatImageView) views[7];
                    AppCompatImageView imageView8 = (AppCompatImageView) views[8];
                    ShapeableImageView shapeableImageView4 = (ShapeableImageView) views[4];
                    AppCompatTextView textView9 = (AppCompatTextView) views[9];
                    AppCompatTextView textView13 = (AppCompatTextView) views[13];
                    AppCompatTextView textView11 = (AppCompatTextView) views[11];
                    ProductVideoCardBinding binding = new ProductVideoCardBinding(null, view, cardView12, imageView1,
                            imageView7, imageView8, shapeableImageView4, textView9, textView13);
                    // The root of item_fest_user_claim is reached through views[0] as a
                    // ConstraintLayout.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_fest_user_claim is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFESTWINNER: {
                if ("layout/item_fest_winner_0".equals(tag)) {
                    // 34 indexes, views[0] to views[33]. Index 0 is the ConstraintLayout root,
                    // reached again below to clear its tag.
                    Object[] views = f_2.Q(view, 34, null, FestivalTimerBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) views[5];
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) views[7];
                    CardView cardView32 = (CardView) views[32];
                    ConstraintLayout constraintLayout10 = (ConstraintLayout) views[10];
                    AppCompatTextView textView11 = (AppCompatTextView) views[11];
                    AppCompatTextView textView12 = (AppCompatTextView) views[12];
                    AppCompatTextView textView13 = (AppCompatTextView) views[13];
                    AppCompatTextView textView14 = (AppCompatTextView) views[14];
                    AppCompatTextView textView19 = (AppCompatTextView) views[19];
                    AppCompatTextView textView24 = (AppCompatTextView) views[24];
                    ConstraintLayout constraintLayout15 = (ConstraintLayout) views[15];
                    AppCompatTextView textView16 = (AppCompatTextView) views[16];
                    AppCompatTextView textView17 = (AppCompatTextView) views[17];
                    AppCompatTextView textView18 = (AppCompatTextView) views[18];
                    AppCompatImageView imageView1 = (AppCompatImageView) views[1];
                    AppCompatImageView imageView6 = (AppCompatImageView) views[6];
                    ConstraintLayout constraintLayout20 = (ConstraintLayout) views[20];
                    AppCompatTextView textView21 = (AppCompatTextView) views[21];
                    AppCompatTextView textView22 = (AppCompatTextView) views[22];
                    AppCompatTextView textView23 = (AppCompatTextView) views[23];
                    RecyclerView recyclerView29 = (RecyclerView) views[29];
                    RecyclerView recyclerView4 = (RecyclerView) views[4];
                    ConstraintLayout constraintLayout25 = (ConstraintLayout) views[25];
                    AppCompatTextView textView26 = (AppCompatTextView) views[26];
                    AppCompatTextView textView27 = (AppCompatTextView) views[27];
                    AppCompatTextView textView28 = (AppCompatTextView) views[28];
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) views[9];
                    AppCompatTextView textView33 = (AppCompatTextView) views[33];
                    TextView textView31 = (TextView) views[31];
                    TextView textView8 = (TextView) views[8];
                    TextView textView3 = (TextView) views[3];
                    ProgressBar progressBar30 = (ProgressBar) views[30];
                    FestivalTimerBinding binding = new FestivalTimerBinding(null, view, constraintLayout7, cardView32,
                            constraintLayout10, textView11, textView12, textView13, textView24, constraintLayout15,
                            textView16, textView17, textView18, imageView1, constraintLayout20, textView21, textView22,
                            textView23, recyclerView29, recyclerView4, constraintLayout25, textView26, textView27,
                            textView28, textView33, textView31, textView8, textView3, progressBar30);
                    // The root's tag is cleared through views[0]; its cast must stay
                    // ConstraintLayout, the root type of item_fest_winner.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_fest_winner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFESTWINNERV2: {
                if ("layout/item_fest_winner_v2_0".equals(tag)) {
                    // 10 indexes, views[0] to views[9]. Two RecyclerView instances sit at indexes
                    // 4 and 5.
                    Object[] views = f_2.Q(view, 10, null, WinnerListBindingImpl.sViewsWithIds);
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
                    CardView cardView8 = (CardView) views[8];
                    AppCompatImageView imageView1 = (AppCompatImageView) views[1];
                    RecyclerView recyclerView4 = (RecyclerView) views[4];
                    RecyclerView recyclerView5 = (RecyclerView) views[5];
                    AppCompatTextView textView9 = (AppCompatTextView) views[9];
                    TextView textView7 = (TextView) views[7];
                    TextView textView3 = (TextView) views[3];
                    ProgressBar progressBar6 = (ProgressBar) views[6];
                    WinnerListBindingImpl binding = new WinnerListBindingImpl(null, view, imageView1, recyclerView4,
                            recyclerView5);
                    // The root of item_fest_winner_v2 is reached through views[0] as a
                    // ConstraintLayout.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_fest_winner_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTER: {
                // item_filter has two folder variants that build different classes. The plain
                // "layout" tag reads 6 indexes, 0 to 5, and builds FilterShimmerBinding. The
                // "layout-hi" tag below reads 3 and builds FilterBinding.
                if ("layout/item_filter_0".equals(tag)) {
                    Object[] views = f_2.Q(view, 6, null, FilterShimmerBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    RelativeLayout relativeLayout4 = (RelativeLayout) views[4];
                    RelativeLayout relativeLayout2 = (RelativeLayout) views[2];
                    ShimmerFrameLayout shimmerLayout1 = (ShimmerFrameLayout) views[1];
                    TextView textView5 = (TextView) views[5];
                    TextView textView3 = (TextView) views[3];
                    FilterShimmerBinding binding = new FilterShimmerBinding(null, view, constraintLayout0,
                            relativeLayout4, relativeLayout2, shimmerLayout1, textView5, textView3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                if ("layout-hi/item_filter_0".equals(tag)) {
                    Object[] views = f_2.Q(view, 3, null, FilterBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    RelativeLayout relativeLayout1 = (RelativeLayout) views[1];
                    TextView textView2 = (TextView) views[2];
                    // This variant has only 3 indexed views. The three null arguments fill the
                    // constructor slots for which it has no view, so only the root,
                    // relativeLayout1 and textView2 reach the binding.
                    FilterBinding binding = new FilterBinding(null, view, constraintLayout0, relativeLayout1, null,
                            null, textView2, null);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTERCATEGORY: {
                // Both variants of item_filter_category read the same ten indexes as the same
                // widget classes. They still build different classes: CategoryCardBinding3 for
                // "layout-hi" and CategoryCardBinding4 for the plain folder. A change to either
                // layout's view order needs its own block edited.
                if ("layout-hi/item_filter_category_0".equals(tag)) {
                    Object[] views = f_2.Q(view, 10, null, CategoryCardBinding3.sViewsWithIds);
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
                    CardView cardView1 = (CardView) views[1];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) views[3];
                    AppCompatImageView imageView4 = (AppCompatImageView) views[4];
                    ShimmerFrameLayout shimmerLayout7 = (ShimmerFrameLayout) views[7];
                    TextView textView9 = (TextView) views[9];
                    AppCompatImageView imageView8 = (AppCompatImageView) views[8];
                    TextView textView6 = (TextView) views[6];
                    TextView textView5 = (TextView) views[5];
                    CategoryCardBinding3 binding = new CategoryCardBinding3(null, view, constraintLayout0,
                            constraintLayout2, cardView1, imageView4, shimmerLayout7, textView9, imageView8, textView6,
                            textView5);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                if ("layout/item_filter_category_0".equals(tag)) {
                    Object[] views = f_2.Q(view, 10, null, CategoryCardBinding4.sViewsWithIds);
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
                    CardView cardView1 = (CardView) views[1];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) views[3];
                    AppCompatImageView imageView4 = (AppCompatImageView) views[4];
                    ShimmerFrameLayout shimmerLayout7 = (ShimmerFrameLayout) views[7];
                    TextView textView9 = (TextView) views[9];
                    AppCompatImageView imageView8 = (AppCompatImageView) views[8];
                    TextView textView6 = (TextView) views[6];
                    TextView textView5 = (TextView) views[5];
                    CategoryCardBinding4 binding = new CategoryCardBinding4(null, view, constraintLayout0,
                            constraintLayout2, cardView1, imageView4, shimmerLayout7, textView9, imageView8, textView6,
                            textView5);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_filter_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGENERALADSSECTION: {
                if ("layout/item_general_ads_section_0".equals(tag)) {
                    Object[] views = f_2.Q(view, 2, null, AdMobBannerBinding.sViewsWithIds);
                    AdMobAdsView adView1 = (AdMobAdsView) views[1];
                    AdMobBannerBinding binding = new AdMobBannerBinding(null, view, adView1);
                    // The root of item_general_ads_section is a LinearLayout at views[0]. The
                    // AdMobAdsView at index 1 is the only view passed to the constructor.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_general_ads_section is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGENERALALLCATPRODUCTLIST: {
                if ("layout/item_general_all_cat_product_list_0".equals(tag)) {
                    // 10 indexes, views[0] to views[9]. The ViewPager2 at index 8 and the
                    // FrameLayout at index 3 are passed to the constructor.
                    Object[] views = f_2.Q(view, 10, null, ProductPagerBinding.sViewsWithIds);
                    AppCompatImageView imageView7 = (AppCompatImageView) views[7];
                    LinearLayout linearLayout9 = (LinearLayout) views[9];
                    ViewPager2 viewPager8 = (ViewPager2) views[8];
                    FrameLayout frameLayout3 = (FrameLayout) views[3];
                    AppCompatImageView imageView5 = (AppCompatImageView) views[5];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
                    RelativeLayout relativeLayout2 = (RelativeLayout) views[2];
                    TextView textView6 = (TextView) views[6];
                    TextView textView4 = (TextView) views[4];
                    ProductPagerBinding binding = new ProductPagerBinding(null, view, imageView7, linearLayout9,
                            viewPager8, frameLayout3, imageView5, constraintLayout1, textView4);
                    // The root of item_general_all_cat_product_list is a LinearLayout at views[0].
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_general_all_cat_product_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGENERALCATEGORYTUESDAYDALE: {
                if ("layout/item_general_category_tuesday_dale_0".equals(tag)) {
                    // 5 indexes, views[0] to views[4]. The Button sits at index 4.
                    Object[] views = f_2.Q(view, 5, null, CategoryBannerBinding2.sViewsWithIds);
                    ImageView imageView1 = (ImageView) views[1];
                    Button button4 = (Button) views[4];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) views[3];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    RecyclerView recyclerView2 = (RecyclerView) views[2];
                    CategoryBannerBinding2 binding = new CategoryBannerBinding2(null, view, imageView1, button4,
                            constraintLayout3, constraintLayout0, recyclerView2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_general_category_tuesday_dale is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGENERALDISCUSSIONCHILDVIEW: {
                if ("layout/item_general_discussion_child_view_0".equals(tag)) {
                    // 11 indexes, views[0] to views[10]. The root at index 0 is a
                    // ConstraintLayout.
                    Object[] views = f_2.Q(view, 11, null, QuestionItemBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) views[5];
                    AppCompatImageView imageView4 = (AppCompatImageView) views[4];
                    LinearLayout linearLayout8 = (LinearLayout) views[8];
                    LinearLayout linearLayout2 = (LinearLayout) views[2];
                    TextView textView6 = (TextView) views[6];
                    TextView textView10 = (TextView) views[10];
                    TextView textView3 = (TextView) views[3];
                    TextView textView9 = (TextView) views[9];
                    TextView textView7 = (TextView) views[7];
                    View view1 = (View) views[1];
                    QuestionItemBinding binding = new QuestionItemBinding(null, view, constraintLayout0,
                            constraintLayout5, imageView4, linearLayout8, textView6, textView10, textView3, textView9,
                            view1);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_general_discussion_child_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGENERALDISCUSSIONPARENTVIEW: {
                if ("layout/item_general_discussion_parent_view_0".equals(tag)) {
                    // 14 indexes, views[0] to views[13]. Two LoaderTextView instances sit at
                    // indexes 5 and 12.
                    Object[] views = f_2.Q(view, 14, null, DiscussionSectionBinding2.sViewsWithIds);
                    TextView textView7 = (TextView) views[7];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
                    CardView cardView6 = (CardView) views[6];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) views[4];
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) views[8];
                    LoaderTextView loaderTextView5 = (LoaderTextView) views[5];
                    LoaderTextView loaderTextView12 = (LoaderTextView) views[12];
                    RecyclerView recyclerView9 = (RecyclerView) views[9];
                    TextView textView2 = (TextView) views[2];
                    TextView textView3 = (TextView) views[3];
                    TextView textView11 = (TextView) views[11];
                    TextView textView13 = (TextView) views[13];
                    View view10 = (View) views[10];
                    DiscussionSectionBinding2 binding = new DiscussionSectionBinding2(null, view, textView7, cardView6,
                            constraintLayout0, constraintLayout8, loaderTextView12, recyclerView9, textView2, textView3,
                            textView11, view10);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_general_discussion_parent_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGENERALEXOPLAYERVIEW: {
                if ("layout/item_general_exo_player_view_0".equals(tag)) {
                    // 26 indexes, views[0] to views[25]. The PlayerView sits at index 3.
                    Object[] views = f_2.Q(view, 26, null, VideoPlayerBinding11.sViewsWithIds);
                    TextView textView13 = (TextView) views[13];
                    TextView textView12 = (TextView) views[12];
                    AppCompatImageView imageView17 = (AppCompatImageView) views[17];
                    TextView textView18 = (TextView) views[18];
                    ConstraintLayout constraintLayout15 = (ConstraintLayout) views[15];
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) views[6];
                    ConstraintLayout constraintLayout11 = (ConstraintLayout) views[11];
                    CardView cardView16 = (CardView) views[16];
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) views[5];
                    CardView cardView7 = (CardView) views[7];
                    TextView textView14 = (TextView) views[14];
                    PlayerView playerView3 = (PlayerView) views[3];
                    AppCompatImageView imageView10 = (AppCompatImageView) views[10];
                    AppCompatImageView imageView20 = (AppCompatImageView) views[20];
                    AppCompatImageView imageView23 = (AppCompatImageView) views[23];
                    ImageView imageView4 = (ImageView) views[4];
                    LinearLayout linearLayout25 = (LinearLayout) views[25];
                    LinearLayout linearLayout19 = (LinearLayout) views[19];
                    CardView cardView2 = (CardView) views[2];
                    AppCompatImageView imageView8 = (AppCompatImageView) views[8];
                    TextView textView9 = (TextView) views[9];
                    TextView textView1 = (TextView) views[1];
                    TextView textView21 = (TextView) views[21];
                    TextView textView24 = (TextView) views[24];
                    View view22 = (View) views[22];
                    VideoPlayerBinding11 binding = new VideoPlayerBinding11(null, view, textView13, textView12,
                            imageView17, constraintLayout15, constraintLayout6, constraintLayout5, textView14,
                            playerView3, imageView20, imageView23, imageView4, linearLayout25, linearLayout19, cardView2,
                            imageView8, textView9, textView1, textView21, textView24, view22);
                    // The root of item_general_exo_player_view is a ConstraintLayout at views[0].
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_general_exo_player_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGENERALEXOPLAYERMULTIPLE: {
                if ("layout/item_general_exoplayer_multiple_0".equals(tag)) {
                    // 10 indexes, views[0] to views[9]. Here the root at index 0 is a CardView,
                    // passed to the constructor as cardView0.
                    Object[] views = f_2.Q(view, 10, null, MultiVideoPlayerBinding.sViewsWithIds);
                    PlayerView playerView3 = (PlayerView) views[3];
                    TextView textView7 = (TextView) views[7];
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) views[6];
                    ImageView imageView5 = (ImageView) views[5];
                    LinearLayout linearLayout9 = (LinearLayout) views[9];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
                    CardView cardView0 = (CardView) views[0];
                    LinearLayout linearLayout1 = (LinearLayout) views[1];
                    ProgressBar progressBar4 = (ProgressBar) views[4];
                    TextView textView8 = (TextView) views[8];
                    MultiVideoPlayerBinding binding = new MultiVideoPlayerBinding(null, view, playerView3, textView7,
                            constraintLayout6, imageView5, constraintLayout2, cardView0, linearLayout1, progressBar4,
                            textView8);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_general_exoplayer_multiple is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGENERALFREEBIECLAIMINNER: {
                if ("layout/item_general_freebie_claim_inner_0".equals(tag)) {
                    // 12 indexes, views[0] to views[11]. The CardView root at index 0 is passed as
                    // cardView0.
                    Object[] views = f_2.Q(view, 12, null, CategoryClaimBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) views[7];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
                    TextView textView8 = (TextView) views[8];
                    CardView cardView2 = (CardView) views[2];
                    CircularImageView circularImageView3 = (CircularImageView) views[3];
                    AppCompatImageView imageView11 = (AppCompatImageView) views[11];
                    LinearLayout linearLayout9 = (LinearLayout) views[9];
                    CardView cardView0 = (CardView) views[0];
                    ShimmerFrameLayout shimmerLayout6 = (ShimmerFrameLayout) views[6];
                    AppCompatTextView textView4 = (AppCompatTextView) views[4];
                    TextView textView5 = (TextView) views[5];
                    TextView textView10 = (TextView) views[10];
                    CategoryClaimBinding binding = new CategoryClaimBinding(null, view, constraintLayout7,
                            constraintLayout1, textView8, circularImageView3, cardView0, textView4, textView5);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_general_freebie_claim_inner is invalid. Received: " + tag);
            }
        }
        // Unlike a tag mismatch, which throws, an unknown id returns null here without looking at
        // the tag, so the result has to be checked before use.
        return null;
    }
}
