/*
 * Feeds a RecyclerView of similar-content cards and picks one of four card layouts for each item
 * from the item's type string. getItemViewType maps the type to a constant, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder works the type out again and hands
 * the item to that holder. The holder also gets the shared context: the parent feed, where the
 * list was opened from, and the section and class names. The parent feed's id is read once in the
 * constructor and is passed only to product cards.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.SimilarElementShopViewBinding;
import app.databinding.ItemVideoHomeArticleBinding;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarContentNormalViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarContentQuestionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarShopViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.VideoHomeArticleDetailViewHolderNew;
import app.jobs.ResourceUtil;

import java.util.ArrayList;

public class SimilarContentAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType and switched on in both create and bind. Each
     * value must stay distinct and match a case in onCreateViewHolder, which returns null for any
     * other value.
     */
    public static final int NORMAL_CONTENT = 0;
    public static final int PRODUCT = 1;
    public static final int QUESTION = 2;
    public static final int VIDEOS = 3;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private ArrayList<GenericRepost> contentArray;
    private CommonFeedV2Outer commonFeedV2Outer;
    /**
     * Feed id of the parent item, cached when the adapter is built.
     */
    private int contentId;
    private String comingFrom;
    private String sectionName;
    private String className;

    /**
     * commonFeedV2Outer must be non-null because its feed id is read right away. contentArray may
     * be null, which getItemCount treats as an empty list.
     */
    public SimilarContentAdapter(ArrayList<GenericRepost> contentArray, FirebaseAnalyticsUtil firebaseAnalyticsUtil, String comingFrom, CommonFeedV2Outer commonFeedV2Outer,String sectionName,String className) {
        this.contentArray = contentArray;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;

        this.commonFeedV2Outer = commonFeedV2Outer;
        contentId = commonFeedV2Outer.getFeedId();
        this.comingFrom = comingFrom;
        this.sectionName=sectionName;
        this.className=className;
    }
    /**
     * Returns the full display width in pixels from the context's resources, not the
     * RecyclerView's own width. Product cards get it as their cell width.
     */
    private int widthOfTheScreen(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        return screenWidth;
    }
    @Override
    public int getItemCount() {
        return (contentArray != null) ? contentArray.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Matching ignores case, so "Product", "QUESTION" or "videos" select their layouts, and
        // any other type falls back to NORMAL_CONTENT. A null getType() throws
        // NullPointerException here.
        if (contentArray.get(position).getType().equalsIgnoreCase("product"))
            return PRODUCT;
        else if (contentArray.get(position).getType().equalsIgnoreCase("question"))
            return QUESTION;
        else if (contentArray.get(position).getType().equalsIgnoreCase("Videos"))
            return VIDEOS;
        else
            return NORMAL_CONTENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item instead of being read from the holder. The
        // instanceof checks below skip binding when the holder does not match that type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case NORMAL_CONTENT:
                if(holder instanceof SimilarContentNormalViewHolder)
                ((SimilarContentNormalViewHolder) holder).handleCard(contentArray.get(position), commonFeedV2Outer, comingFrom, position,sectionName);
                break;
            case PRODUCT:
                int cellWidth = widthOfTheScreen(holder.itemView.getContext());
                    // The boolean passed to product and question cards is true when another item
                    // follows this one. With size 3, position 1 gives 3 > 2, which is true, and
                    // position 2 gives 3 > 3, which is false.
                    if(holder instanceof SimilarShopViewHolder) {
                                ((SimilarShopViewHolder)holder).handleUIForSimilarProduct(contentArray.get(position), firebaseAnalyticsUtil,contentArray.size()>position+1, contentId, comingFrom, cellWidth, position,sectionName,className);
                        // Product holders are marked non-recyclable after binding, so RecyclerView
                        // does not reuse them for other positions.
                        holder.setIsRecyclable(false);
                    }
                break;
            case QUESTION:
                    if(holder instanceof SimilarContentQuestionViewHolder)
                        ((SimilarContentQuestionViewHolder) holder).handleCard(contentArray.get(position), contentArray.size()>position+1 ? true : false, commonFeedV2Outer, comingFrom, position,sectionName,contentArray.size());
                    break;
            case VIDEOS:
                    // Video cards get the item's id for both id parameters, an empty string, and
                    // false.
                    if (holder instanceof VideoHomeArticleDetailViewHolderNew) {
                        ((VideoHomeArticleDetailViewHolderNew) holder).handleUi(contentArray.get(position), position, firebaseAnalyticsUtil, contentArray.get(position).getId(), contentArray.get(position).getId(), "", false);
                    }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_CONTENT:
                View view1 = ResourceUtil.inflateLayout(parent, R.layout.layout_similar_content_normal, parent, false);
                return new SimilarContentNormalViewHolder(view1,firebaseAnalyticsUtil,className);
            case PRODUCT:
                SimilarElementShopViewBinding productBinding = (SimilarElementShopViewBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.similar_element_shop_view, parent, false);
                return new SimilarShopViewHolder(productBinding);
            case QUESTION:
                View view3 = ResourceUtil.inflateLayout(parent, R.layout.layout_similar_content_question, parent, false);
                return new SimilarContentQuestionViewHolder(view3,firebaseAnalyticsUtil,className);
            case VIDEOS:
                ItemVideoHomeArticleBinding videoBinding = (ItemVideoHomeArticleBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_video_home_article, parent, false);
                return new VideoHomeArticleDetailViewHolderNew(videoBinding);
        }
        // Reached only for a view type outside the four constants, which getItemViewType never
        // returns.
        return null;
    }
}
