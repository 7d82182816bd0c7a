/*
 * Builds the rows of a post-detail list in a RecyclerView. The list has three header rows (top
 * strip, detail card, top banner), then the post's comments and a bottom banner, then either
 * similar-content rows or, in review mode, three product sections (reviews, similar products,
 * discussions). getItemViewType and getItemCount derive every row from the comment count. The
 * binding code and the comment actions turn adapter positions back into list indices by
 * subtracting 3. Taps from the detail card and comment rows are handled here (delete, shadow ban,
 * like, anonymity, reply scrolling) or forwarded to the listeners the screen sets. Impressions for
 * banners and similar content go to the analytics tracker.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.community;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ServiceLocator;
import app.analytics.params.HomeCardUtils;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import app.feed.reactions.AnonymousCommentView;
import app.callbacks8.CommentActionListener;
import app.callbacks8.TabPositionListener;
import app.callbacks8.PostActionListener;
import app.callbacks8.GeoPopupLoader;
import app.feed.visibility.CommentReplyListener;
import app.prefs.SharedPreferencesUtil;
import app.network2.ApiService;
import app.community.CommentStatusHandler;
import app.component.SingletonComponentImpl;
import app.comments.AppUtils;
import app.helpers4.CommonHelper;
import app.jobs.ResourceUtil;
import reaction.ReactionResponseCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.launch.AppEntryPoint;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.CommonCommentV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFeedData;
import in.landeno.pregnancy.baby.app.data.models.SimilarElement;
import in.landeno.pregnancy.baby.app.data.models.request.RequestCommentChangeStatus;
import in.landeno.pregnancy.baby.app.data.models.request.RequestLikePostComment;
import in.landeno.pregnancy.baby.app.data.models.request.RequestReaction;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPDiscussionResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse;
import in.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData;
import in.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.BannerGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopStripViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.CommentLoadingViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.CommunityProductDiscussionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.CommunityProductReviewOuterViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.CommunitySimilarProductsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedDetailImageGifViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarElementsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DefaultViewHolder;
import in.landeno.pregnancy.baby.app.utils.AlertDialogHelper;

import java.util.ArrayList;

import app.databinding.CardItemBinding2;
import app.databinding.ViewShopBannerBinding;
import app.databinding.ItemCommunityProductDiscussionOuterBinding;
import app.databinding.ViewMultipleItemsBinding;
import app.databinding.ItemViewCommentV2Binding;
import app.databinding.LayoutSimilarElementBinding;
import app.databinding.ItemCommunitySimilarProductsBinding;
import app.databinding.ItemCommunityProductReviewOuterBinding;
import app.databinding.ItemViewCommentLoadingBinding;

/**
 * The adapter passes itself as the listener to the holders it creates and to its
 * CommentStatusHandler, so every row's callbacks come back through the interface methods below.
 */
