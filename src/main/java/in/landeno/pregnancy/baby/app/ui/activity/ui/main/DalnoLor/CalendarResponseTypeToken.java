/*
 * An empty subclass, so Gson can read the CalendarResponse type argument at runtime.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import in.landeno.pregnancy.baby.app.data.models.calendar.CalendarResponse;

public final class CalendarResponseTypeToken extends com.google.gson.reflect.TypeToken<CalendarResponse> {
}
