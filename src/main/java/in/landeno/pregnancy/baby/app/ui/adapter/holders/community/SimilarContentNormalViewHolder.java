/*
 * Binds one RecyclerView row of a related-content list, choosing between a compact own-article
 * layout (clMain) and a list layout (rlMain) that is restyled for the home article detail screen.
 * handleCard renders a GenericRepost, and handleCardNew renders a CommonFeedV2Outer with the home
 * styling forced on. Row clicks go to listener objects, which call back into the static dispatch
 * methods; the click then opens a detail screen or a deeplink. Save presses from the like/save
 * widget come back through ReactionListener and are sent as a favourite request through the
 * ApiService that the constructor looks up.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders.community;


import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.protobuf.StaticHelpers;

import app.helpers.ServiceLocator;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.request.RequestFavouriteFeed;
import in.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpClickDispatcher;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.GenericCategoryClickListener;
import in.landeno.pregnancy.baby.app.ui.adapter.growthTracker.holders.RepostClickListener;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBarPointDiff;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.utils.AppTaskHandler;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.network.ApiCallbackHandler;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import org.greenrobot.eventbus.EventBus;
import app.payload.RepostArgs;
import app.util3.AppHelpers;
import app.network2.ApiService;
import app.feed.visibility.ReactionListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import app.comments.AppUtils;

/**
 * Holders are recycled between positions, so each bind path sets every optional view to visible or
 * gone in both branches; otherwise a previous item's state would show through.
 */
public class SimilarContentNormalViewHolder extends RecyclerView.ViewHolder implements ReactionListener {


    private ShapeableImageView ivImage;
    private TextView tvTitle,tvDesc,tvCommentCount,tvStage,tvStageNew;
    private RelativeLayout rlMain;
    private CustomRatingBarPointDiff customRatingBar;
    /**
     * Public and separate from the handleCard parameter of the same name, which never assigns it.
     * onSavedPressed, requestFavourite and isFavourite all read this field, so saving does nothing
     * while it is null.
     */
    public GenericRepost genericRepost;
    /**
     * Item whose saved flag isFavourite flips; while it is null, that step is skipped.
     */
    private CommonFeedV2 slotData;

    private LinearLayout llComment;
    private View viewBottom;
    private View articleNextViewLine,articleNextViewLine2;
    private CardView cvImage;
    private FrameLayout flImage;
    private ConstraintLayout clMain;
    private ImageView ivArticleImageV2;
    private TextView tvArticleHeading;
    private TextView tvArticleDescription;
    private LikeViewSaveCountView like_view_save_count;
    /**
     * Compared case-insensitively with "HomeNewArticleDetailsActivity" to pick the larger image
     * and text styling in handleCard and the EventBus path in handleCardClick.
     */
    public String className;

    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Sends the favourite request built by eventFavorite.
     */
    private ApiService dataManager;

    /**
     * Views are looked up once here and reused on every bind. An id missing from the inflated
     * layout leaves its field null, and binding would then fail.
     */
    public SimilarContentNormalViewHolder(View view,FirebaseAnalyticsUtil firebaseAnalyticsUtil,String className) {
        super(view);
        this.firebaseAnalyticsUtil=firebaseAnalyticsUtil;
        this.className=className;
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ivImage = (ShapeableImageView) view.findViewById(R.id.iv_image);
        viewBottom = (View) view.findViewById(R.id.viewBottom);
        rlMain=  view.findViewById(R.id.rl_main);
        tvDesc=view.findViewById(R.id.tv_description);
        tvCommentCount=view.findViewById(R.id.tvCommentCount);
        tvStage=view.findViewById(R.id.tv_stage);
        tvStageNew=view.findViewById(R.id.tvStageNew);
        customRatingBar=view.findViewById(R.id.custom_rating_bar);
        llComment=view.findViewById(R.id.llComment);
        articleNextViewLine=view.findViewById(R.id.articleNextViewLine);
        cvImage=view.findViewById(R.id.cvImage);
        flImage=view.findViewById(R.id.flImage);
        clMain=view.findViewById(R.id.clMain);
        articleNextViewLine2 = (View) view.findViewById(R.id.articleNextViewLine2);
        ivArticleImageV2=(ImageView)view.findViewById(R.id.ivArticleImageV2);
        tvArticleDescription=(TextView)view.findViewById(R.id.tvArticleDescription);
        like_view_save_count=(LikeViewSaveCountView)view.findViewById(R.id.like_view_save_count);

        // Resolves the store through the application's entry point once per holder. The casts
        // require the returned entry point to be a SingletonComponentImpl; any other type throws
        // ClassCastException when the holder is built.
        dataManager=((SingletonComponentImpl) (AppEntryPoint) ServiceLocator.getEntryPoint(
                MyloApplication.getInstance(),
                AppEntryPoint.class
        )).getStore();
             }

