package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.mvvm.models.PopUpBundleItemSelected;

import java.util.ArrayList;

/**
 * Captures ArrayList<PopUpBundleItemSelected> as the generic superclass for runtime type lookup.
 */
class PopUpBundleItemListType extends JsonType<ArrayList<PopUpBundleItemSelected>> {
    public PopUpBundleItemListType() {}
}
