/*
 * Captures HashMap<String, OrderStatusNudgeData> as a runtime Type through TypeToken subclassing,
 * for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.OrderStatusNudgeData;

import java.util.HashMap;

class OrderStatusNudgeMapType extends TypeToken<HashMap<String, OrderStatusNudgeData>> {
    public OrderStatusNudgeMapType() {}
}
