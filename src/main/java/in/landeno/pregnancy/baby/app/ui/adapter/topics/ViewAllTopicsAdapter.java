/*
 * Shows a topic list that mixes header rows and topic rows in one RecyclerView. getItemViewType
 * sorts each TagsWithID into a header at the top, a header further down, or a plain topic.
 * onCreateViewHolder builds a title holder without a divider, a title holder with a divider, or a
 * TagsViewAllViewHolder for each. Topic holders report edits through onDataChanged, which writes
 * the item into the shared list and redraws every row.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.topics;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.ResourceUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TagsViewAllViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TagsFollowChangeCallback;

import java.util.ArrayList;

import p4.c_2;

import app.databinding.ListAllTopicsTitleBinding;

import app.analytics.FirebaseAnalyticsUtil;

public class ViewAllTopicsAdapter extends RecyclerView.Adapter implements TagsFollowChangeCallback {
    ArrayList<TagsWithID> topics;
    private Activity activity;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public ViewAllTopicsAdapter(@Nullable Activity activity, ArrayList<TagsWithID> topics, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.activity = activity;
        this.topics = topics;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public int getItemViewType(int position) {
        // isHeader returns a Boolean that may be null, and the null check comes first so an unset
        // flag counts as a plain topic instead of failing to unbox. Example: a header at position
        // 0 gives 0, a header at position 5 gives 1, and a null or false flag gives 2.
        if (position == 0 && topics.get(position).isHeader() != null && topics.get(position).isHeader()) {
            return 0;
        } else if (position != 0 && topics.get(position).isHeader() != null && topics.get(position).isHeader()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than view type, because types 0 and 1 share one
        // holder class.
        if (holder instanceof TopicsViewAllTitleHolder) {
            TopicsViewAllTitleHolder holderItem = (TopicsViewAllTitleHolder) holder;
            holderItem.handleUI(position, topics.get(position));
        } else {
            TagsViewAllViewHolder holderItem = (TagsViewAllViewHolder) holder;
            // The cast needs the activity passed to the constructor to be a FragmentActivity when
            // it is not null.
            holderItem.handleUI((FragmentActivity) activity, topics.get(position));
            holderItem.setDataChangedListener(this);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Types 0 and 1 inflate the same title layout and differ only in the divider flag, so
            // the first header hides its divider while later headers show it.
            ListAllTopicsTitleBinding topicTitle = (ListAllTopicsTitleBinding) c_2.c(getLayoutInflater(parent), R.layout.list_all_topics_title, parent, false);
            return new TopicsViewAllTitleHolder(topicTitle, activity, false);
        } else if (viewType == 1) {
            ListAllTopicsTitleBinding topicTitle = (ListAllTopicsTitleBinding) c_2.c(getLayoutInflater(parent), R.layout.list_all_topics_title, parent, false);
            return new TopicsViewAllTitleHolder(topicTitle, activity, true);
        } else {
            View feedCardView = ResourceUtil.inflateLayout(parent, R.layout.list_view_all_topics_items, parent, false);
            return new TagsViewAllViewHolder(feedCardView);
        }
    }

    @Override
    public void onDataChanged(int position, TagsWithID mItems) {
        // A position outside the list throws IndexOutOfBoundsException from set, and nothing here
        // catches it.
        topics.set(position, mItems);
        notifyDataSetChanged();
    }
}
