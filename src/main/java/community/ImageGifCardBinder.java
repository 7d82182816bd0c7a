/*
 * Binds one image or GIF feed post into its card views and routes the card's clicks and reaction
 * picks. renderFeed draws the reaction state, the endorsement summary, the title, the media and
 * the shoppable CTA from the stored feed. onClick sends taps on card areas to onCardClicked, which
 * either posts an EventBus event (standalone) or logs analytics and opens the detail screen.
 * applyReaction updates the header, sends the reaction through the host and rewrites the feed's
 * like list in place. Most failures are recorded to Crashlytics and not rethrown.
 */
package community;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Toast;

import app.analytics.params.HomeCardUtils;
import app.callback.ClickHandler;
import app.callbacks8.PermissionSharer;
import app.comments.AppUtils;
import app.feed.visibility.ReactionSelectionListener;
import app.gesture.FeedItemBinder;
import app.gesture.ReactionListener;
import app.helpers3.CommonHelpers;
import app.payload.CountHolder;
import app.title.Bounds;
import app.util.CommonUtils;
import app.util.EnumMappers;
import app.util3.AppHelpers;

import app.databinding.ListItemFeedImageGifBinding;

import org.greenrobot.eventbus.EventBus;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.Likes;
import in.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostImageGifViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.PostType;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils;
import in.landeno.pregnancy.baby.app.utils.ContentTrackingManager;
import in.landeno.pregnancy.baby.app.utils.ImpressionTracker;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.util.ArrayList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Binds an image or GIF post into a ListItemFeedImageGifBinding and handles its clicks and reactions.
 * bindFeed must run first, since every other method reads the fields it sets.
 */
