package in.landeno.pregnancy.baby.app;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;
import in.landeno.pregnancy.baby.app.ui.customviews.CategoryRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView;

import jp.wasabeef.richeditor.RichEditor;

import p4.a_2;
import p4.f_2;
import strings.StringConcat;
import bindings.ContentLevelNStageBinding;
import bindings.ContentP2mNudgeV2Binding;
import bindings.ContentP2mTopBinding;
import bindings.ContentProfileBinding;
import bindings.ContestTopBarBinding;
import bindings.CustomActionbaractivityWithBackBinding;
import bindings.CustomNuxStripBottomBinding;
import bindings.CustomNuxStripTopBinding;
import bindings.D15SurveyBottomQuestionViewBinding;
import bindings.DeliveryInstantSupportBinding;
import bindings.DialogChooseFreeGiftBinding;
import bindings.DialogChooseFreeGiftNewBinding;
import bindings.DialogCustomUsernameBinding;
import bindings.DialogFestWinnerClaimBinding;
import bindings.DialogFreeGiftSelectedBinding;
import bindings.DialogNotifPermissionBinding;
import bindings.DialogNotifPermissionNewBinding;
import bindings.DialogNotificationPopupBinding;
import bindings.DialogRecentSearchBinding;
import app.databinding.DialogSizeChartBinding;
import bindings.DialogVoiceAnswerRecorderBinding;
import bindings.DigestLowerSectionBinding;
import bindings.DigestMiddleSectionBinding;
import bindings.DigestTopSectionBinding;
import bindings.DigestUpperSectionBinding;
import bindings.EventTicketOuterBinding;
import bindings.ExoControlPlaybackFullScreenBinding;
import bindings.ExoControlPlaybackMediaBinding;
import bindings.ExoControlPlaybackNoControlBinding;
import bindings.FeedImageGifViewBinding;
import bindings.FeedOwnArticleViewBinding;
import bindings.FeedPollViewBinding;
import bindings.FeedQnaViewBinding;
import bindings.FragmentAddMedicineBinding;
import bindings.FragmentAllSearchResultBinding;
import bindings.FragmentAskQuestionBinding;
import bindings.FragmentBabySizeComparisonBinding;
import bindings.FragmentBadgeWinnersListDetailBinding;
import bindings.FragmentBottomSheetClinicPersistentBinding;
import bindings.FragmentBottomViewBinding;
import bindings.FragmentCategoryFilterBinding;
import bindings.FragmentClinicPdpBinding;
import bindings.FragmentCommonSearchBinding;
import bindings.FragmentCommunityBinding;
import bindings.FragmentContestBinding;
import bindings.FragmentContestListBinding;
import bindings.FragmentCreatePollBinding;
import bindings.FragmentCreateStoryBinding;
import bindings.FragmentCreateYoutubeBinding;
import bindings.FragmentDigestBinding;
import bindings.FragmentDiscoverNewBinding;
import bindings.FragmentExpertSlotsBinding;
import bindings.FragmentFeedBinding;
import bindings.FragmentFollowersBinding;
import bindings.FragmentGeneralBinding;
import bindings.GeneralTopBinding;
import bindings.TopBarBinding;
import bindings.TopSectionBinding;

/**
 * Maps data binding layout ids to their generated binding classes. This method covers only ids 151
 * to 200. Every case checks the layout tag before it touches the view tree, so a wrong layout
 * fails with IllegalArgumentException and not with a later cast error.
 */
public class DataBinderMapperImpl extends a_2 {

