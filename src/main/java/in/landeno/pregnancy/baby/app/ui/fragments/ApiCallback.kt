/*
 * Receives API results for app.auth2: onSuccess expects an APICommonResponse and throws
 * ClassCastException otherwise, while onError2 ignores errors.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError

class ApiCallback : app.auth2.ApiCallback {
    override fun onSuccess(data: Any) {
        val response = data as APICommonResponse<*>
    }

    override fun onError2(error: ApiError) {
    }
}
