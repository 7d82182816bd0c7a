/*
 * Routes the results of several home-screen requests back into HomeActivity, picking its behaviour
 * from callbackKind so that one class can serve as ApiCallback error handler, task success
 * listener and general Callback. Each onSuccess branch casts the raw result to the type its
 * request returns, mostly APICommonResponse, and then does one of four things: updates
 * AppPreferences, shows a sheet or dialog, starts an activity, or posts a delayed runnable whose
 * handler and runnable it stores on homeActivity. All shared state lives on homeActivity,
 * including its preference manager, fragment map, survey fields and handlers. An instance must be
 * built with the kind that matches the request it is registered for, because a mismatched kind
 * casts the result to the wrong type and throws.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson

import `in`.dortarix.hypersdk.analytics.e_2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.mvvm.models.CartCountData
import `in`.landeno.pregnancy.baby.app.data.models.ClaimOfferModel
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData
import `in`.landeno.pregnancy.baby.app.data.models.OrderStatusNudgeData
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.Tabs
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.MultiClickListener
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.utils.SessionUtils

import app.analytics.AnalyticsTracker
import app.auth2.ApiCallback
import app.tracker.CacheStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.ClaimOfferBottomSheet
import app.dialog.LikeBackFollowDialog
import app.ui.general.Callback
import app.handlers.CallbackHandler
import app.notifications.cache.LoadNotificationsTask
import app.notifications.cache.NotificationCacheManager
import app.prefs.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * One instance answers one request, and its callbackKind decides which when branch runs in both
 * onError2 and onSuccess, so the same kind number means the same request on the failure and
 * success paths.
 */
