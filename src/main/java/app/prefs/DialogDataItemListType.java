package app.prefs;

import app.json.JsonType;

import in.landeno.pregnancy.baby.app.data.models.DialogDataItems;

import java.util.ArrayList;

/**
 * Captures ArrayList<DialogDataItems> as the generic superclass, which survives type erasure.
 */
class DialogDataItemListType extends JsonType<ArrayList<DialogDataItems>> {
    public DialogDataItemListType() {}
}
