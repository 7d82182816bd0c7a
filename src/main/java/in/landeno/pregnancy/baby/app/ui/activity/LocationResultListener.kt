/*
 * Receives location fixes for two screens, with behaviour chosen by the screenType given at
 * construction. For type 0, the home screen turns the fix into a city name, sends it as a profile
 * field change and stops further updates. For any other type, the location search screen stores
 * the coordinates, broadcasts them and closes. Provider and status callbacks do nothing.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.widget.Toast
import app.cart.BaseActivity
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestProfileFieldChange
import app.prefs.AppPreferences
import app.analytics.params.HomeCardUtils
import java.util.Locale

class LocationResultListener(
    private val host: BaseActivity,
    private val screenType: Int
) : LocationListener {

    override fun onLocationChanged(location: Location) {
        when (screenType) {
            0 -> {
                val latitude = location.latitude
                val longitude = location.longitude
                val a = host as HomeActivity
                try {
                    val gcd = Geocoder(a, Locale.getDefault())
                    // Requests at most one address. A null result or an empty list throws at !! or
                    // [0], and the catch records that to Crashlytics, so no profile change is
                    // sent.
                    val addresses: List<Address> = gcd.getFromLocation(latitude, longitude, 1)!!
                    val city = addresses[0].locality
                    val addressResponse = RequestProfileFieldChange()
                    addressResponse.internal_field_name = "gps_location"
                    // String concatenation turns a null locality into the text null rather than an
                    // empty value.
                    addressResponse.field_value = "" + city
                    a.notificationRepository.changeProfileField(HomeActivityCallback(a, 8), addressResponse)
                } catch (e: Exception) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }
                // This runs after the try, so updates stop and locationReceived is set even when
                // geocoding fails.
                a.locationReceived = true
                a.locationManager.removeUpdates(a.locationListener)
            }
            else -> {
                val a = host as SearchLocationActivity
                // shouldRequestLocation is cleared first, so any later fix skips the save and
                // broadcast. The pdp flag and finish below still run on every call.
                if (a.shouldRequestLocation) {
                    val lat = location.latitude
                    val lng = location.longitude
                    a.shouldRequestLocation = false
                    a.locationManager!!.removeUpdates(a.locationListener!!)
                    (a.preferenceManager as AppPreferences).setUserLatitude(lat)
                    (a.preferenceManager as AppPreferences).setUserLongitude(lng)
                    val resultIntent = Intent("LOCATIONRECEIVER")
                    resultIntent.putExtra("lat", lat)
                    resultIntent.putExtra("lng", lng)
                    // The extras carry the coordinates with pinCode 0 and isCurrent true, plus the
                    // screen's tabKey and hospitalId, for the receiver of the LOCATIONRECEIVER
                    // broadcast.
                    resultIntent.putExtra("pinCode", 0)
                    resultIntent.putExtra("tabKey", a.tabKey)
                    resultIntent.putExtra("isCurrent", true)
                    resultIntent.putExtra("hospitalId", a.hospitalId)
                    if (a.binding.progressBar != null) {
                        HomeCardUtils.makeGone(a.binding.progressBar)
                    }
                    // The coordinates are saved through the activity before the broadcast is sent.
                    a.saveLocationFromCoordinates(lat, lng, 0)
                    a.context.sendBroadcast(resultIntent)
                    Toast.makeText(a.context, "Location Selected", Toast.LENGTH_LONG).show()
                }
                if (a.previousScreen == "pdp") {
                    (a.preferenceManager as AppPreferences).setRefreshPdpData("true")
                }
                a.finish()
            }
        }
    }

    private fun onProviderEvent(provider: String) {
    }

    private fun onProviderState(provider: String) {
    }

    private fun onStatusUpdate(provider: String?, status: Int, extras: Bundle?) {
    }

    /**
     * Provider enable, disable and status events are ignored; only location fixes are acted on.
     */
    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }
}
