/*
 * Handles a tap on a topic card. It logs a click event whose form depends on whether the adapter
 * is showing the view-all list or the home section, then opens either the topic's detail screen or
 * its tag screen. The display type in both events comes from the adapter's filter flag and span
 * count.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.homeTypeB;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity;
import in.landeno.pregnancy.baby.app.ui.activity.QnATabActivity;

import app.analytics.FirebaseAnalyticsUtil;
import app.util2.CommonUtils;
import app.helpers2.SharedHelpers;

public final class TopicViewClickListener implements View.OnClickListener {
    public final TagsAdapterTypeB.NewTopicViewHolder holder;
    /**
     * Position of the tapped topic; only the view-all event sends it.
     */
    public final int index;
    public final TagsWithID tag;
    /**
     * Context used to start the next screen.
     */
    public final Context context;

    public TopicViewClickListener(TagsAdapterTypeB.NewTopicViewHolder holder, int index, TagsWithID tag, Context context) {
        this.holder = holder;
        this.index = index;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.adapter.isFromiewAll) {
            // Display type is "vertical" when isFromFilterView is set. Otherwise it is "old_col_3"
            // for a span count of 3 and "new_col_" plus the count for any other value; for
            // example, a span count of 2 gives "new_col_2".
            String displayType = !this.holder.adapter.isFromFilterView ? this.holder.adapter.spanCount != 3 ? "new_col_" + this.holder.adapter.spanCount : "old_col_3" : "vertical";
            FirebaseAnalyticsUtil firebaseAnalyticsUtil = this.holder.adapter.firebaseAnalyticsUtil;
            Integer clickedIndex = this.index;
            String subTab = this.holder.adapter.subTab;
            String term_id = this.tag.getTerm_id();
            firebaseAnalyticsUtil.trackTopicsContentClick(clickedIndex, subTab, term_id, displayType);
        } else {
            // Same derivation as in the view-all branch.
            String displayType = !this.holder.adapter.isFromFilterView ? this.holder.adapter.spanCount != 3 ? "new_col_" + this.holder.adapter.spanCount : "old_col_3" : "vertical";
            Bundle bundle = new Bundle();
            bundle.putInt("position", this.holder.adapter.positionInHome);
            bundle.putBoolean("is_fsow_home", this.holder.adapter.sharedPreferencesUtil.isFirstSessionOfWeekOfHome());
            bundle.putString("content_id", "" + this.tag.getTerm_id());
            bundle.putString("content_type", "tags");
            bundle.putString("name", "" + this.tag.getDescription());
            bundle.putString("screen_name", "home");
            bundle.putString("display_type", displayType);
            this.holder.adapter.firebaseAnalyticsUtil.logEvent("clicked_topics_for_you", bundle);
            // section_name is added after the first event, so only clicked_card_in_home includes
            // it along with every earlier field.
            bundle.putString("section_name", "topics_for_you");
            this.holder.adapter.firebaseAnalyticsUtil.logEvent("clicked_card_in_home", bundle);
        }
        Boolean is_general_tab_eligible = this.tag.getIs_general_tab_eligible();
        Context context = this.context;
        // A null or false eligibility flag opens the tag screen. Only true opens topic detail,
        // with the term id turned into text, so a null id becomes "null".
        if (is_general_tab_eligible == null || !this.tag.getIs_general_tab_eligible()) {
            QnATabActivity.openTagDetail(context, CommonUtils.appendTermId(this.tag, new StringBuilder("")), this.tag.getInterestTag());
        } else {
            int noneId = TopicDetailActivity.NONE_ID;
            SharedHelpers.startTopicDetail(context, "" + this.tag.getTerm_id());
        }
    }
}
