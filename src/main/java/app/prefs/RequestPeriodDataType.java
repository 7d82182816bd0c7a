package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.calendar.RequestPeriodData;

/**
 * Captures the non-generic RequestPeriodData as the superclass type argument.
 */
class RequestPeriodDataType extends JsonType<RequestPeriodData> {
    public RequestPeriodDataType() {}
}
