/*
 * Handles results of two kinds of API request made by GeneralTabFragment, with index choosing
 * which. Index 0 treats the response as cart details, then stores and shows the cart count. Any
 * other index treats it as place data: it saves a postal code and a location name to
 * AppPreferences, then calls updateLocation on the fragment. Errors only matter for index 0, where
 * the stored cart count is cleared, and onUpdate hands control back to the fragment to load again
 * by pin code.
 */
package app.ui.general

import android.util.Log
import app.auth2.ApiCallback
import app.prefs.AppPreferences
import app.util2.CommonUtils
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.CartDetails
import `in`.landeno.pregnancy.baby.app.data.models.Geometrys
import `in`.landeno.pregnancy.baby.app.data.models.PlacesPincodeData

class GeneralTabCallback(val fragment: GeneralTabFragment, val index: Int) :
    ApiCallback, Callback {

    override fun onSuccess(obj: Any?) {
        when (index) {
            0 -> {
                val response = obj as APICommonResponse<*>
                if (response.getData() != null) {
                    if (fragment.getSharedPreferencesUtil() != null) {
                        val responseData = response.getData() as CartDetails
                        // An onboarding freebie counts as one extra cart item. With it active,
                        // cart_count 0 stores "1" and cart_count 3 stores "4"; without it they
                        // store "" and "3".
                        if (responseData.cart_count == 0) {
                            (fragment.getSharedPreferencesUtil() as AppPreferences)
                                .setCartItemCount(
                                    if ((fragment.getSharedPreferencesUtil() as AppPreferences)
                                            .isUserOnboardingFreebieActivated()
                                    ) "1" else ""
                                )
                        } else {
                            (fragment.getSharedPreferencesUtil() as AppPreferences)
                                .setCartItemCount(
                                    if ((fragment.getSharedPreferencesUtil() as AppPreferences)
                                            .isUserOnboardingFreebieActivated()
                                    ) (responseData.cart_count + 1).toString() else responseData.cart_count.toString()
                                )
                        }
                        // The count is read back from preferences rather than taken from
                        // cart_count, so the shown value matches what was stored. An empty, blank
                        // or "NA" value shows as 0, so "" gives 0 and "4" gives 4.
                        val cartCount =
                            (fragment.getSharedPreferencesUtil() as AppPreferences).getCartItemCount()!!
                        fragment.setCartCount(
                            if (
                                cartCount.isBlank() ||
                                cartCount.isEmpty() ||
                                cartCount == "NA"
                            ) 0 else cartCount.toInt()
                        )
                    } else {
                        Log.e(
                            "GeneralTabFragment",
                            "sharedPreferencesUtil is null"
                        )
                    }
                } else {
                    Log.e("GeneralTabFragment", "response.data is null")
                }
            }

            else -> {
                // Any index other than 0 expects place data; a null result skips every update,
                // including updateLocation.
                val pincodeData = obj as PlacesPincodeData?
                if (pincodeData != null) {
                    Log.d("checkapi", "3")
                    val geometrys: List<Geometrys> =
                        pincodeData.results.getOrNull(0)?.address_components ?: emptyList()
                    var lastPosition = 0
                    var i = 0
                    val iMax = geometrys.size
                    // Every component and every type is scanned, so when several components carry
                    // postal_code the last one wins. Each match writes both the stored pincode and
                    // fragment.lastPosition.
                    while (i < iMax) {
                        val toSet: List<*> = geometrys[i].types ?: emptyList<String>()
                        var j = 0
                        val jMax = toSet.size
                        while (j < jMax) {
                            val typeStr: String = geometrys[i].types?.getOrNull(j) ?: ""
                            if (typeStr == "postal_code") {
                                // An empty long_name keeps the previous value, which is 0 until a
                                // postal code has been parsed, so 0 can still be stored.
                                if (geometrys[i].long_name.length > 0) {
                                    lastPosition = geometrys[i].long_name.toInt()
                                }
                                (fragment.getSharedPreferencesUtil() as AppPreferences)
                                    .setUserPincode(lastPosition)
                                fragment.lastPosition = lastPosition
                            }
                            j++
                        }
                        i++
                    }

                    // Store the first locality, district, state or country found
                    var flag = false
                    var k = 0
                    val kMax = geometrys.size
                    // The outer loop stops once flag is set, and setting l past lMax ends the type
                    // loop. Components are taken in the order given, so the first component
                    // carrying any of the four types wins, whichever type it is.
                    while (k < kMax && !flag) {
                        val toSet: List<*> = geometrys[k].types ?: emptyList<String>()
                        var l = 0
                        val lMax = toSet.size
                        while (l < lMax) {
                            val typeStr: String = geometrys[k].types?.getOrNull(l) ?: ""
                            when (typeStr) {
                                "locality" -> {
                                    if (geometrys[k].long_name.length > 0) {
                                        (fragment.getSharedPreferencesUtil() as AppPreferences)
                                            .setUserSelectedLocation(geometrys[k].long_name)
                                    }
                                    flag = true
                                    l = lMax + 1
                                }

                                "administrative_area_level_2" -> {
                                    // For this type the name is also kept under UserSelectedState,
                                    // and the location is set even when the name is empty.
                                    if (geometrys[k].long_name.length > 0) {
                                        CommonUtils.putPreferenceString(
                                            fragment
                                                .getSharedPreferencesUtil() as AppPreferences,
                                            "UserSelectedState",
                                            geometrys[k].long_name
                                        )
                                    }
                                    (fragment.getSharedPreferencesUtil() as AppPreferences)
                                        .setUserSelectedLocation(geometrys[k].long_name)
                                    flag = true
                                    l = lMax + 1
                                }

                                "administrative_area_level_1" -> {
                                    if (geometrys[k].long_name.length > 0) {
                                        (fragment.getSharedPreferencesUtil() as AppPreferences)
                                            .setUserSelectedLocation(geometrys[k].long_name)
                                    }
                                    flag = true
                                    l = lMax + 1
                                }

                                "country" -> {
                                    if (geometrys[k].long_name.length > 0) {
                                        (fragment.getSharedPreferencesUtil() as AppPreferences)
                                            .setUserSelectedLocation(geometrys[k].long_name)
                                    }
                                    flag = true
                                    l = lMax + 1
                                }
                            }
                            l++
                        }
                        k++
                    }
                    // Runs whenever place data arrived, even if no type matched and nothing was
                    // stored.
                    fragment.updateLocation()
                }
            }
        }
    }

    override fun onError2(error: ApiError?) {
        when (index) {
            // Only the cart request reacts to errors: the stored count is reset to "", which the
            // success path would show as 0. Exceptions from the preference calls are logged, not
            // rethrown.
            0 -> try {
                if (fragment.getSharedPreferencesUtil() != null) {
                    (fragment.getSharedPreferencesUtil() as AppPreferences).setCartItemCount("")
                } else {
                    Log.e("GeneralTabFragment", "sharedPreferencesUtil is null")
                }
            } catch (e: Exception) {
                Log.e("GeneralTabFragment", "Error in onError: " + e.message, e)
            }
        }
    }

    override fun onUpdate() {
        fragment.loadWithPinCode()
    }

    private fun logError(error: ApiError?) {
        // no-op
    }
}
