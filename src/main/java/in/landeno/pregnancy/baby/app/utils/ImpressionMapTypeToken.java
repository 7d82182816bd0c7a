/*
 * Gives Gson the full generic type of a concurrent map from integer keys to impression content
 * models, which a class literal cannot express.
 */
package in.landeno.pregnancy.baby.app.utils;

import in.landeno.pregnancy.baby.app.data.models.request.ImpressionContentModel;

import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.reflect.TypeToken;

class ImpressionMapTypeToken extends TypeToken<ConcurrentHashMap<Integer,
        ImpressionContentModel>> {

    public ImpressionMapTypeToken() {}
}
