/*
 * Captures ArrayList<HomeTabsItem> as a Gson TypeToken, the same generic type as
 * HomeTabsListTypeToken.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import in.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem;

import java.util.ArrayList;

class HomeTabsListTypeTokenCopy extends com.google.gson.reflect.TypeToken<ArrayList<HomeTabsItem>> {
    public HomeTabsListTypeTokenCopy() {}
}
