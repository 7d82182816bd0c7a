/*
 * Routes each tap on GeneralTabFragment's views to one action, chosen by the clickType fixed at
 * construction rather than by the view that was tapped. Every branch reads or writes state owned
 * by the fragment, such as its binding, preferences, remote config, analytics tracker and list
 * data, so the branches assume the fragment is attached and its binding inflated. Many branches
 * log an analytics event and then navigate. They build a ResponseListHomeBannerCardsDetails with a
 * deeplink and value, turn it into an Intent through DeeplinkHandler and start it. Other branches
 * toggle views, open popup menus, dialogs or a bottom sheet, and several catch exceptions and
 * record them to Crashlytics so they do not escape the click.
 */
package app.ui.general

import app.analytics.AnalyticsTracker as AnalyticsTrackerImpl
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import animations.AnimationEndListener
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.databinding.DialogCustomUsernameBinding
import app.analytics.params.HomeCardUtils
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialog.NpsThankYouDialog
import app.dialog.VariantSelectionBottomSheet
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.AnimatorCallbacks
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.NotificationActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorMenuHandler
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.PopupMenuItemListener
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.navigation.ProfileNavigator
import app.prefs.AppPreferences
import app.share.ShareContent
import app.share.ShareSnippetSender
import app.jobs.ResourceUtil
import app.dates.CommonUtils as ViewUtils

/**
 * Click handler for the views of [GeneralTabFragment]; [clickType] selects the action.
 */
class GeneralClickListener2(val fragment: GeneralTabFragment, val clickType: Int) : View.OnClickListener {

