/*
 * Binds one community question card into a RecyclerView row and handles its taps, double-taps and
 * analytics. handleCard styles the card from the entry-point flags given to the constructor (and
 * from isHomeNewUi), fills the text, first image, endorsement block and shoppable strip, then
 * attaches listener objects that call back through the public static bridge methods. Those bridges
 * reach private handlers that store the adapter position in preferences, log events chosen by the
 * fragmentClassName string, and then either post an EventBus event (contest detail) or open the
 * feed detail. The preferences, API and analytics helpers come from the application's service
 * locator at construction and are shared by every handler.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentShoppable;
import in.landeno.pregnancy.baby.app.data.models.FeatureEndorsed;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.ViewTouchListener;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GenericCategoryClickListener;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.helpers3.CommonHelpers;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.IncludeItemFeedQuestionBlockBinding;
import app.dispatch9.TaskDispatcher;
import app.launch.AppEntryPoint;
import app.gesture.FeedItemBinder;
import app.helpers.ServiceLocator;
import com.bumptech.glide.request.RequestOptions;
import app.network2.ApiService;
import app.payload.CountHolder;
import app.payload.EmptySignal;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.dates.CommonUtils;
import androidx.core.view.GestureDetectorCompat;
import org.greenrobot.eventbus.EventBus;

public class PostQAViewHolders extends RecyclerView.ViewHolder {
    private IncludeItemFeedQuestionBlockBinding binding;
    /**
     * Zero turns off the similar-content click tracking and the API-response tracking; any nonzero
     * value is passed as the first argument of both calls.
     */
    int contentId=0;
    SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * fromHome is fixed at construction and drives analytics, click routing and card shape.
     * isFromHome starts out equal to it, but isHomeNewUi can switch it on later, and it drives the
     * divider, description padding, support view and post-meta visibility.
     */
    boolean fromHome;
    private boolean isFromHome;
    boolean fromContestDetail, fromHomeFaq;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Logged as "position" in the home FAQ events, separately from the row's adapter position,
     * which is logged as "position_in_feed".
     */
    private int feedPositionInHome;
    private String className;
    /**
     * Built once per holder over the second and first includes; handleCard reuses it on every bind
     * and sets showSecondary on it in the home layout.
     */
    private FeedItemBinder feedMasterUIUtil;
    ApiService dataManager;

    public PostQAViewHolders(IncludeItemFeedQuestionBlockBinding itemView, boolean fromHome, boolean fromContestDetail, boolean fromHomeFaq, int feedPositionInHome, String className) {
        super(itemView.getRoot());
        binding = itemView;
        this.fromHome = fromHome;
        this.isFromHome = fromHome;
        this.fromContestDetail = fromContestDetail;
        this.fromHomeFaq = fromHomeFaq;
        this.feedPositionInHome = feedPositionInHome;
        this.className = className;
        // Resolves the shared component from the application instance; the cast means the locator
        // must return a SingletonComponentImpl. The session and cache objects are later cast to
        // AppPreferences and AnalyticsTracker where they are used.
        SingletonComponentImpl appEntryPoint = (SingletonComponentImpl) ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = appEntryPoint.getSession();
        dataManager = appEntryPoint.getStore();
        firebaseAnalyticsUtil = appEntryPoint.getCache();
        feedMasterUIUtil = new FeedItemBinder(itemView.secondInclude, itemView.firstInclude);
    }

    /**
     * The three checks are independent, not else-if. Both click handlers pass getAdapterPosition()
     * - 1 here, so for row 3 this receives 2: "review_discussion" logs position 3 again through
     * its +1, and the for-you names log 2. "home_popular_feed" also enters the for-you branch, but
     * that method ignores that name.
     */
    final void fireClickEvent(CommonFeedV2Outer commonFeedV2Outer, int adapterPosition, Context context, String fragmentClassName) {
        if (fragmentClassName.equals("home_popular_feed")) {
            fireClickEventForHomePopularFeed(commonFeedV2Outer, adapterPosition, context, fragmentClassName);
        }
        if (fragmentClassName.equals("review_discussion")) {
            fireClickEventForProductReviewDiscussion(commonFeedV2Outer, adapterPosition + 1, fragmentClassName);
        }
        if (!fragmentClassName.equals("home")) {
            fireClickEventinForYou(commonFeedV2Outer, adapterPosition, context, fragmentClassName);
        }
    }

    /**
     * Only the outer feed and position reach the tracker; the context and class name parameters go
     * unused here.
     */
    private void fireClickEventForHomePopularFeed(CommonFeedV2Outer commonFeedV2Outer, int adapterPosition, Context context, String fragmentClassName) {
        ContentTrackingManager
                .getInstance(itemView.getContext().getApplicationContext())
                .logPopularFeedClick(commonFeedV2Outer, adapterPosition);
    }

    /**
     * Uses the outer feed's id, unlike the home FAQ event, which reads the id from the inner
     * content.
     */
    private void fireClickEventForProductReviewDiscussion(CommonFeedV2Outer f, int adapterPosition, String fragmentClassName) {
        Bundle bundle = new Bundle();
        bundle.putInt("review_disc_id", f.getFeedId());
        bundle.putInt("position_in_review_disc", adapterPosition);
        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("clicked_review_disc_in_article", bundle);
    }

    /**
     * One bundle serves both events. section_name is added only after the first event is logged,
     * so only "clicked_card_in_home" carries it. The meta strip text is put only when present, so
     * the key is absent rather than null.
     */
    private void fireClickEventOfFeedFromHome(CommonFeedV2Outer f, int adapterPosition) {
        int feedId = f.getContent().getFeedId();
        Bundle bundle = new Bundle();
        bundle.putInt("position", feedPositionInHome);
        bundle.putBoolean("is_fsow_home", ((AppPreferences) sharedPreferencesUtil).isFirstSessionOfWeekOfHome());
        bundle.putString("content_type", f.getContentType());
        bundle.putInt("content_id", feedId);
        if (f.getUser_commented() != null) {
            bundle.putString("meta_strip_text", f.getUser_commented());
        }
        bundle.putInt("position_in_feed", adapterPosition);
        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("clicked_faq_on_home", bundle);
        bundle.putString("section_name", "faq_section");
        ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("clicked_card_in_home", bundle);
    }

    /**
     * Only these four class names produce an impression-tracker click; any other name that reaches
     * this method logs nothing.
     */
    private void fireClickEventinForYou(CommonFeedV2Outer commonFeedV2Outer, int adapterPosition, Context context, String fragmentClassName) {
        if (fragmentClassName.equals("for_you") ||
                fragmentClassName.equals("contest") ||
                fragmentClassName.equals("birthclub") ||
                fragmentClassName.equals("qnatab")) {
            ImpressionTracker
                    .getInstance(context.getApplicationContext())
                    .trackClick(
                            commonFeedV2Outer,
                            adapterPosition,
                            context,
                            fragmentClassName,
                            false
                    );
        }
    }

    // Bridges called by the click, touch and double-tap listener classes.
    public static void runCardClickWithSupport(int adapterPosition,
                                               View view,
                                               CommonFeedV2 f,
                                               CommonFeedV2Outer commonFeedV2Outer,
                                               PostQAViewHolders postQAViewHolders,
                                               String fragmentClassName) {
        postQAViewHolders.handleCardClickWithSupport(f, commonFeedV2Outer, adapterPosition, fragmentClassName, view);
    }

    public static void openShoppableDeeplink(PostQAViewHolders postQAViewHolders, ContentShoppable f, View view) {
        postQAViewHolders.handleShoppableClick(f, view);
    }

    public static boolean onCardTouch(PostQAViewHolders postQAViewHolders, GestureDetectorCompat touchEventSink, View view, MotionEvent motionEvent) {
        return postQAViewHolders.handleCardTouch(touchEventSink, view, motionEvent);
    }

    public static void runCardAnalyticsClick(int adapterPosition,
                                             View view,
                                             CommonFeedV2 f,
                                             CommonFeedV2Outer commonFeedV2Outer,
                                             PostQAViewHolders postQAViewHolders,
                                             String fragmentClassName) {
        postQAViewHolders.handleCardAnalyticsClick(commonFeedV2Outer, f, adapterPosition, fragmentClassName, view);
    }

    /**
     * This only ever makes the support view visible, so in home mode it keeps whatever visibility
     * the layout or a previous bind left it with.
     */
    private void handleCardRelatedSupportViews() {
        if (!isFromHome) {
            binding.firstInclude.supportView.setVisibility(View.VISIBLE);
        }
    }

    private void handleCardAnalyticsClick(CommonFeedV2Outer commonFeedV2Outer, CommonFeedV2 f, int adapterPosition, String fragmentClassName, View view) {
        // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder has no
        // position, and that value then flows into the stored preference and the logged positions.
        int position = getAdapterPosition();

        // The message is cut to its first 36 characters for both trending events, so a
        // 50-character question sends characters 0–35, while a 20-character one is sent whole.
        // Position and feed id are sent as strings.
        if (fromHome) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackTrendingCommunityClick(commonFeedV2Outer.getContentType(),
                    f.getMessage().length() > 36 ? f.getMessage().substring(0, 36) : f.getMessage(),f.getFeedId() + "",getAdapterPosition() + "");
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackElementClickWithId("clicked_trending_community_question",
                    f.getMessage().length() > 36 ? f.getMessage().substring(0, 36) : f.getMessage(),f.getFeedId() + "",getAdapterPosition() + "");
        }

        // Sends the outer feed id, appended by the helper into a fresh builder, as the
        // similar-content id.
        if(contentId!=0) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimilarContentClick(contentId,CommonHelpers.appendOuterFeedId(commonFeedV2Outer, new StringBuilder("")));
        }
        ((AppPreferences) sharedPreferencesUtil).setAdapterPosition(position + "");
        // In contest detail the click only posts a CountHolder with the inner feed id on the
        // default EventBus. No click events are fired and no detail screen is opened.
        if (fromContestDetail) {
            CountHolder holder = new CountHolder(f.getFeedId());
            EventBus.getDefault().post(holder);
        } else {
            // Row 1 is the first card of a non-home list. Note that adapterPosition (from the
            // listener) and position (live from the holder) are both sent and may differ.
            if (position == 1 && !fromHome && !fromHomeFaq)
            {
                // Missing fields are sent as the literal "n/a". Shoppable and CTA text stay "n/a"
                // unless the card carries a shoppable payload, and then the integer shoppable flag
                // is sent as a string.
                String sourceLogic = commonFeedV2Outer.getSource_logic() != null ? commonFeedV2Outer.getSource_logic() : "n/a";
                String content_meta_data = commonFeedV2Outer.getUser_commented() != null ? commonFeedV2Outer.getUser_commented() : "n/a";
                String shoppable = "n/a";
                String ctaText = "n/a";
                if (f.getContent_shoppable() != null) {
                    shoppable = f.getContent_shoppable().getShoppable() + "";
                    ctaText = f.getContent_shoppable().getCta_text();
                }
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackFirstCardForYou("clicked", commonFeedV2Outer.getContentType(), shoppable, sourceLogic, adapterPosition, content_meta_data, position, ctaText);
            }
            // Shifts to a zero-based position before routing by class name; see fireClickEvent for
            // how each branch adjusts it.
            fireClickEvent(commonFeedV2Outer, position - 1, itemView.getContext(), fragmentClassName);
            // When hosted directly in the Q&A tab activity, an EmptySignal is posted before the
            // detail opens, for subscribers in that screen.
            if (itemView.getContext() instanceof QnATabActivity) {
                EventBus.getDefault().post(new EmptySignal());
            }
            int feedId = QandAFeedDetailActivity.DEFAULT_ID;
            // This path takes its context from the fifth include's container, while the other
            // click path uses the item view's context; both pass the listener's adapterPosition
            // and the outer feed id.
            CommonUtils.openFeedDetail(binding.fifthInclude.container.getContext(), adapterPosition, commonFeedV2Outer.getFeedId(), commonFeedV2Outer);
        }
        // Runs for contest-detail clicks too, since it sits outside the contest branch.
        if (fromHome) {
            PdpUtils.getAppHelper(itemView).recordInteraction(commonFeedV2Outer.getFeedId());
        }
        // Every click on this path records an interaction with the impression tracker, whatever
        // the entry flags.
        ImpressionTracker.getInstance(itemView.getContext().getApplicationContext())
                .recordInteraction(commonFeedV2Outer.getFeedId());
    }

    /**
     * Forwards description touches to the holder's gesture detector only when the device is
     * online; offline it shows a toast and drops the event. Every path returns false, so the touch
     * is never reported as consumed.
     */
    private boolean handleCardTouch(GestureDetectorCompat touchEventSink, View view, MotionEvent motionEvent) {
        // On API 23 the description view's context may be unavailable; fall back to the item view.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.M && motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            // Only the API 23 UP event goes through this guarded path. If reading the description
            // view's context throws a NullPointerException, the same check reruns on the item
            // view's context.
            try {
                if (app.util.CommonUtils.isNetworkConnected(binding.descriptionText.getContext())) {
                    touchEventSink.onTouchEvent(motionEvent);
                } else
                    Toast.makeText(binding.descriptionText.getContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
            } catch (NullPointerException e) {
                if (app.util.CommonUtils.isNetworkConnected(itemView.getContext()))
                    touchEventSink.onTouchEvent(motionEvent);
                else
                    Toast.makeText(itemView.getContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        // On every other API level, and for non-UP events on API 23, the item view's context is
        // used directly.
        if (app.util.CommonUtils.isNetworkConnected(itemView.getContext())) {
            touchEventSink.onTouchEvent(motionEvent);
            return false;
        } else Toast.makeText(itemView.getContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
        return false;
    }

    private void handleCardClickWithSupport(CommonFeedV2 f,
                                            CommonFeedV2Outer commonFeedV2Outer,
                                            int adapterPosition,
                                            String fragmentClassName,
                                            View view) {
        // The whole click, including analytics and navigation, is skipped offline; the user only
        // sees the no-internet toast.
        if (app.util.CommonUtils.isNetworkConnected(itemView.getContext())) {
            // Stored as a string, so row 4 is saved as "4".
            int position = getAdapterPosition();
            ((AppPreferences) sharedPreferencesUtil).setAdapterPosition(position + "");
            if (fromContestDetail) {
                CountHolder holder = new CountHolder(f.getFeedId());
                EventBus.getDefault().post(holder);
            } else {
                if (position == 1 && !fromHome && !fromHomeFaq)
                {
                    String sourceLogic = commonFeedV2Outer.getSource_logic() != null ? commonFeedV2Outer.getSource_logic() : "n/a";
                    String content_meta_data = commonFeedV2Outer.getUser_commented() != null ? commonFeedV2Outer.getUser_commented() : "n/a";
                    String shoppable = "n/a";
                    String ctaText = "n/a";
                    if (f.getContent_shoppable() != null) {
                        shoppable = f.getContent_shoppable().getShoppable() + "";
                        ctaText = f.getContent_shoppable().getCta_text();
                    }
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackFirstCardForYou("clicked", commonFeedV2Outer.getContentType(), shoppable, sourceLogic, adapterPosition, content_meta_data, position, ctaText);
                }
                // The CTA event is logged only when the outer feed carries a CTA, and it sends
                // both the sub text and the button text.
                if (commonFeedV2Outer.getContentCta() != null) {
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackFeedCardClick(commonFeedV2Outer.getPrimary_tag_id(),
                            "clicked_card_with_cta",
                            commonFeedV2Outer.getContentType(),
                            commonFeedV2Outer.getContentCta().getSub_text(),
                            commonFeedV2Outer.getFeedId(),
                            commonFeedV2Outer.getContentCta().getBtn_text());
                }
                fireClickEvent(commonFeedV2Outer, position - 1, itemView.getContext(), fragmentClassName);
                if (itemView.getContext() instanceof QnATabActivity) {
                    EventBus.getDefault().post(new EmptySignal());
                }
                int feedId = QandAFeedDetailActivity.DEFAULT_ID;
                // Opens the detail with the item view's context, unlike the analytics-click path.
                CommonUtils.openFeedDetail(itemView.getContext(), adapterPosition, commonFeedV2Outer.getFeedId(), commonFeedV2Outer);
            }
            // Runs even after the contest branch, and passes the unshifted position, so row 4 logs
            // position_in_feed 4.
            if (fromHomeFaq) {
                fireClickEventOfFeedFromHome(commonFeedV2Outer, position);
            }
            ImpressionTracker.getInstance(itemView.getContext().getApplicationContext())
                    .recordInteraction(commonFeedV2Outer.getFeedId());
            // Home clicks also record a click on a content model built with the fixed type
            // "Community" and the outer feed's content type.
            if (fromHome) {
                PdpUtils.getAppHelper(itemView).recordInteraction(commonFeedV2Outer.getFeedId());
                PdpUtils.getAppHelper(itemView).recordClick(ContentTrackingManager.createContentModel(commonFeedV2Outer.getFeedId(), "Community",commonFeedV2Outer.getContentType()));
            }
        } else Toast.makeText(itemView.getContext(), R.string.noInternet, Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the shoppable deeplink, its value and its query params into a banner-details object
     * so the deeplink handler can build an intent from it.
     */
    private void handleShoppableClick(ContentShoppable f, View view) {
        ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
        responseListHomeBannerCardsDetails.setDeeplink(f.getDeeplink());
        responseListHomeBannerCardsDetails.setDeeplink_value(f.getDeeplink_value());
        responseListHomeBannerCardsDetails.setDeeplinkExtraValue(f.getQuery_params());

        Intent intent = new DeeplinkHandler(itemView.getContext()).getDeeplinkIntent(responseListHomeBannerCardsDetails);
        // A null intent, meaning the handler could not resolve the link, leaves the tap without
        // effect.
        if (intent != null) {
            itemView.getContext().startActivity(intent);
        }
    }

    public final void loadImage(String imgUrl, String mimeType, CommonFeedV2 f) {
        // The target size is the image view's current width and height. The error drawable
        // replaces failed loads, and the disk cache keeps only the decoded resource. The listener
        // gets this holder, the MIME type, the URL and the feed for its own callbacks.
        Glide.with(binding.rightImage.getContext())
                .load(imgUrl)
                .apply(new RequestOptions()
                        .centerInside()
                        .error(R.drawable.pattern)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                .override(binding.rightImage.getWidth(), binding.rightImage.getHeight())
                .listener(new ImageLoadListener(this, mimeType, imgUrl, f))
                .into(binding.rightImage);
    }

    /**
     * The first view shows the subtext only when it is non-null and non-empty, and is otherwise
     * GONE. The second view always gets the CTA text, even if null, along with the click listener.
     */
    private void setAdTexts(TextView firstTv,TextView secondTv,ContentShoppable contentShoppable){
        if (contentShoppable.getSubtext() != null && !contentShoppable.getSubtext().isEmpty()) {
            firstTv.setVisibility(View.VISIBLE);
            firstTv.setText(contentShoppable.getSubtext());
        } else
            firstTv.setVisibility(View.GONE);

        secondTv.setText(contentShoppable.getCta_text());
        // The listener is given this holder and the shoppable payload, with its own integer
        // selector.
        secondTv.setOnClickListener(new GenericCategoryClickListener(8, PostQAViewHolders.this, contentShoppable));

    }
    private void setupAdLayout(ContentShoppable contentShoppable) {
        // The global dispatcher config must be a FirebaseConfig, or the cast throws; handleCard's
        // outer catch would then record it.
        FirebaseConfig configs = (FirebaseConfig) TaskDispatcher.getInstance().config;
        // Placement 0 shows the third include's strip and hides the post-meta strip. Any other
        // value hides the third include and shows post meta only outside home mode.
        if (configs.getAd_cta_placement() == 0) {
            binding.thirdInclude.getRoot().setVisibility(View.VISIBLE);
            binding.firstInclude.postMeta.getRoot().setVisibility(View.GONE);
            // Arguments are crossed by name: the subtext goes to tvSecond and the CTA text with
            // its click listener goes to tvFirst. The post-meta call below does the same with
            // secondText and firstText.
            setAdTexts(binding.thirdInclude.tvSecond,binding.thirdInclude.tvFirst,contentShoppable);
        }else {
            binding.thirdInclude.getRoot().setVisibility(View.GONE);
            if (!isFromHome)
                binding.firstInclude.postMeta.getRoot().setVisibility(View.VISIBLE);
            else binding.firstInclude.postMeta.getRoot().setVisibility(View.GONE);
            setAdTexts(binding.firstInclude.postMeta.secondText,binding.firstInclude.postMeta.firstText,contentShoppable);
        }
    }

    /**
     * Replaces the card's params with new LinearLayout params of MATCH_PARENT width (-1) and
     * WRAP_CONTENT height (-2) plus the given pixel margins. Any failure is recorded to
     * Crashlytics, not thrown.
     */
    public void addMargin(int left, int top, int right, int bottom){
        try {
            ViewGroup.MarginLayoutParams cardViewMarginParams = new LinearLayout.LayoutParams(-1, -2);
            cardViewMarginParams.setMargins(left, top, right, bottom);
            binding.bottomCard.setLayoutParams(cardViewMarginParams);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Binds one feed into the row; it must run on every bind, since it also replaces listeners and
     * the gesture detector. The outer try records any exception to Crashlytics, so a failure
     * partway leaves the row partly bound rather than crashing the list.
     */
    public void handleCard(CommonFeedV2Outer commonFeedV2Outer, String fragmentClassName) {
        CommonFeedV2 commonFeedV2 = null;
        FeatureEndorsed featureEndorsed =null;
        int feedId=0;
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.descriptionText.getLayoutParams();
            // The home layout shows the divider with only a bottom margin, indents the description
            // by 18 dp and pads only its end. Outside home, the divider is hidden with 8 dp top
            // and 16 dp bottom margins, and the description gets a 5 dp top margin with padding on
            // both sides.
            if (isFromHome) {
                binding.divider.setVisibility(View.VISIBLE);
                feedMasterUIUtil.showSecondary = true;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.divider.getLayoutParams();
                layoutParams.bottomMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.margin_16_dp);
                params.setMarginStart(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.margin_18_dp));
                layoutParams.topMargin = 0;
                binding.divider.setLayoutParams(layoutParams);
                params.setMarginStart(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.margin_18_dp));
                params.topMargin = 0;
                binding.descriptionText.setPadding(0,0,itemView.getContext().getResources().getDimensionPixelSize(R.dimen.material_layout_margin),0);
            } else {
                binding.divider.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.divider.getLayoutParams();
                layoutParams.bottomMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.margin_16_dp);
                layoutParams.topMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.margin_8_dp);
                binding.divider.setLayoutParams(layoutParams);
                params.topMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.margin_5_dp);
                binding.descriptionText.setPadding(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.material_layout_margin),0,itemView.getContext().getResources().getDimensionPixelSize(R.dimen.material_layout_margin),0);
            }
            // The description params are edited in place above and assigned only here, so both
            // branches take effect together.
            binding.descriptionText.setLayoutParams(params);
            commonFeedV2 = commonFeedV2Outer.getContent();
            // Card styling has its own try so a failure here is recorded and binding still
            // continues with text, images and listeners.
            try {
                // dp values become pixels through the display density. At density 3.0 the 6 dp
                // home radius is 18 px and the 12 dp radius is 36 px. Home cards get 8 dp side and
                // bottom margins. Topic-detail cards get value_5 margins on the top and sides and
                // a 6 dp radius. Other cards keep their params and only get the 12 dp radius.
                if (fromHome) {
                    ViewGroup.MarginLayoutParams cardViewMarginParams = new LinearLayout.LayoutParams(-1, -2);
                    int margin = (int) (itemView.getContext().getResources().getDimension(R.dimen.eightdp));
                    cardViewMarginParams.setMargins(margin, 0, margin, margin);
                    binding.bottomCard.setLayoutParams(cardViewMarginParams);
                    float cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 6,
                            itemView.getContext().getResources().getDisplayMetrics());
                    binding.bottomCard.setRadius(cornerRadius);
                    binding.bottomCard.setUseCompatPadding(true);
                } else {
                    if (!commonFeedV2Outer.isFromTopicDetailPage()) {
                        float cornerRadius = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 12,
                                itemView.getContext().getResources().getDisplayMetrics());
                        binding.bottomCard.setRadius(cornerRadius);
                        binding.bottomCard.setUseCompatPadding(true);
                    } else {
                        ViewGroup.MarginLayoutParams cardViewMarginParams = new LinearLayout.LayoutParams(-1, -2);
                        int margin = (int) (itemView.getContext().getResources().getDimension(R.dimen.value_5));
                        cardViewMarginParams.setMargins(margin, margin, margin, 0);
                        binding.bottomCard.setLayoutParams(cardViewMarginParams);
                        float cornerRadius = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 6,
                                itemView.getContext().getResources().getDisplayMetrics());
                        binding.bottomCard.setRadius(cornerRadius);
                        binding.bottomCard.setUseCompatPadding(true);
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Reads the inner content's id for the listeners; a null content throws here and lands
            // in the outer catch.
            feedId = commonFeedV2.getFeedId();
            if(contentId!=0) {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackApiResponse(contentId,commonFeedV2Outer.getFeedId()+"", "Questiondetail");
            }
            // Review-discussion rows skip both the endorsed-by tag and the endorsement block
            // below.
            if (!fragmentClassName.equals("review_discussion"))
                FeatureEndorsedViews.showEndorsedBy(commonFeedV2.getFeatureEndorsed(), binding.fourthInclude.tagView);
            featureEndorsed = commonFeedV2.getFeatureEndorsed();
            // The null check on doctor_type comes before the == 0 comparison, because comparing a
            // null boxed value would throw. With doctor type 0, the endorsement container replaces
            // the footer and overlay and gets its own click listener.
            if (featureEndorsed != null && commonFeedV2.getFeatureEndorsed().getDoctor_type() != null && commonFeedV2.getFeatureEndorsed().getDoctor_type() == 0 && !fragmentClassName.equals("review_discussion")) {
                binding.fifthInclude.container.setVisibility(View.VISIBLE);
                binding.secondInclude.footerLayout.setVisibility(View.GONE);
                binding.overlayLayout.setVisibility(View.GONE);
                com.bumptech.glide.c_2.K(commonFeedV2Outer, binding.fifthInclude.container);
                binding.fifthInclude.container.setOnClickListener(new PostQaClickListener(this, commonFeedV2Outer, commonFeedV2, feedId, fragmentClassName));
            } else {
                binding.fifthInclude.container.setVisibility(View.GONE);
                binding.secondInclude.footerLayout.setVisibility(View.VISIBLE);
                binding.overlayLayout.setVisibility(View.VISIBLE);
            }
            // Home rows bind as pinned items; all others pass the home-FAQ and contest flags, with
            // the fourth flag fixed to false.
            if (fromHome)
                feedMasterUIUtil.bindPinnedItem(commonFeedV2Outer,PostType.QUESTION,className);
            else
                feedMasterUIUtil.bindWithFlags(commonFeedV2Outer,PostType.QUESTION, fromHomeFaq, fromContestDetail, false,className);
            binding.descriptionText.setText(commonFeedV2.getMessage());
            // Only the first file is shown. The right image, left image and card view are shown
            // together and hidden together, so an empty list hides all three.
            if (commonFeedV2.getFiles() != null && commonFeedV2.getFiles().size() > 0) {
                binding.rightImage.setVisibility(View.VISIBLE);
                binding.cardView.setVisibility(View.VISIBLE);
                loadImage(commonFeedV2.getFiles().get(0).getImageUrl(),commonFeedV2.getFiles().get(0).getMime_type(),commonFeedV2);
                binding.leftImage.setVisibility(View.VISIBLE);
                binding.cardView.setVisibility(View.VISIBLE);
            } else {
                binding.rightImage.setVisibility(View.GONE);
                binding.leftImage.setVisibility(View.GONE);
                binding.cardView.setVisibility(View.GONE);
            }
            // Review-discussion rows hide all three action buttons. Other rows never reset them
            // here, so their visibility comes from the layout or the item binder.
            if (fragmentClassName.equals("review_discussion")) {
                binding.firstInclude.firstAction.setVisibility(View.GONE);
                binding.firstInclude.secondAction.setVisibility(View.GONE);
                binding.firstInclude.thirdAction.setVisibility(View.GONE);
            }
            // A fresh detector is built on each bind with an empty base listener, so only the
            // double-tap listener for this feed reacts. ViewTouchListener receives this holder and
            // the detector, matching onCardTouch's arguments.
            GestureDetectorCompat touchEventSink = new GestureDetectorCompat(itemView.getContext(), new GestureDetector.SimpleOnGestureListener());
            touchEventSink.setOnDoubleTapListener(new FeedTapListener(this, commonFeedV2Outer, commonFeedV2, feedId, fragmentClassName));
            binding.descriptionText.setOnTouchListener(new ViewTouchListener(2, this, touchEventSink));
            // The card click listener is replaced on every bind; recycleView clears it again.
            binding.bottomCard.setOnClickListener(new PostQaClickListener(this, commonFeedV2, commonFeedV2Outer, feedId, fragmentClassName));
            handleCardRelatedSupportViews();

            CommonFeedV2 feed = commonFeedV2;
            // A shoppable value of 1 or 3 with a non-empty CTA text sets up the ad layout. Any
            // other nonzero value, or an empty CTA, leaves both strips as the previous bind set
            // them.
            if (feed.getContent_shoppable() != null && feed.getContent_shoppable().getShoppable() != 0) {
                if ((feed.getContent_shoppable().getShoppable() == 1 || feed.getContent_shoppable().getShoppable() == 3)
                        && feed.getContent_shoppable().getCta_text() != null
                        && !feed.getContent_shoppable().getCta_text().isEmpty()) {
                    setupAdLayout(feed.getContent_shoppable());
                }
            } else {
                // Without a shoppable payload, or with shoppable 0, both strips are hidden.
                binding.thirdInclude.getRoot().setVisibility(View.GONE);
                binding.firstInclude.postMeta.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Affects only layout choices, not analytics or routing, and must be called before handleCard
     * to change that bind.
     */
    public void isHomeNewUi() {
        isFromHome = true;
    }

    /**
     * Acts on the holder passed in, not on this one: it clears the card click listener and flushes
     * pending data-binding changes.
     */
    public void recycleView(PostQAViewHolders viewHolder) {
        viewHolder.binding.bottomCard.setOnClickListener(null);
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Flattens the card to no radius, no elevation and no compat padding. The next handleCard
     * restores the radius and compat padding but not the elevation.
     */
    public void removeCardEffect(PostQAViewHolders viewHolder, boolean isDivider) {
        viewHolder.binding.bottomCard.setRadius(0);
        viewHolder.binding.bottomCard.setCardElevation(0.0f);
        viewHolder.binding.bottomCard.setUseCompatPadding(false);
        if (isDivider)
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        else
            viewHolder.binding.divider.setVisibility(View.GONE);
    }
}
