/*
 * Handles a tap on one item of the home tags list. It logs analytics and opens a screen for the
 * tapped tag, or opens the all-topics screen when the last item is tapped. The adapter supplies
 * the tag list, its size, the home position and the analytics helper, all read at click time; the
 * holder's item view supplies the context for starting the next screen.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.FirebaseConfig;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;
import in.landeno.pregnancy.baby.app.ui.activity.ViewAllTopicsActivity;

import app.analytics.FirebaseAnalyticsUtil;
import app.dispatch9.TaskDispatcher;
import app.util2.CommonUtils;
import app.helpers2.SharedHelpers;
import articledetail.AppUtils;

public final class TagItemClickListener implements View.OnClickListener {
    public final TagsAdapterTypeB adapter;
    /**
     * Item index fixed when the listener is built; it is compared with the adapter's size and used
     * to index the tags list.
     */
    public final int position;
    public final TagsAdapterTypeB.MyViewHolder holder;

    public TagItemClickListener(TagsAdapterTypeB adapter, int position, TagsAdapterTypeB.MyViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Fields shared by both tag events; the view-all path builds its own bundle and ignores
        // this one.
        Bundle bundle = new Bundle();
        bundle.putInt("position", this.adapter.positionInHome);
        bundle.putBoolean("is_fsow_home", this.adapter.sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
        bundle.putString("screen_name", "home");
        TagsAdapterTypeB tagsAdapterTypeB = this.adapter;
        // The last item is the "view all" entry.
        if (this.position == tagsAdapterTypeB.size - 1) {
            // For example, with size 6 the item at position 5 takes this path, and positions 0 to
            // 4 are tags.
            FirebaseAnalyticsUtil firebaseAnalyticsUtil = tagsAdapterTypeB.firebaseAnalyticsUtil;
            Bundle screenBundle = firebaseAnalyticsUtil.buildBaseBundle();
            screenBundle.putString("screen", "home");
            firebaseAnalyticsUtil.sendEvent(screenBundle, "clicked_view_all_topics");
            // Remote config picks the destination: the topic-filter screen when isTopicFilterView
            // is true, otherwise ViewAllTopicsActivity. Both paths return before any tag event is
            // logged.
            if (((FirebaseConfig) TaskDispatcher.getInstance().firebaseConfig).isTopicFilterView()) {
                int initialTabIndex = TopicFilterDetailActivity.INITIAL_TAB_INDEX;
                AppUtils.openTopicFilter(this.holder.itemView.getContext());
                return;
            } else {
                ViewAllTopicsActivity.start(this.holder.itemView.getContext());
                return;
            }
        }
        // The tag index equals the item position, so the tags list must line up with positions 0
        // to size minus 2.
        bundle.putString("content_id", "" + this.adapter.tags.get(this.position).getTerm_id());
        bundle.putString("content_type", "tags");
        bundle.putString("name", "" + this.adapter.tags.get(this.position).getDescription());
        this.adapter.firebaseAnalyticsUtil.logEvent("clicked_topics_for_you", bundle);
        // section_name is added only after the first event, so clicked_topics_for_you goes out
        // without it, while clicked_card_in_home carries every earlier field plus section_name.
        bundle.putString("section_name", "topics_for_you");
        this.adapter.firebaseAnalyticsUtil.logEvent("clicked_card_in_home", bundle);
        // Boolean.TRUE.equals treats a null eligibility flag as false, which sends the tag to the
        // tag-detail screen rather than topic detail.
        if (Boolean.TRUE.equals(this.adapter.tags.get(this.position).getIs_general_tab_eligible())) {
            int noneId = TopicDetailActivity.NONE_ID;
            SharedHelpers.startTopicDetail(this.holder.itemView.getContext(), this.adapter.tags.get(this.position).getTerm_id());
        } else {
            Context context = this.holder.itemView.getContext();
            StringBuilder builder = new StringBuilder("");
            QnATabActivity.openTagDetail(context, CommonUtils.appendTermId(this.adapter.tags.get(this.position), builder), this.adapter.tags.get(this.position).getInterestTag());
        }
    }
}
