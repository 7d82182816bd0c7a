/*
 * Handles button clicks on the user info form: action 0 validates and submits it, and any other
 * action closes the activity. Submission reads field definitions (selectedItems) and their views
 * (pendingItems) by a shared index. It logs a save event with the missing mandatory keys and
 * copies field values into the activity's JSON object. Then it either starts the save through the
 * view model or highlights the first missing field.
 */
package app.ui.userinfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.coroutine.actions.SuspendTaskContinuation
import app.dates.CommonUtils
import app.prefs.AppPreferences
import kotlinx.coroutines.launch
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customPage.CustomFieldsView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.userInfo.UserInfoActivity

class UserInfoClickListener(val activity: UserInfoActivity, val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action) {
            0 ->{
                val pendingItems = activity.pendingItems
                val jsonObject = activity.gson
                val unfilledItem = arrayListOf<String>()
                for (i in activity.selectedItems.indices) {
                    // A mandatory field counts as unfilled when its view returns an empty string.
                    // States are updated here only from the second click on, because pendingFlag
                    // is set true at the end of every action-0 click.
                    if (activity.selectedItems[i].mandatory && pendingItems[i].getValue().isEmpty()) {
                        unfilledItem.add(activity.selectedItems[i].key)
                        if (activity.pendingFlag)
                            CustomFieldsView.updateFieldState(pendingItems[i])
                    }
                }

                val valid = if (unfilledItem.size > 0)
                    "false"
                else
                    "true"

                val bundle = Bundle()
                // Logged as the list's string form, for example "[zipcode, city]", or "[]" when
                // nothing is missing.
                bundle.putString("unfilled_mandatory_fields", unfilledItem.toString())
                bundle.putString("valid_address", valid)
                if (activity.addressId.isNotEmpty()) {
                    bundle.putString("address_id", activity.addressId)
                }
                activity.chatClient.let {
                    CommonUtils.logDeeplinkEvent(activity, it, activity.preferenceManager, activity.screenName,
                        "saved_" + activity.screenName, activity.queryParams, bundle)
                }

                var requiredIndex = -1
                // Copies values in field order and stops at the first missing mandatory field, so
                // fields after it are not written on a failed attempt.
                for (i in activity.selectedItems.indices) {
                    if (activity.selectedItems[i].mandatory && pendingItems[i].getValue().isEmpty()) {
                        requiredIndex = i
                        break
                    } else {
                        if (jsonObject.has(activity.selectedItems[i].key)) {
                            jsonObject.remove(activity.selectedItems[i].key)
                        }
                        // The mobile field's value is also kept as the activity's sessionId.
                        if(activity.selectedItems[i].key == "mobile") {
                            activity.sessionId = pendingItems[i].getValue()
                        }
                        jsonObject.addProperty(activity.selectedItems[i].key, pendingItems[i].getValue())
                    }
                }

                if (requiredIndex == -1) {
                    // Requires preferenceManager to be an AppPreferences, otherwise the cast
                    // throws.
                    jsonObject.addProperty("product_id", (activity.preferenceManager as AppPreferences).getBuyNowProductIds())
                    jsonObject.addProperty("product_name", (activity.preferenceManager as AppPreferences).getContextPrefs().getString("expertProductName", ""))
                    jsonObject.addProperty("is_default",true)
                    jsonObject.addProperty("expert",true)

                    if(!activity.requestCallbackScreen) {
                        val userInfoViewModel = activity.userInfoViewModel
                        // An empty addressId selects "add"; otherwise the existing id is passed as
                        // the method argument.
                        val method = if (activity.addressId.isEmpty()) "add" else activity.addressId
                        userInfoViewModel.loading.setValue(true)
                        userInfoViewModel.viewModelScope.launch(
                            block = SuspendTaskContinuation(userInfoViewModel, method, jsonObject, null, 15))
                    }else{
                        // The request-callback screen saves through saveUserInfo instead.
                        activity.userInfoViewModel.saveUserInfo(jsonObject)
                    }
                } else {
                    // Only the first missing field is marked here. The others were marked in the
                    // first loop once pendingFlag was set.
                    CustomFieldsView.updateFieldState(pendingItems[requiredIndex])
                }
                activity.pendingFlag = true
            }
            else -> {
                activity.finish()
            }
        }
    }
}
