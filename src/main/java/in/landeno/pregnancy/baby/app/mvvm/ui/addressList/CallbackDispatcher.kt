/*
 * Routes many kinds of callbacks to one target object kept in `data`, so one class can stand in
 * for many listener interfaces. For API results, `kind` picks a branch in `onSuccess` and
 * `onError2`. Each branch casts the response to `APICommonResponse` and `data` to a fixed screen,
 * view model, dialog or service type. It then writes LiveData, preferences, toasts or EventBus
 * events. The other interface methods ignore `kind`: each casts `data` to its own single type and
 * forwards the call. The locale helpers reuse `data` to remember the last applied Locale, so
 * `applyLocale` has to run before `restartIfLocaleChanged` can restart anything.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList

import utils.AppUtils
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import apiutils.ResponseUtils

import `in`.landeno.pregnancy.baby.app.utils.StringResultCallback as ResultListener

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener
import com.google.android.gms.internal.ads.zzaqf
import com.google.android.gms.internal.ads.zzaqk
import com.google.android.gms.internal.ads.zzcai
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.protobuf.StaticHelpers
import com.landeno.dalnolor.calendar.model.LogView

import app.dialog.BlockUserDialog
import app.dialog.ReportUserDialog
import app.dialog.ThanksClickListener
import app.dialog.ThanksDialog

import app.payload.EmptyPayload
import app.payload.FeedingHistoryDeletedEvent
import events.FreshUserEvent

import app.analytics.params.HomeCardUtils

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems
import `in`.landeno.pregnancy.baby.app.mvvm.models.CartCountData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PDPReviewResponse
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartProductCountViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.commonPage.image.GeneralImageViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewModel2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnRequestedViewModel
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.ItemDeletionListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodLoggingHistoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorViewModel2
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.DoubleTapLikeListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.FeedTrackerViewHolder
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.v2.service.MemoryUploadService

import io.b0_2
import io.z_2

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import app.compat2.w_2

import app.ui.general.Callback

import app.auth2.ApiCallback as ApiResultListener

import app.prefs.AppPreferences

import androidx.appcompat.view.menu.MenuBuilder
import q.u

import app.util.QandAViewModel

import app.callbacks2.PdpLoadingState as UpdateViewModel

import app.ui.userinfo.UserInfoViewModel

/**
 * Shared callback implementation; [kind] selects which behaviour applies to the wrapped [data].
 */
class CallbackDispatcher : ApiResultListener, ItemDeletionListener, Callback, j10.x_2, j10.f_2, androidx.appcompat.view.menu.MenuPresenter.Callback, zzaqf, u, mo.j_2, CustomEventInterstitialListener, ResultListener {

    /**
     * Selects the branch in `onSuccess` and `onError2` and is fixed at construction, so an
     * instance serves one target type for its whole life.
     */
    @JvmField
    val kind: Int

    /**
     * Target of every callback; its runtime type must match whatever the invoked callback casts it
     * to, or that callback throws `ClassCastException`. `applyLocale` overwrites it with a Locale.
     */
    @JvmField
    var data: Any? = null

    /**
     * Leaves `data` null, so it must be assigned before any callback that casts it to a non-null
     * type fires.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(data: Any?, kind: Int) {
        this.kind = kind
        this.data = data
    }

    /**
     * Uses kind 22, which no `when` branch names, together with an empty `CopyOnWriteArrayList`
     * that other threads can read while items are added.
     */
    constructor() {
        this.kind = 22
        this.data = CopyOnWriteArrayList<Any?>()
    }

    private fun ignoreApiError1(e: ApiError?) {
    }

    private fun ignoreApiError2(e: ApiError?) {
    }

    private fun ignoreApiError3(e: ApiError?) {
    }

    private fun ignoreApiError4(e: ApiError?) {
    }

    private fun ignoreApiError5(e: ApiError?) {
    }

