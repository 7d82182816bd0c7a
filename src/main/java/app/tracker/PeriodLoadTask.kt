/*
 * Loads cached period data for DalnoLorViewModel2 in two steps. The flag 0 task decodes the cache
 * entry named by res through CacheStore and posts a flag 2 task to CacheStore.handler. That task
 * parses the text into periodDataLiveData and then requests fresh data. The flag 1 task does the
 * same for calendar data, but it is only created directly with text that is already decoded. In
 * both parsers the handler's boolean is true only when the cached text is empty.
 */
package app.tracker

import app.callback.ResponseHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.network.ApiCallbackHandler
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.CalendarResponseTypeToken
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorItemsTypeToken
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel2
import java.lang.reflect.Type

class PeriodLoadTask private constructor(
        val flag:Int,
    val viewModel2: DalnoLorViewModel2,
    val res: String?,
    val tagName: String
) : Runnable {

    /**
     * Flag 1: res must already be decoded and non-null, because cycles receives res!!.
     */
    constructor(
        viewModel:DalnoLorViewModel2,
        res:String?,
        tagName:String
    ): this(1,viewModel,res,tagName)

    constructor(
        listener: CacheStore,
        res:String?,
        viewModel2:DalnoLorViewModel2,
        tagName:String
        ): this(0,viewModel2,res,tagName)

    /**
     * Flag 2: the third argument is not stored, and only res, the decoded text, is parsed.
     */
    constructor(
        viewModel:DalnoLorViewModel2,
        res:String?,
        strdata:String?,
        tagName:String
    ): this(2,viewModel,res,tagName)

    override fun run() {
        when(flag)
        {
            // A null key gives an empty string, which the flag 2 step treats as an empty cache.
            0-> { val decoded = if (this.res != null) CacheStore.getString(this.res) else ""
                CacheStore.handler.post(PeriodLoadTask(viewModel2, decoded, this.res, tagName)) }

            1-> { val viewModel2 = this.viewModel2
                cycles(viewModel2, res!!)
            }

            2-> { data(res, viewModel2, tagName)

            }


        }

    }

    private fun cycles(
        viewModel2: DalnoLorViewModel2, data: String
    ) {
        val dataManager = viewModel2.dataManager
        if (data.length > 0) {
            val type: Type = CalendarResponseTypeToken().type
            // A parse failure here is not caught, so it leaves run and no calendar data is
            // requested.
            viewModel2.fetchStatusLiveData!!.setValue(Gson().fromJson(data, type))
            dataManager.requestCalendarData(ResponseHandler(false, viewModel2, 15))
        } else {
            dataManager.requestCalendarData(ResponseHandler(true, viewModel2, 15))
        }
    }

    private fun data(
        data: String?,
        viewModel2: DalnoLorViewModel2,
        tagName: String
    ) {
        val dataManager = viewModel2.dataManager
        try {
            if (data!!.length > 0) {
                val type: Type = DalnoLorItemsTypeToken().type
                viewModel2.periodDataLiveData!!.setValue(Gson().fromJson(data, type))
                dataManager.fetchWithHandler(
                    ApiCallbackHandler(
                        7,
                        viewModel2, tagName, false
                    ), tagName
                )
            } else {
                dataManager.fetchWithHandler(
                    ApiCallbackHandler(
                        7,
                        viewModel2, tagName, true
                    ), tagName
                )
            }
        } catch (e: Exception) {
            // Any failure, including a null or malformed string, is recorded, and no fetch is
            // made, unlike on the empty-cache path.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
