/*
 * Receives API results for a general tab fragment, with the mode fixed at construction: 0 treats
 * the result as a login response, and any other value as a page of general feed data. On login it
 * saves the session and reloads general data. When a referral code is present, it also sets the
 * fragment's load step and shares the referral. On feed data it swaps the list's last entry for
 * newly grouped items and gives the adapter the whole list plus the positions after checkPosition.
 * Errors go to per-mode handlers whose bodies are empty.
 */
package app.ui.general

import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import app.auth2.ApiCallback

class LoginResponseCallback(
    private val fragment: GeneralTabFragment,
    private val mode: Int
) : ApiCallback {
    override fun onSuccess(`object`: Any?) {
        when (mode) {
            0 -> {
                // The result is cast unchecked; any other type throws here, and this class does
                // not catch it.
                val loginResponseApiResponse = `object` as APICommonResponse
                if (loginResponseApiResponse.data != null) {
                    val loginResponse = ResponseLogin()
                    // The response data is wrapped in a fresh ResponseLogin because saveLogin
                    // takes that type.
                    loginResponse.data = loginResponseApiResponse.data as ResponseLoginData?
                    SessionManager2.getInstance(fragment.context).saveLogin(loginResponse)
                    fragment.loadGeneralData(false, false)
                    // Sharing runs only for a non-null, non-empty referral code, after the general
                    // data reload has been started.
                    if (loginResponse.data!!.referral_code != null && loginResponse.data!!.referral_code!!.isNotEmpty()) {
                        fragment.loadStep = 4
                        fragment.shareReferral()
                    }
                }
            }
            else -> {
                val generalApiResponse = `object` as APICommonResponse?
                if (generalApiResponse != null && generalApiResponse.data != null && (generalApiResponse.data as ResponseGeneralData?)!!.items != null && (generalApiResponse.data as ResponseGeneralData?)!!.items!!.size > 0) {
                    val items = fragment.items
                    val responseGeneralData: MutableList<ResponseGeneralData?> = ArrayList()
                    responseGeneralData.add(generalApiResponse.data as ResponseGeneralData)
                    // The current final entry is removed before the grouped items are appended.
                    if (items != null) items.removeAt(items.size - 1)
                    // groupMultipleItems is given a one-element list that holds just this
                    // response's data.
                    val groupedItems = fragment.groupMultipleItems(responseGeneralData)
                    if (items != null) {
                        items.size
                        items.addAll(groupedItems)
                        if (fragment.adapter != null) {
                            val binding = fragment.binding
                            // Item decorations are invalidated so position-based offsets are
                            // worked out again for the changed list.
                            binding.listOne.invalidateItemDecorations()
                            val generalAdapter = (fragment.binding.listOne.adapter as? GeneralMainAdapter)
                            val empty: MutableList<Int> = ArrayList()
                            // The positions run from checkPosition + 1 to the new size - 1: with
                            // checkPosition 9 and 15 items, the list is [10, 11, 12, 13, 14].
                            var i = fragment.checkPosition + 1
                            val len = items.size
                            while (i < len) {
                                empty.add(i)
                                i++
                            }
                            generalAdapter?.setListData(items, empty)
                        }
                    }
                }
            }
        }
    }

    override fun onError2(responseError: ApiError?) {
        when (mode) {
            0 -> onLoginFailure(
                responseError
            )
            else -> onListFailure(
                responseError
            )
        }
    }

    private fun onListFailure(responseError: ApiError?) {}
    private fun onLoginFailure(@Suppress("unused") responseError: ApiError?) {}
}
