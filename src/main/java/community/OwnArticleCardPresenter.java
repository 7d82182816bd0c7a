/*
 * Presents one article card in a community feed in either of two data-bound layouts, chosen by
 * viewType, and handles the card's taps, reactions and share requests. A bind…CardView method has
 * to run first. It stores the binding, the feed item, the position and the flags in this object's
 * public fields and on the host, builds a FeedItemBinder, and then fills the views. Click handlers
 * later read those same fields to log analytics and record interactions, and then either post a
 * CountHolder event or open a detail screen. Reaction callbacks change the reaction icon, send the
 * reaction through the host and rewrite the item's like list and totals in place.
 */
package community;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;
import android.text.Html;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ListItemFeedMasterCardFooterBinding;
import app.databinding.ListItemFeedLargeArticleOwnBinding;
import app.databinding.ListItemFeedMasterCardHeaderBinding;
import app.databinding.ListItemFeedArticleOwnBinding;
import app.callbacks8.PermissionSharer;
import app.analytics.params.HomeCardUtils;
import app.feed.visibility.ReactionSelectionListener;
import app.gesture.FeedItemBinder;
import app.gesture.ReactionListener;
import app.payload.CountHolder;
import app.prefs.AppPreferences;
import app.title.Bounds;
import app.util.EnumMappers;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.FeatureEndorsed;
import in.landeno.pregnancy.baby.app.data.models.Likes;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.LargeOwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.OwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.util.ArrayList;
import app.util.CommonUtils;
import app.comments.AppUtils;

/**
 * One object serves as the click, reaction-selection, reaction and share callback for the card.
 * Each callback branches on viewType, so the same instance drives whichever layout it was bound
 * to.
 */
