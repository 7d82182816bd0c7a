package in.landeno.pregnancy.baby.app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView;
import in.landeno.pregnancy.baby.app.ui.customviews.TouchImageView;

import common.LazyViewModel;
import progressHelper.DataBinderMapper;
import progressHelper.ViewDataBinding;
import util.PreferenceHelper;
import app.databinding.AppBarContainerBinding;
import app.databinding.ArticleDetailBinding3;
import app.databinding.CommentScreenBinding;
import app.databinding.CommunityProfileBinding;
import app.databinding.CommunityTopicBinding;
import app.databinding.ComposeBinding;
import app.databinding.EditProfileBinding;
import app.databinding.ForumBinding;
import app.databinding.FragmentGendersBinding;
import app.databinding.FreebieBinding;
import bindings.HeaderIncludeBinding;
import app.databinding.ItemRelativeBinding;
import app.databinding.LanguageSelectBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginOtpBinding;
import app.databinding.MainContentBinding;
import app.databinding.MemoriesMainBinding;
import app.databinding.MemoryEditBinding;
import bindings.MemoryHeaderBinding;
import app.databinding.MemoryPostBinding;
import app.databinding.NotesListBinding;
import app.databinding.NotificationsBindingImpl;
import app.databinding.OfferProceedBinding;
import app.databinding.OrderListBinding;
import app.databinding.OrderStatusBinding;
import app.databinding.PagerBinding2;
import app.databinding.PaymentBinding;
import app.databinding.PaymentBinding2;
import bindings.PaymentIncludeBinding;
import app.databinding.PersonaliseBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductDetailBinding7;
import app.databinding.ProfileActivityBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBinding4;
import app.databinding.ProfileBinding5;
import bindings.ProfileHeaderBinding;
import bindings.ProfileSectionBinding;
import bindings.ProfileStatsBinding;
import bindings.ProfileSummaryBinding;
import app.databinding.QuestionCalendarBinding;
import app.databinding.QuestionDetailBinding;
import app.databinding.QuestionDetailBinding2;
import app.databinding.QuestionDetailBindingImpl;
import app.databinding.RatingFeedbackBinding;
import app.databinding.RechargeLoadingBinding;
import app.databinding.ReturnRequestBinding;
import app.databinding.ReviewsFragmentBinding;
import app.databinding.SearchActivityBinding2;
import app.databinding.SearchBinding2;
import bindings.SearchSectionBinding;
import app.databinding.ShareBinding;
import app.databinding.StageChangeBinding;
import bindings.StatusIncludeBinding;
import app.databinding.TabbedLogPeriodBinding;
import app.databinding.TestsBinding;
import app.databinding.ToolbarImageBinding;
import app.databinding.TrustCapsuleBinding;
import app.databinding.WebViewBinding2;

