/*
 * Serves a general tab fragment both as the API callback for profile data and as the loader for
 * its geo pop-up. A successful response is turned into a Gson string and parsed again as JSON, so
 * its "data" object can go to applyNuxConfig; parse and cast failures are reported to Crashlytics.
 * loadGeoPopUp stores the pincode and position on the fragment and saves the pincode under
 * "userItemId". It then opens the location search.
 */
package app.ui.general

import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.PinCodeItems

import app.auth2.ApiCallback
import app.callbacks8.GeoPopupLoader
import app.prefs.AppPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.google.gson.Gson

import org.json.JSONObject

class ProfileDataCallback(private val fragment: GeneralTabFragment) : ApiCallback, GeoPopupLoader {
    override fun onSuccess(`object`: Any?) {
        val response = `object` as APICommonResponse<*>?
        if (response != null) {
            val gsonString = Gson().toJson(response)
            try {
                val jsonObject = JSONObject(gsonString)
                // A missing or non-object "data" entry throws, and the catch below records it.
                val json = jsonObject["data"] as JSONObject
                fragment.applyNuxConfig(json)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Errors are ignored, so the fragment keeps its current configuration.
     */
    override fun onError2(responseError: ApiError?) {
    }

    override fun loadGeoPopUp(pincode: Int, position: Int, swipe: Boolean) {
        try {
            // The pincode is stored as given in the fragment's latitude field and in pinCodeItems,
            // if present.
            fragment.latitude = pincode
            fragment.lastPosition2 = position
            val items = fragment.pinCodeItems as PinCodeItems?
            if (items != null) {
                items.itemId = pincode
            }
            val preferences = fragment.sharedPreferencesUtil as AppPreferences
            preferences.contextEditor.putInt("userItemId", pincode)
            preferences.contextEditor.apply()
            // The swipe flag is stored before openSearchLocation so that method can read it.
            fragment.isScrolling = swipe
            fragment.openSearchLocation()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
