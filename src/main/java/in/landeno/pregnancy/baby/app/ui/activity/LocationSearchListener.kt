/*
 * Searches for places as the user types and applies the chosen place's details, with `mode`
 * choosing which API response `onSuccess` expects. Typing three or more characters schedules a
 * delayed runnable on the main looper and cancels the pending one, through the `handler` and
 * `presenter5` fields stored on the activity. Submitting calls `searchPlaces` with a new listener
 * in mode 1, whose response refills the activity's `locationList` and shows the results list. A
 * mode 0 response, holding place details, is parsed for the postal code, city and coordinates.
 * These are saved to preferences, logged to analytics and broadcast, and then the activity
 * finishes.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.analytics.FirebaseAnalyticsUtil
import app.auth2.ApiCallback
import app.dates.CommonUtils
import app.dispatch9.TaskDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.PlacesDetails
import `in`.landeno.pregnancy.baby.app.data.models.PlacesList
import `in`.landeno.pregnancy.baby.app.utils.NativeKeyManager
import app.prefs.AppPreferences
import androidx.appcompat.widget.SearchView
import app.analytics.params.HomeCardUtils

class LocationSearchListener(val activity: SearchLocationActivity, val mode: Int) : ApiCallback, SearchView.OnQueryTextListener {

    /**
     * Hides the root layout and records the text on every change, then returns false so the search
     * view still applies its own default handling.
     */
    override fun onQueryTextChange(s: String): Boolean {
        activity.binding.rootLayout?.let { HomeCardUtils.makeGone(it) }
        activity.selectedLocation = s
        // Only queries of three or more characters schedule a search: "ab" schedules nothing,
        // "abc" does.
        if (s.length >= 3) {
            // Debounce the search by the configured keystroke delay
            if (activity.handler != null) activity.handler!!.removeCallbacks(activity.presenter5!!)
            // A new handler is made on each keystroke, so the old one must remove its own callback
            // first, because a handler only removes messages it posted itself.
            activity.handler = Handler(Looper.getMainLooper())
            activity.presenter5 = ActionRunnable(activity, 21)
            // The delay comes from the remote config's `search_page.keystrokedelay`. With 500,
            // typing "abcd" quickly cancels the "abc" run, so only the last text is searched, 500
            // ms after the last key.
            activity.handler!!.postDelayed(activity.presenter5!!, ((TaskDispatcher.getInstance().config).search_page.keystrokedelay!!).toLong())
        }
        // Empty text can't pass the length check above, so nothing new is scheduled here. The
        // results are hidden, the root layout comes back and any pending search is cancelled.
        if (activity.selectedLocation.length == 0) {
            activity.binding.resultsList?.let { HomeCardUtils.makeGone(it) }
            activity.binding.rootLayout?.let { CommonUtils.showView(it) }
            if (activity.handler != null) activity.handler!!.removeCallbacks(activity.presenter5!!)
        }
        return false
    }

    /**
     * A non-empty submit searches at once, and the new mode 1 listener routes the response to the
     * suggestions branch. Returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(s: String): Boolean {
        if (s.isNotEmpty()) {
            activity.repository.searchPlaces(s, NativeKeyManager.getGooglePlacesApiKey(), LocationSearchListener(activity, 1))
        } else {
            activity.binding.resultsList?.let { HomeCardUtils.makeGone(it) }
            activity.binding.rootLayout?.let { CommonUtils.showView(it) }
            activity.binding.searchView.clearFocus()
        }
        return true
    }

    override fun onError2(error: ApiError?) {
        when (mode) {
            0 -> {
            }
            else -> {
            }
        }
    }

    private fun reportError(error: ApiError?) {

    }

    private fun logError(error: ApiError?) {

    }

    /**
     * The branch is picked by this listener's `mode`, not by the type of `data`, so each listener
     * must be built with the mode that matches the request it was passed to.
     */
    override fun onSuccess(data: Any?) {
        when (mode) {
            // mode 0: details of the chosen place
            0 -> {
                // A null response skips the whole branch, so the activity stays open.
                val response = data as PlacesDetails?

                response?.let {
                    // Any exception in here, such as a missing component list, a non-numeric
                    // postal code or null coordinates, is recorded to Crashlytics and the activity
                    // is left open without finishing.
                    try {
                        val latitude: Double? = response.result?.geometry?.location?.lat
                        val longitude: Double? = response.result?.geometry?.location?.lng
                        // Stays 0 when no component is typed "postal_code", and 0 is what gets
                        // stored and broadcast then.
                        var pincode = 0

                        val addressComponent = response!!.result?.address_components

                        val indexValues = addressComponent!!.indices

                        // Every component is scanned, and each "postal_code" match writes the
                        // pincode to preferences, so the last match wins. A match with an empty
                        // `long_name` keeps the earlier pincode but still saves it.
                        for (j in indexValues.first..indexValues.last) {
                            run {
                                val subIndexValues = addressComponent[j]!!.types!!.indices
                                val startIndex = subIndexValues.first
                                val endIndex = subIndexValues.last

                                for (k in startIndex..endIndex) {
                                    val mValue = addressComponent[j]!!.types?.get(k)!!
                                    if (mValue == "postal_code") {
                                        if (addressComponent[j]!!.long_name.length > 0) {
                                            pincode = addressComponent[j]!!.long_name.toInt()
                                        }
                                        (activity.preferenceManager as AppPreferences).setUserPincode(pincode)
                                    }
                                }
                            }

                        }

                        // The first component whose types include locality, either administrative
                        // level or country sets the city, and the loop stops. Component order
                        // decides, so for [route, locality "Pune", country "India"] the city is
                        // "Pune".
                        var cityFound: Boolean = false
                        for (j in 0 until addressComponent.size) {
                            if(cityFound) break
                                run {
                                    val subIndexValues = addressComponent[j]!!.types!!.indices
                                    val startIndex = subIndexValues.first
                                    val endIndex = subIndexValues.last
                                    for (k in startIndex..endIndex) {
                                        val mValue = addressComponent[j]!!.types?.get(k)!!
                                        if (mValue == "locality" || mValue == "administrative_area_level_2" || mValue == "administrative_area_level_1" || mValue == "country") {
                                            // An empty name still sets `cityFound`, so the stored
                                            // city keeps its earlier value.
                                            if (addressComponent[j]!!.long_name.length > 0) {
                                                (activity.preferenceManager as AppPreferences).setUserSelectedLocation(addressComponent[j]!!.long_name)
                                            }
                                            cityFound = true
                                            break
                                        }
                                    }
                                }
                        }

                        // The city is read back from preferences, so it can be a location saved
                        // earlier when this response had no usable city.
                        val selectBundle = Bundle().apply {
                            putString("popup_type", "geo_check")
                            putString("screen_name", "experts")
                            putString("city", (activity.preferenceManager as AppPreferences).getUserSelectedLocation())
                            putInt("pincode", pincode)
                            putInt("suggested", 0)
                        }

                        (activity.chatClient as FirebaseAnalyticsUtil?)?.logEvent("entered_location_geo", selectBundle)

                        (activity.preferenceManager as AppPreferences).setUserLatitude(latitude!!)
                        (activity.preferenceManager as AppPreferences).setUserLongitude(longitude!!)

                        // The broadcast carries the coordinates, pincode and the activity's tab
                        // and hospital identifiers, and `isCurrent` is false because the place was
                        // typed rather than taken from the device location.
                        val intent = Intent("LOCATIONRECEIVER")
                        intent.putExtra("lat", latitude)
                        intent.putExtra("lng", longitude)
                        intent.putExtra("pinCode", pincode)
                        intent.putExtra("tabKey", activity.tabKey)
                        intent.putExtra("isCurrent", false)
                        intent.putExtra("hospitalId", activity.hospitalId)
                        // The coordinates are saved through the activity before the broadcast is
                        // sent.
                        activity.saveLocationFromCoordinates(latitude, longitude, pincode)
                        activity.context.sendBroadcast(intent)
                        // The flag is stored as the string "true", not as a boolean.
                        if(activity.previousScreen == "pdp"){
                            (activity.preferenceManager as AppPreferences).setRefreshPdpData("true")
                        }
                        // Reached only when every step above succeeded.
                        activity.finish()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            // mode 1: place suggestions for the typed query
            else -> {
                val suggestionList: PlacesList? = data as PlacesList?
                val placesList = activity.locationList
                try {
                    if (data != null) {
                        if (suggestionList!!.predictions.size > 1L) {
                            // The activity's list is changed in place rather than replaced, so the
                            // adapter that holds it sees the new predictions after
                            // `notifyDataSetChanged`.
                            placesList.clear()
                            placesList.addAll(suggestionList.predictions)
                            activity.binding.resultsList?.let { CommonUtils.showView(it) }
                            activity.binding.resultsList.adapter?.notifyDataSetChanged()
                        }
                    }

                    if (data != null) {
                        // For "ZERO_RESULTS" only a toast is shown, and the results already on
                        // screen are left as they were.
                        if (suggestionList!!.status == "ZERO_RESULTS") {
                            Toast.makeText(activity.context, "No result found", Toast.LENGTH_LONG).show()
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
