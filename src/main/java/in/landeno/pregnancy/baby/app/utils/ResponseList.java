package in.landeno.pregnancy.baby.app.utils;

import androidx.collection.ArraySet;

/**
 * The ArraySet<Integer> argument stays in the superclass signature despite erasure; Gson reads the
 * saved set of impressed content ids ("pfy_impression content") with it.
 */
class ResponseList extends com.google.gson.reflect.TypeToken<ArraySet<Integer>> {
    public ResponseList() {}
}
