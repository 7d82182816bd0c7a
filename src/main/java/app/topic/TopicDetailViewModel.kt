package app.topic

import androidx.lifecycle.e1_2
import androidx.lifecycle.j0_2
import app.network2.ApiService
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity

class TopicDetailViewModel(val dataManager: ApiService) : e1_2() {

    var activity: TopicDetailActivity?=null
    var stateLiveData: j0_2?=null

    /**
     * Starts at -1, which is below any valid list index.
     */
    var selectedIndex : Int = -1

}
