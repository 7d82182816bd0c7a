package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import app.util.CommonUtils;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ResponseFollowUserDetailsArray;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager;

/**
 * Handles taps on the follow button in a follower or following list row.
 */
public final class FollowUserClickListener implements View.OnClickListener { public final  FollowFollowingUserAdapter.MyViewHolders viewHolder;public final  ResponseFollowUserDetailsArray user;@Override
public void onClick(View view)
        {
        // The parseInt below throws NumberFormatException if the stored USER_ID is null or not
        // numeric.
        FollowFollowingUserAdapter.MyViewHolders holder = viewHolder;ResponseFollowUserDetailsArray clickedUser = user;
        // Own profile entries are not clickable
        if (clickedUser.getUser_id() != Integer.parseInt(SessionManager.Companion.getInstance(holder.currActivity).getProfileField(AppConfigKeys.USER_ID))){

        // Follow or unfollow is decided by the button's visible label. Any label other than
        // text_follow (ignoring case) opens the unfollow dialog.
        if (holder.binding.followButton.getText().toString().equalsIgnoreCase(holder.adapter.activity.getString(R.string.text_follow))){

        // Following needs a network. When offline, only a toast is shown and nothing else changes.
        if (CommonUtils.isNetworkConnected(holder.currActivity))
        holder.handleFollowWithLoginGate();
        else
        Toast.makeText(holder.currActivity,R.string.text_no_internet_access,Toast.LENGTH_SHORT).show();
        }
        else
        holder.showDialog(holder.binding.unfollowText.getText().toString());

        }
        }   public FollowUserClickListener(FollowFollowingUserAdapter.MyViewHolders viewHolder, ResponseFollowUserDetailsArray user) {         this.viewHolder = viewHolder;this.user = user;    }
}
