package app.selrotra

import android.content.Intent
import android.graphics.DashPathEffect
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AppBarListBinding
import app.databinding.ItemCardBaseBinding
import com.google.protobuf.q2_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import app.analytics.params.HomeCardUtils
import app.analytics.AnalyticsTracker
import app.cart.listeners.ImpressionScrollListener
import app.lorrefen.LorreFenBottomSheet
import app.callbacks.Request
import app.callbacks.ResultRecord
import app.callbacks.StateStore
import app.dialog.ShipRocketOtpDialog
import app.dialog.UpdateCompletedBottomSheet
import app.dialog.VerifyOtpDialog
import app.prefs.AppPreferences
import app.util2.CommonUtils
import app.util3.InstallStateResult
import app.youtube.AbstractPlayerListener
import appupdate.AppUpdateBaseActivity
import coupon.ui.ActionClickListener
import coupon.ui.colorDefault
import functions.Callback
import functions.IndexedTextConsumer
import preferences.PreferenceHelper
import values.ValueMapper
import selection.ChoiceHolder
import playerviews.YouTubePlayerControls
import java.lang.ref.WeakReference

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryData
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashWalletPageData
import `in`.landeno.pregnancy.baby.app.data.models.NpsData
import `in`.landeno.pregnancy.baby.app.data.models.OrderFaqData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.UserRefundData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.mvvm.models.CartCountData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpItemResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.RechargeData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressActivityStatic
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.myloCashWallet.MyloCashWalletActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.myloCashWallet.MyloCashWalletAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NeedHelpActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NeedHelpAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.RechargeSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpDialogClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSearchActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.LoggingHistoryFragment
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.ClickRouter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.AppUtils

