/*
 * Handles clicks on the location search screen, with the action picked by a case index given at
 * construction. Case 0 closes the screen, and case 1 turns on location requests and asks for the
 * location. Any other index confirms the stored location: it broadcasts it, logs analytics, saves
 * it and closes.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

internal class SearchLocationClickListener(private val activity: SearchLocationActivity, private val caseIndex: Int):View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 ->  {
                activity.finish()
            }
            1 -> {
                activity.shouldRequestLocation = true
                activity.requestLocation()
            }
            else -> {
                val intent = Intent("LOCATIONRECEIVER")
                // The broadcast carries 0.0 for lat and lng along with the stored pincode and
                // isCurrent false. The stored coordinates are used only in
                // saveLocationFromCoordinates below.
                intent.putExtra("lat", 0.0)
                intent.putExtra("lng", 0.0)
                intent.putExtra(
                    "pinCode",
                    activity.preferenceManager!!.getUserPincode()
                )
                intent.putExtra("tabKey", activity.tabKey)
                intent.putExtra("hospitalId", activity.hospitalId)
                var bundle = Bundle()
                bundle.putString("popup_type", "geo_check")
                bundle.putString("screen_name", "experts")
                bundle.putString(
                    "city",
                    activity.preferenceManager!!.getUserSelectedLocation()
                )
                bundle.putInt(
                    "pincode",
                    activity.preferenceManager!!.getUserPincode()
                )
                intent.putExtra("isCurrent", false)
                bundle.putInt("suggested", 1)
                bundle.putInt("hospitalId", activity.hospitalId)
                if (activity.mAnalytics != null) {
                    activity.mAnalytics!!.logEvent("entered_location_geo", bundle)
                }
                // Stored coordinates default to 0 when absent.
                activity.saveLocationFromCoordinates(
                    activity.preferenceManager!!.getContextPrefs()
                        .getFloat("user_latitude", 0f),
                    activity.preferenceManager!!.getContextPrefs()
                        .getFloat("user_longitude", 0f),
                    activity.preferenceManager!!.getUserPincode()
                )
                activity.activityContext.sendBroadcast(intent)
                // When the previous screen is pdp, its data is marked for refresh before this
                // screen closes.
                if (activity.previousScreen == "pdp") {
                    activity.preferenceManager!!.setRefreshPdpData("true")
                }
                activity.finish()
            }
        }
    }

}
