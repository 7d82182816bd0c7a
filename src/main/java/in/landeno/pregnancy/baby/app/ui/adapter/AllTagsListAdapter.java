/*
 * Shows tag groups as rows. Each row has a title and a nested horizontal-less RecyclerView of that
 * group's tags, drawn by AllTagsAdapter. On every bind the holder builds a new layout manager and
 * a new AllTagsAdapter and attaches them to its nested list. It also stores both in the outer
 * adapter's fields, so those fields always refer to the row bound most recently.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseAnalyticsUtil;
import app.databinding.ListItemAllTagsParentBinding;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseListAllTagsData;
import in.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class AllTagsListAdapter extends RecyclerView.Adapter {
    /**
     * Reassigned on every row bind, so it holds only the nested adapter of the last bound row.
     */
    AllTagsAdapter adapter;
    private Activity activity;
    private ArrayList<ResponseListAllTagsData> alGroups;
    private FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    /**
     * Replaced on every bind, like adapter.
     */
    WrapContentLinearLayoutManager linearLayoutManager;

    public class MyViewHolders extends RecyclerView.ViewHolder {
        Activity currActivity;
        ListItemAllTagsParentBinding binding;
        private ResponseListAllTagsData commonTagDetail;

        public MyViewHolders(ListItemAllTagsParentBinding cardRecyclerBinding2, Activity activity) {
            super(cardRecyclerBinding2.getRoot());
            this.currActivity = activity;
            this.binding = cardRecyclerBinding2;
        }

        public void handleCard(int position, ResponseListAllTagsData responseListAllTagsData) {
            try {
                this.commonTagDetail = responseListAllTagsData;
                this.binding.titleText.setText(responseListAllTagsData.getTitle_tag());
                AllTagsListAdapter allTagsListAdapter = AllTagsListAdapter.this;
                // A new manager is needed for each bind, because a RecyclerView LayoutManager can
                // belong to only one RecyclerView at a time.
                allTagsListAdapter.linearLayoutManager = new WrapContentLinearLayoutManager();
                AllTagsListAdapter allTagsListAdapter2 = AllTagsListAdapter.this;
                // The three-argument constructor is used, so the nested adapter's fromCommunity
                // stays false. It shares this adapter's activity and analytics object.
                allTagsListAdapter2.adapter = new AllTagsAdapter(allTagsListAdapter2.activity, responseListAllTagsData.getItems(), AllTagsListAdapter.this.firebaseAnalyticsUtil);
                this.binding.recyclerView.setLayoutManager(AllTagsListAdapter.this.linearLayoutManager);
                this.binding.recyclerView.setAdapter(AllTagsListAdapter.this.adapter);
            } catch (Exception unused) {
            }
        }
    }

    public AllTagsListAdapter(Activity activity, ArrayList<ResponseListAllTagsData> arrayList, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        this.activity = activity;
        this.alGroups = arrayList;
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil;
    }

    private LayoutInflater getLayoutInflater(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list counts as zero rows.
        ArrayList<ResponseListAllTagsData> arrayList = this.alGroups;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((MyViewHolders) viewHolder, position);
    }

    public void onBindViewHolder(MyViewHolders myViewHolders, int position) {
        myViewHolders.handleCard(position, this.alGroups.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public MyViewHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ListItemAllTagsParentBinding cardRecyclerBinding2 = (ListItemAllTagsParentBinding) DataBindingUtil.inflate(getLayoutInflater(viewGroup), R.layout.list_item_all_tags_parent, viewGroup, false);
        return new MyViewHolders(cardRecyclerBinding2, this.activity);
    }
}
