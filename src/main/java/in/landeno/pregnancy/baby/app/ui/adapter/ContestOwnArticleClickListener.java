/*
 * Handles a tap on an own-article contest feed card: it logs a contest click, then opens the
 * article detail screen for the outer feed using the adapter's activity as context.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew;

public final class ContestOwnArticleClickListener implements View.OnClickListener { public final  CommonFeedV2Outer contestFeed;public final  CommonFeedV2 feed;public final  ContestForYouRecyclerAdapter.CommonUgcViewHolder viewHolder;@Override
public void onClick(View view)
        {
        // There is no try block and no contest null check here. Name and content type go to the
        // tracker exactly as returned. Analytics runs before navigation, so an exception while
        // building the event ends the click before the detail screen opens.
        ContestForYouRecyclerAdapter.CommonUgcViewHolder holder = viewHolder;CommonFeedV2Outer outerFeed = contestFeed;AnalyticsTracker analyticsTracker = (AnalyticsTracker) holder.firebaseAnalyticsUtil;int contestId = outerFeed.getContest().getContest_id();String contest_name = outerFeed.getContest().getContest_name();String contentType = outerFeed.getContentType();String feedId = "" + feed.getFeedId();String position = "" + holder.getAdapterPosition();

        analyticsTracker.trackContestItemClick(contestId, contest_name, contentType, feedId, position);

        androidx.fragment.app.FragmentActivity context = holder.adapter.context;OwnArticleFeedDetailActivityNew.startWithFeed(outerFeed,         outerFeed.getContent().getFeedId(),
        context);
        }   public ContestOwnArticleClickListener(ContestForYouRecyclerAdapter.CommonUgcViewHolder viewHolder, CommonFeedV2Outer contestFeed, CommonFeedV2 feed)
{
        this.viewHolder = viewHolder;this.contestFeed = contestFeed;this.feed = feed;
        }
}
