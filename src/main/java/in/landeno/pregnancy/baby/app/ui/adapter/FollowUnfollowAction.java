/*
 * Receives the result of a follow or unfollow request for one row of the follow list and updates
 * that row. Both outcomes hide the progress spinner and show the follow button again. On success
 * it also sends an analytics event, flips the row's isFollowing value, keeps FollowingUsersManager
 * in step, and redraws the adapter.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.view.View;

import app.analytics.AnalyticsTracker;
import community.UserFollowClickListener;
import app.component.SingletonComponentImpl;
import app.launch.AppEntryPoint;
import app.util.EnumMappers;
import in.landeno.pregnancy.baby.app.application.MyloApplication;
import in.landeno.pregnancy.baby.app.data.models.ResponseFollowUserDetailsArray;
import in.landeno.pregnancy.baby.app.utils.FollowingUsersManager;
import app.helpers.ServiceLocator;
public final class FollowUnfollowAction extends UserFollowClickListener { public final  FollowFollowingUserAdapter.MyViewHolders viewHolder;@Override
public void onFollowError()
        {
        // On error only the spinner and button visibility change. The row's data is left as it
        // is.
        FollowFollowingUserAdapter.MyViewHolders holder = viewHolder;
        holder.binding.progressBar.setVisibility(View.GONE);holder.binding.followButton.setVisibility(View.VISIBLE);

        }@Override
public void onFollowChanged()
        {
        FollowFollowingUserAdapter.MyViewHolders holder = viewHolder;
        // On success the row's isFollowing flag is flipped. A row at 0 becomes 1 and is added
        // to FollowingUsersManager; any other value becomes 0 and is removed.
        holder.binding.progressBar.setVisibility(View.GONE);holder.binding.followButton.setVisibility(View.VISIBLE);if (holder.data.getIsFollowing() == 0)
        {
        // Screen id and user id are taken from the adapter and the row, so the event records both
        // where the action happened and which user it concerned.
        AnalyticsTracker tracker = (AnalyticsTracker) holder.adapter.firebaseAnalyticsUtil;String screenId = holder.adapter.screen_id;String userId = "" + holder.data.getUser_id();

        tracker.sendEvent(EnumMappers.buildBundle(tracker, "screen_id", screenId, "whom_unfollowed", userId), "clicked_unfollow");

        // Updating the row model and the shared FollowingUsersManager together keeps this list and
        // other screens that read the manager consistent.
        holder.data.setIsFollowing(1);FollowingUsersManager.getInstance(holder.currActivity).addFollowing(holder.data.getUser_id());}
        else
        {
        AnalyticsTracker tracker = (AnalyticsTracker) holder.adapter.firebaseAnalyticsUtil;String screenId = holder.adapter.screen_id;String userId = "" + holder.data.getUser_id();

        tracker.trackFollowClick(screenId, userId);

        // notifyDataSetChanged runs after either branch and rebinds every row, so the button shows
        // the new isFollowing value.
        holder.data.setIsFollowing(0);FollowingUsersManager.getInstance(holder.currActivity).removeFollowing(holder.data.getUser_id());}holder.adapter.notifyDataSetChanged();

        }   public FollowUnfollowAction(FollowFollowingUserAdapter.MyViewHolders viewHolder, ResponseFollowUserDetailsArray userDetails){         this.viewHolder = viewHolder;SingletonComponentImpl component = (SingletonComponentImpl) ServiceLocator.get(                MyloApplication.getInstance(),                AppEntryPoint.class);

        // The component comes from the service locator, and the store it returns is kept in
        // repository.
        component.getSession();this.repository = component.getStore();component.getCache();

        this.userDetails = userDetails;
        }
}
