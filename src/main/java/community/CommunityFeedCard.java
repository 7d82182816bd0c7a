/*
 * Binds one feed post into a multi-image article list row and handles taps and reactions on it.
 * bind stores the row binding, the outer item, its inner content, the flags and the source, and
 * writes the row index into the shared host's position. It then builds a FeedItemBinder with this
 * card as its pending listener and calls bindCard to set visibility, text, media and shoppable
 * sections. Reaction callbacks all go through applyReaction, which redraws the reaction label,
 * reports through the host and rewrites the like data on the content object. Taps go through
 * onClick, which opens a detail screen or posts a count event, then notifies the host and records
 * tracking.
 */
package community;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.text.Html;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.Likes;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.MultiImageArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;

import java.util.ArrayList;

import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ListItemFeedMultiImageArticleBinding;
import app.databinding.ListItemFeedMasterCardFooterBinding;
import app.databinding.ListItemFeedMasterCardHeaderBinding;
import org.greenrobot.eventbus.EventBus;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.gesture.FeedItemBinder;
import app.gesture.ReactionListener;
import app.callback2.TypedHandler;
import app.payload.CountHolder;
import app.prefs.SharedPreferencesUtil;
import app.prefs.AppPreferences;
import app.feed.visibility.ReactionSelectionListener;
import app.title.Bounds;
import app.callbacks8.PermissionSharer;
import app.util.CommonUtils;
import app.util.EnumMappers;
import app.comments.AppUtils;

/**
 * Implements four listener roles so that one object can be handed to the row views, the reaction
 * view, the FeedItemBinder and a permission share flow.
 */
public final class CommunityFeedCard implements View.OnClickListener, ReactionSelectionListener, ReactionListener, PermissionSharer {

    /**
     * Holds the state this card reads and writes: analytics, session store, remote config,
     * position and media loading. Because position lives here rather than on the card, clicks use
     * whatever index was bound most recently.
     */
    public final FeedVideoCard host;

    /**
     * Set in bind. It and feed must be non-null before bindCard, applyReaction or onClick runs,
     * since all of them dereference both without checks.
     */
    public CommonFeedV2Outer feedOuter;

    /**
     * The inner content of feedOuter, taken from getContent() in bind. Like data is edited on this
     * object in applyReaction.
     */
    public CommonFeedV2 feed;
    public FeedItemBinder reactionController;
    public ListItemFeedMultiImageArticleBinding binding;
    public String source;
    /**
     * isCommunity true selects the home line limits, pinned reaction binding and the "digest" ad
     * label; false selects the community limits and the "community" label. isFeatured makes a
     * qualifying click post a CountHolder event instead of opening a detail screen.
     */
    public boolean isCommunity, isFeatured;
    /**
     * These four limits are copied from remote config in bindCard only when host.firebaseConfig is
     * non-null. Otherwise they keep the values from an earlier bind, or 0 on a new card.
     */
    public int communityTitleLines;
    public int communityBodyChars;
    public int homeTitleLines;
    public int homeBodyLines;

    /**
     * Receives forwarded share requests; while it is null, shareForPermission does nothing.
     */
    public MultiImageArticleViewHolders parentListener;

    public CommunityFeedCard(FeedVideoCard host) {
        this.host = host;
    }

    @Override
    public final void onReactionSelected(int reactionId) {
        // The picker's value is used directly as an index into AppUtils.getReactions(), so it must
        // lie within that list.
        applyReaction(reactionId);
    }

    @Override
    public final void shareForPermission(ShareHelper shareData, String source) {
        PermissionSharer sharer = parentListener;
        if (sharer != null) {
            sharer.shareForPermission(shareData, source);
        }
    }

    @Override
    public final void onReactionClick() {
        // A plain tap on the reaction control always applies the reaction at index 0 of the
        // reaction list.
        applyReaction(0);
    }

    // ---- Bind + Reaction Logic --------------------------------------------------

