/*
 * Shows tags with one TagsDetailViewHolder per row, the number of rows capped by limit. Each bind
 * passes the holder its tag plus the whole list, the limit and comingFrom, and registers this
 * adapter to hear follow changes. onDataChanged stores the changed tag, by position when that is
 * in range and otherwise by matching term id, then refreshes the row at position.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.k0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.ResourceUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.data.models.TagsWithID;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TagsDetailViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.TagsFollowChangedListener;

import java.util.ArrayList;

public class TagsAdapter extends RecyclerView.Adapter implements TagsFollowChangedListener {

    private ArrayList<TagsWithID> itemList ;
    private int limit;

    private int index;
    private String comingFrom;
    private k0_2 currActivity;

    public TagsAdapter(k0_2 currActivity, ArrayList<TagsWithID> items, int limit, String comingFrom){
        // items replaces the new list at once, so the adapter shares and edits the caller's list;
        // it must be non-null.
        this.itemList = new ArrayList<>();
        this.itemList = items;
        this.currActivity = currActivity;
        this.limit = limit;
        this.comingFrom = comingFrom;
    }

    private LayoutInflater getLayoutInflater(ViewGroup v) {
        return LayoutInflater.from(v.getContext());
    }

    @Override
    public int getItemCount() {
        // Returns at most limit + 1 rows: with limit 5, eight tags give 6 rows and three tags give
        // 3.
        if(itemList.size() <= limit)
            return itemList.size();
        else
            return limit + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagsDetailViewHolder viewHolder = (TagsDetailViewHolder)holder;
        viewHolder.handleUI(currActivity, itemList.get(position), limit, itemList,comingFrom, new EventsData(),  new ResponseGeneralData(),0);
        viewHolder.setDataChangedListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ResourceUtil.inflateLayout(parent, R.layout.content_home_card_tag_detail, parent, false);
        return new TagsDetailViewHolder(view);
    }

    @Override
    public void onDataChanged(int position, TagsWithID tagsWithID) {
        if (itemList != null && itemList.size() > 0 && itemList.size() > position && position >= 0) {
            itemList.set(position, tagsWithID);
        }else{
            // An out-of-range position falls back to the first tag whose term id matches, ignoring
            // case; a tag with a null term id throws here.
            for(int i=0;i< itemList.size();i++){
                if(itemList.get(i).getTerm_id().equalsIgnoreCase(tagsWithID.getTerm_id())){
                    itemList.set(i,tagsWithID);
                    break;
                }
            }
        }
        // Uses the given position even when the replacement was found by term id at another index.
        notifyItemChanged(position);

    }
}
