/*
 * Captures the generic ArrayList of PeriodsTabsItem, so Gson can build the list with its element
 * type.
 */
package in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor;

import in.landeno.pregnancy.baby.app.data.models.remoteConfig.PeriodsTabsItem;

import java.util.ArrayList;

public final class PeriodsTabsItemListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<PeriodsTabsItem>> {
}
