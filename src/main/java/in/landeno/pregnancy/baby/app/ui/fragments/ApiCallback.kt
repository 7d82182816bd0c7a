package `in`.landeno.pregnancy.baby.app.ui.fragments

import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError

class ApiCallback : api.ApiResponseCallback {
    override fun onSuccess(data: Any) {
        // Success data must be an APICommonResponse; any other type throws.
        val response = data as APICommonResponse
    }

    override fun onError(error: ApiError) {
    }
}
