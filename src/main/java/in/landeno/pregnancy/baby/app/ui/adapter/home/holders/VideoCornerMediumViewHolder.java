/*
 * Binds a medium video card in the home feed. handleUI stores the feed item, loads a YouTube
 * thumbnail with Glide, fills the title and like/save counter, and wires the card tap. The holder
 * registers itself as the counter's ReactionListener, so a save tap comes back through
 * onSavedPressed. That flips the item's saved flag locally and posts the new state to the server.
 * handleUI must run before any save tap, because the favourite path reads the fields it sets.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.launch.AppEntryPoint;
import com.bumptech.glide.Glide;
import app.component.SingletonComponentImpl;
import app.feed.visibility.ReactionListener;
import app.helpers.ServiceLocator;
import app.network2.ApiService;
import app.helpers2.SharedHelpers;
import app.analytics.params.HomeCardUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;

import java.util.HashMap;

public class VideoCornerMediumViewHolder extends RecyclerView.ViewHolder implements ReactionListener {
    public RelativeLayout llCard, rlImage;
    public AppCompatImageView ivImage, ivPlay;
    public TextView tvHeading, tvPrimaryTag, tvEndorsedBy, tvFeatured, tvTitle;
    CommonFeedV2 slotData;
    CommonFeedV2Outer commonFeedV2Outer;
    private View ivSmallArrow;
    private LinearLayout ll_like_view_save_count;
    private LikeViewSaveCountView likeViewSaveCount;
    private CardView cvMainCard;

    ApiService dataManager;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public VideoCornerMediumViewHolder(View v) {
        super(v);
        tvHeading = v.findViewById(R.id.tvHeading);
        ivImage = v.findViewById(R.id.ivImage);
        ivPlay = v.findViewById(R.id.ivPlay);
        llCard = v.findViewById(R.id.llCard);
        rlImage = v.findViewById(R.id.rlImage);
        ivSmallArrow = v.findViewById(R.id.ivSmallArrow);
        tvPrimaryTag = v.findViewById(R.id.tvPrimaryTag);
        tvEndorsedBy = v.findViewById(R.id.tvEndorsedBy);
        tvFeatured = v.findViewById(R.id.tvFeatured);
        tvTitle = v.findViewById(R.id.tvFeatureTitle);
        ll_like_view_save_count = v.findViewById(R.id.ll_like_view_save_count);
        likeViewSaveCount = v.findViewById(R.id.like_view_save_count);
        cvMainCard = v.findViewById(R.id.cvMainCard);
        // The analytics helper and the API client are taken from the application entry point once,
        // when the holder is created.
        SingletonComponentImpl appEntryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        firebaseAnalyticsUtil = appEntryPoint.getCache();
        dataManager = appEntryPoint.getStore();
    }

    private void eventFavorite() {
        RequestFavouriteFeed requestFavouriteFeed = requestFavourite();
        if (requestFavouriteFeed == null) {
            return;
        }
        // The local saved flag is updated before the request is posted, so the UI state changes
        // without waiting for the server. The callback receives the request and the intended
        // state.
        isFavourite(requestFavouriteFeed.isFavorite());
        HashMap<String, String> map = ServiceLocator.buildFavouriteParams(requestFavouriteFeed.getPostId(), requestFavouriteFeed.getContent_type(), requestFavouriteFeed.isFavorite());
        dataManager.postStringMap(map, new FavouriteFeedCallback2(VideoCornerMediumViewHolder.this, requestFavouriteFeed, requestFavouriteFeed.isFavorite(), 1));
    }

    /**
     * The favourite flag is the inverse of the item's current saved state: a saved item yields
     * false (unsave) and an unsaved one yields true. The content type sent is always "article",
     * even though the counter is labelled VideoArticle.
     */
    private RequestFavouriteFeed requestFavourite() {
        RequestFavouriteFeed requestFavouriteFeed = new RequestFavouriteFeed();
        requestFavouriteFeed.setPostId(slotData.getFeedId() + "");
        requestFavouriteFeed.setContent_type("article");
        requestFavouriteFeed.setFavorite(true);
        requestFavouriteFeed.setContentId(commonFeedV2Outer.getFeedId());
        // If isSaved throws, the exception is swallowed and the flag keeps the value true set
        // above.
        try {
            if (slotData.isSaved()) {
                requestFavouriteFeed.setFavorite(false);
            } else {
                requestFavouriteFeed.setFavorite(true);
            }
        } catch (Exception e) {
        }
        return requestFavouriteFeed;
    }


    public void isFavourite(boolean isFavourite) {
        slotData.setSaved(isFavourite);
    }

    public void handleUI(CommonFeedV2Outer commonFeedV2Outer, int position) {
        this.commonFeedV2Outer = commonFeedV2Outer;
        slotData = this.commonFeedV2Outer.getContent();

        String url = slotData.getUrl();
        String ytPrefix = "http://img.youtube.com/vi/";
        String ytSuffix = "/0.jpg";

        // The thumbnail address joins the fixed prefix, the extracted video id and /0.jpg in that
        // order. The same id is also handed to the card's click listener.
        String youtubeId = SharedHelpers.extractYoutubeId(url);
        String link = ytPrefix + youtubeId + ytSuffix;

        tvHeading.setVisibility(View.VISIBLE);
        tvHeading.setText(slotData.getTitle());


        // Glide is started only while the host activity is not finishing, so no image load begins
        // for a screen that is going away.
        if (itemView.getContext() != null && !HomeCardUtils.getActivityFromContext(itemView.getContext()).isFinishing()) {
            Glide
                    .with(itemView.getContext())
                    .load(link)
                    .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).centerInside())
                    .listener(new ArticleImageLoadListener(VideoCornerMediumViewHolder.this, link, 8))
                    .into(ivImage);
        }

        rlImage.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        ivSmallArrow.setVisibility(View.GONE);
        ll_like_view_save_count.setVisibility(View.VISIBLE);
        // The counter receives the item's likes, id, type and saved state, and reports save taps
        // back to this holder.
        likeViewSaveCount.setLikeData(slotData.getLikes(), slotData.getTotalLikes());
        likeViewSaveCount.setContent(commonFeedV2Outer.getContent().getFeedId() + "", "VideoArticle");
        likeViewSaveCount.setIsSaved(commonFeedV2Outer.getContent().isSaved());
        likeViewSaveCount.setListener(this);

        // The card tap goes to HomeCardClickListener variant 1, with the position, video id and
        // outer item captured at this bind.
        cvMainCard.setOnClickListener(new HomeCardClickListener(this, position, youtubeId, commonFeedV2Outer, 1));
    }

    @Override
    public void onReactionPressed() {

    }

    @Override
    public void onSavedPressed() {
        eventFavorite();
    }
}