public final class ImageGifCardBinder implements View.OnClickListener,
        ReactionSelectionListener, ReactionListener, PermissionSharer {

    /**
     * Shared with the host card. bindFeed writes position here, and the other methods read
     * position, sourceName, firebaseConfig, analytics and sessionStore from it.
     */
    public final FeedVideoCard host;

    public ListItemFeedImageGifBinding binding;
    /**
     * When this is null, shareForPermission does nothing.
     */
    public PostImageGifViewHolders viewHolder;
    public CommonFeedV2Outer outerFeed;
    public CommonFeedV2 feed;
    /**
     * A new helper is built on every bindFeed, wrapping feedContent and profileHeader of the
     * current binding.
     */
    public FeedItemBinder likeHelper;
    public boolean isDigest;
    public boolean isStandalone;
    public String sourceTag;

    /**
     * isStandalone stays false until bindFeed sets it from its argument.
     */
    public ImageGifCardBinder(FeedVideoCard host) {
        this.host = host;
        this.isStandalone = false;
    }

    @Override
    public void onReactionSelected(int position) {
        // position is an index into the list from AppUtils.getReactions, so it must be within that
        // list's range.
        applyReaction(position);
    }

    @Override
    public void onReactionClick() {
        // A plain tap on the reaction view applies the first reaction in the list, index 0.
        applyReaction(0);
    }

    public void renderFeed() {
        try {
            binding.topRow.setVisibility(View.GONE);
            binding.bottomRow.setVisibility(View.VISIBLE);

            // isLiked is a string in which "0" means no reaction. Any other value is parsed as a
            // reaction code, which sets the header icon and label. A null value throws here and is
            // caught by the outer handler, so the rest of the render is skipped.
            if (!feed.isLiked().equals("0")) {
                int reaction = AppUtils.parseIntOrDefault(feed.isLiked());
                AppUtils.bindReactionView(reaction, binding.profileHeader.menuIcon, binding.profileHeader.countText);
                binding.reactionView.setLiked(true);
            } else {
                binding.reactionView.setLiked(false);
            }

            // Hidden whatever liked state was just set on it.
            binding.reactionView.setVisibility(View.GONE);

            // Only a doctor_type of exactly 0 shows the reaction summary. Any other value, or a
            // missing endorsement, shows topRow, hides bottomRow and so reverses the row
            // visibility set at the top.
            if (feed != null && feed.getFeatureEndorsed() != null && feed.getFeatureEndorsed().getDoctor_type() != null && feed.getFeatureEndorsed().getDoctor_type() == 0) {
                binding.topRow.setVisibility(View.GONE);
                binding.reactionSummary.container.setVisibility(View.VISIBLE);
                com.bumptech.glide.c_2.K(outerFeed, binding.reactionSummary.container);
                binding.reactionSummary.container.setOnClickListener(new ClickHandler(this, 5));
            } else {
                binding.topRow.setVisibility(View.VISIBLE);
                binding.bottomRow.setVisibility(View.GONE);
                binding.reactionSummary.container.setVisibility(View.GONE);
            }

            // Has its own try so that a failure in the like helper does not skip the text, image
            // and CTA setup below.
            try {
                if (isDigest) {
                    likeHelper.bindPinnedItem(outerFeed, PostType.IMAGE_GIF,  host.sourceName);
                } else {
                    likeHelper.bindWithFlags(outerFeed, PostType.IMAGE_GIF, false, false, false, host.sourceName);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                // Digest cards take the home title line count for both text views. Community cards
                // cap read-more by body characters and the social text by title lines. With no
                // config, the views keep their current limits.
                if (host.firebaseConfig != null) {
                    int communityLines = host.firebaseConfig.getTextFormatting().getCommunity().getTitle_lines();
                    int communityChars = host.firebaseConfig.getTextFormatting().getCommunity().getBody_characters();
                    int homeLines = host.firebaseConfig.getTextFormatting().getHome().getTitle_lines();
                    if (isDigest) {
                        binding.readMoreText.setMaxLines(homeLines);
                        binding.socialText.setMaxLines(homeLines);
                    } else {
                        binding.readMoreText.setShowingChar(communityChars);
                        binding.socialText.setMaxLines(communityLines);
                    }
                }

                if (feed.getTitle() != null) {
                    // When setFeedHtmlText returns false, mediaContainer is hidden.
                    if (!CommonUtils.setFeedHtmlText(feed, feed.getTitle(), binding.readMoreText))
                        binding.mediaContainer.setVisibility(View.GONE);
                    else binding.mediaContainer.setVisibility(View.VISIBLE);
                }

                // The first webp image takes priority over the first file. For a webp entry, the
                // type is the text after the last dot, so "cdn/photo.webp" gives "webp". A name
                // with no dot makes lastIndexOf return -1, so the whole string becomes the type.
                String imageUrl = null;
                String mime_type = null;
                if (feed.getWebpImages() != null && feed.getWebpImages().size() > 0) {
                    imageUrl = feed.getWebpImages().get(0);
                    try {
                        mime_type = imageUrl.substring(imageUrl.lastIndexOf(".") + 1);
                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }
                } else if (feed.getFiles() != null && feed.getFiles().size() > 0) {
                    imageUrl = feed.getFiles().get(0).getImageUrl();
                    mime_type = feed.getFiles().get(0).getMime_type();
                }

                // leftLoader is shown and loaded only when a URL was found. Otherwise it is
                // hidden.
                if (imageUrl != null) {
                    binding.leftLoader.setVisibility(View.VISIBLE);
                    loadImage(imageUrl, mime_type);
                } else {
                    binding.leftLoader.setVisibility(View.GONE);
                }

                binding.leftLoader.setOnClickListener(this);
                binding.rightLoader.setOnClickListener(this);

                final GestureDetector gestureDetector = new GestureDetector(binding.rightLoader.getContext(), new GestureDetector.SimpleOnGestureListener());
                gestureDetector.setOnDoubleTapListener(new TapGestureListener(this, 0));
                binding.card.setOnClickListener(this);
                binding.profileHeader.productRepost.setOnClickListener(this);
                // A null or 0 shoppable value hides postMeta and comments. Values 1 and 3 bind the
                // shoppable CTA. Other values, such as 2, leave those views as they were.
                if (feed.getContent_shoppable() != null && feed.getContent_shoppable().getShoppable()!= 0) {
                    if (feed.getContent_shoppable().getShoppable() == 1 || feed.getContent_shoppable().getShoppable() == 3) {
                        if (feed.getContent_shoppable().getCta_text() == null || feed.getContent_shoppable().getCta_text().isEmpty()) {
                            // Click listeners are already set by this point, so this early return
                            // skips only the ad-served event and the shoppable binding.
                            return;
                        }

                        if (isDigest) {
                            // The outer feed id is turned into a string by concatenation. The
                            // first argument marks a digest or a community placement.
                            host.analytics.trackAdServed("digest", host.position, feed.getContent_shoppable().getShoppable(), "NA", outerFeed.getFeedId() + "");
                        } else {
                            host.analytics.trackAdServed("community", host.position, feed.getContent_shoppable().getShoppable(), "NA", outerFeed.getFeedId() + "");
                        }
                        FeedVideoCard.bindShoppable(host, binding.profileHeader.postMeta, binding.comments, feed.getContent_shoppable(), outerFeed.getFeedId());
                    }
                } else {
                    binding.profileHeader.postMeta.getRoot().setVisibility(View.GONE);
                    binding.comments.getRoot().setVisibility(View.GONE);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * When offline, shows a toast and returns before any analytics or navigation. Callers in
     * onClick still run their own tracking afterwards.
     */
    public void onCardClicked(Context context) {
        if (!CommonUtils.isNetworkConnected(context)) {
            Toast.makeText(context, "" + context.getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
            return;
        }
        // CTA card analytics
        if (outerFeed.getContentCta() != null) {
            host.analytics.trackFeedCardClick(outerFeed.getPrimary_tag_id(), "clicked_card_with_cta", outerFeed.getContentType(), outerFeed.getContentCta().getSub_text(), outerFeed.getFeedId(), outerFeed.getContentCta().getBtn_text());
        }
        // Standalone cards post a CountHolder with the content's feed id on EventBus instead of
        // opening the detail screen.
        if (isStandalone) {
            CountHolder countHolder = new CountHolder(feed.getFeedId());
            EventBus.getDefault().post(countHolder);
        } else {
            // Logs the first-card event only at host position 1 outside digest, and reports it as
            // position 0. Missing fields are sent as "n/a". With a shoppable object, linked_tag
            // takes its CTA text even when that text is null.
            if (host.position == 1 && !isDigest) {
                String source_logic = "n/a";
                String user_commented = "n/a";
                String shoppable = "n/a";
                String linked_tag = "n/a";

                if (outerFeed.getSource_logic() != null)
                    source_logic = outerFeed.getSource_logic();

                if (outerFeed.getUser_commented() != null)
                    user_commented = outerFeed.getUser_commented();

                if (feed.getContent_shoppable() != null) {
                    linked_tag = feed.getContent_shoppable().getCta_text();
                    shoppable = feed.getContent_shoppable().getShoppable() + "";
                }
                host.analytics.trackFirstCardForYou("clicked",
                        outerFeed.getContentType(), shoppable, source_logic,
                        outerFeed.getFeedId(), user_commented, host.position - 1, linked_tag);
            }

            // The click handler gets the zero-based position. The detail screen is opened with the
            // inner content's feed id, while the analytics above use the outer feed id.
            FeedVideoCard.handleItemClick(host, outerFeed, host.position - 1, context, sourceTag);
            int feedId = outerFeed.getContent().getFeedId();
            ImageGifFeedDetailActivity.launch(outerFeed, feedId, context);
        }
    }

    /**
     * On any exception the bind is recorded and abandoned, so fields assigned earlier in this call
     * keep their new values and renderFeed may not run.
     */
    public void bindFeed(ListItemFeedImageGifBinding binding,
                         CommonFeedV2Outer outerFeed,
                         int position,
                         boolean isDigest,
                         boolean isStandalone, String source) {

        try {
            this.binding = binding;
            this.outerFeed = outerFeed;
            this.feed = outerFeed.getContent();
            this.isDigest = isDigest;
            this.isStandalone = isStandalone;
            // Written to the shared host, so every other method that reads host.position sees this
            // card's position.
            this.host.position = position;
            this.sourceTag = source;

            this.likeHelper = new FeedItemBinder(binding.feedContent, binding.profileHeader);
            this.likeHelper.reactionView = binding.reactionView;
            // Lets the helper call back into this binder.
            this.likeHelper.pending = this;

            binding.reactionView.setListiner(this);
            // The liked state is set here and again at the start of renderFeed, using the same "0"
            // check.
            binding.reactionView.setLiked(!this.feed.isLiked().equals("0"));

            this.renderFeed();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
    }

    /**
     * A type containing "gif" goes through GlideAndShareUtils. Any other type, including null,
     * goes through Glide, sized to rightLoader's current width and height and with resource disk
     * caching. Both paths draw into leftLoader, and both skip loading when rightLoader's activity
     * is finishing.
     */
    public void loadImage(String imageUrl, String mimeType) {
        if (mimeType != null && mimeType.contains("gif")) {
            if (binding.rightLoader.getContext() != null && !HomeCardUtils.getActivityFromContext(binding.rightLoader.getContext()).isFinishing()) {
                GlideImageModel imageModel = new GlideImageModel(imageUrl, 0.1f, R.drawable.pattern, R.drawable.pattern, true, null, false);
                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(binding.leftLoader, imageModel);
            } else
                return;
        } else {
            if (binding.rightLoader.getContext() != null && !HomeCardUtils.getActivityFromContext(binding.rightLoader.getContext()).isFinishing()) {
                com.bumptech.glide.Glide
                        .with(binding.rightLoader.getContext())
                        .load(imageUrl)
                        .override(binding.rightLoader.getWidth(), binding.rightLoader.getHeight())
                        .apply(PdpUtils.createDefaultInstance().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .listener(new ImageLoadCallback(mimeType, imageUrl, 0, this))
                        .into(binding.leftLoader);
            } else return;
        }
    }

    // method to bind reaction to the card
    public void applyReaction(int pos) {
        // Each Bounds entry is used as a reaction: top is the icon drawable, left the label
        // string, bottom the label color, and right the reaction code.
        ArrayList<Bounds> bounds = AppUtils.getReactions();

        binding.profileHeader.menuIcon.setImageResource(bounds.get(pos).top);
        binding.profileHeader.countText.setText(binding.profileHeader.countText.getContext().getString(bounds.get(pos).left));
        binding.profileHeader.countText.setTextColor(binding.profileHeader.countText.getContext().getResources().getColor(bounds.get(pos).bottom));

        // Defaults to "community" and is replaced by the micro-community title when the post
        // belongs to one.
        String communityTitle = "community";
        if (outerFeed.isMicroCommunity())
            communityTitle = outerFeed.getMicroCommunityTitle();

        // The reaction is sent through the host before the local like data is changed.
        FeedVideoCard.sendReaction(host, outerFeed.getFeedId(), feed.getFeedId(), EnumMappers.checkCode(bounds.get(pos).right)
                , "IMAGE_GIF", EnumMappers.reactionName(bounds.get(pos).right), communityTitle
        );

        // code 7 removes the current reaction
        if (bounds.get(pos).right == 7) {
            binding.reactionView.setLiked(false);

            // updateLikes receives the reaction code, the current liked string and the current
            // list. The new total is the sum of the returned counts.
            ArrayList<Likes> likes = feed.getLikes();
            String liked = feed.isLiked();

            ArrayList<Likes> updatedLikes = AppUtils.updateLikes(bounds.get(pos).right, liked, likes);
            int totalLikes = AppUtils.sumLikeCounts(updatedLikes);
            feed.setTotalLikes(totalLikes);
            // Storing "0" marks the post as having no reaction, which renderFeed and bindFeed read
            // as not liked.
            feed.setLiked("0");
            feed.setLikes(updatedLikes);
            binding.profileHeader.likeCountView.setLikeData(updatedLikes, totalLikes);
        } else {

            binding.reactionView.setLiked(true);
            ArrayList<Likes> likes = feed.getLikes();
            String liked = feed.isLiked();

            ArrayList<Likes> updatedLikes = AppUtils.updateLikes(bounds.get(pos).right, liked, likes);
            int totalLikes = AppUtils.sumLikeCounts(updatedLikes);
            feed.setTotalLikes(totalLikes);
            // The checked code is stored as a string, so a later renderFeed parses it back to draw
            // the same reaction.
            feed.setLiked(EnumMappers.checkCode(bounds.get(pos).right) + "");
            feed.setLikes(updatedLikes);
            binding.profileHeader.likeCountView.setLikeData(updatedLikes, totalLikes);
        }
    }

    @Override
    public void onClick(View v) {
        // Card areas and the footer CTA open the post, image areas forward to the card, and the
        // product and custom-post areas open the repost. The comment count forwards to topRow.
        switch (v.getId()) {
            case R.id.llImageGifCardLayout:
            case R.id.llImageGifCardLayout1:
            case R.id.llMainCardLayout:
            case R.id.tvFooterCta: {

                onCardClicked(v.getContext());//click on cta also open detail page
                // These tracking steps run even when onCardClicked returned early for lack of a
                // connection. Digest cards record to the app helper and ContentTrackingManager,
                // and the rest record to ImpressionTracker.
                host.sessionStore.setAdapterPosition("" + host.position);
                if (isDigest) {
                    PdpUtils.getAppHelper(v).recordInteraction(outerFeed.getFeedId());
                    ContentTrackingManager.getInstance(v.getContext().getApplicationContext())
                            .recordClick(ContentTrackingManager.createContentModel(outerFeed.getFeedId(), "Community", outerFeed.getContentType()));
                } else {
                    ImpressionTracker.getInstance(v.getContext().getApplicationContext()).recordInteraction(outerFeed.getFeedId());
                }
                break;
            }
            case R.id.image1Card:
            case R.id.imgCard:
            case R.id.ivImageGif:
            case R.id.ivImageGif1:
            case R.id.ivOwnArticle:
            case R.id.mainImageCL: {
                // Forwards to the card view. This reaches onCardClicked only if binding.card's id
                // is one of the first group of ids; any other id matches no case and nothing
                // happens.
                onClick(binding.card);
                break;
            }

            case R.id.productView: {
                String parentTitle = "";
                // The parent title is filled only when the repost has an intro-UX text flag, and
                // stays empty otherwise.
                if (outerFeed.getGeneric_repost().getTextFlag() != null && outerFeed.getGeneric_repost().getTextFlag().isIntroUx()) {
                    parentTitle = outerFeed.getGeneric_repost().getTextFlag().getText();
                }
                String locationTag = "review";
                String productId = outerFeed.getGeneric_repost().getDeeplink_value();
                // Any image URL containing ".gif" is reported as "gif", and all others as "image".
                String productType = outerFeed.getGeneric_repost().getImage_url().contains(".gif") ? "gif" : "image";
                String parentId = "";
                // Built by appending to an empty StringBuilder.
                parentId = CommonHelpers.appendOuterFeedId(outerFeed, new StringBuilder(parentId));

                String product_Tag_Id = outerFeed.getGeneric_repost().getDeeplink_value();
                String product_Type = outerFeed.getGeneric_repost().getProductType();
                int feed_Id = outerFeed.getContent().getFeedId();

                host.analytics.trackProductSnippetClickDetailed(locationTag,
                        productId,
                        productType,
                        parentId,
                        parentTitle
                        , product_Tag_Id, feed_Id, product_Type);
                AppHelpers.openRepostFromCommunity(v.getContext(), outerFeed.getGeneric_repost(), host.analytics,feed.getFeedId());
            }

            break;

            case R.id.customPost: {
                // Opens the same repost as productView but logs no snippet analytics.
                AppHelpers.openRepostFromCommunity(v.getContext(), outerFeed.getGeneric_repost(), host.analytics, feed.getFeedId());
            }
            break;
            case R.id.tvCommentCount:
                // Reuses whatever click handling topRow has.
                binding.topRow.performClick();
                break;
        }
    }

    @Override
    public void shareForPermission(ShareHelper shareHelper, String url) {
        // Delegates the share to the view holder when one is attached.
        if (viewHolder != null) {
            viewHolder.shareForPermission(shareHelper, url);
        }
    }
}
