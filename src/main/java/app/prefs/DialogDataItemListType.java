/*
 * Captures ArrayList<DialogDataItems> as a runtime Type through TypeToken subclassing, for Gson
 * use.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.DialogDataItems;

import java.util.ArrayList;

class DialogDataItemListType extends TypeToken<ArrayList<DialogDataItems>> {
    public DialogDataItemListType() {}
}
