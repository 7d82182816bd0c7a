/*
 * Binds one community poll post (a CommonFeedV2Outer wrapper around CommonFeedV2 content) into a
 * multi-section layout and drives voting on it. handleCard is the entry point: it stores the
 * wrapper, renders the author header, question text, tags, contest banner, comment prompts and
 * call-to-action footer, then lists the options either as selectable choices or as results,
 * depending on isVotingAllowed. A vote goes through a lazily created FeedPollPresenter whose view
 * is this holder, so the request is built from the options adapter's selection by getVoteRequest.
 * getPollSuccess stores the returned content and calls handleCard again, so every field read
 * during binding must be set by handleCard before any vote call.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;

import formatting.DimensionUtils;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedPollAnswers;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentCta;
import in.landeno.pregnancy.baby.app.data.models.FeedPollModel;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestFeed;
import in.landeno.pregnancy.baby.app.ui.activity.ViewClickAction;
import in.landeno.pregnancy.baby.app.ui.adapter.FeedDetailTagRecyclerAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.PollAnswersAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.PollOptionsAdapter;
import in.landeno.pregnancy.baby.app.ui.adapter.community.PollFeedAdapter;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;
import in.landeno.pregnancy.baby.app.utils.ProfileImageLoader;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import badges.BadgeUtils;
import app.component.SingletonComponentImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.MultiComponentBinding;
import dates.DateUtils;
import app.launch.AppEntryPoint;
import app.util.EnumMappers;
import app.helpers3.CommonHelpers;
import listeners.PollListener;
import app.callbacks8.PostActionListener;
import app.network2.ApiService;
import app.feed.reactions.PollView;
import app.prefs.SharedPreferencesUtil;
import app.community.FeedPollPresenter;
import app.community.TagsPollCallback;
import app.feed.visibility.ReactionListener;
import app.feed.visibility.ReactionSelectionListener;
import spans.LinkSpan;
import text.StringUtils;
import app.utils.helpers.AppUiUtils;
import app.dates.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the PollView callbacks for the vote flow, plus the reaction and save listener
 * interfaces, on top of a plain RecyclerView row.
 */
public class FeedPollViewHolder extends RecyclerView.ViewHolder implements ReactionSelectionListener, ReactionListener, PollView {
    /**
     * Generated binding whose nested bindings (secondary to quinary) hold every view this holder
     * shows or hides; it is reused across binds, so each branch below sets both the visible and
     * the gone state.
     */
    MultiComponentBinding binding;
    /**
     * Inner content of the current post; it is replaced by handleCard and by getPollSuccess, and
     * isVotingAllowed reads it.
     */
    CommonFeedV2 commonFeedV2;
    int userId;
    String poster;
    boolean pollVoteSelected = false;
    /**
     * True when the post's created_by parses to the signed-in user's id; it picks which contest
     * footer action checkforContest wires.
     */
    boolean originalPoster = false;
    /**
     * Set by checkforContest on every bind and read later in handleCard to swap in the
     * contest-specific waiting message.
     */
    boolean isContest = false;
    ApiService dataManager;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    PollFeedAdapter mAdapter;
    SharedPreferencesUtil sharedPreferencesUtil;
    PostActionListener listener;
    private CommonFeedV2Outer commonFeedV2Outer;
    private FeedDetailTagRecyclerAdapter adapterTags;
    private PollAnswersAdapter adapterAnswers;
    /**
     * Created only when voting is allowed; getVoteRequest and setOptionsPreSelected depend on it
     * holding the selectable options of the current bind.
     */
    private PollOptionsAdapter adapterOptions;
    private PollListener pollListener;
    /**
     * Option indexes handed in by the adapter; when non-empty, each bind preselects them and
     * submits a vote straight away.
     */
    private ArrayList<Integer> alSelectedOptionIndexes;
    /**
     * Created on the first vote click and then reused, so later votes share one presenter and its
     * model.
     */
    private FeedPollPresenter presenter;