public final class OwnArticleCardPresenter implements View.OnClickListener, ReactionSelectionListener, ReactionListener,
        PermissionSharer {
    /**
     * Shared card host. The bind methods write its position field, and the click, analytics and
     * shoppable paths read it back. Its sessionStore is cast to AppPreferences and its analytics
     * to FirebaseAnalyticsUtil wherever they are used.
     */
    public final FeedVideoCard host;
    // 0 binds the large card layout, any other value the regular one.
    public final int viewType;


    /**
     * Rebuilt on every bind from that layout's header and footer bindings, with this presenter set
     * as its pending callback.
     */
    public FeedItemBinder binder;
    /**
     * Read only by shareForPermission and cast by viewType. When it is null the share request is
     * dropped.
     */
    public RecyclerView.ViewHolder viewHolder;
    /**
     * Holds a ListItemFeedLargeArticleOwnBinding when viewType is 0 and a
     * ListItemFeedArticleOwnBinding otherwise. Every method casts it to the type that matches its
     * own layout, so a mismatch throws ClassCastException.
     */
    public androidx.databinding.ViewDataBinding binding;
    /**
     * The wrapper item supplied at bind time. It carries the ids, tags, CTA, home flag and repost
     * type used by the click and bind paths.
     */
    public CommonFeedV2Outer outerFeed;
    /**
     * The item's inner content, taken from outerFeed.getContent() at bind time. The reaction
     * handlers change its liked code, like list and total in place, so the next bind shows those
     * values.
     */
    public CommonFeedV2 feed;
    /**
     * Selects pinned versus flagged binder binding, the "digest" versus "community" ad label, and
     * which tracker records a click.
     */
    public boolean isOwnPost;
    /**
     * When true, a qualifying card tap posts a CountHolder event and opens no screen.
     */
    public boolean isPromoted;
    /**
     * Passed on to FeedVideoCard.handleItemClick. The regular layout also compares it with
     * "review_discussion" to hide the doctor layouts and the footer containers.
     */
    public String screenSource;

    /**
     * Only stores the host and the layout type. Every other field stays null or false until a bind
     * method runs.
     */
    public OwnArticleCardPresenter(FeedVideoCard host, int viewType) {
        this.viewType = viewType;
        this.host = host;
    }

    /**
     * Dispatches first on layout and then on the tapped view's id. Taps on ids not listed in
     * either group do nothing.
     */
    @Override
    public final void onClick(View v) {
        switch (viewType) {
            case 0: {
                int id = v.getId();
                // In the large layout the main card, the footer CTA and the article text all count
                // as a card tap.
                if (id == R.id.llMainCardLayout || id == R.id.tvFooterCta || id == R.id.tvOwnArticleText) {
                    // Routing runs first, then the host's item handler with a zero-based index,
                    // for example position 3 gives 2. Unlike the regular layout, this call runs
                    // even when the device is offline or the card is promoted.
                    onCardClickLarge(v.getContext());
                    FeedVideoCard.handleItemClick(host, outerFeed, host.position - 1, v.getContext(), screenSource);
                    ((AppPreferences) host.sessionStore).setAdapterPosition("" + host.position);
                    // Own posts record the interaction in two places: the app helper, and
                    // ContentTrackingManager with a "Community" content model. Other posts only go
                    // to ImpressionTracker.
                    if (isOwnPost) {
                        PdpUtils.getAppHelper(v).recordInteraction(outerFeed.getFeedId());
                        ContentTrackingManager.getInstance(v.getContext().getApplicationContext()).recordClick(ContentTrackingManager.createContentModel(outerFeed.getFeedId(), "Community", outerFeed.getContentType()));
                    } else {
                        ImpressionTracker.getInstance(v.getContext().getApplicationContext()).recordInteraction(outerFeed.getFeedId());
                    }
                } else if (id == R.id.ivImageGif || id == R.id.ivOwnArticle || id == R.id.imgCard
                        || id == R.id.mainImageCL || id == R.id.ivImageGif1 || id == R.id.image1Card) {
                    // An image tap is passed back into onClick as if the large card view itself
                    // had been tapped. What runs next depends on that view's id.
                    onClick((((ListItemFeedLargeArticleOwnBinding) binding).card));
                }
                break;
            }
            default: {
                int id = v.getId();
                // The regular layout treats only the main card and the footer CTA as a card tap.
                // It does not include tvOwnArticleText.
                if (id == R.id.llMainCardLayout || id == R.id.tvFooterCta) {
                    // Here handleItemClick is called inside onCardClick, and only on the path that
                    // opens the detail screen.
                    onCardClick(v.getContext());
                    ((AppPreferences) host.sessionStore).setAdapterPosition("" + host.position);
                    if (isOwnPost) {
                        PdpUtils.getAppHelper(v).recordInteraction(outerFeed.getFeedId());
                        ContentTrackingManager.getInstance(v.getContext().getApplicationContext()).recordClick(ContentTrackingManager.createContentModel(outerFeed.getFeedId(), "Community", outerFeed.getContentType()));
                    } else {
                        ImpressionTracker.getInstance(v.getContext().getApplicationContext()).recordInteraction(outerFeed.getFeedId());
                    }
                } else if (id == R.id.ivImageGif || id == R.id.ivOwnArticle || id == R.id.imgCard
                        || id == R.id.mainImageCL || id == R.id.ivImageGif1 || id == R.id.image1Card) {
                    // An image tap is passed back into onClick with the regular layout's media
                    // card view.
                    onClick((((ListItemFeedArticleOwnBinding) binding).mediaCard));
                }
                break;
            }
        }
    }

    /**
     * The position is an index into AppUtils.getReactions(), and the matching apply method reads
     * the icon, text, color and code from that entry.
     */
    @Override
    public final void onReactionSelected(int position) {
        switch (viewType) {
            case 0: applyLargeReaction(position); return;
            default: applyOwnReaction(position); return;
        }
    }

    @Override
    public final void onReactionClick() {
        switch (viewType) {
            // A plain tap on the reaction control applies the first entry of the reaction list,
            // index 0.
            case 0: applyLargeReaction(0); return;
            default: applyOwnReaction(0); return;
        }
    }

    /**
     * Decides what a large-card tap opens. Non-home, non-doctor-verified items open
     * OwnArticleFeedDetailActivityNew unless the card is promoted. Every other item goes to
     * articledetail.AppUtils.openArticleDetail.
     */
    public void onCardClickLarge(Context context) {
        // When offline, only a toast is shown. Nothing is tracked or opened, and the new-tag
        // preference is left unchanged.
        if (CommonUtils.isNetworkConnected(context)) {
            // The CTA click event is logged only when the item carries a content CTA, using its
            // sub text and button text.
            if (this.outerFeed.getContentCta() != null) {
                ((FirebaseAnalyticsUtil) host.analytics).trackFeedCardClick(this.outerFeed.getPrimary_tag_id(), "clicked_card_with_cta", this.outerFeed.getContentType(), this.outerFeed.getContentCta().getSub_text(), this.outerFeed.getFeedId(), this.outerFeed.getContentCta().getBtn_text());
            }
            ((AppPreferences) host.sessionStore).setArticleOwnNewTag("false");
            com.bumptech.glide.c_2.g(((ListItemFeedLargeArticleOwnBinding) this.binding).header.containerLayout, this.feed.getFeatureEndorsed(), host.position);
            // Only items with is_home "0" that are not doctor-verified take the internal path. For
            // example, is_home "1" or a verified item falls through to openArticleDetail.
            if (this.outerFeed.getIs_home().equals("0") && !this.feed.getVerifiedByDoctor()) {
                // A promoted card posts a CountHolder with the inner feed id on the default
                // EventBus and returns without opening any screen.
                if (this.isPromoted) {
                    CountHolder countHolder = new CountHolder(this.feed.getFeedId());
                    org.greenrobot.eventbus.EventBus.getDefault().post(countHolder);
                    return;
                } else {
                    if (host.position == 1 && !this.isOwnPost && this.feed.getVerifiedByDoctor()) {
                        // A null source logic or user-commented value is sent as "n/a". For
                        // example, a missing source logic is logged as "n/a".
                        String sourceLogic = this.outerFeed.getSource_logic() != null ? this.outerFeed.getSource_logic() : "n/a";
                        String userCommented = this.outerFeed.getUser_commented() != null ? this.outerFeed.getUser_commented() : "n/a";
                        String ctaText = "n/a";
                        String shoppable = "n/a";
                        // CTA text and the shoppable code are taken only when shoppable data
                        // exists. The code is turned into a string, for example 3 becomes "3".
                        if (this.feed.getContent_shoppable() != null) {
                            ctaText = this.feed.getContent_shoppable().getCta_text();
                            shoppable = "" + this.feed.getContent_shoppable().getShoppable();
                        }
                        ((FirebaseAnalyticsUtil) host.analytics).trackFirstCardForYou("clicked", this.outerFeed.getContentType(), shoppable, sourceLogic, this.outerFeed.getFeedId(), userCommented, host.position - 1, ctaText);

                    }
                    // The detail screen is started with the content's own feed id, which may
                    // differ from the wrapper's id.
                    int feedId = this.outerFeed.getContent().getFeedId();
                    OwnArticleFeedDetailActivityNew.startWithFeed(this.outerFeed, feedId, context);
                }
            } else {
                // Home items and doctor-verified items use the article detail route instead of the
                // internal screen.
                articledetail.AppUtils.openArticleDetail(context, this.outerFeed);
            }
        } else {
            Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Regular-layout counterpart of onCardClickLarge, with the same routing rules. Its first-card
     * analytics fires for any non-own first card, and it calls handleItemClick just before
     * starting the detail screen.
     */
    public void onCardClick(Context context) {
        if (CommonUtils.isNetworkConnected(context)) {
            if (this.outerFeed.getContentCta() != null) {
                ((FirebaseAnalyticsUtil) host.analytics).trackFeedCardClick(this.outerFeed.getPrimary_tag_id(), "clicked_card_with_cta", this.outerFeed.getContentType(), this.outerFeed.getContentCta().getSub_text(), this.outerFeed.getFeedId(), this.outerFeed.getContentCta().getBtn_text());
            }
            ((AppPreferences) host.sessionStore).setArticleOwnNewTag("false");
            com.bumptech.glide.c_2.g(((ListItemFeedArticleOwnBinding) this.binding).headerLayout.containerLayout, this.feed.getFeatureEndorsed(), host.position);
            if (this.outerFeed.getIs_home().equals("0") && !this.feed.getVerifiedByDoctor()) {
                if (this.isPromoted) {
                    CountHolder countHolder = new CountHolder(this.feed.getFeedId());
                    org.greenrobot.eventbus.EventBus.getDefault().post(countHolder);
                    return;
                } else {
                    // A position of 1 marks the first card. In that case the "clicked" first-card
                    // event is sent with index position - 1, which is 0.
                    if (host.position == 1 && !this.isOwnPost) {
                        String sourceLogic = this.outerFeed.getSource_logic() != null ? this.outerFeed.getSource_logic() : "n/a";
                        String userCommented = this.outerFeed.getUser_commented() != null ? this.outerFeed.getUser_commented() : "n/a";
                        String ctaText = "n/a";
                        String shoppable = "n/a";
                        if (this.feed.getContent_shoppable() != null) {
                            ctaText = this.feed.getContent_shoppable().getCta_text();
                            shoppable = "" + this.feed.getContent_shoppable().getShoppable();
                        }
                        ((FirebaseAnalyticsUtil) host.analytics).trackFirstCardForYou("clicked", this.outerFeed.getContentType(), shoppable, sourceLogic, this.outerFeed.getFeedId(), userCommented, host.position - 1, ctaText);

                    }
                    // The host handler receives a zero-based index. This is the only place the
                    // regular layout calls it.
                    FeedVideoCard.handleItemClick(host, this.outerFeed, host.position - 1, context, screenSource);
                    int feedId = this.outerFeed.getContent().getFeedId();
                    OwnArticleFeedDetailActivityNew.startWithFeed(this.outerFeed, feedId, context);
                }
            } else {
                articledetail.AppUtils.openArticleDetail(context, this.outerFeed);
            }
        } else {
            Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the feed, position and flags that the click and reaction handlers read later, so it
     * must run before any of them. Any exception is caught and passed to Crashlytics, and the card is
     * left partly bound.
     */
    public void bindOwnCardView(ListItemFeedArticleOwnBinding binding, CommonFeedV2Outer outerFeed, int position, boolean isOwnPost, boolean isPromoted, String screenSource) {
        // Any exception from here on, such as a null outerFeed or a null liked code, is sent to
        // Crashlytics. Fields already assigned keep their new values.
        try {
            this.binding = binding;
            this.outerFeed = outerFeed;
            // The inner content is cached once. Later handlers read this copy rather than calling
            // getContent() again.
            this.feed = outerFeed.getContent();
            // The position is stored on the shared host, not on this object, so every host reader
            // sees the last bound position.
            host.position = position;
            this.isOwnPost = isOwnPost;
            this.isPromoted = isPromoted;
            this.screenSource = screenSource;
            ListItemFeedMasterCardHeaderBinding profileHeaderBinding = binding.messageLayout;
            ReactionView reactionView = binding.mainLl;
            ListItemFeedMasterCardFooterBinding categoryPostBinding = binding.tagLayout;
            // The binder pairs the profile header (messageLayout) with the category footer
            // (tagLayout). It also gets the reaction view, with this presenter as its pending
            // callback.
            binder = new FeedItemBinder(profileHeaderBinding, categoryPostBinding);
            binder.reactionView = reactionView;
            binder.pending = this;
            // Reaction picks and taps on the view come back to onReactionSelected and
            // onReactionClick.
            reactionView.setListiner(this);
            // Any liked code other than "0" counts as liked. For example, "4" shows the view as
            // liked and "0" does not.
            reactionView.setLiked(!feed.isLiked().equals("0"));
            // The regular layout is filled only after all state fields are set, because the fill
            // reads them.
            bindOwnCard();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same state capture as bindOwnCardView, for the large layout. Here actions serves as the
     * header binding, body as the footer binding and reactions as the reaction view, and
     * bindLargeCard fills the views at the end.
     */
    public void bindLargeCardView(ListItemFeedLargeArticleOwnBinding binding, CommonFeedV2Outer outerFeed, int position, boolean isOwnPost, boolean isPromoted, String screenSource) {
        try {
            this.binding = binding;
            this.outerFeed = outerFeed;
            this.feed = outerFeed.getContent();
            host.position = position;
            this.isOwnPost = isOwnPost;
            this.isPromoted = isPromoted;
            this.screenSource = screenSource;
            ListItemFeedMasterCardHeaderBinding profileHeaderBinding = binding.actions;
            ReactionView reactionView = binding.reactions;
            ListItemFeedMasterCardFooterBinding categoryPostBinding = binding.body;
            binder = new FeedItemBinder(profileHeaderBinding, categoryPostBinding);
            binder.reactionView = reactionView;
            binder.pending = this;
            reactionView.setListiner(this);
            reactionView.setLiked(!feed.isLiked().equals("0"));
            bindLargeCard();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Visibility is reset first, so every doctor type branch below starts from the same baseline
     * whatever the previously bound item left. Any exception stops the rest of the binding and is
     * passed to Crashlytics.
     */
    public void bindLargeCard() {
        try {
            ((ListItemFeedLargeArticleOwnBinding) binding).reactions.setLiked(!feed.isLiked().equals("0"));
            ((ListItemFeedLargeArticleOwnBinding) binding).reactions.setVisibility(View.GONE);
            ((ListItemFeedLargeArticleOwnBinding) binding).footer.rootLayout.setVisibility(View.GONE);
            ((ListItemFeedLargeArticleOwnBinding) binding).header.containerLayout.setVisibility(View.GONE);
            ((ListItemFeedLargeArticleOwnBinding) binding).reactionBar.setVisibility(View.VISIBLE);
            ((ListItemFeedLargeArticleOwnBinding) binding).actions.footerLayout.setVisibility(View.VISIBLE);
            ((ListItemFeedLargeArticleOwnBinding) binding).body.bodyContainer.setVisibility(View.VISIBLE);

            // The stored liked code is turned into a number that selects the reaction icon and
            // label shown in the footer.
            int n = AppUtils.parseIntOrDefault(feed.isLiked());
            AppUtils.bindReactionView(n, ((ListItemFeedLargeArticleOwnBinding) binding).body.menuIcon, ((ListItemFeedLargeArticleOwnBinding) binding).body.countText);
            // A null endorsement, a null doctor type or type 1 all take the default branch at the
            // end. Type 2 shows the endorsement header, type 0 shows the stats container and hides
            // the reaction bar and footer, and any other type shows the content with an optional
            // category footer.
            if (feed != null && feed.getFeatureEndorsed() != null && feed.getFeatureEndorsed().getDoctor_type() != null && feed.getFeatureEndorsed().getDoctor_type() != 1) {
                if (feed.getFeatureEndorsed().getDoctor_type() == 2) {
                    ((ListItemFeedLargeArticleOwnBinding) binding).contentRoot.setVisibility(View.GONE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).header.containerLayout.setVisibility(View.VISIBLE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).stats.container.setVisibility(View.GONE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).reactionBar.setVisibility(View.VISIBLE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).actions.footerLayout.setVisibility(View.VISIBLE);
                    com.bumptech.glide.c_2.L(((ListItemFeedLargeArticleOwnBinding) binding).header.containerLayout, feed.getFeatureEndorsed(), host.analytics);
                } else if (feed.getFeatureEndorsed().getDoctor_type() == 0) {
                    ((ListItemFeedLargeArticleOwnBinding) binding).header.containerLayout.setVisibility(View.GONE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).reactionBar.setVisibility(View.GONE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).contentRoot.setVisibility(View.VISIBLE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).actions.footerLayout.setVisibility(View.GONE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).stats.container.setVisibility(View.VISIBLE);
                    com.bumptech.glide.c_2.K(outerFeed, ((ListItemFeedLargeArticleOwnBinding) binding).stats.container);
                } else {
                    ((ListItemFeedLargeArticleOwnBinding) binding).stats.container.setVisibility(View.GONE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).header.containerLayout.setVisibility(View.GONE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).contentRoot.setVisibility(View.VISIBLE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).reactionBar.setVisibility(View.VISIBLE);
                    ((ListItemFeedLargeArticleOwnBinding) binding).actions.footerLayout.setVisibility(View.VISIBLE);
                    // The category footer is filled only for own posts that have a primary tag id
                    // and at least one tag.
                    if (this.outerFeed.getPrimary_tag_id() != null && this.outerFeed.getContent().getTagsWithId() != null && this.outerFeed.getContent().getTagsWithId().size() > 0) {
                        if (isOwnPost) {
                            // Only the first tag matching the primary tag id is shown.
                            for (TagsWithID tag : this.outerFeed.getContent().getTagsWithId()) {
                                // A non-numeric term id throws here. The outer catch then ends the
                                // whole binding, not just the tag footer.
                                if (this.outerFeed.getPrimary_tag_id() == Integer.parseInt(tag.getTerm_id())) {
                                    ((ListItemFeedLargeArticleOwnBinding) binding).footer.rootLayout.setVisibility(View.VISIBLE);
                                    // The tag name only acts as a guard. The text shown is the
                                    // tag's description.
                                    if (tag.getName() != null && !tag.getName().isEmpty()) {
                                        ((ListItemFeedLargeArticleOwnBinding) binding).footer.rootLayout.setVisibility(View.VISIBLE);
                                        ((ListItemFeedLargeArticleOwnBinding) binding).footer.detailText.setVisibility(View.VISIBLE);
                                        ((ListItemFeedLargeArticleOwnBinding) binding).footer.detailText.setText(tag.getDescription());
                                        // The tag image is requested at the avatar's current width
                                        // and height, cached as resource data on disk, and
                                        // reported to an ImageLoadListener2 created with mode 0.
                                        com.bumptech.glide.Glide.with(((ListItemFeedLargeArticleOwnBinding) binding).footer.avatarImage.getContext()).load(tag.getImage()).override(((ListItemFeedLargeArticleOwnBinding) binding).footer.avatarImage.getWidth(), ((ListItemFeedLargeArticleOwnBinding) binding).footer.avatarImage.getHeight()).apply(new com.bumptech.glide.request.RequestOptions().centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside()).listener((com.bumptech.glide.request.RequestListener) new ImageLoadListener2(0, tag, this)).into(((ListItemFeedLargeArticleOwnBinding) binding).footer.avatarImage);
                                        Integer combinedCount = (tag.getContentCount());
                                        // A non-zero count gives a label such as 12 → "12 Posts".
                                        // A count of 0 hides the label.
                                        if (combinedCount != 0) {
                                            ((ListItemFeedLargeArticleOwnBinding) binding).footer.nameText.setVisibility(View.VISIBLE);
                                            ((ListItemFeedLargeArticleOwnBinding) binding).footer.nameText.setText(combinedCount + " Posts");
                                        } else {
                                            ((ListItemFeedLargeArticleOwnBinding) binding).footer.nameText.setVisibility(View.GONE);
                                        }
                                        ((ListItemFeedLargeArticleOwnBinding) binding).footer.rootLayout.setOnClickListener(new CategoryIconListener(1, this, tag));
                                    }
                                    // Stops after the first matching tag, so later tags with the
                                    // same id are ignored.
                                    break;
                                }
                            }

                        }
                    }
                }
            } else {
                ((ListItemFeedLargeArticleOwnBinding) binding).stats.container.setVisibility(View.GONE);
                ((ListItemFeedLargeArticleOwnBinding) binding).header.containerLayout.setVisibility(View.GONE);
                ((ListItemFeedLargeArticleOwnBinding) binding).contentRoot.setVisibility(View.VISIBLE);
                ((ListItemFeedLargeArticleOwnBinding) binding).reactionBar.setVisibility(View.VISIBLE);
                ((ListItemFeedLargeArticleOwnBinding) binding).actions.footerLayout.setVisibility(View.VISIBLE);
            }

            // A non-numeric creator id throws here and skips the rest of the binding.
            Integer.parseInt(feed.getCreated_by());
            // Binder failures are caught here, so the new-tag, title, image and shoppable steps
            // still run.
            try {
                if (isOwnPost) {
                    // Own posts get the pinned binding. All others get the flagged binding with
                    // three false flags. Both use the host's source name.
                    binder.bindPinnedItem(outerFeed, PostType.ARTICLE_OWN, host.sourceName);
                } else {
                    binder.bindWithFlags(outerFeed, PostType.ARTICLE_OWN, false, false, false, host.sourceName);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            ((ListItemFeedLargeArticleOwnBinding) binding).avatar.setVisibility(View.GONE);
            // The new-tag avatar is shown only while the stored value is "show1st", and the value
            // is then set to "hideOthers". Cards bound later therefore keep it hidden. The default
            // "true" never shows it.
            if (((AppPreferences) host.sessionStore).getIconPrefs().getString("articleOwnNewTag", "true").equals("show1st")) {
                ((ListItemFeedLargeArticleOwnBinding) binding).avatar.setVisibility(View.VISIBLE);
                ((AppPreferences) host.sessionStore).setArticleOwnNewTag("hideOthers");
            }
            // The title is wrapped in bold, with each newline turned into a line break. For
            // example, "Tips\nWeek 5" becomes "<b>Tips<br>Week 5</b>".
            String titleStr = "<b>" + feed.getTitle().replaceAll("\n", "<br>") + "</b>";

            // A product repost shows the title and body in the timestamp and summary views. Any
            // other item shows only the description view.
            if (outerFeed != null && outerFeed.getGeneric_repost() != null && outerFeed.getGeneric_repost().getType().equalsIgnoreCase("product")) {
                ((ListItemFeedLargeArticleOwnBinding) binding).description.setVisibility(View.GONE);
                ((ListItemFeedLargeArticleOwnBinding) binding).timestamp.setText(Html.fromHtml(titleStr));
                ((ListItemFeedLargeArticleOwnBinding) binding).summary.setText(Html.fromHtml(feed.getBody()));
                ((ListItemFeedLargeArticleOwnBinding) binding).timestamp.setVisibility(View.VISIBLE);
                ((ListItemFeedLargeArticleOwnBinding) binding).summary.setVisibility(View.VISIBLE);
            } else {

                ((ListItemFeedLargeArticleOwnBinding) binding).timestamp.setVisibility(View.GONE);
                ((ListItemFeedLargeArticleOwnBinding) binding).summary.setVisibility(View.GONE);
                ((ListItemFeedLargeArticleOwnBinding) binding).description.setVisibility(View.VISIBLE);

                // Only the text before the first "||" is shown. For example, "<b>Tips||Extra</b>"
                // displays from "<b>Tips".
                if (titleStr.contains("||")) {
                    String[] parts = titleStr.split("\\|\\|", 2);
                    ((ListItemFeedLargeArticleOwnBinding) binding).description.setText(Html.fromHtml(parts[0]));
                } else ((ListItemFeedLargeArticleOwnBinding) binding).description.setText(Html.fromHtml(titleStr));
            }
            String img = null;
            String extention = null;
            // WebP images come first and the new files list second. With neither, the loader image
            // is hidden and nothing is loaded.
            if (feed.getWebpImages() != null && feed.getWebpImages().size() > 0) {
                img = feed.getWebpImages().get(0);
                try {
                    // The extension is everything after the last dot. For example, "x/photo.gif"
                    // gives "gif", and a name with no dot yields the whole string.
                    extention = img.substring(img.lastIndexOf(".") + 1);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                loadLargeImage(img, extention);
            } else if (feed.getNewFiles() != null && feed.getNewFiles().size() > 0) {

                img = feed.getNewFiles().get(0);
                try {
                    extention = img.substring(img.lastIndexOf(".") + 1);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                loadLargeImage(img, extention);
            } else {
                ((ListItemFeedLargeArticleOwnBinding) binding).loaderAvatar.setVisibility(View.GONE);
            }
            // A double-tap detector is built with a TapGestureListener in mode 1, using the loader
            // image's context.
            GestureDetector gestureDetector = new GestureDetector(((ListItemFeedLargeArticleOwnBinding) binding).loaderAvatar.getContext(), new GestureDetector.SimpleOnGestureListener(), null);
            TapGestureListener clickListener = new TapGestureListener(this, 1);
            gestureDetector.setOnDoubleTapListener(clickListener);

            ((ListItemFeedLargeArticleOwnBinding) binding).card.setOnClickListener(this);
            ((ListItemFeedLargeArticleOwnBinding) binding).description.setOnClickListener(this);

            ((ListItemFeedLargeArticleOwnBinding) binding).body.postFooter.titleTextview.setOnClickListener(this);
            // Shoppable gating: null data or code 0 hides both shoppable views and stops. Codes
            // other than 1 or 3 stop without touching visibility, and an empty CTA text also
            // stops. Only codes 1 and 3 with a CTA reach the ad event and binding.
            if (feed.getContent_shoppable() == null || feed.getContent_shoppable().getShoppable() == 0) {
                ((ListItemFeedLargeArticleOwnBinding) binding).body.postMeta.getRoot().setVisibility(View.GONE);
                ((ListItemFeedLargeArticleOwnBinding) binding).meta.getRoot().setVisibility(View.GONE);
                return;
            } else if (!(feed.getContent_shoppable().getShoppable() == 1 || feed.getContent_shoppable().getShoppable() == 3)) {
                return;
            } else if (feed.getContent_shoppable().getCta_text() == null || feed.getContent_shoppable().getCta_text().isEmpty())
                return;
            // The ad-served event uses the label "digest" for own posts and "community" for
            // others, with the host position, the shoppable code and the wrapper feed id as text.
            if (isOwnPost)
                ((FirebaseAnalyticsUtil) host.analytics).trackAdServed("digest", host.position, feed.getContent_shoppable().getShoppable(), "NA", outerFeed.getFeedId() + "");
            else
                ((FirebaseAnalyticsUtil) host.analytics).trackAdServed("community", host.position, feed.getContent_shoppable().getShoppable(), "NA", outerFeed.getFeedId() + "");
            // The host fills both shoppable views from the shoppable data and the wrapper feed id.
            FeedVideoCard.bindShoppable(host, ((ListItemFeedLargeArticleOwnBinding) binding).body.postMeta, ((ListItemFeedLargeArticleOwnBinding) binding).meta, feed.getContent_shoppable(), outerFeed.getFeedId());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Visibility is reset first, so each branch starts from the same state. Any exception ends the
     * binding at that point and is passed to Crashlytics.
     */
    public void bindOwnCard() {
        // Any exception is sent to Crashlytics and ends the binding at the point where it was
        // thrown.
        try {
            ((ListItemFeedArticleOwnBinding) binding).mainLl.setLiked(!feed.isLiked().equals("0"));
            ((ListItemFeedArticleOwnBinding) binding).mainLl.setVisibility(View.GONE);
            ((ListItemFeedArticleOwnBinding) binding).footerIcon.rootLayout.setVisibility(View.GONE);
            ((ListItemFeedArticleOwnBinding) binding).headerLayout.containerLayout.setVisibility(View.GONE);
            ((ListItemFeedArticleOwnBinding) binding).twoCta.setVisibility(View.VISIBLE);
            ((ListItemFeedArticleOwnBinding) binding).messageLayout.footerLayout.setVisibility(View.VISIBLE);
            ((ListItemFeedArticleOwnBinding) binding).tagLayout.bodyContainer.setVisibility(View.VISIBLE);

            // The stored liked code is turned into a number that selects the footer reaction icon
            // and label.
            int n = AppUtils.parseIntOrDefault(feed.isLiked());

            AppUtils.bindReactionView(n, ((ListItemFeedArticleOwnBinding) binding).tagLayout.menuIcon, ((ListItemFeedArticleOwnBinding) binding).tagLayout.countText);
            FeatureEndorsed fetFeatureEndorsed = feed.getFeatureEndorsed();
            // On the "review_discussion" screen every doctor type falls to the default branch, so
            // neither the endorsement header nor the stats container is shown there.
            if (fetFeatureEndorsed != null && feed.getFeatureEndorsed().getDoctor_type() != null && feed.getFeatureEndorsed().getDoctor_type() != 1 && !screenSource.equals("review_discussion")) {
                if (feed.getFeatureEndorsed().getDoctor_type() == 2) {
                    ((ListItemFeedArticleOwnBinding) binding).headerLayout.containerLayout.setVisibility(View.VISIBLE);
                    ((ListItemFeedArticleOwnBinding) binding).contentLayout.setVisibility(View.GONE);
                    ((ListItemFeedArticleOwnBinding) binding).videoLayout.container.setVisibility(View.GONE);
                    com.bumptech.glide.c_2.L(((ListItemFeedArticleOwnBinding) binding).headerLayout.containerLayout, feed.getFeatureEndorsed(), host.analytics);
                } else if (feed.getFeatureEndorsed().getDoctor_type() == 0) {
                    ((ListItemFeedArticleOwnBinding) binding).headerLayout.containerLayout.setVisibility(View.GONE);
                    ((ListItemFeedArticleOwnBinding) binding).twoCta.setVisibility(View.GONE);
                    ((ListItemFeedArticleOwnBinding) binding).contentLayout.setVisibility(View.VISIBLE);
                    ((ListItemFeedArticleOwnBinding) binding).messageLayout.footerLayout.setVisibility(View.GONE);
                    ((ListItemFeedArticleOwnBinding) binding).videoLayout.container.setVisibility(View.VISIBLE);
                    com.bumptech.glide.c_2.K(outerFeed, ((ListItemFeedArticleOwnBinding) binding).videoLayout.container);
                } else {
                    ((ListItemFeedArticleOwnBinding) binding).videoLayout.container.setVisibility(View.GONE);
                    ((ListItemFeedArticleOwnBinding) binding).headerLayout.containerLayout.setVisibility(View.GONE);
                    ((ListItemFeedArticleOwnBinding) binding).contentLayout.setVisibility(View.VISIBLE);
                    ((ListItemFeedArticleOwnBinding) binding).twoCta.setVisibility(View.VISIBLE);
                    ((ListItemFeedArticleOwnBinding) binding).messageLayout.footerLayout.setVisibility(View.VISIBLE);
                    if (this.outerFeed.getPrimary_tag_id() != null && this.outerFeed.getContent().getTagsWithId() != null && this.outerFeed.getContent().getTagsWithId().size() > 0) {
                        if (isOwnPost) {
                            // Only the first tag matching the primary tag id is shown.
                            for (TagsWithID tag : this.outerFeed.getContent().getTagsWithId()) {
                                // A non-numeric term id throws here, and the outer catch skips
                                // everything after it.
                                if (this.outerFeed.getPrimary_tag_id() == Integer.parseInt(tag.getTerm_id())) {
                                    ((ListItemFeedArticleOwnBinding) binding).footerIcon.rootLayout.setVisibility(View.VISIBLE);
                                    if (tag.getName() != null && !tag.getName().isEmpty()) {
                                        ((ListItemFeedArticleOwnBinding) binding).footerIcon.rootLayout.setVisibility(View.VISIBLE);
                                        ((ListItemFeedArticleOwnBinding) binding).footerIcon.detailText.setVisibility(View.VISIBLE);
                                        ((ListItemFeedArticleOwnBinding) binding).footerIcon.detailText.setText(tag.getDescription());
                                        // The same footer image load as the large layout, but
                                        // reported to an ImageLoadListener2 in mode 2.
                                        com.bumptech.glide.Glide.with(((ListItemFeedArticleOwnBinding) binding).footerIcon.avatarImage.getContext()).load(tag.getImage()).override(((ListItemFeedArticleOwnBinding) binding).footerIcon.avatarImage.getWidth(), ((ListItemFeedArticleOwnBinding) binding).footerIcon.avatarImage.getHeight()).apply(new com.bumptech.glide.request.RequestOptions().centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside()).listener((com.bumptech.glide.request.RequestListener) new ImageLoadListener2(2, tag, this)).into(((ListItemFeedArticleOwnBinding) binding).footerIcon.avatarImage);
                                        Integer combinedCount = (tag.getContentCount());

                                        // A count of 7, for example, shows "7 Posts". A count of 0
                                        // hides the label.
                                        if (combinedCount != 0) {
                                            ((ListItemFeedArticleOwnBinding) binding).footerIcon.nameText.setVisibility(View.VISIBLE);
                                            ((ListItemFeedArticleOwnBinding) binding).footerIcon.nameText.setText(combinedCount + " Posts");
                                        } else {
                                            ((ListItemFeedArticleOwnBinding) binding).footerIcon.nameText.setVisibility(View.GONE);
                                        }
                                        ((ListItemFeedArticleOwnBinding) binding).footerIcon.rootLayout.setOnClickListener(new CategoryIconListener(3, this, tag));
                                    }
                                    // Only the first tag whose id matches the primary tag id is
                                    // used.
                                    break;
                                }
                            }

                        }
                    }
                }
            } else {
                ((ListItemFeedArticleOwnBinding) binding).videoLayout.container.setVisibility(View.GONE);
                ((ListItemFeedArticleOwnBinding) binding).headerLayout.containerLayout.setVisibility(View.GONE);
                ((ListItemFeedArticleOwnBinding) binding).contentLayout.setVisibility(View.VISIBLE);
                ((ListItemFeedArticleOwnBinding) binding).twoCta.setVisibility(View.VISIBLE);
                ((ListItemFeedArticleOwnBinding) binding).messageLayout.footerLayout.setVisibility(View.VISIBLE);
            }

            // A non-numeric creator id throws here and skips the rest of the binding.
            Integer.parseInt(feed.getCreated_by());
            // Binder failures are contained so that images, title, body and shoppable still bind.
            try {
                if (isOwnPost) {
                    binder.bindPinnedItem(outerFeed, PostType.ARTICLE_OWN, host.sourceName);
                } else {
                    binder.bindWithFlags(outerFeed, PostType.ARTICLE_OWN, false, false, false, host.sourceName);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            ((ListItemFeedArticleOwnBinding) binding).likeImage.setVisibility(View.GONE);
            // Same one-time "show1st" to "hideOthers" switch as the large layout, shown here
            // through likeImage.
            if (((AppPreferences) host.sessionStore).getIconPrefs().getString("articleOwnNewTag", "true").equals("show1st")) {
                ((ListItemFeedArticleOwnBinding) binding).likeImage.setVisibility(View.VISIBLE);
                ((AppPreferences) host.sessionStore).setArticleOwnNewTag("hideOthers");
            }
            // The regular layout looks only at WebP images. Without one, both the image card and
            // the share image are hidden.
            if (feed.getWebpImages() != null && feed.getWebpImages().size() > 0) {
                String img = feed.getWebpImages().get(0);
                String extention = null;
                try {
                    extention = img.substring(img.lastIndexOf(".") + 1);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // The image card becomes clickable only when there is an image to load.
                loadOwnImage(img, extention);
                ((ListItemFeedArticleOwnBinding) binding).imageCard.setOnClickListener(this);

            } else {

                ((ListItemFeedArticleOwnBinding) binding).imageCard.setVisibility(View.GONE);
                ((ListItemFeedArticleOwnBinding) binding).shareImage.setVisibility(View.GONE);
            }

            // The review discussion screen hides the repost, reaction, reply, action and comment
            // containers in the footer.
            if (screenSource.equals("review_discussion")) {
                ((ListItemFeedArticleOwnBinding) binding).tagLayout.customPost.setVisibility(View.GONE);
                ((ListItemFeedArticleOwnBinding) binding).tagLayout.productRepost.setVisibility(View.GONE);
                ((ListItemFeedArticleOwnBinding) binding).tagLayout.clinicRepost.setVisibility(View.GONE);
                ((ListItemFeedArticleOwnBinding) binding).tagLayout.reactionContainer.setVisibility(View.GONE);
                ((ListItemFeedArticleOwnBinding) binding).tagLayout.replyContainer.setVisibility(View.GONE);
                ((ListItemFeedArticleOwnBinding) binding).tagLayout.actionContainer.setVisibility(View.GONE);
                ((ListItemFeedArticleOwnBinding) binding).tagLayout.commentContainer.setVisibility(View.GONE);
            }
            // Bold title with newlines as line breaks. For example, "A\nB" becomes
            // "<b>A<br>B</b>".
            String titleStr = "<b>" + feed.getTitle().replaceAll("\n", "<br>") + "</b>";

            // Only the part of the title before the first "||" goes into the hour view.
            if (titleStr.contains("||")) {
                String[] parts = titleStr.split("\\|\\|", 2);
                ((ListItemFeedArticleOwnBinding) binding).hour.setText(Html.fromHtml(parts[0]));
            } else ((ListItemFeedArticleOwnBinding) binding).hour.setText(Html.fromHtml(titleStr));
            // Image tags are removed from the body before HTML parsing. The match is non-greedy,
            // so "a<img src=x>b" becomes "ab". A null body leaves the view unchanged.
            if (feed.getBody() != null)
                ((ListItemFeedArticleOwnBinding) binding).desText.setText(Html.fromHtml(feed.getBody().replaceAll("<img.+?>", "")));
            // A TapGestureListener in mode 3 is registered on a field of eventListenerInstance.
            // Touches on both the title and body views are forwarded to that same field.
            e4.l eventListenerInstance = new e4.l(((ListItemFeedArticleOwnBinding) binding).desText.getContext(), new GestureDetector.SimpleOnGestureListener());
            TapGestureListener clickListener = new TapGestureListener(this, 3);
            eventListenerInstance.a.setOnDoubleTapListener(clickListener);
            ((ListItemFeedArticleOwnBinding) binding).mediaCard.setOnClickListener(this);
            ((ListItemFeedArticleOwnBinding) binding).tagLayout.postFooter.titleTextview.setOnClickListener(this);
            ((ListItemFeedArticleOwnBinding) binding).hour.setOnTouchListener((v, event) -> {
                // The result of the forwarded touch is returned, and it decides whether the title
                // view consumes the event.
                return eventListenerInstance.a.onTouchEvent(event);
            });
            ((ListItemFeedArticleOwnBinding) binding).desText.setOnTouchListener((v, event) -> {
                return eventListenerInstance.a.onTouchEvent(event);
            });
            // Same shoppable gating as the large layout. Here the views hidden for null data or
            // code 0 are the footer's post meta and the author layout.
            if (feed.getContent_shoppable() == null || feed.getContent_shoppable().getShoppable() == 0) {
                ((ListItemFeedArticleOwnBinding) binding).tagLayout.postMeta.getRoot().setVisibility(View.GONE);
                ((ListItemFeedArticleOwnBinding) binding).authorLayout.getRoot().setVisibility(View.GONE);
                return;
            } else if (!(feed.getContent_shoppable().getShoppable() == 1 || feed.getContent_shoppable().getShoppable() == 3)) {
                return;
            } else if (feed.getContent_shoppable().getCta_text() == null || feed.getContent_shoppable().getCta_text().isEmpty())
                return;
            // Own posts log the ad as "digest" and others as "community".
            if (isOwnPost)
                ((FirebaseAnalyticsUtil) host.analytics).trackAdServed("digest", host.position, feed.getContent_shoppable().getShoppable(), "NA", outerFeed.getFeedId() + "");
            else
                ((FirebaseAnalyticsUtil) host.analytics).trackAdServed("community", host.position, feed.getContent_shoppable().getShoppable(), "NA", outerFeed.getFeedId() + "");
            // The host binds the shoppable views, using the footer's post meta and the author
            // layout.
            FeedVideoCard.bindShoppable(host, ((ListItemFeedArticleOwnBinding) binding).tagLayout.postMeta, ((ListItemFeedArticleOwnBinding) binding).authorLayout, feed.getContent_shoppable(), outerFeed.getFeedId());

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Does nothing while the hosting activity is finishing. Otherwise it makes the loader image
     * visible and clickable, loads the URL with a pattern drawable on error, and reports to an
     * ImageLoadCallback in mode 1 with the extension and URL.
     */
    public void loadLargeImage(String img, String extention) {
        if (HomeCardUtils.getActivityFromContext(((ListItemFeedLargeArticleOwnBinding) binding).loaderAvatar.getContext()).isFinishing())
            return;
        ((ListItemFeedLargeArticleOwnBinding) binding).loaderAvatar.setOnClickListener(this);
        ((ListItemFeedLargeArticleOwnBinding) binding).loaderAvatar.setVisibility(View.VISIBLE);
        // Integer.MIN_VALUE is Glide's marker for the original image size.
        com.bumptech.glide.Glide.with(((ListItemFeedLargeArticleOwnBinding) binding).loaderAvatar.getContext()).load(img).override(((ListItemFeedLargeArticleOwnBinding) binding).loaderAvatar.getWidth(), ((ListItemFeedLargeArticleOwnBinding) binding).loaderAvatar.getHeight()).apply(((com.bumptech.glide.request.RequestOptions) app.util2.CommonUtils.createDefaultRequest()).centerInside().override(Integer.MIN_VALUE, Integer.MIN_VALUE).error(R.drawable.pattern).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).listener(new ImageLoadCallback(extention, img, 1, this)).into(((ListItemFeedLargeArticleOwnBinding) binding).loaderAvatar);

    }

    /**
     * The click listener is attached before the context and finishing checks. The share image
     * therefore responds to taps even when no load is started.
     */
    public void loadOwnImage(String img, String extention) {
        ((ListItemFeedArticleOwnBinding) binding).shareImage.setOnClickListener(this);
        if (((ListItemFeedArticleOwnBinding) binding).shareImage.getContext() == null)
            return;
        // No load is started while the hosting activity is finishing.
        if (HomeCardUtils.getActivityFromContext(((ListItemFeedArticleOwnBinding) binding).shareImage.getContext()).isFinishing())
            return;
        // Same request as the large layout, reported to an ImageLoadCallback in mode 2.
        com.bumptech.glide.Glide.with(((ListItemFeedArticleOwnBinding) binding).shareImage.getContext()).load(img).override(((ListItemFeedArticleOwnBinding) binding).shareImage.getWidth(), ((ListItemFeedArticleOwnBinding) binding).shareImage.getHeight()).apply(((com.bumptech.glide.request.RequestOptions) app.util2.CommonUtils.createDefaultRequest()).centerInside().override(Integer.MIN_VALUE, Integer.MIN_VALUE).error(R.drawable.pattern).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).listener(new ImageLoadCallback(extention, img, 2, this)).into(((ListItemFeedArticleOwnBinding) binding).shareImage);
    }

    /**
     * Uses entry position of the reaction list: top as the icon resource, left as the label
     * string, bottom as the text color and right as the reaction code. A position outside the list
     * throws here, and nothing in this method catches it.
     */
    public void applyLargeReaction(int position) {
        ArrayList<Bounds> iconsSelectedList = AppUtils.getReactions();
        ((ListItemFeedLargeArticleOwnBinding) binding).body.menuIcon.setImageResource(iconsSelectedList.get(position).top);
        ((ListItemFeedLargeArticleOwnBinding) binding).body.countText.setText(((ListItemFeedLargeArticleOwnBinding) binding).body.countText.getContext().getString(iconsSelectedList.get(position).left));
        ((ListItemFeedLargeArticleOwnBinding) binding).body.countText.setTextColor(((ListItemFeedLargeArticleOwnBinding) binding).body.countText.getContext().getResources().getColor(iconsSelectedList.get(position).bottom));
        // The reaction is labelled "community" unless the item belongs to a micro community, in
        // which case that community's title is used.
        String community = "community";
        if (outerFeed.isMicroCommunity()) {
            community = outerFeed.getMicroCommunityTitle();
        }
        // Sends the reaction with both the wrapper and the content feed ids, the mapped code and
        // name, and "OwnArticle" as the type.
        FeedVideoCard.sendReaction(host, outerFeed.getFeedId(), feed.getFeedId(), EnumMappers.checkCode(iconsSelectedList.get(position).right), "OwnArticle", EnumMappers.reactionName(iconsSelectedList.get(position).right), community);

        // Reaction code 7 removes the user's reaction.
        if (iconsSelectedList.get(position).right == 7) {
            ((ListItemFeedLargeArticleOwnBinding) binding).reactions.setLiked(false);
            // The new like list is built from the previous liked code and list. The total is
            // recomputed as the sum of the list's counts, then the liked code is cleared to "0".
            ArrayList<Likes> tempLike = feed.getLikes();
            String sCode = feed.isLiked();
            tempLike = AppUtils.updateLikes(iconsSelectedList.get(position).right, sCode, tempLike);
            feed.setTotalLikes(AppUtils.sumLikeCounts(tempLike));
            feed.setLiked("0");
            feed.setLikes(tempLike);
            ((ListItemFeedLargeArticleOwnBinding) binding).body.likeCountView.setLikeData(tempLike, feed.getTotalLikes());
        } else {
            ((ListItemFeedLargeArticleOwnBinding) binding).reactions.setLiked(true);
            ArrayList<Likes> tempLike = feed.getLikes();
            String sCode = feed.isLiked();
            tempLike = AppUtils.updateLikes(iconsSelectedList.get(position).right, sCode, tempLike);
            feed.setTotalLikes(AppUtils.sumLikeCounts(tempLike));
            // For any code other than 7, the mapped code is stored as a string, so the next bind
            // shows the view as liked.
            feed.setLiked(EnumMappers.checkCode(iconsSelectedList.get(position).right) + "");
            feed.setLikes(tempLike);
            ((ListItemFeedLargeArticleOwnBinding) binding).body.likeCountView.setLikeData(tempLike, feed.getTotalLikes());
        }
    }

    /**
     * Regular-layout counterpart of applyLargeReaction. It updates the footer in tagLayout and the
     * mainLl reaction view using the same list entry rules.
     */
    public void applyOwnReaction(int position) {
        ArrayList<Bounds> iconsSelectedList = AppUtils.getReactions();
        ((ListItemFeedArticleOwnBinding) binding).tagLayout.menuIcon.setImageResource(iconsSelectedList.get(position).top);
        ((ListItemFeedArticleOwnBinding) binding).tagLayout.countText.setText(((ListItemFeedArticleOwnBinding) binding).tagLayout.countText.getContext().getString(iconsSelectedList.get(position).left));
        ((ListItemFeedArticleOwnBinding) binding).tagLayout.countText.setTextColor(((ListItemFeedArticleOwnBinding) binding).tagLayout.countText.getContext().getResources().getColor(iconsSelectedList.get(position).bottom));
        String community = "community";
        if (outerFeed.isMicroCommunity()) {
            community = outerFeed.getMicroCommunityTitle();
        }
        // Sends the reaction with the wrapper and content ids, the mapped code and name,
        // "OwnArticle", and the community label.
        FeedVideoCard.sendReaction(host, outerFeed.getFeedId(), feed.getFeedId(), EnumMappers.checkCode(iconsSelectedList.get(position).right), "OwnArticle", EnumMappers.reactionName(iconsSelectedList.get(position).right), community);
        // Reaction code 7 removes the user's reaction.
        if (iconsSelectedList.get(position).right == 7) {
            ((ListItemFeedArticleOwnBinding) binding).mainLl.setLiked(false);
            // Removing a reaction rebuilds the like list from the old liked code, sums the counts
            // into the total and resets liked to "0".
            ArrayList<Likes> tempLike = feed.getLikes();
            String sCode = feed.isLiked();
            tempLike = AppUtils.updateLikes(iconsSelectedList.get(position).right, sCode, tempLike);
            feed.setTotalLikes(AppUtils.sumLikeCounts(tempLike));
            feed.setLiked("0");
            feed.setLikes(tempLike);
            ((ListItemFeedArticleOwnBinding) binding).tagLayout.likeCountView.setLikeData(tempLike, feed.getTotalLikes());
        } else {
            ((ListItemFeedArticleOwnBinding) binding).mainLl.setLiked(true);
            ArrayList<Likes> tempLike = feed.getLikes();
            String sCode = feed.isLiked();
            tempLike = AppUtils.updateLikes(iconsSelectedList.get(position).right, sCode, tempLike);
            feed.setTotalLikes(AppUtils.sumLikeCounts(tempLike));
            // The new reaction's mapped code becomes the stored liked code.
            feed.setLiked(EnumMappers.checkCode(iconsSelectedList.get(position).right) + "");
            feed.setLikes(tempLike);
            ((ListItemFeedArticleOwnBinding) binding).tagLayout.likeCountView.setLikeData(tempLike, feed.getTotalLikes());
        }
    }

    /**
     * Passes the share request to the bound view holder, cast to the holder type that matches
     * viewType. A holder of the other type throws ClassCastException.
     */
    @Override
    public final void shareForPermission(ShareHelper shareHelper, String externalLink) {
        switch (viewType) {
            case 0: {
                PermissionSharer listener = (LargeOwnArticleViewHolders) viewHolder;
                if (listener != null) {
                    listener.shareForPermission(shareHelper, externalLink);
                }
                break;
            }
            default: {
                PermissionSharer listener = (OwnArticleViewHolders) viewHolder;
                if (listener != null) {
                    listener.shareForPermission(shareHelper, externalLink);
                }
                break;
            }
        }
    }
}
