/*
 * Gson TypeToken that captures ArrayList<HomeTabsItem> so JSON deserializes into that generic
 * list.
 */
package app.ui.general;

import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class HomeTabsTypeTokenA extends TypeToken<ArrayList<HomeTabsItem>> {
}
