/*
 * Runnable that opens ChooseFreeGiftActivityNew from the home screen with an API response's offer
 * data. It gets the home activity from the holder and does nothing if that activity's current
 * activity is null or finishing. The response data is serialised to JSON with Gson and sent as
 * extras, together with the screen name and pendingNavFlag as isFromP2M. Action 0 also sets
 * isProductSelection to true; any other action leaves that extra out.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData

class OpenFreeGiftRunnable(val activityHolder: HomeActivityCallback, val response: APICommonResponse<*>, val screen: String, val action: Int) : Runnable {
    override fun run() {
        val activityHolder = activityHolder
        val response = response
        val screen = screen
        when (action) {
            0 -> {
                val homeActivity = activityHolder.homeActivity
                val activity1 = homeActivity.currentActivity
                // This guard keeps a delayed run from launching the gift screen over an activity
                // that is already gone.
                if (activity1 != null && !activity1.isFinishing) {
                    val context = homeActivity.activityContext
                    // The data must be a NewOfferFreebieData or null, otherwise the cast throws; a
                    // null value is serialised by Gson as the string "null".
                    val data = response.data as NewOfferFreebieData?
                    val isFromP2M = homeActivity.pendingNavFlag
                    val bundle = Bundle()
                    bundle.putString("ScreenName", screen)
                    bundle.putString("NewOfferFreebieData", Gson().toJson(data))
                    bundle.putBoolean("isProductSelection", true)
                    bundle.putBoolean("isFromP2M", isFromP2M)
                    val intent = Intent(
                        context, ChooseFreeGiftActivityNew::class.java
                    ).putExtras(bundle)
                    // The launch uses activityContext rather than the checked currentActivity.
                    context.startActivity(intent)
                }
            }
            else -> {
                val homeActivity = activityHolder.homeActivity
                val activity = homeActivity.currentActivity
                if (activity != null && !activity.isFinishing) {
                    val context = homeActivity.activityContext
                    val data = response.data as NewOfferFreebieData?
                    val isFromP2M = homeActivity.pendingNavFlag
                    val bundle = Bundle()
                    bundle.putString("NewOfferFreebieData", Gson().toJson(data))
                    bundle.putString("ScreenName", screen)
                    bundle.putBoolean("isFromP2M", isFromP2M)
                    context.startActivity(
                        Intent(context, ChooseFreeGiftActivityNew::class.java)
                            .putExtras(bundle)
                    )
                }
            }
        }
    }
}
