/*
 * Serves as both a native-ad load callback and a media3 ListenerSet event. As an ad callback, the
 * mode picks which owner receives the loaded ad for the stored index: the scan tool screen, the
 * notification list, the community feed, or a tag feed. As a ListenerSet event, owner is treated
 * as a MediaItem and index is passed on as the transition reason to each player listener.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.android.gms.ads.nativead.NativeAd;

import config.AdSlotIds;
import androidx.media3.common.util.ListenerSet;
import app.feed.CommunityFeedFragment;
import app.feed.TagFeedFragment;
import in.landeno.pregnancy.baby.app.ui.adapter.NotificationAdapter;
import app.ui.general.NotificationFragment;
import androidx.media3.common.Player;
import androidx.media3.common.MediaItem;

import java.util.HashMap;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener, ListenerSet.Event<Object> {
   public final int index;
   public final int mode;
   public final Object owner;

   public NativeAdLoadListener(Object owner, int index, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.index = index;
   }

   /**
    * Casts owner to MediaItem whatever the mode, so only instances built with a MediaItem owner
    * work as events.
    */
   @Override
   public final void invoke(Object listener) {
      MediaItem item = (MediaItem)this.owner;
      int index = this.index;
      ((Player.Listener)listener).onMediaItemTransition(item, index);
   }

   @Override
   public final void onNativeAdLoaded(NativeAd ad) {
      switch(this.mode) {
      case 0:
         ScanToolActivity.putAdAndRefresh((ScanToolActivity)this.owner, this.index, ad);
         break;
      case 1:
         NotificationFragment fragment = (NotificationFragment)this.owner;
         NativeAd nativeAd = ad;
         HashMap adData = fragment.adManagerViews;
         HashMap nativeAds = fragment.nativeAds;
         // The ad is keyed by the notification slot id at index, so a second ad for the same slot
         // replaces the first.
         nativeAds.put((String)AdSlotIds.notifSlots.get(this.index), nativeAd);
         // After the put, nativeAds holds at least one entry, so the adapter is updated whenever
         // adManagerViews is non-null and an adapter exists, and it receives both maps together.
         if (adData != null && (nativeAds.size() > 0 || adData.size() > 0)) {
            NotificationAdapter adapter = fragment.adapter;
            if (adapter != null) {
               adapter.setAddData(nativeAds, adData);
            }
         }
         break;
      case 2:
         CommunityFeedFragment.putNativeAd((CommunityFeedFragment)this.owner, this.index, ad);
         break;
      default:
         TagFeedFragment.addAd((TagFeedFragment)this.owner, this.index, ad);
      }

   }
}
