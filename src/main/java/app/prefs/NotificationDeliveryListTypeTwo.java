package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.NotificationDelivery;

import java.util.ArrayList;

/**
 * Same captured type as NotificationDeliveryListType, ArrayList<NotificationDelivery>, held
 * separately.
 */
class NotificationDeliveryListTypeTwo extends JsonType<ArrayList<NotificationDelivery>> {
    public NotificationDeliveryListTypeTwo() {}
}
