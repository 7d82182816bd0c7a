/*
 * Holds the API service, an optional activity reference, a nullable state live-data and a
 * selection index that starts at -1.
 */
package app.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity

class TopicDetailViewModel(val dataManager: ApiService) : ViewModel() {

    var activity: TopicDetailActivity?=null
    var stateLiveData: MutableLiveData<Any?>?=null

    var selectedIndex : Int = -1

}