    /**
     * The view argument is never read. Because the action depends only on clickType, one listener
     * instance performs the same action whichever view it is attached to.
     */
    override fun onClick(v: View) {
        when (clickType) {
            1 -> {
                val shareContent = ShareContent()
                // Share text falls back in order: textThirteen, then textSix, then an empty
                // string. For example, an empty textThirteen and a textSix of "Baby care" share
                // "Baby care".
                if (fragment.binding.textThirteen.text.toString().isNotEmpty()) shareContent.text =
                    fragment.binding.textThirteen.text.toString() else if (fragment.binding.textSix.text.toString().isNotEmpty()) shareContent.text =
                    fragment.binding.textSix.text.toString() else shareContent.text = ""
                shareContent.subtitle = ""
                shareContent.tabKey = fragment.mainTabKey
                // A non-empty banner URL wins. Otherwise the list data's desktopIcon is used only
                // when it is non-null and non-empty. If neither is available, imageUrl keeps
                // whatever ShareContent starts with.
                if (fragment.bannerImageUrl.isNotEmpty()) shareContent.imageUrl =
                    fragment.bannerImageUrl else {
                    // The nullable cast lets missing list data give a null here, which skips the
                    // desktopIcon fallback instead of throwing.
                    val data: ResponseGeneralList? =
                        fragment.dataList.data as ResponseGeneralList?
                    val desktopImage: String? = data?.desktopIcon
                    if (desktopImage != null && desktopImage.isNotEmpty()) {
                        val data1: ResponseGeneralList? =
                            fragment.dataList.data as ResponseGeneralList?
                        shareContent.imageUrl = data1?.desktopIcon
                    }
                }
                shareContent.category = "Shop_category"
                // The share is tracked as "category_l2" before the snippet is loaded, so the event
                // is logged even if loading later fails.
                val s = ShareSnippetSender(
                    fragment.requireActivity(),
                    "l2_category",
                    fragment.firebaseAnalyticsUtil,
                    true,
                    shareContent
                )
                (fragment.firebaseAnalyticsUtil as AnalyticsTrackerImpl).trackCategoryShare(
                    "category_l2",
                    fragment.mainTabKey
                )
                // loadSnippet works from the ShareContent built above, so every field must be set
                // before this call.
                s.loadSnippet()
            }
            2 -> try {
                val popupMenu: PopupMenu =
                    PopupMenu(fragment.context, fragment.binding.imageSeven)
                // The drawer variant of the options menu is used only once isContentReady is true.
                if (fragment.isContentReady) popupMenu.inflate(R.menu.options_menu_digest_drawer) else popupMenu.inflate(
                    R.menu.options_menu_digest
                )
                val menu: Menu? = popupMenu.menu
                if (menu != null) {
                    // Both items follow one flag. They are shown only when the remote config
                    // exists and isEnable_weekday_options is true; a null config hides them.
                    if (fragment.firebaseConfig != null && fragment.firebaseConfig!!.isEnable_weekday_options) {
                        menu.findItem(R.id.change_stage).isVisible = true
                        menu.findItem(R.id.change_language).isVisible = true
                    } else {
                        menu.findItem(R.id.change_stage).isVisible = false
                        menu.findItem(R.id.change_language).isVisible = false
                    }
                }
                // Icons are forced on before the popup is shown.
                HomeFragment.forceShowPopupIcons(popupMenu)
                // Item taps are handled by PopupMenuItemListener, which receives 5, the fragment
                // and this popup.
                popupMenu.setOnMenuItemClickListener(
                    PopupMenuItemListener(
                        5,
                        fragment,
                        popupMenu
                    )
                )
                popupMenu.show()
            } catch (e: Exception) {
                // Any failure while building or showing the menu is recorded rather than crashing
                // the click.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            3 -> {
                val firebaseConfig = fragment.firebaseConfig
                // The offer FAB path runs only when the config exists and no sound is playing. A
                // null config or playing sound sends the click to the community FAB path below.
                if (firebaseConfig != null && !fragment.isSoundPlaying) {
                    val offerFab = firebaseConfig.offerFab
                    if (offerFab != null) {
                        val fabOfferDetails: ResponseListHomeBannerCardsDetails =
                            ResponseListHomeBannerCardsDetails()
                        // Concatenating with "" turns a null deeplink into the string "null"
                        // instead of passing null.
                        fabOfferDetails.setDeeplink("" + offerFab.deeplink)
                        fabOfferDetails.setDeeplink_value(offerFab.deeplink_value)
                        val intent: Intent? =
                            DeeplinkHandler(fragment.activity).getIntent(fabOfferDetails)
                        // These three steps run only when DeeplinkHandler returns an intent. With
                        // a null intent nothing starts, the clicked flag stays unchanged and
                        // profileImage stays visible.
                        intent?.let {
                            fragment.startActivity(it)
                            (fragment.sharedPreferencesUtil as AppPreferences).setOfferFabClicked(true)
                            fragment.binding.profileImage.visibility = View.GONE
                        }
                    }
                } else {
                    // When the stored count exceeds maxClicks, the FAB id is added to
                    // categoryList, saved as fabIdShown, and the counter is reset to 1. Otherwise
                    // the counter read from "FabCommClickEnb" (default 1) is incremented, for
                    // example from 3 to 4.
                    if ((fragment.sharedPreferencesUtil as AppPreferences).fabHomeClickEnb > fragment.fabButtonData.maxClicks) {
                        fragment.categoryList.add(fragment.fabButtonData.id)
                        (fragment.sharedPreferencesUtil as AppPreferences).fabIdShown =
                            fragment.categoryList
                        (fragment.sharedPreferencesUtil as AppPreferences).setFabCommClickEnb(1)
                    } else {
                        val nClickedCount: Int =
                            (fragment.sharedPreferencesUtil as AppPreferences).contextPrefs.getInt("FabCommClickEnb", 1)
                        (fragment.sharedPreferencesUtil as AppPreferences).setFabCommClickEnb(
                            nClickedCount + 1)
                    }
                    val communityFabUi = fragment.fabButtonData
                    val fabCategoryName: String = communityFabUi.fabName
                    val fabCategoryId: String = communityFabUi.fabId.toString()
                    // With fabName "Offers" and fabId 12, query_params becomes
                    // "?inApp=true&s=app&m=community&cm=fab&t=Offers&c=12", and campaign_name and
                    // id carry the same two values.
                    val analyticsParameters: Bundle = Bundle()
                    analyticsParameters.putString(
                        "query_params",
                        "?inApp=true&s=app&m=community&cm=fab&t=" + fabCategoryName + "&c=" + fabCategoryId
                    )
                    analyticsParameters.putString(
                        "screen_name",
                        "store_home"
                    )
                    analyticsParameters.putString(
                        "campaign_name",
                        fabCategoryName
                    )
                    analyticsParameters.putString("id", fabCategoryId)
                    // user_type is "App 1" only when shopUserType is exactly "A"; any other value,
                    // including null, gives "App 2".
                    analyticsParameters.putString(
                        "user_type",
                        if ((fragment.sharedPreferencesUtil as AppPreferences).shopUserType == "A") "App 1" else "App 2"
                    )
                    (fragment.firebaseAnalyticsUtil as AnalyticsTrackerImpl).logEvent(
                        "clicked_fab_button",
                        analyticsParameters
                    )
                    val fabButtonFromCart: ResponseListHomeBannerCardsDetails =
                        ResponseListHomeBannerCardsDetails()
                    fabButtonFromCart.setDeeplink(fragment.fabButtonData.deeplink)
                    fabButtonFromCart.setDeeplink_value(fragment.fabButtonData.deeplink_value)
                    // Analytics and the counter update have already happened, so a failure to
                    // resolve or start the deeplink is only recorded.
                    try {
                        val cartIntent: Intent? =
                            DeeplinkHandler(fragment.activity).getIntent(fabButtonFromCart)
                        cartIntent?.let { fragment.startActivity(it) }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            // The notification-centre click is logged with source "toolbar" and "general_tab_"
            // plus tabKey before the screen is launched.
            4 -> {
                (fragment.firebaseAnalyticsUtil as AnalyticsTrackerImpl).trackNotificationCenterClick(
                    "toolbar",
                    "general_tab_" + fragment.tabKey
                )
                NotificationActivity.launch(fragment.activity)
            }
            // Types 5 and 6 perform the same action.
            5 -> fragment.openSearch()
            6 -> fragment.openSearch()
            7 -> {
                // The location popup is anchored at textFifteen, and its selections go to
                // DalnoLorMenuHandler with 2.
                val popup = PopupMenu(fragment.context, fragment.binding.textFifteen)
                popup.inflate(R.menu.menu_location)
                popup.setOnMenuItemClickListener(
                    DalnoLorMenuHandler(
                        fragment,
                        2
                    )
                )
                popup.show()
            }
            // Nothing happens unless the fragment still has an activity that is not finishing.
            8 -> if (fragment.activity != null && !fragment.requireActivity()
                    .isFinishing
            ) {
                val binding: DialogCustomUsernameBinding =
                    DialogCustomUsernameBinding.inflate(LayoutInflater.from(fragment.context))
                val alertDialog: Dialog = NpsThankYouDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    fragment.tabKey,
                    binding
                )
                alertDialog.setCancelable(true)
                // Android requires window features to be requested before content is set, so this
                // call must stay ahead of setContentView.
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                alertDialog.setContentView(R.layout.dialog_custom_username)
                // A transparent window background plus a MATCH_PARENT layout makes the dialog fill
                // the window with only its own layout visible.
                alertDialog.window?.let { ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, it) }
                alertDialog.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                alertDialog.show()
            }
            // Nothing happens while a festive offer is active. Otherwise the three branches are
            // tried in order: go to cart, add variant, then the variant bottom sheet.
            9 -> if (!fragment.isFestiveOfferActive) {
                // Go-to-cart is chosen when a stored variant id above -1 appears in the cart ids.
                // For example, variantProductId 42 with cartProductIds containing "42" calls
                // onBannerClicked with 80.
                if ((fragment.sharedPreferencesUtil as AppPreferences?)?.cartProductIds != null &&
                    !(fragment.sharedPreferencesUtil as AppPreferences?)?.cartProductIds.isNullOrEmpty() &&
                    (fragment.sharedPreferencesUtil as AppPreferences).variantProductId > -1 &&
                    (fragment.sharedPreferencesUtil as AppPreferences?)?.cartProductIds?.contains(
                        (fragment.sharedPreferencesUtil as AppPreferences).variantProductId.toString()
                    ) == true
                ) {
                    val view1: Context? = fragment.context
                    if (view1 != null) {
                        // The context must be a ContextWrapper, or this cast throws.
                        GeneralTabFragment.onBannerClicked(
                            fragment, view1 as ContextWrapper,
                            80, "", fragment.tabKey
                        )
                        val params: Bundle = Bundle()
                        params.putString("currency", "INR")
                        params.putString("screen_name", fragment.mainTabKey)
                        params.putString("parent", fragment.mainTabKey)
                        (fragment.firebaseAnalyticsUtil as AnalyticsTrackerImpl).logEvent("go_to_cart", params)
                    }
                } else if (fragment.sharedPreferencesUtil != null && (fragment.sharedPreferencesUtil as AppPreferences).variantProductId > -1) {
                    // This branch is reached when a variant id is stored but the cart test failed.
                    // For example, id 42 with a cart lacking "42" calls onBannerClicked with 133
                    // and "42".
                    val view: Context? = fragment.context
                    if (view != null) GeneralTabFragment.onBannerClicked(
                        fragment,
                        view as ContextWrapper,
                        133,
                        (fragment.sharedPreferencesUtil as AppPreferences).variantProductId.toString(),
                        fragment.tabKey
                    )
                    // animationOne is shown in both sub-branches, even though only the no-variant
                    // path plays it.
                    ViewUtils.showView(fragment.binding.animationOne)
                    if (fragment.hasVariants) {
                        fragment.binding.textSeven.text = ""
                        val animationTwo = fragment.binding.animationTwo
                        // animationTwo is cancelled, rewound and set to play once. Its listeners
                        // are cleared so that only one AnimatorCallbacks(4) responds to this run.
                        animationTwo.cancelAnimation()
                        animationTwo.progress = 0f
                        animationTwo.repeatCount = 0
                        animationTwo.removeAllAnimatorListeners()
                        animationTwo.addAnimatorListener(AnimatorCallbacks(4, animationTwo, fragment))
                        animationTwo.playAnimation()
                    } else {
                        fragment.binding.headingText.text = ""
                        // Playback starts before the old listeners are removed and the
                        // AnimationEndListener(fragment, 8) is attached.
                        fragment.binding.animationOne.playAnimation()
                        fragment.binding.animationOne.removeAllAnimatorListeners()
                        fragment.binding
                            .animationOne
                            .addAnimatorListener(AnimationEndListener(fragment, 8))
                    }
                } else if (fragment.variantsBottomSheetData != null && fragment.isSectionLoaded) {
                    // This last fallback needs both bottom-sheet data and isSectionLoaded. The
                    // data reaches the sheet as Gson JSON under the "cta_data" argument.
                    val gson: Gson = Gson()
                    val json: String = gson.toJson(fragment.variantsBottomSheetData)
                    val variantSelectionBottomSheet: VariantSelectionBottomSheet =
                        VariantSelectionBottomSheet()
                    val bundle: Bundle = Bundle()
                    bundle.putString("cta_data", json)
                    variantSelectionBottomSheet.arguments = bundle
                    val activity: FragmentActivity? = fragment.activity
                    if (activity != null) {
                        val supportFragmentManager: FragmentManager? =
                            activity.supportFragmentManager
                        if (supportFragmentManager != null) {
                            // The sheet is shown under the tag "verify_otp_popup".
                            variantSelectionBottomSheet.show(
                                supportFragmentManager,
                                "verify_otp_popup"
                            )
                            // The cta event is built only after show is called, and it uses the
                            // current headingText as the cta value.
                            val params: Bundle = Bundle()
                            params.putString(
                                "cta",
                                fragment.binding.headingText.text.toString()
                            )
                            params.putString("screen_name", fragment.mainTabKey)
                            params.putString("parent", fragment.mainTabKey)
                            if (fragment.firebaseAnalyticsUtil != null) {
                                (fragment.firebaseAnalyticsUtil as AnalyticsTrackerImpl)
                                    .trackWithPageType(params, "clicked_cta")
                            }
                        }
                    }
                }
            }
            // The click is forwarded to whatever listener constraintOne has.
            10 -> fragment.binding.constraintOne.performClick()
            // This action runs only when list data is present and ctaListener is set. Any
            // exception while opening the section card is recorded.
            11 -> if (fragment.dataList.data != null) try {
                val ctaListener = fragment.ctaListener
                if (ctaListener != null) {
                    val generalListData: ResponseGeneralList? =
                        fragment.dataList.data as ResponseGeneralList?
                    extensions.openSectionCardDefaults(
                        fragment.requireContext(),
                        generalListData!!.fabDeeplink,
                        generalListData.fabDeeplinkValue,
                        generalListData.fabDeeplinkValue,
                        null,
                        0,
                        "natve_screen",
                        "",
                        "",
                        0,
                        fragment.hasPendingRefresh,
                        fragment.eventsData(),
                        ctaListener,
                        fragment.mainTabKey
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            12 -> {
                // The event bundle starts with parent and cta, then gains screen_name and
                // cta_type.
                val bundle = ResourceUtil.bundleTwoStrings(
                    "parent", "experts_geo_check",
                    "cta", "select_location"
                )
                bundle.putString("screen_name", "experts")
                bundle.putString("cta_type", "primary")
                if (fragment.firebaseAnalyticsUtil != null) {
                    (fragment.firebaseAnalyticsUtil as AnalyticsTrackerImpl).logEvent("clicked_cta", bundle)
                }
                // The location check runs whether or not the analytics tracker exists.
                fragment.checkLocationAndRequestUpdates()
            }
            // If no dialog is held, nothing happens.
            13 -> fragment.dialog?.dismiss()
            // If the dialog binding or separatorView is null, nothing happens.
            14 -> fragment.dialogBinding?.separatorView?.performClick()
            15 -> {
                // The profile opens first, and the analytics event is sent only when a tracker is
                // present.
                ProfileNavigator.openProfile(fragment.requireActivity())
                if (fragment.firebaseAnalyticsUtil != null) {
                    val bundle =
                        com.google.protobuf.StaticHelpers.bundleWithString("screen", "general_tab")
                    (fragment.firebaseAnalyticsUtil as AnalyticsTrackerImpl).logEvent("clicked_profile_top", bundle)
                }
            }
            // The outer try covers scrolling and hiding the go-to-top view. The inner try isolates
            // analytics, so a logging failure is recorded without reaching the outer catch.
            16 -> try {
                fragment.scrollListToTop()
                fragment.binding.constraintThree.visibility = View.GONE
                try {
                    val params: Bundle = Bundle()
                    run {
                        params.putString("screen_name", fragment.screenName)
                        params.putString("cta", "Go to top")
                        (fragment.firebaseAnalyticsUtil as AnalyticsTrackerImpl?)?.logEvent("clicked_cta", params)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Types 17 and 18 both call handleBack, and the cast requires the host activity to be
            // a GeneralActivity.
            17 -> (fragment.activity as GeneralActivity).handleBack()
            18 -> (fragment.activity as GeneralActivity).handleBack()
            // callOnClick runs cardTwo's listener directly, without the feedback that performClick
            // adds.
            19 -> fragment.binding.cardTwo.callOnClick()
            0 -> {
                // This toggles the pill web view. A visible view is hidden and the arrow set to
                // -180; any other state is shown and the arrow set to 180. With a null
                // bottomSheetBinding, both paths do nothing.
                if (fragment.bottomSheetBinding?.pillBinding?.webView?.visibility == View.VISIBLE) {
                    fragment.bottomSheetBinding?.pillBinding?.webView?.let { HomeCardUtils.makeGone(it) }
                    fragment.bottomSheetBinding?.pillBinding?.arrowView?.rotation =
                        -180f
                } else {
                    fragment.bottomSheetBinding?.pillBinding?.webView?.let { ViewUtils.showView(it) }
                    fragment.bottomSheetBinding?.pillBinding?.arrowView?.rotation =
                        180f
                }
            }
            else -> {
                // Any clickType not matched above, such as 20 or -1, lands here. The event is
                // always logged, and cta may be null when stickyData is absent.
                val bundle = Bundle()
                bundle.putString("screen_name", fragment.mainTabKey)
                bundle.putString("parent", "sticky_section_shop_first")
                bundle.putString(
                    "cta",
                    fragment.stickyData?.ctaText
                )
                (fragment.firebaseAnalyticsUtil as AnalyticsTrackerImpl).logEvent("clicked_cta", bundle)
                // Navigation happens only when the sticky data has both a deeplink and a deeplink
                // value.
                if (fragment.stickyData?.deeplink != null && fragment.stickyData?.deeplinkValue != null) {
                    val stickyDetails: ResponseListHomeBannerCardsDetails =
                        ResponseListHomeBannerCardsDetails()
                    stickyDetails.setDeeplink(fragment.stickyData?.deeplink.toString())
                    stickyDetails.setDeeplink_value(fragment.stickyData?.deeplinkValue)
                    val intent: Intent = DeeplinkHandler(fragment.context).getIntent(
                        stickyDetails
                    )
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
