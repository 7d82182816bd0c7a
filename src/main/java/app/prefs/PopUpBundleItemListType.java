/*
 * Captures ArrayList<PopUpBundleItemSelected> as a runtime Type through TypeToken subclassing, for
 * Gson use.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleItemSelected;

import java.util.ArrayList;

class PopUpBundleItemListType extends TypeToken<ArrayList<PopUpBundleItemSelected>> {
    public PopUpBundleItemListType() {}
}