    /**
     * Binds the current feed item to the card views.
     */
    public final void bindCard() {
        // Any exception after this point is reported to Crashlytics and stops the rest of the
        // binding. Views set before the failure keep their new state, and later ones keep whatever
        // an earlier bind left.
        try {
            // Any isLiked value other than the exact string "0" counts as liked, so a stored code
            // such as "3" also shows liked.
            binding.reactionView.setLiked(!feed.isLiked().equals("0"));
            // A baseline visibility is set before the branches, so each branch below only
            // overrides the parts it changes.
            binding.reactionView.setVisibility(View.GONE);
            binding.avatarPart.rootLayout.setVisibility(GONE);
            binding.headerPart.containerLayout.setVisibility(GONE);
            binding.rowLayout.setVisibility(VISIBLE);
            binding.footerPart.footerLayout.setVisibility(VISIBLE);
            binding.topicPart.bodyContainer.setVisibility(VISIBLE);
            binding.coverImage.setVisibility(GONE);

            AppUtils.bindReactionView(AppUtils.parseIntOrDefault(feed.isLiked()), binding.topicPart.menuIcon, binding.topicPart.countText);
            // doctor_type chooses the header layout. Null or 1 uses the plain layout in the final
            // else. 2 shows the endorsement header and hides the share part. 0 shows the share
            // container instead of the row and footer. Any other value uses the plain layout and,
            // for community cards, the primary tag's avatar.
            if (feed != null && feed.getFeatureEndorsed() != null && feed.getFeatureEndorsed().getDoctor_type() != null
                    && feed.getFeatureEndorsed().getDoctor_type() != 1) {
                if (feed.getFeatureEndorsed().getDoctor_type() == 2) {
                    binding.thumbnailLayout.setVisibility(GONE);
                    binding.headerPart.containerLayout.setVisibility(VISIBLE);
                    binding.sharePart.container.setVisibility(GONE);
                    binding.rowLayout.setVisibility(VISIBLE);
                    binding.footerPart.footerLayout.setVisibility(VISIBLE);
                    com.bumptech.glide.c_2.L(binding.headerPart.containerLayout, feed.getFeatureEndorsed(), host.analytics);
                } else if (feed.getFeatureEndorsed().getDoctor_type() == 0) {
                    binding.headerPart.containerLayout.setVisibility(GONE);
                    binding.rowLayout.setVisibility(GONE);
                    binding.thumbnailLayout.setVisibility(VISIBLE);
                    binding.footerPart.footerLayout.setVisibility(GONE);
                    binding.sharePart.container.setVisibility(VISIBLE);
                    com.bumptech.glide.c_2.K(feedOuter, binding.sharePart.container);
                } else {
                    binding.sharePart.container.setVisibility(GONE);
                    binding.headerPart.containerLayout.setVisibility(GONE);
                    binding.thumbnailLayout.setVisibility(VISIBLE);
                    binding.rowLayout.setVisibility(VISIBLE);
                    binding.footerPart.footerLayout.setVisibility(VISIBLE);
                    // The tag avatar needs a primary tag id and at least one tag; with a null or
                    // empty list the avatar stays hidden from the baseline.
                    if (feedOuter.getPrimary_tag_id() != null && feedOuter.getContent().getTagsWithId() != null && feedOuter.getContent().getTagsWithId().size() > 0) {
                        if (isCommunity) {
                            // Show the tag matching the primary tag id
                            for (TagsWithID tag : feedOuter.getContent().getTagsWithId()) {
                                // Term ids are strings parsed here. A non-numeric id throws
                                // NumberFormatException, which the outer catch records and which
                                // ends the bind.
                                if (feedOuter.getPrimary_tag_id() == Integer.parseInt(tag.getTerm_id())) {
                                    binding.avatarPart.rootLayout.setVisibility(VISIBLE);
                                    // Only a tag with a non-empty name fills the avatar. The
                                    // detail text shows the tag's description, not its name.
                                    if (tag.getName() != null && !tag.getName().isEmpty()) {
                                        binding.avatarPart.rootLayout.setVisibility(VISIBLE);
                                        binding.avatarPart.detailText.setVisibility(VISIBLE);
                                        binding.avatarPart.detailText.setText(tag.getDescription());
                                        // The image is requested at the avatar view's current
                                        // width and height, and the load result is reported to
                                        // ImageLoadListener2 together with this card and the tag.
                                        com.bumptech.glide.Glide.with(binding.avatarPart.avatarImage.getContext()).load(tag.getImage()).override(binding.avatarPart.avatarImage.getWidth(), binding.avatarPart.avatarImage.getHeight()).apply(new com.bumptech.glide.request.RequestOptions().centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside()).listener((com.bumptech.glide.request.RequestListener) new ImageLoadListener2(1, tag, CommunityFeedCard.this)).into(binding.avatarPart.avatarImage);
                                        if (tag.getContentCount() != 0) {
                                            binding.avatarPart.nameText.setVisibility(VISIBLE);
                                            // For example, a content count of 12 shows "12 Posts",
                                            // while a count of 0 hides the label.
                                            binding.avatarPart.nameText.setText(tag.getContentCount() + " Posts");
                                        } else {
                                            binding.avatarPart.nameText.setVisibility(GONE);
                                        }
                                        binding.avatarPart.rootLayout.setOnClickListener(new CategoryIconListener(2, CommunityFeedCard.this, tag));
                                    }
                                    // Stops at the first tag whose id matches, even when that
                                    // tag's name was empty and nothing was shown.
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                binding.sharePart.container.setVisibility(GONE);
                binding.headerPart.containerLayout.setVisibility(GONE);
                binding.thumbnailLayout.setVisibility(VISIBLE);
                binding.rowLayout.setVisibility(VISIBLE);
                binding.footerPart.footerLayout.setVisibility(VISIBLE);
            }

            // Failures in the reaction binder are recorded here and do not abort the rest of
            // bindCard, unlike the outer catch.
            try {
                if (isCommunity) {
                    // A content type of "Media" in any letter case binds as IMAGE_GIF, and
                    // everything else binds as ARTICLE_OWN. Community cards use the pinned
                    // variant, and other cards call bindWithFlags with all three flags false.
                    if (feedOuter.getContentType().equalsIgnoreCase("Media")) {
                        reactionController.bindPinnedItem(feedOuter, PostType.IMAGE_GIF, FeedVideoCard.getSourceName(host));
                    } else {
                        reactionController.bindPinnedItem(feedOuter, PostType.ARTICLE_OWN, FeedVideoCard.getSourceName(host));
                    }
                } else {
                    if (feedOuter.getContentType().equalsIgnoreCase("Media")) {
                        reactionController.bindWithFlags(feedOuter, PostType.IMAGE_GIF, false, false, false, FeedVideoCard.getSourceName(host));
                    } else {
                        reactionController.bindWithFlags(feedOuter, PostType.ARTICLE_OWN, false, false, false, FeedVideoCard.getSourceName(host));
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // The cover shows only once: "show1st" is replaced with "hideOthers", so later binds
            // skip it. The default "true" never matches.
            if (((AppPreferences) host.sessionStore).getIconPrefs().getString("articleOwnNewTag", "true").equals("show1st")) {
                binding.coverImage.setVisibility(VISIBLE);
                ((SharedPreferencesUtil) host.sessionStore).setArticleOwnNewTag("hideOthers");
            }
            if (host.firebaseConfig != null) {
                communityTitleLines = host.firebaseConfig.getTextFormatting().getCommunity().getTitle_lines();
                communityBodyChars = host.firebaseConfig.getTextFormatting().getCommunity().getBody_characters();
                homeTitleLines = host.firebaseConfig.getTextFormatting().getHome().getTitle_lines();
                homeBodyLines = host.firebaseConfig.getTextFormatting().getHome().getBody_lines();
            }
            String longText;
            // The title is wrapped in bold, with newlines turned into <br> so Html.fromHtml keeps
            // the breaks; for example "Hi\nall" becomes "<b>Hi<br>all</b>".
            String shortDesc = "<b>" + feed.getTitle().replaceAll("\n", "<br>") + "</b>";
            // Product reposts with two or more images use the countText and summaryText pair.
            // Every other post uses longText, dateText and shortText.
            if (feedOuter != null && feedOuter.getGeneric_repost() != null && feedOuter.getGeneric_repost().getType().equalsIgnoreCase("product") && feed.getMultiImage().size() > 1) {

                binding.longText.setVisibility(GONE);
                binding.countText.setText(Html.fromHtml(shortDesc));
                if (feed.getBody() != null) {
                    longText = feed.getBody();
                    // Inline <img> tags are removed non-greedily, so "a<img src=x>b" keeps "ab".
                    // <br> tags are then dropped entirely rather than turned into line breaks.
                    longText = longText.replaceAll("<img.+?>", "");
                    longText = "<b>" + longText.replaceAll("<br>", "") + "</b>";
                    binding.summaryText.setShowingChar(communityBodyChars);
                    binding.summaryText.setText(Html.fromHtml(longText));
                }
                binding.summaryText.setVisibility(VISIBLE);
                binding.countText.setMaxLines(communityTitleLines);
                binding.countText.setVisibility(VISIBLE);
                binding.dateText.setVisibility(GONE);
                binding.shortText.setVisibility(GONE);
            } else {
                binding.countText.setVisibility(GONE);
                binding.summaryText.setVisibility(GONE);
                binding.longText.setVisibility(VISIBLE);
                if (feed.getBody() != null) {
                    longText = feed.getBody();
                    longText = longText.replaceAll("<img.+?>", "");
                    longText = longText.replaceAll("<br>", "");
                    // An empty body is left unwrapped so that the isEmpty check below can still
                    // hide shortText.
                    if (!longText.isEmpty()) {
                        longText = "<b>" + longText + "</b>";
                    }
                } else {
                    longText = "";
                }
                // Community cards show the body in dateText under the home limits, while other
                // cards show it in shortText with the community character limit. Media posts hide
                // the body in both cases.
                if (isCommunity) {
                    binding.longText.setMaxLines(homeTitleLines);
                    binding.dateText.setMaxLines(homeBodyLines);
                    binding.shortText.setVisibility(GONE);
                    if (feedOuter.getContentType().equals("Media")) {
                        binding.dateText.setVisibility(GONE);
                    } else {
                        binding.dateText.setVisibility(VISIBLE);
                        binding.dateText.setText(Html.fromHtml(longText));
                    }
                } else {
                    binding.longText.setMaxLines(communityTitleLines);
                    binding.shortText.setShowingChar(communityBodyChars);
                    if (feedOuter.getContentType().equals("Media")) {
                        binding.dateText.setVisibility(GONE);
                        binding.shortText.setVisibility(GONE);
                    } else {
                        if (!longText.isEmpty()) {
                            binding.shortText.setText(Html.fromHtml(longText));
                            binding.shortText.setVisibility(VISIBLE);
                        } else {
                            binding.shortText.setVisibility(GONE);
                        }
                    }
                }

                // Only the part before the first "||" is kept. For example, "<b>Title||extra</b>"
                // becomes "<b>Title", which Html.fromHtml still renders bold.
                shortDesc = shortDesc.contains("||") ? shortDesc.split("\\|\\|", 2)[0] : shortDesc;
                binding.longText.setText(Html.fromHtml(shortDesc));
            }

            // With no images, both image areas are hidden. Exactly one image uses bodyPart with
            // its own title and body, and two or more hand the row to TypedHandler.
            if (!feed.getMultiImage().isEmpty()) {
                if (feed.getMultiImage().size() == 1) {
                    // A single image replaces the row layout, so the title moves to textTwo and
                    // the body to textOne or textReadMore. This mirrors the community and other
                    // split above.
                    binding.longText.setVisibility(GONE);
                    binding.rowLayout.setVisibility(GONE);
                    binding.bodyPart.layoutRoot.setVisibility(VISIBLE);
                    if (feed.getBody() != null) {
                        longText = feed.getBody();
                        longText = longText.replaceAll("<img.+?>", "");
                        longText = "<b>" + longText.replaceAll("<br>", "") + "</b>";
                    } else {
                        longText = "";
                    }
                    if (isCommunity) {
                        binding.bodyPart.textTwo.setMaxLines(homeTitleLines);
                        binding.bodyPart.textOne.setMaxLines(homeBodyLines);
                        if (feedOuter.getContentType().equals("Media")) {
                            binding.bodyPart.textOne.setVisibility(GONE);
                            binding.bodyPart.textReadMore.setVisibility(GONE);
                        } else {
                            binding.bodyPart.textOne.setVisibility(VISIBLE);
                            binding.bodyPart.textReadMore.setVisibility(GONE);
                            binding.bodyPart.textOne.setText(Html.fromHtml(longText));
                        }
                    } else {
                        binding.bodyPart.textTwo.setMaxLines(communityTitleLines);
                        binding.bodyPart.textReadMore.setShowingChar(communityBodyChars);
                        if (feedOuter.getContentType().equals("Media")) {
                            binding.bodyPart.textOne.setVisibility(GONE);
                            binding.bodyPart.textReadMore.setVisibility(GONE);
                        } else {
                            binding.bodyPart.textOne.setVisibility(GONE);
                            binding.bodyPart.textReadMore.setVisibility(VISIBLE);
                            binding.bodyPart.textReadMore.setText(Html.fromHtml(longText));
                        }
                    }
                    // An empty title hides textTwo; a null title would throw here and be caught by
                    // the outer handler.
                    if (!feed.getTitle().isEmpty()) {
                        binding.bodyPart.textTwo.setVisibility(VISIBLE);
                        binding.bodyPart.textTwo.setText(feed.getTitle());
                    } else {
                        binding.bodyPart.textTwo.setVisibility(GONE);
                    }

                    String mediaUrl = feed.getMultiImage().get(0).getUrl();
                    // Only the first entry's url and type are handed to host.loadMedia, together
                    // with imageView and cardTwo.
                    host.loadMedia(mediaUrl, binding.bodyPart.imageView, binding.bodyPart.cardTwo, feed.getMultiImage().get(0).getType());
                    mediaUrl = feed.getMultiImage().get(0).getUrl();
                    // Taps on cardOne land in onClick below, which acts only for the view ids
                    // listed in its switch.
                    binding.bodyPart.cardOne.setOnClickListener(CommunityFeedCard.this);

                } else {
                    binding.rowLayout.setVisibility(VISIBLE);
                    binding.bodyPart.layoutRoot.setVisibility(GONE);
                    binding.loaderImage.setVisibility(GONE);
                    binding.footerLayout.layoutTwo.setVisibility(VISIBLE);
                    // A new TypedHandler is created on each bind and fills the multi-image row
                    // from this binding and the inner content.
                    TypedHandler adapter = new TypedHandler(5, false);
                    adapter.bindMultiImages(binding, feed, host.analytics);
                    final String mediaUrl = feed.getMultiImage().get(0).getUrl();
                }
            } else {
                binding.footerLayout.layoutTwo.setVisibility(GONE);
                binding.bodyPart.layoutRoot.setVisibility(GONE);
            }
            // Double-tap events from this detector are delivered to a TapGestureListener
            // constructed with this card and 2.
            final GestureDetector gestureDetector = new GestureDetector(binding.bodyPart.layoutRoot.getContext(), new GestureDetector.SimpleOnGestureListener(), null);
            gestureDetector.setOnDoubleTapListener(new TapGestureListener(CommunityFeedCard.this, 2));
            // The card root, the title text and the footer title all share this object's onClick.
            binding.cardRoot.setOnClickListener(this);
            binding.longText.setOnClickListener(this);
            binding.topicPart.postFooter.titleTextview.setOnClickListener(this);

            // When shoppable data is missing or equal to 0, the meta and comment parts are hidden.
            // A value of 1 or 3 with non-empty CTA text logs an ad-served event and binds the
            // shoppable views. Other non-zero values, or 1 or 3 with empty CTA text, leave those
            // parts as an earlier bind set them.
            if (feed.getContent_shoppable() != null && feed.getContent_shoppable().getShoppable() != 0) {

                if (feed.getContent_shoppable().getShoppable() == 1 || feed.getContent_shoppable().getShoppable() == 3) {
                    if (feed.getContent_shoppable().getCta_text() != null && !feed.getContent_shoppable().getCta_text().isEmpty()) {
                        if (isCommunity) {
                            ((FirebaseAnalyticsUtil) host.analytics).trackAdServed("digest", host.position, feed.getContent_shoppable().getShoppable(), "NA", feedOuter.getFeedId() + "");
                        } else {
                            ((FirebaseAnalyticsUtil) host.analytics).trackAdServed("community", host.position, feed.getContent_shoppable().getShoppable(), "NA", feedOuter.getFeedId() + "");
                        }
                        FeedVideoCard.bindShoppable(host, binding.topicPart.postMeta, binding.commentPart, feed.getContent_shoppable(), feedOuter.getFeedId());
                    }
                }

            } else {
                binding.topicPart.postMeta.getRoot().setVisibility(GONE);
                binding.commentPart.getRoot().setVisibility(GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Needs a network connection; without one, it only shows the noInternet toast. Unverified
     * posts whose is_home is "0" open an in-app detail screen, or post a CountHolder when
     * featured. Every other post opens the article detail.
     */
    public final void onCardClick(Context context) {
        if (CommonUtils.isNetworkConnected(context)) {
            if (feedOuter.getContentCta() != null) {
                ((FirebaseAnalyticsUtil) host.analytics).trackFeedCardClick(feedOuter.getPrimary_tag_id(), "clicked_card_with_cta", feedOuter.getContentType(), feedOuter.getContentCta().getSub_text(), feedOuter.getFeedId(), feedOuter.getContentCta().getBtn_text());
            }
            ((SharedPreferencesUtil) host.sessionStore).setArticleOwnNewTag("false");
            com.bumptech.glide.c_2.g(binding.headerPart.containerLayout, feed.getFeatureEndorsed(), host.position);
            if (feedOuter.getIs_home().equals("0") && !feed.getVerifiedByDoctor()) {
                if (isFeatured) {
                    CountHolder countHolder = new CountHolder(feed.getFeedId());
                    EventBus.getDefault().post(countHolder);
                } else {
                    if (host.position == 1 && !isCommunity) {
                        // Analytics fields default to "n/a" and are overwritten only when the
                        // matching data is present. The event is sent only for position 1 on
                        // non-community cards, and it reports position - 1, which is 0.
                        String sourceOfFirstCommunity = "n/a", whether_user_clicked_or_opened_community = "n/a", whether_the_first_community_was_shoppable = "n/a", cta_text_shoppable_types = "n/a";
                        if (feedOuter.getSource_logic() != null) {
                            sourceOfFirstCommunity = feedOuter.getSource_logic();
                        }
                        if (feedOuter.getUser_commented() != null) {
                            whether_user_clicked_or_opened_community = feedOuter.getUser_commented();
                        }
                        if (feed.getContent_shoppable() != null) {
                            cta_text_shoppable_types = feed.getContent_shoppable().getCta_text();
                            whether_the_first_community_was_shoppable = feed.getContent_shoppable().getShoppable() + "";
                        }
                        ((FirebaseAnalyticsUtil) host.analytics).trackFirstCardForYou("clicked", feedOuter.getContentType(), whether_the_first_community_was_shoppable, sourceOfFirstCommunity, feedOuter.getFeedId(), whether_user_clicked_or_opened_community, host.position - 1, cta_text_shoppable_types);
                    }

                    // "media" is compared ignoring case, so it matches the "Media" checks in
                    // bindCard.
                    if (feedOuter.getContentType().equalsIgnoreCase("media")) {
                        int feedId = feedOuter.getContent().getFeedId();
                        ImageGifFeedDetailActivity.startWithFeed(feedOuter, feedId, context);
                    } else {
                        int feedId = feedOuter.getContent().getFeedId();
                        OwnArticleFeedDetailActivityNew.startWithFeed(feedOuter, feedId, context);
                    }
                }
            } else {
                int flags = HomeNewArticleDetailsActivity.defaultValue;
                articledetail.AppUtils.openArticleDetail(context, feedOuter);
            }

        } else {
            Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The entry point for each row. It must run before any other method, since every other path
     * reads binding, feedOuter and feed. A new FeedItemBinder is made on each call, and any
     * exception is recorded without rethrowing.
     */
    public final void bind(ListItemFeedMultiImageArticleBinding bindingRow, CommonFeedV2Outer outer, int index, boolean isCommunity, boolean isFeatured, String source) {
        try {
            binding = bindingRow;
            this.feedOuter = outer;
            feed = outer.getContent();
            // The index is stored on the shared host. Click analytics and the saved adapter
            // position later read it from there.
            host.position = index;
            this.isCommunity = isCommunity;
            this.isFeatured = isFeatured;
            this.source = source;
            ListItemFeedMasterCardHeaderBinding footerBinding = bindingRow.footerPart;
            ReactionView reactionView = bindingRow.reactionView;
            ListItemFeedMasterCardFooterBinding topicPartBinding = bindingRow.topicPart;

            // The binder gets the reaction view and this card as its pending listener. This card
            // is also set as the reaction view's listener, so reactions from either source end in
            // applyReaction.
            reactionController = new FeedItemBinder(footerBinding, topicPartBinding);
            reactionController.reactionView = reactionView;
            reactionController.pending = CommunityFeedCard.this;
            reactionView.setListiner(this);

            reactionView.setLiked(!feed.isLiked().equals("0"));
            bindCard();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    // ---- Reaction Handling ------------------------------------------------------

	/**
	 * Applies the chosen reaction, updates UI, and reports it to the host.
	 */
	public final void applyReaction(int reactionId) {

		// reactionId indexes the shared reaction list. Each Bounds entry supplies the icon (top),
		// label string (left), text colour (bottom) and reaction type (right). An id outside the
		// list throws IndexOutOfBoundsException, which this method does not catch.
		ArrayList<Bounds> reactionList = AppUtils.getReactions();
		binding.topicPart.menuIcon.setImageResource((reactionList.get(reactionId)).top);
		binding.topicPart.countText.setText(binding.topicPart.countText.getContext().getString((reactionList.get(reactionId)).left));
		binding.topicPart.countText.setTextColor(binding.topicPart.countText.getContext().getResources().getColor((reactionList.get(reactionId)).bottom));

		// Reactions on micro-community posts are attributed to that community's title, and all
		// others to "community". This local source hides the field of the same name.
		String source = feedOuter.isMicroCommunity() ? feedOuter.getMicroCommunityTitle() : "community";
		int id = feedOuter.getFeedId();
		int toolid = feed.getFeedId();
		int code = EnumMappers.checkCode((reactionList.get(reactionId)).right);
		String name = EnumMappers.reactionName(reactionList.get(reactionId).right);

		// Reported before the local like data changes, sending both the outer feed id and the
		// inner content id with the type "OwnArticle".
		FeedVideoCard.sendReaction(host, id, toolid, code, "OwnArticle", name, source);
		// Reaction type 7 clears the user's reaction
		if (reactionList.get(reactionId).right == 7) {
			// Clearing hides the liked state and stores "0" below, which bindCard reads as not
			// liked.
			binding.reactionView.setLiked(false);
			ArrayList<Likes> likes = feed.getLikes();
			String liked = feed.isLiked();


			// Both branches rebuild the list the same way: updateLikes takes the reaction type,
			// the previous liked value and the old list. The total is the sum of the new counts;
			// for example, counts 3 and 2 give a total of 5.
			ArrayList<Likes> updatedData = AppUtils.updateLikes(reactionList.get(reactionId).right, liked, likes);
			int sum = AppUtils.sumLikeCounts(updatedData);

			feed.setTotalLikes(sum);
			feed.setLiked("0");
			feed.setLikes(updatedData);
			binding.topicPart.likeCountView.setLikeData(updatedData, feed.getTotalLikes());

		} else {
			binding.reactionView.setLiked(true);
			ArrayList<Likes> likes = feed.getLikes();
			String liked = feed.isLiked();


			ArrayList<Likes> updatedData = AppUtils.updateLikes(reactionList.get(reactionId).right, liked, likes);
			int sum = AppUtils.sumLikeCounts(updatedData);

			feed.setTotalLikes(sum);
			// The mapped code is stored as text, so any code other than 0 reads back as liked in
			// bindCard.
			feed.setLiked("" + EnumMappers.checkCode(reactionList.get(reactionId).right));
			feed.setLikes(updatedData);

			binding.topicPart.likeCountView.setLikeData(updatedData, feed.getTotalLikes());
		}
	}

    @Override
    public final void onClick(View v) {
        // Three ids open the content. Six image ids are re-dispatched as a click on cardRoot so
        // that they share that path, and any other id is ignored.
        switch (v.getId()) {
            case R.id.llMainCardLayout:
            case R.id.tvFooterCta:
            case R.id.tvOwnArticleText:
                // Media posts are handled inline here and never call onCardClick. They open the
                // image detail regardless of is_home or doctor verification, unless the card is
                // featured.
                if (feedOuter.getContentType().equalsIgnoreCase("media")) {
                    Context context = v.getContext();
                    if (CommonUtils.isNetworkConnected(context)) {
                        if (feedOuter.getContentCta() != null) {
                            ((FirebaseAnalyticsUtil) host.analytics).trackFeedCardClick(feedOuter.getPrimary_tag_id(), "clicked_card_with_cta", feedOuter.getContentType(), feedOuter.getContentCta().getSub_text(), feedOuter.getFeedId(), feedOuter.getContentCta().getBtn_text());
                        }
                        if (isFeatured) {
                            CountHolder countHolder = new CountHolder(feed.getFeedId());
                            EventBus.getDefault().post(countHolder);
                        } else {
                            if (host.position == 1 && !isCommunity) {
                                String sourceOfFirstCommunity = "n/a", whether_user_clicked_or_opened_community = "n/a", whether_the_first_community_was_shoppable = "n/a", cta_text_shoppable_types = "n/a";
                                if (feedOuter.getSource_logic() != null) {
                                    sourceOfFirstCommunity = feedOuter.getSource_logic();
                                }
                                if (feedOuter.getUser_commented() != null) {
                                    whether_user_clicked_or_opened_community = feedOuter.getUser_commented();
                                }
                                if (feed.getContent_shoppable() != null) {
                                    cta_text_shoppable_types = feed.getContent_shoppable().getCta_text();
                                    whether_the_first_community_was_shoppable = feed.getContent_shoppable().getShoppable() + "";
                                }
                                ((FirebaseAnalyticsUtil) host.analytics).trackFirstCardForYou("clicked", feedOuter.getContentType(), whether_the_first_community_was_shoppable, sourceOfFirstCommunity, feedOuter.getFeedId(), whether_user_clicked_or_opened_community, host.position - 1, cta_text_shoppable_types);
                            }
                            int feedId = feedOuter.getContent().getFeedId();
                            ImageGifFeedDetailActivity.startWithFeed(feedOuter, feedId, context);
                        }
                    } else {
                        Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    onCardClick(v.getContext());
                }
                // Runs after either path, even when offline, passing the zero-based index position
                // - 1 and the stored source.
                FeedVideoCard.handleItemClick(host, feedOuter, host.position - 1, v.getContext(), source);
                ((SharedPreferencesUtil) host.sessionStore).setAdapterPosition(host.position + "");
                // Community cards record both an interaction and a click with
                // ContentTrackingManager, while other cards record only an interaction with
                // ImpressionTracker.
                if (isCommunity) {
                    ContentTrackingManager.getInstance(MyloApplication.getInstance().getApplicationContext()).recordInteraction(feedOuter.getFeedId());
                    ContentTrackingManager.getInstance(MyloApplication.getInstance().getApplicationContext()).recordClick(ContentTrackingManager.createContentModel(feedOuter.getFeedId(), "Community", feedOuter.getContentType()));
                } else {
                    ImpressionTracker.getInstance(MyloApplication.getInstance().getApplicationContext()).recordInteraction(feedOuter.getFeedId());
                }
                break;

            case R.id.ivOwnArticle:
            case R.id.ivImageGif:
            case R.id.ivImageGif1:
            case R.id.imgCard:
            case R.id.image1Card:
            case R.id.mainImageCL:
                // Re-entering with cardRoot reuses the case above, so image taps follow the same
                // navigation and tracking.
                CommunityFeedCard.this.onClick(binding.cardRoot);
                break;
        }
    }
}
