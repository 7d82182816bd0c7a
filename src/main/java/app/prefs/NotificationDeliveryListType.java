package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.NotificationDelivery;

import java.util.ArrayList;

/**
 * Captures ArrayList<NotificationDelivery> as the generic superclass for runtime type lookup.
 */
class NotificationDeliveryListType extends JsonType<ArrayList<NotificationDelivery>> {
    public NotificationDeliveryListType() {}
}
