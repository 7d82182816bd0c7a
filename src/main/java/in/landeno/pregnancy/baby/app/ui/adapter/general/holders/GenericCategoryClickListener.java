/*
 * Routes clicks to handlers on holders in the general, home, search and community packages. The
 * constructor stores a mode and two untyped objects; onClick casts them to the types that mode
 * expects and calls the matching handler, usually with the clicked view. Nothing is checked at
 * construction, so a mismatched non-null type fails with a ClassCastException only when the view
 * is clicked. Handlers are either static methods on the holder classes that take both objects, or
 * instance methods called on one of them.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.data.models.ContentShoppable;
import in.landeno.pregnancy.baby.app.data.models.GenericRepost;
import in.landeno.pregnancy.baby.app.data.models.QuestionForYou;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.ScanTestData;
import in.landeno.pregnancy.baby.app.data.models.TabTagDescription;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.data.models.contest.ContestFeed;
import in.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.AdHighlightViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.AskAnonymouslyViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.CommentHolderV2;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.PostQAViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.QuestionForYouViewHolders;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.ScanTestViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.SearchArticleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.SearchLiveSessionViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.VideoDetailLikeViewShareHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.CommunityProductReviewOuterViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.CommunitySimilarProductsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedDetailImageGifViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedDetailOwnArticleViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.FeedDetailQandAViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.SimilarContentNormalViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.holders.community.VideoHomeArticleDetailViewHolderNew;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleLargeViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMediumViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.ArticleMultiImageHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.DiscoverToolsViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeDigestViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeMemoryViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HomeQuestionForYouViewHolder;

import java.lang.ref.WeakReference;

// Shared click listener; mode selects the target handler and how param and holder are cast
public final class GenericCategoryClickListener implements View.OnClickListener {

    /**
     * Usually the view holder whose handler runs, but in modes 0, 1, 2 and 4 it holds the
     * ResponseGeneralData, in 11 a WeakReference, in 12 an Activity, and in 26 and the default
     * case a ut.a_2.
     */
    public final Object param;
    /**
     * Usually the data for the click: a model, a String in modes 13 to 15 or a Context in mode 17.
     * In modes 0, 1, 2, 4 and 26 it holds the view holder instead, and in 28 a ut.a_2.
     */
    public final Object holder;
    /**
     * Values 0 to 28 pick a specific handler; anything else, negatives included, falls to the
     * default case.
     */
    public final int mode;


    /**
     * Arguments are stored as given with no type check, so callers must pair each mode with the
     * types its case casts to.
     */
    public GenericCategoryClickListener(int mode, Object param, Object holder) {
        this.mode = mode;
        this.param = param;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Static handlers take both objects in the order the case casts them; for instance methods
        // param is the receiver and holder is the first argument.
        switch (mode) {
            case 0:
                // Modes 0 to 2 share one layout: data first, holder second, with the handler a
                // static method on the holder class.
                HorizontalCategoryViewHolder.onViewAllClicked((ResponseGeneralData) param, (HorizontalCategoryViewHolder) holder, view);
                break;
            case 1:
                MultipleItemsGeneralViewHolder.onMultipleItemsClicked((ResponseGeneralData) param, (MultipleItemsGeneralViewHolder) holder, view);
                break;
            case 2:
                StaggeredCatergoryViewHolder.onCategoryClicked((ResponseGeneralData) param, (StaggeredCatergoryViewHolder) holder, view);
                break;
            case 3:
                // Unlike modes 0 to 2, the holder comes first here and the feed item second.
                TopicInfographicViewHolder.handleItemClick((TopicInfographicViewHolder) param, (CommonFeedV2Outer) holder, view);
                break;
            case 4:
                // Same order as modes 0 to 2: data in param, holder in holder.
                YoutubePlayerViewHolder.onProductClick((ResponseGeneralData) param, (YoutubePlayerViewHolder) holder, view);
                break;
            case 5:
                // From here on, most static handlers take the holder as param and the model as
                // holder.
                AdHighlightViewHolder.onBannerCardClick((AdHighlightViewHolder) param, (ResponseListHomeBannerCardsDetails) holder, view);
                break;
            case 6:
                AskAnonymouslyViewHolder.onTagDetailClick((AskAnonymouslyViewHolder) param, (TabTagDescription) holder, view);
                break;
            // Instance call on the comment holder, with the repost as its argument.
            case 7:

                ((CommentHolderV2) param).onSnippetClicked((GenericRepost) holder, view);
                break;
            case 8:
                PostQAViewHolders.openShoppableDeeplink((PostQAViewHolders) param, (ContentShoppable) holder, view);
                break;
            case 9:
                ((QuestionForYouViewHolders) param).clickViewAll((QuestionForYou) holder, view);
                break;
            case 10:
                ((ScanTestViewHolder) param).onArticleClick((ScanTestData) holder, view);
                break;
            case 11:
                // param is a raw WeakReference; the handler gets the reference itself, not its
                // referent.
                SearchArticleViewHolder.onExpertCardClick((WeakReference) param, (SearchItem) holder, view);
                break;
            case 12:
                // An Activity, not a holder, is passed along with the search item.
                SearchLiveSessionViewHolder.onExpertClick((Activity) param, (SearchItem) holder, view);
                break;
            // holder is a String in this mode and in modes 14 and 15.
            case 13:
                ((VideoDetailLikeViewShareHolder) param).onCardClick((String) holder, view);
                break;
            case 14:
                CommunityProductReviewOuterViewHolder.handleCardClick((CommunityProductReviewOuterViewHolder) param, (String) holder, view);
                break;
            case 15:
                CommunitySimilarProductsViewHolder.handleCardClick((CommunitySimilarProductsViewHolder) param, (String) holder, view);
                break;
            // The only case that does not pass the clicked view on.
            case 16:
                ((FeedDetailImageGifViewHolder) param).onShoppableClick((ContentShoppable) holder);
                break;
            // holder carries a Context, which is the argument of the author click.
            case 17:
                ((FeedDetailOwnArticleViewHolder) param).onAuthorClick((Context) holder, view);
                break;
            case 18:
                FeedDetailQandAViewHolder.onContestClicked((FeedDetailQandAViewHolder) param, (ContestFeed) holder, view);
                break;
            case 19:
                ((SimilarContentNormalViewHolder) param).openOwnArticleDetail((CommonFeedV2Outer) holder, view);
                break;
            case 20:
                VideoHomeArticleDetailViewHolderNew.handleUiClick((VideoHomeArticleDetailViewHolderNew) param, (GenericRepost) holder, view);
                break;
            // Modes 21 and 22 share ArticleLargeViewHolder as receiver but pass a tag and a feed
            // item respectively.
            case 21:
                ((ArticleLargeViewHolder) param).onPrimaryTagClick((TagsWithID) holder, view);
                break;
            case 22:
                ((ArticleLargeViewHolder) param).onInfographicShareClick((CommonFeedV2) holder, view);
                break;
            case 23:
                ArticleMediumViewHolder.onAdClick((ArticleMediumViewHolder) param, (ContentShoppable) holder, view);
                break;
            case 24:
                ((ArticleMultiImageHolder) param).onAdShoppableClicked((ContentShoppable) holder, view);
                break;
            case 25:
                ((DiscoverToolsViewHolder) param).onViewAllClick((ResponseListFetchHomeCards) holder, view);
                break;
            case 26:
                // The roles swap again: the ut.a_2 object comes first and the digest holder
                // second.
                HomeDigestViewHolder.onViewAllTopicsClick((ut.a_2) param, (HomeDigestViewHolder) holder, view);
                break;
            case 27:
                ((HomeMemoryViewHolder) param).dismissMemoryCard((ResponseListFetchHomeCards) holder, view);
                break;
            case 28:
                HomeQuestionForYouViewHolder.handleGoToCommunityClick((HomeQuestionForYouViewHolder) param, (ut.a_2) holder, view);
                break;
            // Reached by any mode outside 0 to 28; param must be a ut.a_2 and holder a
            // ResponseListFetchHomeCards.
            default:
                HomeQuestionForYouViewHolder.handleCommunityCardClick((ut.a_2) param, (ResponseListFetchHomeCards) holder, view);

        }


    }
}
