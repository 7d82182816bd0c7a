/*
 * Click listener used by three home-feed holders, with variant selecting both the holder type and
 * the meaning of the Serializable payload. Variant 0 handles a section title's view-all tap: it
 * logs a section CTA event, then opens either a fixed deeplink screen or a topic list, depending
 * on the holder's fromProduct flag and the FirebaseConfig held by TaskDispatcher. Variant 1 loads
 * a video list into a doctor tip holder and starts playback. Other variants log a tag click and
 * open the tag either as a topic detail or as a Q&A tab.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.dispatch9.TaskDispatcher;
import app.helpers2.SharedHelpers;
import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards;
import in.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ViewAllTopicsActivity;
import in.landeno.pregnancy.baby.app.utils.DeeplinkHandler;
import articledetail.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class HomeCardClickListener2 implements View.OnClickListener {
    /**
     * 0 expects a CommonTitleViewHolder with a ResponseListFetchHomeCards payload, 1 a
     * DoctorDailyTipViewHolder with an ArrayList, and any other value a VideoCornerLargeViewHolder
     * with a TagsWithID; a mismatch throws ClassCastException on click.
     */
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    /**
     * Its concrete type depends on variant, so it is cast again in each branch.
     */
    public final Serializable payload;

    public HomeCardClickListener2(RecyclerView.ViewHolder viewHolder, Serializable serializable, int variant) {
        this.variant = variant;
        this.holder = viewHolder;
        this.payload = serializable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        Serializable serializable = this.payload;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                ResponseListFetchHomeCards responseListFetchHomeCards = (ResponseListFetchHomeCards) serializable;
                CommonTitleViewHolder commonTitleViewHolder = (CommonTitleViewHolder) viewHolder;
                // fromProduct holders take the product path and return before the topic path below
                // runs.
                if (commonTitleViewHolder.fromProduct) {
                    FirebaseAnalyticsUtil firebaseAnalyticsUtil = commonTitleViewHolder.firebaseAnalyticsUtil;
                    // The card id must parse as an int, or NumberFormatException is thrown before
                    // anything is logged or opened; the tracker is used without a null check, so
                    // it must be set on the holder.
                    int parseInt = Integer.parseInt(responseListFetchHomeCards.getId());
                    ((AnalyticsTracker) firebaseAnalyticsUtil).trackHomeSectionCta(parseInt, "view_all", "app_PFY");
                    // A banner-details object built only for this click carries a fixed deeplink
                    // code and an empty value so that DeeplinkHandler can build the intent.
                    ResponseListHomeBannerCardsDetails responseListHomeBannerCardsDetails = new ResponseListHomeBannerCardsDetails();
                    responseListHomeBannerCardsDetails.setDeeplink("61");
                    responseListHomeBannerCardsDetails.setDeeplink_value("");
                    Intent deeplinkIntent = new DeeplinkHandler(commonTitleViewHolder.itemView.getContext()).getDeeplinkIntent(responseListHomeBannerCardsDetails);
                    // If DeeplinkHandler yields no intent, nothing opens after the analytics
                    // event.
                    if (deeplinkIntent != null) {
                        commonTitleViewHolder.itemView.getContext().startActivity(deeplinkIntent);
                        return;
                    }
                    return;
                }
                // Same id parsing and tracker requirement as the product path, with different
                // event labels.
                FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = commonTitleViewHolder.firebaseAnalyticsUtil;
                int parseInt2 = Integer.parseInt(responseListFetchHomeCards.getId());
                ((AnalyticsTracker) firebaseAnalyticsUtil2).trackHomeSectionCta(parseInt2, "view_all_topics", "daily_digest");
                // The data held by TaskDispatcher must already be a FirebaseConfig; its flag
                // chooses between the topic filter screen and the plain topic list.
                if (((FirebaseConfig) TaskDispatcher.getInstance().data).isTopicFilterView()) {
                    int i2 = TopicFilterDetailActivity.INITIAL_TAB_INDEX;
                    AppUtils.openTopicFilter(commonTitleViewHolder.itemView.getContext());
                    return;
                }
                ViewAllTopicsActivity.start(commonTitleViewHolder.itemView.getContext());
                return;
            case 1:
                DoctorDailyTipViewHolder doctorDailyTipViewHolder = (DoctorDailyTipViewHolder) viewHolder;
                // The payload list is handed to the holder before play(), so playback starts on
                // the newly set videos.
                doctorDailyTipViewHolder.setVideo((ArrayList) serializable);
                doctorDailyTipViewHolder.play();
                return;
            default:
                VideoCornerLargeViewHolder videoCornerLargeViewHolder = (VideoCornerLargeViewHolder) viewHolder;
                // A new AnalyticsTracker is built from the item's context, so this path needs no
                // tracker field on the holder.
                new AnalyticsTracker(videoCornerLargeViewHolder.itemView.getContext()).trackPrimaryTagClick(((TagsWithID) serializable).getName());
                // Tags eligible for the general tab open the topic detail screen; others open the
                // Q&A tab for the same term id.
                if (((TagsWithID) serializable).getIs_general_tab_eligible()) {
                    int i3 = TopicDetailActivity.NONE_ID;
                    SharedHelpers.startTopicDetail(videoCornerLargeViewHolder.itemView.getContext(), ((TagsWithID) serializable).getTerm_id());
                    return;
                } else {
                    QnATabActivity.startForTopic(videoCornerLargeViewHolder.itemView.getContext(), ((TagsWithID) serializable).getTerm_id());
                    return;
                }
        }
    }
}
