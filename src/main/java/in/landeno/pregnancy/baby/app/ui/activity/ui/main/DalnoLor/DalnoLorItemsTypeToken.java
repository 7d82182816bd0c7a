package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import in.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems;

/**
 * Empty subclass, so the DalnoLorItems type argument stays readable at runtime.
 */
public final class DalnoLorItemsTypeToken extends com.google.gson.reflect.TypeToken<DalnoLorItems> {
}
