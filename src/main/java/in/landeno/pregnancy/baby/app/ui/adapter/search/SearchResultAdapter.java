/*
 * Shows one screen's search results in a RecyclerView, in a layout mode fixed by the constructor's
 * type argument. getItemViewType maps each position to a view type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder picks the binding by holder class. Every holder reads
 * shared adapter state: the result list, the category list, the GRID or LINEAR layout string, the
 * query, the product count and the analytics helpers. Callers push this state in through setters,
 * and setData triggers the redraw. In product mode, header rows come before the results, so row
 * positions and list indices differ by a fixed offset.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.search;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.component.SingletonComponentImpl;
import app.helpers.ServiceLocator;
import app.jobs.ResourceUtil;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import app.databinding.ViewShopProductFullBinding;
import app.databinding.ItemSearchQuestionBinding;
import app.databinding.ItemSearchPeopleBinding;
import app.databinding.ItemSearchMultipleBinding;
import app.databinding.ItemSearchArticleBinding;
import app.databinding.ItemSearchLiveSessionBinding;
import app.databinding.ItemSearchProdCountBinding;
import app.databinding.ItemDigestTopicBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.hdodenhof.circleimageview.CircleImageView;

import app.launch.AppEntryPoint;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;
import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem;
import in.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.InfographicDetailPage;
import in.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;
import in.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.SearchArticleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.SearchLiveSessionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.SearchMultipleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.SearchPeopleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.SearchProdCountViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.SearchProductVerticalViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.SearchQuestionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ClickRouter;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.utils.Language;
import in.landeno.pregnancy.baby.app.utils.ShareHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.helpers4.CommonHelper;

import utils.DimensionUtils;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants serve two roles: as the adapter mode passed in as type, and as RecyclerView
     * view types. Some values, such as VIEW_TYPE_TOPIC_RESULT, are returned by getItemViewType
     * unchanged and so act as both.
     */
    public static final int VIEW_TYPE_PERSON_RESULT=1;
    public static final int VIEW_TYPE_TOPIC_RESULT=2;
    public static final int VIEW_TYPE_TOOLS_RESULT=3;
    public static final int VIEW_TYPE_PRODUCT_RESULT=4;
    public static final int VIEW_TYPE_SEARCH_RESULT=0;
    public static final int VIEW_TYPE_CATEGORIES=5;
    public static final int VIEW_TYPE_MULTIPLE=6;
    public static final int VIEW_TYPE_QUESTION=7;
    public static final int VIEW_TYPE_VIDEOS=8;
    public static final int VIEW_TYPE_ARTICLE=9;
    public static final int VIEW_TYPE_PEOPLE=10;
    public static final int VIEW_TYPE_LIVE_SESSION=11;
    public static final int VIEW_TYPE_PRODUCT_COUNT=13;
    public static final int VIEW_TYPE_VERTICAL=14;
    /**
     * Owned by the adapter and never replaced: setData copies the new results into it and
     * clearList empties it, so holders that read it by adapter position always see the current
     * contents.
     */
    private List<SearchItem> searchResult;
    /**
     * Set together with the results in setData, and handed to the product count header and the
     * product grid rows when they bind.
     */
    private Boolean isNoProductsFound=false;
    /**
     * Remembered only when the category row at position 1 binds, so triggerImpressionFirebase has
     * a holder to forward to. It stays null until that happens.
     */
    private SearchMultipleViewHolder catSearchViewHolder;
    /**
     * In product mode this string selects the layout of the result rows, "GRID" or "LINEAR". If it
     * is empty, getItemViewType skips product row mapping entirely. It is also passed to the
     * holders when they bind.
     */
    private String viewType="";
    /**
     * Starts as an empty string and is replaced through setQuery. getQuery turns null into ""
     * before holders receive it.
     */
    private String query;
    /**
     * Replaced by reference in setCategoryData, not copied. A non-empty list adds one category row
     * to the product layout.
     */
    private List<SearchItem> categoryList;
    /**
     * Starts as an empty instance so holders never get null before setEventsData is called. It is
     * passed unchanged to the per-item holders.
     */
    EventsData  eventsData=new EventsData();
    /**
     * The count shown in the product count header row. It is set separately from the list, so it
     * can differ from the number of results actually held.
     */
    private int prodCount=0;
    /**
     * The adapter mode, fixed for the adapter's lifetime. It drives both getItemCount and
     * getItemViewType.
     */
    private int type;

    /**
     * Takes the session and analytics helpers from the application's entry point, and keeps the
     * launching activity for starting detail screens and setting results. The topic span count
     * defaults to 3, which makes topic cards 148dp tall until setSpanCount changes it.
     */
    public SearchResultAdapter(Activity activity,int type,boolean startForCommentSnippet, String tabName, String queryParam,String filterKey){
        this.searchResult = new ArrayList();
        this.categoryList= new ArrayList<SearchItem>();
        this.topicSpanCount=3;
        SingletonComponentImpl entryPoint =
                (SingletonComponentImpl) ServiceLocator.getEntryPoint(
                        MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil= entryPoint.getSession();
        firebaseAnalyticsUtil= entryPoint.getCache();
        this.activity=activity;
        this.type=type;
        this.startForCommentSnippet=startForCommentSnippet;
        this.tabName=tabName;
        this.queryParam=queryParam;
        this.filterKey=filterKey;
        this.query="";
    }
    boolean startForCommentSnippet;
    private int topicSpanCount;
    /**
     * Empties only the results and redraws. The category list is left as is, but with no results
     * the product mode still reports zero rows.
     */
    public void clearList(){
        if(searchResult!=null){
            searchResult.clear();
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        // Product mode reserves header rows before the results: one count row, one extra row that
        // is always added, and one category row when categories exist. Example: 10 results with 5
        // categories gives 13 rows, and 10 results with no categories gives 12. No results gives 0
        // rows even if categories exist.
        if(type==VIEW_TYPE_PRODUCT_RESULT){
            if (searchResult.size()>0 && categoryList.size()>0)
                return searchResult.size()+3;
            else if(searchResult.size()>0)
                return searchResult.size()+2;
            else
                return 0;
        }
        else{
            // In every other mode each result is one row, and a null list shows nothing.
            if(searchResult!=null){
                return searchResult.size();
            }else{
                return 0;
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Worked layout with categories: row 0 is the count header, row 1 the category strip, row
        // 2 a multiple row, and rows 3 and up are results in GRID or LINEAR form. Without
        // categories, row 1 is the multiple row and results start at row 2. Any viewType other
        // than GRID or LINEAR returns the mode value itself.
        if(type==VIEW_TYPE_PRODUCT_RESULT && !viewType.isEmpty()) {
            if (position == 0) {
                return VIEW_TYPE_PRODUCT_COUNT;
            }
            else if (position == 1 && categoryList.size()>0) {
               return  VIEW_TYPE_CATEGORIES;
            }
            else if (position == 1 && categoryList.size()==0) {
                return VIEW_TYPE_MULTIPLE;
            }
            else if(position == 2 && categoryList.size()>0) {
                return VIEW_TYPE_MULTIPLE;
            }
            else {
                if(viewType.equals("GRID"))
                    return VIEW_TYPE_MULTIPLE;
                else if(viewType.equals("LINEAR"))
                    return VIEW_TYPE_VERTICAL;
                else
                    return type;
            }
        }
        else if(type==VIEW_TYPE_PERSON_RESULT){
            return VIEW_TYPE_PEOPLE;
        }
        else if(type==VIEW_TYPE_SEARCH_RESULT && !filterKey.isEmpty()){
            if(filterKey.equalsIgnoreCase("QnA")){
                return VIEW_TYPE_QUESTION;
            }
            else if(filterKey.equalsIgnoreCase("article")){
                return VIEW_TYPE_ARTICLE;
            }
            else if(filterKey.equalsIgnoreCase("video")){
                return VIEW_TYPE_VIDEOS;
            }


            return VIEW_TYPE_SEARCH_RESULT;
        }
        else
            return type;

    }

    /**
     * Never returns null, so holders can use the query without checking it.
     */
    public String getQuery(){
        if(query!=null){
            return query;
        }
        return "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v1;
        // Each view type gets its own layout. Some pairs share one holder class: categories and
        // multiple use SearchMultipleViewHolder, and articles and videos use
        // SearchArticleViewHolder. onBindViewHolder later tells them apart by position or by
        // viewType.
        if(viewType== VIEW_TYPE_SEARCH_RESULT){
            v1 = ResourceUtil.inflateLayout(parent,R.layout.item_view_search, parent,false);
            return new SearchResultViewHolder(v1);
        }
        else if(viewType== VIEW_TYPE_TOPIC_RESULT){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

           ItemDigestTopicBinding binding= (ItemDigestTopicBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater
                    , R.layout.item_digest_topic, parent, false);


            return new NewTopicViewHolder(binding);
        }
        else if(viewType== VIEW_TYPE_TOOLS_RESULT){
            v1 = ResourceUtil.inflateLayout(parent,R.layout.item_view_search_tools, parent,false);
            return new ToolViewResultHolder(v1);
        }
        else if(viewType== VIEW_TYPE_CATEGORIES){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            ItemSearchMultipleBinding listBaseBinding= (ItemSearchMultipleBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater
                    , R.layout.item_search_multiple, parent, false);
            return new SearchMultipleViewHolder(listBaseBinding);

        }

        else if(viewType== VIEW_TYPE_MULTIPLE){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            ItemSearchMultipleBinding listBaseBinding= (ItemSearchMultipleBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater
                    , R.layout.item_search_multiple, parent, false);
            return new SearchMultipleViewHolder(listBaseBinding);
        }
        else if(viewType== VIEW_TYPE_ARTICLE){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            ItemSearchArticleBinding postHeaderBinding= (ItemSearchArticleBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater
                    , R.layout.item_search_article, parent, false);

            return new SearchArticleViewHolder(postHeaderBinding);
        }
        else if(viewType== VIEW_TYPE_VIDEOS){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            ItemSearchArticleBinding postHeaderBinding= (ItemSearchArticleBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater
                    , R.layout.item_search_article, parent, false);

            return new SearchArticleViewHolder(postHeaderBinding);
        }
        else if(viewType== VIEW_TYPE_QUESTION){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            ItemSearchQuestionBinding itemBindingBase= (ItemSearchQuestionBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater
                    , R.layout.item_search_question, parent, false);
            return new SearchQuestionViewHolder(itemBindingBase);
        }
        else if(viewType== VIEW_TYPE_PEOPLE){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            ItemSearchPeopleBinding itemProfileBinding= (ItemSearchPeopleBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater
                    , R.layout.item_search_people, parent, false);
            return new SearchPeopleViewHolder(itemProfileBinding);
        }
        else if(viewType== VIEW_TYPE_LIVE_SESSION){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            ItemSearchLiveSessionBinding profileItemBinding= (ItemSearchLiveSessionBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater
                    , R.layout.item_search_live_session, parent, false);
            return new SearchLiveSessionViewHolder(profileItemBinding);
        }
        else if(viewType== VIEW_TYPE_PRODUCT_COUNT){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            ItemSearchProdCountBinding shopItemBinding= (ItemSearchProdCountBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater
                    , R.layout.item_search_prod_count, parent, false);
            return new SearchProdCountViewHolder(shopItemBinding);
        }
        else if(viewType== VIEW_TYPE_VERTICAL){
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            ViewShopProductFullBinding detailCardBinding= (ViewShopProductFullBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater
                    , R.layout.view_shop_product_full, parent, false);
            return new SearchProductVerticalViewHolder(detailCardBinding);

        }
        else{
            // Any value not matched above, including VIEW_TYPE_PERSON_RESULT and
            // VIEW_TYPE_PRODUCT_RESULT if they arrive here, gets the person row layout.
            v1 = ResourceUtil.inflateLayout(parent,R.layout.item_view_search_person, parent,false);
            return new PersonViewResultHolder(v1);
        }

    }
    /**
     * Only affects rows created after the next refresh. Call it before setData so the notify in
     * setData lays out the rows in the chosen form.
     */
    public void setViewType( String viewType){
        this.viewType=viewType;

    }
    public void setProdCount(int prodCount){
        this.prodCount=prodCount;
    }
    public void setQuery( String query){
        this.query=query;
    }
    /**
     * Changes the topic card height on the next bind: 2 gives 138dp cards, and any other value
     * gives 148dp.
     */
    public void setSpanCount( int spanCount){
        this.topicSpanCount=spanCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class, not by view type, so view types that share a holder, such
        // as article and video, reach the same branch.
        if(holder instanceof NewTopicViewHolder)
            ((NewTopicViewHolder)holder).handleCard(searchResult.get(position),position);
        else if(holder instanceof ToolViewResultHolder)
            ((ToolViewResultHolder)holder).handleCard();
        else if(holder instanceof SearchResultViewHolder)
            ((SearchResultViewHolder)holder).handleCard();
        else if(holder instanceof SearchMultipleViewHolder){
            // pos converts a row position back to a list index by removing the header rows. For
            // example, row 5 with categories present maps to result index 2 (5 minus 3), and row 5
            // without categories maps to index 3 (5 minus 2).
            int pos=position;
            if (categoryList.size()>0 && searchResult.size()>0){
                pos=position-3;
            }
           else if (categoryList.size()==0 && searchResult.size()>0){
                pos=position-2;
            }

            // The category strip binds the category list in "category" mode and is saved for later
            // impression logging. The first multiple row after the headers gets the full result
            // list with position minus 1 and the true flag. Any later multiple row gets the offset
            // index and the false flag.
            if (position==1 && categoryList.size()>0){
                this.catSearchViewHolder=(SearchMultipleViewHolder)holder;
                ((SearchMultipleViewHolder)holder).handleCard(categoryList,position,activity,"category",queryParam,tabName
                        ,startForCommentSnippet,getQuery(),firebaseAnalyticsUtil,false,prodCount,isNoProductsFound);
            }
            else if (position==1 && categoryList.size()==0 && searchResult.size()>0){
                ((SearchMultipleViewHolder)holder).handleCard(searchResult,position-1,activity,viewType,queryParam,tabName
                        ,startForCommentSnippet,getQuery(),firebaseAnalyticsUtil,true,prodCount,isNoProductsFound);
            }
            else if (position==2 && categoryList.size()>0 && searchResult.size()>0){
                ((SearchMultipleViewHolder)holder).handleCard(searchResult,position-1,activity,viewType,queryParam,tabName
                        ,startForCommentSnippet,getQuery(),firebaseAnalyticsUtil,true,prodCount,isNoProductsFound);
            }
            else {
                ((SearchMultipleViewHolder)holder).handleCard(searchResult,pos,activity,viewType,queryParam,tabName
                        ,startForCommentSnippet,getQuery(),firebaseAnalyticsUtil,false,prodCount,isNoProductsFound);
            }

        }
        else if(holder instanceof SearchArticleViewHolder){
            ((SearchArticleViewHolder)holder).handleCard(searchResult.get(position),position,new WeakReference<>(activity),viewType,queryParam,tabName
                    ,startForCommentSnippet,getQuery(),firebaseAnalyticsUtil,position==searchResult.size()-1?true:false,eventsData);
        }
        else if(holder instanceof SearchQuestionViewHolder){
            ((SearchQuestionViewHolder)holder).handleCard(searchResult.get(position),position,activity,viewType,queryParam,tabName
                    ,startForCommentSnippet,getQuery(),firebaseAnalyticsUtil,position==searchResult.size()-1?true:false,eventsData);
        }
        else if(holder instanceof SearchPeopleViewHolder){
            ((SearchPeopleViewHolder)holder).handleCard(searchResult.get(position),position,activity,viewType,queryParam,tabName
                    ,startForCommentSnippet,getQuery(),firebaseAnalyticsUtil,position==searchResult.size()-1?true:false,eventsData);
        }
        else if(holder instanceof SearchLiveSessionViewHolder){
            ((SearchLiveSessionViewHolder)holder).handleCard(searchResult.get(position),position,activity,viewType,queryParam,tabName
                    ,startForCommentSnippet,getQuery(),firebaseAnalyticsUtil,position==searchResult.size()-1?true:false,eventsData);
        }
        else if(holder instanceof SearchProdCountViewHolder){
            ((SearchProdCountViewHolder)holder).handleCard(query,prodCount,activity,isNoProductsFound,firebaseAnalyticsUtil);
        }
        else if(holder instanceof SearchProductVerticalViewHolder){
            // Uses the same header offset as the multiple rows. The last-row flag is checked
            // against the full row count rather than the list size, because header rows are
            // counted in the position.
            int pos=position;
            if (categoryList.size()>0 && searchResult.size()>0){
                pos=position-3;
            }
            else if (categoryList.size()==0 && searchResult.size()>0){
                pos=position-2;
            }
            ((SearchProductVerticalViewHolder)holder).bindDataView(searchResult.get(pos),activity,position==getItemCount()-1,
                    pos,queryParam,tabName
                    , startForCommentSnippet,query,firebaseAnalyticsUtil,eventsData);
        }


    }


    /**
     * The plain search result row: a title, an optional image or video thumbnail with a play icon,
     * and a divider.
     */
    public class SearchResultViewHolder  extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final SearchResultAdapter adapter = SearchResultAdapter.this;

        TextView tvTitle;
        AppCompatImageView ivImage;
        View divider;
        AppCompatImageView ivPlay;
        LinearLayout llMainCard;

        public SearchResultViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivImage=itemView.findViewById(R.id.ivImage);
            divider=itemView.findViewById(R.id.divider);
            ivPlay=itemView.findViewById(R.id.ivPlay);
            llMainCard=itemView.findViewById(R.id.llMainCard);
        }

        /**
         * Opens a detail screen chosen by content type. Most screens receive the object id under
         * "quesID", Infographic uses "CONTENT_ID", and each of them also gets the comment snippet
         * flag. Live video sessions get the title and stream url instead. An unknown, null or
         * empty content type starts nothing.
         */
        final void handleCardClick(SearchItem searchItem) {
            Intent commentSnippetStartActivityIntent ;
            String contentType=searchItem.getContentType();
            int objectId=searchItem.getObjectId();

            if(contentType!=null && !contentType.isEmpty()){

                switch (contentType){
                    case "Article": {
                        Bundle bundle=ResourceUtil.bundleIntBool(objectId,"quesID",startForCommentSnippet,"START_FOR_COMMENT_SNIPPET");
                        commentSnippetStartActivityIntent=new Intent(activity,OwnArticleFeedDetailActivityNew.class);
                        commentSnippetStartActivityIntent.putExtras(bundle);
                        break;
                    }
                    case "Question": {
                        Bundle bundle=ResourceUtil.bundleIntBool(objectId,"quesID",startForCommentSnippet,"START_FOR_COMMENT_SNIPPET");
                        commentSnippetStartActivityIntent=new Intent(activity,QandAFeedDetailActivity.class);
                        commentSnippetStartActivityIntent.putExtras(bundle);
                        break;
                    }
                    case "Media": {
                        Bundle bundle=ResourceUtil.bundleIntBool(objectId,"quesID",startForCommentSnippet,"START_FOR_COMMENT_SNIPPET");
                        commentSnippetStartActivityIntent=new Intent(activity,ImageGifFeedDetailActivity.class);
                        commentSnippetStartActivityIntent.putExtras(bundle);
                        break;
                    }
                    case "Videos": {
                        if(searchItem.isIs_live_session()){
                            Bundle bundle=new Bundle();
                            bundle.putInt("quesID",objectId);
                            bundle.putString("title",searchItem.getLabel());
                            bundle.putString("live_url",searchItem.getUrl());
                            commentSnippetStartActivityIntent=new Intent(activity,LiveVideoSessionActivity.class);
                            commentSnippetStartActivityIntent.putExtras(bundle);
                        }
                       else {
                            Bundle bundle=ResourceUtil.bundleIntBool(objectId,"quesID",startForCommentSnippet,"START_FOR_COMMENT_SNIPPET");
                            commentSnippetStartActivityIntent = new Intent(activity,VideoLinkArticleFeedDetailActivity.class);
                            commentSnippetStartActivityIntent.putExtras(bundle);
                        }

                        break;
                    }
                    case "Poll": {
                        Bundle bundle=ResourceUtil.bundleIntBool(objectId,"quesID",startForCommentSnippet,"START_FOR_COMMENT_SNIPPET");
                        commentSnippetStartActivityIntent=new Intent(activity,PollFeedDetailActivity.class);
                        commentSnippetStartActivityIntent.putExtras(bundle);
                        break;
                    }
                    case "Infographic": {
                        Bundle bundle=ResourceUtil.bundleIntBool(objectId,"CONTENT_ID",startForCommentSnippet,"START_FOR_COMMENT_SNIPPET");
                        commentSnippetStartActivityIntent = new Intent(activity,InfographicDetailPage.class);
                        commentSnippetStartActivityIntent.putExtras(bundle);
                        break;
                    }

                    default:
                        commentSnippetStartActivityIntent = null;
                }

                if(commentSnippetStartActivityIntent!=null){

                    // The request code comes back to the activity's onActivityResult, so the
                    // screen can receive whatever the detail screen returns.
                    activity.startActivityForResult(commentSnippetStartActivityIntent,5005);
                }

            }



        }

        public void handleCard() {

            // Reads the item at the holder's current adapter position, not at the position passed
            // to onBindViewHolder.
            SearchItem searchItem =searchResult.get(getAdapterPosition());
            // If the label cannot be parsed as HTML, the exception is sent to Crashlytics and
            // binding goes on, so the rest of the row still shows.
            try{
                tvTitle.setText(Html.fromHtml(searchItem.getLabel()));
            }
            catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Non-video items show an image only when the url is non-empty. Video items always
            // show the image and the play icon through the block below, even when the url is
            // empty.
            if(searchItem.getImageUrl()!=null && ! searchItem.getImageUrl().isEmpty() &&
            !searchItem.getContentType().equalsIgnoreCase("Videos")){
                ivImage.setVisibility(View.VISIBLE);
                GlideImageModel model = new GlideImageModel(searchItem.getImageUrl(),
                        0.1F, R.drawable.pattern,R.drawable.pattern, false, null, false);
                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(ivImage,model);
            }
            else {
                ivImage.setVisibility(View.GONE);
            }
            if(searchItem.getContentType()!=null && searchItem.getContentType().equalsIgnoreCase("Videos") ){
                ivPlay.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.VISIBLE);
                GlideImageModel model = new GlideImageModel(searchItem.getImageUrl(),
                        0.1F, R.drawable.pattern,R.drawable.pattern, false, null, false);
                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImageOrGif(ivImage,model);
            }
            else{
                ivPlay.setVisibility(View.GONE);
            }


            llMainCard.setOnClickListener(new SearchResultClickListener(this,searchItem));

            // The divider is hidden under the last result only, so the list ends without a
            // trailing line.
            if(getAdapterPosition()==searchResult.size()-1)
                divider.setVisibility(View.GONE);
            else
                divider.setVisibility(View.VISIBLE);

        }


    }


    /**
     * A topic card that shows the name, the post count, the follower count and an image, all
     * chosen by the user's language.
     */
    public class NewTopicViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final SearchResultAdapter adapter = SearchResultAdapter.this;

        private final ItemDigestTopicBinding binding;

        public NewTopicViewHolder(ItemDigestTopicBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void handleCard(SearchItem searchItem, int position) {

            // Hindi users see the Hindi description, or the Hindi name when that is empty. Other
            // users see the description, or the name when that is empty.
            CommonHelper preferenceHolder=SessionManager2.cache;
            Language language=preferenceHolder.getHelperInstance(activity).getLanguage();
            if(language==Language.HINDI){
                if(searchItem.getHindiDescription()!=null && !searchItem.getHindiDescription().isEmpty())
                    binding.textTopicName.setText(searchItem.getHindiDescription());
                else
                    binding.textTopicName.setText(searchItem.getHindi_name());
            }
            else if(searchItem.getDescription()!=null && !searchItem.getDescription().isEmpty()){
                binding.textTopicName.setText(searchItem.getDescription());
            }
            else{
                binding.textTopicName.setText(searchItem.getName());
            }
            binding.textPosts.setText(DimensionUtils.formatCount(searchItem.getContentCount(),false));
            // The follower count is the first element of the following array, and 0 when the array
            // is null or empty. For example, a following array of {1200, 5} shows the formatted
            // 1200.
            int followers=searchItem.getFollowing()!=null && searchItem.getFollowing().length>0?searchItem.getFollowing()[0]:0;
            binding.textFollowing.setText(DimensionUtils.formatCount(followers,false));

            String imageUrl;
            if(preferenceHolder.getHelperInstance(activity).getLanguage()==Language.HINDI)
                imageUrl=searchItem.getHindi_image();
            else
                imageUrl=searchItem.getImage();

            // Skips loading while the activity is null or finishing, because Glide will not start
            // a request tied to an activity that is being torn down. The pattern drawable covers
            // both the placeholder and the error state, and RESOURCE disk caching stores the
            // decoded result.
            if(activity!=null && !activity.isFinishing()){
                com.bumptech.glide.Glide.with(activity).load(imageUrl)
                        .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.pattern)).error(R.drawable.pattern)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                        .listener(new TopicImageLoadListener(this,imageUrl)).into(binding.imageTopic);
            }
            // A recycled card may have had the alternate action showing, so each bind sets the
            // topic layout visible and the alternate layout gone again.
            binding.layoutTopic.setVisibility(View.VISIBLE);
            binding.llAltAction.setVisibility(View.GONE);
            binding.layoutTopic.setOnClickListener(new TopicClickListener(this,searchItem));

            // Card height depends on how many topics share a row
            ViewGroup.MarginLayoutParams layoutParams;
            // New layout params are built on every bind so a recycled card takes the current span
            // count's height. With the default span of 3 this gives 148dp plus 4dp margins on each
            // side.
            if(topicSpanCount==2)
                layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,app.comments.AppUtils.dpToPx(138));
            else
                layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,app.comments.AppUtils.dpToPx(148));
            layoutParams.setMargins(app.comments.AppUtils.dpToPx(4),app.comments.AppUtils.dpToPx(4),app.comments.AppUtils.dpToPx(4),app.comments.AppUtils.dpToPx(4));
            binding.cardTopic.setLayoutParams(layoutParams);

        }


    }


    /**
     * A tool row: a localised name and image, a tap handler, and a "use this" action that is shown
     * only in comment snippet mode.
     */
    public class ToolViewResultHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final SearchResultAdapter adapter = SearchResultAdapter.this;

        TextView tvToolName;
        AppCompatImageView ivToolImage;
        View divider;
        VectorDrawableTextView vtvUseThis;

        public ToolViewResultHolder(View itemView) {
            super(itemView);

            tvToolName = itemView.findViewById(R.id.tvToolName);
            ivToolImage =itemView.findViewById(R.id.ivToolImage);
            divider = itemView.findViewById(R.id.divider);
            vtvUseThis=itemView.findViewById(R.id.tvUseInComment);
        }

        /**
         * A static entry point that forwards to the instance method, so a listener holding only
         * the holder can trigger the action.
         */
        public static void handleUseThisClick(ToolViewResultHolder toolViewResultHolder_, SearchItem searchItem, View view) {
            toolViewResultHolder_.handleUseThisClickBody(searchItem,view);

        }

        private void handleUseThisClickBody(SearchItem searchItem, View view) {

            // Only tool type 3 has this action. It turns on the feedback dialog preference, copies
            // a tool deep link to the clipboard and shows a toast. When the screen was opened to
            // pick a comment snippet, it also returns the link under "branch_url" with RESULT_OK
            // and closes the activity. Other tool types only show a toast.
            if(searchItem.getTool_type()==3){
                AppPreferences appPreferences = new AppPreferences(activity);
                appPreferences.setShowFeedbackDialog(true);
                String url=  ShareHelper.getDeepLink("","tool");
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                 ClipData clip = ClipData.newPlainText("TEXT", url);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity,"Link Copied",Toast.LENGTH_SHORT).show();
                if(startForCommentSnippet){
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("branch_url",url);
                    activity.setResult(Activity.RESULT_OK,returnIntent);
                    activity.finish();

                }
            }
            else{
                Toast.makeText(activity,"A",Toast.LENGTH_SHORT).show();
            }

        }

        public void handleCard() {

            SearchItem searchItem =searchResult.get(getAdapterPosition());
            // The username set here is always overwritten below by the name for the user's
            // language, so the language branch decides the final text.
            tvToolName.setText(searchItem.getUsername());

            String url;
            if(SessionManager2.getInstance(activity).getLanguage()==Language.HINDI){
                url=searchItem.getHindi_image();
                tvToolName.setText(searchItem.getHindi_name());
            }
            else{
                url=searchItem.getImage();
                tvToolName.setText(searchItem.getName());
            }
            GlideImageModel model = new GlideImageModel(url,
                    0.1F, R.drawable.pattern,R.drawable.pattern, true, "", false);
            in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(ivToolImage,model);
            itemView.setOnClickListener(new ToolClickListener(this,searchItem));

            // "Use this" appears only when the screen is picking a comment snippet and the tool is
            // type 3, which matches the only case the click handler acts on.
            if(startForCommentSnippet && searchItem.getTool_type()==3){
                vtvUseThis.setVisibility(View.VISIBLE);
            }
            else{
                vtvUseThis.setVisibility(View.GONE);
            }
            vtvUseThis.setOnClickListener(new ClickRouter(2,this,searchItem));


            if(getAdapterPosition()==searchResult.size()-1)
                divider.setVisibility(View.GONE);
            else
                divider.setVisibility(View.VISIBLE);



        }


    }

    /**
     * A person row: the username, a stage or relation line, an avatar and a tap handler.
     */
    public class PersonViewResultHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to (its outer instance), read by the click listeners. */
        final SearchResultAdapter adapter = SearchResultAdapter.this;

        TextView tvUserName;
        TextView tvStage;
        View divider;
        CircleImageView ivUserImage;

        public PersonViewResultHolder(View itemView) {
            super(itemView);

            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvStage =itemView.findViewById(R.id.tvStage);
            ivUserImage=itemView.findViewById(R.id.ivUserImage);
            divider = itemView.findViewById(R.id.divider);
        }

        public void handleCard() {

            SearchItem searchItem =searchResult.get(getAdapterPosition());
            tvUserName.setText(searchItem.getUsername());
            // Mothers with a non-empty relation show the relation instead of the stage. A null
            // stage leaves the text as it was.
            if(searchItem.getStage()!=null){
                if(searchItem.getStage().equalsIgnoreCase("mother") && searchItem.getRelation()!=null && !searchItem.getRelation().isEmpty()){
                    tvStage.setText(searchItem.getRelation());
                }
                else
                    tvStage.setText(searchItem.getStage());

            }
            // The avatar loads only when a url exists, with the profile drawable used as
            // placeholder and on error.
            if(searchItem.getImageUrl()!=null) {
                GlideImageModel model = new GlideImageModel(searchItem.getImageUrl(),
                        0.1F, R.drawable.ic_user_profile, R.drawable.ic_user_profile, true, "", false);
                in.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(ivUserImage, model);
            }
            itemView.setOnClickListener(new PersonClickListener(this,searchItem));

            if(getAdapterPosition()==searchResult.size()-1)
                divider.setVisibility(View.GONE);
            else
                divider.setVisibility(View.VISIBLE);



        }


    }


    /**
     * A null list is ignored entirely, keeping the current rows and the current no-products flag.
     * Otherwise the contents are copied into the owned list and every row is redrawn.
     */
    public void setData(List<SearchItem> result,Boolean isNoProductsFound) {
        if (result != null) {
            searchResult.clear();
            searchResult.addAll(result);
            this.isNoProductsFound=isNoProductsFound;
            notifyDataSetChanged();
        }
    }
    /**
     * Does not notify the RecyclerView. Because the category list changes the row count in product
     * mode, call this before setData so the refresh from setData includes it.
     */
    public void setCategoryData(List<SearchItem> categoryData) {
       categoryList=categoryData;


    }
    /**
     * Holders pick up the new events data only when they next bind.
     */
    public void setEventsData(EventsData eventsData){
        this.eventsData=eventsData;

    }
    /**
     * Has an effect only after the category row at position 1 has bound. Before that, or when
     * there are no categories, nothing is logged.
     */
    public void triggerImpressionFirebase(){
        if(catSearchViewHolder!=null){
            catSearchViewHolder.triggerFirebaseEvent();
        }
    }
    /**
     * Logs one impression event for each result currently held, whether or not it is on screen.
     * Each event records the item's index in the list together with the section name, card name
     * and section index given by the caller, and the sub-tab is always "all".
     */
    public void handleVisibleSection(String sectionName,String cardName,int sectionIndex) {
        for(int i = 0; i < searchResult.size(); i++) {
            if (searchResult.size() > i) {
                SearchItem item = searchResult.get(i);

                Bundle bundle = new Bundle();
                bundle.putString("query_params", queryParam);
                bundle.putString("subtab_screen_name", "all");
                bundle.putString("section_name", sectionName);
                bundle.putString("card_name", cardName);
                bundle.putString("content_type", item.getContentType());
                bundle.putInt("object_id", item.getObjectId());
                bundle.putInt("position", i);
                bundle.putInt("section_position", sectionIndex);
                ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_card_in_search", bundle);
            }
        }
    }

    /**
     * These are filled in by the constructor. The analytics helper is passed to every holder and
     * is cast to AnalyticsTracker for the impression events.
     */
    SharedPreferencesUtil sharedPreferencesUtil;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    Activity activity;
    String tabName;
    String queryParam;


    /**
     * Read only in the general search mode to pick a card type, such as "QnA", "article" or
     * "video".
     */
    private String filterKey;
}
