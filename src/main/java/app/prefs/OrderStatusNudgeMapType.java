package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.OrderStatusNudgeData;

import java.util.HashMap;

/**
 * Captures HashMap<String, OrderStatusNudgeData> as the generic superclass for lookup.
 */
class OrderStatusNudgeMapType extends JsonType<HashMap<String, OrderStatusNudgeData>> {
    public OrderStatusNudgeMapType() {}
}
