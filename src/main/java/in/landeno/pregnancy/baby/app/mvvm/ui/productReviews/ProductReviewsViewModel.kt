/*
 * Loads one page of product reviews at a time and publishes each result on a single shared
 * LiveData. The screen sets productId, ratingType, sortType and pageNumber before each call.
 * loadingState reports while a request is in progress.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.productReviews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.prefs.SharedPreferencesUtil

@HiltViewModel
class ProductReviewsViewModel @Inject constructor(
    private val dataManager: ApiService,
    sharedPreferencesUtil: SharedPreferencesUtil
) :
    ViewModel() {
    private val pageSize: Int = 20
    var reviewsResult: MutableLiveData<PDPReviewResponse>? = null
    var productId = 0
    var pageNumber = 0
    var isLoading: Boolean = false
    val loadingState = MutableLiveData<Boolean>()
    val progressVisibility = MutableLiveData<Boolean>()

    var sortType = 1;
    var ratingType = 0;


    fun fetchReviews(): MutableLiveData<PDPReviewResponse>? {
        // Created once and then reused, so every later call posts to the LiveData the screen is
        // already observing.
        if (reviewsResult == null) reviewsResult = MutableLiveData()
        viewModelScope.launch {
            isLoading = true
            loadingState.value = true
            // The paging and filter fields are sent as they stand at request time, with a fixed
            // page size of 20.
            val response: PDPReviewResponse? = dataManager.getProductReviews(

                    productId,
                ratingType,
                sortType,
                    pageSize,
                    pageNumber
            )?.pdpReviewResponse
            loadingState.value = false
            isLoading = false
            // A missing body or missing pdpReviewResponse posts null to observers.
            reviewsResult?.value = response

        }
        return reviewsResult
    }
}