class HomeActivityCallback(
    val homeActivity: HomeActivity,
    // Selects which request this instance answers
    val callbackKind: Int
) : ApiCallback, OnSuccessListener<Any>, Callback {

    /**
     * Failure path for the kinds that need cleanup; kinds 0, 2 and any unlisted kind do nothing
     * here.
     */
    override fun onError2(errorData: ApiError) {
        when (callbackKind) {
            0 -> {
            }
            // Cart-count request failed: the stored count is blanked to "" rather than left stale,
            // and the fragments are paused just as on the success path of kind 1.
            1 -> {
                homeActivity.finishIfRunning()
                val preferenceManager = homeActivity.preferenceManager
                if (preferenceManager != null) {
                    (preferenceManager as AppPreferences).setCartItemCount("")
                }
                homeActivity.pauseFragments()
            }
            2 -> {
                val surveySheet = homeActivity.surveyBottomSheet
            }
            // Resetting lastSurveyShownAt to 0 clears the record of when the survey was last
            // shown, and the fragments are then refreshed as they are when the delayed survey post
            // fails on the success side.
            3 -> {
                homeActivity.finishIfRunning()
                SessionUtils.Companion.getInstance(homeActivity.activityContext).lastSurveyShownAt = 0L
                homeActivity.refreshFragments()
            }
            4 -> {
                Toast.makeText(homeActivity.activityContext.applicationContext, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show()
            }
            // Claiming the offer failed, so the pending offer-for-order data is cleared to ""
            // after the toast, just as it is on success, and the same offer is not claimed again.
            9 -> {
                homeActivity.finishIfRunning()
                Toast.makeText(homeActivity, homeActivity.resources.getString(R.string.claim_offer_error_toast), Toast.LENGTH_SHORT).show()
                val preferenceManager = homeActivity.preferenceManager
                if (preferenceManager != null) {
                    (preferenceManager as AppPreferences).setOfferForOrderData("")
                }
            }
            else -> {
            }
        }
    }

    /**
     * Called through the Callback interface whatever the kind, so every instance forwards this to
     * handleEmptyTabsAndNavigate.
     */
    override fun onUpdate() {
        homeActivity.handleEmptyTabsAndNavigate()
    }

    /**
     * Every branch except 2 and 3 calls finishIfRunning before reading the result, and the cast on
     * each branch's first line must match the request's result type.
     */
    override fun onSuccess(result: Any?) {
        when (callbackKind) {
            0 -> {
                val response = result as APICommonResponse<*>?
                homeActivity.finishIfRunning()
                // Nothing is built unless the response carries data; that data is cast to
                // ServiceFormData, which supplies the questions.
                if (response != null && response.getData() != null) {
                    val data = response.getData() as ServiceFormData
                    try {
                        val view = homeActivity.layoutInflater.inflate(R.layout.d15_survey_bottom_sheet, null)
                        val surveySheet = BottomSheetDialog(homeActivity, R.style.BottomSheetStyle)
                        // The sheet and, below, the adapter are stored on homeActivity before the
                        // sheet is shown, so the activity's other survey code can reach them.
                        homeActivity.surveyBottomSheet = surveySheet
                        surveySheet.setOnShowListener(HomeDialogShowListener(homeActivity))
                        if (surveySheet.window != null) {
                            surveySheet.window?.setSoftInputMode(16)
                        }
                        surveySheet.setContentView(view)
                        surveySheet.window!!.setSoftInputMode(16)
                        surveySheet.behavior.isDraggable = false
                        surveySheet.behavior.setState(3)
                        val pager = surveySheet.findViewById<View>(R.id.rvPager) as ViewPager2
                        val adapter = homeActivity.ScreenSlidePagerAdapter(homeActivity, data)
                        homeActivity.surveyPagerAdapter = adapter
                        // Swiping is turned off, so pages change only through the previous, next
                        // and single-question buttons wired below.
                        pager.isUserInputEnabled = false
                        pager.adapter = adapter
                        surveySheet.setCancelable(true)
                        surveySheet.setCanceledOnTouchOutside(false)
                        val currentActivity = homeActivity.currentActivity
                        // The sheet is shown only while currentActivity exists and is not
                        // finishing; the rest of the setup, including the analytics event, still
                        // runs when it is not shown.
                        if (currentActivity != null && !currentActivity.isFinishing) {
                            surveySheet.show()
                        }
                        val bundle = Bundle()
                        bundle.putString("parent", "survey")
                        bundle.putString("screen_name", (homeActivity.preferenceManager as AppPreferences).getCurrentScreenName())
                        (homeActivity.chatClient as AnalyticsTracker).logEvent("viewed_popup", bundle)
                        val size = data.questions.size
                        homeActivity.surveyQuestionCount = size
                        // One false entry per question index, so for 3 questions checkedStates
                        // starts as {0=false, 1=false, 2=false}, and surveyQuestionCount holds 3.
                        val answers = HashMap<Int, Boolean>(size)
                        for (i in 0 until size) {
                            answers[i] = false
                        }
                        homeActivity.checkedStates = answers
                        (surveySheet.findViewById<View>(R.id.clPrev) as ConstraintLayout)
                            .setOnClickListener(MultiClickListener(12, homeActivity, size))
                        (surveySheet.findViewById<View>(R.id.cvNext) as CardView)
                            .setOnClickListener(PagerNavClickListener(homeActivity, pager, adapter, size, 0))
                        (surveySheet.findViewById<View>(R.id.cvSingleQues) as CardView)
                            .setOnClickListener(PagerNavClickListener(homeActivity, pager, adapter, size, 1))
                        // The dismiss listener and the close icon's click listener (kind 8) both
                        // go to homeActivity, so closing the sheet is handled outside this class.
                        surveySheet.setOnDismissListener(HomeDismissListener(homeActivity))
                        (surveySheet.findViewById<View>(R.id.imageStateCrossSurvey) as ImageView)
                            .setOnClickListener(HomeClickListener(homeActivity, 8))
                        // Progress starts at page 1 of size, so 3 questions start at 1 of 3.
                        homeActivity.updateSurveyProgress(1, size)
                    } catch (e: Exception) {
                        // Any failure, such as a wrong cast or a missing view ID in the inflated
                        // layout, is only recorded to Crashlytics, so the sheet may already be
                        // stored on homeActivity even though setup stopped partway.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            1 -> {
                val response = result as APICommonResponse<*>?
                homeActivity.finishIfRunning()
                if (homeActivity.preferenceManager != null) {
                    val appPreferences = homeActivity.preferenceManager as AppPreferences
                    // The response is dereferenced without a null check, so this branch assumes
                    // the cart-count request always returns data.
                    val cartDetails = response!!.getData() as CartCountData
                    // Each case with its numbers: a cart_count of 0 with the onboarding freebie
                    // active stores "1", a cart_count of 0 without it stores "", and a cart_count
                    // of 2 stores "3" with the freebie and "2" without, because the freebie counts
                    // as one extra cart item.
                    if (cartDetails.cart_count == 0) {
                        if (appPreferences.isUserOnboardingFreebieActivated()) {
                            appPreferences.setCartItemCount("1")
                        } else {
                            appPreferences.setCartItemCount("")
                        }
                    } else if (appPreferences.isUserOnboardingFreebieActivated()) {
                        val newCount = cartDetails.cart_count!! + 1
                        appPreferences.setCartItemCount("$newCount")
                    } else {
                        appPreferences.setCartItemCount("${cartDetails.cart_count}")
                    }
                    // The fragments are paused after the count is stored, and then the
                    // family_store and shop_first_store tabs, when present in fragmentMap, each
                    // show their add-to-cart tooltip.
                    homeActivity.pauseFragments()
                    val fragmentMap = homeActivity.fragmentMap
                    if (fragmentMap != null && fragmentMap.get("family_store") != null) {
                        val familyStoreFragment = homeActivity.fragmentMap.get("family_store") as GeneralFragment
                        familyStoreFragment.generalTabFragment?.showAddToCartTooltip()
                    }
                    val fragmentMap1 = homeActivity.fragmentMap
                    if (fragmentMap1 != null && fragmentMap1.get("shop_first_store") != null) {
                        val shopFirstStoreFragment = homeActivity.fragmentMap.get("shop_first_store") as GeneralFragment
                        shopFirstStoreFragment.generalTabFragment?.showAddToCartTooltip()
                    }
                }
            }
            2 -> {
                val response = result as APICommonResponse<*>?
                if (response != null && response.isSuccess) {
                    val surveySheet = homeActivity.surveyBottomSheet
                }
            }
            // No finishIfRunning call here; instead the response is handed to a runnable (kind 13)
            // that waits surveyDelayMs on the main looper before it runs.
            3 -> {
                val response = result as APICommonResponse<*>?
                try {
                    val currentActivity = homeActivity.currentActivity
                    if (currentActivity != null && !currentActivity.isFinishing) {
                        val surveyHandler = Handler(Looper.getMainLooper())
                        homeActivity.surveyHandler = surveyHandler
                        val surveyRunnable = e_2(13, this, response)
                        homeActivity.surveyRunnable = surveyRunnable
                        // The handler and runnable are kept on homeActivity, and nothing is posted
                        // while the activity is missing or finishing.
                        surveyHandler.postDelayed(surveyRunnable, homeActivity.surveyDelayMs)
                    }
                } catch (e: Exception) {
                    // If building or posting the runnable throws, the fragments are refreshed here
                    // instead of being left to the delayed work.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    homeActivity.refreshFragments()
                }
            }
            4 -> {
                val response = result as APICommonResponse<*>?
                homeActivity.finishIfRunning()
                // Continues only when the freebie data has at least one item; items is
                // force-unwrapped, so a null list throws.
                if (response != null && response.getData() != null && (response.getData() as NewOfferFreebieData).items!!.size > 0) {
                    val preferenceManager = homeActivity.preferenceManager
                    if (preferenceManager != null) {
                        val freebieData = response.getData() as NewOfferFreebieData
                        (preferenceManager as AppPreferences).getContextEditor()
                            .putString("NEW_OFFER_FREEBIE", com.google.gson.Gson().toJson(freebieData))
                            .apply()
                        // The screen name comes from the tab under the current page of
                        // viewPagerHome, using its key, or its value when the key is "general", so
                        // a general tab with value "offers" reports "offers".
                        var currentScreen = (homeActivity.tabItems.get(homeActivity.viewPagerHome.currentItem) as HomeTabsItem).key
                        if (currentScreen == "general") {
                            currentScreen = (homeActivity.tabItems.get(homeActivity.viewPagerHome.currentItem) as HomeTabsItem).value
                        }
                        // When pendingNavFlag is set, opening the gift screen waits 1000 ms on the
                        // main looper; mode 0 is used for product selection and mode 1 otherwise,
                        // and each mode has its own handler field on homeActivity.
                        if (homeActivity.pendingNavFlag) {
                            if ((response.getData() as NewOfferFreebieData).isForProductSelection) {
                                val handler = Handler(Looper.getMainLooper())
                                homeActivity.handler = handler
                                val runnable = OpenFreeGiftRunnable(this, response, currentScreen, 0)
                                homeActivity.fragmentWrapper1 = runnable
                                handler.postDelayed(runnable, 1000L)
                            } else {
                                val dialogHandler = Handler(Looper.getMainLooper())
                                homeActivity.dialogHandler = dialogHandler
                                val runnable = OpenFreeGiftRunnable(this, response, currentScreen, 1)
                                homeActivity.fragmentWrapper2 = runnable
                                dialogHandler.postDelayed(runnable, 1000L)
                            }
                        } else {
                            // This branch is reached only when pendingNavFlag is false, so
                            // isFromP2M always carries false, and ChooseFreeGiftActivity starts at
                            // once with the offer as JSON plus the screen name.
                            val context = homeActivity.activityContext
                            val offerData = response.getData() as NewOfferFreebieData
                            val isFromP2M = homeActivity.pendingNavFlag
                            val bundle = Bundle()
                            bundle.putString("NewOfferFreebieData", Gson().toJson(offerData))
                            bundle.putString("ScreenName", currentScreen)
                            bundle.putBoolean("isFromP2M", isFromP2M)
                            val intent = Intent(context, ChooseFreeGiftActivity::class.java)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            // For this kind the result is a PendingIntent rather than an APICommonResponse; its
            // IntentSender is launched through homeActivity.stateHolder as an IntentSenderRequest.
            5 -> {
                val pendingIntent = result as PendingIntent?
                homeActivity.finishIfRunning()
                try {
                    val intentSender = pendingIntent!!.intentSender
                    homeActivity.stateHolder.launch(androidx.activity.result.IntentSenderRequest.Builder(intentSender).build())
                } catch (e: Exception) {
                    // A null PendingIntent or a launch failure is only logged, so nothing else
                    // reacts to it.
                    Log.i("Error launching", "error occurred in launching Activity result")
                }
            }
            // After a successful response, ActionRunnable with kind 9 is posted 1100 ms later; the
            // handler and runnable are kept on homeActivity.
            8 -> {
                val response = result as APICommonResponse<*>?
                homeActivity.finishIfRunning()
                if (response != null && response.isSuccess) {
                    val delayedHandler = Handler(Looper.getMainLooper())
                    homeActivity.delayedHandler = delayedHandler
                    val delayedRunnable = ActionRunnable(this, 9)
                    homeActivity.delayedRunnable = delayedRunnable
                    delayedHandler.postDelayed(delayedRunnable, 1100L)
                }
            }
            9 -> {
                val response = result as APICommonResponse<*>?
                homeActivity.finishIfRunning()
                val preferenceManager = homeActivity.preferenceManager
                if (preferenceManager != null) {
                    (preferenceManager as AppPreferences).setOfferForOrderData("")
                    // The claimed-offer sheet is shown only when neither the overlay activity nor
                    // the notification popup is visible; otherwise the offer is dropped, because
                    // the stored offer data has already been cleared.
                    if (!(homeActivity.preferenceManager as AppPreferences).isOverlayActivityVisible() && !(homeActivity.preferenceManager as AppPreferences).isNotifPopupVisible()) {
                        // A null response throws here; null data gives a sheet whose offer is
                        // null.
                        val offer = response!!.getData() as ClaimOfferModel?
                        val newData = ClaimOfferBottomSheet()
                        newData.offer = offer
                        newData.show(homeActivity.supportFragmentManager, "ClaimOfferBottomSheetDialog")
                        // Cancelling is turned off, so the sheet must be closed from inside its
                        // own UI.
                        newData.setCancelable(false)
                    }
                }
            }
            // The order-status nudge is adopted in three cases: no saved nudge map exists, its key
            // is new, or its key is known but was not dismissed and the current time lies strictly
            // between shownAt and expiry.
            10 -> {
                val response = result as APICommonResponse<*>?
                homeActivity.finishIfRunning()
                if (response != null && response.getData() != null) {
                    val preferenceManager = homeActivity.preferenceManager
                    // A null or empty saved map counts as having nothing to compare against, so
                    // the incoming nudge is adopted straight away.
                    if (preferenceManager != null && (preferenceManager as AppPreferences).getOrderStatusNudgeDataMap() != null && (homeActivity.preferenceManager as AppPreferences).getOrderStatusNudgeDataMap().size > 0) {
                        val orderStatusNudgeDataMap = (homeActivity.preferenceManager as AppPreferences).getOrderStatusNudgeDataMap()
                        // Lookups go by the nudge's key; a saved entry whose dismiss flag is true
                        // stops the nudge, and a null flag throws at the !! operator.
                        if (orderStatusNudgeDataMap.containsKey((response.getData() as OrderStatusNudgeData).getKey())) {
                            if (!(orderStatusNudgeDataMap.get((response.getData() as OrderStatusNudgeData).getKey()) as OrderStatusNudgeData).isDismissClickde()!!) {
                                val nudgeData = orderStatusNudgeDataMap.get((response.getData() as OrderStatusNudgeData).getKey()) as OrderStatusNudgeData
                                try {
                                    // The quoted 'Z' is literal text, so timestamps are read in
                                    // the device's default time zone, and formatting then
                                    // re-parsing the current time drops any precision the pattern
                                    // lacks.
                                    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                    val date = dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
                                    val expiryDate = dateFormat.parse(nudgeData.getExpiry())
                                    val shownAtDate = dateFormat.parse(nudgeData.getShownAt())
                                    // Worked case: with shownAt at 10:00, expiry at 12:00 and now
                                    // at 11:00, both checks pass and the nudge is adopted; at
                                    // 09:00 or 12:00 the method returns without storing anything.
                                    if (shownAtDate == null || expiryDate == null || !date!!.after(shownAtDate)) {
                                        return
                                    }
                                    if (!date.before(expiryDate)) {
                                        return
                                    }
                                } catch (e: Exception) {
                                    // An unparsable shownAt or expiry is recorded and the nudge is
                                    // skipped rather than shown.
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    return
                                }
                                // The stored nudge is the incoming response data, not the saved
                                // entry, and isSyncNeeded is then called with the activity.
                                homeActivity.orderStatusNudgeData = response.getData() as OrderStatusNudgeData
                                HomeActivity.isSyncNeeded(homeActivity)
                            }
                        } else {
                            homeActivity.orderStatusNudgeData = response.getData() as OrderStatusNudgeData
                            HomeActivity.isSyncNeeded(homeActivity)
                        }
                    } else {
                        homeActivity.orderStatusNudgeData = response.getData() as OrderStatusNudgeData
                        HomeActivity.isSyncNeeded(homeActivity)
                    }
                }
            }
            // A null response throws at the !! operator; a successful non-empty list opens the
            // like-back/follow dialog, but only while the activity is not finishing.
            11 -> {
                val response = result as APICommonResponse<*>?
                homeActivity.finishIfRunning()
                if (response!!.isSuccess) {
                    val userList = response.getData() as ArrayList<*>?
                    if (!homeActivity.isFinishing && userList != null && userList.size > 0) {
                        val dialog = LikeBackFollowDialog(homeActivity)
                        dialog.activity = homeActivity
                        // The list reaches the dialog's users field through uncheckedCast, so its
                        // element type is not checked here.
                        dialog.users = uncheckedCast(userList)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.dialog_like_comment_follow)
                        // The dialog is 100 px narrower than the screen, so a 1080 px display
                        // gives a 980 px wide window with a transparent background.
                        val widthPixels = homeActivity.resources.displayMetrics.widthPixels
                        dialog.window!!.setLayout(widthPixels - 100, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.show()
                    }
                }
            }
            // fetchDefaultResult is called whenever tabs arrive and notificationRepository exists,
            // and the background work (kind 14) runs only when the new tabs differ from the cached
            // JSON.
            12 -> {
                val response = result as APICommonResponse<*>?
                homeActivity.finishIfRunning()
                if (response!!.getData() != null && (response.getData() as Tabs).tabs != null && (response.getData() as Tabs).tabs!!.size > 0) {
                    val apiService = homeActivity.notificationRepository
                    if (apiService != null) {
                        apiService.fetchDefaultResult()
                        // The comparison is between the JSON string stored under "home_tabs" and
                        // Gson's serialization of the new tabs, so any change in order or in a
                        // field counts as different.
                        val cachedTabs = CacheStore.getString("home_tabs")
                        val newData = Gson().toJson((response.getData() as Tabs).tabs)
                        if (!cachedTabs!!.equals(newData)) {
                            HomeActivity.backgroundExecutor.execute(e_2(14, this, response))
                        }
                    }
                }
                // This is checked apart from the tabs comparison, so showTopLeftProfile is saved
                // whenever tabs are present and the flag is non-null, even without a
                // notificationRepository.
                if (homeActivity.preferenceManager != null && response.getData() != null && (response.getData() as Tabs).tabs != null && (response.getData() as Tabs).showTopLeftProfile != null) {
                    val appPreferences = homeActivity.preferenceManager as AppPreferences
                    appPreferences.setShowProfileOnTop((response.getData() as Tabs).showTopLeftProfile!!)
                }
            }
            else -> {
                // Any kind not listed above lands here; with a non-null response and dataLoader,
                // it runs a LoadNotificationsTask with mode 1 on
                // NotificationCacheManager.EXECUTOR.
                val response = result as APICommonResponse<*>?
                homeActivity.finishIfRunning()
                if (response != null) {
                    val dataLoader = homeActivity.dataLoader
                    if (dataLoader != null) {
                        // The response goes to that task wrapped in a CallbackHandler of kind 13
                        // that points back to this instance.
                        val callback = CallbackHandler(13, this, response)
                        NotificationCacheManager.EXECUTOR.execute(LoadNotificationsTask(dataLoader, callback, 1))
                    }
                }
            }
        }
    }
}

// Hands the response list to a field whose element type is declared elsewhere
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
