package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import in.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorHistoryItems;

/**
 * Empty subclass, so the DalnoLorHistoryItems type argument stays readable at runtime.
 */
public final class DalnoLorHistoryItemsTypeToken extends com.google.gson.reflect.TypeToken<DalnoLorHistoryItems> {
}
