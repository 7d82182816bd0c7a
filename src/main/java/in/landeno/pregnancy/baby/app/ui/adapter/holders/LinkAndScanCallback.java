/*
 * Serves as three unrelated callbacks that share one owner object, with each method casting the
 * owner to the class it expects. Link taps in a comment are routed by their URL. A successful
 * scan-test API call shows a toast and logs a tool action, and onUpdate acts on the like animation
 * view of the video holder reached through a gesture listener. Calling a method whose owner is of
 * another class throws ClassCastException.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.holders;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.analytics.AnalyticsTracker;
import app.auth2.ApiCallback;
import navigation.ActivityIntents;
import app.ui.general.Callback;
import app.gesture.DetailGestureListener;
import app.dalnolor.text.LinkCallback;
import app.dalnolor.text.LinkPatterns;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.data.models.ApiError;
import in.landeno.pregnancy.baby.app.ui.activity.WebActivity;

public final class LinkAndScanCallback implements LinkCallback, ApiCallback, Callback {
   // A CommentHolderV2, a ScanTestViewHolder or a DetailGestureListener, depending on the callback in use
   public final Object owner;

   public LinkAndScanCallback(Object owner) {
      this.owner = owner;
   }

   @Override
   public void onError2(ApiError error) {
   }

   @Override
   public void onSpanClicked(LinkPatterns pattern, CharSequence text) {
      String link = text.toString();
      CommentHolderV2 holder = (CommentHolderV2)this.owner;
      // Links containing the store link from resources open with an ACTION_VIEW intent. Links on
      // either of two fixed deep-link hosts go to the deep-link handler with the holder's data
      // manager. Anything else opens in WebActivity with the link text.
      if(link.contains(holder.binding.commentText.getContext().getResources().getString(R.string.play_store_link))) {
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
         holder.binding.commentText.getContext().startActivity(intent);
      } else if(link.contains("https://links.example/") || link.contains("https://test-links.example/")) {
         ActivityIntents.handleDeepLink(holder.binding.commentText.getContext(), link, holder.dataManager);
      } else {
         holder.binding.commentText.getContext().startActivity(WebActivity.createIntent(holder.binding.commentText.getContext(), text.toString(), "", false));
      }

   }

   @Override
   public void onSuccess(Object response) {
      ScanTestViewHolder holder = (ScanTestViewHolder)this.owner;
      Toast.makeText(holder.context, "successfull", 0).show();
      // Analytics is optional here, and the toast shows either way.
      if(holder.firebaseAnalyticsUtil != null) {
         ((AnalyticsTracker)holder.firebaseAnalyticsUtil).trackToolSuccessAction("Tests and Scans", "mark_as_done");
      }

   }

   @Override
   public void onUpdate() {
      ((VideoDetailLikeViewShareHolder)((DetailGestureListener)this.owner).target).binding.likeAnimationView.d();
   }
}