    // Entry points used by the click listener classes bound in handleCard and handleCardNew.
    public static void dispatchOwnArticleClick(SimilarContentNormalViewHolder holder, CommonFeedV2Outer commonFeedV2Outer, View view) {
        holder.openOwnArticleDetail(commonFeedV2Outer, view);
    }

    public static void dispatchCardClick(SimilarContentNormalViewHolder holder, GenericRepost genericRepost, String itemName, int position, CommonFeedV2Outer commonFeedV2Outer, String activity, View view) {
        holder.handleCardClick(genericRepost, itemName, position, commonFeedV2Outer, activity, view);
    }



    /**
     * Binds a repost in one of two layouts. itemName, position and the outer feed are passed on to
     * the click listener, so a later click can report them.
     */
    public void handleCard(GenericRepost genericRepost,CommonFeedV2Outer commonFeedV2Outer, String activity, int position, String itemName){


        // Own-article path: shows the compact clMain card with the like/save widget and returns
        // early. None of the list-layout work below runs for it.
        if (activity=="OwnArticleDetail"){
            // Registers this holder so that a save press on the widget reaches onSavedPressed.
            like_view_save_count.setListener(this);

            CommonFeedV2 outerHome = genericRepost.getContent();

            clMain.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
            // Subscribes under the "OwnArticle" key with the outer feed id converted to a string.
            AppTaskHandler.getInstance().subscribe("OwnArticle", commonFeedV2Outer.getFeedId() + "");





            // A non-empty reading time takes the widget's slot; like counts are shown only when
            // there is no reading time.
            if (outerHome.getRead_times_in_minutes()!=null && !outerHome.getRead_times_in_minutes().isEmpty()) {
                like_view_save_count.setReadCount(outerHome.getRead_times_in_minutes());
            }

            else {
                like_view_save_count.setLikeData(outerHome.getLikes(),outerHome.getTotalLikes());

            }
            like_view_save_count.setContent(genericRepost.getContent().getFeedId()+"","OwnArticle");
            like_view_save_count.setIsSaved(outerHome.isSaved());


        // Circle-cropped thumbnail. The placeholder is shown while loading and on error, and
        // RESOURCE caches the decoded result on disk rather than the raw download.
        Glide.with(ivArticleImageV2.getContext()).load(genericRepost.getImage_url()).circleCrop()
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ic_article_image_placeholder).centerInside().error(R.drawable.ic_article_image_placeholder).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                .into(ivArticleImageV2);




            tvArticleDescription.setText(genericRepost.getTitle());

            // The trailing 1 is passed through to RepostClickListener unchanged.
            clMain.setOnClickListener(new RepostClickListener(this, genericRepost, itemName, position, commonFeedV2Outer, activity, 1));

            return;
        } else {
            // Reverses the own-article visibility, which a recycled holder may still carry.
            rlMain.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
        }




        // Set only for the home article detail page. It later decides which stage label is shown
        // and whether the comment row can appear.
        Boolean isStringHome=false;

