/*
 * Shows a single infographic post with its header image, title, reaction, like and save counts and
 * primary-tag card, and lets the user react, save or copy a link. Content arrives in one of two
 * ways: a bare content id, which only starts a detail fetch, or a JSON outer feed, which is bound
 * at once and then refetched by its feed id. The feed and feedOuter fields are the shared state
 * that bindFeed, applyReaction, onSavedPressed and copyLink read and change. Reaction and save
 * changes end with publishFeedState, which posts a ListState snapshot on the default EventBus.
 * onStart schedules a delayed runnable whose delay comes from preferences, and onStop cancels it.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import app.util2.CommonUtils;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.CommonFileV2;
import in.landeno.pregnancy.baby.app.data.models.Likes;
import in.landeno.pregnancy.baby.app.data.models.StripData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed;
import in.landeno.pregnancy.baby.app.data.models.request.RequestReaction;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;
import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import app.jobs.ResourceUtil;
import callbacks.ActivityCallbacks;
import app.util.EnumMappers;
import app.databinding.InfographicDetailPageBinding;
import app.payload.ListState;
import util.StringUtils;
import app.helpers3.CommonHelpers;
import app.callback2.TypedHandler;
import community.ImageLoadListener2;
import app.feed.visibility.ReactionListener;
import app.feed.visibility.ReactionSelectionListener;
import app.title.Bounds;
import app.net.HttpHelper;
import app.utils.helpers.AppUiUtils;
import app.prefs.AppPreferences;
import app.helpers.ServiceLocator;
import app.analytics.params.HomeCardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import app.comments.AppUtils;

public class InfographicDetailPage extends BaseActivity implements ActivityCallbacks, ReactionSelectionListener, ReactionListener
{

    /**
     * Builds the intent through PdpUtils with the id under "CONTENT_ID" and true under
     * "IS_COMING_FROM_NOTIFICATION", so initViews takes its CONTENT_ID branch for it.
     */
    public static Intent createNotificationIntent(int i, Context context)
    {
        return PdpUtils.createIntentWithExtras(context, InfographicDetailPage.class, ResourceUtil.bundleIntBool(i, "CONTENT_ID", true, "IS_COMING_FROM_NOTIFICATION"));
    }

    /**
     * Guards the AppTaskHandler subscribe call in bindFeed so it happens once per activity
     * instance, even if bindFeed runs more than once.
     */
    public boolean analyticsSent = false;
    public InfographicDetailPageBinding binding;
    public GestureDetector likeGestureDetector;
    public GestureDetector imageGestureDetector;
    public GestureDetector tagGestureDetector;

    public GestureDetector headerGestureDetector;

    /**
     * Read from the START_FOR_COMMENT_SNIPPET extra. When true, the comment box gets an extra
     * listener, and copyLink hands the link back as the activity result and finishes.
     */
    public boolean startedForComment;

    /**
     * A new handler is created on every onStart and emptied in onStop, so a delayed runnable only
     * fires while the page is started.
     */
    public Handler handler;
    public static final int INITIAL_POSITION = 0;

    /**
     * The intent carries only CONTENT_ID. For it, initViews binds nothing up front and just starts
     * the detail fetch, turning an id of 42 into the string "42".
     */
    public static Intent createIntent(int i, Context context)
    {
        Bundle bundle = StringUtils.buildBundle(i, "CONTENT_ID");
        Intent intent = new Intent(context, InfographicDetailPage.class);
        intent.putExtras(bundle);
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        return intent;
    }

    /**
     * feed is always feedOuter's content and both stay null until a feed is bound. copyLink is the
     * only method that checks them for null; the reaction, save and publish paths assume a bound
     * feed.
     */
    public CommonFeedV2 feed;
    public CommonFeedV2Outer feedOuter;

    @Override
    public final void initViews()
    {
        binding = (InfographicDetailPageBinding)this.screenLayout;
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(false);
        // CONTENT_ID takes precedence when both keys are present. An intent with neither key
        // starts no fetch and binds nothing.
        Bundle extras = this.getIntent().getExtras();
        if(extras != null)
        {
            if(extras.containsKey("CONTENT_ID"))
            {
                // The comment-snippet flag is read only in the CONTENT_ID branch, so a page opened
                // from JSON keeps startedForComment false.
                this.startedForComment = extras.getBoolean("START_FOR_COMMENT_SNIPPET", false);
                if(this.startedForComment)
                {
                    this.binding.commentBox.setUseInCommentListener(new MultiCallbackListener(this, 5));
                }
                int contentId = extras.getInt("CONTENT_ID");
                this.sessionTracker.fetchDetail(new CallbackDispatcher(this, 16), contentId + "", "article");
            } else
            {
                if(extras.containsKey("EXTRA_COMMON_FEED_V2"))
                {
                    // Binding the deserialized feed before the fetch lets the passed data fill the
                    // screen while the detail request for the same feed id runs.
                    this.feedOuter = (CommonFeedV2Outer)CommonUtils.fromJson(CommonFeedV2Outer.class, extras.getString("EXTRA_COMMON_FEED_V2"));
                    this.feed = this.feedOuter.getContent();
                    bindFeed();
                    int feedId = this.feed.getFeedId();
                    this.sessionTracker.fetchDetail(new CallbackDispatcher(this, 16), feedId + "", "article");
                }

            }

        } else
        {
            // With no extras there is no content to show, so the page leaves through the back
            // path.
            super.onBackPressed();
        }
        // Only the "pregnancy_diet_chart" source logs a tool success event. A missing or different
        // source logs nothing.
        String SkipState = this.getIntent().getStringExtra("EXTRA_TOOL_SOURCE");
        if("pregnancy_diet_chart".equals(SkipState))
        {
            ((FirebaseAnalyticsUtil) this.chatClient).trackToolSuccessAction("Pregnancy Diet Chart", "clicked_content");
        }

        // Each column and the root layout gets one of the touch listener fields below, and each
        // gesture detector wraps an InfographicGestureListener built with its own code.
        likeGestureDetector = new GestureDetector(this, new InfographicGestureListener(this, 1));
        binding.firstColumn.setOnTouchListener(imageTouchListener);

        imageGestureDetector = new GestureDetector(this, new InfographicGestureListener(this, 2));
        binding.secondColumn.setOnTouchListener(tagTouchListener);

        tagGestureDetector = new GestureDetector(this, new InfographicGestureListener(this, 3));
        binding.thirdColumn.setOnTouchListener(likeTouchListener);

        headerGestureDetector = new GestureDetector(this, new InfographicGestureListener(this, 0));
        binding.rootLayout.setOnTouchListener(headerTouchListener);

        binding.touchImage.setOnClickListener(new MultiClickListener(14, this, toolbar));
    }

    /**
     * Java field initializers run when the activity is constructed, so these four listeners
     * already exist when initViews attaches them.
     */
    public final DetailPageTouchListener imageTouchListener = new DetailPageTouchListener(this, 0);

    public final DetailPageTouchListener tagTouchListener = new DetailPageTouchListener(this, 1);

    public final DetailPageTouchListener likeTouchListener = new DetailPageTouchListener(this, 2);

    public final DetailPageTouchListener headerTouchListener = new DetailPageTouchListener(this, 3);

    @Override
    public final StripData getStripData()
    {
        StripData data = new StripData();
        data.setScreenName("InfographicDetailPage");
        data.setSharedPreferences(this.preferenceManager);
        data.setFromlogin(false);
        return data;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        // Set before super.onCreate so both fields are in place when the base class's creation
        // runs.
        this.presenter = this;
        this.screenLayoutEnabled = Boolean.TRUE;
        View rootView = findViewById(android.R.id.content);
        app.velnorex.ui.ActivityCallbacks compatListener = new app.velnorex.ui.ActivityCallbacks(19);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView, compatListener);

        HomeCardUtils.setStatusBarColorCompat(R.color.white, this);

        // A white navigation bar to match the white status bar colour set just above.
        getWindow().setNavigationBarColor(this.getColor(R.color.white));
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // The compat controller picks the insets controller matching the platform version; turn
        // on light status bars
        new androidx.core.view.WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
        super.onCreate(bundle);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem)
    {
        // Only this menu id is handled here, by going back. Every other item falls through to the
        // base class.
        if(menuItem.getItemId() == 16908332)
        {
            super.onBackPressed();
            return true;
        } else
        {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onReactionPressed()
    {
        // The popup is keyed by the outer feed id as a string. A chosen reaction index comes back
        // through onReactionSelected, which hands it to applyReaction.
        AppUiUtils.showReactionPopup(this, this.feedOuter.getFeedId() + "");
    }

    @Override
    public final void onReactionSelected(int reactionId)
    {
        this.applyReaction(reactionId);
    }

    @Override
    public final void onSavedPressed()
    {
        // The local saved flag is flipped before the request so publishFeedState posts the new
        // value. The post id comes from the content's feed id, while contentId is the outer feed
        // id.
        this.feed.setSaved(!this.feed.isSaved());
        RequestFavouriteFeed feed = new RequestFavouriteFeed();
        feed.setPostId(this.feedOuter.getContent().getFeedId() + "");
        feed.setContent_type("infographic");
        feed.setFavorite(true);
        feed.setContentId(this.feedOuter.getFeedId());
        // Only the post id, content type and favourite flag go into the posted string map. The
        // full request object is handed to the TypedHandler.
        HashMap map = ServiceLocator.buildFavouriteParams(feed.getPostId(), feed.getContent_type(), feed.isFavorite());
        this.notificationRepository.postStringMap(map, new TypedHandler(12,this , feed));
        publishFeedState();
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        this.handler = new Handler(Looper.getMainLooper());
        // The delay is read from preferences on every start, so a changed preference applies the
        // next time the page starts.
        this.handler.postDelayed(new ActionRunnable(this, 12), ((AppPreferences) this.preferenceManager).getFeedbackDialogDelay());
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        Handler handler = this.handler;
        if(handler != null) {
            // Passing null removes every pending runnable and message on this handler, including
            // the delayed one posted in onStart.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void copyLink()
    {
        // Does nothing until a feed has been bound.
        if(this.feedOuter != null && this.feed != null) {

            AnalyticsTracker analytics = (AnalyticsTracker) this.chatClient;
            StringBuilder appendFeedId = new StringBuilder("");
            String feedId = CommonHelpers.appendFeedId(this.feed, appendFeedId);
            ((FirebaseAnalyticsUtil) analytics).trackIdEvent("copy_link_infographic", feedId, this.feed.getTitle());

            // The link is built from the outer feed id, the content and the outer content type,
            // then placed on the clipboard as plain text.
            String link = ShareHelper.getInfographicLink(this.feedOuter.getFeedId(), this, this.feed, this.feedOuter.getContentType());

            ((ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("TEXT", link));
            Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show();

            // In comment-snippet mode the same link is also returned under "branch_url" with
            // RESULT_OK, and the page closes.
            if(this.startedForComment)
            {
                Intent intent = new Intent();

                intent.putExtra("branch_url", link);
                this.setResult(Activity.RESULT_OK, intent);
                this.finish();
            }
        }

    }

    public final void loadHeaderImage(String imageUrl, String mimeType)
    {
        // No load is started once the activity is finishing.
        if(!isFinishing()) {
            // Decoded resources are cached on disk and the memory cache stays on.
            // ImageLoadListener2 receives the mime type worked out in bindFeed.
            com.bumptech.glide.Glide.with(this).load(imageUrl)
                    .apply(((com.bumptech.glide.request.RequestOptions) PdpUtils.createDefaultInstance()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).skipMemoryCache(false))
                    .listener((com.bumptech.glide.request.RequestListener) new ImageLoadListener2(12, mimeType, this)).into(this.binding.touchImage);
        }
    }

    /**
     * reactionId indexes the list from AppUtils.getReactions(), and an index outside it throws.
     * Each Bounds entry supplies an icon resource (top), a label string (left), a colour (bottom)
     * and a reaction code (right).
     */
    public final void applyReaction(int reactionId)
    {
        ArrayList<Bounds> reactionTypeList = AppUtils.getReactions();
        this.binding.shareIcon.setImageResource(reactionTypeList.get(reactionId).top);
        this.binding.timeText.setText(getString(reactionTypeList.get(reactionId).left));
        this.binding.timeText.setTextColor(getResources().getColor(reactionTypeList.get(reactionId).bottom));
        int contentId = this.feedOuter.getFeedId();
        // The server receives the code mapped by EnumMappers.checkCode, not the raw list code.
        int reaction = EnumMappers.checkCode(reactionTypeList.get(reactionId).right);
        RequestReaction reactionModel = new RequestReaction();
        reactionModel.setContentID(contentId + "");
        reactionModel.setReaction(reaction + "");
        this.notificationRepository.submitReaction(reactionModel, new HttpHelper(20));
        // Code 7 clears the reaction: the view is unliked and liked is stored as "0". Any other
        // code marks the view liked and stores the mapped code, which bindFeed later reads back.
        if (reactionTypeList.get(reactionId).right == 7) {
            this.binding.reactionView.setLiked(false);
            ArrayList<Likes> likes = this.feed.getLikes();
            String liked = this.feed.isLiked();
            int reactionCode = reactionTypeList.get(reactionId).right;
            // updateLikes gets the previous liked value along with the new code. The total is then
            // recomputed by summing the returned list rather than adjusted by one.
            ArrayList<Likes> likesUpdated = AppUtils.updateLikes(reactionCode, liked, likes);
            this.feed.setTotalLikes(AppUtils.sumLikeCounts(likesUpdated));
            this.feed.setLiked("0");
            this.feed.setLikes(likesUpdated);
            this.binding.likeCountView.setLikeData(likesUpdated, this.feed.getTotalLikes());
        } else {
            this.binding.reactionView.setLiked(true);
            ArrayList<Likes> likes2 = this.feed.getLikes();
            String liked2 = this.feed.isLiked();
            int reactionCode2 = reactionTypeList.get(reactionId).right;
            ArrayList<Likes> likesUpdated2 = AppUtils.updateLikes(reactionCode2, liked2, likes2);
            this.feed.setTotalLikes(AppUtils.sumLikeCounts(likesUpdated2));
            this.feed.setLiked(EnumMappers.checkCode(reactionTypeList.get(reactionId).right) + "");
            this.feed.setLikes(likesUpdated2);
            this.binding.likeCountView.setLikeData(likesUpdated2, this.feed.getTotalLikes());
        }
        publishFeedState();
        // Analytics labels the reaction with the micro-community title when the post belongs to
        // one, otherwise with "community".
        String str = this.feedOuter.isMicroCommunity() ? this.feedOuter.getMicroCommunityTitle() : "community";

        AnalyticsTracker analytics = (AnalyticsTracker) this.chatClient;
        StringBuilder appendFeedId = new StringBuilder("");
        String feedId = CommonHelpers.appendFeedId(this.feed, appendFeedId);
        String screenName = EnumMappers.reactionName(reactionTypeList.get(reactionId).right);
        ((FirebaseAnalyticsUtil) analytics).trackPostReaction(feedId, "Infographic", "InfographicDetailPage", screenName, str);
    }

    public final void bindFeed()
    {
        String imageUrl;
        String mimeType;
        // The first webp image is preferred over the first file entry. When there are no webp
        // images, files must hold at least one item.
        if(this.feed.getWebpImages() != null && !this.feed.getWebpImages().isEmpty()) {
            imageUrl = (String)this.feed.getWebpImages().get(0);
            try {
                // The file extension of the webp url stands in for its mime type
                mimeType = imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                mimeType = null;
            }
        } else {
            // The url and mime type of the first file are used as given.
            imageUrl = ((CommonFileV2)this.feed.getFiles().get(0)).getImageUrl();
            mimeType = ((CommonFileV2)this.feed.getFiles().get(0)).getMime_type();
        }

        this.loadHeaderImage(imageUrl, mimeType);
        this.binding.nameText.setText(this.feed.getTitle());
        this.binding.reactionView.setListiner(this);
        // The reaction view is hidden and the left row shown, whatever state the feed is in.
        this.binding.reactionView.setVisibility(View.GONE);
        this.binding.leftRow.setVisibility(View.VISIBLE);

        this.binding.likeCountView.setListener(this);
        if(!this.analyticsSent) {
            this.analyticsSent = true;
            AppTaskHandler.getInstance().subscribe("Infographic", this.feed.getFeedId() + "");
        }

        this.binding.likeCountView.setVisibility(View.VISIBLE);
        LikeViewSaveCountView likeCountView = this.binding.likeCountView;
        likeCountView.setContent("" + this.feed.getFeedId(), "Infographic");
        this.binding.likeCountView.setIsSaved(this.feed.isSaved());

        LikeViewSaveCountView likeView = this.binding.likeCountView;
        likeView.setLikeData(this.feed.getLikes(), this.feed.getTotalLikes());

        LikeViewSaveCountView likeLayout = this.binding.likeCountView;
        // The count view is restyled for a dark strip: likes, views and dot are white at half
        // opacity, saves are full white, and the background is near-black.
        likeLayout.likesText.setTextColor(likeLayout.getResources().getColor(R.color.white));
        likeLayout.likesText.setAlpha(0.5f);

        likeLayout.viewsText.setTextColor(likeLayout.getResources().getColor(R.color.white));
        likeLayout.viewsText.setAlpha(0.5f);

        likeLayout.dotView.setColorFilter(androidx.core.content.ContextCompat.getColor(likeLayout.getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        likeLayout.dotView.setAlpha(0.5f);

        likeLayout.savesText.setTextColor(likeLayout.getResources().getColor(R.color.white));

        likeLayout.mainCountLayout.setBackgroundColor(likeLayout.getResources().getColor(R.color.actualBlack_86));

        articledetail.AppUtils.setShareImageWithText("infographic", this.binding.footerText, binding.bookmarkIcon);
        StringBuilder appendFeedId = new StringBuilder("");
        String feedId = CommonHelpers.appendFeedId(this.feed, appendFeedId);
        AppUiUtils.loadImageInto(feedId, "Infographic", this.binding.footerText);
        // A liked value of "7" or "0" means no reaction, so only the label is turned white. Any
        // other value is parsed to an int that picks the reaction icon and text.
        if (!this.feed.isLiked().equals("7") && !this.feed.isLiked().equals("0")) {
            AppUtils.bindReactionView(AppUtils.parseIntOrDefault(this.feed.isLiked()), binding.shareIcon, binding.timeText);
        } else {
            this.binding.timeText.setTextColor(getResources().getColor(R.color.white));
        }

        // The tag card needs a primary tag id and a non-empty tag list. Otherwise the right row is
        // left as the layout defines it.
        if(this.feedOuter.getPrimary_tag_id() != null &&
                this.feedOuter.getContent().getTagsWithId() !=null &&
                !this.feedOuter.getContent().getTagsWithId().isEmpty())
        {
            ArrayList<TagsWithID> tagsWithIDArrayList = this.feedOuter.getContent().getTagsWithId();
            int size = tagsWithIDArrayList.size();
            for(int i = 0; i < size; i++) {
                TagsWithID tagsWithID = tagsWithIDArrayList.get(i);
                // Only the first tag matching the primary tag id is considered
                if(this.feedOuter.getPrimary_tag_id().intValue() == Integer.parseInt(tagsWithID.getTerm_id())) {
                    if(tagsWithID.getName() != null && !tagsWithID.getName().isEmpty()) {
                        this.binding.rightRow.setVisibility(View.VISIBLE);
                        this.binding.bodyText.setVisibility(View.VISIBLE);
                        this.binding.bodyText.setText(tagsWithID.getDescription());
                        Integer contentCount = tagsWithID.getContentCount();
                        // contentCount is unboxed for this test, so it must be non-null. A count
                        // of 5 shows "5 Posts" and 0 hides the count.
                        if(contentCount != 0) {
                            this.binding.countText.setText(contentCount + " " + "Posts");
                        } else {
                            this.binding.countText.setVisibility(View.GONE);
                        }
                        if(!isFinishing()) {
                            com.bumptech.glide.Glide.with(this).load(tagsWithID.getImage())
                                    .apply(((com.bumptech.glide.request.RequestOptions) PdpUtils.createDefaultInstance()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside())
                                    .into(this.binding.avatarImage);
                        }
                        this.binding.rightRow.setOnClickListener(new MultiClickListener(15, this, tagsWithID));
                    }
                    // The loop stops at the first match, even when that tag has an empty name and
                    // nothing was shown.
                    break;
                }
            }
        }

    }

    @Override
    public final int getLayoutId()
    {
        // Returning the layout also sets insetsApplied as a side effect.
        this.insetsApplied = Boolean.TRUE;
        return R.layout.infographic_detail_page;
    }

    /**
     * Reuses the generic ListState fields: page holds the outer feed id, token the liked code,
     * items the likes list, hasMore the saved flag and total the like count.
     */
    public final void publishFeedState()
    {
        ListState listState = new ListState();
        listState.page = this.feedOuter.getFeedId();
        listState.token = this.feed.isLiked();
        listState.items = this.feed.getLikes();
        listState.hasMore = this.feed.isSaved();
        listState.total = this.feed.getTotalLikes();
        org.greenrobot.eventbus.EventBus.getDefault().post(listState);
    }
}
