package in.landeno.pregnancy.baby.app.utils;

import network.ApiResult;

/**
 * The ApiResult argument stays in the superclass signature despite erasure.
 */
class ResponseTypeToken extends eq.a_2<ApiResult> {
    public ResponseTypeToken() {}
}
