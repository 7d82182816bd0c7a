/*
 * Keeps the state of a poll post between binding and later taps and vote callbacks. bind has to
 * run first: it stores the binding, the feed and the flags, sets the host card's position and
 * calls bindPoll. bindPoll fills the post views through FeedItemBinder, renders the question and
 * shows either selectable options or results. The PollView callbacks build the vote request from
 * the options adapter, and on success they replace the stored feed and rebind. Content and footer
 * taps go through openPollDetail, and vote taps through submitVote after a guest-login check.
 */
package community;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedPollAnswers;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.PollAnswersAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.PollOptionsAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import app.analytics.FirebaseAnalyticsUtil;
import app.gesture.FeedItemBinder;
import app.databinding.ListItemFeedPollBinding;
import app.events2.EventRouter;
import checks.Preconditions2;
import app.analytics.params.HomeCardUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.ui.general.LoginGateDialog;
import app.dispatch9.TaskDispatcher;
import androidx.core.view.GestureDetectorCompat;
import app.helpers3.CommonHelpers;
import app.callback2.ConfigInitializer;
import app.callback2.NotificationDeeplinkHandler;
import app.helpers.ServiceLocator;
import app.feed.reactions.PollView;
import app.util3.AppHelpers;
import strings.StringUtils;
import util.CommonUtils;
import app.util.EnumMappers;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;

/** Binds a poll card of the community feed and handles its clicks and vote callbacks. */
public final class FeedItemController implements View.OnClickListener, PollView {

    /**
     * Owning card. It supplies analytics, the session store, the source name and the
     * option-selected flag, and it holds the position that bind writes and the click handlers read
     * back.
     */
    public final FeedVideoCard host;

    /**
     * Inner poll content; getPollSuccess replaces it with the returned poll.
     */
    public CommonFeedV2 feed;
    /**
     * Wrapper around feed that carries the feed id, content type, CTA and tracking fields used by
     * analytics and navigation.
     */
    public CommonFeedV2Outer outerFeed;
    public FeedItemBinder pollBinder;
    public ListItemFeedPollBinding binding;
    /**
     * Flags set by bind. showFaq marks an FAQ-from-home placement, skipNavigation keeps
     * openPollDetail from opening any screen, and isTrending switches the binder and the analytics
     * to the trending variant.
     */
    public boolean showFaq, skipNavigation, isTrending;
    public Animation vibrateAnimation;
    /**
     * Each bindPoll builds only one of the two adapters, depending on whether voting is still
     * open. getVoteRequest and submitVote read optionsAdapter.
     */
    public PollAnswersAdapter answersAdapter;
    public String source;
    public PollOptionsAdapter optionsAdapter;

    public FeedItemController(FeedVideoCard host) {
        this.host = host;
    }

