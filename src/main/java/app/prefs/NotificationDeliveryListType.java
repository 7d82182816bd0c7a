/*
 * Captures ArrayList<NotificationDelivery> as a runtime Type through TypeToken subclassing,
 * despite generic erasure, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.NotificationDelivery;

import java.util.ArrayList;

class NotificationDeliveryListType extends TypeToken<ArrayList<NotificationDelivery>> {
    public NotificationDeliveryListType() {}
}
