/*
 * Receives a topic-detail API response as a JSON string through ApiCallbacks.ApiCallback, parses
 * it into ResponseTopicDetail and publishes it on topicDetail, then updates the stored topic
 * position in a coroutine. A null or empty response clears that position instead. The owner must
 * assign topicDetail and context before any callback arrives: a null topicDetail silently drops
 * the parsed data, and both branches force-unwrap context.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import api.ApiCallbacks

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import `in`.landeno.pregnancy.baby.app.data.DataManager

import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ResponseTopicDetail

import kotlinx.coroutines.launch

import app.prefs.SharedPreferencesUtil

class TopicDetailViewModel(val dataManager: DataManager,
                           val sharedPreferencesUtil: SharedPreferencesUtil): ViewModel(), ApiCallbacks.ApiCallback{

    var topicDetail: MutableLiveData<ResponseTopicDetail>? = null
    var context: Context? = null
    var position:Int = -1


    override fun onTopicDetailLoaded (value : String?,position: Int) {
        if (!value.isNullOrEmpty() && value.isNotEmpty()) {
            val typeToken = object : TypeToken<APICommonResponse<ResponseTopicDetail>>() {}.type
            try {
                // A parse failure is swallowed by the catch, so neither the LiveData nor the topic
                // position changes for that response.
                val apiResponse = Gson().fromJson(value, typeToken) as APICommonResponse<ResponseTopicDetail>
                topicDetail?.value = apiResponse.data
                viewModelScope.launch {
                    updateTopicPosition(position,0,0, context!!)
                }
            }
            catch (e:Exception){}
        } else {
            viewModelScope.launch {
                clearTopicPosition(position,context!!)
            }
        }
    }

}
