/*
 * Handles a tap on an image or GIF contest feed card. When the feed belongs to a contest, it first
 * logs a contest click to analytics, then opens the image/GIF detail screen for the outer feed.
 * The view holder, outer feed and inner feed are captured when the listener is created and read
 * only when the click fires.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2;
import in.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer;
import in.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ContestImageFeedClickListener implements View.OnClickListener {

    public ContestImageFeedClickListener(
        ContestForYouRecyclerAdapter.CommonUgcViewHolder viewHolder, CommonFeedV2Outer contestFeed, CommonFeedV2 feed) {
        this.viewHolder = viewHolder;this.contestFeed = contestFeed;this.feed = feed;
    }


    public final CommonFeedV2Outer contestFeed;
    public final CommonFeedV2 feed;
    public final ContestForYouRecyclerAdapter.CommonUgcViewHolder viewHolder;


    @Override public void onClick(View view)
    {
        ContestForYouRecyclerAdapter.CommonUgcViewHolder
            holder = viewHolder;CommonFeedV2Outer outerFeed = contestFeed;
        // Analytics errors are caught and sent to Crashlytics, so a logging problem does not stop
        // the detail screen from opening below.
        try {
            AnalyticsTracker analyticsTracker;
            if (outerFeed.getContest() != null) {
                analyticsTracker = (AnalyticsTracker) holder.firebaseAnalyticsUtil;
                int contest_id = outerFeed.getContest().getContest_id();
                // Concatenating with an empty string turns a null name, content type or feed id
                // into the text "null" instead of throwing.
                String s = "" + outerFeed.getContest().getContest_name();
                String contentType = "" + outerFeed.getContentType();
                String feedId = "" + feed.getFeedId();
                // getAdapterPosition gives the holder's current position, which is
                // RecyclerView.NO_POSITION (-1) once the holder is no longer bound; that value is
                // sent as is.
                String position  = "" +  holder.getAdapterPosition();

                analyticsTracker.trackContestItemClick(contest_id,
                    s,
                    contentType, feedId,
                    position
                );
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);

        }




        // Navigation runs outside the try block, so an exception from the content lookup here is
        // not caught by this listener.
        androidx.fragment.app.FragmentActivity context = holder.adapter.context;
        ImageGifFeedDetailActivity.startWithFeed(outerFeed,
            outerFeed.getContent().getFeedId(),
            context
        );
    }
}