        // Reset on every bind because this view's size is not set anywhere else in the holder.
        tvStageNew.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);


        if (activity=="HomeNewArticleDetailPage"){
            isStringHome=true;
            viewBottom.setVisibility(View.GONE);
            // A divider is drawn above every row except the first. For example, position 0 hides
            // it and position 3 shows it.
            if (position >0) {
                articleNextViewLine.setVisibility(View.VISIBLE);
            }

            else {
                articleNextViewLine.setVisibility(View.GONE);
            }


        }
        else {
            articleNextViewLine.setVisibility(View.GONE);
        }

        rlMain.setVisibility(View.VISIBLE);

        ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimilarContentServed(commonFeedV2Outer.getFeedId(),genericRepost.getDeeplink_value()!=null?genericRepost.getDeeplink_value():"",activity);
        // The title falls back to the body HTML when the repost has no title. If both are missing,
        // tvTitle keeps its previous text.
        if (genericRepost.getTitle() != null && !genericRepost.getTitle().isEmpty()) {

            tvTitle.setText(genericRepost.getTitle());

        } else {
            if (genericRepost.getBody()!=null) {
                String sr = genericRepost.getBody();
                // The lazy pattern removes each image tag up to its first '>'. For example,
                // "<p>Hi<img src=a>there</p>" becomes "<p>Hithere</p>" before Html.fromHtml
                // renders it as styled text.
                sr = sr.replaceAll("<img.+?>", "");
                tvTitle.setText(Html.fromHtml(sr));
            }
        }
        // The image block, and its frame, is shown only for a non-empty image URL.
        if (genericRepost.getImage_url() != null && !genericRepost.getImage_url().isEmpty()) {
            ivImage.setVisibility(View.VISIBLE);
            // Home styling: an 85dp card around an 80dp image, which leaves a 5dp margin, plus
            // larger dark title and body text.
            if (className.equalsIgnoreCase("HomeNewArticleDetailsActivity")) {
                cvImage.setRadius(28.0F);

                FrameLayout.LayoutParams layoutParamsCardView = new FrameLayout.LayoutParams(AppUtils.dpToPx(85), AppUtils.dpToPx(85));
                FrameLayout.LayoutParams layoutParamsImageView = new FrameLayout.LayoutParams(AppUtils.dpToPx(80), AppUtils.dpToPx(80));

                cvImage.setLayoutParams(layoutParamsCardView);
                ivImage.setLayoutParams(layoutParamsImageView);

                float spacingInDp = 5.0f;
                // Extra line spacing is converted from 5 scaled units to pixels. For example, with
                // a scaledDensity of 3.0, 15px is added between lines.
                float spacingInSp = spacingInDp * tvDesc.getContext().getResources().getDisplayMetrics().scaledDensity;
                tvDesc.setLineSpacing(spacingInSp, 1.0f);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                int black = Color.parseColor("#242424");

                tvTitle.setTextColor(black);
                tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvTitle.setPadding(0, AppUtils.dpToPx(2), 0, AppUtils.dpToPx(2));
                // The first row gets no top padding and later rows get 12dp, which separates
                // stacked cards.
                if (position == 0) {
                    rlMain.setPadding(0, 0, 0, 0);
                }
                else {
                    rlMain.setPadding(0, AppUtils.dpToPx(12), 0, 0);

                }
            }
            flImage.setVisibility(View.VISIBLE);
            // The listener receives the repost with mode 0, while handleCardNew passes mode 1 with
            // the feed item.
            Glide.with(ivImage.getContext()).load(genericRepost.getImage_url())
                    .apply(new com.bumptech.glide.request.RequestOptions().centerInside().error(R.drawable.pattern).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                    .listener(new SimilarContentImageListener(this, genericRepost, 0)).into(ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
            flImage.setVisibility(View.GONE);
        }





        // The whole list row becomes clickable, with the same arguments handed to the dispatcher.
        rlMain.setOnClickListener(new PdpClickDispatcher(this, genericRepost, itemName, position, commonFeedV2Outer, activity));


        // The stage label is the text inside the parentheses of the pregnancy week string.
        String weekStage="";
        try {
            if (genericRepost.getAsker_data()!=null){
              if (genericRepost.getAsker_data().getWeekPreg()!=null &&!genericRepost.getAsker_data().getWeekPreg().isEmpty())  {
                  weekStage =  genericRepost.getAsker_data().getWeekPreg();
                  weekStage= weekStage.replaceAll("\\)","");
                  // Example: "Week 12 (Second Trimester)" loses its ')' and becomes "Week 12
                  // (Second Trimester"; splitting at the first '(' gives "Second Trimester". With
                  // no '(', index 1 does not exist.
                  weekStage= weekStage.split("\\(",2)[1];
              }
            }

        } catch (Exception e){
            weekStage="";
        }
        if (!weekStage.isEmpty()){
            tvStage.setText(weekStage);
            tvStageNew.setText(weekStage);
            // Only one stage view is shown: tvStage on regular pages and the 12sp tvStageNew on
            // the home page.
            if (!isStringHome){
                tvStageNew.setVisibility(View.GONE);
                tvStage.setVisibility(View.VISIBLE);
            }
            else {
                tvStage.setVisibility(View.GONE);
                tvStageNew.setVisibility(View.VISIBLE);
            }


        }
        else {
            tvStageNew.setVisibility(View.GONE);
            tvStage.setVisibility(View.GONE);
        }


        // The body goes through the same image-tag stripping as the title fallback, so the title
        // and the description can both show the body.
        if (genericRepost.getBody()!=null &&!genericRepost.getBody().isEmpty())  {

            String sr = genericRepost.getBody();
            sr = sr.replaceAll("<img.+?>", "");
            tvDesc.setText(Html.fromHtml(sr));
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setVisibility(View.GONE);
        }

        // A rating of zero or less counts as unrated and hides the bar.
        if (genericRepost.getRating()>0.0f){
            customRatingBar.setScore(genericRepost.getRating());
            customRatingBar.setVisibility(View.VISIBLE);
        } else {
            customRatingBar.setVisibility(View.GONE);
        }

        String commentCount=String.valueOf(genericRepost.getCommentCount());
        // The comment row starts hidden and can reappear only in home mode with a positive count.
        llComment.setVisibility(View.GONE);

        if (isStringHome) {
            if (!commentCount.isEmpty()) {
                if (genericRepost.getCommentCount() > 0) {
                    llComment.setVisibility(View.VISIBLE);
                    if ( genericRepost.getCommentCount() > 1) {
                        // Plural or singular resource by count. For example, 5 gives "5 " followed
                        // by the plural text, and 1 gives "1 " followed by the singular text.
                        tvCommentCount.setText(StaticHelpers.stringBuilderOf(commentCount, " ").append(String.format(itemView.getContext().getString(R.string.text_comments))).toString());
                    } else {
                        String result =  commentCount + "";
                        result = result + " " + String.format(itemView.getContext().getString(R.string.text_comment));
                        tvCommentCount.setText(String.valueOf(result));
                    }
                }
            }
        }

    }

    /**
     * Handles a list-row click. The branch decides whether the click is announced over EventBus or
     * tracked as analytics, and the repost's deeplink is opened in both cases.
     */
    private void handleCardClick(GenericRepost genericRepost, String itemName, int position, CommonFeedV2Outer commonFeedV2Outer, String activity, View view) {


       // On the home article detail screen, RepostArgs is posted to EventBus subscribers instead
       // of sending the click analytics event.
       if (className.equalsIgnoreCase("HomeNewArticleDetailsActivity"))
       {

           RepostArgs repostArgs=new RepostArgs(genericRepost,itemName,position);
           EventBus.getDefault().post(repostArgs);

       }
       else
       {
           ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimilarContentClick(commonFeedV2Outer.getFeedId(),genericRepost.getDeeplink_value());
       }

        // Runs after either branch, so the deeplink always opens once the click is recorded or
        // posted.
        AppHelpers.openRepostDeeplink(itemView.getContext(), genericRepost);
    }


    /**
     * Binds a feed item into the list layout with the home styling always applied. The own-article
     * card and the bottom view are always hidden.
     */
    public void handleCardNew(CommonFeedV2Outer commonFeedV2Outer, int position){

            viewBottom.setVisibility(View.GONE);
            rlMain.setVisibility(View.VISIBLE);
            clMain.setVisibility(View.GONE);
            if (position >0) {
                articleNextViewLine.setVisibility(View.VISIBLE);
            }

            else {
                articleNextViewLine.setVisibility(View.GONE);
            }

        // Same sizes and text styling as the home branch of handleCard, but applied without
        // checking className.
        cvImage.setRadius(28.0F);

        FrameLayout.LayoutParams layoutParamsCardView = new FrameLayout.LayoutParams(AppUtils.dpToPx(85), AppUtils.dpToPx(85));
        FrameLayout.LayoutParams layoutParamsImageView = new FrameLayout.LayoutParams(AppUtils.dpToPx(80), AppUtils.dpToPx(80));

        cvImage.setLayoutParams(layoutParamsCardView);
        ivImage.setLayoutParams(layoutParamsImageView);

        float spacingInDp = 5.0f;
        float spacingInSp = spacingInDp * itemView.getResources().getDisplayMetrics().scaledDensity;
        tvDesc.setLineSpacing(spacingInSp, 1.0f);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int black = Color.parseColor("#242424");

        tvTitle.setTextColor(black);
        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTitle.setPadding(0, AppUtils.dpToPx(2), 0, AppUtils.dpToPx(2));
        if (position == 0) {
            rlMain.setPadding(0, 0, 0, 0);
        }
        else {
            rlMain.setPadding(0, AppUtils.dpToPx(12), 0, 0);

        }

            // Uses the outer item's rating; zero or less hides the bar.
            if (commonFeedV2Outer.getRating()>0){
            customRatingBar.setScore(commonFeedV2Outer.getRating());
            customRatingBar.setVisibility(View.VISIBLE);
        } else {
            customRatingBar.setVisibility(View.GONE);
        }




        llComment.setVisibility(View.GONE);
        // The comment row appears for a positive comment count on the inner content. Unlike
        // handleCard, it does not depend on home mode.
        if (commonFeedV2Outer.getContent()!=null && commonFeedV2Outer.getContent().getComments()>0)  {
            llComment.setVisibility(View.VISIBLE);
                int commentsCount = commonFeedV2Outer.getContent().getComments();
                if (commentsCount > 1) {
                    tvCommentCount.setText(commentsCount + " " + String.format(itemView.getContext().getString(R.string.text_comments)));
                } else {
                    String result =  commentsCount + "";
                    result = result + " " + String.format(itemView.getContext().getString(R.string.text_comment));
                    tvCommentCount.setText(String.valueOf(result));
                }
            }







        // The category listener receives the code 19 and this holder, which it presumably uses to
        // reach the static dispatch methods.
        rlMain.setOnClickListener(new GenericCategoryClickListener(19, this, commonFeedV2Outer));

        String weekStage="";
        try {
          // Reads the week from the content's property tags and parses it as in handleCard, with
          // the same exception fallback to an empty label.
          if (commonFeedV2Outer.getContent()!=null &&commonFeedV2Outer.getContent().getPropertytags()!=null && commonFeedV2Outer.getContent().getPropertytags().getWeekPreg()!=null &&!commonFeedV2Outer.getContent().getPropertytags().getWeekPreg().isEmpty())  {
            weekStage =   commonFeedV2Outer.getContent().getPropertytags().getWeekPreg();
            weekStage= weekStage.replaceAll("\\)","");
            weekStage= weekStage.split("\\(",2)[1];
          }


        } catch (Exception e){
            weekStage="";
        }
        if (!weekStage.isEmpty()){
            tvStage.setText(weekStage);
            tvStageNew.setText(weekStage);
            // Only tvStage is ever shown here, even though both labels get the text.
            tvStageNew.setVisibility(View.GONE);
            tvStage.setVisibility(View.VISIBLE);
        }
        else {
            tvStageNew.setVisibility(View.GONE);
            tvStage.setVisibility(View.GONE);
        }





        // Title first, falling back to the stripped body. With neither present, the old title text
        // stays.
        if (commonFeedV2Outer.getContent()!=null && commonFeedV2Outer.getContent().getTitle() != null && !commonFeedV2Outer.getContent().getTitle().isEmpty()) {

            tvTitle.setText(commonFeedV2Outer.getContent().getTitle());

        } else {
            if (commonFeedV2Outer.getContent()!=null &&commonFeedV2Outer.getContent().getBody()!=null&&!commonFeedV2Outer.getContent().getBody().isEmpty()) {
                tvTitle.setText(commonFeedV2Outer.getContent().getBody());
                tvTitle.setText(Html.fromHtml(commonFeedV2Outer.getContent().getBody().replaceAll("<img.+?>", "")));
            }
        }


        if ( commonFeedV2Outer.getContent()!=null&&commonFeedV2Outer.getContent().getBody()!=null &&!commonFeedV2Outer.getContent().getBody().isEmpty() ) {

            String sr = commonFeedV2Outer.getContent().getBody();
            sr = sr.replaceAll("<img.+?>", "");
            tvDesc.setText(Html.fromHtml(sr));
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setVisibility(View.GONE);
        }



        // With no inner content, the image is hidden and binding stops. Every text view has
        // already been set by this point, so the early return skips only the image.
        if (commonFeedV2Outer.getContent() == null) {
            ivImage.setVisibility(View.GONE);
            flImage.setVisibility(View.GONE);
            return;
        }
        // Loads only the first WebP image; an empty or null list hides the image block.
        if (commonFeedV2Outer.getContent().getWebpImages() != null && commonFeedV2Outer.getContent().getWebpImages().size()>0) {
            ivImage.setVisibility(View.VISIBLE);
            flImage.setVisibility(View.VISIBLE);
            Glide.with(ivImage.getContext()).load(commonFeedV2Outer.getContent().getWebpImages().get(0))
                    .apply(new com.bumptech.glide.request.RequestOptions().centerInside().error(R.drawable.pattern).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                    .listener(new SimilarContentImageListener(this, commonFeedV2Outer, 1)).into(ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
            flImage.setVisibility(View.GONE);
        }

    }


    /**
     * Saves or unsaves a piece of content. It builds the request, updates the local saved state
     * before the network call returns, and then posts the parameters.
     */
    private void eventFavorite(CommonFeedV2 feedbuttons) {


        RequestFavouriteFeed request = requestFavourite(feedbuttons);
        if (request==null)return;
        boolean favourite = false;


            // isFavourite runs before postStringMap, so the local state changes whether or not the
            // request later succeeds.
            favourite = request.isFavorite();
            isFavourite(favourite);

        // The map carries the post id, the content type and the favourite flag taken from the
        // request.
        HashMap hashMap=ServiceLocator.buildFavouriteParams(request.getPostId(),request.getContent_type(),request.isFavorite());
        boolean finalFavourite1 = favourite;
        // The callback is given the request, the flag and the code 8, so the response handling can
        // refer back to what was sent.
        dataManager.postStringMap(hashMap, new ApiCallbackHandler(this, request, finalFavourite1, 8));




    }
    /**
     * Opens the own-article detail screen for the feed's inner content id. It does nothing when
     * the outer item or its content is null.
     */
    public void openOwnArticleDetail(CommonFeedV2Outer finalCommonFeedV2Outer, View view) {
        try {
            if (finalCommonFeedV2Outer!=null && finalCommonFeedV2Outer.getContent()!=null){
                Context context = itemView.getContext();
                int feedId = finalCommonFeedV2Outer.getContent().getFeedId();
                Bundle bundle = new Bundle();
                bundle.putInt("quesID", feedId);
                // Fixed extras tell the detail screen where it was opened from and that it was not
                // opened from a notification.
                bundle.putString("activity", "CommunityREviews");
                bundle.putBoolean("IS_COMING_FROM_NOTIFICATION", false);
                Intent intent = new Intent(context, OwnArticleFeedDetailActivityNew.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }


        } catch (Exception e) {
            // A failure to start the activity is reported to Crashlytics instead of crashing the
            // list.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds the favourite request. The content type is always "article", and the post id is the
     * feed id as a string.
     */
    private RequestFavouriteFeed requestFavourite(CommonFeedV2 feedbuttons) {
        RequestFavouriteFeed request = new RequestFavouriteFeed();
        request.setPostId(String.valueOf(feedbuttons.getFeedId()));
        request.setContent_type("article");
        // Default value that is kept only if reading isSaved throws below.
        request.setFavorite(true);

        // contentId comes from the holder's genericRepost field, and is -1 when that field is
        // null.
        request.setContentId((this.genericRepost!=null)?(this.genericRepost).getId().intValue():-1);

        try {
            // The request's flag is the item's current saved state; for example, an item that is
            // already saved sends true.
            request.setFavorite(feedbuttons.isSaved());
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
       return request;
    }





    /**
     * Writes the inverse of the given flag to slotData's saved state, then sets slotData as the
     * content of the holder's repost.
     */
    public void isFavourite(boolean isFavourite){
        if (slotData!=null)
            slotData.setSaved(!isFavourite);
        if (genericRepost!=null){
            genericRepost.setContent(this.slotData);
        }
    }

    /**
     * Reaction presses are ignored by this holder.
     */
    @Override
    public void onReactionPressed() {

    }

    /**
     * Called by the like/save widget. It sends the favourite request only when both the repost
     * field and its content are present.
     */
    @Override
    public void onSavedPressed() {
        if ( this.genericRepost!=null&&genericRepost.getContent()!=null)
        eventFavorite(genericRepost.getContent());
    }

}
