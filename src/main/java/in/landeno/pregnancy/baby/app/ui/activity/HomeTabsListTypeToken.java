/*
 * Captures the generic type ArrayList<HomeTabsItem> as a Gson TypeToken for deserializing lists.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem;

import java.util.ArrayList;

class HomeTabsListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<HomeTabsItem>> {
    public HomeTabsListTypeToken() {}
}