/**
 * Maps layout indices 51 to 100 to their binding classes. Each index accepts exactly one layout
 * tag, and a tag that does not match its index is rejected rather than bound to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout indices form one contiguous run from 51 to 100. Each is a case label below, so two
   * constants with the same value would not compile. Any value outside this run reaches the
   * default branch.
   */
  private static final int LAYOUT_ACTIVITYIMAGEGIFFEEDDETAIL = 51;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWZOOM = 52;

  private static final int LAYOUT_ACTIVITYINSIDESALESPAYMENT = 53;

  private static final int LAYOUT_ACTIVITYLIVEVIDEOSESSION = 54;

  private static final int LAYOUT_ACTIVITYLOGINSEPARATEDNEW = 55;

  private static final int LAYOUT_ACTIVITYLOGINWITHOTP = 56;

  private static final int LAYOUT_ACTIVITYMEDICINE = 57;

  private static final int LAYOUT_ACTIVITYMEMORIES = 58;

  private static final int LAYOUT_ACTIVITYMEMORYDETAIL = 59;

  private static final int LAYOUT_ACTIVITYMYLOCASHWALLET = 60;

  private static final int LAYOUT_ACTIVITYNEEDHELP = 61;

  private static final int LAYOUT_ACTIVITYNONLOGINUSERONBOARDING = 62;

  private static final int LAYOUT_ACTIVITYNOTELIST = 63;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONACTIVITY = 64;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 65;

  private static final int LAYOUT_ACTIVITYONBOARDINGFREEBIE = 66;

  private static final int LAYOUT_ACTIVITYORDERFAQ = 67;

  private static final int LAYOUT_ACTIVITYORDERLIST = 68;

  private static final int LAYOUT_ACTIVITYORDERSUCCESSORFAILURE = 69;

  private static final int LAYOUT_ACTIVITYOWNARTICLEFEEDDETAIL = 70;

  private static final int LAYOUT_ACTIVITYPARENTGENDERSELECTORNEW = 71;

  private static final int LAYOUT_ACTIVITYPAYMENTPAGE = 72;

  private static final int LAYOUT_ACTIVITYPAYMENTPAGEWEBVIEW = 73;

  private static final int LAYOUT_ACTIVITYPDPBANNERVIEW = 74;

  private static final int LAYOUT_ACTIVITYPDPCLINIC = 75;

  private static final int LAYOUT_ACTIVITYPDPINFOGRAPHIC = 76;

  private static final int LAYOUT_ACTIVITYPDPNEW = 77;

  private static final int LAYOUT_ACTIVITYPDPSEARCH = 78;

  private static final int LAYOUT_ACTIVITYPDPSIZECHART = 79;

  private static final int LAYOUT_ACTIVITYPERIODTRACKER = 80;

  private static final int LAYOUT_ACTIVITYPERIODTRACKERHISTORY = 81;

  private static final int LAYOUT_ACTIVITYPOLLFEEDDETAIL = 82;

  private static final int LAYOUT_ACTIVITYPRODUCTDISCUSSION = 83;

  private static final int LAYOUT_ACTIVITYPRODUCTREVIEWS = 84;

  private static final int LAYOUT_ACTIVITYPROFILEEDITCOMMON = 85;

  private static final int LAYOUT_ACTIVITYPROFILEVIEW = 86;

  private static final int LAYOUT_ACTIVITYQAFEEDDETAIL = 87;

  private static final int LAYOUT_ACTIVITYQNATAB = 88;

  private static final int LAYOUT_ACTIVITYRATING = 89;

  private static final int LAYOUT_ACTIVITYRECHARGESUCCESSORFAILURE = 90;

  private static final int LAYOUT_ACTIVITYREFERAFRIEND = 91;

  private static final int LAYOUT_ACTIVITYREFUND = 92;

  private static final int LAYOUT_ACTIVITYREPORTPREGNANCY = 93;

  private static final int LAYOUT_ACTIVITYRETURN = 94;

  private static final int LAYOUT_ACTIVITYRETURNREQUESTED = 95;

  private static final int LAYOUT_ACTIVITYSAVEMEMORY = 96;

  private static final int LAYOUT_ACTIVITYSCANTOOL = 97;

  private static final int LAYOUT_ACTIVITYSEARCH = 98;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGECOMPOSE = 99;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGENEW = 100;

  /*
   * Builds the binding for the layouts with indices 51 to 100 after checking the root view's tag;
   * returns null for any other index.
   */
  public static ViewDataBinding createBindingForLayouts51To100(View view, int layoutIndex, Object tag) {
    // A null tag never matches, because equals on a string literal returns false for null. So a
    // known index with a null tag ends in IllegalArgumentException, not NullPointerException.
    switch(layoutIndex) {
      case  LAYOUT_ACTIVITYIMAGEGIFFEEDDETAIL: {
        // Only this exact tag string is accepted. Any other value, including the tag of a
        // different layout in this range, throws below.
        if ("layout/activity_image_gif_feed_detail_0".equals(tag)) {
          // Only the root view is passed to this constructor, so the tag check above is the only
          // validation done here for this index.
          return new QuestionDetailBindingImpl(view);
        }
        // The received tag is passed along with a prefix ending in "Received: ", so the failing
        // tag can be identified from the exception.
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_image_gif_feed_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWZOOM: {
        if (!"layout/activity_image_view_zoom_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_image_view_zoom is invalid. Received: "));
        }
        Object viewsWithIds = ToolbarImageBinding.sViewsWithIds;
        // The count 3 must cover every slot read below, which is 0 to 2.
        Object[] bindings = ViewDataBinding.Q(view, 3, null, ToolbarImageBinding.sViewsWithIds);
        // Each cast assumes the view type held at that slot. If the layout changes so a slot holds
        // another type, the cast throws ClassCastException.
        TouchImageView touchImageView2 = (TouchImageView) bindings[2];
        Toolbar toolbar1 = (Toolbar) bindings[1];
        ToolbarImageBinding binding = new ToolbarImageBinding(null, view, touchImageView2, toolbar1);
        // Assigning -1L turns on every bit of the long, so all flags start set before the first
        // invalidateAll.
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root is tagged only after the slot-0 tag has been cleared.
        binding.setRootTag(view);
        // invalidateAll is the last step in every branch that builds a binding here, after all
        // fields, tags and parent links are in place.
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYINSIDESALESPAYMENT: {
        if (!"layout/activity_inside_sales_payment_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_inside_sales_payment is invalid. Received: "));
        }
        Object includes = PaymentBinding.sIncludes;
        // The count 37 covers slots 0 to 36, and slot 36 is the highest index read below.
        Object[] bindings = ViewDataBinding.Q(view, 37, PaymentBinding.sIncludes, PaymentBinding.sViewsWithIds);
        ConstraintLayout constraintLayout31 = (ConstraintLayout) bindings[31];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
        ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
        ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
        CardView cardView27 = (CardView) bindings[27];
        CardView cardView29 = (CardView) bindings[29];
        CardView cardView13 = (CardView) bindings[13];
        CardView cardView20 = (CardView) bindings[20];
        CardView cardView35 = (CardView) bindings[35];
        ImageView imageView3 = (ImageView) bindings[3];
        ImageView imageView32 = (ImageView) bindings[32];
        ImageView imageView6 = (ImageView) bindings[6];
        ImageView imageView22 = (ImageView) bindings[22];
        ImageView imageView10 = (ImageView) bindings[10];
        ImageView imageView24 = (ImageView) bindings[24];
        // Slot 2 holds an included binding rather than a plain view. It is linked back to its
        // parent after construction.
        PaymentIncludeBinding paymentInclude2 = (PaymentIncludeBinding) bindings[2];
        View plainView15 = (View) bindings[15];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        TextView textView14 = (TextView) bindings[14];
        TextView textView19 = (TextView) bindings[19];
        TextView textView11 = (TextView) bindings[11];
        TextView textView12 = (TextView) bindings[12];
        TextView textView21 = (TextView) bindings[21];
        TextView textView28 = (TextView) bindings[28];
        TextView textView30 = (TextView) bindings[30];
        TextView textView36 = (TextView) bindings[36];
        TextView textView7 = (TextView) bindings[7];
        TextView textView17 = (TextView) bindings[17];
        TextView textView16 = (TextView) bindings[16];
        TextView textView18 = (TextView) bindings[18];
        TextView textView25 = (TextView) bindings[25];
        TextView textView26 = (TextView) bindings[26];
        TextView textView33 = (TextView) bindings[33];
        TextView textView34 = (TextView) bindings[34];
        TextView textView8 = (TextView) bindings[8];
        // Arguments are positional, so their order must match the constructor's parameter list
        // exactly. Swapping two arguments of the same type would still compile but bind the wrong
        // views.
        PaymentBinding binding = new PaymentBinding(null, view, constraintLayout31, constraintLayout1, constraintLayout9,
            constraintLayout23, cardView27, cardView29, cardView20, cardView35, imageView3, imageView10, paymentInclude2,
            plainView15, constraintLayout5, constraintLayout0, textView19, textView11, textView12, textView21, textView28,
            textView30, textView36, textView17);
        binding.mDirtyFlags = -1L;
        // topLayout is read from the new binding, so this step must follow the constructor. If
        // that field were null, this line would throw.
        binding.topLayout.setTag(null);
        ViewDataBinding paymentInclude = binding.paymentInclude;
        // The include field may be null, so the parent link is set only when it is present.
        if (paymentInclude != null) {
          paymentInclude.mContainingBinding = binding;
        }
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYLIVEVIDEOSESSION: {
        if ("layout/activity_live_video_session_0".equals(tag)) {
          return new ArticleDetailBinding3(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_live_video_session is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYLOGINSEPARATEDNEW: {
        if (!"layout/activity_login_separated_new_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_login_separated_new is invalid. Received: "));
        }
        Object includes = LoginBinding.sIncludes;
        // The count 78 covers slots 0 to 77, and slot 77 is the highest index read below.
        Object[] bindings = ViewDataBinding.Q(view, 78, LoginBinding.sIncludes, LoginBinding.sViewsWithIds);
        CardView cardView19 = (CardView) bindings[19];
        TextView textView20 = (TextView) bindings[20];
        TextView textView61 = (TextView) bindings[61];
        TextView textView32 = (TextView) bindings[32];
        ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
        ConstraintLayout constraintLayout27 = (ConstraintLayout) bindings[27];
        ConstraintLayout constraintLayout51 = (ConstraintLayout) bindings[51];
        ConstraintLayout constraintLayout40 = (ConstraintLayout) bindings[40];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        ConstraintLayout constraintLayout66 = (ConstraintLayout) bindings[66];
        ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
        ConstraintLayout constraintLayout37 = (ConstraintLayout) bindings[37];
        ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
        ConstraintLayout constraintLayout48 = (ConstraintLayout) bindings[48];
        ConstraintLayout constraintLayout36 = (ConstraintLayout) bindings[36];
        ConstraintLayout constraintLayout55 = (ConstraintLayout) bindings[55];
        ConstraintLayout constraintLayout54 = (ConstraintLayout) bindings[54];
        ConstraintLayout constraintLayout45 = (ConstraintLayout) bindings[45];
        CardView cardView28 = (CardView) bindings[28];
        CardView cardView60 = (CardView) bindings[60];
        CardView cardView31 = (CardView) bindings[31];
        EditText editText56 = (EditText) bindings[56];
        EditText editText14 = (EditText) bindings[14];
        EditText editText38 = (EditText) bindings[38];
        AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
        AppCompatImageView imageView42 = (AppCompatImageView) bindings[42];
        AppCompatImageView imageView34 = (AppCompatImageView) bindings[34];
        // Slots 1 and 2 hold included bindings, and both are linked to this parent after
        // construction.
        HeaderIncludeBinding headerInclude1 = (HeaderIncludeBinding) bindings[1];
        ImageView imageView52 = (ImageView) bindings[52];
        ImageView imageView9 = (ImageView) bindings[9];
        ImageView imageView70 = (ImageView) bindings[70];
        ImageView imageView7 = (ImageView) bindings[7];
        ImageView imageView30 = (ImageView) bindings[30];
        ImageView imageView49 = (ImageView) bindings[49];
        ImageView imageView33 = (ImageView) bindings[33];
        ImageView imageView46 = (ImageView) bindings[46];
        ShimmerFrameLayout shimmerLayout18 = (ShimmerFrameLayout) bindings[18];
        ShimmerFrameLayout shimmerLayout59 = (ShimmerFrameLayout) bindings[59];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        ProgressBar progressBar21 = (ProgressBar) bindings[21];
        ProgressBar progressBar41 = (ProgressBar) bindings[41];
        StatusIncludeBinding statusInclude2 = (StatusIncludeBinding) bindings[2];
        LinearLayout linearLayout62 = (LinearLayout) bindings[62];
        RelativeLayout relativeLayout63 = (RelativeLayout) bindings[63];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
        ConstraintLayout constraintLayout67 = (ConstraintLayout) bindings[67];
        TextView textView12 = (TextView) bindings[12];
        TextView textView57 = (TextView) bindings[57];
        TextView textView17 = (TextView) bindings[17];
        TextView textView58 = (TextView) bindings[58];
        TextView textView71 = (TextView) bindings[71];
        TextView textView73 = (TextView) bindings[73];
        TextView textView74 = (TextView) bindings[74];
        TextView textView75 = (TextView) bindings[75];
        TextView textView76 = (TextView) bindings[76];
        TextView textView53 = (TextView) bindings[53];
        TextView textView50 = (TextView) bindings[50];
        TextView textView29 = (TextView) bindings[29];
        TextView textView5 = (TextView) bindings[5];
        TextView textView68 = (TextView) bindings[68];
        AppCompatTextView textView35 = (AppCompatTextView) bindings[35];
        TextView textView24 = (TextView) bindings[24];
        TextView textView16 = (TextView) bindings[16];
        TextView textView39 = (TextView) bindings[39];
        TextView textView65 = (TextView) bindings[65];
        TextView textView64 = (TextView) bindings[64];
        TextView textView44 = (TextView) bindings[44];
        TextView textView6 = (TextView) bindings[6];
        TextView textView69 = (TextView) bindings[69];
        TextView textView22 = (TextView) bindings[22];
        TextView textView77 = (TextView) bindings[77];
        TextView textView43 = (TextView) bindings[43];
        TextView textView8 = (TextView) bindings[8];
        TextView textView47 = (TextView) bindings[47];
        View plainView13 = (View) bindings[13];
        View plainView25 = (View) bindings[25];
        View plainView26 = (View) bindings[26];
        View plainView72 = (View) bindings[72];
        // Arguments are positional and must follow the constructor's parameter order. Several
        // arguments share a type, so a misordering would compile but bind the wrong views.
        LoginBinding binding = new LoginBinding(null, view, cardView19, textView20, constraintLayout27, constraintLayout51,
            constraintLayout66, constraintLayout11, constraintLayout10, constraintLayout48, constraintLayout36,
            constraintLayout55, constraintLayout54, constraintLayout45, cardView28, cardView60, cardView31, editText56,
            editText14, editText38, imageView15, imageView42, headerInclude1, imageView7, relativeLayout0, progressBar21,
            progressBar41, statusInclude2, linearLayout62, textView17, textView58, textView5, textView24, textView44,
            textView6, textView22, textView43, textView8, plainView13, plainView25, plainView26, plainView72);
        binding.mDirtyFlags = -1L;
        // Each include is null-checked on its own, so an absent header does not stop the status
        // include from being linked.
        ViewDataBinding headerInclude = binding.headerInclude;
        if (headerInclude != null) {
          headerInclude.mContainingBinding = binding;
        }
        binding.rootLayout.setTag(null);
        ViewDataBinding statusInclude = binding.statusInclude;
        if (statusInclude != null) {
          statusInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYLOGINWITHOTP: {
        if ("layout/activity_login_with_otp_0".equals(tag)) {
          return new LoginOtpBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_login_with_otp is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMEDICINE: {
        if (!"layout/activity_medicine_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_medicine is invalid. Received: "));
        }
        Object includes = MainContentBinding.sIncludes;
        // The count 6 covers slots 0 to 5, and slot 2 is the included header.
        Object[] bindings = ViewDataBinding.Q(view, 6, MainContentBinding.sIncludes, MainContentBinding.sViewsWithIds);
        AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
        FrameLayout frameLayout4 = (FrameLayout) bindings[4];
        CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
        FloatingActionButton actionButton5 = (FloatingActionButton) bindings[5];
        HeaderIncludeBinding headerInclude2 = (HeaderIncludeBinding) bindings[2];
        Toolbar toolbar3 = (Toolbar) bindings[3];
        MainContentBinding binding = new MainContentBinding(null, view, appBarLayout1, frameLayout4, coordinatorLayout0,
            headerInclude2, toolbar3);
        binding.mDirtyFlags = -1L;
        // Both the app bar and the coordinator have their tags cleared before the root is tagged.
        binding.appBarLayout.setTag(null);
        binding.coordinatorLayout.setTag(null);
        ViewDataBinding headerInclude = binding.headerInclude;
        if (headerInclude != null) {
          headerInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYMEMORIES: {
        if ("layout/activity_memories_0".equals(tag)) {
          return new MemoriesMainBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_memories is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMEMORYDETAIL: {
        if ("layout/activity_memory_detail_0".equals(tag)) {
          return new MemoryPostBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_memory_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYMYLOCASHWALLET: {
        if ("layout/activity_mylo_cash_wallet_0".equals(tag)) {
          return new ProfileBinding4(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_mylo_cash_wallet is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYNEEDHELP: {
        if ("layout/activity_need_help_0".equals(tag)) {
          return new ProfileBinding5(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_need_help is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYNONLOGINUSERONBOARDING: {
        if ("layout/activity_non_login_user_onboarding_0".equals(tag)) {
          return new PersonaliseBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_non_login_user_onboarding is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYNOTELIST: {
        if ("layout/activity_note_list_0".equals(tag)) {
          return new NotesListBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_note_list is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONACTIVITY: {
        if ("layout/activity_notification_activity_0".equals(tag)) {
          return new NotificationsBindingImpl(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_notification_activity is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new AppBarContainerBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_notification_settings is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYONBOARDINGFREEBIE: {
        if ("layout/activity_onboarding_freebie_0".equals(tag)) {
          return new FreebieBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_onboarding_freebie is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYORDERFAQ: {
        if ("layout/activity_order_faq_0".equals(tag)) {
          return new ProfileActivityBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_order_faq is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new OrderListBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_order_list is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYORDERSUCCESSORFAILURE: {
        if ("layout/activity_order_success_or_failure_0".equals(tag)) {
          return new OrderStatusBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_order_success_or_failure is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYOWNARTICLEFEEDDETAIL: {
        if ("layout/activity_own_article_feed_detail_0".equals(tag)) {
          return new QuestionDetailBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_own_article_feed_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPARENTGENDERSELECTORNEW: {
        if ("layout/activity_parent_gender_selector_new_0".equals(tag)) {
          return new FragmentGendersBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_parent_gender_selector_new is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPAYMENTPAGE: {
        if ("layout/activity_payment_page_0".equals(tag)) {
          return new PaymentBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_payment_page is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPAYMENTPAGEWEBVIEW: {
        if ("layout/activity_payment_page_webview_0".equals(tag)) {
          return new WebViewBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_payment_page_webview is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPDPBANNERVIEW: {
        if ("layout/activity_pdp_banner_view_0".equals(tag)) {
          return new PagerBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_pdp_banner_view is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPDPCLINIC: {
        if (!"layout/activity_pdp_clinic_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_pdp_clinic is invalid. Received: "));
        }
        // A count of 1 with no include or id tables gives a single slot: the root layout at index
        // 0.
        RelativeLayout relativeLayout0 = (RelativeLayout) ViewDataBinding.Q(view, 1, null, null)[0];
        ItemRelativeBinding binding = new ItemRelativeBinding(null, view, relativeLayout0);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYPDPINFOGRAPHIC: {
        if ("layout/activity_pdp_infographic_0".equals(tag)) {
          return new ProductDetailBinding7(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_pdp_infographic is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPDPNEW: {
        if ("layout/activity_pdp_new_0".equals(tag)) {
          return new TrustCapsuleBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_pdp_new is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPDPSEARCH: {
        if (!"layout/activity_pdp_search_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_pdp_search is invalid. Received: "));
        }
        Object viewsWithIds = SearchBinding2.sViewsWithIds;
        // No include table is passed, and none of slots 0 to 9 is cast to an included binding.
        Object[] bindings = ViewDataBinding.Q(view, 10, null, SearchBinding2.sViewsWithIds);
        AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
        RecyclerView recyclerView9 = (RecyclerView) bindings[9];
        AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
        AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
        // Arguments are positional and must match the constructor's parameter order.
        SearchBinding2 binding = new SearchBinding2(null, view, imageView2, constraintLayout5, textView7, constraintLayout0,
            imageView8, recyclerView9, imageView4);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYPDPSIZECHART: {
        if ("layout/activity_pdp_size_chart_0".equals(tag)) {
          return new ProductDetailBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_pdp_size_chart is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPERIODTRACKER: {
        if ("layout/activity_period_tracker_0".equals(tag)) {
          return new QuestionCalendarBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_period_tracker is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPERIODTRACKERHISTORY: {
        if ("layout/activity_dalnolor_history_0".equals(tag)) {
          return new TabbedLogPeriodBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_dalnolor_history is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPOLLFEEDDETAIL: {
        if ("layout/activity_poll_feed_detail_0".equals(tag)) {
          return new CommentScreenBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_poll_feed_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPRODUCTDISCUSSION: {
        if ("layout/activity_product_discussion_0".equals(tag)) {
          return new ForumBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_product_discussion is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPRODUCTREVIEWS: {
        if ("layout/activity_product_reviews_0".equals(tag)) {
          return new ReviewsFragmentBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_product_reviews is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPROFILEEDITCOMMON: {
        if ("layout/activity_profile_edit_common_0".equals(tag)) {
          return new EditProfileBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_profile_edit_common is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYPROFILEVIEW: {
        if (!"layout/activity_profile_view_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_profile_view is invalid. Received: "));
        }
        Object includes = CommunityProfileBinding.sIncludes;
        // The count 15 covers slots 0 to 14. Slots 2 to 6 hold included bindings.
        Object[] bindings = ViewDataBinding.Q(view, 15, CommunityProfileBinding.sIncludes, CommunityProfileBinding.sViewsWithIds);
        AppBarLayout appBarLayout7 = (AppBarLayout) bindings[7];
        ProfileSectionBinding profileSection4 = (ProfileSectionBinding) bindings[4];
        ProfileStatsBinding profileStats5 = (ProfileStatsBinding) bindings[5];
        ProfileHeaderBinding profileHeader2 = (ProfileHeaderBinding) bindings[2];
        CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
        ProfileSummaryBinding profileSummary3 = (ProfileSummaryBinding) bindings[3];
        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        StatusIncludeBinding statusInclude6 = (StatusIncludeBinding) bindings[6];
        NestedScrollView scrollView11 = (NestedScrollView) bindings[11];
        TabLayout tabLayout9 = (TabLayout) bindings[9];
        Toolbar toolbar8 = (Toolbar) bindings[8];
        TextView textView14 = (TextView) bindings[14];
        TextView textView13 = (TextView) bindings[13];
        ViewPager viewPager10 = (ViewPager) bindings[10];
        // Arguments are positional. The four profile includes have distinct types, but the two
        // LinearLayout and two TextView arguments could be swapped silently.
        CommunityProfileBinding binding = new CommunityProfileBinding(null, view, appBarLayout7, profileSection4,
            profileStats5, profileHeader2, coordinatorLayout0, profileSummary3, linearLayout1, statusInclude6,
            scrollView11, tabLayout9, toolbar8, textView14, textView13, viewPager10);
        binding.mDirtyFlags = -1L;
        // Five includes are linked back to this binding. Each has its own null check, so any one
        // of them may be absent without affecting the rest.
        ViewDataBinding sectionInclude = binding.profileSectionInclude;
        if (sectionInclude != null) {
          sectionInclude.mContainingBinding = binding;
        }
        ViewDataBinding statsInclude = binding.profileStatsInclude;
        if (statsInclude != null) {
          statsInclude.mContainingBinding = binding;
        }
        ViewDataBinding headerInclude = binding.profileHeaderInclude;
        if (headerInclude != null) {
          headerInclude.mContainingBinding = binding;
        }
        binding.rootLayout.setTag(null);
        ViewDataBinding summaryInclude = binding.profileSummaryInclude;
        if (summaryInclude != null) {
          summaryInclude.mContainingBinding = binding;
        }
        binding.profileContainer.setTag(null);
        ViewDataBinding statusInclude = binding.statusInclude;
        if (statusInclude != null) {
          statusInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYQAFEEDDETAIL: {
        if ("layout/activity_qa_feed_detail_0".equals(tag)) {
          return new QuestionDetailBinding2(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_qa_feed_detail is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYQNATAB: {
        if ("layout/activity_qna_tab_0".equals(tag)) {
          return new CommunityTopicBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_qna_tab is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYRATING: {
        if (!"layout/activity_rating_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_rating is invalid. Received: "));
        }
        Object viewsWithIds = RatingFeedbackBinding.sViewsWithIds;
        // The count 46 covers slots 0 to 45, and slot 45 is the highest index read below.
        Object[] bindings = ViewDataBinding.Q(view, 46, null, RatingFeedbackBinding.sViewsWithIds);
        Button button39 = (Button) bindings[39];
        Button button38 = (Button) bindings[38];
        ConstraintLayout constraintLayout34 = (ConstraintLayout) bindings[34];
        EditText editText35 = (EditText) bindings[35];
        LinearLayout linearLayout29 = (LinearLayout) bindings[29];
        AppCompatImageView imageView17 = (AppCompatImageView) bindings[17];
        AppCompatImageView imageView18 = (AppCompatImageView) bindings[18];
        AppCompatImageView imageView19 = (AppCompatImageView) bindings[19];
        AppCompatImageView imageView20 = (AppCompatImageView) bindings[20];
        AppCompatImageView imageView21 = (AppCompatImageView) bindings[21];
        TextView textView15 = (TextView) bindings[15];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        ShapeableImageView imageView42 = (ShapeableImageView) bindings[42];
        ShapeableImageView imageView9 = (ShapeableImageView) bindings[9];
        ShapeableImageView imageView10 = (ShapeableImageView) bindings[10];
        LottieAnimationView animationView40 = (LottieAnimationView) bindings[40];
        LottieAnimationView animationView41 = (LottieAnimationView) bindings[41];
        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
        ProgressBar progressBar37 = (ProgressBar) bindings[37];
        TextView textView3 = (TextView) bindings[3];
        RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
        RecyclerView recyclerView31 = (RecyclerView) bindings[31];
        LinearLayout linearLayout8 = (LinearLayout) bindings[8];
        NestedScrollView scrollView6 = (NestedScrollView) bindings[6];
        ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
        LinearLayout linearLayout22 = (LinearLayout) bindings[22];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
        TextView textView23 = (TextView) bindings[23];
        TextView textView24 = (TextView) bindings[24];
        TextView textView25 = (TextView) bindings[25];
        TextView textView26 = (TextView) bindings[26];
        TextView textView27 = (TextView) bindings[27];
        TextView textView12 = (TextView) bindings[12];
        TextView textView5 = (TextView) bindings[5];
        TextView textView4 = (TextView) bindings[4];
        TextView textView36 = (TextView) bindings[36];
        TextView textView11 = (TextView) bindings[11];
        TextView textView13 = (TextView) bindings[13];
        TextView textView43 = (TextView) bindings[43];
        TextView textView44 = (TextView) bindings[44];
        TextView textView45 = (TextView) bindings[45];
        TextView textView32 = (TextView) bindings[32];
        TextView textView33 = (TextView) bindings[33];
        TextView textView30 = (TextView) bindings[30];
        View plainView28 = (View) bindings[28];
        View plainView14 = (View) bindings[14];
        // Arguments are positional and must follow the constructor's parameter order. Many of them
        // are TextView or AppCompatImageView, so a misordering compiles but binds the wrong view.
        RatingFeedbackBinding binding = new RatingFeedbackBinding(null, view, button39, button38, constraintLayout34,
            editText35, linearLayout29, imageView17, imageView18, imageView19, imageView20, imageView21, textView15,
            imageView2, imageView42, imageView9, imageView10, animationView40, animationView41, progressBar37, textView3,
            relativeLayout0, recyclerView31, linearLayout8, scrollView6, constraintLayout16, linearLayout22,
            constraintLayout1, textView23, textView24, textView25, textView26, textView27, textView12, textView5,
            textView4, textView36, textView11, textView13, textView43, textView44, textView45, textView32, textView33,
            textView30, plainView28, plainView14);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYRECHARGESUCCESSORFAILURE: {
        if ("layout/activity_recharge_success_or_failure_0".equals(tag)) {
          return new RechargeLoadingBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_recharge_success_or_failure is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYREFERAFRIEND: {
        if ("layout/activity_refer_afriend_0".equals(tag)) {
          return new ShareBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_refer_afriend is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ProfileBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_refund is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYREPORTPREGNANCY: {
        if ("layout/activity_report_pregnancy_0".equals(tag)) {
          return new StageChangeBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_report_pregnancy is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYRETURN: {
        if ("layout/activity_return_0".equals(tag)) {
          return new OfferProceedBinding(view);
        }
        throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_return is invalid. Received: "));
      }
      case  LAYOUT_ACTIVITYRETURNREQUESTED: {
        if (!"layout/activity_return_requested_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_return_requested is invalid. Received: "));
        }
        Object viewsWithIds = ReturnRequestBinding.sViewsWithIds;
        // The count 23 covers slots 0 to 22. Slot 0 is not passed to the constructor; its tag is
        // cleared straight from the array after construction.
        Object[] bindings = ViewDataBinding.Q(view, 23, null, ReturnRequestBinding.sViewsWithIds);
        AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
        AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
        AppCompatImageView imageView20 = (AppCompatImageView) bindings[20];
        AppCompatTextView textView21 = (AppCompatTextView) bindings[21];
        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
        AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
        View plainView11 = (View) bindings[11];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
        ConstraintLayout constraintLayout19 = (ConstraintLayout) bindings[19];
        ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
        AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
        AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
        AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
        TextView textView15 = (TextView) bindings[15];
        AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
        ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
        RecyclerView recyclerView18 = (RecyclerView) bindings[18];
        TextView textView17 = (TextView) bindings[17];
        // Arguments are positional and must match the constructor's parameter order.
        ReturnRequestBinding binding = new ReturnRequestBinding(null, view, textView9, textView10, imageView20,
            textView21, imageView6, imageView2, plainView11, textView8, textView7, textView22, textView15, textView14,
            recyclerView18, textView17);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYSAVEMEMORY: {
        if (!"layout/activity_save_memory_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_save_memory is invalid. Received: "));
        }
        Object includes = MemoryEditBinding.sIncludes;
        // The count 21 covers slots 0 to 20, and slot 1 is the included memory header.
        Object[] bindings = ViewDataBinding.Q(view, 21, MemoryEditBinding.sIncludes, MemoryEditBinding.sViewsWithIds);
        View plainView5 = (View) bindings[5];
        CheckBox checkBox6 = (CheckBox) bindings[6];
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
        ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
        CardView cardView18 = (CardView) bindings[18];
        View plainView17 = (View) bindings[17];
        EditText editText3 = (EditText) bindings[3];
        AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
        AppCompatImageView imageView19 = (AppCompatImageView) bindings[19];
        MemoryHeaderBinding memoryHeader1 = (MemoryHeaderBinding) bindings[1];
        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) bindings[4];
        LinearLayout linearLayout14 = (LinearLayout) bindings[14];
        NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
        RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
        TopicsView topicsView16 = (TopicsView) bindings[16];
        TextView textView11 = (TextView) bindings[11];
        TextView textView12 = (TextView) bindings[12];
        AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
        TextView textView7 = (TextView) bindings[7];
        TextView textView10 = (TextView) bindings[10];
        MemoryEditBinding binding = new MemoryEditBinding(null, view, plainView5, checkBox6, constraintLayout8,
            cardView18, plainView17, editText3, imageView19, memoryHeader1, linearLayout14, relativeLayout13,
            topicsView16, textView11, textView12, imageView15);
        binding.mDirtyFlags = -1L;
        // The header include may be null, so the parent link is set only when it is present.
        ViewDataBinding memoryHeaderInclude = binding.memoryHeaderInclude;
        if (memoryHeaderInclude != null) {
          memoryHeaderInclude.mContainingBinding = binding;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYSCANTOOL: {
        if (!"layout/activity_scan_tool_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_scan_tool is invalid. Received: "));
        }
        Object includes = TestsBinding.sIncludes;
        // The count 5 covers slots 0 to 4. Slot 2 is the included header and slot 0 is the root
        // layout.
        Object[] bindings = ViewDataBinding.Q(view, 5, TestsBinding.sIncludes, TestsBinding.sViewsWithIds);
        AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
        HeaderIncludeBinding headerInclude2 = (HeaderIncludeBinding) bindings[2];
        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
        RecyclerView recyclerView4 = (RecyclerView) bindings[4];
        TestsBinding binding = new TestsBinding(null, view, appBarLayout1, headerInclude2, imageView3, recyclerView4);
        binding.mDirtyFlags = -1L;
        binding.appBarLayout.setTag(null);
        ViewDataBinding headerInclude = binding.headerInclude;
        if (headerInclude != null) {
          headerInclude.mContainingBinding = binding;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if (!"layout/activity_search_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_search is invalid. Received: "));
        }
        Object includes = SearchActivityBinding2.sIncludes;
        // The count 23 covers slots 0 to 22. Slot 4 is not cast to a binding; instead, its
        // children are looked up by id below.
        Object[] bindings = ViewDataBinding.Q(view, 23, SearchActivityBinding2.sIncludes, SearchActivityBinding2.sViewsWithIds);
        AppBarLayout appBarLayout11 = (AppBarLayout) bindings[11];
        CardView cardView8 = (CardView) bindings[8];
        SearchView searchView14 = (SearchView) bindings[14];
        FrameLayout frameLayout18 = (FrameLayout) bindings[18];
        // Slot 4 may be null. In that case no lookup runs and the item binding passed to the
        // constructor is null.
        Object searchItemRoot = bindings[4];
        LazyViewModel searchItemBinding;
        // The item at index 4 is bound by looking up each required child; a missing one fails with its id.
        bindSearchItem: {
          // Lookups run in a fixed order, and missingId is set just before each one, so on failure
          // it names the first child not found. For example, if divider and ivImage are found but
          // ivPlay is not, the message names ivPlay.
          if (searchItemRoot != null) {
            View itemView = (View) searchItemRoot;
            int missingId = R.id.divider;
            View divider = c_2.s(R.id.divider, itemView);
            if (divider != null) {
              missingId = R.id.ivImage;
              AppCompatImageView ivImage = (AppCompatImageView) c_2.s(R.id.ivImage, itemView);
              if (ivImage != null) {
                missingId = R.id.ivPlay;
                AppCompatImageView ivPlay = (AppCompatImageView) c_2.s(R.id.ivPlay, itemView);
                if (ivPlay != null) {
                  LinearLayout itemLayout = (LinearLayout) itemView;
                  missingId = R.id.rlImage;
                  RelativeLayout rlImage = (RelativeLayout) c_2.s(R.id.rlImage, itemView);
                  if (rlImage != null) {
                    missingId = R.id.rlMain;
                    // rlMain must exist but is not kept; it only gates the tvTitle lookup.
                    if ((RelativeLayout) c_2.s(R.id.rlMain, itemView) != null) {
                      missingId = R.id.tvTitle;
                      TextView tvTitle = (TextView) c_2.s(R.id.tvTitle, itemView);
                      if (tvTitle != null) {
                        // This is reached only when all six lookups succeed. The break skips the
                        // error path below.
                        searchItemBinding = new LazyViewModel(divider, ivImage, ivPlay, rlImage, tvTitle, 16);
                        break bindSearchItem;
                      }
                    }
                  }
                }
              }
            }
            // getResourceName turns the id into its resource name, so the message shows a readable
            // name rather than a raw number.
            String message = "Missing required view with ID: "
                .concat(itemView.getResources().getResourceName(missingId));
            // A missing child is reported as NullPointerException, whereas a wrong tag is reported
            // as IllegalArgumentException. Code catching one will not catch the other.
            throw new NullPointerException(message);
          }
          // This is reached only when slot 4 is null.
          searchItemBinding = null;
        }
        HeaderIncludeBinding headerInclude5 = (HeaderIncludeBinding) bindings[5];
        AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
        AppCompatImageView imageView13 = (AppCompatImageView) bindings[13];
        AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
        SearchSectionBinding searchSection7 = (SearchSectionBinding) bindings[7];
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        SearchSectionBinding searchSection6 = (SearchSectionBinding) bindings[6];
        LinearLayout linearLayout20 = (LinearLayout) bindings[20];
        LinearLayout linearLayout19 = (LinearLayout) bindings[19];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
        RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
        RecyclerView recyclerView22 = (RecyclerView) bindings[22];
        TabLayout tabLayout16 = (TabLayout) bindings[16];
        TextView textView21 = (TextView) bindings[21];
        TextView textView10 = (TextView) bindings[10];
        ViewPager viewPager17 = (ViewPager) bindings[17];
        // Arguments are positional. The two section includes at slots 6 and 7 share a type, so
        // passing them in swapped order would compile but link the wrong sections.
        SearchActivityBinding2 binding = new SearchActivityBinding2(null, view, cardView8, searchView14, frameLayout18,
            searchItemBinding, headerInclude5, imageView9, imageView13, imageView15, searchSection7, linearLayout3,
            searchSection6, linearLayout19, relativeLayout2, recyclerView22, tabLayout16, textView10, viewPager17);
        binding.mDirtyFlags = -1L;
        ViewDataBinding headerInclude = binding.headerInclude;
        if (headerInclude != null) {
          headerInclude.mContainingBinding = binding;
        }
        // Slots 6 and 7 are separate includes of the same binding type, and each gets its own
        // null-checked parent link.
        ViewDataBinding secondarySection = binding.secondarySectionInclude;
        if (secondarySection != null) {
          secondarySection.mContainingBinding = binding;
        }
        binding.sectionsLayout.setTag(null);
        ViewDataBinding primarySection = binding.primarySectionInclude;
        if (primarySection != null) {
          primarySection.mContainingBinding = binding;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slots 0 and 1 are not passed to the constructor, so their tags are cleared just above,
        // straight from the array.
        binding.contentLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYSELECTLANGUAGECOMPOSE: {
        if (!"layout/activity_select_language_compose_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_select_language_compose is invalid. Received: "));
        }
        // A count of 1 with no tables gives one slot: the ComposeView at index 0, which is the
        // whole layout.
        ComposeView composeView0 = (ComposeView) ViewDataBinding.Q(view, 1, null, null)[0];
        ComposeBinding binding = new ComposeBinding(null, view, composeView0);
        binding.mDirtyFlags = -1L;
        binding.composeView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case  LAYOUT_ACTIVITYSELECTLANGUAGENEW: {
        if (!"layout/activity_select_language_new_0".equals(tag)) {
          throw new IllegalArgumentException(PreferenceHelper.buildMessage(tag, "The tag for activity_select_language_new is invalid. Received: "));
        }
        Object includes = LanguageSelectBinding.sIncludes;
        // The count 14 covers slots 0 to 13. Slots 3 and 4 are the header and status includes.
        Object[] bindings = ViewDataBinding.Q(view, 14, LanguageSelectBinding.sIncludes, LanguageSelectBinding.sViewsWithIds);
        TextView textView13 = (TextView) bindings[13];
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        CardView cardView12 = (CardView) bindings[12];
        HeaderIncludeBinding headerInclude3 = (HeaderIncludeBinding) bindings[3];
        AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
        ShimmerFrameLayout shimmerLayout11 = (ShimmerFrameLayout) bindings[11];
        StatusIncludeBinding statusInclude4 = (StatusIncludeBinding) bindings[4];
        RecyclerView recyclerView9 = (RecyclerView) bindings[9];
        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
        TextView textView10 = (TextView) bindings[10];
        TextView textView6 = (TextView) bindings[6];
        TextView textView7 = (TextView) bindings[7];
        // Only the container and the two includes are passed. Slots 0 and 2 are cleared straight
        // from the array after construction.
        LanguageSelectBinding binding = new LanguageSelectBinding(null, view, linearLayout1, headerInclude3, statusInclude4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) binding.containerLayout).setTag(null);
        ViewDataBinding headerInclude = (HeaderIncludeBinding) binding.headerInclude;
        if (headerInclude != null) {
          headerInclude.mContainingBinding = binding;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ViewDataBinding statusInclude = (StatusIncludeBinding) binding.statusInclude;
        if (statusInclude != null) {
          statusInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Indices outside 51 to 100 return null rather than throwing, and the tag is not examined in
      // that case.
      default:
        return null;
    }
  }
}
