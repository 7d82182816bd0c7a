/*
 * Captures ConcurrentHashMap<Integer, ImpressionContentModel> as a runtime Gson type, so JSON
 * parses into that map with typed values.
 */
package in.landeno.pregnancy.baby.app.utils;

import in.landeno.pregnancy.baby.app.data.models.request.ImpressionContentModel;

import java.util.concurrent.ConcurrentHashMap;

class ImpressionMapTypeToken2 extends com.google.gson.reflect.TypeToken<ConcurrentHashMap<Integer,ImpressionContentModel>> {
    public ImpressionMapTypeToken2() {}
}