    /**
     * Kinds with no branch here (for example 7, 11, 12) reach the else branch, which needs data to
     * be a MemoryUploadService and result to be non-null.
     */
    override fun onSuccess(result: Any?) {

        // Each branch casts `result` and `data` for its own kind; a wrong pairing of `kind` and
        // target fails at the cast rather than later.
        when (kind) {
            0 -> {
                val model: APICommonResponse<Any?>? = result as APICommonResponse<Any?>?
                val dispatcher = data as SmsViewModel
                // A null response and one with `isSuccess` false both post null, so an observer
                // cannot tell a failed call from a missing body.
                if (model != null && model.isSuccess) {
                    dispatcher.statusLiveData?.setValue(model.data)
                } else {
                    dispatcher.statusLiveData?.setValue(null)
                }
            }
            1 -> {
                val model: APICommonResponse<CartCountData?>? = result as APICommonResponse<CartCountData?>?
                val dispatcher = data as CartProductCountViewModel
                val preferences = dispatcher.sharedPreferencesUtil as AppPreferences
                // When the count LiveData is absent the response is ignored entirely. The stored
                // cart list is reset to an empty map and flagged as not updated (see the else
                // branch below).
                if (dispatcher.cartCount != null) {
                    // `model!!` and `model.data!!` require a non-null response with a body once
                    // the count LiveData exists.
                    dispatcher.cartCount!!.setValue(model!!.data)
                    if (model.data!!.cart_products != null) {
                        if (model.data!!.cart_products!!.isNotEmpty()) {

                            // The cart ids are stored as one comma-joined string, for example
                            // ["a","b"] becomes "a,b".
                            val productIds: String = model.data!!.cart_products!!.joinToString(",").toString()
                            preferences.setCartProductIds(productIds)


                            val previousProducts = preferences.getSelectedCartProducts()

                            // Keeps only previously selected products that are still in the cart,
                            // for example selected [a,c] against cart [a,b] leaves [a].
                            previousProducts.retainAll(model.data!!.cart_products!!)
                            preferences.setSelectedCartProducts(previousProducts)

                            // An active onboarding freebie counts as one extra item, for example 2
                            // cart products store "3".
                            if (preferences.isUserOnboardingFreebieActivated()) {
                                preferences.setCartItemCount((model.data!!.cart_products!!.size + 1).toString())

                            } else {
                                preferences.setCartItemCount(model.data!!.cart_products!!.size.toString() + "")

                            }
                        } else {
                            // An empty cart stores "1" when the freebie is active, otherwise an
                            // empty string, and clears the ids and the selection.
                            preferences.setCartProductIds("")
                            preferences.setSelectedCartProducts(arrayListOf<String>())
                            if (preferences.isUserOnboardingFreebieActivated()) {
                                preferences.setCartItemCount("1")
                            } else {
                                preferences.setCartItemCount("")
                            }

                        }
                    } else {
                        // A null product list is handled exactly like an empty one.
                        preferences.setCartProductIds("")
                        preferences.setSelectedCartProducts(arrayListOf<String>())

                        if (preferences.isUserOnboardingFreebieActivated()) {
                            preferences.setCartItemCount("1")

                        } else {
                            preferences.setCartItemCount("")
                        }
                    }
                    // The product list is stored as Gson JSON and the flag is set to true, so
                    // readers of "CartProductList" know it came from this response.
                    if (model.data!!.cart_product_list != null) {
                        val dataLocal = model.data!!.cart_product_list
                        preferences.getContextEditor().putString("CartProductList", AppPreferences.gson.toJson(dataLocal))
                            .apply()

                        preferences.getContextEditor().putBoolean("CartProductListUpdated", true)
                            .apply()
                    }

                    // "Cartvalue" is written only when the response carries a count; otherwise the
                    // earlier stored value stays.
                    if (model.data!!.cart_count != null) {
                        val dataCartCount = model.data!!.cart_count!!
                        PdpUtils.saveInt(
                            preferences,
                            "Cartvalue",
                            dataCartCount
                        )
                    }
                } else {
                    // Gson serializes the empty map as "{}", so readers still find valid JSON
                    // under "CartProductList".
                    val emptyCart = HashMap<String, Int>()
                    preferences.getContextEditor().putString("CartProductList", AppPreferences.gson.toJson(emptyCart))
                        .apply()
                    preferences.getContextEditor().putBoolean("CartProductListUpdated", false)
                        .apply()
                }
            }
            2 -> {
                val model: APICommonResponse<ArrayList<*>?>? = result as APICommonResponse<ArrayList<*>?>?
                val dispatcher = data as GeneralImageViewModel
                // Loading is cleared before the body is checked, so the spinner stops even when
                // the response is null or empty.
                dispatcher.loadingLiveData!!.setValue(false)
                // Only a non-empty list is posted; an empty response leaves the previously shown
                // images in place.
                if (model != null && model.data != null && model.data!!.size > 0)
                    dispatcher.imageListLiveData!!.setValue(model.data as ArrayList<String>)
            }
            3 -> {
                val model: APICommonResponse<PDPReviewResponse>? = result as APICommonResponse<PDPReviewResponse>?
                val dispatcher = data as PdpGalleryFragment

                if (model != null && model.data != null && null != model.data!!.user_review_images && model.data!!.user_review_images!!.size > 0) {
                    val imageUrls = ArrayList<String>()
                    imageUrls.clear()
                    Log.d("List size ", "skip" + dispatcher.pageNumber)
                    Log.d("List size", "" + model.data!!.user_review_images!!.size)
                    for (images in model.data!!.user_review_images!!) {
                        imageUrls.add(images.image)
                        // `itemList` accumulates every page, while `imageUrls` holds only this
                        // page and is what both adapters append.
                        dispatcher.itemList.add(images.image)
                    }

                    // `imageCount` is the running total of loaded images, and `pageNumber` moves
                    // on so the next `fetchReviews` asks for the following page.
                    dispatcher.imageCount = dispatcher.imageCount + imageUrls.size
                    dispatcher.pageNumber++
                    dispatcher.subImageAdapter?.addMoreItems(imageUrls)
                    dispatcher.imageAdapter?.addMoreItems(imageUrls)

                    Log.d("List size", "currentItemCount" + dispatcher.imageCount)
                    Log.d("List size", "totalItemCount" + dispatcher.reviewImageCount)
                    // Pagination continues recursively. For example, with `reviewImageCount` 25
                    // and pages of 10, totals of 10 and 20 trigger another fetch and 30 stops. A
                    // page that comes back empty also ends the chain, because the outer check then
                    // fails.
                    if (dispatcher.imageCount <= dispatcher.reviewImageCount) {
                        Log.d("List size", "call for pagination")
                        dispatcher.fetchReviews()
                    }

                }
            }
            4 -> {
                val model: APICommonResponse<Any?>? = (result as APICommonResponse<Any?>?)
                val dispatcher = (data as PdpViewModel)
                // The whole response, null included, is handed to `ResponseUtils`, which decides
                // what the observers see.
                ResponseUtils.postResponse(dispatcher.responseLiveData, model)
            }
            5 -> {
                val model: APICommonResponse<Any?>? = (result as APICommonResponse<Any?>?)
                val dispatcher = (data as PdpViewModel2)
                // Submission is signalled only on success, but the status is always reset to
                // false; `statusLiveData!!` requires it to exist.
                if (model != null && model.isSuccess) {
                    dispatcher.submitLiveData?.setValue(true)
                }
                dispatcher.statusLiveData!!.setValue(false)

            }

            6 -> {
                val model: APICommonResponse<Any?>? = (result as APICommonResponse<Any?>?)
                val dispatcher = (data as ReturnRequestedViewModel)
                // A null body keeps the previous card value.
                if (model != null && model.data != null) {
                    dispatcher.cardLiveData!!.setValue(model.data)
                }
            }
            8 -> {
                val model: APICommonResponse<DalnoLorItems>? = result as APICommonResponse<DalnoLorItems>?
                val dispatcher = data as DalnoLorViewModel
                // A null response posts null, which observers receive like an empty result.
                dispatcher.dalnoLorData?.setValue(model?.data)
            }
            9 -> {
                val model: APICommonResponse<PeriodData>? = result as APICommonResponse<PeriodData>?
                val dispatcher = data as DalnoLorViewModel2
                dispatcher.mutableLiveData?.setValue(model?.data)
            }
            10 -> {
                val model: APICommonResponse<*>? = result as APICommonResponse<*>?
                val dispatcher = data as FeedTrackerViewHolder
                // The response body is not inspected: any success callback hides the keyboard,
                // shows the toast and posts `FeedingHistoryDeletedEvent` for EventBus subscribers.
                dispatcher.hideKeyboard()
                Toast.makeText(dispatcher.itemView.context, "Feeding history updated successfully!", Toast.LENGTH_SHORT).show()
                val historyDeletedEvent = FeedingHistoryDeletedEvent()
                org.greenrobot.eventbus.EventBus.getDefault().post(historyDeletedEvent)
            }

            13 -> {
                val model: APICommonResponse<Any>? = result as APICommonResponse<Any>?
                val dispatcher = data as DeeplinkHandler
                // Content is unlocked only when the server reports success.
                if (model != null && model.isSuccess) {
                    dispatcher.unlockContent()
                }
            }
            14 -> {
                val model: APICommonResponse<Any?>? = result as APICommonResponse<Any?>?
                val dispatcher = (data as UpdateViewModel)
                // The update is marked done whatever the body says, and the stored last sync time
                // is reset to 0.
                dispatcher.updatedLiveData.setValue(true)
                SessionManager2.getInstance(null).lastSyncTime = 0L

            }
            18 -> {
                val model: APICommonResponse<Any?>? = (result as APICommonResponse<Any?>?)
                val dispatcher = data as BlockUserDialog
                val context: Context = dispatcher.context
                // This requires a non-null response and a context that resolves to an Activity.
                // The toast, events and dismiss run only when that Activity is not finishing, so
                // nothing is shown on a closing screen.
                if (model!!.isSuccess && !(HomeCardUtils.getActivityFromContext(context))!!.isFinishing) {
                    Toast.makeText(context, "User blocked successfully", Toast.LENGTH_SHORT).show()
                    org.greenrobot.eventbus.EventBus.getDefault().post(FreshUserEvent(false))
                    val preferences = dispatcher.sharedPreferencesUtil as AppPreferences
                    preferences.getContextEditor().putBoolean("community_reload", false)
                    preferences.getContextEditor().apply()
                    dispatcher.dismiss()
                }
            }
            19 -> {
                val model: APICommonResponse<Any?>? = (result as APICommonResponse<Any?>?)
                val dispatcher: ThanksDialog = (data as ThanksClickListener).dialog
                // The thanked user's creation date is persisted only when the dialog has one.
                val helpful_user_created_date = dispatcher.createdDate
                if (helpful_user_created_date != null) {
                    StaticHelpers.putString(dispatcher.analytics as AppPreferences, "helpful_user_created_date", helpful_user_created_date)
                }

                // The body is not inspected: any success hides the loading card, confirms with a
                // toast, closes the dialog and posts an `EmptyPayload` event.
                dispatcher.loadingCard.visibility = View.GONE
                Toast.makeText(dispatcher.context, dispatcher.context!!.getString(R.string.your_thank_you_message_is_sent), Toast.LENGTH_SHORT).show()
                dispatcher.dismiss()
                org.greenrobot.eventbus.EventBus.getDefault().post(EmptyPayload())
            }

            20 -> {
                val model: APICommonResponse<Any?>? = (result as APICommonResponse<Any?>?)
                val dispatcher = data as ReportUserDialog
                // Same guard as blocking a user: a non-null response, an Activity context and no
                // finishing Activity.
                if (model!!.isSuccess && !(HomeCardUtils.getActivityFromContext(dispatcher.context))!!.isFinishing) {
                    Toast.makeText(dispatcher.context, "User reported successfully", Toast.LENGTH_SHORT).show()
                    dispatcher.dismiss()
                }
            }

            25 -> {
                val model: APICommonResponse<Any?>? = (result as APICommonResponse<Any?>?)
                val dispatcher = (data as UserInfoViewModel)
                // The response is posted before loading is turned off, so observers see the result
                // before the loading state ends.
                ResponseUtils.postResponse(dispatcher.stateLiveData, model)
                dispatcher.loading.setValue(false)
            }
            28 -> {
                val model: APICommonResponse<Any?>? = result as APICommonResponse<Any?>?
                val dispatcher = data as QandAViewModel
                // On success the whole response object, not just its data, goes to
                // `qaListLiveData`; anything else only shows a toast.
                if (model!!.isSuccess && model.data != null) {
                    dispatcher.qaListLiveData?.setValue(model)
                } else {
                    Toast.makeText(dispatcher.host, "Result is Empty", Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // Every unlisted kind lands here: the response must be non-null, and its data is
                // used both as the content id and as the argument to `uploadMemory`.
                val model: APICommonResponse<Any?> = result as APICommonResponse<Any?>
                val dispatcher = data as MemoryUploadService
                dispatcher.contentId = model.data as String?
                dispatcher.uploadMemory(model.data as String)
            }
        }
    }

    /**
     * Mirrors the kinds of `onSuccess`, but most branches only end a loading state or show a
     * message.
     */
    override fun onError2(e: ApiError?) {

        when (kind) {
            0 -> {
                val dispatcher = data as SmsViewModel
                dispatcher.statusLiveData?.setValue(null)
            }
            1 -> {
                val dispatcher = data as CartProductCountViewModel
                (dispatcher.sharedPreferencesUtil as AppPreferences).getContextEditor().putBoolean("CartProductListUpdated", false)
                    .apply()
                CartCountData(0, ArrayList<String>(), ArrayList<String>(), HashMap<String, Int>())
            }
            else -> {
                // Kinds 3, 4, 6, 10 and 13 do nothing on error, so their targets get no failure
                // signal.
                when (kind) {
                    2 -> {
                        val dispatcher = data as GeneralImageViewModel
                        dispatcher.loadingLiveData!!.setValue(false)
                    }
                    3 -> {
                    }
                    4 -> {
                    }
                    5 -> {
                        val dispatcher = data as PdpViewModel2
                        dispatcher.statusLiveData!!.setValue(false)
                    }
                    6 -> {
                    }
                    8 -> {
                        val dispatcher = data as DalnoLorViewModel
                        // The toast is skipped when the view model holds no context.
                        dispatcher.context?.let { Toast.makeText(it, "Something Went Wrong.", Toast.LENGTH_SHORT).show() }
                    }
                    9 -> {
                        val dispatcher = data as DalnoLorViewModel2
                        dispatcher.contextWrapper?.let { Toast.makeText(it, "Something Went Wrong.", Toast.LENGTH_SHORT).show() }
                    }
                    10 -> {
                    }
                    13 -> {
                    }
                    14 -> {
                        val dispatcher = (data as UpdateViewModel)
                        // Both flags are cleared, so observers see neither loading nor a completed
                        // update.
                        dispatcher.loadingLiveData.setValue(false)
                        dispatcher.updatedLiveData.setValue(false)
                    }
                    18 -> {
                        val dispatcher = data as BlockUserDialog
                        val context: Context = dispatcher.context
                        // `e!!` requires an error object. The dialog stays open after the
                        // messages, so the user can try again.
                        AppUtils.showApiError(context, e!!)
                        Toast.makeText(context, "Faced some issue. Please try again.", Toast.LENGTH_SHORT).show()
                    }
                    19 -> {
                        val dispatcher: ThanksDialog = (data as ThanksClickListener).dialog
                        dispatcher.loadingCard.visibility = View.GONE
                    }
                    20 -> {
                        val dispatcher = data as ReportUserDialog
                        AppUtils.showApiError(dispatcher.context, e!!)
                        Toast.makeText(dispatcher.context, "Faced some issue. Please try again.", Toast.LENGTH_SHORT).show()
                    }
                    25 -> {
                        val dispatcher = (data as UserInfoViewModel)
                        dispatcher.loading.setValue(false)
                    }
                    28 -> {
                        val dispatcher = data as QandAViewModel
                        // A 404 is treated as "no results" and shows no error. Every error, 404
                        // included, then posts an empty response so observers clear the list.
                        if (e!!.statusCode != 404) {
                            AppUtils.showApiError(dispatcher.host, e)
                            dispatcher.errorLiveData?.setValue(true)
                        }
                        val response = APICommonResponse<Any?>()
                        dispatcher.qaListLiveData?.setValue(response)
                    }
                    else -> {
                        val dispatcher = data as MemoryUploadService
                        dispatcher.showFailureNotification(0)
                    }
                }
            }
        }
    }

    /**
     * Forwards the event unchanged to the object held in `data`.
     */
    override fun zza(event: zzaqk?) {
        val dispatcher = data as zzcai
        dispatcher.zzd(event)
    }

    /**
     * Together with `onSuccess(String?)` below, this bridges the string result listener to a Task.
     * A `TaskCompletionSource` accepts only one outcome, and completing it twice throws
     * `IllegalStateException`.
     */
    override fun onError(message: String?) {
        val dispatcher = data as TaskCompletionSource<*>
        dispatcher.setException(Exception(message))
    }

    override fun onSuccess(state: String?) {
        val dispatcher = data as TaskCompletionSource<String?>
        dispatcher.setResult(state)
    }

    /**
     * Plays the like animation on the holder owned by the listener in `data`.
     */
    override fun onUpdate() {
        val dispatcher = data as DoubleTapLikeListener
        dispatcher.holder.likeAnimation.play()
    }

    /**
     * Passes every argument unchanged to the adapter's own listener.
     */
    override fun itemDeleted(logView: LogView?, position: Int, from: Int, bulk: Boolean, id: String) {
        val dispatcher = data as PeriodLoggingHistoryAdapter
        dispatcher.listener.itemDeleted(logView, position, from, bulk, id)
    }

    override fun onCloseMenu(k: MenuBuilder, selected: Boolean) {
        val dispatcher = data as androidx.appcompat.app.b_2
        val rootMenu = k.rootMenu
        // A submenu's root differs from itself, so closing a submenu searches for the root menu's
        // entry instead.
        val respectGroupExclusivity = rootMenu !== k
        val menu = if (respectGroupExclusivity) rootMenu else k
        // A null list gives a count of 0, so the loop is skipped and nothing happens.
        val itemCount: Int = dispatcher.L?.size ?: 0

        var i = 0
        var item: w_2? = null

        while (i < itemCount) {
            val currentItem = dispatcher.L!![i]
            if (currentItem != null && currentItem.h === menu) {
                item = currentItem
                break
            }
            i++
        }

        // For a submenu, the root entry gets both calls with true; for a top-level menu,
        // `selected` is passed through as given.
        if (item != null) {
            if (respectGroupExclusivity) {
                dispatcher.r(item.a, item, rootMenu)
                dispatcher.t(item, true)

            } else {
                dispatcher.t(item, selected)
            }
        }
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val dispatcher = data as androidx.appcompat.app.b_2
        // Acts only when the menu equals its own `k()` and the flag `F` is set; in every case the
        // method reports the submenu as handled.
        if (subMenu === subMenu.k() && dispatcher.F) {
            val callback: Window.Callback? = dispatcher.l_2.getCallback()
            if (callback != null && !dispatcher.Q) {
                // 108: feature id of the support action bar
                callback.onMenuOpened(108, subMenu)
            }
        }
        return true
    }

    override fun b() {
        val dispatcher = data as ko.a_2
        val controller = dispatcher.h
        // `k` is used before the fields are cleared below, so the notification with `z_2.AUTO` has
        // to come first.
        if (controller.j != null && controller.k != null) {
            val displayedMessage: b0_2? = controller.k
            (displayedMessage as ro.m_2?)?.f(z_2.AUTO)
        }

        val activity: Activity = dispatcher.f
        mo.d_2.a("Dismissing fiam")

        controller.c(activity)
        // Clearing both fields makes a repeated call skip the check above.
        controller.j = null
        controller.k = null
    }

    /**
     * Delegates collection to the flow object held in `data`.
     */
    override fun collect(collector: j10.g_2, continuation: kotlin.coroutines.Continuation<Any?>): Any {
        val dispatcher = data as j10.a0_2
        dispatcher.collect(collector, continuation)
        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }

    /**
     * Builds the derived flow from this instance with the given context, capacity and overflow
     * settings.
     */
    override fun p(context: l00.j_2, capacity: Int, overflow: i10.a_2): j10.f_2 {
        return j10.b0_2.j(this, context, capacity, overflow)
    }

    fun isLocaleUnset(): Boolean {
        val current = data as h5.c_2?
        return current == null
    }

    /**
     * The locale is stored in `data` before the comparison, so `restartIfLocaleChanged` later has
     * a baseline even when nothing needs changing.
     */
    fun applyLocale(context: Context) {
        val locale = getAppLocale(context)
        data = locale
        val localeToSwitchTo = locale
        val resources: Resources = context.resources
        val config: Configuration = resources.configuration
        val currentLocale = config.locale as Locale
        // Resources are updated only when the locale differs, which avoids a needless
        // configuration update.
        if (currentLocale != localeToSwitchTo) {
            Locale.setDefault(localeToSwitchTo)
            config.locale = localeToSwitchTo
            // The layout direction follows the locale, so right-to-left languages also mirror the
            // views.
            config.setLayoutDirection(localeToSwitchTo)
            val dm = resources.displayMetrics

            resources.updateConfiguration(config, dm)
        }
    }

    /**
     * Does nothing until `applyLocale` has stored a locale. When the language chosen since then
     * differs, the Activity is recreated from its own intent.
     */
    fun restartIfLocaleChanged(activity: FragmentActivity) {
        val preLocale = data as Locale?
        if (preLocale != null) {
            val currentLocale = getAppLocale(activity)
            if (preLocale != currentLocale) {
                val intent = activity.intent
                activity.finish()
                // Zero transitions on both the finish and the start make the restart look like an
                // in-place refresh.
                activity.overridePendingTransition(0, 0)
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    companion object {
        /**
         * Returns the locale of the selected language if one is set, otherwise the locale
         * built from the language code stored in the app preferences.
         *
         * @param context Context
         * @return Locale
         */
        @JvmStatic
        fun getAppLocale(context: Context): Locale {
            val applicationContext = context.applicationContext
            // When a language is marked as selected, its code must be non-null because of `!!`;
            // for example "hi" yields `Locale("hi")`.
            return if (SessionManager2.getInstance(applicationContext).isLanguageSelected()) {
                val languageCode = SessionManager2.getInstance(context.applicationContext).getLangObj()?.language_code
                Locale(languageCode!!)
            } else {
                Locale(AppPreferences(context).getSelectedLanguage())
            }
        }
    }
}