    public FeedPollViewHolder(MultiComponentBinding binding, FirebaseAnalyticsUtil firebaseAnalyticsUtil, SharedPreferencesUtil sharedPreferencesUtil, PollFeedAdapter mAdapter, ArrayList<Integer> alSelectedOptionIndexes) {
        super(binding.getRoot());
        // Resolves the shared ApiService from the application's entry point, so the holder does
        // not need the service passed in.
        dataManager = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class)).getStore();
        this.binding = binding;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
        this.mAdapter = mAdapter;
        this.alSelectedOptionIndexes = alSelectedOptionIndexes;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
    }

    /**
     * Runs last in handleCard, after the options adapter exists; an empty or null index list does
     * nothing, otherwise the indexes are ticked and a vote is submitted as if the user had tapped
     * vote.
     */
    private void checkForVote() {
        if (alSelectedOptionIndexes != null && alSelectedOptionIndexes.size() > 0) {
            setOptionsPreSelected(alSelectedOptionIndexes);
            eventVoteClicked();
        }
    }

    /**
     * A contest is present only when its name is non-null and non-empty; then the banner and share
     * footer appear, and the footer tap carries code 2 for the post's owner and code 3 for anyone
     * else.
     */
    private void checkforContest(ContestFeed contestFeed) {
        if (contestFeed != null && contestFeed.getContest_name() != null && !contestFeed.getContest_name().isEmpty()) {
            isContest = true;
            binding.tertiaryBinding.layoutRoot.setVisibility(View.VISIBLE);
            binding.tertiaryBinding.titleText.setText(contestFeed.getContest_name());
            binding.quinaryBinding.footerLayout.setVisibility(View.VISIBLE);
            binding.tertiaryBinding.actionText.setOnClickListener(new FeedPollContestClickListener(this, contestFeed, 0));
            if (originalPoster) {
                binding.quinaryBinding.titleText.setText(binding.quinaryBinding.titleText.getContext().getString(R.string.text_share_n_get_some_love));
                binding.quinaryBinding.rightCard.setVisibility(View.VISIBLE);
                binding.quinaryBinding.leftCard.setVisibility(View.GONE);
                binding.quinaryBinding.rightCard.setOnClickListener(new FeedPollActionClickListener(this, 2));
            } else {
                binding.quinaryBinding.titleText.setText(binding.quinaryBinding.titleText.getContext().getString(R.string.text_liked_it_share_with_friends));
                binding.quinaryBinding.rightCard.setVisibility(View.VISIBLE);
                binding.quinaryBinding.leftCard.setVisibility(View.GONE);
                binding.quinaryBinding.rightCard.setOnClickListener(new FeedPollActionClickListener(this, 3));
            }
        } else {
            // Hides both contest sections explicitly, since a recycled row may still show them
            // from an earlier contest post.
            isContest = false;
            binding.tertiaryBinding.layoutRoot.setVisibility(View.GONE);
            binding.quinaryBinding.footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Used once voting is closed or the user has voted: the replies list shows read-only results,
     * and the vote button is hidden.
     */
    private void handlePollAnswer(MultiComponentBinding binding, ArrayList<CommonFeedPollAnswers> alAnswers) {
        adapterAnswers = new PollAnswersAdapter(alAnswers);
        LinearLayoutManager pollAnswerLayoutManager = new WrapContentLinearLayoutManager();

        binding.quaternaryBinding.repliesList.setLayoutManager(pollAnswerLayoutManager);
        binding.quaternaryBinding.repliesList.setAdapter(adapterAnswers);
        binding.quaternaryBinding.repliesList.setHasFixedSize(false);
        binding.quaternaryBinding.repliesList.setNestedScrollingEnabled(false);
        binding.quaternaryBinding.postBinding.followButton.setVisibility(View.GONE);
    }

    /**
     * Builds the selectable options list; isMultiple is passed to the adapter to allow more than
     * one choice, and option taps come back through a mention listener with code 2.
     */
    private void handlePollIOptions(MultiComponentBinding binding, ArrayList<CommonFeedPollAnswers> alAnswers, boolean isMultiple) {

        adapterOptions = new PollOptionsAdapter(alAnswers, new FeedPollMentionListener(this, 2), isMultiple);
        LinearLayoutManager pollOptionLayoutManager =
                new WrapContentLinearLayoutManager();
        binding.quaternaryBinding.repliesList.setLayoutManager(pollOptionLayoutManager);
        binding.quaternaryBinding.repliesList.setAdapter(adapterOptions);
        binding.quaternaryBinding.repliesList.setHasFixedSize(false);
        binding.quaternaryBinding.repliesList.setNestedScrollingEnabled(false);
    }

    /**
     * Sets the footer for the current post; it runs after the rest of handleCard and wraps
     * everything in a catch that only records the exception, so any failure leaves the footer
     * partly updated.
     */
    private void handlePollUI() {
        try {
            binding.quaternaryBinding.postBinding.replyContainer.setVisibility(View.GONE);
            binding.quaternaryBinding.postBinding.footerContainer.setVisibility(View.VISIBLE);
            binding.quaternaryBinding.postBinding.reactionContainer.setVisibility(View.VISIBLE);
            binding.quaternaryBinding.postBinding.actionContainer.setVisibility(View.GONE);
            // The same contest-name test as checkforContest picks the share label key,
            // "contest_entry" for contest posts and "poll" for the rest.
            if (commonFeedV2Outer.getContest() != null && commonFeedV2Outer.getContest().getContest_name() != null && !commonFeedV2Outer.getContest().getContest_name().isEmpty()) {
                articledetail.AppUtils.setShareImageWithText("contest_entry", binding.quaternaryBinding.postBinding.footnoteText, binding.quaternaryBinding.postBinding.moreIcon);
            } else {
                articledetail.AppUtils.setShareImageWithText("poll", binding.quaternaryBinding.postBinding.footnoteText, binding.quaternaryBinding.postBinding.moreIcon);
            }
            AppUiUtils.loadImageInto("" + commonFeedV2.getFeedId(), "Poll", binding.quaternaryBinding.postBinding.footnoteText);
            // The vote count shows when more than four users voted or voting is closed; for
            // example 5 votes on an open poll shows "5 votes", but the open-poll branch below
            // makes the poll container visible again, while 3 votes on an open poll hides the
            // count.
            if (commonFeedV2.getTotalUniqueUsersVote() != null && (commonFeedV2.getTotalUniqueUsersVote() > 4 || !isVotingAllowed())) {
                binding.quaternaryBinding.postBinding.pollContainer.setVisibility(View.GONE);
                binding.quaternaryBinding.likeText.setVisibility(View.VISIBLE);
                binding.quaternaryBinding.likeText.setText(String.format(binding.quaternaryBinding.likeText.getContext().getString(R.string.d_votes), commonFeedV2.getTotalUniqueUsersVote()));
            } else {
                binding.quaternaryBinding.likeText.setVisibility(View.GONE);
            }
            // An open poll swaps the reaction row for the poll container and a dimmed vote button
            // at 0.61 alpha.
            if (isVotingAllowed()) {
                binding.quaternaryBinding.postBinding.pollContainer.setVisibility(View.VISIBLE);
                binding.quaternaryBinding.postBinding.followButton.setVisibility(View.VISIBLE);
                binding.quaternaryBinding.postBinding.followButton.setAlpha(0.61f);
                binding.quaternaryBinding.postBinding.reactionContainer.setVisibility(View.GONE);
                // A non-empty time-left string from the closing date shows as "<time> Left"; an
                // empty one shows "Poll closed".
                String left = DateUtils.getTimeLeft(commonFeedV2.getClosing_date());
                if (commonFeedV2.getClosing_date() != null && left.length() > 0) {
                    binding.quaternaryBinding.postBinding.captionText.setVisibility(View.VISIBLE);
                    binding.quaternaryBinding.postBinding.captionText.setText(left.concat(" Left"));
                } else if (left == null) {
                    binding.quaternaryBinding.postBinding.captionText.setVisibility(View.GONE);
                } else {
                    binding.quaternaryBinding.postBinding.captionText.setVisibility(View.VISIBLE);
                    binding.quaternaryBinding.postBinding.captionText.setText("Poll closed");
                }
            } else {
                // Closed poll: the reaction row comes back in place of the voting controls.
                binding.quaternaryBinding.postBinding.pollContainer.setVisibility(View.GONE);
                binding.quaternaryBinding.postBinding.reactionContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Each listener carries its own code (4, 5, 6) so a single FeedPollActionClickListener type
     * can tell the vote button, star icon and reaction row apart.
     */
    private void onClickListener() {
        binding.quaternaryBinding.postBinding.followButton.setOnClickListener(new FeedPollActionClickListener(this, 4));
        binding.quaternaryBinding.profileBinding.starIcon.setOnClickListener(new FeedPollActionClickListener(this, 5));
        binding.quaternaryBinding.postBinding.reactionContainer.setOnClickListener(new FeedPollActionClickListener(this, 6));
    }

    /**
     * showTopics may be a null Boolean, which counts as false; topics show only when the flag is
     * true and the tag list is non-empty, in a horizontal list tagged with this feed's id.
     */
    private void setRelatedTopics(Boolean showTopics, ArrayList<TagsWithID> tagsWithId) {
        if (showTopics != null && showTopics && tagsWithId != null && tagsWithId.size() > 0) {
            binding.quaternaryBinding.mentionsList.setVisibility(View.VISIBLE);
            LinearLayoutManager topicLayoutManager = new WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
            int feedId = commonFeedV2Outer.getFeedId();
            adapterTags = new FeedDetailTagRecyclerAdapter(tagsWithId, "poll_detail", feedId);
            binding.quaternaryBinding.mentionsList.setLayoutManager(topicLayoutManager);
            binding.quaternaryBinding.mentionsList.setAdapter(adapterTags);
            binding.quaternaryBinding.mentionsList.setHasFixedSize(false);
            binding.quaternaryBinding.mentionsList.setNestedScrollingEnabled(false);
        } else {
            binding.quaternaryBinding.mentionsList.setVisibility(View.GONE);
        }
    }

    /**
     * Hides commentLayout when the vote request finishes, undoing eventVoteApiCallStarted.
     */
    @Override
    public void eventVoteApiCallEnd() {
        binding.quaternaryBinding.commentLayout.setVisibility(View.GONE);
    }

    @Override
    public void eventVoteApiCallStarted() {
        binding.quaternaryBinding.commentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing once isVotingAllowed is false, so a repeat tap after a successful vote sends
     * nothing; otherwise it logs a clicked_vote event with the feed id, then sends the vote.
     */
    public void eventVoteClicked() {
        // Check if poll is active
        if (isVotingAllowed()) {
            ((AnalyticsTracker) firebaseAnalyticsUtil).sendEvent(EnumMappers.buildBundle((AnalyticsTracker) firebaseAnalyticsUtil, "screen_id", "detail_page", "id", CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder(""))), "clicked_vote");
            // Wires the presenter by hand: service from the entry point, view set to this holder,
            // and a FeedPollModel that points back to the presenter.
            if (this.presenter == null) {
                FeedPollPresenter presenter = new FeedPollPresenter();
                presenter.service = ((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class)).getStore();
                presenter.view = this;
                presenter.pollModel = new FeedPollModel(presenter);
                this.presenter = presenter;
            }
            binding.quaternaryBinding.commentLayout.setVisibility(View.VISIBLE);
            if (29 - 1 == 28) {
                // The presenter's view is this holder, so getVoteRequest reads the options adapter
                // here; a null request skips the call, and otherwise the post goes out with a
                // TagsPollCallback built with code 1.
                PollView pollView = this.presenter.view;
                HashMap<String, String> voteRequest = pollView.getVoteRequest();
                if (voteRequest != null) {
                    pollView.eventVoteApiCallStarted();
                    this.presenter.service.postHashMapCallback(voteRequest, new TagsPollCallback(this.presenter, 1));
                }
            }
        }

    }

    /**
     * A null result is ignored; otherwise the new content replaces the wrapper's content and
     * handleCard re-renders the whole card, which also re-runs checkForVote, though
     * eventVoteClicked sends nothing if the new content marks the poll as voted or closed.
     */
    @Override
    public void getPollSuccess(CommonFeedV2 commonFeedV2) {
        if (commonFeedV2 != null) {
            this.commonFeedV2 = commonFeedV2;
            app.util2.CommonUtils.sendBundleString((AnalyticsTracker) firebaseAnalyticsUtil, "id", CommonHelpers.appendFeedId(commonFeedV2, new StringBuilder("")), "voted_successfully");
            this.commonFeedV2Outer.setContent(commonFeedV2);
            handleCard(this.commonFeedV2Outer);
        }
    }

    /**
     * Shows the message (showToast drops "user already voted") and reports the failed
     * /poll/votepollanswer call with the feed id.
     */
    @Override
    public void getPollfailure(String msg) {
        showToast(msg);
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackApiError("/poll/votepollanswer", msg, "FeedUIElements", "", "" + commonFeedV2Outer.getContent().getFeedId());
    }

    /**
     * Needs adapterOptions from a bind with voting open; the selected answers come from the
     * adapter, are logged as a poll_vote event with the poll id, and are packed with the feed id
     * into the request map.
     */
    @Override
    public HashMap<String, String> getVoteRequest() {
        int feedId = commonFeedV2Outer.getContent().getFeedId();
        ArrayList alSelectedOptionIndexes = adapterOptions.getAllSelectedAnswers(itemView.getContext());
        ((AnalyticsTracker) firebaseAnalyticsUtil).sendEvent(EnumMappers.buildBundle((AnalyticsTracker) firebaseAnalyticsUtil, "poll_id", StringUtils.concat("", feedId), "vote_id", "" + alSelectedOptionIndexes), "poll_vote");
        return ServiceLocator.buildVoteRequest("" + feedId, alSelectedOptionIndexes);
    }

    /**
     * Stores the wrapper before the null check, so a null argument clears the stored card and
     * returns without touching the views.
     */
    public void handleCard(CommonFeedV2Outer commonFeedV2Outer) {
        this.commonFeedV2Outer = commonFeedV2Outer;
        if (commonFeedV2Outer == null) {
            return;
        }

        commonFeedV2 = commonFeedV2Outer.getContent();
        commonFeedV2Outer.getFeedId();
        int commentCount = commonFeedV2.getComments();
        poster = commonFeedV2.getCreated_by();
        // The signed-in user's id from the session; it is compared both to created_by here and to
        // the parsed creator id near the end.
        userId = SessionManager2.getInstance(itemView.getContext().getApplicationContext()).getUserId();
        try {
            // A null or empty created_by makes the viewer a non-owner; a non-numeric one is
            // recorded to Crashlytics and leaves originalPoster as it was.
            if (poster != null && !poster.isEmpty()) {
                if (Integer.parseInt(poster) == userId) {
                    originalPoster = true;
                } else {
                    originalPoster = false;
                }
            } else {
                originalPoster = false;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Must run before the comment-count block below, because it sets isContest, which that
        // block reads.
        checkforContest(commonFeedV2Outer.getContest());
        setRelatedTopics(commonFeedV2.getShowTopics(), commonFeedV2Outer.getContent().getTagsWithIdAuto());

        try {
            // Show the user's comment on the post when present
            if (commonFeedV2Outer.getUser_commented() != null && !commonFeedV2Outer.getUser_commented().equals("")) {
                // The user's comment is HTML and goes through Html.fromHtml; an empty or null
                // value clears and hides both the text and its separator.
                binding.quaternaryBinding.profileBinding.statusText.setText(Html.fromHtml(commonFeedV2Outer.getUser_commented()));
                binding.quaternaryBinding.profileBinding.statusText.setVisibility(View.VISIBLE);
                binding.quaternaryBinding.profileBinding.separatorView.setVisibility(View.VISIBLE);
            } else {
                binding.quaternaryBinding.profileBinding.statusText.setText("");
                binding.quaternaryBinding.profileBinding.statusText.setVisibility(View.GONE);
                binding.quaternaryBinding.profileBinding.separatorView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        binding.quaternaryBinding.postBinding.likeIcon.setImageResource(R.drawable.ic_comment);
        // Label by count: 0 gives the plain "comment" string, 1 the singular format and anything
        // higher the plural format, e.g. 7 formats the plural string with 7.
        if (commentCount == 0) {
            binding.quaternaryBinding.postBinding.titleText.setText(binding.quaternaryBinding.postBinding.titleText.getContext().getString(R.string.text_comment));
        } else if (commentCount == 1) {
            binding.quaternaryBinding.postBinding.titleText.setText(String.format(binding.quaternaryBinding.postBinding.titleText.getContext().getString(R.string.text_d_comment), commentCount));
        } else {
            binding.quaternaryBinding.postBinding.titleText.setText(String.format(binding.quaternaryBinding.postBinding.titleText.getContext().getString(R.string.text_d_comments), commentCount));
        }
        String weekName = "";
        try {
            // Takes the text inside the first parenthesis: for "A (B)" removing ")" gives "A (B",
            // and a split on the first "(" gives "B"; a missing tag or no "(" throws, and weekName
            // stays "".
            String str = commonFeedV2.getPropertytags().getWeekPreg().replaceAll("\\)", "");
            weekName = str.split("\\(", 2)[1];
        } catch (Exception e) {
        }
        String userName = "";
        // A title containing "<>" is used with those markers removed; otherwise the account
        // username is shown.
        if (commonFeedV2.getUser_details().getTitle() != null && !commonFeedV2.getUser_details().getTitle().isEmpty() && commonFeedV2.getUser_details().getTitle().contains("<>")) {
            userName = commonFeedV2.getUser_details().getTitle().replaceAll("<>", "");
        } else {
            userName = commonFeedV2.getUser_details().getUsername();
        }
        // Admins always see the author's name, and anonymous posts carry a " - PA" suffix on it;
        // non-admins see a name only on posts that are not anonymous.
        if (SessionManager2.getInstance(binding.quaternaryBinding.profileBinding.genderText.getContext().getApplicationContext()).isAdmin()) {
            binding.quaternaryBinding.profileBinding.genderText.setVisibility(View.VISIBLE);
            binding.quinaryBinding.postHeader.weekText.setVisibility(View.VISIBLE);
            if (commonFeedV2.getAnonymous() == 0) {
                binding.quaternaryBinding.profileBinding.genderText.setText(Html.fromHtml(userName));
            } else {
                binding.quaternaryBinding.profileBinding.genderText.setText(Html.fromHtml(userName + " - PA"));
            }
            binding.quinaryBinding.postHeader.weekText.setText(weekName);
            // Above level 2 the level text and its badge icon appear, and the role or verified
            // icon sits on that text; at level 2 or below the icon moves onto the name.
            if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getLevel() > 2) {
                binding.quaternaryBinding.profileBinding.emailText.setVisibility(View.VISIBLE);
                binding.quaternaryBinding.profileBinding.badgeImage.setVisibility(View.VISIBLE);
                binding.quaternaryBinding.profileBinding.emailText.setText(binding.quaternaryBinding.profileBinding.emailText.getContext().getResources().getString(R.string.lvl) + " " + commonFeedV2.getUser_details().getLevel() + " ");
                // Role 4 takes priority over the verified tick; with neither, the compound
                // drawables are cleared so a recycled row shows no stale icon.
                if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                    binding.quaternaryBinding.profileBinding.emailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                    binding.quaternaryBinding.profileBinding.emailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                } else {
                    binding.quaternaryBinding.profileBinding.emailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                binding.quaternaryBinding.profileBinding.emailText.setVisibility(View.GONE);
                binding.quaternaryBinding.profileBinding.badgeImage.setVisibility(View.GONE);
                if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                    binding.quaternaryBinding.profileBinding.genderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                    binding.quaternaryBinding.profileBinding.genderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                } else {
                    binding.quaternaryBinding.profileBinding.genderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
            ProfileImageLoader.ofPostUser(commonFeedV2.getUser_details(), null, binding.quaternaryBinding.profileBinding.circleAvatar).loadProfileImage();
            BadgeUtils.showBadgeImage(binding.quaternaryBinding.profileBinding.cameraImage, commonFeedV2.getUser_details().getBadge());
        } else {
            // Non-admin viewer: the same header as the admin branch, but only for posts with
            // anonymous == 0.
            if (commonFeedV2.getAnonymous() == 0) {
                ProfileImageLoader.ofPostUser(commonFeedV2.getUser_details(), null, binding.quaternaryBinding.profileBinding.circleAvatar).loadProfileImage();
                BadgeUtils.showBadgeImage(binding.quaternaryBinding.profileBinding.cameraImage, commonFeedV2.getUser_details().getBadge());
                binding.quaternaryBinding.profileBinding.genderText.setVisibility(View.VISIBLE);
                binding.quinaryBinding.postHeader.weekText.setVisibility(View.VISIBLE);
                binding.quaternaryBinding.profileBinding.genderText.setText(Html.fromHtml(userName));
                binding.quinaryBinding.postHeader.weekText.setText(weekName);

                if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getLevel() > 2) {
                    binding.quaternaryBinding.profileBinding.emailText.setVisibility(View.VISIBLE);
                    binding.quaternaryBinding.profileBinding.badgeImage.setVisibility(View.VISIBLE);
                    binding.quaternaryBinding.profileBinding.emailText.setText(binding.quaternaryBinding.profileBinding.emailText.getContext().getResources().getString(R.string.lvl) + " " + commonFeedV2.getUser_details().getLevel() + " ");
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                        binding.quaternaryBinding.profileBinding.emailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.quaternaryBinding.profileBinding.emailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    } else {
                        binding.quaternaryBinding.profileBinding.emailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                } else {
                    binding.quaternaryBinding.profileBinding.emailText.setVisibility(View.GONE);
                    binding.quaternaryBinding.profileBinding.badgeImage.setVisibility(View.GONE);
                    if (commonFeedV2.getUser_details() != null && commonFeedV2.getUser_details().getRole() == 4) {
                        binding.quaternaryBinding.profileBinding.genderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_user_badge, 0);
                    } else if (commonFeedV2.getUser_details().getIs_verified() != null && commonFeedV2.getUser_details().getIs_verified()) {
                        binding.quaternaryBinding.profileBinding.genderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_tick_community, 0);
                    } else {
                        binding.quaternaryBinding.profileBinding.genderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }

            } else {
                commonFeedV2.getUser_details().getUsername();
                // Anonymous post for a non-admin: a generic avatar, no name, no badge and no name
                // icon, but the week text still shows.
                final Drawable drawable = ContextCompat.getDrawable(binding.quaternaryBinding.profileBinding.circleAvatar.getContext(), R.drawable.anonymous_user);
                binding.quaternaryBinding.profileBinding.circleAvatar.setImageDrawable(drawable);
                binding.quaternaryBinding.profileBinding.genderText.setVisibility(View.GONE);

                binding.quinaryBinding.postHeader.weekText.setVisibility(View.VISIBLE);
                binding.quinaryBinding.postHeader.weekText.setText(weekName);
                binding.quaternaryBinding.profileBinding.genderText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.quaternaryBinding.profileBinding.cameraImage.setVisibility(View.GONE);
            }
        }
        // Only the first tag's description is shown, passed through formatTagName; with no tags
        // the view keeps its earlier visibility.
        if (commonFeedV2.getTagsWithId().size() > 0) {
            binding.quaternaryBinding.profileBinding.heightText.setVisibility(View.VISIBLE);
            binding.quaternaryBinding.profileBinding.heightText.setText(DimensionUtils.formatTagName(((TagsWithID) commonFeedV2.getTagsWithId().get(0)).getDescription()));
        }

        binding.quaternaryBinding.profileBinding.circleAvatar.setOnClickListener(new FeedPollActionClickListener(this, 0));
        binding.quaternaryBinding.profileBinding.tagsLayout.setOnClickListener(new FeedPollActionClickListener(this, 1));
        // getRelativeTime is null-checked first and the same value is set as the text, so a null
        // hides the age view.
        if (DateUtils.getRelativeTime(commonFeedV2.getCreated_at()) != null) {
            binding.quaternaryBinding.profileBinding.ageText.setVisibility(View.VISIBLE);
        } else {
            binding.quaternaryBinding.profileBinding.ageText.setVisibility(View.GONE);
        }
        binding.quaternaryBinding.profileBinding.ageText.setText(DateUtils.getRelativeTime(commonFeedV2.getCreated_at()));
        binding.quaternaryBinding.postBinding.likeIcon.setVisibility(View.VISIBLE);
        binding.quaternaryBinding.postBinding.secondaryIcon.setVisibility(View.GONE);
        binding.quaternaryBinding.profileBinding.heightText.setOnClickListener(new FeedPollContestClickListener(this, commonFeedV2Outer, 1));

        binding.quinaryBinding.postHeader.optionsIcon.setVisibility(View.GONE);
        final String fpooperId = commonFeedV2.getCreated_by();
        // Parsed creator id, compared to userId below to choose the owner-only empty-comments
        // prompt.
        final int intfpooper = Integer.parseInt(fpooperId);

        // Mention taps report code 0 and hyperlink taps code 1 through the same listener type.
        binding.quaternaryBinding.commentText.setOnMentionClickListener(new FeedPollMentionListener(this, 0));
        binding.quaternaryBinding.commentText.setOnHyperlinkClickListener(new FeedPollMentionListener(this, 1));
        // Newlines become <br> for Html.fromHtml, and anything after the first "||" is dropped;
        // for example "Q?||x" becomes "Q?".
        String feedText = commonFeedV2.getQuestion().replaceAll("\n", "<br>");
        if (feedText.contains("||")) {
            feedText = feedText.split("\\|\\|", 2)[0];
        }

        String textStr = CommonUtils.getMentionedMessage(binding.quaternaryBinding.commentText.getContext(), feedText);
        binding.quaternaryBinding.commentText.setText(Html.fromHtml(textStr));

        binding.quaternaryBinding.commentText.setOnClickListener(null);
        // LinkMovementMethod lets the clickable spans set below respond to taps; the click
        // listener is cleared first.
        binding.quaternaryBinding.commentText.setMovementMethod(LinkMovementMethod.getInstance());
        String text = binding.quaternaryBinding.commentText.getText().toString();

        // Highlight web links
        List<String> allWebLinks = new ArrayList<String>();
        // Collects every web URL in the rendered plain text, in order, including repeats.
        Pattern wbPattern = Patterns.WEB_URL;
        Matcher matcher = wbPattern.matcher(text);
        while (matcher.find()) {
            allWebLinks.add(matcher.group());
        }
        try {

            SpannableString metaSpannable = new SpannableString(text);

            // Each link is spanned at its first indexOf position, so a URL that occurs twice is
            // spanned twice over the same first range.
            for (int j = 0; j < allWebLinks.size(); j++) {
                String link = allWebLinks.get(j);
                metaSpannable.setSpan(new LinkSpan(new ViewClickAction(1), 1), text.indexOf(link), text.indexOf(link) + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.quaternaryBinding.commentText.setText(metaSpannable);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            binding.quaternaryBinding.commentText.setText(text);
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackCodeError(357, "FeedPollViewHolder", e.getLocalizedMessage(), text);
        }
        ArrayList<CommonFeedPollAnswers> alAnswers = commonFeedV2.getAnswers();
        // Open polls get selectable options, single or multiple when allow_multiple is 1; closed
        // or voted polls get the results list.
        if (isVotingAllowed()) {
            boolean isMultiple = false;
            if (commonFeedV2.getAllow_multiple() == 1) {
                isMultiple = true;
            } else {
                isMultiple = false;
            }
            handlePollIOptions(binding, alAnswers, isMultiple);
        } else {
            handlePollAnswer(binding, alAnswers);
        }
        // The empty-comments prompt shows only for the post's owner while it has no comments, with
        // a father wording when the session says so; other viewers get the details layout instead.
        if (commentCount == 0) {
            if (userId == intfpooper) {
                binding.secondaryBinding.detailsLayout.setVisibility(View.GONE);
                binding.secondaryBinding.statsLayout.setVisibility(View.VISIBLE);
                binding.secondaryBinding.locationText.setText(SessionManager2.getInstance(binding.secondaryBinding.locationText.getContext().getApplicationContext()).isFather() ? binding.secondaryBinding.locationText.getContext().getString(R.string.text_waiting_for_mylo_preggies_to_reply_father) : binding.secondaryBinding.locationText.getContext().getString(R.string.text_waiting_for_mylo_preggies_to_reply));
                binding.secondaryBinding.emailText.setText(SessionManager2.getInstance(binding.secondaryBinding.emailText.getContext().getApplicationContext()).isFather() ? binding.secondaryBinding.emailText.getContext().getString(R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out_father) : binding.secondaryBinding.emailText.getContext().getString(R.string.text_join_other_discussions_and_share_your_thoughts_till_fellow_preggies_help_you_out));
                // For contest entries the location line is replaced by the participation message
                // followed by the contest name.
                if (isContest) {
                    binding.secondaryBinding.locationText.setText(binding.secondaryBinding.locationText.getContext().getString(R.string.text_successfully_participated_in) + "\n" + commonFeedV2Outer.getContest().getContest_name());
                }
            } else {
                binding.secondaryBinding.statsLayout.setVisibility(View.GONE);
                binding.secondaryBinding.detailsLayout.setVisibility(View.VISIBLE);
            }
        } else if (commentCount == 1) {
            binding.secondaryBinding.detailsLayout.setVisibility(View.GONE);
            binding.secondaryBinding.statsLayout.setVisibility(View.GONE);
        } else {
            binding.secondaryBinding.detailsLayout.setVisibility(View.GONE);
            binding.secondaryBinding.statsLayout.setVisibility(View.GONE);
        }

        // Code 7 marks the prompt's status text; the edit button uses ViewClickAction with code 2.
        binding.secondaryBinding.statusText.setOnClickListener(new FeedPollActionClickListener(this, 7));
        binding.secondaryBinding.editButton.setOnClickListener(new ViewClickAction(2));

        // The CTA footer shows only when the wrapper carries a ContentCta, using its sub text and
        // button text; the button click gets both the CTA and the wrapper.
        if (commonFeedV2Outer.getContentCta() != null) {
            binding.quaternaryBinding.postBinding.postFooter.containerLayout.setVisibility(View.VISIBLE);
            ContentCta contentCta = commonFeedV2Outer.getContentCta();
            binding.quaternaryBinding.postBinding.postFooter.containerLayout.setVisibility(View.VISIBLE);
            binding.quaternaryBinding.postBinding.postFooter.titleTextview.setText(contentCta.getSub_text());
            binding.quaternaryBinding.postBinding.postFooter.buttonview.setText(contentCta.getBtn_text());
            binding.quaternaryBinding.postBinding.postFooter.buttonview.setOnClickListener(new FeedPollShareClickListener(this, contentCta, commonFeedV2Outer));

        } else {
            binding.quaternaryBinding.postBinding.postFooter.containerLayout.setVisibility(View.GONE);
        }
        // Order matters: the listeners and the footer state come after the lists are built, and
        // checkForVote runs last because it needs adapterOptions from this bind.
        onClickListener();
        handlePollUI();
        checkForVote();
    }

    /**
     * Voting is open only when content exists, the user has not voted, closed is not 1 and the
     * closing time has not run out.
     */
    public boolean isVotingAllowed() {
        boolean isPollActive = true;
        if (commonFeedV2 != null) {

            // Also updates avatarImage as a side effect: a non-empty time-left string hides it, an
            // empty one shows it and marks the poll closed by date, and null leaves it unchanged
            // with no date closure.
            String left = DateUtils.getTimeLeft(commonFeedV2.getClosing_date());
            boolean forClosed = false;
            if (left != null) {
                if (left.length() > 0) {
                    binding.quaternaryBinding.avatarImage.setVisibility(View.GONE);
                } else {

                    binding.quaternaryBinding.avatarImage.setVisibility(View.VISIBLE);
                    forClosed = true;
                }
            } else {
                forClosed = false;
            }

            boolean hasVoted = commonFeedV2.isHasVoted();
            boolean temporarilyClosed = commonFeedV2.getClosed() == 1;
            if (hasVoted || temporarilyClosed || forClosed) {
                isPollActive = false;
            }
        } else {
            isPollActive = false;
        }
        return isPollActive;
    }

    /**
     * Opens the reaction picker for this post's feed id.
     */
    @Override
    public void onReactionPressed() {
        AppUiUtils.showReactionPopup(itemView.getContext(), "" + commonFeedV2Outer.getFeedId());
    }

    @Override
    public void onReactionSelected(int reactionId) {

    }

    /**
     * Saving goes to the listener set by setFeedDetailListener; with none set, the tap is ignored.
     */
    @Override
    public void onSavedPressed() {
        if (listener != null) {
            listener.savePost();
        }
    }

    public void setPollListener(PollListener pollListener) {
    }

    public void setFeedDetailListener(PostActionListener feedListener) {
        this.listener = feedListener;
    }

    /**
     * Preselection is skipped when no options adapter exists, i.e. when voting was closed on this
     * bind.
     */
    public void setOptionsPreSelected(ArrayList<Integer> alSelectedOptionIndexes) {
        if (adapterOptions != null) {
            adapterOptions.setSelectedIndexesAndNotify(alSelectedOptionIndexes);
        }
    }

    /**
     * Server messages containing "user already voted" are not shown; every other message appears
     * as a long toast.
     */
    public void showToast(final String msg) {
        if (!msg.contains("user already voted")) {
            Toast.makeText(itemView.getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

}
