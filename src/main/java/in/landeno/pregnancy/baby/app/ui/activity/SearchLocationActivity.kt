/*
 * Lets the user pick a city from search results, a fixed default city or the device's network
 * location, and stores the choice in AppPreferences. It then moves to the next screen that the
 * "previous_screen" extra chooses. initViews reads the launch extras and wires up the search view,
 * and every query change or submit starts a CitySearchTask that reports to this activity. The
 * LocationListAdapter shows locationList, and its clicks go to itemClickListener. Tapping the
 * saved-location text runs requestLocation, which passes through the permission and
 * location-service checks before it registers a LocationResultListener, and a granted permission
 * result re-enters requestLocation.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.SearchManager
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.BaseActivity
import app.databinding.ViewSearchloactionActivityBinding
import callbacks.ActivityCallbacks
import app.dates.CommonUtils
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.ui.adapter.LocationListAdapter
import app.prefs.AppPreferences
import java.util.Locale

class SearchLocationActivity : BaseActivity(), ActivityCallbacks {
    var handler: Handler? = null
    /**
     * Replaced by a new task on every query change or submit, so only the latest reference is
     * kept.
     */
    var presenter5: CitySearchTask? = null
    lateinit var binding: ViewSearchloactionActivityBinding
    var locationManager: LocationManager? = null
    var locationListener: LocationResultListener? = null
    @JvmField
    var dialogShown: Boolean = false
    /**
     * Set from the clicked item's id and forwarded as the "selectedLocation" extra or result. It
     * stays empty until an item is clicked.
     */
    var selectedLocation = ""
    /**
     * The list that initViews hands to LocationListAdapter.
     */
    val locationList = ArrayList<CityLocation>()
    /**
     * Copied from the "tabKey" extra and forwarded as "tab_key" to MothersGroupFragment.
     */
    var tabKey: String = ""
    /**
     * Gate for requestLocation: while it is false, that method does nothing.
     */
    var shouldRequestLocation: Boolean = true
    /**
     * Taken from the "previous_screen" extra. It picks the destination branch in both the
     * item-click handler and the default-city handler.
     */
    var previousScreen: String = ""
    /**
     * Read from the "hospitalId" extra, with -1 when the extra is absent. It is set to 0 before
     * PPProfessionalRecyclerViewActivity is opened.
     */
    var hospitalId: Int = -1

    /**
     * Handles a tapped search result: it remembers the result's id, records that the user set a
     * location, then routes by previousScreen. The postpartum branch and the fallback branch start
     * the next screen without finishing this one, so it stays on the back stack.
     */
    val itemClickListener = object : ListItemClickListener<CityLocation> {
        override fun onItemClicked(index: Int, item: CityLocation) {
            selectedLocation = item.id

            // Missing coordinates become 0.0. Passing 1 as the last argument skips the geocoder
            // branch of saveLocationFromCoordinates, so this call only writes the
            // UserSetLocationData flag.
            saveLocationFromCoordinates(
                item.latitude?.toDouble() ?: 0.0,
                item.longitude?.toDouble() ?: 0.0, 1
            )
            when (previousScreen) {
                NEED_POSTPARTUM_PROFESSIONALS -> {
                    val intent = Intent(this@SearchLocationActivity, PPProfessionalRecyclerViewActivity::class.java)
                    hospitalId = 0
                    intent.putExtra("selectedLocation", selectedLocation)
                    intent.putExtra("from_location_card_postpartum", true)
                    startActivity(intent)
                }

                // Instead of passing the location forward, this branch marks the caller for
                // refresh and closes.
                IS_SHOP_OPEN -> {

                    (preferenceManager as AppPreferences).setShouldRefresh(true)
                    finish()

                }

                // The yoga branch and the breathwork branch differ only in the fixed category
                // name, slug and term id they pass.
                NeedGroupsUtils.PRENATAL_YOGA_LOCATION -> {
                    var intent =
                        Intent(
                            this@SearchLocationActivity,
                            MothersGroupFragment::class.java
                        )
                            .putExtra("tab_key", tabKey)
                    intent.putExtra(AdvicesFragment.LOCATION_TEXT_TO_DISPLAY, selectedLocation)
                    intent.putExtra("Name", "Pregnancy exercise")
                    intent.putExtra("slug", "pregnancy-exercise")
                    intent.putExtra("term_id", "3100")
                    intent.putExtra("cat_name", "Pregnancy exercise")
                    intent.putExtra("AddressLocation", "")
                    startActivity(intent)
                    finish()
                }

                NeedGroupsUtils.BREATHWORK_LOCATION -> {
                    var intent =
                        Intent(
                            this@SearchLocationActivity,
                            MothersGroupFragment::class.java
                        )
                            .putExtra("tab_key", tabKey)
                    intent.putExtra(AdvicesFragment.LOCATION_TEXT_TO_DISPLAY, selectedLocation)
                    intent.putExtra("Name", "Breathwork(Pranayama)")
                    intent.putExtra("slug", "breathwork-pranayama")
                    intent.putExtra("term_id", "3101")
                    intent.putExtra("cat_name", "Breathwork(Pranayama)")
                    intent.putExtra("AddressLocation", "")
                    startActivity(intent)
                    finish()
                }

                in previousScreenfordetails -> {
                    // Here intent is the activity's own launching intent. It goes back to the
                    // caller with the location added, which the caller only receives if it started
                    // this activity for a result.
                    intent.putExtra("selectedLocation", selectedLocation)
                    intent.putExtra("Location", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                else -> {
                    // Fallback for any other previousScreen, including the empty value used when
                    // the extra is missing.
                    val intent = Intent(
                        this@SearchLocationActivity,
                        CommunityMainActivityNew::class.java
                    )
                    intent.putExtra("selectedLocation", selectedLocation)
                    intent.putExtra("Location", true)
                    startActivity(intent)
                }
            }


        }

    }

    override fun initViews() {
        binding = screenLayout as ViewSearchloactionActivityBinding
        binding.searchView?.requestFocus()
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        binding.searchView.setSearchableInfo(
            searchManager.getSearchableInfo(
                componentName
            )
        )
        binding.searchView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.searchContainer?.let {
            CommonUtils.showView(it)
        }
        // Extras are optional. Without them tabKey and previousScreen stay empty and hospitalId
        // stays -1, which sends clicks to the community fallback branch.
        intent.extras?.let {
            if (it.getString("tabKey") != null) {
                tabKey = it.getString("tabKey")!!
            }
            previousScreen = it.getString("previous_screen", "").toString()
            hospitalId = it.getInt("hospitalId", -1)
        }
        // Both callbacks start a fresh CitySearchTask with the same arguments, so a search runs on
        // every keystroke as well as on submit. Returning true marks each event as handled.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(p0: String?): Boolean {

                // Each query creates a new handler on the main looper and passes it to the task.
                handler = Handler(Looper.getMainLooper())
                p0?.let {

                    presenter5 =
                        CitySearchTask(
                            handler,
                            p0,
                            "City List",
                            this@SearchLocationActivity
                        )
                    presenter5?.start()
                }

                return true
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                handler = Handler(Looper.getMainLooper())
                p0?.let {
                    presenter5 =
                        CitySearchTask(
                            handler,
                            p0,
                            "City List",
                            this@SearchLocationActivity
                        )
                    presenter5?.start()

                }

                return true
            }
        })
        binding.backIcon?.setOnClickListener {
            finish()
        }

        binding.resultsList?.layoutManager = LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false)
        binding.resultsList.adapter = LocationListAdapter(
            locationList,
            context, itemClickListener
        )
        // Default-city shortcut: it writes a fixed city name and fixed coordinates to preferences,
        // then routes by previousScreen like itemClickListener. The postpartum, details and
        // fallback branches pass the fixed city name instead of selectedLocation. Unlike the item
        // path, it never writes the UserSetLocationData flag.
        binding.defaultCityView?.setOnClickListener {
            (preferenceManager as AppPreferences).setUserSelectedLocation("Gurgaon")
            (preferenceManager as AppPreferences).setUserLatitude("28.4212".toDouble())
            (preferenceManager as AppPreferences).setUserLongitude("77.0222".toDouble())

                if (previousScreen == NeedGroupsUtils.PRENATAL_YOGA_LOCATION) {
                    var intent =
                        Intent(
                            this@SearchLocationActivity,
                            MothersGroupFragment::class.java
                        )
                            .putExtra("tab_key", tabKey)
                    intent.putExtra(AdvicesFragment.LOCATION_TEXT_TO_DISPLAY, selectedLocation)
                    intent.putExtra("Name", "Pregnancy exercise")
                    intent.putExtra("slug", "pregnancy-exercise")
                    intent.putExtra("term_id", "3100")
                    intent.putExtra("cat_name", "Pregnancy exercise")
                    intent.putExtra("AddressLocation", "")
                    startActivity(intent)
                    finish()
                } else if (previousScreen == NeedGroupsUtils.BREATHWORK_LOCATION) {
                    var intent =
                        Intent(
                            this@SearchLocationActivity,
                            MothersGroupFragment::class.java
                        )
                            .putExtra("tab_key", tabKey)
                    intent.putExtra(AdvicesFragment.LOCATION_TEXT_TO_DISPLAY, selectedLocation)
                    intent.putExtra("Name", "Breathwork(Pranayama)")
                    intent.putExtra("slug", "breathwork-pranayama")
                    intent.putExtra("term_id", "3101")
                    intent.putExtra("cat_name", "Breathwork(Pranayama)")
                    intent.putExtra("AddressLocation", "")
                    startActivity(intent)
                    finish()
                } else if (previousScreen == NEED_POSTPARTUM_PROFESSIONALS) {
                    val intent = Intent(
                        this@SearchLocationActivity,
                        PPProfessionalRecyclerViewActivity::class.java
                    )
                    hospitalId = 0
                    intent.putExtra("selectedLocation", "Gurgaon")
                    intent.putExtra("from_location_card_postpartum", true)
                    startActivity(intent)
                } else if (previousScreen == IS_SHOP_OPEN) {

                    (preferenceManager as AppPreferences).setShouldRefresh(true)
                    finish()

                } else if (previousScreen in previousScreenfordetails) {
                    // Unlike the item-click branch, this one returns a new empty intent rather
                    // than the launching intent.
                    val intent = Intent()
                    intent.putExtra("selectedLocation", "Gurgaon")
                    intent.putExtra("Location", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    val intent =
                        Intent(
                            this@SearchLocationActivity,
                            CommunityMainActivityNew::class.java
                        )
                    intent.putExtra("selectedLocation", "Gurgaon")
                    intent.putExtra("Location", true)
                    startActivity(intent)
                }
        }

        // Returning true consumes the close event, so the search view's own close handling does
        // not run.
        binding.searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {


                return true
            }

        })

        // A non-empty saved location is shown in countText together with its hint and divider.
        // Otherwise all three views are hidden.
        if ((preferenceManager as AppPreferences).getUserSelectedLocation().length > 0) {
            binding.countText?.let {
                CommonUtils.showView(it)
            }
            binding.hintText?.let {
                CommonUtils.showView(it)
            }
            binding.divider?.let {
                CommonUtils.showView(it)
            }
            binding.countText?.text =
                (preferenceManager as AppPreferences).getUserSelectedLocation()
        } else {
            binding.countText?.let {
                HomeCardUtils.makeGone(it)
            }
            binding.hintText?.let {
                HomeCardUtils.makeGone(it)
            }
            binding.divider?.let {
                HomeCardUtils.makeGone(it)
            }
        }
        // Tapping the saved location starts the device-location lookup.
        binding.countText.setOnClickListener {
            requestLocation()
        }

    }


    override fun getStripData(): StripData {

        val stripData: StripData = StripData().apply { screenName = "SearchLocationActivity" }
        stripData.setSharedPreferences(preferenceManager)
        stripData.setFromlogin(false)
        return stripData
    }

    /**
     * Both fields are assigned before super.onCreate, so whatever the base class reads during
     * creation already holds these values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1111 is the request code used by both permission requests in requestLocation, so either
        // grant lands here and retries requestLocation from the start. Only the first result is
        // checked, because each request asks for a single permission.
        if (requestCode == 1111) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted
                Toast.makeText(currentActivity, "Permission granted", Toast.LENGTH_SHORT)
                    .show()
                requestLocation()
            } else {
                // Permission is denied
                Toast.makeText(currentActivity, "Permission denied", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * With city 0 it reverse-geocodes lat/lon into a pincode, coordinates and a place name. Any
     * other city value goes straight to setting the UserSetLocationData flag. Any exception, such
     * as an empty address list or a missing or non-numeric postal code, is recorded to
     * Crashlytics. Because the flag is written later inside the same try, an exception also skips
     * the flag.
     */
    fun saveLocationFromCoordinates(lat: Double, lon: Double, city: Int) {
        try {
            var pincode: Int
            if (city == 0) {
                val geocoder = Geocoder(context, Locale.getDefault())
                val addressList = geocoder.getFromLocation(lat, lon, 1)
                // The postal code must parse as an Int: "12345" becomes 12345. A null code throws
                // here before anything is saved.
                pincode = addressList?.get(0)?.postalCode!!.toInt()


                (preferenceManager as AppPreferences).setUserPincode(pincode)
                // Save latitude and longitude
                (preferenceManager as AppPreferences).setUserLatitude(lat)
                (preferenceManager as AppPreferences).setUserLongitude(lon)
                // The place name falls back from locality to adminArea to countryName. For
                // example, an address with no locality but with an adminArea stores the adminArea.
                // If all three are null, the previously saved name is left as it is.
                if (addressList!![0].locality != null) {
                    val city = addressList[0].locality
                    (preferenceManager as AppPreferences).setUserSelectedLocation(
                        city.toString()
                    )
                } else if (addressList!![0].adminArea != null) {
                    val state = addressList[0].adminArea
                    (preferenceManager as AppPreferences).setUserSelectedLocation(
                        state.toString()
                    )
                } else if (addressList!![0].countryName != null) {
                    val country = addressList[0].countryName
                    (preferenceManager as AppPreferences).setUserSelectedLocation(
                        country.toString()
                    )
                }

            }

            (preferenceManager as AppPreferences).getContextEditor()
                .putBoolean("UserSetLocationData", true)
                .apply()
        } catch (e: java.lang.Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The checks run in order and each failed check returns early: fine-location permission, GPS
     * enabled, then coarse-location permission. Only after all three pass are network-provider
     * updates requested. Permission requests resume through onRequestPermissionsResult.
     */
    fun requestLocation() {
        if (shouldRequestLocation) {
            locationManager =
                currentActivity?.getSystemService(LOCATION_SERVICE) as LocationManager

            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                androidx.core.app.ActivityCompat.requestPermissions(
                    this@SearchLocationActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1111
                )

                return
            }
            val isGpsEnabled =
                locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!

            // While GPS is off and dialogShown is false, a non-cancelable prompt is shown and the
            // method returns without requesting updates.
            if (!isGpsEnabled && !dialogShown) {
                val builder = AlertDialog.Builder(context)
                builder.setMessage("To continue, let your device turn on location ?")
                    .setCancelable(false)
                    .setPositiveButton("Yes") { _, _ ->
                        dialogShown = false
                    }
                    .setNegativeButton("No") { dialog, _ ->
                        dialog.cancel()
                    }
                val alertDialog = builder.create()
                alertDialog.show()
                return
            }


            // Progress is shown only once the fine-permission and GPS checks have passed.
            binding.progressBar?.let {
                CommonUtils.showView(it)
            }
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    context!!, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                androidx.core.app.ActivityCompat.requestPermissions(
                    this@SearchLocationActivity,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    1111
                )
                return
            }
            try {

                // A new listener replaces the field on each run. Updates come from the network
                // provider with a 100 ms minimum interval and no minimum distance, and a failure
                // to register is sent to Crashlytics rather than shown to the user.
                locationListener = LocationResultListener(this@SearchLocationActivity, 1)
                locationManager!!.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    100L,
                    0F,
                    locationListener!!
                )
            } catch (ex: java.lang.Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex)
            }


        }

    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.view_searchloaction_activity
    }

}
