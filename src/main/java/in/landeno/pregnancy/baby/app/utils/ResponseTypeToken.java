/*
 * Gson type token that lets JSON be parsed into an ApiResult.
 */
package in.landeno.pregnancy.baby.app.utils;

import network.ApiResult;

class ResponseTypeToken extends com.google.gson.reflect.TypeToken<ApiResult> {
    public ResponseTypeToken() {}
}
