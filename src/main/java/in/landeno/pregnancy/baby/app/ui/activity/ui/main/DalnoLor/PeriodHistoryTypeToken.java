/*
 * An empty TypeToken subclass that keeps the PeriodHistory type readable for Gson at runtime.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import in.landeno.pregnancy.baby.app.data.models.calendar.PeriodHistory;

public final class PeriodHistoryTypeToken extends com.google.gson.reflect.TypeToken<PeriodHistory> {
}
