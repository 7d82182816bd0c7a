/*
 * Provides suspend helpers that work on a PdpViewModel: setLoading sets loadingLiveData to true,
 * and each loader scans the cards of the PdpItemResponse held in cartLiveData for one itemType.
 * For every matching card, the loader parses its JSON requestBody with Gson into RequestPDPContent
 * and passes it, together with the shop user type, to dataManager. Results come back through a
 * DataCallback that wraps firstLiveData for discussions and secondLiveData for reviews.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpItemResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.rquest.RequestPDPContent

suspend fun loadDiscussions(viewModel: PdpViewModel) {
    val userType = viewModel.sharedPreferencesUtil.getShopUserType()
    // The cast is to a nullable type, so a null cartLiveData or a null value gives null, and the
    // loop below is skipped.
    val response = viewModel.cartLiveData?.value as PdpItemResponse?
    val list = response?.cards
    if (list != null) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            // Each matching card starts its own request, so two discussion cards produce two calls
            // into the same LiveData.
            if (element.itemType == "PDP_DISCUSSIONS") {
                val request = com.google.gson.Gson().fromJson(
                    element.data.requestBody,
                    RequestPDPContent::class.java
                ) as RequestPDPContent
                viewModel.dataManager.getPdpDiscussions(PdpViewModel.DataCallback(viewModel.firstLiveData), request, userType)
            }
        }
    }
}

suspend fun setLoading(viewModel: PdpViewModel) {
    viewModel.loadingLiveData.setValue(true)
}

suspend fun loadReviews(viewModel: PdpViewModel) {
    val userType = viewModel.sharedPreferencesUtil.getShopUserType()
    val response = viewModel.cartLiveData?.value as PdpItemResponse?
    val list = response?.cards
    if (list != null) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (element.itemType == "PDP_REVIEWS") {
                val pdpContent = com.google.gson.Gson()
                    .fromJson(element.data.requestBody, RequestPDPContent::class.java) as RequestPDPContent
                // Reviews are delivered to secondLiveData, kept apart from the discussions in
                // firstLiveData.
                val des = PdpViewModel.DataCallback(viewModel.secondLiveData)
                viewModel.dataManager.getPdpReviews(des, pdpContent, userType)
            }
        }
    }
}
