/*
 * Shows a flat list of TagsWithID topics, one TagsViewAllViewHolderNew row per item, inflated from
 * list_view_all_topics_items_new. Each bind hands the holder this adapter as its change listener.
 * Holders call onDataChanged to replace an item and redraw the whole list.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.topics;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.ResourceUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TagsViewAllViewHolderNew;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.HolderMarker;

import java.util.ArrayList;

import app.analytics.FirebaseAnalyticsUtil;

public class ViewAllTopicsAdapterNew extends RecyclerView.Adapter implements HolderMarker {
    ArrayList<TagsWithID> topics;
    private Activity activity;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    public ViewAllTopicsAdapterNew(@Nullable Activity activity, ArrayList<TagsWithID> topics, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.activity = activity;
        this.topics = topics;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public int getItemCount() {
        // A null topics list gives zero rows instead of a NullPointerException.
        if (topics != null)
            return topics.size();
        else
            return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagsViewAllViewHolderNew holderItem = (TagsViewAllViewHolderNew) holder;
        // The activity is passed through as given, and the constructor allows it to be null.
        holderItem.handleUI(activity, topics.get(position));
        holderItem.setDataChangedListener(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View tagCardView = ResourceUtil.inflateLayout(parent, R.layout.list_view_all_topics_items_new, parent, false);
        return new TagsViewAllViewHolderNew(tagCardView);
    }

    /**
     * A negative position skips the write but still redraws every row. A position at or past the
     * list size throws from set.
     */
    public void onDataChanged(int position, TagsWithID mItems) {
        if (position >= 0) {
            topics.set(position, mItems);
        }
        notifyDataSetChanged();
    }
}
