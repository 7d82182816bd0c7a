/*
 * Receives chat SDK broadcasts on the home screen and forwards conversation events, with any
 * rating and stored order id, through notificationRepository.sendFreshChatNew. It reads the
 * conversation id, channel id and rating from the event properties in the intent extras, then
 * decides whether to send. It shares state with HomeActivity: pendingFilterTag holds the last
 * conversation id seen, and pendingRedirectFlag is raised when a rating arrives. The order id kept
 * in preferences is consumed and reset to 0 after each send.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.freshchat.consumer.sdk.Event;
import com.freshchat.consumer.sdk.Freshchat;

import callbacks.NoOpCallback;
import in.landeno.pregnancy.baby.app.data.models.FreshChatDataNew;
import app.prefs.AppPreferences;

import j$.util.Objects;

import java.util.Map;

public final class FreshChatRatingReceiver extends BroadcastReceiver {
    public final HomeActivity activity;

    public FreshChatRatingReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {

            if (intent.getExtras() != null) {
                Event eventFromBundle = Freshchat.getEventFromBundle(intent.getExtras());

                if (eventFromBundle != null) {
                    Map properties = eventFromBundle.getProperties();
                    // Events without properties or without a conversation id are ignored entirely
                    // and leave pendingFilterTag unchanged.
                    if (properties != null && properties.size() > 0) {
                        Event.Property propertyb = Event.Property.FCPropertyConversationID;

                        if (properties.get(propertyb) != null) {
                            // The channel id defaults to an empty string and the rating to 0 when
                            // the event lacks them.
                            String str = "";
                            Event.Property propertyc = Event.Property.FCPropertyChannelID;
                            if (properties.get(propertyc) != null) {
                                str = properties.get(propertyc).toString();
                            }
                            String string = properties.get(propertyb).toString();
                            Event.Property propertyd = Event.Property.FCPropertyRating;
                            int i = 0;
                            if (properties.get(propertyd) != null) {
                                // This receiver only ever sets the flag to true, so once a rating
                                // has arrived, later events also pass the check below.
                                activity.pendingRedirectFlag = true;
                                Object object = properties.get(propertyd);
                                Objects.requireNonNull(object);
                                i = (Integer) object;
                            }
                            Log.d("debug_order_id", properties.get(propertyb).toString());
                            Log.d("debug_order_id", properties.get(propertyb).toString());
                            // Report only a new conversation, a new rating or a pending order
                            if (!string.equals(activity.pendingFilterTag) || activity.pendingRedirectFlag || ((AppPreferences) activity.preferenceManager).getOrderIdForFreshData().intValue() > 0) {
                                Log.d("CheckForOrderId", (((AppPreferences) activity.preferenceManager).getOrderIdForFreshData()).toString());
                                ((AppPreferences) activity.preferenceManager).getOrderIdForFreshData();
                                // Any non-zero stored id goes out with the event, otherwise 0
                                // does; both paths reset the stored id to 0, so one order id is
                                // attached to one report only.
                                if (((AppPreferences) activity.preferenceManager).getOrderIdForFreshData().intValue() != 0) {
                                    Log.d("debug_order_id", (properties.get(propertyb).toString()) + "hit  with order_idvalue is " + (((AppPreferences) activity.preferenceManager).getOrderIdForFreshData()).toString());
                                    Integer orderId = ((AppPreferences) activity.preferenceManager).getOrderIdForFreshData();
                                    FreshChatDataNew freshChatDataNew = new FreshChatDataNew(i, string, str, orderId.intValue());
                                    activity.notificationRepository.sendFreshChatNew(new NoOpCallback(19), freshChatDataNew);
                                    ((AppPreferences) activity.preferenceManager).setOrderIdForFreshData(0);
                                } else {
                                    Log.d("debug_order_id", (properties.get(propertyb).toString()) + "hit  with order_id");
                                    FreshChatDataNew freshChatDataNew2 = new FreshChatDataNew(i, string, str, 0);
                                    activity.notificationRepository.sendFreshChatNew(new NoOpCallback(19), freshChatDataNew2);
                                    ((AppPreferences) activity.preferenceManager).setOrderIdForFreshData(0);
                                }

                                Log.d("hitApi", "hittted api");
                            }

                            // The conversation id is recorded whether or not a report was sent, so
                            // the next event for the same conversation counts as a repeat.
                            activity.pendingFilterTag = string;

                        }

                    }
                }
            }
        }
    }
}