    /**
     * Renders the current feed into binding. bind must already have set binding, outerFeed,
     * pollBinder and the flags. Any exception is recorded to Crashlytics and leaves the card
     * partly bound.
     */
    public final void bindPoll() {
        boolean allowMultiple;
        try {
            CommonFeedV2 feed2 = this.feed;
            // When the post carries a featured endorsement with a non-empty body or title, the
            // main content is hidden (8 is View.GONE). The question step below sets this
            // visibility again.
            if (feed2 != null && feed2.getFeatureEndorsed() != null && (feed2.getFeatureEndorsed().getBody() != null && !feed2.getFeatureEndorsed().getBody().isEmpty() || feed2.getFeatureEndorsed().getTitle() != null && !feed2.getFeatureEndorsed().getTitle().isEmpty())) {
                this.binding.llMainContent.setVisibility(8);
            }
            // The binder step has its own try, so a failure there still lets the question and the
            // options render.
            try {
                FeedItemBinder binder = this.pollBinder;
                String sourceName = this.host.sourceName;
                binder.feed = this.outerFeed;
                binder.content = this.feed;
                binder.feedType = PostType.POLLS;
                // Trending posts are marked as recommended, and in that case the FAQ flag is not
                // passed to the binder.
                if (this.isTrending) {
                    binder.fromRecommended = true;
                } else {
                    binder.isFaq = this.showFaq;
                }
                binder.sourceScreen = sourceName;
                binder.bindFeedItem(sourceName);
            } catch (Exception e2) {
                FirebaseCrashlytics.getInstance().recordException(e2);
            }
            CommonFeedV2 questionFeed = this.feed;
            // When setFeedHtmlText returns false the question block is hidden; otherwise it is
            // shown (0 is View.VISIBLE).
            if (!CommonUtils.setFeedHtmlText(questionFeed, questionFeed.getQuestion(), this.binding.commentText)) {
                this.binding.llMainContent.setVisibility(8);
            } else {
                this.binding.llMainContent.setVisibility(0);
            }
            this.binding.postBinding.followButton.setOnClickListener(this);
            this.binding.footer.ctaLayout.tvFooterCta.setOnClickListener(this);
            // The detector uses a no-op gesture listener. Only its double-tap listener matters,
            // and that listener gets the question text's touch events through ViewTouchListener.
            GestureDetectorCompat gestureSink = new GestureDetectorCompat(this.binding.postBinding.getRoot().getContext(), new GestureDetector.SimpleOnGestureListener());
            gestureSink.setOnDoubleTapListener(new TapGestureListener(this, 4));
            this.binding.llMainContent.setOnClickListener(this);
            this.binding.commentText.setOnTouchListener(new ViewTouchListener(0, this, gestureSink));
            ArrayList<CommonFeedPollAnswers> answers = this.feed.getAnswers();
            CommonFeedV2 feed3 = this.feed;
            boolean canVote = false;
            if (feed3 != null) {
                // formatClosingDate gives the remaining-time text. A null result leaves the avatar
                // as it was and does not close the poll.
                String closingTime = Preconditions2.formatClosingDate(feed3.getClosing_date());
                boolean closedByDate = false;
                if (closingTime != null) {
                    // An empty remaining time means the poll has already closed
                    if (closingTime.length() <= 0) {
                        this.binding.avatarImage.setVisibility(0);
                        closedByDate = true;
                    } else {
                        this.binding.avatarImage.setVisibility(8);
                    }
                }
                // Voting is open only when the user has not voted, closed is not 1 and the date
                // has not passed. For example, hasVoted false, closed 0 and a remaining "2 days"
                // show options, while closed 1 shows results.
                canVote = !this.feed.isHasVoted() && this.feed.getClosed() != 1 && !closedByDate;
            }
            if (canVote) {
                // An allow_multiple value of 1 lets the options adapter accept several selections;
                // any other value limits it to one.
                if (this.feed.getAllow_multiple() == 1) {
                    allowMultiple = true;
                } else {
                    allowMultiple = false;
                }
                setupOptions(this.binding, answers, allowMultiple);
            } else {
                setupAnswers(this.binding, answers);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows the results list, which is read-only, and hides followButton because there is nothing
     * left to submit.
     */
    public final void setupAnswers(ListItemFeedPollBinding binding2, ArrayList<CommonFeedPollAnswers> arrayList) {
        this.answersAdapter = new PollAnswersAdapter(arrayList);
        this.answersAdapter.setOnPollAnswerParentClickListener(new NotificationDeeplinkHandler(5, this, binding2));
        binding2.repliesList.getContext();
        // Wrap-content layout, no fixed size and no nested scrolling let the list grow with its
        // rows inside the outer feed instead of scrolling on its own.
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager();
        binding2.repliesList.setLayoutManager(linearLayoutManager);
        binding2.repliesList.setAdapter(this.answersAdapter);
        binding2.repliesList.setHasFixedSize(false);
        binding2.repliesList.setNestedScrollingEnabled(false);
        binding2.postBinding.followButton.setVisibility(8);
    }

    /**
     * Builds the selectable options, passing the adapter this controller wrapped in a
     * TaskDispatcher plus the selection mode, and shows followButton so a vote can be started.
     */
    public final void setupOptions(ListItemFeedPollBinding binding2, ArrayList<CommonFeedPollAnswers> arrayList, boolean allowMultiple) {
        this.optionsAdapter = new PollOptionsAdapter(arrayList, new TaskDispatcher(this, 11), allowMultiple);
        this.optionsAdapter.setOnPollOptionsParentClickListener(new ConfigInitializer(5, this, binding2, false));
        binding2.repliesList.getContext();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager();
        binding2.repliesList.setLayoutManager(linearLayoutManager);
        binding2.repliesList.setAdapter(this.optionsAdapter);
        binding2.repliesList.setHasFixedSize(false);
        binding2.repliesList.setNestedScrollingEnabled(false);
        binding2.postBinding.followButton.setVisibility(0);
    }

    @Override
    public final void eventVoteApiCallEnd() {
        // Hides commentLayout once the vote request ends; eventVoteApiCallStarted shows it again
        // while the call is running.
        this.binding.commentLayout.setVisibility(8);
    }

    @Override
    public final void eventVoteApiCallStarted() {
        this.binding.commentLayout.setVisibility(0);
    }

    /**
     * Entry point for each list position. It stores every input before bindPoll reads them and
     * creates a new FeedItemBinder on every call, wrapping this binding's profile and post views.
     */
    public final void bind(ListItemFeedPollBinding binding2, CommonFeedV2Outer communityFeedV2Response, int position, boolean isTrending, boolean skipNavigation, boolean showFaq, String source) {
        try {
            this.vibrateAnimation = AnimationUtils.loadAnimation(binding2.getRoot().getContext(), R.anim.vibrate_google_signin);
            this.binding = binding2;
            this.outerFeed = communityFeedV2Response;
            this.feed = communityFeedV2Response.getContent();
            this.isTrending = isTrending;
            this.skipNavigation = skipNavigation;
            this.showFaq = showFaq;
            // The position is stored on the host card rather than here. openPollDetail and
            // submitVote read it back from there.
            this.host.position = position;
            this.source = source;
            this.pollBinder = new FeedItemBinder(binding2.profileBinding, binding2.postBinding);
            bindPoll();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void getPollSuccess(CommonFeedV2 feed2) {
        // A null result is ignored and the old poll stays on screen. Otherwise the returned poll
        // replaces feed and bindPoll runs again, taking the results path if that poll is marked as
        // voted. The success is then logged with the feed id.
        if (feed2 != null) {
            this.feed = feed2;
            bindPoll();
            String feedIdText = CommonHelpers.appendFeedId(feed2, new StringBuilder(""));
            app.util2.CommonUtils.sendBundleString((app.analytics.AnalyticsTracker) this.host.analytics, "id", feedIdText, "voted_successfully");
        }
    }

    @Override
    public final void getPollfailure(String message) {
        // The toast is skipped for messages containing "user already voted", but every failure is
        // still reported as an API error. Toast length 1 is LENGTH_LONG.
        if (!message.contains("user already voted")) {
            Toast.makeText(MyloApplication.getInstance().getApplicationContext(), message, 1).show();
        }
        FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) this.host.analytics;
        StringBuilder sb = new StringBuilder("");
        // -1 stands for an unknown id, used when outerFeed is null or reading its content throws;
        // it is appended to sb to form the id string.
        int feedId = -1;
        try {
            CommonFeedV2Outer communityFeedV2Response = this.outerFeed;
            if (communityFeedV2Response != null) {
                feedId = communityFeedV2Response.getContent().getFeedId();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        firebaseAnalyticsUtil.trackApiError("/poll/votepollanswer", message, "FeedUIElements", "", sb.append(feedId).toString());
    }

    @Override
    public final HashMap getVoteRequest() {
        int feedId = -1;
        try {
            CommonFeedV2Outer communityFeedV2Response = this.outerFeed;
            if (communityFeedV2Response != null) {
                feedId = communityFeedV2Response.getContent().getFeedId();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        ArrayList allSelectedAnswer = this.optionsAdapter.getAllSelectedAnswers(MyloApplication.getInstance().getApplicationContext());
        FirebaseAnalyticsUtil analyticsUtil = (FirebaseAnalyticsUtil) this.host.analytics;
        analyticsUtil.sendEvent(EnumMappers.buildBundle(analyticsUtil, "poll_id", StringUtils.concat("", feedId), "vote_id", "" + allSelectedAnswer), "poll_vote");
        return ServiceLocator.buildVoteRequest("" + feedId, allSelectedAnswer);
    }

    /**
     * Dispatches by view id. Several image and media ids are handled as a tap on llMainContent, so
     * they all follow the same detail path.
     */
    @Override
    public final void onClick(View view) {
        FeedVideoCard host = this.host;
        switch (view.getId()) {
            case R.id.customPost:
                AppHelpers.openRepostFromCommunity(view.getContext(), this.outerFeed.getGeneric_repost(), host.analytics, this.outerFeed.getContent().getFeedId());
                return;
            case R.id.image1Card:
            case R.id.imgCard:
            case R.id.ivImageGif:
            case R.id.ivImageGif1:
            case R.id.ivOwnArticle:
            case R.id.mainImageCL:
                onClick(this.binding.llMainContent);
                return;
            case R.id.ivFeedPollVote:
                // host.isOptionSelected has to be set before a vote can start; if it is not, a
                // short toast asks the user to choose an option.
                if (host.isOptionSelected) {
                    Context context = view.getContext();
                    // A guest gets a login gate dialog built with an EventRouter carrying this
                    // controller and the context, and submitVote is not called here. A logged-in
                    // user goes straight to submitVote.
                    if (SessionManager2.getInstance(context.getApplicationContext()).isGuestLogin()) {
                        LoginGateDialog.show(5, (Activity) Objects.requireNonNull(HomeCardUtils.getActivityFromContext(context)), new EventRouter(4, this, context, false));
                        return;
                    } else {
                        submitVote(context);
                        return;
                    }
                } else {
                    Toast.makeText(view.getContext(), "Please select an option", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.llMainContent:
            case R.id.tvFooterCta:
                openPollDetail(view.getContext());
                // Trending items record the interaction with the app helper and a Community click
                // in ContentTrackingManager. Other items record the interaction with
                // ImpressionTracker only.
                if (this.isTrending) {
                    PdpUtils.getAppHelper(view).recordInteraction(this.outerFeed.getFeedId());
                    ContentTrackingManager.getInstance(view.getContext().getApplicationContext())
                            .recordClick(ContentTrackingManager.createContentModel(this.outerFeed.getFeedId(), "Community", this.outerFeed.getContentType()));
                    return;
                }
                ImpressionTracker.getInstance(view.getContext().getApplicationContext()).recordInteraction(this.outerFeed.getFeedId());
                return;
            default:
                return;
        }
    }

    /**
     * Click analytics run first whether or not the device is online. The poll detail opens only
     * when the network is connected; offline, only the no-internet toast appears.
     */
    public final void openPollDetail(Context context) {
        if (this.isTrending) {
            FirebaseAnalyticsUtil analyticsUtil = (FirebaseAnalyticsUtil) this.host.analytics;
            String contentType = this.outerFeed.getContentType();
            // The question is cut to its first 36 characters for the trending events; a
            // 50-character question sends characters 0 to 35, and shorter ones are sent unchanged.
            String question = this.feed.getQuestion().length() > 36 ? this.feed.getQuestion().substring(0, 36) : this.feed.getQuestion();
            StringBuilder feedIdBuilder = new StringBuilder("");
            feedIdBuilder.append(this.feed.getFeedId());
            String feedIdText = feedIdBuilder.toString();
            StringBuilder positionBuilder = new StringBuilder("");
            // Analytics positions are host.position minus one, so position 1 is reported as "0".
            positionBuilder.append(this.host.position - 1);
            analyticsUtil.trackTrendingCommunityClick(contentType, question, feedIdText, positionBuilder.toString());
            FirebaseAnalyticsUtil firebaseAnalyticsUtil = (FirebaseAnalyticsUtil) this.host.analytics;
            String question2 = this.feed.getQuestion().length() > 36 ? this.feed.getQuestion().substring(0, 36) : this.feed.getQuestion();
            StringBuilder feedIdBuilder2 = new StringBuilder("");
            feedIdBuilder2.append(this.feed.getFeedId());
            String feedIdText2 = feedIdBuilder2.toString();
            StringBuilder positionBuilder2 = new StringBuilder("");
            positionBuilder2.append(this.host.position - 1);
            firebaseAnalyticsUtil.trackElementClickWithId("clicked_trending_community_poll", question2, feedIdText2, positionBuilder2.toString());
        }
        // A card with a content CTA also logs clicked_card_with_cta with its tag, type, feed id
        // and CTA texts.
        if (this.outerFeed.getContentCta() != null) {
            FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = (FirebaseAnalyticsUtil) this.host.analytics;
            int primary_tag_id = this.outerFeed.getPrimary_tag_id();
            String contentType2 = this.outerFeed.getContentType();
            int feedId = this.outerFeed.getFeedId();
            String sub_text = this.outerFeed.getContentCta().getSub_text();
            String btn_text = this.outerFeed.getContentCta().getBtn_text();
            firebaseAnalyticsUtil2.trackFeedCardClick(primary_tag_id, "clicked_card_with_cta", contentType2, sub_text, feedId, btn_text);
        }
        if (app.util.CommonUtils.isNetworkConnected(context)) {
            SharedPreferencesUtil sharedPreferencesUtil = this.host.sessionStore;
            FirebaseAnalyticsUtil analyticsUtil3 = (FirebaseAnalyticsUtil) this.host.analytics;
            ((AppPreferences) sharedPreferencesUtil).setAdapterPosition("" + this.host.position);
            // With skipNavigation set, only the position is saved and the analytics above are
            // sent; no detail screen opens.
            if (!this.skipNavigation) {
                // The first-card-for-you event fires only at position 1 of the regular feed,
                // meaning neither trending nor FAQ. Missing source logic, comment text, shoppable
                // flag or CTA text are sent as "n/a".
                if (this.host.position == 1 && !this.isTrending && !this.showFaq) {
                    String source_logic = this.outerFeed.getSource_logic() != null ? this.outerFeed.getSource_logic() : "n/a";
                    String user_commented = this.outerFeed.getUser_commented() != null ? this.outerFeed.getUser_commented() : "n/a";
                    String shoppable = "n/a";
                    String cta_text = "n/a";
                    if (this.feed.getContent_shoppable() != null) {
                        cta_text = this.feed.getContent_shoppable().getCta_text();
                        StringBuilder shoppableBuilder = new StringBuilder("");
                        shoppableBuilder.append(this.feed.getContent_shoppable().getShoppable());
                        shoppable = shoppableBuilder.toString();
                    }
                    analyticsUtil3.trackFirstCardForYou("clicked", this.outerFeed.getContentType(), shoppable, source_logic, this.outerFeed.getFeedId(), user_commented, this.host.position, cta_text);
                }
                // handleItemClick gets the zero-based position and the source before the detail
                // activity starts.
                FeedVideoCard.handleItemClick(this.host, this.outerFeed, this.host.position - 1, context, this.source);
                // FAQ placements add clicked_faq_from_home, including whether this is the first
                // home session of the week and the meta-strip text when present.
                if (this.showFaq) {
                    CommonFeedV2Outer outerFeed2 = this.outerFeed;
                    int positionInFeed = this.host.position - 1;
                    int feedId2 = outerFeed2.getContent().getFeedId();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_fsow_home", ((AppPreferences) this.host.sessionStore).isFirstSessionOfWeekOfHome());
                    bundle.putString("content_type", outerFeed2.getContentType());
                    bundle.putInt("content_id", feedId2);
                    if (outerFeed2.getUser_commented() != null) {
                        bundle.putString("meta_strip_text", outerFeed2.getUser_commented());
                    }
                    bundle.putInt("position_in_feed", positionInFeed);
                    analyticsUtil3.logEvent("clicked_faq_from_home", bundle);
                }
                PollFeedDetailActivity.startFromFeed(context, this.outerFeed.getContent().getFeedId(), 102, this.outerFeed);
            }
        } else {
            Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs clicked_vote and saves the adapter position. It then opens the poll detail with the
     * selected option indexes and this class's simple name, or calls openPollDetail when no
     * options adapter has been built.
     */
    public final void submitVote(Context context) {
        FirebaseAnalyticsUtil analyticsUtil = (FirebaseAnalyticsUtil) this.host.analytics;
        analyticsUtil.sendEvent(EnumMappers.buildBundle(analyticsUtil, "screen_id", "community", "id", CommonHelpers.appendFeedId(this.feed, new StringBuilder(""))), "clicked_vote");
        ((AppPreferences) this.host.sessionStore).setAdapterPosition("" + this.host.position);
        new ArrayList<>();
        if (this.optionsAdapter != null) {
            PollFeedDetailActivity.startWithFeedAndIndexes(context, this.outerFeed.getContent().getFeedId(), this.outerFeed, FeedItemController.class.getSimpleName(), this.optionsAdapter.getAllSelectedIndexes());
            // The interaction is always recorded with ImpressionTracker, and for trending items it
            // is also recorded with ContentTrackingManager.
            ImpressionTracker.getInstance(context.getApplicationContext()).recordInteraction(this.outerFeed.getFeedId());
            if (this.isTrending) {
                ContentTrackingManager.getInstance(context.getApplicationContext()).recordInteraction(this.outerFeed.getFeedId());
            }
        } else {
            openPollDetail(context);
        }
    }

}