// A function object whose behaviour is chosen by its kind: each kind handles one
// callback, such as updating the recharge, help, order, refund, product, wallet
// and update screens.
class CallbackDispatcher(
    val kind: Int,
    val activity: Any,
) : Callback {
    /**
     * Casts activity and o to the types the kind expects, so a mismatched pair throws
     * ClassCastException. Kinds 1, 3, 4, 7 and 8 return a value, and the rest return Unit.
     */
    override fun invoke(o: Any?): Any? {
        var summaryActivity: CartAndOrderSummaryActivity? = null
        // This one counter has three uses depending on kind. In kind 9 it is the visibility value
        // (always 0 there), in kind 12 it is the card index, and in the wallet branch it is the
        // item count.
        var counter = 0
        val defaultResult = true
        return when (kind) {
            0 -> {
                val rechargeActivity = activity as RechargeSuccessOrFailureActivity
                val data = o as RechargeData
                val defaultValue = RechargeSuccessOrFailureActivity.DEFAULT_VALUE
                var skuType = ""
                val bundle = Bundle()
                bundle.putString("order_id", rechargeActivity.orderId.toString())
                val rechargeAmount = data.rechargeAmount
                val rechargeAmount1 = data.rechargeAmount
                // The amounts are joined as text. With rechargeAmount "100" and bonusAmount "10",
                // pricing_param is "100, 100, 10, NA" and conversion_param is "100, 0, 100, 0".
                val pricingParam = data.rechargeAmount + ", " + rechargeAmount + ", " + data.bonusAmount + ", NA"
                val conversionParam = data.rechargeAmount + ", 0, " + rechargeAmount1 + ", 0"
                bundle.putString("support_variable", data.parentOrderId.toString())
                val orderDetail = data.orderDetail
                // A missing orderDetail yields empty strings, so the event bundle always carries
                // the same keys.
                val mobile = orderDetail?.mobile ?: ""
                bundle.putString("mobile_number", mobile)
                bundle.putString("pricing_param", pricingParam)
                bundle.putString("conversion_param", conversionParam)
                val orderDetail1 = data.orderDetail
                val productId = orderDetail1?.productId ?: ""
                bundle.putString("sku_id", productId.toString())
                bundle.putString("selling_price", data.rechargeAmount.toString())
                val orderDetail2 = data.orderDetail
                val productName = orderDetail2?.productName ?: ""
                bundle.putString("sku_nickname", productName)
                val orderDetail3 = data.orderDetail
                if (orderDetail3 != null) {
                    val productType = orderDetail3.productType
                    if (productType != null) {
                        skuType = productType
                    }
                }
                bundle.putString("sku_type", skuType)
                // The status must equal "success" or "failure" exactly. Any other value, including
                // null, logs recharge_pending and leaves every view untouched.
                if (data.rechargeStatus == "success") {
                    rechargeActivity.binding.endView.setText(data.rechargeMessage)
                    rechargeActivity.binding.rightView.setText(data.rechargeDescription)
                    rechargeActivity.binding.actionView.setText("\u20b9" + data.rechargeAmount)
                    rechargeActivity.binding.titleView.setText("+ " + data.bonusAmount + " (Bonus)")
                    val cta = data.cta
                    if (cta != null) {
                        val text = cta.text
                        // The CTA text is replaced only when it is non-empty, but the click
                        // listener is attached either way. The last argument is 0 on success and 1
                        // on failure.
                        if (text != null && text.length > 0) {
                            val ctaView = rechargeActivity.binding.subtitleView
                            val cta1 = data.cta
                            ctaView.setText(cta1?.text)
                        }
                    }
                    rechargeActivity.binding.subtitleView.setOnClickListener(RechargeCtaClickListener(rechargeActivity, data, 0))
                    // The tooltip is requested only after a successful recharge.
                    rechargeActivity.shouldShowTooltip = true
                    rechargeActivity.trackEvent(bundle, "recharge_success")
                } else if (data.rechargeStatus == "failure") {
                    rechargeActivity.binding.endView.setText(data.rechargeMessage)
                    rechargeActivity.binding.rightView.setText(data.rechargeDescription)
                    rechargeActivity.binding.actionView.setText("\u20b9" + data.rechargeAmount)
                    rechargeActivity.binding.titleView.setText("+ " + data.bonusAmount + " (Bonus)")
                    val cta = data.cta
                    if (cta != null) {
                        val text = cta.text
                        if (text != null && text.length > 0) {
                            val ctaView = rechargeActivity.binding.subtitleView
                            val cta1 = data.cta
                            ctaView.setText(cta1?.text)
                        }
                    }
                    rechargeActivity.binding.subtitleView.setOnClickListener(RechargeCtaClickListener(rechargeActivity, data, 1))
                    rechargeActivity.trackEvent(bundle, "recharge_failure")
                } else {
                    rechargeActivity.trackEvent(bundle, "recharge_pending")
                }
                Unit
            }
            // A null o is passed through to map unchanged.
            1 -> (activity as ValueMapper).map(o as Int?)
            2 -> {
                val updateActivity = activity as AppUpdateBaseActivity
                // Nothing happens for any other install status. The splash screen completes the
                // update at once. Other screens show a non-cancelable sheet, and only once,
                // because UPDATE_DIALOG_SHOWN is written after showing it and checked before.
                if ((o as InstallStateResult).installStatus == 11) {
                    if (updateActivity is SplashActivity) {
                        updateActivity.getAppUpdateManager().completeUpdate()
                    } else if (!(updateActivity.sharedPreferencesUtil as AppPreferences).getContextPrefs().getBoolean("UPDATE_DIALOG_SHOWN", false)) {
                        val dialog = UpdateCompletedBottomSheet()
                        dialog.listener = updateActivity
                        dialog.isCancelable = false
                        dialog.show(updateActivity.supportFragmentManager, "UPDATE_COMPLETE_DIALOG")
                        (updateActivity.firebaseAnalyticsUtil as AnalyticsTracker).trackSimpleEvent("update_complete_dialog_shown")
                        PreferenceHelper.putBoolean(updateActivity.sharedPreferencesUtil as AppPreferences, "UPDATE_DIALOG_SHOWN", true)
                    }
                }
                Unit
            }
            3 -> {
                val choice = (activity as ChoiceHolder).choice
                // When no choice is set, this returns true without calling anything.
                if (choice != null) choice.accept(o) else defaultResult
            }
            4 -> {
                val result = (activity as Callback).invoke(o as Request) as ResultRecord
                // The read of state and the write of the merged state happen inside one lock, so
                // two callers merging at once cannot overwrite each other's payload. The
                // delegate's result is returned as received.
                synchronized(StateStore.lock) {
                    StateStore.state = StateStore.state.plus(result.payload)
                }
                result
            }
            5 -> invokeKind5(o)
            6 -> {
                val expertActivity = activity as ExpertProfileActivity
                val show = o as Boolean
                val unsetIndex = ExpertProfileActivity.UNSET_INDEX
                if (show) {
                    expertActivity.showProgressBar()
                } else {
                    expertActivity.hideProgressBar()
                }
                Unit
            }
            // An element that is the collection itself prints as "(this Collection)" instead of
            // recursing into its own toString. A null element prints "null".
            7 -> if (o === activity) "(this Collection)" else o.toString()
            8 -> {
                val map = activity
                val entry = o as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // A key or value identical to the map prints as "(this Map)". For example, key "a"
                // with value 1 gives "a=1".
                val builder1 = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder1.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            9 -> {
                val cardBinding = activity as ItemCardBaseBinding
                val data = o as CartCountData
                val requestNone = AddEditAddressActivityStatic.REQUEST_NONE
                val cartCount = data.cart_count
                val intValue = cartCount ?: 0
                val view = cardBinding.titleView
                view.setText(intValue.toString())
                // A null count is treated as 0. A count of 0 or less hides the badge (8 is
                // View.GONE), and anything above shows it with the visibility value 0.
                view.setVisibility(if (intValue <= 0) 8 else counter)
                Unit
            }
            10 -> {
                val helpActivity = activity as NeedHelpActivity
                helpActivity.npsData = o as NpsData
                val backBinding = helpActivity.binding
                backBinding.backButton.setOnClickListener(AskQuestionClickListener(helpActivity, 23))
                val containerBinding = helpActivity.binding
                val llContainer = containerBinding.llContainer
                HomeCardUtils.makeGone(llContainer)
                val analytics = helpActivity.firebaseAnalyticsUtil
                if (analytics != null) {
                    (analytics as AnalyticsTracker).trackSimpleEvent("viewed_need_help_page")
                }
                val context = helpActivity.context
                val screenData = helpActivity.npsData?.npsScreenData
                val analyticsUtil = helpActivity.firebaseAnalyticsUtil
                val preferences = helpActivity.sharedPreferencesUtil
                // This throws if npsData or its npsScreenData is null. npsData is stored on the
                // activity first, so it stays set even then.
                val adapter = NeedHelpAdapter(helpActivity, context, screenData!!, analyticsUtil, preferences, "need_help")
                helpActivity.adapter = adapter
                val adapterBinding = helpActivity.binding
                adapterBinding.rvItems.setAdapter(adapter)
                val manager = WrapContentLinearLayoutManager(1)
                val managerBinding = helpActivity.binding
                managerBinding.rvItems.setLayoutManager(manager)
                val titleBinding = helpActivity.binding
                titleBinding.titleText.setText(helpActivity.context.getString(R.string.need_help_activity))
                val scrollBinding = helpActivity.binding
                // The impression listener shares the layout manager already set on the list, so it
                // reads the same visible positions.
                scrollBinding.rvItems.addOnScrollListener(ImpressionScrollListener(3, manager, helpActivity))
                val smoothScrollBinding = helpActivity.binding
                // The 2-pixel scroll makes the list report a scroll to the listener added just
                // above before the user touches it. The delayed call then returns the list to the
                // top.
                smoothScrollBinding.rvItems.smoothScrollBy(0, 2)
                val listBinding = helpActivity.binding
                val rvItems = listBinding.rvItems
                HomeCardUtils.scrollToTopDelayed(rvItems)
                Unit
            }
            11 -> {
                val orderActivity = activity as OrderFaqActivity
                orderActivity.orderFaqData = o as OrderFaqData
                val backBinding = orderActivity.binding
                backBinding.backIcon.setOnClickListener(AskQuestionClickListener(orderActivity, 25))
                val containerBinding = orderActivity.binding
                val llContainer = containerBinding.llContainer
                HomeCardUtils.makeGone(llContainer)
                val bundle = Bundle()
                bundle.putString("previous_screen", orderActivity.previousScreen)
                (orderActivity.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("viewed_issue_page", bundle)
                val faq = orderActivity.orderFaqData
                // The FAQ list is built only when items exist and are non-empty. The back button,
                // analytics event and title are set regardless.
                if (faq != null && faq.items != null) {
                    val faq1 = orderActivity.orderFaqData
                    val items = faq1?.items
                    if (items!!.size > 0) {
                        val hostActivity = orderActivity.activity
                        val context = orderActivity.context
                        val faq2 = orderActivity.orderFaqData
                        val items1 = faq2?.items
                        val analyticsUtil = orderActivity.firebaseAnalyticsUtil
                        val preferences = orderActivity.sharedPreferencesUtil
                        val orderId = orderActivity.orderId
                        val previousScreen = orderActivity.previousScreen
                        val adapter = OrderFaqAdapter(hostActivity, context, items1!!, analyticsUtil, preferences, "", orderId, previousScreen)
                        val adapterBinding = orderActivity.binding
                        adapterBinding.rvItems.setAdapter(adapter)
                        val manager = WrapContentLinearLayoutManager(1)
                        val managerBinding = orderActivity.binding
                        managerBinding.rvItems.setLayoutManager(manager)
                        val scrollBinding = orderActivity.binding
                        scrollBinding.rvItems.addOnScrollListener(ImpressionScrollListener(4, manager, adapter))
                        val smoothScrollBinding = orderActivity.binding
                        smoothScrollBinding.rvItems.smoothScrollBy(0, 2)
                        val listBinding = orderActivity.binding
                        val rvItems = listBinding.rvItems
                        HomeCardUtils.scrollToTopDelayed(rvItems)
                    }
                }
                val titleBinding = orderActivity.binding
                titleBinding.titleText.setText(orderActivity.context.getString(R.string.select_your_issue))
                Unit
            }
            12 -> {
                val searchActivity = activity as PdpSearchActivity
                val response = o as PdpItemResponse?
                val defaultIndex = PdpSearchActivity.DEFAULT_INDEX
                if (response != null) {
                    val cards = response.cards
                    // The adapter and list settings are rebuilt only when shouldRefresh is set.
                    // Otherwise the new cards are appended to the existing pdpAdapter, which must
                    // already exist or the !! below throws.
                    if (searchActivity.shouldRefresh) {
                        val manager = LinearLayoutManager(1)
                        val managerBinding = searchActivity.binding
                        managerBinding.itemsList.setLayoutManager(manager)
                        val preferences = searchActivity.sharedPreferencesUtil
                        val dataManager = searchActivity.dataManager
                        val basicData = searchActivity.basicData
                        val reference = WeakReference(searchActivity)
                        val analyticsUtil = searchActivity.firebaseAnalyticsUtil
                        val adapter = PdpViewAdapter(searchActivity, preferences, "0", dataManager, basicData, reference, analyticsUtil, false, "PdpSearchActivity")
                        searchActivity.pdpAdapter = adapter
                        adapter.setShowCallBackPopuplListener(searchActivity)
                        val adapterBinding = searchActivity.binding
                        adapterBinding.itemsList.setAdapter(adapter)
                        val pdpAdapter = searchActivity.pdpAdapter
                        pdpAdapter!!.setFragmentManager(searchActivity.supportFragmentManager)
                        val animatorBinding = searchActivity.binding
                        val itemAnimator = animatorBinding.itemsList.itemAnimator
                        // With a change duration of 0, item changes redraw without the change
                        // animation.
                        itemAnimator!!.setChangeDuration(0L)
                        val nestedBinding = searchActivity.binding
                        nestedBinding.itemsList.setNestedScrollingEnabled(false)
                        if (searchActivity.fullList) {
                            val listAdapter = searchActivity.pdpAdapter
                            listAdapter?.setListType("FULL LIST")
                        }
                    }
                    val cacheBinding = searchActivity.binding
                    // The view cache is sized to the cards in this response only, not to the
                    // adapter's total after appending.
                    cacheBinding.itemsList.setItemViewCacheSize(cards.size)
                    val decorationBinding = searchActivity.binding
                    decorationBinding.itemsList.invalidateItemDecorations()
                    val pdpAdapter = searchActivity.pdpAdapter
                    pdpAdapter!!.addItems(cards)
                    val cards1 = response.cards
                    val size = cards1.size
                    var matched = 0
                    // The scan stops once four cards have matched, and the rest are never
                    // examined. Matching cards are CLINIC_CALLBACK_STRIP, MYLO_VERIFIED_PARTNER
                    // and CLINIC_HOSPITALS. For example, with cards [strip, hospitals, partner,
                    // strip, hospitals], matched reaches 4 at index 3, so selectedPosition stays 1
                    // and the hospitals card at index 4 is skipped.
                    while (counter < size) {
                        val element = cards1[counter]
                        val data = element as PdpCardsData
                        if (data.itemType == "CLINIC_CALLBACK_STRIP") {
                            matched++
                        }
                        if (data.itemType == "MYLO_VERIFIED_PARTNER") {
                            val hospitalData = data.hospitalData
                            // A GOOGLE_PARTNERS hospital entry hides contentLayout, whether it
                            // sits on a verified-partner card or a hospitals card.
                            if (hospitalData?.itemType == "GOOGLE_PARTNERS") {
                                val partnerBinding = searchActivity.binding
                                val contentLayout = partnerBinding.contentLayout
                                if (contentLayout != null) {
                                    HomeCardUtils.makeGone(contentLayout)
                                }
                            }
                            matched++
                        }
                        if (data.itemType == "CLINIC_HOSPITALS") {
                            val hospitalData = data.hospitalData
                            if (hospitalData?.itemType == "GOOGLE_PARTNERS") {
                                val partnerBinding = searchActivity.binding
                                val contentLayout = partnerBinding.contentLayout
                                if (contentLayout != null) {
                                    HomeCardUtils.makeGone(contentLayout)
                                }
                            }
                            searchActivity.selectedPosition = counter
                            matched++
                        }
                        if (matched == 4) {
                            break
                        }
                        counter++
                    }
                    searchActivity.analyticsData = response.analyticsData
                    if (response.backPressPopPups != null) {
                        searchActivity.callbackPopUpData = response.backPressPopPups.callbackPopPup
                    }
                    if (response.analyticsData != null) {
                        searchActivity.heading = response.analyticsData.nickName
                    }
                    // The landing-page event is sent once per activity, since the flag is never
                    // cleared here.
                    if (!searchActivity.isLocationReady) {
                        searchActivity.isLocationReady = true
                        searchActivity.sendLocationAnalytics("viewed_landing_page", null)
                    }
                }
                Unit
            }
            13 -> {
                val refundActivity = activity as RefundActivity
                refundActivity.userRefundData = o as UserRefundData
                val refundBinding = refundActivity.baseBinding as AppBarListBinding
                // The binding is taken from baseBinding before any view below is touched.
                refundActivity.binding = refundBinding
                refundBinding.icon.setOnClickListener(PdpDialogClickListener(refundActivity, 21))
                val containerBinding = refundActivity.binding
                val llContainer = containerBinding.llContainer
                HomeCardUtils.makeGone(llContainer)
                val refundData = refundActivity.userRefundData
                // The labelled block lets the list path return early past the empty-state branch.
                // Both paths log viewed_refund, and the heading below is set on either path.
                refunds@ run {
                    if ((refundData?.items) != null) {
                        val sizeData = refundActivity.userRefundData
                        val integer = sizeData?.items?.size
                        if (integer!! > 0) {
                            val adapterData = refundActivity.userRefundData
                            val items1 = adapterData?.items
                            val analyticsUtil = refundActivity.firebaseAnalyticsUtil
                            val preferences = refundActivity.sharedPreferencesUtil
                            val supportFragmentManager = refundActivity.supportFragmentManager
                            val adapter = RefundAdapter(refundActivity, refundActivity, items1!!, analyticsUtil, preferences, "", supportFragmentManager)
                            refundActivity.refundAdapter = adapter
                            val adapterBinding = refundActivity.binding
                            adapterBinding.rvItems.setAdapter(adapter)
                            val manager = WrapContentLinearLayoutManager(1)
                            val managerBinding = refundActivity.binding
                            managerBinding.rvItems.setLayoutManager(manager)
                            val listBinding = refundActivity.binding
                            val rvItems = listBinding.rvItems
                            HomeCardUtils.makeVisible(rvItems)
                            val emptyBinding = refundActivity.binding
                            val tvNoRefunds = emptyBinding.tvNoRefunds
                            HomeCardUtils.makeGone(tvNoRefunds)
                            val bundle = Bundle()
                            val countData = refundActivity.userRefundData
                            val items2 = countData?.items
                            // With two or more groups, the first is reported as active and the
                            // second as completed purely by position, whatever their itemType. For
                            // example, groups of sizes 3 and 5 log active_refund "3" and
                            // completed_refund "5".
                            if (items2!!.size > 1) {
                                val firstData = refundActivity.userRefundData
                                val items3 = firstData?.items
                                bundle.putString("active_refund", items3!![0].items.size.toString())
                                val secondData = refundActivity.userRefundData
                                val items4 = secondData?.items
                                bundle.putString("completed_refund", items4!![1].items.size.toString())
                            } else {
                                val firstData = refundActivity.userRefundData
                                val items3 = firstData?.items
                                // With exactly one group, its itemType decides which key gets its
                                // size. A single group that is neither ACTIVE nor REFUNDED logs
                                // the event with neither key set.
                                if (items3!!.size == 1) {
                                    val secondData = refundActivity.userRefundData
                                    val items4 = secondData?.items
                                    if (items4!![0].itemType == "ACTIVE") {
                                        val typeData = refundActivity.userRefundData
                                        val items5 = typeData?.items
                                        bundle.putString("active_refund", items5!![0].items.size.toString())
                                        bundle.putString("completed_refund", "0")
                                    } else {
                                        val typeData = refundActivity.userRefundData
                                        val items5 = typeData?.items
                                        if (items5!![0].itemType == "REFUNDED") {
                                            val refundedData = refundActivity.userRefundData
                                            val items6 = refundedData?.items
                                            bundle.putString("completed_refund", items6!![0].items.size.toString())
                                            bundle.putString("active_refund", "0")
                                        }
                                    }
                                } else {
                                    bundle.putString("active_refund", "0")
                                    bundle.putString("completed_refund", "0")
                                }
                            }
                            // On the list path a null analytics util skips the event, while the
                            // empty path below casts it directly.
                            val analytics = refundActivity.firebaseAnalyticsUtil
                            if (analytics != null) {
                                (analytics as AnalyticsTracker).logEvent("viewed_refund", bundle)
                            }
                            val scrollBinding = refundActivity.binding
                            scrollBinding.rvItems.addOnScrollListener(ImpressionScrollListener(6, manager, refundActivity))
                            val smoothScrollBinding = refundActivity.binding
                            smoothScrollBinding.rvItems.smoothScrollBy(0, 2)
                            val topBinding = refundActivity.binding
                            val refundList = topBinding.rvItems
                            HomeCardUtils.scrollToTopDelayed(refundList)
                            return@refunds
                        }
                    }
                    val listBinding = refundActivity.binding
                    val rvItems = listBinding.rvItems
                    HomeCardUtils.makeGone(rvItems)
                    val emptyBinding = refundActivity.binding
                    val tvNoRefunds = emptyBinding.tvNoRefunds
                    HomeCardUtils.makeVisible(tvNoRefunds)
                    val bundle = Bundle()
                    bundle.putString("active_refund", "0")
                    bundle.putString("completed_refund", "0")
                    (refundActivity.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("viewed_refund", bundle)
                }
                val headingBinding = refundActivity.binding
                val subtitleText = headingBinding.subtitleText
                val headingData = refundActivity.userRefundData
                subtitleText.setText(headingData?.heading)
                Unit
            }
            14 -> invokeKind14(o)
            15 -> invokeKind15(o)
            16 -> invokeKind16(o)
            17 -> {
                val fragment = activity as LoggingHistoryFragment
                val items = o as DalnoLorItems
                // A detached fragment has no activity, in which case the reload broadcast is
                // silently skipped.
                val intent = Intent("RELOAD_DATA")
                intent.putExtra("reload", true)
                val activity1 = fragment.activity
                if (activity1 != null) {
                    activity1.sendBroadcast(intent)
                }
                Unit
            }
            18 -> invokeKind18(o)
            19 -> invokeKind19(o)
            20 -> {
                val otpDialog = activity as VerifyOtpDialog
                val login = o as ResponseLogin?
                if (login != null) {
                    val preferences = otpDialog.sharedPreferencesUtil
                    q2_2.J(preferences as AppPreferences, "mobileVerifiedSuccess", "true")
                    AppUtils.PreferenceHolderInstance.getInstance(otpDialog.context).saveLogin(login)
                    otpDialog.dismiss()
                }
                Unit
            }
            21 -> {
                val otpDialog = activity as ShipRocketOtpDialog
                // The verified flags are stored as the string "true". A false result leaves the
                // dialog open and the flags unchanged.
                if (o as Boolean) {
                    (otpDialog.sharedPreferencesUtil as AppPreferences).setOtpVerified("true")
                    (otpDialog.sharedPreferencesUtil as AppPreferences).setPhoneVerified("true")
                    if (otpDialog.activity is CartAndOrderSummaryActivity) {
                        val activity1 = otpDialog.activity
                        if (activity1 is CartAndOrderSummaryActivity) {
                            summaryActivity = activity1
                        }
                        // onResume is called directly so the cart screen reruns its resume logic
                        // with the verified flags already saved.
                        if (summaryActivity != null) {
                            summaryActivity.onResume()
                        }
                    }
                    otpDialog.dismiss()
                }
                Unit
            }
            22 -> {
                val listener = activity as AbstractPlayerListener
                val player = o as `is`.e_2
                val legacyViewValue = LegacyYouTubePlayerView.h
                (player as YouTubePlayerControls).addListener(listener)
                Unit
            }
            23 -> {
                val offer = activity as CouponOrOfferData
                val scope = o as s1.e_2
                val strokeWidth = scope.W(1)
                val dashLength = scope.W(6)
                val spacing = 4F
                val gapLength = scope.W(spacing)
                val cornerRadius = scope.W(spacing)
                val color = if (offer.canApply) q1.r_2.b(colorDefault, 0.5F) else q1.r_2.b(q1.r_2.c, 0.3F)
                // The low half is masked with 0xffffffffL because toLong sign-extends the int
                // bits. For a radius of 4.0f (bits 0x40800000) the packed value is
                // 0x4080000040800000.
                val radiusBits = java.lang.Float.floatToRawIntBits(cornerRadius).toLong()
                // Packs the corner radius into both halves of one long (x and y)
                val corner = (java.lang.Float.floatToRawIntBits(cornerRadius).toLong() and 0xffffffffL) or (radiusBits shl 32)
                val intervals = floatArrayOf(dashLength, gapLength)
                // The intervals are dash then gap, drawn from phase 0.
                val effect = DashPathEffect(intervals, 0.0F)
                val pathEffect = q1.j_2(effect)
                CommonUtils.drawRoundRect(scope, color, 0L, 0L, corner, s1.h_2(strokeWidth, 0.0F, 0, 0, pathEffect, 14), 230)
                Unit
            }
            24 -> {
                val consumer = activity as IndexedTextConsumer
                val coupon = o as String
                consumer.invoke(coupon, true)
                Unit
            }
            25 -> invokeKind25(o)
            26 -> invokeKind26(o)
            27 -> {
                val sheet = activity as LorreFenBottomSheet
                val data = o as CartAndOrderSummaryData
                // isFromClinic, orderJson and cartStrip are set before the click listener is
                // attached and before any proceed call reads them.
                sheet.isFromClinic = true
                sheet.orderJson = data.addOrderApiBody
                sheet.cartStrip = data.bottomStrip
                val bottomStrip = data.bottomStrip
                val sheetBinding = sheet.binding
                sheetBinding.cardTop.setOnClickListener(ClickRouter(29, sheet, bottomStrip))
                // isLoaded is cleared before proceeding, so a later delivery of cart data does not
                // trigger onProceedToPay a second time.
                if (sheet.isLoaded) {
                    sheet.isLoaded = false
                    sheet.onProceedToPay(data.bottomStrip)
                }
                Unit
            }
            28 -> invokeKind28(o)
            else -> {
                // Every kind not matched above, including negative values and values above 28, is
                // treated as a wallet page.
                val walletActivity = activity as MyloCashWalletActivity
                val data = o as MyloCashWalletPageData?
                if (data != null) {
                    // The first delivery builds the list and sets isLoading. Every later delivery
                    // takes the else path and only feeds the existing adapter.
                    if (!walletActivity.isLoading) {
                        walletActivity.pageData = data
                        val bundle = Bundle()
                        bundle.putString("screen_name", walletActivity.screenName)
                        (walletActivity.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("viewed_mylo_cash_wallet", bundle)
                        walletActivity.isLoading = true
                        val backBinding = walletActivity.binding
                        backBinding.backIcon.setOnClickListener(ActionClickListener(walletActivity, 17))
                        val tabBinding = walletActivity.binding
                        val emptyText = tabBinding.emptyText
                        val pageData = walletActivity.pageData
                        val tabName = pageData?.tabName ?: ""
                        emptyText.setText(tabName)
                        val countData = walletActivity.pageData
                        if (countData != null) {
                            val items = countData.items
                            if (items != null) {
                                counter = items.size
                            }
                        }
                        // counter is above 0 only if pageData and its items were non-null when
                        // counted, so the !! below relies on that.
                        if (counter > 0) {
                            val containerBinding = walletActivity.binding
                            val llContainer = containerBinding.llContainer
                            HomeCardUtils.makeGone(llContainer)
                            val listData = walletActivity.pageData
                            val items = listData!!.items
                            val analyticsUtil = walletActivity.firebaseAnalyticsUtil
                            val preferences = walletActivity.sharedPreferencesUtil
                            val screenName = walletActivity.screenName
                            val adapter = MyloCashWalletAdapter(walletActivity, walletActivity, items!!, analyticsUtil, preferences, screenName)
                            walletActivity.adapter = adapter
                            val adapterBinding = walletActivity.binding
                            adapterBinding.recyclerList.setAdapter(adapter)
                            val manager = WrapContentLinearLayoutManager()
                            walletActivity.layoutManager = manager
                            val managerBinding = walletActivity.binding
                            managerBinding.recyclerList.setLayoutManager(manager)
                            val listBinding = walletActivity.binding
                            val recyclerList = listBinding.recyclerList
                            recyclerList.addOnScrollListener(app.bogo.ImpressionScrollListener(walletActivity, 19))
                        }
                    } else {
                        // On later pages, an empty or null item list leaves the adapter's data
                        // unchanged. Both paths clear isRefreshing and hide the progress bar.
                        val items = data.items
                        if ((items?.size ?: 0) > 0) {
                            val items1 = data.items
                            val integer = items1?.size
                            // This compares the page's item count with pageSize, so pageSize must
                            // be set before pages arrive.
                            if (integer!! < walletActivity.pageSize) {
                                walletActivity.hasMore = true
                            }
                            val items2 = data.items
                            walletActivity.isRefreshing = false
                            val progressBinding = walletActivity.binding
                            val progessBar = progressBinding.progessBar
                            HomeCardUtils.makeGone(progessBar)
                            val walletAdapter = walletActivity.adapter
                            if (walletAdapter != null) {
                                walletAdapter.setData(items2!!)
                            }
                        } else {
                            walletActivity.isRefreshing = false
                            val progressBinding = walletActivity.binding
                            val progessBar = progressBinding.progessBar
                            HomeCardUtils.makeGone(progessBar)
                            walletActivity.hasMore = true
                        }
                    }
                } else {
                    val defaultPage = MyloCashWalletActivity.DEFAULT_PAGE
                }
                Unit
            }
        }
    }
}
