/*
 * Turns a location fix into a postal code and a stored location, for one of two screens chosen by
 * mode. In mode 0 the target is the address activity, which takes a single fix. That fix is
 * reverse-geocoded, and its postal code is posted to the view model's errorLiveData; when no
 * postal code comes back, the coordinates go to dataManager as "lat,long". In any other mode the
 * target is a GeneralTabFragment: the coordinates and up to five geocoder results fill its fields
 * and stored preferences, they may be submitted as network data, and updates then stop. The three
 * provider callbacks do nothing.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import webmessage.TaggedCallback
import app.prefs.AppPreferences
import app.selrotra.FunctionObserverAdapter
import app.support2.AppCallbacks
import app.ui.general.GeneralTabCallback
import app.ui.general.GeneralTabFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.UserNetworkData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.NativeKeyManager
import java.io.IOException
import java.util.Locale

// mode 0 serves the address form, any other mode the general tab
class AddEditAddressLocationListener(val target: Any, val mode: Int) : LocationListener {
    @Override
    override fun onLocationChanged(location: Location) {
        when (mode) {
            0 -> {
                val activity = target as AddEditAddressActivityStatic
                // The flag is cleared and updates are removed here, so later fixes are ignored
                // until the click listener sets locationAllowed again.
                if (activity.locationAllowed) {
                    activity.locationAllowed = false
                    activity.locationManager?.removeUpdates(this)
                    val viewModel: AddEditAddressViewModel = activity.getAddressViewModel()
                    val context: Context = activity.applicationContext
                    val latitude = location.latitude
                    val longitude = location.longitude
                    try {
                        // A new LiveData is made for each handled fix, and the observer is
                        // attached below, after the value may already be set. LiveData hands its
                        // current value to an observer once the activity is active, so the postal
                        // code still reaches it.
                        viewModel.errorLiveData = MutableLiveData()
                        val geocoder = Geocoder(context, Locale.getDefault())
                        val addresses = geocoder.getFromLocation(latitude, longitude, 1) as List<Address>
                        // The geocoder result is used only when it has a non-empty postal code;
                        // e.g. a null or "" code falls through to a request with a string like
                        // "12.97,77.59".
                        if (!addresses.isEmpty() && addresses.size > 0 && addresses[0].postalCode != null && addresses[0].postalCode.length > 0) {
                            viewModel.errorLiveData.setValue(addresses[0].postalCode)
                        } else {
                            // no postal code from the geocoder, ask the places service instead
                            val location = java.lang.String.valueOf(latitude) + "," + longitude
                            val key = NativeKeyManager.getGooglePlacesApiKey()
                            viewModel.loadingLiveData.setValue(false)
                            viewModel.dataManager.postStringPairD(TaggedCallback(viewModel, 28), location, key)
                        }
                    } catch (e: IOException) {
                        // On a geocoder I/O failure loading is turned off and the exception
                        // recorded; the observer below is still attached.
                        viewModel.loadingLiveData.setValue(false)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    viewModel.errorLiveData.observe(activity, FunctionObserverAdapter(AddressCallback(activity, 7), 3))
                }
            }
            else -> {
                val activity1 = target as GeneralTabFragment
                // The longitude is kept in the fragment's distance field, and the checks further
                // down read it from there.
                activity1.startLatitude = location.latitude
                val longitude = location.longitude
                activity1.distance = longitude
                val startLatitude = activity1.startLatitude
                try {
                    // With no context the geocoder is not built and the list is null, so the whole
                    // address block is skipped.
                    val listAddresses: List<Address>? = activity1.context?.let { Geocoder(it, Locale.getDefault()) }?.getFromLocation(
                        startLatitude,
                        longitude,
                        5
                    )
                    if (listAddresses != null) {
                        // An empty result list sends "lat,long" with the user-info key to
                        // apiService instead of updating any stored values.
                        if (listAddresses.size == 0) {
                            activity1.apiService.postStringPairD(
                                GeneralTabCallback(activity1, 1),
                                startLatitude.toString() + "," + longitude, NativeKeyManager.getUserInfoApiKey()
                            )
                        } else {
                            // The first result's postal code is parsed to an Int for lastPosition
                            // and the stored pincode. A null or non-numeric code throws, and the
                            // catch below records it, skipping the rest of the block, the text
                            // update included.
                            val currentPostCode = listAddresses[0].postalCode!!
                            activity1.lastPosition = currentPostCode.toInt()
                            (activity1.sharedPreferencesUtil as AppPreferences).setUserPincode(currentPostCode.toInt())
                            // The selected location takes the first non-null of locality,
                            // adminArea and countryName, and the state is stored whenever
                            // adminArea is non-null.
                            if (listAddresses[0].locality != null) {
                                val locality = listAddresses[0].locality
                                (activity1.sharedPreferencesUtil as AppPreferences).setUserSelectedLocation(
                                    locality
                                )
                                if (listAddresses[0].adminArea != null) {
                                    (activity1.sharedPreferencesUtil as AppPreferences).getContextEditor().putString(
                                        "UserSelectedState",
                                        listAddresses[0].adminArea
                                    ).apply()
                                }
                            } else if (listAddresses[0].adminArea != null) {
                                (activity1.sharedPreferencesUtil as AppPreferences).getContextEditor().putString(
                                    "UserSelectedState",
                                    listAddresses[0].adminArea
                                ).apply()
                                val adminArea = listAddresses[0].adminArea
                                (activity1.sharedPreferencesUtil as AppPreferences).setUserSelectedLocation(
                                    adminArea
                                )
                            } else if (listAddresses[0].countryName != null) {
                                val countryName = listAddresses[0].countryName
                                (activity1.sharedPreferencesUtil as AppPreferences).setUserSelectedLocation(
                                    countryName
                                )
                            }
                            activity1.updateLocation()
                        }
                    }
                    val adressLineTwo = if (listAddresses == null || listAddresses.isEmpty() || listAddresses[0].getAddressLine(
                            0
                        ) == null
                    ) "" else listAddresses[0].getAddressLine(
                        0
                    )
                    // The label shows whatever selected location is stored, which can be an older
                    // value when this fix stored none.
                    activity1.binding.textFifteen.text =
                        (activity1.sharedPreferencesUtil as AppPreferences).getUserSelectedLocation()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Network data goes out only when both coordinates are non-zero and there is no
                // user id; the string looks like "{ lat :12.97, long :77.59}".
                if (activity1.startLatitude != 0.0 && activity1.distance != 0.0 &&
                    android.text.TextUtils.isEmpty(SessionManager2.getInstance(activity1.context).getUserId())
                ) {
                    val userNetworkData = UserNetworkData()
                    userNetworkData.setLatLong("{ lat :" + activity1.startLatitude + ", long :" + activity1.distance + "}")
                    activity1.apiService.submitNetworkData(AppCallbacks(), userNetworkData)
                }
                // Updates stop after every fix in this mode, whether geocoding worked or not,
                // using the listener the fragment holds.
                activity1.locationListener?.let { activity1.locationManager?.removeUpdates(it) }
            }
        }
    }

    @Override
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

    @Override
    override fun onProviderEnabled(provider: String) {}

    @Override
    override fun onProviderDisabled(provider: String) {}


}
