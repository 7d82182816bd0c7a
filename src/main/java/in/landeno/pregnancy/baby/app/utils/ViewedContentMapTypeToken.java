/*
 * Gson type token for a ConcurrentHashMap keyed by String, whose values are HashMaps from Integer
 * to ViewedContentModel.
 */
package in.landeno.pregnancy.baby.app.utils;

import in.landeno.pregnancy.baby.app.data.models.ViewedContentModel;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;

class ViewedContentMapTypeToken extends com.google.gson.reflect.TypeToken<ConcurrentHashMap<String, HashMap<Integer, ViewedContentModel>>> {
    public ViewedContentMapTypeToken() {}
}
