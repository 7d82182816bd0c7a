/*
 * One receiver class is reused for several HomeActivity broadcasts, and the action code chosen at
 * construction decides what each receipt does. Action 0 reads the chat SDK user's restore id and
 * user id and posts them through the activity's notification repository. Actions 1 and 2 refresh
 * or reorder the home fragment's cards. Any other code switches to the general tab for a tool key
 * carried in the intent and may log a tool-viewed event. Every branch catches all exceptions and
 * records them in Crashlytics, so no failure propagates out of onReceive.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.freshchat.consumer.sdk.Freshchat;

import app.analytics.AnalyticsTracker;
import app.helpers4.CommonHelper;
import in.landeno.pregnancy.baby.app.data.models.FreshchatData;
import in.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment;

public final class HomeBroadcastReceiver extends BroadcastReceiver {
    /**
     * Fixed per instance; 0, 1 and 2 have their own branches, and all other values fall to the
     * tool-navigation branch.
     */
    public final int action;
    public final HomeActivity activity;

    public HomeBroadcastReceiver(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        HomeActivity a = activity;
        switch (action) {
            case 0:
                try {
                    String restoredId = Freshchat.getInstance(a.getApplicationContext()).getUser().getRestoreId();
                    FreshchatData freshchatData = new FreshchatData();
                    // The restore id is copied only when non-empty, so a blank id leaves that
                    // field unset in FreshchatData; a null id throws here and is recorded by the
                    // catch.
                    if (!restoredId.isEmpty()){
                        freshchatData.setFreshchat_id(restoredId);
                    }
                    freshchatData.setFreshchat_user_id(Freshchat.getInstance(a.activityContext).getFreshchatUserId());

                    a.notificationRepository.sendFreshchatData(new CommonHelper(19), freshchatData);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 1:
                try {
                    // Cards refresh only when the activity, home fragment, its host activity and
                    // cards adapter all exist, so broadcasts that arrive before the home tab is
                    // built or after it is gone do nothing.
                    if (a.currentActivity != null && a.homeFragment != null && a.homeFragment.getActivity() != null && a.homeFragment.cardsAdapter!=null) {
                        a.homeFragment.cardsAdapter.refreshTheSpecificCards();
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;

            case 2:
                try {
                    // Same guard as the refresh branch, applied before reordering the cards.
                    if (a.currentActivity != null && a.homeFragment != null && a.homeFragment.getActivity() != null && a.homeFragment.cardsAdapter!=null) {
                        a.homeFragment.cardsAdapter.changeThePositionOfCards();
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            default:
                try {
                    // Nothing happens without a "value" extra; a missing "previous_screen" extra
                    // becomes an empty string in the analytics event.
                    if (intent != null && intent.getStringExtra("value") != null) {
                        String value = intent.getStringExtra("value");
                        String previousScreen="";
                        if (intent.getStringExtra("previous_screen") != null){
                            previousScreen = intent.getStringExtra("previous_screen");
                        }
                        // Only the five listed keys produce a tool-viewed event, and two of them
                        // map to the same shop label; any other key still navigates without
                        // tracking.
                        Log.d("ViewedToolDebug", "HomeActivity onGeneralTabReceiver value=" + value + " previousScreen=" + previousScreen);

                        // Track tool viewed
                        if ("myloshop".equals(value) || "family_store".equals(value)) {
                            ((AnalyticsTracker) a.chatClient).trackToolViewed("Acme Shop", previousScreen);
                        } else if ("pregnancy_diet_chart".equals(value)) {
                            ((AnalyticsTracker) a.chatClient).trackToolViewed("Pregnancy Diet Chart", previousScreen);
                        } else if ("hospital_bag".equals(value)) {
                            ((AnalyticsTracker) a.chatClient).trackToolViewed("Hospital Bag", previousScreen);
                        } else if ("feeding_tracker".equals(value)) {
                            ((AnalyticsTracker) a.chatClient).trackToolViewed("Feeding Tracker", previousScreen);
                        } else if ("breastfeeding_diet".equals(value)) {
                            ((AnalyticsTracker) a.chatClient).trackToolViewed("Breastfeeding Diet Chart", previousScreen);
                        }

                        // After selecting the general tab, the fragment registered under the same
                        // key in fragmentMap is told to select its inner tab; if that lookup
                        // yields null, the call throws and is recorded by the catch.
                        a.selectTab("general", value, "",false);
                        ((GeneralFragment) a.fragmentMap.get(value)).selectTabByKey(value);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
        }

    }
}
