/*
 * Runs one of four view-model actions chosen by type: loading a general-data tab, changing a
 * product count from the cart summary or from the product page, or submitting a service form.
 * owner must be the view model type matching the branch, and payload the matching value, or the
 * casts throw. flag is forwarded as the cache-or-fetch choice for type 0, into the callback for
 * types 1 and 2, and to the form submit itself otherwise.
 */
package app.cart.listeners

import androidx.lifecycle.ViewModel

import app.callback.ResponseHandler

import app.prefs.AppPreferences

import app.tracker.CacheStore

import app.tracker.CachedResponseTask

import `in`.landeno.pregnancy.baby.app.data.models.RequestChangeProductCountBody
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubmitServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartSummaryCallback
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryViewModel as CartSummaryViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel2

class ProductActionCoroutine(
    val type: Int,
    val owner: ViewModel,
    val payload: Any?,
    val flag: Boolean
) {
    suspend fun run() {
        when (type) {
            0 -> {
                val viewModel = owner as GeneralDataViewModel
                val s = payload as String
                // When flag is true, a CachedResponseTask runs with tabKey read from currentKey at
                // this moment and the view model as its callback. When flag is false, the cache is
                // skipped and data is fetched directly.
                if(flag){
                    val tabKey = viewModel.currentKey
                    val ctx = viewModel.appContext
                    val sp = CacheStore.getInstance(ctx)
                    // Runs the lookup on the store's executor
                    CacheStore.executor.execute(CachedResponseTask(sp, s, viewModel, false, tabKey))
                }else{
                    viewModel.fetchGeneralData(s, firstTime = true)
                }
            }
            1 -> {
                val cartViewModel = owner as CartSummaryViewModel
                val s = payload as String
                val body = RequestChangeProductCountBody()
                // payload must be a decimal integer string; for example "42" gives product 42, and
                // anything else makes toInt throw NumberFormatException.
                body.product = s.toInt()
                body.login = true
                // The body is sent with add_quantity false and less_quantity true; branch 2 builds
                // the same body.
                body.add_quantity = false
                body.less_quantity = true
                // This local type shadows the constructor's type. The when subject was already
                // read, so the branch choice is unaffected.
                val type = (cartViewModel.sharedPreferencesUtil as AppPreferences).getShopUserType()
                cartViewModel.dataManager.changeProductCountB(
                    CartSummaryCallback(flag, cartViewModel),
                    body,
                    type
                )
            }
            2 -> {
                // Same request as branch 1, but from the product page view model, answered through
                // a ResponseHandler built with code 6.
                val pdpViewModel = owner as PdpViewModel
                val s = payload as String
                val body = RequestChangeProductCountBody()
                body.product = s.toInt()
                body.login = true
                body.add_quantity = false
                body.less_quantity = true
                val type = (pdpViewModel.sharedPreferencesUtil as AppPreferences).getShopUserType()
                pdpViewModel.dataManager.changeProductCountB(
                    ResponseHandler(flag, pdpViewModel, 6),
                    body,
                    type
                )
            }
            else -> {
                // Reached by any type other than 0, 1 or 2; payload must be a
                // SubmitServiceFormData.
                val pdpViewModel2 = owner as PdpViewModel2
                val data = payload as SubmitServiceFormData
                val type = (pdpViewModel2.sharedPreferencesUtil as AppPreferences).getShopUserType()
                // Here flag goes to submitServiceForm itself rather than to the callback, and
                // replies go to a CallbackDispatcher built with code 5.
                pdpViewModel2.dataManager.submitServiceForm(CallbackDispatcher(pdpViewModel2, 5), data, type, flag)
            }
        }
    }
}
