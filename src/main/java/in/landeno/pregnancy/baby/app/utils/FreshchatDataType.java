/*
 * Gson type token that captures FreshchatData as the generic type to deserialize.
 */
package in.landeno.pregnancy.baby.app.utils;

import in.landeno.pregnancy.baby.app.data.models.FreshchatData;

import com.google.gson.reflect.TypeToken;

class FreshchatDataType extends TypeToken<FreshchatData> {
    public FreshchatDataType() {}
}
