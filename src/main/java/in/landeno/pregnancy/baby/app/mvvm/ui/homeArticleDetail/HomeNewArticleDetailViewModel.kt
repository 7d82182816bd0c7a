/*
 * Loads one article's detail for a screen. loadArticle puts a fresh LiveData in articleLiveData
 * and asks the data manager for the item of type "article", passing the id as text. It passes a
 * callback built with this model, then returns that LiveData.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ho.ArticleDetailCallback
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.utils.LanguageManager
import pm.DataManager
import vm.SharedPreferencesUtil

class HomeNewArticleDetailViewModel (private val dataManager: DataManager, private val sharedPreferencesUtil: SharedPreferencesUtil) : ViewModel() {

    var context: Context? = null
    var articleId:Int = 0;
    var articleResponse: MutableLiveData<APICommonResponse<ResponseListFeedData>>? = null

    var articleLiveData: MutableLiveData<APICommonResponse<ResponseListFeedData>>? = null

    fun loadArticle(articleId: Int, showLoader:Boolean): MutableLiveData<APICommonResponse<ResponseListFeedData>> {
        // Replaced on each call, so observers of an earlier call's LiveData don't get this load.
        articleLiveData = MutableLiveData()

        // Create the shared LanguageManager on first use
        if (LanguageManager.instance == null) {
            // context must be set before this point, or this throws.
            LanguageManager.instance = LanguageManager(context!!)
        }

        dataManager.getFeedDetail(
            ArticleDetailCallback(this),
            "article",
            articleId.toString(),
            1,
            showLoader,
            LanguageManager.instance!!.loginResponse!!.profile.user_language
        )

        return articleLiveData!!
    }
}
