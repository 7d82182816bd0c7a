/*
 * Handles a tap on the follow button of a helpful-user card. If the user's id is not among the ids
 * FollowingUsersManager holds, it logs a follow tap. When online it then shows the progress bar
 * and asks the holder to follow, using a request built from the id and the row's adapter position.
 * Offline it shows a short no-internet toast, and a user who is already followed has the detail
 * page opened instead.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.util.CommonUtils;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.helpfulUser.HelpfulUserData;
import in.landeno.pregnancy.baby.app.utils.FollowingUsersManager;

public final class HelpfulUserFollowClickListener implements android.view.View.OnClickListener {
   public final BadgeWinnersDetailViewHolder holder;
   public final Context context;
   public final HelpfulUserData userData;

   public HelpfulUserFollowClickListener(BadgeWinnersDetailViewHolder holder, Context context, HelpfulUserData userData) {
      this.holder = holder;
      this.context = context;
      this.userData = userData;
   }

   @Override
   public final void onClick(View view) {
      if(!FollowingUsersManager.getInstance(this.context).getFollowingIds().contains(this.userData.getId())) {
         FirebaseAnalyticsUtil analyticsUtil = this.holder.firebaseAnalyticsUtil;
         StringBuilder builder = new StringBuilder();
         // The id is turned into a string for the "for_you" follow event.
         builder.append(this.userData.getId());
         ((AnalyticsTracker)analyticsUtil).trackFollowClick("for_you", builder.toString());
         if(CommonUtils.isNetworkConnected(this.context)) {
            // 0 is View.VISIBLE, so the progress bar shows before the request starts.
            this.holder.binding.progressBar.setVisibility(0);
            this.holder.followUnFollow(this.holder.binding, this.holder.getRequest(this.userData.getId()), this.holder.getAdapterPosition());
         } else {
            Toast.makeText(this.context, R.string.text_no_internet_access, 0).show();
         }
      } else {
         this.holder.openDetailPage(this.userData);
      }

   }
}
