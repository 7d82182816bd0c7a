package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.DialogData;

import java.util.ArrayList;

/**
 * Captures ArrayList<DialogData> as the superclass type argument, readable at runtime.
 */
class DialogDataListType extends JsonType<ArrayList<DialogData>> {
    public DialogDataListType() {}
}