public class ImageGifFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AnonymousCommentView,
        CommentActionListener, PostActionListener, CommentReplyListener, GeoPopupLoader, TabPositionListener {

    /**
     * View-type ids produced by getItemViewType and switched on in onCreateViewHolder; only their
     * distinctness matters to this class.
     */
    private static final int VIEW_TYPE_COMMENT = 1;
    private static final int VIEW_TYPE_COMMENT_LOADING = 3;
    static final int VIEW_TYPE_DETAIL = 0;
    private static final int VIEW_TYPE_SIMILAR_ELEMENT = 2;
    public static final int VIEW_TOP_STRIP = 4;
    public static final int VIEW_TOP_BANNER = 5;
    public static final int VIEW_BOTTOM_BANNER = 6;
    public static final int VIEW_MULTIPLE = 7;
    public static final int VIEW_BANNER = 8;
    public static final int DEFAULT_VIEW = 9;
    public static final int VIEW_TYPE_PDP_REVIEWS = 10;
    public static final int VIEW_TYPE_SIMILAR_PRODUCTS = 11;
    public static final int VIEW_TYPE_PDP_DISCUSSIONS = 12;
    /**
     * The post being shown; while it is null getItemCount reports no rows at all.
     */
    CommonFeedV2Outer commonFeedV2Outer;
    ApiService dataManager;
    private FragmentManager fragmentManager;
    /**
     * Comments, banners and similar elements for the post; null means still loading, which turns
     * every row after the top banner into a loading placeholder.
     */
    ResponseListFeedData data;
    /**
     * The single detail-card holder, created on first request and handed back for every later
     * VIEW_TYPE_DETAIL request.
     */
    private FeedDetailImageGifViewHolder detailHolder;
    /**
     * Captured in onAttachedToRecyclerView; onCommentReplyClicked uses it to find and scroll to
     * comment rows.
     */
    private RecyclerView recyclerView;
    /**
     * Screen-level listeners set after construction; every forwarding method checks them for null,
     * so taps before they are set are dropped.
     */
    private PostActionListener feedDetailListener;
    private CommentActionListener commentUpdateListener;
    CommentStatusHandler mPresenter;
    /**
     * Taken from the most recently bound holder; showDeletePopUp builds its dialog from it, so it
     * is null until the first bind.
     */
    Context context;
    FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Source label handed to similar-element holders and to the similar-content tracking calls.
     */
    private final String commingFrom;
    private boolean commentDisabled;
    /**
     * comment_id holds the comment whose anonymity is being changed; bestAnswerPosition is an
     * adapter row, or -1 when no comment qualifies.
     */
    private int comment_id = 0, bestAnswerPosition = -1;
    /**
     * commentIdToFlash is -1 when no comment is waiting to be highlighted; commentSize is
     * refreshed on every getItemCount call.
     */
    private int commentIdToFlash = -1, commentSize = 0;
    /**
     * One-shot flags consumed in onBindViewHolder when the comment with commentIdToFlash is bound,
     * then cleared.
     */
    private boolean autoLike = false, autoReply = false;
    /**
     * One instance shared by every banner binding and every impression event; its type is set to
     * "Media" during binding.
     */
    private EventsData eventsData = new EventsData();
    private boolean showLikes = false;
    /**
     * Product-section payloads stay null until the add...Section setters supply them; until then
     * their rows bind nothing.
     */
    private PDPReviewResponse reviewData;
    private PDPDiscussionResponse discussionData;
    private PdpCardsData similarProducts;
    private String className;
    /**
     * Switches the rows after the bottom banner from similar elements to the three product
     * sections.
     */
    private boolean is_review = false;

    /**
     * Adapter rows of the product sections, set by getItemCount in review mode and read by the
     * section setters; -1 until then.
     */
    private int reviewPostion = -1;
    private int discussionPosition = -1;
    private int similarProductPosition = -1;

    /**
     * Uses "ImageGifDetail" as the source label.
     */
    public ImageGifFeedAdapter(CommonFeedV2Outer commonFeedV2Outer,
                               ResponseListFeedData data,
                               boolean commentDisabled, FragmentManager fragmentManager, String className) {
        this(commonFeedV2Outer, data, commentDisabled, fragmentManager, className, "ImageGifDetail");
    }

    /**
     * For detail screens that share this layout under their own label (OwnArticleAdapter passes
     * "OwnArticleDetail"); the label goes to the similar-element rows and their tracking.
     */
    ImageGifFeedAdapter(CommonFeedV2Outer commonFeedV2Outer,
                               ResponseListFeedData data,
                               boolean commentDisabled, FragmentManager fragmentManager, String className,
                               String commingFrom) {
        this.commingFrom = commingFrom;
        // The entry point supplies the preferences, API and analytics objects under the names
        // getSession, getStore and getCache.
        SingletonComponentImpl appEntryPoint = (SingletonComponentImpl) ServiceLocator.getEntryPoint(MyloApplication.getInstance(), AppEntryPoint.class);
        sharedPreferencesUtil = appEntryPoint.getSession();
        dataManager = appEntryPoint.getStore();
        firebaseAnalyticsUtil = appEntryPoint.getCache();
        this.commonFeedV2Outer = commonFeedV2Outer;
        this.data = data;
        this.commentDisabled = commentDisabled;
        this.fragmentManager = fragmentManager;
        this.className = className;
        // The handler receives this adapter as its AnonymousCommentView, which is how
        // ChangeAnonymousStatus and getRequestCommentChangeStatus get called.
        mPresenter = new CommentStatusHandler(this);
        if (data != null && data.getComments() != null && data.getComments().size() > 0) {
            // A list index; a negative result means no comment matched and the field stays below
            // zero. Example: index 1 becomes adapter row 4.
            bestAnswerPosition = app.articledetail.AppUtils.findLastLikedCommentIndex(data.getComments());
            // onBindViewHolder compares it with adapter positions, and comments start at row 3.
            if (bestAnswerPosition >= 0) {
                bestAnswerPosition += 3;
            }
            notifyDataSetChanged();
        }

        // Reports served similar content once, for the data given here; data that arrives later
        // through notifyDataSetChange is not reported.
        notifyServedSimilarContent();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onCommentReplyClicked can look up holders and scroll without a view reference
        // from the screen.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Refreshed on every bind so the delete dialog always has a live context.
        context = holder.itemView.getContext();
        if (commonFeedV2Outer != null) {
            eventsData.setType("Media");
        }
        if (holder instanceof FeedDetailImageGifViewHolder) {
            // Binds only through the stored detail holder; if the post or the holder is missing
            // the card is left as inflated.
            if (commonFeedV2Outer != null && detailHolder != null) {
                detailHolder.handleCard(commonFeedV2Outer);
                detailHolder.setFeedDetailListener(this);
                return;
            }
        } else if (holder instanceof CommentHolderV2) {
            // Comments start at adapter position 3
            CommentHolderV2 commentHolder = (CommentHolderV2) holder;
            // Example: adapter row 3 binds comments[0], row 5 binds comments[2]. The best-answer
            // flag matches the row computed in the constructor.
            commentHolder.handleCard(data.getComments().get(position - 3),
                    position == bestAnswerPosition,
                    commonFeedV2Outer.getContent().getCreated_by(),
                    commonFeedV2Outer.getContent().getAnonymous() != 0);
            commentHolder.setCommentListener(this);
            CommonCommentV2 commonCommentV2 = data.getComments().get(position - 3);
            // Highlights the requested comment once. Clearing commentIdToFlash at the end keeps
            // later rebinds from repeating the flash, the auto-like or the reply.
            if (commentIdToFlash > 0 && commonCommentV2.getId() == commentIdToFlash) {
                AppUtils.postLayoutDelayed(commentHolder.binding.mediaLayout);
                // The auto-like only goes through on a comment not already liked, so it cannot
                // toggle an existing like off.
                if (autoLike && !commonCommentV2.getIsLiked()) {
                    AppUtils.postHolderDelayed(commentHolder);
                    autoLike = false;
                }

                if (autoReply) {
                    commentHolder.autoReply();
                    autoReply = false;
                }

                if (showLikes) {
                    commentHolder.showLikes();
                    showLikes = false;
                }
                commentIdToFlash = -1;
            }
        } else if (holder instanceof SimilarElementsViewHolder) {
            SimilarElementsViewHolder similarHolder = (SimilarElementsViewHolder) holder;
            // Example with 2 comments: row 6 maps to similar element 0 and row 7 to element 1.
            // Out-of-range indices leave the row unbound.
            int pos = getSimilarElementPostion(position);
            if (pos < 0 || data.getSimilarElements().size() <= pos) {
                return;
            }
            // The second argument marks the first similar element, so only that row is flagged.
            similarHolder.handle(data.getSimilarElements().get(pos), pos == 0, false, sharedPreferencesUtil);
        } else if (holder instanceof CommentLoadingViewHolder) {
            CommentLoadingViewHolder commentHolder = (CommentLoadingViewHolder) holder;
            commentHolder.handleCard();
        } else if (holder instanceof ShopStripViewHolder) {
            // Records an impression each time the strip row is bound, including rebinds.
            fireImpressionEvents(data.getBanner().getTopStrip());
            ((ShopStripViewHolder) holder).bindDataView(data.getBanner().getTopStrip(), position, "feed_detail", "", "", 0,
                    false, eventsData, this, this, "details page");
        } else if (holder instanceof MultipleItemsGeneralViewHolder) {
            // Position 2 holds the top banner, any other position the bottom banner
            if (position == 2) {
                // Row 2 is the top banner; a MULTIPLE_ITEMS banner reports impressions for its
                // first three items instead of for the banner itself.
                handleVisibleData(data.getBanner().getTopBanner());
                ((MultipleItemsGeneralViewHolder) holder).bindDataView(data.getBanner().getTopBanner(), position, "feed_detail", "", "",
                        0, firebaseAnalyticsUtil, false, eventsData, this, sharedPreferencesUtil, false, this, "feed_detail", fragmentManager, false, className);
            } else {
                handleVisibleData(data.getBanner().getBottomBanner());
                ((MultipleItemsGeneralViewHolder) holder).bindDataView(data.getBanner().getBottomBanner(), position, "feed_detail", "", "",
                        0, firebaseAnalyticsUtil, false, eventsData, this, sharedPreferencesUtil, false, this, "feed_detail", fragmentManager, false, className);
            }

        } else if (holder instanceof BannerGeneralViewHolder) {
            // Single banners report one impression for the whole banner, whether top or bottom.
            if (position == 2) {
                ((BannerGeneralViewHolder) holder).bindDataView(data.getBanner().getTopBanner(), position, "feed_detail", "", "",
                        0, 0, false, firebaseAnalyticsUtil, false, false, eventsData, this, this, "feed_detail",
                        sharedPreferencesUtil,null, className);
                fireImpressionEvents(data.getBanner().getTopBanner());
            } else {
                fireImpressionEvents(data.getBanner().getBottomBanner());
                ((BannerGeneralViewHolder) holder).bindDataView(data.getBanner().getBottomBanner(), position, "feed_detail", "", "",
                        0, 0, false, firebaseAnalyticsUtil, false, false, eventsData, this, this, "feed_detail", sharedPreferencesUtil,null, className);
            }
        } else if (holder instanceof CommunityProductDiscussionViewHolder) {
            // Needs both the discussion payload and the reposted item's deeplink value; without
            // either the holder stays empty.
            if (discussionData != null && data.getPost() != null && data.getPost().getGeneric_repost() != null && data.getPost().getGeneric_repost().getDeeplink_value() != null) {
                ((CommunityProductDiscussionViewHolder) holder).handleCard(dataManager, discussionData,
                        data.getPost().getGeneric_repost().getDeeplink_value(), className);
            }

        } else if (holder instanceof CommunitySimilarProductsViewHolder) {
            // Stays empty until addSimilarProductsSection supplies data.
            if (similarProducts != null) {
                ((CommunitySimilarProductsViewHolder) holder).handleCard(similarProducts, className);
            }

        } else if (holder instanceof CommunityProductReviewOuterViewHolder) {
            // Same precondition as the discussion section: review payload plus the reposted item's
            // deeplink value.
            if (reviewData != null && data.getPost() != null && data.getPost().getGeneric_repost() != null && data.getPost().getGeneric_repost().getDeeplink_value() != null) {
                ((CommunityProductReviewOuterViewHolder) holder).handleCard(dataManager, reviewData,
                        data.getPost().getGeneric_repost().getDeeplink_value(), firebaseAnalyticsUtil, className);
            }

        } else if (holder instanceof DefaultViewHolder) {
            ((DefaultViewHolder) holder).bindView();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DETAIL) {
            // The detail holder is created once and reused
            if (detailHolder == null) {
                CardItemBinding2 feedListBinding = (CardItemBinding2) androidx.databinding.DataBindingUtil.inflate(
                        getLayoutInflater(parent), R.layout.feed_image_gif_view,
                        parent, false);
                detailHolder = new FeedDetailImageGifViewHolder(feedListBinding,
                        firebaseAnalyticsUtil, sharedPreferencesUtil, this);
            }
            return detailHolder;
        } else if (viewType == VIEW_TYPE_COMMENT) {
            ItemViewCommentV2Binding commentItemBindingBase = (ItemViewCommentV2Binding) androidx.databinding.DataBindingUtil.inflate(
                    getLayoutInflater(parent), R.layout.item_view_comment_v2,
                    parent, false);
            return new CommentHolderV2(commentItemBindingBase, firebaseAnalyticsUtil,
                    sharedPreferencesUtil, commentDisabled, this);
        } else if (viewType == VIEW_TYPE_SIMILAR_ELEMENT) {
            LayoutSimilarElementBinding similarElementBinding = (LayoutSimilarElementBinding) androidx.databinding.DataBindingUtil.inflate(
                    getLayoutInflater(parent), R.layout.layout_similar_element,
                    parent, false);
            return new SimilarElementsViewHolder(similarElementBinding,
                    firebaseAnalyticsUtil, commingFrom, commonFeedV2Outer, className);
        } else if (viewType == VIEW_TYPE_COMMENT_LOADING) {
            ItemViewCommentLoadingBinding commentItemBinding = (ItemViewCommentLoadingBinding) androidx.databinding.DataBindingUtil.inflate(
                    getLayoutInflater(parent), R.layout.item_view_comment_loading,
                    parent, false);
            return new CommentLoadingViewHolder(commentItemBinding);
        } else if (viewType == DEFAULT_VIEW) {
            View cardView = ResourceUtil.inflateLayout(parent, R.layout.item_default_view, parent, false);
            return new DefaultViewHolder(cardView);
        } else if (viewType == VIEW_MULTIPLE) {
            ViewMultipleItemsBinding props = ViewMultipleItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new MultipleItemsGeneralViewHolder(props);
        } else if (viewType == VIEW_BANNER) {
            ViewShopBannerBinding props = ViewShopBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new BannerGeneralViewHolder(props);
        } else if (viewType == VIEW_TOP_STRIP) {
            View cardView = ResourceUtil.inflateLayout(parent, R.layout.view_community_strip, parent, false);
            return new ShopStripViewHolder(cardView);
        } else if (viewType == VIEW_TYPE_PDP_DISCUSSIONS) {
            ItemCommunityProductDiscussionOuterBinding props = (ItemCommunityProductDiscussionOuterBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_community_product_discussion_outer, parent, false);
            return new CommunityProductDiscussionViewHolder(props);
        } else if (viewType == VIEW_TYPE_SIMILAR_PRODUCTS) {
            ItemCommunitySimilarProductsBinding props = (ItemCommunitySimilarProductsBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_community_similar_products, parent, false);
            return new CommunitySimilarProductsViewHolder(props);
        } else if (viewType == VIEW_TYPE_PDP_REVIEWS) {

            ItemCommunityProductReviewOuterBinding reviewBinding = (ItemCommunityProductReviewOuterBinding) androidx.databinding.DataBindingUtil.inflate(
                    getLayoutInflater(parent), R.layout.item_community_product_review_outer,
                    parent, false);
            return new CommunityProductReviewOuterViewHolder(reviewBinding);

        }

        // Every type getItemViewType returns has a branch above, so null comes back only for other
        // view-type values.
        return null;
    }

    /**
     * Row layout with c comments: 0 top strip, 1 detail card, 2 top banner, 3..c+2 comments, c+3
     * bottom banner, c+4 similar element or PDP reviews, c+5 similar products, anything later PDP
     * discussions. With c = 2: comments at 3 and 4, bottom banner at 5, the next row at 6.
     * Without review mode every row from c+4 on is a similar element.
     */
    @Override
    public int getItemViewType(int position) {
        // Last adapter position that holds a comment
        int commentCount = 2;
        // Example: 2 comments give commentCount 4, so rows 3 and 4 are comments. With no comments
        // it stays 2, and the range 3..2 holds no comment rows.
        if (data != null && data.getComments().size() > 0) {
            commentCount = 2 + data.getComments().size();
        }

        // Layout: 0 top strip, 1 detail card, 2 top banner, then comments, bottom banner and trailing sections
        if (position == 0) {
            // Row 0 falls back to an empty default row when the feed has no top strip.
            if (data != null && data.getBanner() != null && data.getBanner().getTopStrip() != null) {
                return VIEW_TOP_STRIP;
            }
            return DEFAULT_VIEW;
        } else if (position == 1) {
            return VIEW_TYPE_DETAIL;
        } else if (position == 2) {
            // The item type string "MULTIPLE_ITEMS" picks the multi-item layout; any other top
            // banner uses the single-banner layout.
            if (data != null && data.getBanner() != null && data.getBanner().getTopBanner() != null && data.getBanner().getTopBanner().getItemType() != null && data.getBanner().getTopBanner().getItemType().equals("MULTIPLE_ITEMS")) {
                return VIEW_MULTIPLE;
            } else if (data != null && data.getBanner() != null && data.getBanner().getTopBanner() != null) {
                return VIEW_BANNER;
            } else {
                return DEFAULT_VIEW;
            }
        }
        // With data still null, every row after the header is a loading placeholder; getItemCount
        // returns 7 in that case, giving four of them (rows 3 to 6).
        if (data == null) {
            return VIEW_TYPE_COMMENT_LOADING;
        }

        if (position > 2 && position <= commentCount) {
            return VIEW_TYPE_COMMENT;
        }

        // The bottom banner sits right after the last comment and uses the same three-way choice
        // as the top banner.
        if (position == commentCount + 1) {
            if (data != null && data.getBanner() != null && data.getBanner().getBottomBanner() != null && data.getBanner().getBottomBanner().getItemType() != null && data.getBanner().getBottomBanner().getItemType().equals("MULTIPLE_ITEMS")) {
                return VIEW_MULTIPLE;
            } else if (data != null && data.getBanner() != null && data.getBanner().getBottomBanner() != null) {
                return VIEW_BANNER;
            } else {
                return DEFAULT_VIEW;
            }
        } else if (!is_review && position > commentCount + 1) {
            // Outside review mode, every later row is a similar element. In review mode the checks
            // below run from the highest threshold down, so each row lands in exactly one section.
            return VIEW_TYPE_SIMILAR_ELEMENT;
        } else if (position > commentCount + 3) {
            // Example with 2 comments (commentCount 4): row 6 is reviews, row 7 similar products,
            // and row 8 discussions.
            return VIEW_TYPE_PDP_DISCUSSIONS;
        } else if (position > commentCount + 2) {
            return VIEW_TYPE_SIMILAR_PRODUCTS;
        } else if (position > commentCount + 1) {
            if (is_review) {
                return VIEW_TYPE_PDP_REVIEWS;
            }

            return VIEW_TYPE_SIMILAR_ELEMENT;
        }
        return DEFAULT_VIEW;

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Lets holders built on BaseViewHolder release what they hold before they are reused.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).destroy();
        }
        super.onViewRecycled(holder);
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public int getItemCount() {

        // Without a post the list is empty, even if comment data exists.
        if (commonFeedV2Outer == null) {
            return 0;
        } else {
            if (data == null) {
                // 7 rows: three header rows plus four loading placeholders.
                return 7;
            }
            // Base count of 4 is the three header rows plus the bottom banner.
            int itemCount = 4;
            if (data != null) {
                // Side effect: commentSize and, in review mode, the section positions are
                // refreshed on every count query.
                commentSize = data.getComments().size();
                if (commentSize != 0) {
                    itemCount += commentSize;
                }
                // Example with 2 comments: itemCount 6, so the sections take rows 6, 7 and 8, and
                // the count returned is 9.
                if (is_review) {
                    reviewPostion = itemCount + 1;
                    similarProductPosition = itemCount + 2;
                    discussionPosition = itemCount + 3;
                    // The three rows are itemCount to itemCount + 2, so each is one lower.
                    reviewPostion--;
                    similarProductPosition--;
                    discussionPosition--;
                    return itemCount + 3;
                }

                // Outside review mode one row is added per similar element; with none, the list
                // ends at the bottom banner.
                return data.getSimilarElements() != null ? itemCount + data.getSimilarElements().size() : itemCount;
            }


            return itemCount;
        }
    }

    @Override
    public void share(boolean isFromDeeplink) {
        // Passes false whatever the caller supplied.
        if (feedDetailListener != null) {
            feedDetailListener.share(false);
        }
    }

    @Override
    public void addLikeUserId(String likedUserId) {
        // Like changes on comments are forwarded unchanged to the screen's comment listener.
        if (commentUpdateListener != null) {
            commentUpdateListener.addLikeUserId(likedUserId);
        }
    }

    @Override
    public void removeLikeUserId(String unLikeUserId) {
        if (commentUpdateListener != null) {
            commentUpdateListener.removeLikeUserId(unLikeUserId);
        }
    }

    /**
     * Geo pop-ups are ignored by this adapter.
     */
    @Override
    public void loadGeoPopUp(int requestCode, int itemPosition, boolean scrollToAttach) {

    }

    @Override
    public void ChangeAnonymousStatus() {
        // Called after an anonymity change; redraws everything so comment rows pick up the flipped
        // flag.
        notifyDataSetChanged();
    }

    @Override
    public void goToCommunity() {
        if (feedDetailListener != null) {
            feedDetailListener.goToCommunity();
        }
    }

    @Override
    public RequestCommentChangeStatus getRequestCommentChangeStatus() {
        // Built from comment_id, which changeCommentStatus stores before it calls the presenter.
        RequestCommentChangeStatus changeStatus = new RequestCommentChangeStatus();
        changeStatus.setComment_id(comment_id);
        return changeStatus;
    }

    @Override
    public void showToast(String message) {
    }

    /**
     * Called with either the top or the bottom banner. Example: a banner with 5 items reports
     * items 0, 1 and 2 only.
     */
    private void handleVisibleData(ResponseGeneralData topStrip) {
        // Only the first three items are reported as visible
        for (int i = 0; i < topStrip.getItems().size(); i++) {
            if (i > 2) {
                break;
            }
            fireImpressionEvents(topStrip.getItems().get(i));
        }
    }

    private void fireImpressionEvents(ResponseGeneralData cardData) {
        // Any exception while building or logging is sent to Crashlytics instead of thrown, so a
        // malformed card never breaks binding.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("card_id", cardData.getId());
            if (cardData.getItemName() != null) {
                bundle.putString("card_name", cardData.getItemName());
                bundle.putString("section_name", cardData.getItemName());
            }
            if (cardData.getItemType() != null) {
                bundle.putString("card_display_style", cardData.getItemType());
                bundle.putString("shape", cardData.getItemType());
            }
            if (cardData.getViewType() != null) {
                bundle.putString("card_ui", cardData.getViewType());
            }
            if (cardData.getDeeplink() != null) {
                // The deeplink is stored as an int; only the deeplink value string is stripped of
                // its query string.
                bundle.putInt("deeplink", cardData.getDeeplink());
            }
            if (cardData.getDeeplinkValue() != null) {
                bundle.putString("deeplink_value", HomeCardUtils.stripQueryString(cardData.getDeeplinkValue()));
            }

            if (cardData.getHeading() != null) {
                bundle.putString("card_title", cardData.getHeading());
            }
            bundle.putString("type", "Media");
            // Always added, even when the deeplink value is null; the helper decides what that
            // yields.
            bundle.putString("query_params", HomeCardUtils.buildShortQueryParams(cardData.getDeeplinkValue(), eventsData, ""));

            ((AnalyticsTracker) firebaseAnalyticsUtil).logEvent("impression_card_in_feed_detail", bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Takes adapter positions, expected to be the rows on screen, and reports impressions only for
     * similar-element rows with a valid index.
     */
    public void handleVisibleCard(ArrayList<Integer> pos) {
        for (int i = 0; i < pos.size(); i++) {
            if (getItemViewType(pos.get(i)) != VIEW_TYPE_SIMILAR_ELEMENT) {
                continue;
            }

            int index = getSimilarElementPostion(pos.get(i));
            if (index < 0 || data.getSimilarElements().size() <= index) {
                continue;
            }
            // Only the type of the first item decides between product and question tracking;
            // elements of other types, or empty ones, are skipped.
            if (( data.getSimilarElements().get(index).getData().size() > 0 &&  data.getSimilarElements().get(index).getData().get(0).getType().equalsIgnoreCase("product"))) {
                // The ids are joined with no separator. Example: ids 12 and 34 produce "1234". The
                // first id goes through intValue, the rest are appended as returned.
                StringBuilder similarContentIds = new StringBuilder(String.valueOf(data.getSimilarElements().get(index).getData().get(0).getId().intValue()));
                for (int j = 1; j < data.getSimilarElements().get(index).getData().size(); j++) {
                    similarContentIds.append(data.getSimilarElements().get(index).getData().get(j).getId());
                }
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackRecommendedImpression(commonFeedV2Outer.getFeedId(), commingFrom, similarContentIds.toString());
            } else if (( data.getSimilarElements().get(index).getData().size() > 0 &&  data.getSimilarElements().get(index).getData().get(0).getType().equalsIgnoreCase("question"))) {
                // Question elements join every id the same way, starting from an empty builder.
                StringBuilder similarContentIds = new StringBuilder();
                for (int j = 0; j < data.getSimilarElements().get(index).getData().size(); j++) {
                    similarContentIds.append(data.getSimilarElements().get(index).getData().get(j).getId());
                }
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimilarContentImpression(String.valueOf(commonFeedV2Outer.getFeedId()), similarContentIds.toString());
            }
        }
    }

    private int getSimilarElementPostion(int position) {
        // Inverts the row layout: rows before the similar elements are the three header rows, the
        // comments and the bottom banner. Example: no comments, row 4 → 0; 3 comments, row 8 → 1.
        return (data.getComments() == null || data.getComments().size() == 0
                ? position - 4 : position - data.getComments().size() - 4);
    }

    private void notifyServedSimilarContent() {
        // Returns early when there are no similar elements; otherwise each reposted item of each
        // element is reported as served.
        if (data == null || data.getSimilarElements() == null || data.getSimilarElements().size() <= 0) {
            return;
        }
        ArrayList<SimilarElement> list = data.getSimilarElements();
        for (SimilarElement similarElement : list) {
            for (GenericRepost genericRepost : similarElement.getData()) {
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimilarContentServed(commonFeedV2Outer.getFeedId(),
                        genericRepost.getDeeplink_value(), commingFrom);
            }
        }
    }

    public void notifyDataSetChange(ResponseListFeedData updatedData) {
        // Replaces the data and redraws every row; row types and count are recomputed from the new
        // data.
        data = updatedData;
        notifyDataSetChanged();
    }

    public void notifyItemChangedWithoutFlicker(ResponseListFeedData feedDetailData) {
        // Redraws from row 1 on, so the top strip in row 0 is not rebound. The data is replaced
        // first, so getItemCount counts the new rows.
        data = feedDetailData;
        notifyItemRangeChanged(1, getItemCount());
    }

    public void autoLikeComment(boolean autoLike) {
        // Takes effect only together with setCommentIdToFlash, because onBindViewHolder checks it
        // only for the flashed comment.
        this.autoLike = autoLike;
    }

    public void setAutoReply(boolean autoReply) {
        this.autoReply = autoReply;
    }

    public void setCommentIdToFlash(int commentIdToFlash) {
        // Values of zero or below disable the highlight, since onBindViewHolder checks for a
        // positive id.
        this.commentIdToFlash = commentIdToFlash;
    }

    @Override
    public void onCommentReplyClicked(CommonCommentV2 comment) {
        try {
            // A list index; -1 means the comment is not in this list and nothing happens.
            int position = AppUtils.indexOfCommentById(data.getComments(), comment.getId());
            if (position != -1) {
                // position + 1 below must be the comment's row, and comments start at row 3.
                position += 2;
                CommentHolderV2 holder = (CommentHolderV2) recyclerView.findViewHolderForAdapterPosition(position + 1);
                // A visible row is highlighted at once; otherwise the id is stored and the
                // highlight happens when the row is bound after scrolling.
                if (holder != null) {
                    AppUtils.postLayoutDelayed(holder.binding.mediaLayout);
                } else {
                    commentIdToFlash = comment.getId();
                }
                recyclerView.smoothScrollToPosition(position + 1);
            }
        } catch (Exception e) {
            // Failures such as a non-comment holder at that row are recorded, not thrown.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void deleteComment(int position) {
        // Converts the adapter row to a list index before showing the confirmation dialog.
        showDeletePopUp(position - 3);
    }

    @Override
    public void shadowBan(int position) {
        // Converts the adapter row to a list index; the ban is sent with no confirmation.
        shadowBanCommentFromList(position - 3);
    }

    @Override
    public void changeCommentStatus(int position) {
        // An id of 0 is taken as a comment not yet saved, and the status change is skipped.
        int commentId = data.getComments().get(position - 3).getId();
        if (mPresenter != null && commentId != 0) {
            // Stored before the presenter call, because getRequestCommentChangeStatus reads this
            // field.
            comment_id = commentId;
            mPresenter.onStatusChanged(44);
            // Flips the local flag right away so the row redraws without waiting for a reload.
            data.getComments().get(position - 3).setAnonymous(!data.getComments().get(position - 3).getAnonymus());
            notifyDataSetChanged();
        }
    }

    @Override
    public void editComment(int position) {
        if (commentUpdateListener != null) {
            // Forwarded as a list index, not an adapter row.
            commentUpdateListener.editComment(position - 3);
        }
    }

    final void deleteCommentFromList(int position) {
        // Takes a list index, not an adapter row. Mode 0 tells CommentActionCallback that this is
        // a delete.
        int commentId = data.getComments().get(position).getId();
        dataManager.fetchByIdF(commentId, new CommentActionCallback(this, position, 0));
    }

    private void shadowBanCommentFromList(int position) {
        int commentId = data.getComments().get(position).getId();
        // Same request flow as a delete, through a different API call and mode 1.
        dataManager.fetchByIdJ(commentId, new CommentActionCallback(this, position, 1));
    }

    private void showDeletePopUp(int position) {
        ((AnalyticsTracker) firebaseAnalyticsUtil).trackSimpleEvent("view_delete_comment_warning");
        final AlertDialogHelper dialogHelper = new AlertDialogHelper();
        // Relies on context captured in onBindViewHolder, so at least one row must have been
        // bound.
        dialogHelper.init(context, context.getResources().getString(R.string.text_delete_dialog_title),
                context.getResources().getString(R.string.delete_comment_dialog_subheading));
        // The negative button carries the delete action and the positive button cancels;
        // DeleteCommentClickListener receives the list index.
        dialogHelper.setNegativeButton(context.getResources().getString(R.string.text_delete),
                new DeleteCommentClickListener(this, position, dialogHelper));
        dialogHelper.setPositiveButton(context.getResources().getString(R.string.text_cancel),
                new DialogActionListener(dialogHelper, 0));
        dialogHelper.showDialog();
    }


    public static void dismissDialog(final AlertDialogHelper dialogHelper, DialogInterface dialog, int which) {
        // Shared dismiss path for dialog buttons; only the helper is used to close the dialog.
        dismissDeletePopUp(dialogHelper, dialog, which);
    }

    private static void dismissDeletePopUp(AlertDialogHelper dialogHelper, DialogInterface dialog, int which) {
        dialogHelper.dismissDialog();
    }


    @Override
    public void savePost() {
        if (feedDetailListener != null) {
            // Saving, sharing, following, menu taps, tooltips and links from the detail card all
            // go to the screen's listener when one is set.
            feedDetailListener.savePost();
        }
    }

    @Override
    public void whatsappShare() {
        if (feedDetailListener != null) {
            feedDetailListener.whatsappShare();
        }
    }

    @Override
    public void followPost() {
        if (feedDetailListener != null) {
            feedDetailListener.followPost();
        }
    }

    @Override
    public void ellipseClicked(View v) {
        if (feedDetailListener != null) {
            feedDetailListener.ellipseClicked(v);
        }
    }

    @Override
    public void followToolTipShow(String toolTipText) {
        if (feedDetailListener != null) {
            feedDetailListener.followToolTipShow(toolTipText);
        }
    }

    @Override
    public void openURLInBrowser(String url) {
        if (feedDetailListener != null) {
            feedDetailListener.openURLInBrowser(url);
        }
    }

    @Override
    public void likeUnlikeComment(int position) {
        try {
            // Converts the adapter row to a list index; a bad index is recorded instead of
            // crashing the tap.
            int commentId = data.getComments().get(position - 3).getId();
            RequestLikePostComment requestLikePostComment = new RequestLikePostComment();
            requestLikePostComment.setComment_id(commentId + "");
            requestLikePostComment.setContent_type("comment");
            // Sends the id as a string with content type "comment"; the adapter does not change
            // the local like state.
            dataManager.likePostComment(requestLikePostComment, new CommonHelper(22));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public void showLikes(boolean showLikes) {
        // One-shot flag consumed when the flashed comment binds.
        this.showLikes = showLikes;
    }

    public void setFeedDetailListener(PostActionListener feedDetailListener) {
        this.feedDetailListener = feedDetailListener;
    }

    public void setCommentUpdateListener(CommentActionListener commentUpdateListener) {
        this.commentUpdateListener = commentUpdateListener;
    }

    public void apiReactionCall(int contentId, int reactionType) {
        // Both ids are sent as decimal strings.
        RequestReaction request = new RequestReaction();
        request.setContentID(contentId + "");
        request.setReaction(reactionType + "");
        dataManager.submitReaction(request, new ReactionResponseCallback(22));
    }

    public void setIsReview(Boolean aBoolean) {
        // Does not notify the list; the new row layout appears at the next count query or refresh.
        this.is_review = aBoolean;
    }

    public void addDiscussionSection(PDPDiscussionResponse discussionResponse) {
        discussionData = discussionResponse;
        // Uses the row last computed by getItemCount in review mode; this redraws only that row.
        notifyItemChanged(discussionPosition);
    }

    public void addReviewSection(PDPReviewResponse reviewResponse) {
        try {
            this.reviewData = reviewResponse;
            // Redraws from row 4 on, so the header rows and the first comment are not rebound.
            notifyItemRangeChanged(4, getItemCount());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public void addSimilarProductsSection(PdpCardsData pdpCardsData) {
        similarProducts = pdpCardsData;
        // Same reliance on the position from getItemCount as the discussion section.
        notifyItemChanged(similarProductPosition);
    }

    @Override
    public void getTabPos(int pos, String screenName) {

    }

    public void notifyDataSetChange(CommonFeedV2Outer commonFeedV2Outer) {
        // Replaces the post and redraws every row, keeping the current comment data.
        this.commonFeedV2Outer = commonFeedV2Outer;
        notifyDataSetChanged();
    }

}
