/*
 * Binds one community video post into a ListItemFeedArticleVideoBinding and handles the clicks,
 * reactions and share requests that come back from that card. bind stores the binding, the outer
 * feed item and its inner content, builds a FeedItemBinder presenter, makes this object the
 * reaction listener, and then runs bindView. bindView switches sections on or off from the post's
 * data: endorsement type, HTML body, autoplay flag, shoppable settings and reels data. State that
 * outlives a bind, such as position, preferences and analytics, sits on the FeedVideoCard host and
 * is both read and written here. bindView, openDetail, updateReaction and onClick all read fields
 * that only bind sets, so bind must run first.
 */
package community;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.facebook.internal.n0_2;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.Likes;
import in.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity;
import in.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.VideoViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import app.analytics.AnalyticsTracker;
import app.callbacks8.PermissionSharer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.feed.visibility.ReactionSelectionListener;
import app.gesture.FeedItemBinder;
import app.gesture.ReactionListener;
import app.helpers2.SharedHelpers;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.title.Bounds;
import app.util.CommonUtils;
import app.util.EnumMappers;
import androidx.core.view.GestureDetectorCompat;

import app.databinding.ListItemFeedArticleVideoBinding;

import java.util.ArrayList;
import app.comments.AppUtils;

/**
 * One instance serves as the click listener, both reaction listeners and the share delegate, so
 * views and the presenter can all report back to the same card.
 */
public final class CommunityVideoCard implements View.OnClickListener, ReactionSelectionListener, ReactionListener, PermissionSharer {
    /**
     * Owning FeedVideoCard; it supplies position, sessionStore and analytics, and is passed to its
     * own static helpers as their first argument.
     */
    public final FeedVideoCard host;

    /**
     * binding, feed, content, isDigest and source are all replaced on every bind call and stay
     * null or false until the first one.
     */
    public ListItemFeedArticleVideoBinding binding;
    public CommonFeedV2Outer feed;
    public CommonFeedV2 content;
    /**
     * Starts as an empty string; bindView overwrites it with the content URL before using it for
     * the YouTube id and the double-tap handler.
     */
    public String articleUrl;
    public String source;
    public boolean isDigest;
    /**
     * A new presenter is built on each bind, with its pending listener pointed back at this card.
     */
    public FeedItemBinder presenter;
    /**
     * Assigned to a PermissionSharer in shareForPermission; while it is null, share requests are
     * dropped.
     */
    public VideoViewHolders shareListener;

    public CommunityVideoCard(FeedVideoCard host) {
        this.host = host;
        this.articleUrl = "";
    }

    /**
     * A plain click on the reaction view applies the first entry of AppUtils.getReactions(), index
     * 0.
     */
    @Override
    public final void onReactionClick() {
        updateReaction(0);
    }

