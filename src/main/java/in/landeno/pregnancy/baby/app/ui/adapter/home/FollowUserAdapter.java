/*
 * Shows a list of users to follow, one FollowUserDetailViewHolder per entry. Each bind gives the
 * holder its entry along with new empty EventsData and ResponseGeneralData objects. It also
 * registers this adapter as the holder's listener, so edits come back through onDataChanged, which
 * stores the new entry and redraws that row.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.ResourceUtil;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.EventsData;
import in.landeno.pregnancy.baby.app.data.models.FollowUserData;
import in.landeno.pregnancy.baby.app.data.models.ResponseGeneralData;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.FollowUserDetailViewHolder;
import in.landeno.pregnancy.baby.app.ui.adapter.home.holders.FollowDataChangeListener;

import java.util.ArrayList;

public class FollowUserAdapter extends RecyclerView.Adapter implements FollowDataChangeListener  {

    private ArrayList<FollowUserData> followUserData;
    private int index;
    private FragmentActivity currActivity;

    public FollowUserAdapter(FragmentActivity currActivity,
                             ArrayList<FollowUserData> items) {
        // items replaces the new list at once, so the adapter shares the caller's list and
        // onDataChanged writes into it. items must be non-null for getItemCount.
        this.followUserData = new ArrayList<>();
        this.followUserData = items;
        this.currActivity = currActivity;
    }

    @Override
    public int getItemCount() {
        return followUserData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FollowUserDetailViewHolder viewHolder = (FollowUserDetailViewHolder)holder;
      viewHolder.handleUI(followUserData.get(position), new EventsData(), new ResponseGeneralData(),0);
        viewHolder.setDataChangedListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ResourceUtil.inflateLayout(parent, R.layout.item_view_follow_user, parent, false);
        return new FollowUserDetailViewHolder(view);
    }

    @Override
    public void onDataChanged(int position, FollowUserData followUserData) {
        if (this.followUserData != null) {
            if (this.followUserData.size() > 0) {
                // An empty list is skipped, but a position outside a non-empty list makes set
                // throw.
                this.followUserData.set(position, followUserData);
                notifyItemChanged(position);
            }
        }

    }
}
