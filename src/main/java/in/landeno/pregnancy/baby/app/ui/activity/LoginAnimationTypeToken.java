/*
 * Subclassing TypeToken keeps the generic type at run time, so Gson can deserialize JSON into
 * ResponseLoginAnimationData.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import in.landeno.pregnancy.baby.app.data.models.ResponseLoginAnimationData;

/**
 * Type reference for ResponseLoginAnimationData.
 */
class LoginAnimationTypeToken extends com.google.gson.reflect.TypeToken<ResponseLoginAnimationData> {
    public LoginAnimationTypeToken() {
        
    }
}
