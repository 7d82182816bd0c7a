/*
 * Shows a product's reviews or discussions as a RecyclerView list. The constructor sends the
 * product's review or discussion ids to the API right away, tagged with the view type (REVIEW or
 * DISCUSSION) that was passed in. The feed list is read from commonFeedV2Outers, and getItemCount
 * reports 0 while that list is null. Each item's content type, checked against the adapter's view
 * type, selects a PostType. That code is the RecyclerView view type, which onCreateViewHolder
 * turns back into a review-article holder, a question holder or an empty holder. handleVisibleCard
 * logs one analytics impression per feed id for the life of the adapter.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.network2.ApiService;
import app.util3.AppHelpers;

import app.databinding.ListEmptyViewBinding;
import app.databinding.LayoutItemReviewArticleBinding;
import app.databinding.IncludeItemFeedQuestionBlockBinding;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ProductModel;
import in.landeno.pregnancy.baby.app.data.models.request.ReviewDisscussionIds;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.EmptyViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.OwnArticleViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostQAViewHolders;

import java.util.ArrayList;

public class ReviewDiscussElementsAdapter extends RecyclerView.Adapter {

     /**
      * Used for resources, the window manager (screen width), the shadow-ban check and binding
      * review cards.
      */
     Activity activity;
     FirebaseAnalyticsUtil firebaseAnalyticsUtil;
     ProductModel product;

     /**
      * Feed items backing the list; null means no rows, and every position lookup indexes into it
      * directly.
      */
     ArrayList<CommonFeedV2Outer> commonFeedV2Outers;
     /**
      * Fixed at construction; decides which ids are requested and which content types can show as
      * anything other than EMPTY.
      */
     final int productViewType;
     /**
      * View-type constants compared with productViewType: 2 requests review ids, 1 requests
      * discussion ids.
      */
     static int REVIEW=2,DISCUSSION=1;
     private String className="";
     private ApiService dataManager;
     /**
      * Feed ids already logged as impressions, so each id is logged once no matter how often its
      * card scrolls into view.
      */
     private ArrayList<Integer> impressionIds;




     public ReviewDiscussElementsAdapter(Activity activity, FirebaseAnalyticsUtil firebaseAnalyticsUtil, ApiService dataManager, ProductModel product, int productViewType , String className) {
         this.activity=activity;
         this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
         this.product=product;
         this.dataManager=dataManager;
         this.productViewType=productViewType;
         this.className=className;
         impressionIds = new ArrayList<>();
         // Runs from the constructor, so the request goes out as soon as the adapter exists.
         callReviewApi();
     }

    private void callReviewApi() {

        try {
            ReviewDisscussionIds reviewDisscussionIds=new ReviewDisscussionIds();
            // Any view type other than REVIEW or DISCUSSION leaves the ids unset but still sends
            // the request with that type.
            if (this.productViewType==REVIEW)
                reviewDisscussionIds.setIds(product.getReviews());
            else if (productViewType==DISCUSSION)
                reviewDisscussionIds.setIds(product.getDiscussion());
            reviewDisscussionIds.setReview_discussion(this.productViewType);
            // The handler gets this adapter and the code 2; failures thrown while building or
            // sending the request are recorded to Crashlytics and not rethrown.
            dataManager.submitReviewIds(new ApiCallbackHandler(this, 2),reviewDisscussionIds);
        }catch (Exception e){
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);

        }

    }




    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * Returns a new list without items for which AppHelpers.handleShadowBan returns true; the
     * input list is not changed.
     */
    ArrayList<CommonFeedV2Outer> removeShadoBaned(ArrayList<CommonFeedV2Outer> commonFeedV2Outers){

        ArrayList<CommonFeedV2Outer> fillList = new ArrayList<>();
        for (int i = 0; i < commonFeedV2Outers.size() ; i++) {
            CommonFeedV2 commonFeedV2 = commonFeedV2Outers.get(i).getContent();
            try {
                // created_by must parse as an int. An item with a non-numeric or null creator, or
                // a null content, throws here, is recorded, and is left out of the result.
                int userId = Integer.parseInt(commonFeedV2.getCreated_by());
                boolean handleShadowBan = AppHelpers.handleShadowBan(commonFeedV2Outers.get(i), userId, activity);
                if (!handleShadowBan ){
                    fillList.add(commonFeedV2Outers.get(i));
                }
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);

            }
        }
        return fillList;
    }

    /**
     * Reads the current display width in pixels on each call; onBindViewHolder calls it for every
     * review card it binds.
     */
    private int widthOfTheScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
       return displayMetrics.widthPixels;
    }



    /**
     * Maps a content type to a PostType. The match ignores surrounding spaces and letter case, and
     * the result depends on productViewType. Example: " question " with DISCUSSION gives QUESTION,
     * but the same value with REVIEW gives EMPTY. "Media" and "Article" give ARTICLE_OWN only for
     * REVIEW. Both Article branches give the same result, so cardType does not change it. A null
     * contentType gives EMPTY.
     */
    public PostType getArticleType(String contentType,String cardType,CommonFeedV2 contentfeed) {
        PostType postType=PostType.EMPTY;
        if (contentType!=null) {
             if ((contentType.trim()).equalsIgnoreCase("Question") && this.productViewType == DISCUSSION) {
                 postType= PostType.QUESTION;
            } else if ((contentType.trim()).equalsIgnoreCase("Media") && this.productViewType == REVIEW) {
                 postType= PostType.ARTICLE_OWN;

            } else if ((contentType.trim()).equalsIgnoreCase("Article")&&(cardType!=null&&cardType.equalsIgnoreCase("large")) && this.productViewType == REVIEW ) {
                 postType= PostType.ARTICLE_OWN;
            }else if ((contentType.trim()).equalsIgnoreCase("Article") && this.productViewType == REVIEW ) {
                 postType= PostType.ARTICLE_OWN;
            }

        }
        return postType;

    }



    @Override
    public int getItemCount() {

        if (commonFeedV2Outers !=null){
            return commonFeedV2Outers.size();
        }else
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Returns 0 for a null list. It also returns 0 for an empty list or a negative position. A
        // position at or past the end of a non-empty list gives 150. Example: for size 3,
        // positions 0 to 2 go through getArticleType and position 3 gives 150.
        if(commonFeedV2Outers !=null) {
            //empty view
            if (commonFeedV2Outers.size() == 0 || commonFeedV2Outers.size() > position) {
                if (commonFeedV2Outers.size() > 0 && position >= 0) {
                    String contentType=null;
                    String cardType=null;
                    // A lookup failure is recorded and leaves contentType or cardType null, which
                    // getArticleType treats as EMPTY.
                    try {
                        contentType=commonFeedV2Outers.get(position).getContentType();
                        if(commonFeedV2Outers.get(position).getContent()!=null && commonFeedV2Outers.get(position).getContent().getCard_type()!=null)
                            cardType=commonFeedV2Outers.get(position).getContent().getCard_type();
                    } catch (Exception e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);

                    }
                    return getArticleType(contentType,cardType,commonFeedV2Outers.get(position).getContent()).code;
                } else return 0;
            } else {
                PostType type = PostType.EMPTY;
                return 150;
            }
        }else {
            return 0;
        }
    }

    /**
     * The positions must be valid indexes into a non-null commonFeedV2Outers. Example: if [0, 2]
     * is passed and the id at 0 was already logged, only position 2 logs an event and has its id
     * stored.
     */
    public void handleVisibleCard(ArrayList<Integer> visibleCardPosition){
        for (int i = 0; i < visibleCardPosition.size() ; i++) {
            int position = visibleCardPosition.get(i);
            CommonFeedV2Outer feedV2Outer = commonFeedV2Outers.get(position);
            if (!impressionIds.contains(feedV2Outer.getFeedId())){
                Bundle bundle = new Bundle();
                bundle.putInt("review_disc_id", feedV2Outer.getFeedId());
                bundle.putInt("position_in_review_disc", position);
                ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_review_disc_in_article",bundle);
                impressionIds.add(feedV2Outer.getFeedId());
            }
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //OnBindViewHolder View
        if (commonFeedV2Outers!=null){
            // Each holder type gets its own bind call; an empty-view holder matches no branch and
            // is left unbound.
            CommonFeedV2Outer commonFeedV2Outer=commonFeedV2Outers.get(position);
            if (holder instanceof OwnArticleViewHolders) {
                ((OwnArticleViewHolders) holder).handleCard(commonFeedV2Outer, "review_discussion");
            } else if (holder instanceof PostQAViewHolders) {
                ((PostQAViewHolders) holder).handleCard(commonFeedV2Outer, "review_discussion");
            }else if (holder instanceof ReviewArticleViewHolder){
                ((ReviewArticleViewHolder) holder).bindDataView(commonFeedV2Outer,activity,widthOfTheScreen());
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create ViewHolder

        PostType VIEW_TYPE = PostType.fromCode(viewType);


        RecyclerView.ViewHolder viewHolder = null;
        switch (VIEW_TYPE) {
            case ARTICLE_OWN:
                LayoutItemReviewArticleBinding itemReviewArticleBinding = (LayoutItemReviewArticleBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent),
                        R.layout.layout_item_review_article,parent,false);

                viewHolder = new ReviewArticleViewHolder(itemReviewArticleBinding);
                break;
            case QUESTION:
                //set different view size parmanently on real time
                IncludeItemFeedQuestionBlockBinding itemQuestionBinding = (IncludeItemFeedQuestionBlockBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent),
                        R.layout.include_item_feed_question_block,parent,false);

                // The question card is sized by hand. Its width is the parent's measured width
                // minus the size_40 dimension. Its left margin uses margin_6_dp and its right
                // margin uses margin_2_dp.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                int paddLeftRight = (int) activity.getResources().getDimension(R.dimen.margin_2_dp);
                int paddTopBottom = (int) activity.getResources().getDimension(R.dimen.margin_6_dp);
                param.width = parent.getMeasuredWidth() - (int) activity.getResources().getDimension(R.dimen.size_40);

                param.setMargins(paddTopBottom, 0, paddLeftRight, 0);
                itemQuestionBinding.bottomCard.setLayoutParams(param);

                // The action and content areas are set to fill their parents so the card's fixed
                // width decides the layout.
                FrameLayout.LayoutParams layoutParamsAnswer = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                itemQuestionBinding.actionLayout.setLayoutParams(layoutParamsAnswer);

                LinearLayout.LayoutParams layoutParamsQuestion = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                itemQuestionBinding.contentLayout.setLayoutParams(layoutParamsQuestion);

                // The question holder is built with false, false, false, 0 and the caller's
                // className.
                viewHolder = new PostQAViewHolders(itemQuestionBinding,false,false,false,0,className);

                break;

            case EMPTY:

                ListEmptyViewBinding emptyParentLayoutBinding = (ListEmptyViewBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(parent),
                        R.layout.list_empty_view,parent,false);
                // The empty view wraps its content instead of filling the row.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                emptyParentLayoutBinding.frameLayout.setLayoutParams(layoutParams);
                viewHolder = new EmptyViewHolders(emptyParentLayoutBinding);
                break;
        }
        return viewHolder;

    }
}
