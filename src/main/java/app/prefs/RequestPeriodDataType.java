/*
 * Keeps RequestPeriodData available as a runtime Type through TypeToken subclassing, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.calendar.RequestPeriodData;

class RequestPeriodDataType extends TypeToken<RequestPeriodData> {
    public RequestPeriodDataType() {}
}