    /**
     * Fills every section of the card from feed and content. Each section sets both its visible
     * and its hidden state, so a recycled view keeps nothing from an earlier post; any exception
     * is recorded and ends the rest of the bind.
     */
    public final void bindView() {
        FeedVideoCard host = this.host;

        try {

            // Any isLiked value other than "0" counts as liked; the reaction view itself is hidden
            // and the header shows the reaction through bindReactionView using the parsed int
            // value.
            this.binding.reactionView.setLiked(!this.content.isLiked().equals("0"));
            this.binding.reactionView.setVisibility(View.GONE);
            this.binding.includeHeader.actionContainer.setVisibility(View.VISIBLE);
            AppUtils.bindReactionView(AppUtils.parseIntOrDefault(content.isLiked()), binding.includeHeader.menuIcon, binding.includeHeader.countText);

            // Only a doctor_type of exactly 0 swaps the third card and footer for the reactions
            // container; a null endorsement or any other type takes the else branch and does the
            // reverse.
            if (this.content != null && this.content.getFeatureEndorsed() != null && this.content.getFeatureEndorsed().getDoctor_type() != null && this.content.getFeatureEndorsed().getDoctor_type() == 0) {
                this.binding.cvThird.setVisibility(View.GONE);
                this.binding.includeFooter.footerLayout.setVisibility(View.GONE);
                this.binding.includeReactions.container.setVisibility(View.VISIBLE);

                com.bumptech.glide.c_2.K(this.feed, this.binding.includeReactions.container);
                this.binding.includeReactions.container.setOnClickListener(new CardClickListener(this, 0));
            } else {
                this.binding.includeReactions.container.setVisibility(View.GONE);
                this.binding.cvThird.setVisibility(View.VISIBLE);
                this.binding.includeFooter.footerLayout.setVisibility(View.VISIBLE);
            }

            // The inner try means a presenter failure is recorded and the rest of the card still
            // binds.
            try {
                if (this.isDigest) {
                    // Digest items are bound as pinned; all others go through bindWithFlags with
                    // all three flags false.
                    this.presenter.bindPinnedItem(this.feed, PostType.VIDEOS, FeedVideoCard.getSourceName(host));
                } else {
                    this.presenter.bindWithFlags(this.feed, PostType.VIDEOS, false, false, false, FeedVideoCard.getSourceName(host));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }


            //changes related to new tag
            SharedPreferencesUtil sessionStore2 = (SharedPreferencesUtil) host.sessionStore;
            // The new tag stays hidden unless the preference reads "show1st"; the default "true"
            // and the values "hideOthers" and "false" all keep it hidden.
            this.binding.ivCover.setVisibility(View.GONE);
            if (((AppPreferences) sessionStore2).getIconPrefs().getString("articleLinkNewTag", "true").equals("show1st")) {
                this.binding.ivCover.setVisibility(View.VISIBLE);
                // Once the tag is shown, the preference is rewritten to "hideOthers", so only this
                // bind shows it and later cards see the hidden state.
                SharedPreferencesUtil sessionStore3 = (SharedPreferencesUtil) host.sessionStore;
                ((AppPreferences) sessionStore3).getIconEditor().putString("articleLinkNewTag", "hideOthers");
                ((AppPreferences) sessionStore3).getIconEditor().apply();
            }

            // Newlines become <br> so Html.fromHtml keeps the line breaks; for example
            // "Line1\nLine2" becomes "Line1<br>Line2".
            String detail = this.content.getTitle().replaceAll("\n", "<br>");
            // The WebView is set up and llRight is shown only for a non-empty body; a null or
            // empty body hides llRight and leaves the WebView untouched.
            if (this.content.getBody() != null && !this.content.getBody().isEmpty()) {

                try {
                    WebSettings settings;
                    settings = this.binding.webView.getSettings();
                    settings.setBuiltInZoomControls(false);
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setGeolocationEnabled(true);
                    settings.setJavaScriptCanOpenWindowsAutomatically(true);
                    settings.setAllowFileAccess(false);
                    settings.setAllowFileAccessFromFileURLs(false);
                    settings.setAllowUniversalAccessFromFileURLs(false);
                    settings.setDomStorageEnabled(true);
                    this.binding.webView.getSettings().setUseWideViewPort(false);
                    this.binding.webView.setHorizontalScrollBarEnabled(false);
                    this.binding.webView.setVerticalScrollBarEnabled(false);
                    this.binding.webView.setWebViewClient(new ErrorIgnoringWebViewClient(0));
                    this.binding.webView.setWebChromeClient(new WebChromeHandler(0));
                    this.binding.webView.setWebViewClient(new n0_2(this, 1));

                    String head = "";
                    if (SessionManager2.getInstance(this.binding.webView.getContext()).getLanguage() == Language.HINDI) {
                        head = "<head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /><style>@font-face {font-family: 'poppins';" +
                                "src: url('file:///android_res/font/poppins_regular.ttf');" +
                                "}" +
                                "body {" +
                                "font-family: 'poppins';" +
                                "}" +
                                "</style></head>";
                    } else {
                        head = "<head><meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" /><style>@font-face {font-family: 'fsaldrin';" +
                                "src: url('file:///android_res/font/fsaldrin_regular.otf');" +
                                "}" +
                                "body {" +
                                "font-family: 'fsaldrin';" +
                                "}" +
                                "</style></head>";
                    }

                    // The body is placed unchanged inside the generated html and body tags, after
                    // the font head.
                    String data = "<html>" + head + "<body>" + this.content.getBody() + "</body></html>";
                    this.binding.webView.loadDataWithBaseURL("file:///android_assets/", data, "text/html", "charset=UTF-8", "");

                } catch (Exception exception) {
                    // A WebView failure is recorded and logged as error 527 with its own tag, and
                    // llRight is still shown afterwards.
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    ((AnalyticsTracker) this.host.analytics).logError(527, "FeedDetailOwnArticleAdapter", exception.getLocalizedMessage(), "webview");
                }

                this.binding.llRight.setVisibility(View.VISIBLE);

            } else {
                this.binding.llRight.setVisibility(View.GONE);
            }

            // Extract the part before "||" and display it first
            String displayText = detail;
            // A limit of 2 keeps only the text before the first "||"; "Intro||Part2||Part3" shows
            // "Intro", and a title with no "||" is shown whole.
            if (detail.contains("||")) {
                displayText = detail.split("\\|\\|", 2)[0]; // split with regex, limit to 2 parts
            }
            this.binding.readMore.setText(Html.fromHtml(displayText));


            this.articleUrl = this.content.getUrl();
            String title = this.content.getTitle();
            title = displayText; // only the part before "||", with line breaks
            // The thumbnail comes from the fixed "/0.jpg" image path for the video id extracted
            // from articleUrl, sized to loaderImage's current width and height.
            String videoId = SharedHelpers.extractYoutubeId(this.articleUrl);
            this.binding.readMore.setText(Html.fromHtml(title));
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.binding.loaderImage.getContext()).load("http://img.youtube.com/vi/" + videoId + "/0.jpg").override(this.binding.loaderImage.getWidth(), this.binding.loaderImage.getHeight())).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).listener(new ImageLoadListener2(3, videoId, this)).into(this.binding.loaderImage);
            this.binding.llLeft.setVisibility(View.VISIBLE);

            // The detector's own listener does nothing; only double taps matter, and they go to
            // TapGestureListener with the URL captured in a final local. The detector gets events
            // from the readMore touch listener set further down.
            GestureDetectorCompat touchListener = new GestureDetectorCompat(this.binding.llLeft.getContext(), new GestureDetector.SimpleOnGestureListener());
            String finalArticleUrl = this.articleUrl;
            touchListener.setOnDoubleTapListener(new TapGestureListener(this, finalArticleUrl));

            // Autoplay cards store the video's impression count in preferences, set up host
            // controls, and hand content and feed to the host before the impression bundle is
            // taken from it.
            if (this.content.getAutoPlayVideo()) {
                SharedPreferencesUtil sharedPreferencesUtil = host.sessionStore;
                int impCount = this.content.getYoutubeVideoData().getImpCount();
                ((AppPreferences) sharedPreferencesUtil).setImpressionCheck(impCount);

                host.setupControls(this.binding);
                // Resources.getFont needs API 26, so older devices keep readMore's default
                // typeface.
                if (Build.VERSION.SDK_INT >= 26) {
                    ReadMoreTextView readMoreTextView = this.binding.readMore;
                    Resources resources = readMoreTextView.getContext().getResources();
                    int i = R.font.font_fsaldrin_medium;
                    readMoreTextView.setTypeface(resources.getFont(i));
                }
                FeedVideoCard.setFeedItem(host, this.content);
                FeedVideoCard.setOuterFeedItem(host, this.feed);
                Bundle bundle = FeedVideoCard.getVideoBundleStatic(host);
                ((AnalyticsTracker) host.analytics).trackEvent("impression_card_in_community", bundle);

                this.binding.clFirst.setVisibility(View.VISIBLE);
                this.binding.tvHeading.setText(this.content.getYoutubeVideoData().getStripHeading());
                // An empty strip sub-heading hides tvTitle instead of leaving a blank line.
                if (this.content.getYoutubeVideoData().getStripSubHeading().isEmpty()) {
                    this.binding.tvTitle.setVisibility(View.GONE); // Hide if empty
                } else {
                    this.binding.tvTitle.setVisibility(View.VISIBLE);
                    this.binding.tvTitle.setText(this.content.getYoutubeVideoData().getStripSubHeading());
                }
                // An empty CTA text falls back to the literal "Know More".
                if (this.content.getYoutubeVideoData().getCta_text().isEmpty()) {
                    this.binding.tvBody.setText("Know More");
                } else {
                    this.binding.tvBody.setText(this.content.getYoutubeVideoData().getCta_text());
                }

                // cvSecond and cvFirst get CardClickListener with modes 1 and 2; the reactions
                // container earlier uses mode 0.
                this.binding.cvSecond.setOnClickListener(new CardClickListener(this, 1));
                this.binding.cvFirst.setVisibility(View.VISIBLE);
                this.binding.cvFirst.setOnClickListener(new CardClickListener(this, 2));
                this.binding.clSecond.setVisibility(View.VISIBLE);
                // In autoplay flContainer is hidden and host.bindVideo fills the video section;
                // the repost markers in the header are hidden too.
                this.binding.flContainer.setVisibility(View.GONE);
                host.bindVideo(this.content, this.binding);
                this.binding.includeHeader.productRepost.setVisibility(View.GONE);
                this.binding.includeHeader.clinicRepost.setVisibility(View.GONE);

            } else {
                this.binding.clSecond.setVisibility(View.GONE);
                this.binding.flContainer.setVisibility(View.VISIBLE);
                this.binding.clFirst.setVisibility(View.GONE);
                this.binding.cvFirst.setVisibility(View.GONE);

                // A null shoppable object or a value of 0 hides postMeta and includeMedia. Values
                // 1 and 3 with a non-empty CTA log an ad-served event and bind the shoppable
                // views; any other non-zero value leaves both views as they were.
                if (this.content.getContent_shoppable() != null && this.content.getContent_shoppable().getShoppable() != 0) {
                    if (this.content.getContent_shoppable().getShoppable() == 1 || this.content.getContent_shoppable().getShoppable() == 3) {
                        if (this.content.getContent_shoppable().getCta_text() != null && !this.content.getContent_shoppable().getCta_text().isEmpty()) {
                            // The ad-served event uses "digest" or "community" as its source, with
                            // the host position, the shoppable type, "NA" and the feed id as a
                            // string.
                            if (this.isDigest) {
                                ((AnalyticsTracker) host.analytics).trackAdServed("digest", host.position, this.content.getContent_shoppable().getShoppable(), "NA", "" + this.feed.getFeedId());
                            } else {
                                ((AnalyticsTracker) host.analytics).trackAdServed("community", host.position, this.content.getContent_shoppable().getShoppable(), "NA", "" + this.feed.getFeedId());
                            }
                            FeedVideoCard.bindShoppable(host, this.binding.includeHeader.postMeta, this.binding.includeMedia, this.content.getContent_shoppable(), this.feed.getFeedId());
                        }
                    }
                } else {
                    this.binding.includeHeader.postMeta.getRoot().setVisibility(View.GONE);
                    this.binding.includeMedia.getRoot().setVisibility(View.GONE);
                }
            }

            // cvThird goes to onClick, which acts only when the clicked view's id is cvMain,
            // llCommentNow or tvFooterCta.
            this.binding.cvThird.setOnClickListener(this);

            // Touches on readMore are passed to the gesture detector, which is how the double-tap
            // handler gets its events.
            this.binding.readMore.setOnTouchListener(new ViewTouchListener(1, this, touchListener));

            // The card object is new on every bind, so the running animator is kept on the view.
            if (this.binding.clRoot.getTag() instanceof AnimatorSet) {
                ((AnimatorSet) this.binding.clRoot.getTag()).cancel();
            }
            // Reels posts replace flContainer, even if an earlier branch showed it, with the reels
            // thumbnail in ivShape and a looping animation on clRoot.
            if (this.content.getReelsData() != null) {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.binding.ivShape.getContext()).load(this.content.getReelsData().getThumbnail()).override(this.binding.ivShape.getWidth(), this.binding.ivShape.getHeight())).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).listener(new GlideLoadListener(this, 0)).into(this.binding.ivShape);
                this.binding.flContainer.setVisibility(View.GONE);

                // Runs from 1.0 to 2.5 over 2000 ms, restarting forever; CardScaleAlphaListener
                // mode 0 applies each value.
                ValueAnimator animator1 = ValueAnimator.ofFloat(1.0f, 2.5f);
                animator1.setDuration(2000);
                animator1.setRepeatMode(ValueAnimator.RESTART);
                animator1.setRepeatCount(ValueAnimator.INFINITE);
                animator1.addUpdateListener(new CardScaleAlphaListener(this, 0));

                // Runs from 1.0 down to 0.0 over the same 2000 ms in step with the first animator;
                // mode 1 applies each value.
                ValueAnimator animator2 = ValueAnimator.ofFloat(1.0f, 0.0f);
                animator2.setDuration(2000);
                animator2.setRepeatMode(ValueAnimator.RESTART);
                animator2.setRepeatCount(ValueAnimator.INFINITE);
                animator2.addUpdateListener(new CardScaleAlphaListener(this, 1));

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animator1, animator2);
                animatorSet.start();
                // The set is kept as clRoot's tag so the next bind of this view can cancel it
                // before starting a new one.
                this.binding.clRoot.setTag(animatorSet);
                this.binding.clRoot.setVisibility(View.VISIBLE);
            } else {
                // Non-reels posts hide clRoot; an animator left from an earlier bind was already
                // cancelled above.
                this.binding.clRoot.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Opens the post's detail screen after logging analytics. With no network it only shows a
     * toast and returns, so no preference or event is written.
     */
    public final void openDetail(Context context) {
        if (!CommonUtils.isNetworkConnected(context)) {
            Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show();
            return;
        }

        // Writing "false" means the "show1st" check in bindView no longer matches, so the new tag
        // stays hidden once any card is opened.
        SharedPreferencesUtil sharedPreferencesUtil = this.host.sessionStore;
        ((AppPreferences) sharedPreferencesUtil).getIconEditor().putString("articleLinkNewTag", "false");
        ((AppPreferences) sharedPreferencesUtil).getIconEditor().apply();

        FeedVideoCard host = this.host;
        // viewed_video is sent with screen_id "feed", a null video_id and type, and empty SubID
        // and video_time_spent.
        Bundle bundle1 = EnumMappers.buildBundle((AnalyticsTracker) host.analytics, "screen_id", "feed", "video_id", null);
        bundle1.putString("type", null);
        bundle1.putString("SubID", "");
        bundle1.putString("video_time_spent", "");
        ((AnalyticsTracker) host.analytics).sendEvent(bundle1, "viewed_video");

        // The host receives position minus one; a card bound at position 5 reports 4.
        FeedVideoCard.handleItemClick(host, this.feed, host.position - 1, context, this.source);

        // The destination is picked in order: live sessions open LiveVideoSessionActivity, reels
        // open a deeplink built from the outer feed id, and all other posts open
        // VideoLinkArticleFeedDetailActivity with the inner content's feed id.
        if (this.feed.isIs_live_session()) {
            LiveVideoSessionActivity.startFromFeed(context, this.content.getFeedId(), false, this.content.getTitle(), this.content.getUrl());
            return;
        }

        if (this.content.getReelsData() != null) {
            context.startActivity(utils.AppUtils.createReelsDeeplinkIntent(context, String.valueOf(this.feed.getFeedId())));

        } else {
            int feedId = this.feed.getContent().getFeedId();

            VideoLinkArticleFeedDetailActivity.start(this.feed, feedId, context);
        }
    }

    /**
     * Entry point for each list bind. Fields are stored first, then the presenter and reaction
     * listeners are wired, and bindView runs last because it reads all of them. host.position is
     * shared, so each bind overwrites it; if any step throws, the error is recorded and bindView
     * is skipped.
     */
    public final void bind(ListItemFeedArticleVideoBinding binding, CommonFeedV2Outer feed, int position, boolean isDigest, String source) {
        try {
            this.binding = binding;
            this.feed = feed;
            this.content = feed.getContent();
            this.isDigest = isDigest;
            this.host.position = position;

            this.source = source;

            FeedItemBinder presenter = new FeedItemBinder(binding.includeFooter, binding.includeHeader);
            this.presenter = presenter;
            presenter.reactionView = binding.reactionView;
            // The presenter holds this card as pending, so reaction events it raises come back to
            // this object.
            presenter.pending = this;
            binding.reactionView.setListiner(this);
            binding.reactionView.setLiked(!this.content.isLiked().equals("0"));

            bindView();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * type is an index into AppUtils.getReactions(); each entry holds an icon (top), a label
     * string (left), a colour (bottom) and a reaction id (right). An index outside the list
     * throws, and nothing here catches it.
     */
    public final void updateReaction(int type) {
        ArrayList<Bounds> items = AppUtils.getReactions();
        this.binding.includeHeader.menuIcon.setImageResource(items.get(type).top);
        this.binding.includeHeader.countText.setText(this.binding.includeHeader.countText.getContext().getString(items.get(type).left));
        this.binding.includeHeader.countText.setTextColor(this.binding.includeHeader.countText.getContext().getResources().getColor(items.get(type).bottom));

        FeedVideoCard host = this.host;
        // Micro-community posts report their community title as the source; all others report
        // "community".
        String sourceName = (this.feed.isMicroCommunity() ? this.feed.getMicroCommunityTitle() : "community");
        int feedId = this.feed.getFeedId();
        int feedId1 = this.content.getFeedId();
        int reactionCode = EnumMappers.checkCode(items.get(type).right);
        String reactionName = EnumMappers.reactionName(items.get(type).right);
        // The reaction is sent to the host before the local like state is updated, using both the
        // outer and the inner feed ids.
        FeedVideoCard.sendReaction(host, feedId, feedId1, reactionCode, "Videos", reactionName, sourceName);

        // Reaction id 7 clears the reaction: the view is unliked and isLiked is set to "0". Any
        // other id marks the post liked and stores checkCode of that id as a string.
        if (items.get(type).right == 7) {
            this.binding.reactionView.setLiked(false);
            ArrayList<Likes> likes = this.content.getLikes();
            String liked = this.content.isLiked();
            ArrayList<Likes> updatedLikes = AppUtils.updateLikes(items.get(type).right, liked, likes);
            // The total is recomputed from the updated per-reaction list, so the total always
            // matches what likeCountView is given.
            this.content.setTotalLikes(AppUtils.sumLikeCounts(updatedLikes));
            this.content.setLiked("0");
            this.content.setLikes(updatedLikes);
            this.binding.includeHeader.likeCountView.setLikeData(updatedLikes, this.content.getTotalLikes());
        } else {
            this.binding.reactionView.setLiked(true);
            ArrayList<Likes> likes = this.content.getLikes();
            String liked = this.content.isLiked();
            ArrayList<Likes> updatedLikes = AppUtils.updateLikes(items.get(type).right, liked, likes);
            this.content.setTotalLikes(AppUtils.sumLikeCounts(updatedLikes));
            this.content.setLiked("" + EnumMappers.checkCode(items.get(type).right));
            this.content.setLikes(updatedLikes);
            this.binding.includeHeader.likeCountView.setLikeData(updatedLikes, this.content.getTotalLikes());
        }
    }

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        int id = v.getId();
        if (id != R.id.cvMain && id != R.id.llCommentNow && id != R.id.tvFooterCta) {
            return;
        }
        openDetail(context);
        ((AppPreferences) this.host.sessionStore).setAdapterPosition("" + this.host.position);
        // Digest clicks are recorded by the PdpUtils helper and as a "Community" click in
        // ContentTrackingManager; other clicks go to ImpressionTracker.
        if (this.isDigest) {
            PdpUtils.getAppHelper(v).recordInteraction(this.feed.getFeedId());
            ContentTrackingManager.getInstance(v.getContext().getApplicationContext()).recordClick(ContentTrackingManager.createContentModel(this.feed.getFeedId(), "Community", this.feed.getContentType()));
        } else {
            ImpressionTracker.getInstance(v.getContext().getApplicationContext()).recordInteraction(this.feed.getFeedId());
        }
    }

    /**
     * A picked reaction goes through the same updateReaction path as a plain click, using the
     * chosen index.
     */
    @Override
    public final void onReactionSelected(int type) {
        updateReaction(type);
    }

    @Override
    public final void shareForPermission(ShareHelper shareHelper, String feedId) {
        PermissionSharer listener = this.shareListener;
        if (listener != null) {
            listener.shareForPermission(shareHelper, feedId);
        }
    }
}
