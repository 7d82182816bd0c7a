/*
 * Binds a list of TagsWithID items into RecyclerView rows, each inflated from
 * list_view_all_tag_items and drawn by TagsViewAllViewHolder. On every bind the adapter registers
 * itself as the holder's change callback. When a holder reports a changed item through
 * onDataChanged, the adapter replaces that entry in its list and redraws all rows.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.tags;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.ResourceUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TagsViewAllViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TagsFollowChangeCallback;

import java.util.ArrayList;


public class ViewAllTagsAdapter extends RecyclerView.Adapter implements TagsFollowChangeCallback {
    private ArrayList<TagsWithID> itemList;
    private FragmentActivity currActivity;

    private int index;
    public ViewAllTagsAdapter(FragmentActivity currActivity, ArrayList<TagsWithID> itemList){
        this.itemList = new ArrayList<>();
        // The adapter keeps the caller's list object itself, so the sets done in onDataChanged
        // write into that same list.
        this.itemList = itemList;

        this.currActivity = currActivity;
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagsViewAllViewHolder holderItem  = (TagsViewAllViewHolder) holder;
        holderItem.handleUI(currActivity,itemList.get(position));
        // The listener is set again on every bind, so a recycled holder reports back to this
        // adapter.
        holderItem.setDataChangedListener(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View feedCardView = ResourceUtil.inflateLayout(parent, R.layout.list_view_all_tag_items, parent, false);
        return new TagsViewAllViewHolder(feedCardView);
    }

    @Override
    public void onDataChanged(int position, TagsWithID mItems) {
        // A position outside the list makes set throw; the error is recorded to Crashlytics and
        // the list and rows stay as they were.
        try{
            itemList.set(position, mItems);
            notifyDataSetChanged();
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