    /**
     * Creates the binding for layout ids 151 to 200 after checking that the root view carries the
     * expected layout tag; returns null for any other id.
     */
    public static f_2 createBinding151To200(View view, int layoutId, Object tag) {
        // Ids outside 151 to 200 reach the default branch and get null, not an exception. A caller
        // working through several ranges has to read null as "not in this range", not as a failed
        // inflation.
        switch (layoutId) {
            case 151:
                // equals is called on the literal, so a null tag fails the check and throws
                // IllegalArgumentException rather than NullPointerException. A tag that is not a
                // String also fails, because String.equals is false for any other type.
                if (!"layout/content_level_n_stage_0".equals(tag)) {
                    // The message is built from the received tag and the fixed text, so the
                    // failure shows which tag actually arrived. The same pattern repeats in every
                    // case below.
                    String message = StringConcat.withPrefix(tag, "The tag for content_level_n_stage is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // For layouts like this one, the binding's own constructor gets only the root
                // view. This method sets no dirty flags, clears no tags and links no includes for
                // them.
                return new ContentLevelNStageBinding(view);
            case 152:
                if (!"layout/content_p2m_nudge_v2_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for content_p2m_nudge_v2 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ContentP2mNudgeV2Binding(view);
            case 153:
                if (!"layout/content_p2m_top_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for content_p2m_top is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ContentP2mTopBinding(view);
            case 154:
                if (!"layout/content_profile_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for content_profile is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ContentProfileBinding(view);
            case 155:
                {
                    if (!"layout/custom_actionbaractivity_with_back_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for custom_actionbaractivity_with_back is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // The look-up table used below is the binding class's static sViewsWithIds.
                    // The later index reads depend on the layout that table was built for.
                    Object viewIds = CustomActionbaractivityWithBackBinding.sViewsWithIds;
                    // The count passed here is 2, and only indices 0 and 1 are read below. The
                    // count must stay at least one more than the highest index any case reads, or
                    // the array access throws ArrayIndexOutOfBoundsException.
                    Object[] views = f_2.Q(view, 2, null, CustomActionbaractivityWithBackBinding.sViewsWithIds);
                    // Each slot is cast to a fixed widget type. If an edit to the layout changes
                    // the view type at a slot, this cast throws ClassCastException when the layout
                    // is inflated.
                    RelativeLayout layout = (RelativeLayout) views[0];
                    LinearLayout layout1 = (LinearLayout) views[1];
                    CustomActionbaractivityWithBackBinding binding = new CustomActionbaractivityWithBackBinding(null, view, layout);
                    // -1L sets all 64 bits, so every flag the binding tests starts out set. Every
                    // expanded case in this method sets this before the tag clearing and the two
                    // final calls.
                    binding.mDirtyFlags = -1L;
                    // Clears the tag on the root field. Once this runs, the root no longer carries
                    // the layout tag that was checked at the top of the case.
                    binding.rootLayout.setTag(null);
                    // These two calls come last in every expanded case, after the dirty flags, tag
                    // clearing and include links are all set. Keep that order when adding fields
                    // to this case.
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 156:
                {
                    if (!"layout/custom_nux_strip_bottom_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for custom_nux_strip_bottom is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = CustomNuxStripBottomBinding.sViewsWithIds;
                    // Here the constructor gets a one-element array holding only the root view. No
                    // view array is built and nothing is cast in this method for this layout.
                    View[] rootViews = {view};
                    return new CustomNuxStripBottomBinding(rootViews);
                }
            case 157:
                {
                    if (!"layout/custom_nux_strip_top_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for custom_nux_strip_top is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = CustomNuxStripTopBinding.sViewsWithIds;
                    // Same sequence as the expanded cases above: tag check, view array, casts,
                    // constructor, dirty flags, tag clear, then the two final calls.
                    View[] rootViews = {view};
                    return new CustomNuxStripTopBinding(rootViews);
                }
            case 158:
                if (!"layout/d15_survey_bottom_question_view_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for d15_survey_bottom_question_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new D15SurveyBottomQuestionViewBinding(view);
            case 159:
                if (!"layout/delivery_instant_support_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for delivery_instant_support is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DeliveryInstantSupportBinding(view);
            case 160:
                if (!"layout/dialog_choose_free_gift_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for dialog_choose_free_gift is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogChooseFreeGiftBinding(view);
            case 161:
                if (!"layout/dialog_choose_free_gift_new_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for dialog_choose_free_gift_new is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogChooseFreeGiftNewBinding(view);
            case 162:
                if (!"layout/dialog_custom_username_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for dialog_custom_username is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogCustomUsernameBinding(view);
            case 163:
                if (!"layout/dialog_fest_winner_claim_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for dialog_fest_winner_claim is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogFestWinnerClaimBinding(view);
            case 164:
                if (!"layout/dialog_free_gift_selected_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for dialog_free_gift_selected is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogFreeGiftSelectedBinding(view);
            case 165:
                if (!"layout/dialog_notif_permission_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for dialog_notif_permission is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogNotifPermissionBinding(view);
            case 166:
                if (!"layout/dialog_notif_permission_new_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for dialog_notif_permission_new is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogNotifPermissionNewBinding(view);
            case 167:
                if (!"layout/dialog_notification_popup_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for dialog_notification_popup is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogNotificationPopupBinding(view);
            case 168:
                if (!"layout/dialog_recent_search_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for dialog_recent_search is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogRecentSearchBinding(view);
            case 169:
                if (!"layout/dialog_size_chart_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for dialog_size_chart is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogSizeChartBinding(view);
            case 170:
                if (!"layout/dialog_voice_answer_recorder_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for dialog_voice_answer_recorder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DialogVoiceAnswerRecorderBinding(view);
            case 171:
                if (!"layout/event_ticket_outer_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for event_ticket_outer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new EventTicketOuterBinding(view);
            case 172:
                if (!"layout/exo_control_playback_full_screen_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for exo_control_playback_full_screen is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ExoControlPlaybackFullScreenBinding(view);
            case 173:
                if (!"layout/exo_control_playback_media_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for exo_control_playback_media is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ExoControlPlaybackMediaBinding(view);
            case 174:
                {
                    if (!"layout/exo_control_playback_no_control_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for exo_control_playback_no_control is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = ExoControlPlaybackNoControlBinding.sViewsWithIds;
                    // Count 10, and the highest index read below is 9, which fits the rule that
                    // the count exceeds every index read.
                    Object[] views = f_2.Q(view, 10, null, ExoControlPlaybackNoControlBinding.sViewsWithIds);
                    // Index 0 is cast to ConstraintLayout. Every cast below runs whether or not
                    // its value reaches the constructor, so a type mismatch at any of indices 0 to
                    // 9 throws here.
                    ConstraintLayout layout = (ConstraintLayout) views[0];
                    TextView view1 = (TextView) views[6];
                    ImageButton button = (ImageButton) views[3];
                    ImageButton button1 = (ImageButton) views[2];
                    TextView view2 = (TextView) views[4];
                    DefaultTimeBar bar = (DefaultTimeBar) views[5];
                    AppCompatImageView view3 = (AppCompatImageView) views[7];
                    AppCompatImageView view4 = (AppCompatImageView) views[9];
                    LinearLayout layout1 = (LinearLayout) views[1];
                    RippleBackground background = (RippleBackground) views[8];
                    // The constructor takes the root view followed by the looked-up views in its
                    // own parameter order. That order is not the index order, so match arguments
                    // by type and position in the constructor, not by slot number.
                    ExoControlPlaybackNoControlBinding binding = new ExoControlPlaybackNoControlBinding(null, view, layout, button, button1, view4, layout1);
                    binding.mDirtyFlags = -1L;
                    // Only the root's tag is cleared in this case.
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 175:
                if (!"layout/feed_image_gif_view_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for feed_image_gif_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FeedImageGifViewBinding(view);
            case 176:
                if (!"layout/feed_own_article_view_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for feed_own_article_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FeedOwnArticleViewBinding(view);
            case 177:
                if (!"layout/feed_poll_view_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for feed_poll_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FeedPollViewBinding(view);
            case 178:
                if (!"layout/feed_qna_view_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for feed_qna_view is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FeedQnaViewBinding(view);
            case 179:
                if (!"layout/fragment_add_medicine_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for fragment_add_medicine is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentAddMedicineBinding(view);
            case 180:
                if (!"layout/fragment_all_search_result_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for fragment_all_search_result is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentAllSearchResultBinding(view);
            case 181:
                {
                    // This layout has an included layout, so the case takes the sIncludes path
                    // instead of passing null for includes.
                    if (!"layout/fragment_ask_question_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_ask_question is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentAskQuestionBinding.sIncludes;
                    // Count 22, and the highest index read is 21. Passing sIncludes is what makes
                    // slot 1 hold a binding instead of a plain View.
                    Object[] views = f_2.Q(view, 22, FragmentAskQuestionBinding.sIncludes, FragmentAskQuestionBinding.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[17];
                    CategoryRepostView view2 = (CategoryRepostView) views[4];
                    CheckBox box = (CheckBox) views[20];
                    CustomPostView view3 = (CustomPostView) views[12];
                    // Slot 19 is cast to plain View, so any widget type there passes the cast.
                    View view4 = (View) views[19];
                    SocialAutoCompleteTextView view5 = (SocialAutoCompleteTextView) views[9];
                    AppCompatImageView view6 = (AppCompatImageView) views[16];
                    CircularImageView view7 = (CircularImageView) views[6];
                    AppCompatImageView view8 = (AppCompatImageView) views[15];
                    RelativeLayout layout = (RelativeLayout) views[0];
                    LinearLayout layout1 = (LinearLayout) views[13];
                    LinearLayout layout2 = (LinearLayout) views[21];
                    LinearLayout layout3 = (LinearLayout) views[10];
                    // Slot 1 holds the included layout's binding, cast to TopBarBinding, not a
                    // widget. Changing the include to another layout breaks this cast.
                    TopBarBinding topBar = (TopBarBinding) views[1];
                    ProductRepostView view9 = (ProductRepostView) views[3];
                    RelativeLayout layout4 = (RelativeLayout) views[14];
                    RecyclerView view10 = (RecyclerView) views[11];
                    RecyclerView view11 = (RecyclerView) views[5];
                    NestedScrollView view12 = (NestedScrollView) views[2];
                    TextView view13 = (TextView) views[8];
                    TextView view14 = (TextView) views[18];
                    TextView view15 = (TextView) views[7];
                    // The constructor gets the root, the view from slot 19, the RelativeLayout
                    // from slot 0 and the included binding.
                    FragmentAskQuestionBinding binding = new FragmentAskQuestionBinding(null, view, view4, layout, topBar);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) binding.rootLayout).setTag(null);
                    // The include slot may be null, so the link from the included binding back to
                    // this binding is set only when it exists. A null include is skipped silently.
                    f_2 included = (TopBarBinding) binding.topBar;
                    if (included != null) {
                        included.n = binding;
                    }
                    // Keep these two calls last, after the include link is in place, as every case
                    // with includes does.
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 182:
                if (!"layout/fragment_baby_size_comparison_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for fragment_baby_size_comparison is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentBabySizeComparisonBinding(view);
            case 183:
                {
                    if (!"layout/fragment_badge_winners_list_detail_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_badge_winners_list_detail is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentBadgeWinnersListDetailBinding.sViewsWithIds;
                    // Count 3, and indices 0 to 2 are read: a RecyclerView at 1, the
                    // ConstraintLayout root at 0 and a CardView at 2.
                    Object[] views = f_2.Q(view, 3, null, FragmentBadgeWinnersListDetailBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) views[1];
                    ConstraintLayout layout = (ConstraintLayout) views[0];
                    CardView view2 = (CardView) views[2];
                    // The root ConstraintLayout from slot 0 is passed explicitly, and its tag is
                    // cleared through the field below.
                    FragmentBadgeWinnersListDetailBinding binding = new FragmentBadgeWinnersListDetailBinding(null, view, view1, layout, view2);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 184:
                {
                    if (!"layout/fragment_bottom_sheet_clinic_persistent_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag,
                                "The tag for fragment_bottom_sheet_clinic_persistent is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentBottomSheetClinicPersistentBinding.sViewsWithIds;
                    // Count 15, and the highest index read is 14. Slot 9 and slot 2 are both
                    // ConstraintLayout casts, so swapping them in the layout would not fail a
                    // cast.
                    Object[] views = f_2.Q(view, 15, null, FragmentBottomSheetClinicPersistentBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) views[9];
                    ConstraintLayout layout1 = (ConstraintLayout) views[2];
                    CardView view1 = (CardView) views[13];
                    CardView view2 = (CardView) views[7];
                    View view3 = (View) views[5];
                    ImageView view4 = (ImageView) views[1];
                    ConstraintLayout layout2 = (ConstraintLayout) views[3];
                    // Slot 0 is the root here, cast to ConstraintLayout. It reaches the
                    // constructor after the slot-3 layout.
                    ConstraintLayout layout3 = (ConstraintLayout) views[0];
                    RecyclerView view5 = (RecyclerView) views[6];
                    AppCompatTextView view6 = (AppCompatTextView) views[4];
                    TextView view7 = (TextView) views[11];
                    TextView view8 = (TextView) views[10];
                    TextView view9 = (TextView) views[12];
                    TextView view10 = (TextView) views[14];
                    TextView view11 = (TextView) views[8];
                    // The constructor's argument order is fixed by its signature. Inserting a view
                    // into this layout means updating both the cast list and this call.
                    FragmentBottomSheetClinicPersistentBinding binding = new FragmentBottomSheetClinicPersistentBinding(null, view, view1, view2, view3, view4, layout2, layout3, view5, view6, view7,
                            view8, view9, view10);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 185:
                {
                    if (!"layout/fragment_bottom_view_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_bottom_view is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentBottomViewBinding.sIncludes;
                    // Count 3, with the included top bar in slot 1, the root in slot 0 and a
                    // FrameLayout in slot 2.
                    Object[] views = f_2.Q(view, 3, FragmentBottomViewBinding.sIncludes, FragmentBottomViewBinding.sViewsWithIds);
                    TopBarBinding topBar = (TopBarBinding) views[1];
                    RelativeLayout layout = (RelativeLayout) views[0];
                    FrameLayout layout1 = (FrameLayout) views[2];
                    FragmentBottomViewBinding binding = new FragmentBottomViewBinding(null, view, topBar, layout, layout1);
                    binding.mDirtyFlags = -1L;
                    // Here the include link is set before the root tag is cleared. In other cases
                    // the order is reversed, and this method shows no dependency between the two
                    // steps.
                    f_2 included = binding.topBar;
                    if (included != null) {
                        included.n = binding;
                    }
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 186:
                {
                    if (!"layout/fragment_category_filter_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_category_filter is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentCategoryFilterBinding.sViewsWithIds;
                    // Count 5, and indices 0 to 4 are each read once.
                    Object[] views = f_2.Q(view, 5, null, FragmentCategoryFilterBinding.sViewsWithIds);
                    AppCompatImageView view1 = (AppCompatImageView) views[3];
                    ConstraintLayout layout = (ConstraintLayout) views[2];
                    AppCompatTextView view2 = (AppCompatTextView) views[4];
                    ConstraintLayout layout1 = (ConstraintLayout) views[0];
                    RecyclerView view3 = (RecyclerView) views[1];
                    // Slot 0, the root, is passed as the fourth view argument. rootLayout below
                    // refers to it.
                    FragmentCategoryFilterBinding binding = new FragmentCategoryFilterBinding(null, view, view1, layout, view2, layout1, view3);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 187:
                {
                    if (!"layout/fragment_clinic_pdp_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_clinic_pdp is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentClinicPdpBinding.sIncludes;
                    // Count 34, and the highest index read is 33. Slot 1 is the only included
                    // layout in this case.
                    Object[] views = f_2.Q(view, 34, FragmentClinicPdpBinding.sIncludes, FragmentClinicPdpBinding.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) views[15];
                    ConstraintLayout layout1 = (ConstraintLayout) views[19];
                    LinearLayout layout2 = (LinearLayout) views[25];
                    ConstraintLayout layout3 = (ConstraintLayout) views[31];
                    AppCompatTextView view1 = (AppCompatTextView) views[27];
                    ConstraintLayout layout4 = (ConstraintLayout) views[26];
                    AppCompatImageView view2 = (AppCompatImageView) views[28];
                    AppCompatImageView view3 = (AppCompatImageView) views[29];
                    RelativeLayout layout5 = (RelativeLayout) views[10];
                    CardView view4 = (CardView) views[30];
                    AppCompatImageView view5 = (AppCompatImageView) views[7];
                    TextView view6 = (TextView) views[8];
                    AppCompatImageView view7 = (AppCompatImageView) views[18];
                    ImageView view8 = (ImageView) views[32];
                    AppCompatImageView view9 = (AppCompatImageView) views[13];
                    CircularImageView view10 = (CircularImageView) views[20];
                    // The included top bar sits in slot 1, the same slot the other top-bar layouts
                    // here use. The constructor still takes it as an ordinary argument.
                    TopBarBinding topBar = (TopBarBinding) views[1];
                    CardView view11 = (CardView) views[3];
                    LinearLayout layout6 = (LinearLayout) views[6];
                    ConstraintLayout layout7 = (ConstraintLayout) views[24];
                    ConstraintLayout layout8 = (ConstraintLayout) views[2];
                    AppCompatImageView view12 = (AppCompatImageView) views[21];
                    RelativeLayout layout9 = (RelativeLayout) views[0];
                    RelativeLayout layout10 = (RelativeLayout) views[11];
                    RelativeLayout layout11 = (RelativeLayout) views[12];
                    ConstraintLayout layout12 = (ConstraintLayout) views[4];
                    AppCompatImageView view13 = (AppCompatImageView) views[5];
                    AppCompatImageView view14 = (AppCompatImageView) views[9];
                    RecyclerView view15 = (RecyclerView) views[14];
                    AppCompatTextView view16 = (AppCompatTextView) views[17];
                    AppCompatTextView view17 = (AppCompatTextView) views[16];
                    TextView view18 = (TextView) views[33];
                    TextView view19 = (TextView) views[23];
                    TextView view20 = (TextView) views[22];
                    // The argument list runs to over thirty values. The order must match the
                    // generated constructor exactly, and since many arguments share a type, a swap
                    // compiles without error.
                    FragmentClinicPdpBinding binding = new FragmentClinicPdpBinding(null, view, layout, layout1, layout2, layout3, view1, layout4, view2, view3,
                            layout5, view4, view5, view6, view7, view8, view10, topBar, view11, layout6, view12, layout9,
                            layout10, layout11, view13, view14, view15, view16, view17, view18, view19, view20);
                    binding.mDirtyFlags = -1L;
                    // Links the included top bar before the root tag is cleared. Null means the
                    // include slot was empty, and the link is skipped.
                    f_2 included = binding.topBar;
                    if (included != null) {
                        included.n = binding;
                    }
                    binding.rootLayout.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 188:
                if (!"layout/fragment_common_search_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for fragment_common_search is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCommonSearchBinding(view);
            case 189:
                if (!"layout/fragment_community_0".equals(tag)) {
                    String message = StringConcat.withPrefix(tag, "The tag for fragment_community is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentCommunityBinding(view);
            case 190:
                {
                    if (!"layout/fragment_contest_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_contest is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentContestBinding.sViewsWithIds;
                    // Count 3, with the tab layout in slot 1 and the pager in slot 2.
                    Object[] views = f_2.Q(view, 3, null, FragmentContestBinding.sViewsWithIds);
                    TabLayout layout = (TabLayout) views[1];
                    ViewPager pager = (ViewPager) views[2];
                    FragmentContestBinding binding = new FragmentContestBinding(null, view, layout, pager);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 191:
                {
                    if (!"layout/fragment_contest_list_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_contest_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentContestListBinding.sIncludes;
                    // Count 4. Slot 1 holds a ContestTopBarBinding, not a TopBarBinding, so the
                    // included layout type is specific to this case.
                    Object[] views = f_2.Q(view, 4, FragmentContestListBinding.sIncludes, FragmentContestListBinding.sViewsWithIds);
                    ContestTopBarBinding contestTopBar = (ContestTopBarBinding) views[1];
                    RecyclerView view1 = (RecyclerView) views[3];
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) views[2];
                    FragmentContestListBinding binding = new FragmentContestListBinding(null, view, contestTopBar, view1, layout);
                    binding.mDirtyFlags = -1L;
                    // The link goes through the binding's topBar field, which holds the
                    // ContestTopBarBinding passed to the constructor.
                    f_2 included = binding.topBar;
                    if (included != null) {
                        included.n = binding;
                    }
                    ((RelativeLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 192:
                {
                    if (!"layout/fragment_create_poll_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_create_poll is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentCreatePollBinding.sIncludes;
                    // Count 14, and the highest index read is 13. The top bar include is in slot
                    // 1.
                    Object[] views = f_2.Q(view, 14, FragmentCreatePollBinding.sIncludes, FragmentCreatePollBinding.sViewsWithIds);
                    CheckBox box = (CheckBox) views[12];
                    CustomPostView view1 = (CustomPostView) views[10];
                    SocialAutoCompleteTextView view2 = (SocialAutoCompleteTextView) views[7];
                    CircularImageView view3 = (CircularImageView) views[4];
                    RelativeLayout layout = (RelativeLayout) views[0];
                    LinearLayout layout1 = (LinearLayout) views[13];
                    TopBarBinding topBar = (TopBarBinding) views[1];
                    RelativeLayout layout2 = (RelativeLayout) views[11];
                    RecyclerView view4 = (RecyclerView) views[8];
                    RecyclerView view5 = (RecyclerView) views[3];
                    NestedScrollView view6 = (NestedScrollView) views[2];
                    SwitchCompat compat = (SwitchCompat) views[9];
                    TextView view7 = (TextView) views[6];
                    TextView view8 = (TextView) views[5];
                    FragmentCreatePollBinding binding = new FragmentCreatePollBinding(null, view, layout, topBar);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) binding.rootLayout).setTag(null);
                    f_2 included = (TopBarBinding) binding.topBar;
                    if (included != null) {
                        included.n = binding;
                    }
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 193:
                {
                    if (!"layout/fragment_create_story_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_create_story is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentCreateStoryBinding.sIncludes;
                    // Count 20, and the highest index read is 19. Slots 12 to 15 are four
                    // ToggleButtons and slots 16 to 18 three RadioButtons, each cast separately.
                    Object[] views = f_2.Q(view, 20, FragmentCreateStoryBinding.sIncludes, FragmentCreateStoryBinding.sViewsWithIds);
                    CustomPostView view1 = (CustomPostView) views[9];
                    RichEditor editor = (RichEditor) views[8];
                    SocialAutoCompleteTextView view2 = (SocialAutoCompleteTextView) views[7];
                    AppCompatImageView view3 = (AppCompatImageView) views[11];
                    CircularImageView view4 = (CircularImageView) views[4];
                    RelativeLayout layout = (RelativeLayout) views[0];
                    LinearLayout layout1 = (LinearLayout) views[2];
                    AppCompatImageView view5 = (AppCompatImageView) views[19];
                    TopBarBinding topBar = (TopBarBinding) views[1];
                    RadioButton button = (RadioButton) views[17];
                    RadioButton button1 = (RadioButton) views[16];
                    RadioButton button2 = (RadioButton) views[18];
                    RelativeLayout layout2 = (RelativeLayout) views[10];
                    RecyclerView view6 = (RecyclerView) views[3];
                    ToggleButton button3 = (ToggleButton) views[12];
                    ToggleButton button4 = (ToggleButton) views[14];
                    ToggleButton button5 = (ToggleButton) views[13];
                    ToggleButton button6 = (ToggleButton) views[15];
                    TextView view7 = (TextView) views[6];
                    TextView view8 = (TextView) views[5];
                    // The four ToggleButtons go in slot order 12, 14, 13, 15, not ascending order.
                    // That order must match the constructor's parameters.
                    FragmentCreateStoryBinding binding = new FragmentCreateStoryBinding(null, view, view1, editor, view2, view3, view4, layout, view5, topBar, button,
                            button1, button2, view6, button3, button4, button5, button6, view7, view8);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    f_2 included = binding.topBar;
                    if (included != null) {
                        included.n = binding;
                    }
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 194:
                {
                    if (!"layout/fragment_create_youtube_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_create_youtube is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentCreateYoutubeBinding.sIncludes;
                    // Count 15, and the highest index read is 14, with the top bar include in slot
                    // 1.
                    Object[] views = f_2.Q(view, 15, FragmentCreateYoutubeBinding.sIncludes, FragmentCreateYoutubeBinding.sViewsWithIds);
                    CustomPostView view1 = (CustomPostView) views[13];
                    SocialAutoCompleteTextView view2 = (SocialAutoCompleteTextView) views[7];
                    CircularImageView view3 = (CircularImageView) views[4];
                    AppCompatImageView view4 = (AppCompatImageView) views[9];
                    RelativeLayout layout = (RelativeLayout) views[0];
                    LinearLayout layout1 = (LinearLayout) views[14];
                    TopBarBinding topBar = (TopBarBinding) views[1];
                    RelativeLayout layout2 = (RelativeLayout) views[8];
                    RecyclerView view5 = (RecyclerView) views[12];
                    RecyclerView view6 = (RecyclerView) views[3];
                    NestedScrollView view7 = (NestedScrollView) views[2];
                    TextView view8 = (TextView) views[6];
                    TextView view9 = (TextView) views[5];
                    TextView view10 = (TextView) views[11];
                    TextView view11 = (TextView) views[10];
                    // The constructor receives the slot-3 RecyclerView but not the slot-12 one.
                    // Both are still cast above, so both slots must hold RecyclerViews.
                    FragmentCreateYoutubeBinding binding = new FragmentCreateYoutubeBinding(null, view, view1, view2, view3, view4, layout, layout1, topBar, layout2, view6,
                            view7, view8, view9, view10, view11);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    f_2 included = binding.topBar;
                    if (included != null) {
                        included.n = binding;
                    }
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 195:
                {
                    if (!"layout/fragment_digest_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_digest is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentDigestBinding.sIncludes;
                    // Count 61, and the highest index read is 60. Five included bindings sit in
                    // slots 5 to 9, so this case sets five include links below.
                    Object[] views = f_2.Q(view, 61, FragmentDigestBinding.sIncludes, FragmentDigestBinding.sViewsWithIds);
                    AppBarLayout layout = (AppBarLayout) views[34];
                    ConstraintLayout layout1 = (ConstraintLayout) views[48];
                    ConstraintLayout layout2 = (ConstraintLayout) views[36];
                    CoordinatorLayout layout3 = (CoordinatorLayout) views[33];
                    CardView view1 = (CardView) views[39];
                    ShapeableImageView view2 = (ShapeableImageView) views[50];
                    CardView view3 = (CardView) views[46];
                    TextView view4 = (TextView) views[53];
                    TextView view5 = (TextView) views[54];
                    ImageView view6 = (ImageView) views[21];
                    LinearLayout layout4 = (LinearLayout) views[52];
                    CardView view7 = (CardView) views[51];
                    FrameLayout layout5 = (FrameLayout) views[29];
                    FrameLayout layout6 = (FrameLayout) views[26];
                    // Slot 8 holds the middle-section binding, while slots 5, 6, 7 and 9 hold the
                    // other included sections. Each slot is cast to its own binding class.
                    DigestMiddleSectionBinding digestMiddleSection = (DigestMiddleSectionBinding) views[8];
                    TextView view8 = (TextView) views[55];
                    TextView view9 = (TextView) views[56];
                    TopSectionBinding topSection = (TopSectionBinding) views[7];
                    AppCompatImageView view10 = (AppCompatImageView) views[30];
                    AppCompatImageView view11 = (AppCompatImageView) views[17];
                    AppCompatImageView view12 = (AppCompatImageView) views[24];
                    AppCompatImageView view13 = (AppCompatImageView) views[14];
                    AppCompatImageView view14 = (AppCompatImageView) views[37];
                    AppCompatImageView view15 = (AppCompatImageView) views[27];
                    AppCompatImageView view16 = (AppCompatImageView) views[44];
                    CircleImageView view17 = (CircleImageView) views[15];
                    AppCompatImageView view18 = (AppCompatImageView) views[32];
                    AppCompatImageView view19 = (AppCompatImageView) views[25];
                    LinearLayout layout7 = (LinearLayout) views[19];
                    LinearLayout layout8 = (LinearLayout) views[18];
                    LottieAnimationView view20 = (LottieAnimationView) views[10];
                    LinearLayout layout9 = (LinearLayout) views[3];
                    RelativeLayout layout10 = (RelativeLayout) views[38];
                    TextView view21 = (TextView) views[57];
                    TextView view22 = (TextView) views[58];
                    LinearLayout layout11 = (LinearLayout) views[45];
                    DigestTopSectionBinding digestTopSection = (DigestTopSectionBinding) views[5];
                    DigestUpperSectionBinding digestUpperSection = (DigestUpperSectionBinding) views[6];
                    RecyclerView view23 = (RecyclerView) views[47];
                    DigestLowerSectionBinding digestLowerSection = (DigestLowerSectionBinding) views[9];
                    ConstraintLayout layout12 = (ConstraintLayout) views[43];
                    RelativeLayout layout13 = (RelativeLayout) views[13];
                    RelativeLayout layout14 = (RelativeLayout) views[1];
                    RelativeLayout layout15 = (RelativeLayout) views[2];
                    TextView view24 = (TextView) views[59];
                    TextView view25 = (TextView) views[60];
                    SwipeRefreshLayout layout16 = (SwipeRefreshLayout) views[42];
                    RelativeLayout layout17 = (RelativeLayout) views[41];
                    RelativeLayout layout18 = (RelativeLayout) views[11];
                    CollapsingToolbarLayout layout19 = (CollapsingToolbarLayout) views[35];
                    RelativeLayout layout20 = (RelativeLayout) views[12];
                    TextView view26 = (TextView) views[31];
                    AppCompatImageView view27 = (AppCompatImageView) views[49];
                    TextView view28 = (TextView) views[28];
                    TextView view29 = (TextView) views[22];
                    TextView view30 = (TextView) views[20];
                    TextView view31 = (TextView) views[23];
                    View view32 = (View) views[16];
                    View view33 = (View) views[40];
                    // The constructor takes about fifty values in a fixed order. Many share a type
                    // such as TextView or AppCompatImageView, so a wrong position still compiles.
                    FragmentDigestBinding binding = new FragmentDigestBinding(null, view, layout, view1, view2, view3, view4, view6, layout4, view7, layout5,
                            layout6, digestMiddleSection, view8, topSection, view11, view12, view14, view15, view17, view18, view19, layout7,
                            layout8, view20, layout9, view21, digestTopSection, digestUpperSection, view23, digestLowerSection, layout12, layout13, layout14,
                            layout15, view24, layout16, layout18, layout19, view26, view28, view29, view30, view31,
                            view32, view33);
                    binding.mDirtyFlags = -1L;
                    // Each of the five includes is linked back to this binding only if its slot is
                    // non-null. An absent section is skipped, not reported.
                    f_2 included1 = binding.digestMiddleSection;
                    if (included1 != null) {
                        included1.n = binding;
                    }
                    f_2 included2 = binding.topSection;
                    if (included2 != null) {
                        included2.n = binding;
                    }
                    // Tags are cleared on the views that still carry one: some through fields, and
                    // slots 0 and 4 through the array, cast to RelativeLayout. Slots 0 and 4 must
                    // stay RelativeLayouts or these casts throw.
                    binding.linearLayout3.setTag(null);
                    ((RelativeLayout) views[0]).setTag(null);
                    ((RelativeLayout) views[4]).setTag(null);
                    f_2 included3 = binding.digestTopSection;
                    if (included3 != null) {
                        included3.n = binding;
                    }
                    f_2 included4 = binding.digestUpperSection;
                    if (included4 != null) {
                        included4.n = binding;
                    }
                    f_2 included5 = binding.digestLowerSection;
                    if (included5 != null) {
                        included5.n = binding;
                    }
                    // Two more field-backed layouts have their tags cleared before the final
                    // calls. Every tag clear here comes before the two final calls.
                    binding.relativeLayout1.setTag(null);
                    binding.relativeLayout2.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 196:
                {
                    if (!"layout/fragment_discover_new_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_discover_new is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentDiscoverNewBinding.sIncludes;
                    // Count 17, and the highest index read is 16. One included top section sits in
                    // slot 2.
                    Object[] views = f_2.Q(view, 17, FragmentDiscoverNewBinding.sIncludes, FragmentDiscoverNewBinding.sViewsWithIds);
                    CardView view1 = (CardView) views[10];
                    FrameLayout layout = (FrameLayout) views[16];
                    TopSectionBinding topSection = (TopSectionBinding) views[2];
                    AppCompatImageView view2 = (AppCompatImageView) views[4];
                    AppCompatImageView view3 = (AppCompatImageView) views[13];
                    CircleImageView view4 = (CircleImageView) views[5];
                    AppCompatImageView view5 = (AppCompatImageView) views[9];
                    AppCompatImageView view6 = (AppCompatImageView) views[11];
                    LinearLayout layout1 = (LinearLayout) views[15];
                    NestedScrollView view7 = (NestedScrollView) views[14];
                    RelativeLayout layout2 = (RelativeLayout) views[6];
                    LinearLayout layout3 = (LinearLayout) views[1];
                    RelativeLayout layout4 = (RelativeLayout) views[3];
                    TextView view8 = (TextView) views[12];
                    TextView view9 = (TextView) views[8];
                    View view10 = (View) views[7];
                    FragmentDiscoverNewBinding binding = new FragmentDiscoverNewBinding(null, view, view1, layout, topSection, view2, view3, view4, view5, layout1, view7,
                            layout2, layout3, view9, view10);
                    binding.mDirtyFlags = -1L;
                    f_2 included = binding.topSection;
                    if (included != null) {
                        included.n = binding;
                    }
                    ((RelativeLayout) views[0]).setTag(null);
                    binding.linearLayout1.setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 197:
                {
                    if (!"layout/fragment_expert_slots_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_expert_slots is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentExpertSlotsBinding.sViewsWithIds;
                    // Count 2, so only slots 0 and 1 exist. Slot 1 is cast to RecyclerView.
                    Object[] views = f_2.Q(view, 2, null, FragmentExpertSlotsBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) views[1];
                    // Unlike the other cases, this constructor takes the view, an int and null,
                    // and no looked-up views.
                    FragmentExpertSlotsBinding binding = new FragmentExpertSlotsBinding(view, 0, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 198:
                {
                    if (!"layout/fragment_feed_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_feed is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentFeedBinding.sIncludes;
                    // Count 13, and the highest index read is 12. The top bar include is in slot
                    // 2, not slot 1 as in the other top-bar layouts.
                    Object[] views = f_2.Q(view, 13, FragmentFeedBinding.sIncludes, FragmentFeedBinding.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) views[6];
                    LinearLayout layout1 = (LinearLayout) views[9];
                    LinearLayout layout2 = (LinearLayout) views[5];
                    RelativeLayout layout3 = (RelativeLayout) views[11];
                    TopBarBinding topBar = (TopBarBinding) views[2];
                    CoordinatorLayout layout4 = (CoordinatorLayout) views[0];
                    ProgressBar bar = (ProgressBar) views[7];
                    RecyclerView view1 = (RecyclerView) views[4];
                    SwipeRefreshLayout layout5 = (SwipeRefreshLayout) views[3];
                    TextView view2 = (TextView) views[12];
                    TextView view3 = (TextView) views[10];
                    TextView view4 = (TextView) views[8];
                    FragmentFeedBinding binding = new FragmentFeedBinding(null, view, layout, layout1, layout2, layout3, topBar, layout4, bar, view1, layout5,
                            view3, view4);
                    binding.mDirtyFlags = -1L;
                    f_2 included = binding.topBar;
                    if (included != null) {
                        included.n = binding;
                    }
                    // Two tags are cleared here: the root field, and slot 1 through the array,
                    // cast to RelativeLayout.
                    binding.rootLayout.setTag(null);
                    ((RelativeLayout) views[1]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 199:
                {
                    if (!"layout/fragment_followers_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_followers is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = FragmentFollowersBinding.sViewsWithIds;
                    // Count 7, and indices 0 to 6 are read. Slot 0 is used only for tag clearing
                    // below.
                    Object[] views = f_2.Q(view, 7, null, FragmentFollowersBinding.sViewsWithIds);
                    LinearLayout layout = (LinearLayout) views[2];
                    LinearLayout layout1 = (LinearLayout) views[5];
                    ProgressBar bar = (ProgressBar) views[3];
                    RecyclerView view1 = (RecyclerView) views[1];
                    TextView view2 = (TextView) views[6];
                    TextView view3 = (TextView) views[4];
                    FragmentFollowersBinding binding = new FragmentFollowersBinding(null, view, layout, layout1, bar, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) views[0]).setTag(null);
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            case 200:
                {
                    if (!"layout/fragment_general_0".equals(tag)) {
                        String message = StringConcat.withPrefix(tag, "The tag for fragment_general is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = FragmentGeneralBinding.sIncludes;
                    // Count 56, and the highest index read is 55. Two includes sit in slots 2 and
                    // 3, a top section and a general top, both linked below.
                    Object[] views = f_2.Q(view, 56, FragmentGeneralBinding.sIncludes, FragmentGeneralBinding.sViewsWithIds);
                    Toolbar toolbar = (Toolbar) views[9];
                    AppBarLayout layout = (AppBarLayout) views[4];
                    AppBarLayout layout1 = (AppBarLayout) views[1];
                    ImageView view1 = (ImageView) views[10];
                    LinearLayout layout2 = (LinearLayout) views[17];
                    TextView view2 = (TextView) views[7];
                    TextView view3 = (TextView) views[18];
                    CollapsingToolbarLayout layout3 = (CollapsingToolbarLayout) views[5];
                    FrameLayout layout4 = (FrameLayout) views[41];
                    FrameLayout layout5 = (FrameLayout) views[38];
                    ImageView view4 = (ImageView) views[19];
                    TopSectionBinding topSection = (TopSectionBinding) views[2];
                    AppCompatImageView view5 = (AppCompatImageView) views[25];
                    AppCompatImageView view6 = (AppCompatImageView) views[42];
                    AppCompatImageView view7 = (AppCompatImageView) views[15];
                    AppCompatImageView view8 = (AppCompatImageView) views[30];
                    AppCompatImageView view9 = (AppCompatImageView) views[35];
                    AppCompatImageView view10 = (AppCompatImageView) views[12];
                    AppCompatImageView view11 = (AppCompatImageView) views[27];
                    AppCompatImageView view12 = (AppCompatImageView) views[39];
                    AppCompatImageView view13 = (AppCompatImageView) views[55];
                    CircleImageView view14 = (CircleImageView) views[13];
                    CircleImageView view15 = (CircleImageView) views[28];
                    AppCompatImageView view16 = (AppCompatImageView) views[44];
                    AppCompatImageView view17 = (AppCompatImageView) views[36];
                    AppCompatImageView view18 = (AppCompatImageView) views[37];
                    RelativeLayout layout6 = (RelativeLayout) views[23];
                    LinearLayout layout7 = (LinearLayout) views[24];
                    LinearLayout layout8 = (LinearLayout) views[32];
                    LinearLayout layout9 = (LinearLayout) views[50];
                    CoordinatorLayout layout10 = (CoordinatorLayout) views[0];
                    FrameLayout layout11 = (FrameLayout) views[48];
                    LinearLayout layout12 = (LinearLayout) views[21];
                    TextView view19 = (TextView) views[6];
                    RelativeLayout layout13 = (RelativeLayout) views[54];
                    RelativeLayout layout14 = (RelativeLayout) views[11];
                    RelativeLayout layout15 = (RelativeLayout) views[26];
                    RelativeLayout layout16 = (RelativeLayout) views[22];
                    RecyclerView view20 = (RecyclerView) views[52];
                    SwipeRefreshLayout layout17 = (SwipeRefreshLayout) views[53];
                    TabLayout layout18 = (TabLayout) views[20];
                    TabLayout layout19 = (TabLayout) views[45];
                    LinearLayout layout20 = (LinearLayout) views[51];
                    TextView view21 = (TextView) views[43];
                    TextView view22 = (TextView) views[16];
                    TextView view23 = (TextView) views[33];
                    TextView view24 = (TextView) views[40];
                    TextView view25 = (TextView) views[34];
                    TextView view26 = (TextView) views[31];
                    View view27 = (View) views[14];
                    View view28 = (View) views[29];
                    GeneralTopBinding generalTop = (GeneralTopBinding) views[3];
                    ViewPager2 pager = (ViewPager2) views[47];
                    // Slots 47 and 46 are both ViewPager2 and are passed in that order. Swapping
                    // them in the layout keeps the casts valid but changes which pager each field
                    // holds.
                    ViewPager2 pager1 = (ViewPager2) views[46];
                    TextView view29 = (TextView) views[8];
                    WebView view30 = (WebView) views[49];
                    // The argument order follows the constructor signature, not the slot numbers.
                    // Many neighbouring arguments share a type, so a misplaced one still compiles.
                    FragmentGeneralBinding binding = new FragmentGeneralBinding(null, view, layout, layout1, layout2, view2, view3, layout4, layout5, view4, topSection,
                            view5, view7, view8, view9, view12, view14, view15, view16, view17, view18, layout9,
                            layout10, layout11, layout12, layout14, layout15, layout16, view20, layout17, layout18,
                            layout19, layout20, view21, view22, view23, view24, view25, view27, view28, generalTop, pager,
                            pager1, view29, view30);
                    binding.mDirtyFlags = -1L;
                    // The appBarLayout field's tag is cleared first. Then the top section link is
                    // set, the root tag is cleared and the general top link is set, before the two
                    // final calls.
                    binding.appBarLayout.setTag(null);
                    f_2 included1 = binding.topSection;
                    if (included1 != null) {
                        included1.n = binding;
                    }
                    binding.rootLayout.setTag(null);
                    f_2 included2 = binding.generalTop;
                    if (included2 != null) {
                        included2.n = binding;
                    }
                    binding.U(view);
                    binding.O();
                    return binding;
                }
            default:
                // Any id this range does not own returns null, and no tag check is made for it.
                return null;
        }
    }
}
