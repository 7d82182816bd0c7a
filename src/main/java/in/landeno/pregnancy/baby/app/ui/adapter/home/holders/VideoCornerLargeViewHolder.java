/*
 * Binds a large video card in the home feed. handleUI shows the content title, a primary-tag chip
 * with its post count and image, a thumbnail derived from the YouTube id of the content URL, and
 * the like/save counter. It also wires click listeners for the tag chip and the card. The holder
 * is the counter's ReactionListener, so a save press flows to eventFavorite, which builds a
 * favourite request from the bound content, updates the local saved flag and posts the request
 * through the API service. commonFeedV2Outer and slotData hold the last bound item and are read on
 * the save path, so handleUI must run first.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elyeproj.loaderviewlibrary.LoaderImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.params.HomeCardUtils;
import app.component.SingletonComponentImpl;
import app.network2.ApiService;
import app.launch.AppEntryPoint;
import com.bumptech.glide.request.RequestOptions;
import app.feed.visibility.ReactionListener;
import app.helpers2.SharedHelpers;
import app.helpers.ServiceLocator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed;
import app.util2.CommonUtils;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

import java.util.Objects;

import java.util.HashMap;

public class VideoCornerLargeViewHolder extends RecyclerView.ViewHolder implements ReactionListener {

    public TextView title;
    public TextView tvHeading;
    public TextView tvBody;
    public LoaderImageView ivImage;
    public AppCompatImageView ivPlay;
    private LinearLayout llCard;
    public TextView tvPrimaryTag;
    public TextView tvEndorsedBy;
    public TextView tvFeatured;
    private LinearLayout ll_like_view_save_count;
    private LikeViewSaveCountView likeViewSaveCount;
    private TextView tvHeadingVideo;

    private CircleImageView ivTagImage;
    private RelativeLayout rlTags;
    private TextView tvPosts;
    private RelativeLayout rlMain;
    private CardView cvMainCard;

    /**
     * The outer feed item from the last handleUI call; its feed id becomes the request's content
     * id.
     */
    CommonFeedV2Outer commonFeedV2Outer;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    ApiService dataManager;
    /**
     * Inner content of the bound item, read for the URL, likes, saved state and post id.
     */
    CommonFeedV2 slotData;

    public VideoCornerLargeViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tvTitle);
        tvHeading = view.findViewById(R.id.tvHeading);
        tvBody = view.findViewById(R.id.tvBody);
        ivImage = view.findViewById(R.id.ivImage);
        ivPlay = view.findViewById(R.id.ivPlay);
        llCard = view.findViewById(R.id.llCard);
        tvPrimaryTag = view.findViewById(R.id.tvPrimaryTag);
        tvEndorsedBy = view.findViewById(R.id.tvEndorsedBy);
        tvFeatured = view.findViewById(R.id.tvFeatured);
        ll_like_view_save_count = view.findViewById(R.id.ll_like_view_save_count);
        likeViewSaveCount = view.findViewById(R.id.like_view_save_count);
        tvHeadingVideo = view.findViewById(R.id.tvHeadingVideo);
        ivTagImage = view.findViewById(R.id.ivTagImage);
        rlTags = view.findViewById(R.id.rlTags);
        tvPosts = view.findViewById(R.id.tvPosts);
        rlMain = view.findViewById(R.id.rl_main);
        cvMainCard = view.findViewById(R.id.cvMainCard);

        SingletonComponentImpl sharedComponent = (SingletonComponentImpl) (AppEntryPoint) ServiceLocator
                .getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);

        firebaseAnalyticsUtil = sharedComponent.getCache();
        dataManager = sharedComponent.getStore();
    }

    public void handleUI(CommonFeedV2Outer response, int position) {
        this.commonFeedV2Outer = response;
        this.slotData = response.getContent();
        // The extracted id serves both the thumbnail URL and the card click listener.
        String videoId = SharedHelpers.extractYoutubeId(slotData.getUrl());
        tvHeading.setText(slotData.getTitle());
        title.setVisibility(View.GONE);
        ivPlay.setVisibility(View.VISIBLE);
        rlMain.setBackgroundResource(R.color.white);

        // This holder is recycled, so chip state left over from a previous item is cleared before
        // it is conditionally set again.
        tvPrimaryTag.setVisibility(View.GONE);
        tvPosts.setVisibility(View.GONE);
        ivTagImage.setImageDrawable(null);
        rlTags.setOnClickListener(null);
        rlTags.setClickable(false);
        if (response.getPrimary_tag_id() != null && slotData.getTagsWithId() != null && slotData.getTagsWithId().size() > 0) {
            for (TagsWithID tag : slotData.getTagsWithId()) {
                // Integer.parseInt throws NumberFormatException for a non-numeric term id. The
                // primary id is unboxed for the comparison; for example, primary 42 with term ids
                // "17" and "42" matches the second tag.
                if (response.getPrimary_tag_id() == Integer.parseInt(tag.getTerm_id())) {
                    // A non-empty name is required, but the chip shows the tag's description.
                    if (tag.getName() != null && !tag.getName().isEmpty()) {
                        tvPrimaryTag.setVisibility(View.VISIBLE);
                        tvPrimaryTag.setText(tag.getDescription());
                        // For example, a count of 12 shows "12 " followed by the text_posts
                        // string. A count of 0 keeps the label hidden.
                        if (tag.getContentCount() != 0) {
                            tvPosts.setVisibility(View.VISIBLE);
                            tvPosts.setText(tag.getContentCount() + " " + itemView.getContext().getString(R.string.text_posts));
                        } else {
                            tvPosts.setVisibility(View.GONE);
                        }
                        if (itemView.getContext() != null) {
                            Activity activity = HomeCardUtils.getActivityFromContext(itemView.getContext());
                            // If the context does not resolve to an Activity, this throws. Loading
                            // is skipped for a finishing Activity so that Glide is not started on
                            // a closing screen.
                            Objects.requireNonNull(activity);
                            if (!activity.isFinishing()) {
                                Glide.with(itemView.getContext())
                                        .load(tag.getImage())
                                        .apply(((RequestOptions) ((RequestOptions) CommonUtils.createDefaultRequest())
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                                .centerInside())
                                        .listener(new ArticleImageLoadListener(this, tag, 6)).into(ivTagImage);
                            }
                        }
                        // Tag clicks are wired only for a matching tag with a non-empty name.
                        // Otherwise the chip stays unclickable from the reset above.
                        rlTags.setOnClickListener(new HomeCardClickListener2(this, tag, 2));
                    }
                    // only the first tag matching the primary tag is considered
                    break;
                }
            }
        }

        if (itemView.getContext() != null) {
            Activity activity = HomeCardUtils.getActivityFromContext(itemView.getContext());
            Objects.requireNonNull(activity);
            if (!activity.isFinishing()) {
                // Builds the thumbnail address from the video id; the image is cached as a decoded
                // resource and centred inside the view.
                String url = "http://img.youtube.com/vi/" + videoId
                        + "/0.jpg";
                Glide.with(itemView.getContext())
                        .load(url)
                        .apply(((RequestOptions) new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .centerInside())
                        .listener(new ArticleImageLoadListener(this, url, 7)).into(ivImage);
            }
        }

        ll_like_view_save_count.setVisibility(View.VISIBLE);
        likeViewSaveCount.setLikeData(slotData.getLikes(), slotData.getTotalLikes());
        // The counter is keyed by the feed id as text with type "VideoArticle".
        likeViewSaveCount.setContent(response.getContent().getFeedId() + "", "VideoArticle");
        likeViewSaveCount.setIsSaved(response.getContent().isSaved());
        // Registers this holder so counter presses reach onReactionPressed and onSavedPressed.
        likeViewSaveCount.setListener(this);

        // Card clicks get the adapter position, video id, full item and code 0.
        cvMainCard.setOnClickListener(new HomeCardClickListener(this, position, videoId, response, 0));
    }

    /**
     * Reactions trigger nothing in this holder.
     */
    @Override
    public void onReactionPressed() {

    }

    @Override
    public void onSavedPressed() {
        eventFavorite();
    }

    /**
     * Stores the negation of the argument as the content's saved state.
     */
    public void isFavourite(boolean isFavourite) {
        slotData.setSaved(!isFavourite);
    }

    /**
     * The local saved flag is updated before the network call. The callback receives the request
     * and the same flag captured before the post.
     */
    private void eventFavorite() {
        RequestFavouriteFeed favoriteFeed = requestFavourite();
        if (favoriteFeed == null) {
            return;
        }
        boolean isFav = favoriteFeed.isFavorite();
        isFavourite(isFav);
        // Parameters are built from the request's post id, content type and favourite flag.
        HashMap params =
                ServiceLocator.buildFavouriteParams(favoriteFeed.getPostId(), favoriteFeed.getContent_type(), favoriteFeed.isFavorite());
        dataManager.postStringMap(params,
                new FavouriteFeedCallback2(this, favoriteFeed, isFav, 0));
    }

    /**
     * Builds a request that toggles the current state: favourite is true when the content is not
     * saved and false when it is. The content type is always "article", whatever the card shows.
     */
    private RequestFavouriteFeed requestFavourite() {
        RequestFavouriteFeed favoriteFeed = new RequestFavouriteFeed();
        // The post id comes from the inner content, while the content id comes from the outer
        // item.
        favoriteFeed.setPostId(slotData.getFeedId() + "");
        favoriteFeed.setContent_type("article");
        favoriteFeed.setFavorite(true);
        favoriteFeed.setContentId(commonFeedV2Outer.getFeedId());
        // If reading the saved state throws, the favourite flag stays at its default of true.
        try {
            if (slotData.isSaved()) {
                favoriteFeed.setFavorite(false);
            } else {
                favoriteFeed.setFavorite(true);
            }
        } catch (Exception ignored) {
        }
        return favoriteFeed;
    }
}
