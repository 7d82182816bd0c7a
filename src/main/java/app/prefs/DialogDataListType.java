/*
 * Captures ArrayList<DialogData> as a runtime Type through TypeToken subclassing, for Gson.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import in.landeno.pregnancy.baby.app.data.models.DialogData;

import java.util.ArrayList;

class DialogDataListType extends TypeToken<ArrayList<DialogData>> {
    public DialogDataListType() {}
}
