/*
 * Runs deferred UI work. DispatchRunnable holds a target object and an integer kind, and run()
 * casts the target to the type that kind expects and performs one action on it, such as finishing
 * an activity, dismissing a dialog, showing the keyboard, wiring the product gallery tabs or
 * setting a list background. Kinds 0 to 28 each have their own branch, and every other value falls
 * to the last branch. The caller must pair each kind with a target of the matching type. Kinds 16
 * and 17 share state on PdpGalleryActivity: 16 builds a tooltip anchored to the review tab, and 17
 * later shows it and counts sessions in preferences.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.ads.gam

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Trace
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.AndroidComposeView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ViewMultipleItemsBinding
import app.databinding.ItemPartnershipWithMyloBinding
import app.analytics.params.HomeCardUtils
import app.helpers4.CommonHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressActivityStatic
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentPageActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentsAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BottomWebViewFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CouponSuccessDialogFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpFragmentPagerAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpGalleryFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpInfoGraphicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.AvailableOffersPdpViewHolderNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.CompletedRefundAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.CategoryFilterFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCalendarHistoryActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.AvailableOffersShopViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ClinicPartnershipWithMyloViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnDailyCheckInMyloCashViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.EarnDailyCheckInViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.GeneralTestimonialsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.MultipleItemsGeneralViewHolder
import app.tooltip.Tooltip
import app.lambda.SwitchedAction
import app.profile.listeners.TabSelectionHandler
import app.payload.OptionalFlag
import app.payload.ToggleState
import app.prefs.AppPreferences
import app.compose.callbacks.ComposeMeasureOwner
import app.jobs.ResourceUtil
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipPosition
import app.util.CommonUtils
import app.util.createPdpGalleryFragment
import org.greenrobot.eventbus.EventBus

// Runs one of several posted actions on [target], picked by [kind].
class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        // Each branch casts target with as, so a kind paired with the wrong target type throws
        // ClassCastException inside run, on whatever thread the runnable runs on.
        when (kind) {
            0  -> target as GamBannerListener

            1  -> target as CardScrollListener

            2  -> target as BadgeImageListener

            3  -> target as SdkClient

            4  -> target as SdkClient2

            5  -> {
                val helper = target as YouTubePlayerSeekBar
                helper.g.setText("")
            }

            6  -> {
                val view = target as AndroidComposeView

                view.A0 = false
                val lastEvent = view.s0!!
                // The stored event must be a hover exit (MotionEvent.ACTION_HOVER_EXIT is 10), and
                // any other action throws IllegalStateException. If s0 is null, the !! above
                // throws NullPointerException before this check is reached.
                if (lastEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                } else {
                    view.F(lastEvent)
                }
            }

            7  -> {
                val action = target as SwitchedAction
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                // try/finally keeps Trace.beginSection paired with endSection even when the action
                // throws, so the trace section stack on this thread stays balanced.
                try {
                    action.invoke()
                } finally {
                    Trace.endSection()
                }
                return
            }

            8  -> {
                val owner = target as ComposeMeasureOwner
                Trace.beginSection("measureAndLayout")
                // The two traced calls run in order, and each is closed in its own finally, so a
                // failure in the first still ends its section before the exception leaves run.
                try {
                    owner.view.s(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")

                try {
                    owner.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both calls return; if either one throws, it stays
                // true.
                owner.checkingForSemanticsChanges = false
            }

            9  -> {
                val activity = target as AddEditAddressActivityStatic
                // Focus is requested first because InputMethodManager.showSoftInput acts on the
                // focused view, and SHOW_IMPLICIT makes the request a hint the system may ignore.
                // The safe cast leaves imm null if the service is missing, and then no keyboard is
                // shown.
                activity.binding.headerBinding.nameEdit.requestFocus()
                val imm = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as? InputMethodManager
                imm?.showSoftInput(activity.binding.headerBinding.nameEdit, InputMethodManager.SHOW_IMPLICIT)
            }

            10 -> {
                val activity = target as CartAndOrderSummaryActivity
                // Scrolls the cart list by 2 px before the delayed scroll to the top.
                activity.cartRecyclerView.smoothScrollBy(0, 2)
                HomeCardUtils.scrollToTopDelayed(activity.cartRecyclerView)
            }

            // Casting to the base Dialog type lets any dialog subclass be dismissed through this
            // kind.
            11 -> (target as Dialog).dismiss()

            12 -> {
                val paymentPageActivity = target as PaymentPageActivity
                // Does nothing when the activity has no payments adapter yet.
                paymentPageActivity.paymentsAdapter?.scrollToUPIPaymentAndExpandIt()
            }

            13 -> {
                val adapter = target as PaymentsAdapter

                adapter.scrollToAndExpandFirstPaymentMethod()
            }

            14 -> {
                val dialogFragment = target as CouponSuccessDialogFragment
                // The animation resource is set before the view is made visible and played, so
                // playback starts on the coupon animation.
                dialogFragment.binding.mLottieAnimation.setAnimation(R.raw.coupon)
                val view = dialogFragment.binding.mLottieAnimation
                HomeCardUtils.makeVisible(view)
                dialogFragment.binding.mLottieAnimation.playAnimation()
            }

            15 -> {
                val bottomWebViewFragment = target as BottomWebViewFragment
                // An exception from the host checks, either post or dismiss is recorded to
                // Crashlytics instead of leaving run. If a post throws, dismiss is skipped.
                try {
                    // A PdpClinicActivity host gets only an enabled flag, while General and Home
                    // hosts get a ToggleState carrying the fragment's url, with visible true only
                    // for GeneralActivity. Any other host gets no event, but the fragment is still
                    // dismissed.
                    if (bottomWebViewFragment.activity is PdpClinicActivity) {
                        EventBus.getDefault().post(OptionalFlag().apply { this.enabled = true })
                    } else if (
                        bottomWebViewFragment.activity is GeneralActivity ||
                        bottomWebViewFragment.activity is HomeActivity
                    ) {
                        val tabEnabled = true
                        val url = bottomWebViewFragment.url
                        EventBus.getDefault().post(ToggleState().apply {
                            this.enabled = tabEnabled
                            this.label = url
                            this.visible = bottomWebViewFragment.activity is GeneralActivity
                        })
                    }
                    bottomWebViewFragment.dismiss()
                } catch (exception: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }

            16 -> {
                val pdpGalleryActivity = target as PdpGalleryActivity
                // A new adapter is created on every run, and fragments are added to it only when
                // the matching field on the activity is still null.
                pdpGalleryActivity.presenter2 = PdpFragmentPagerAdapter(pdpGalleryActivity.getSupportFragmentManager())
                if (pdpGalleryActivity.tabs.size > 0) {
                    // Only tabs of type product_images and review_images get a fragment. Other
                    // types are skipped, and a second tab of the same type adds nothing once its
                    // field is set.
                    for (tabIndex in 0 until pdpGalleryActivity.tabs.size) {
                        val type = pdpGalleryActivity.tabs[tabIndex].type
                        if (type == "product_images") {
                            if (pdpGalleryActivity.productImagesFragment == null) {
                                // The product-image fragment gets false and the review thumbnails,
                                // while the review-image fragment below gets true, an empty list
                                // and the review total and limit counts in different argument
                                // slots. Each !! on galleryData throws NullPointerException when
                                // galleryData or that field is null.
                                val fragment = CommonUtils.createPdpGalleryFragment(
                                    pdpGalleryActivity.productImages,
                                    pdpGalleryActivity.imageItem,
                                    pdpGalleryActivity,
                                    pdpGalleryActivity.itemListIds,
                                    pdpGalleryActivity.sectionName,
                                    pdpGalleryActivity.galleryQueryParams,
                                    pdpGalleryActivity.videoPosition,
                                    pdpGalleryActivity.tabs[tabIndex].heading,
                                    pdpGalleryActivity.galleryData?.productId!!,
                                    false,
                                    pdpGalleryActivity.reviewThumbnails,
                                    0,
                                    0,
                                    pdpGalleryActivity.galleryData?.userReviewTotalCount!!
                                )
                                pdpGalleryActivity.productImagesFragment = fragment
                                pdpGalleryActivity.presenter2?.fragments?.add(fragment)
                            }
                        } else if (type == "review_images" && pdpGalleryActivity.reviewImagesFragment == null) {
                            val fragment = CommonUtils.createPdpGalleryFragment(
                                pdpGalleryActivity.reviewImages,
                                pdpGalleryActivity.imageItem,
                                pdpGalleryActivity,
                                pdpGalleryActivity.itemListIds,
                                pdpGalleryActivity.sectionName,
                                pdpGalleryActivity.galleryQueryParams,
                                pdpGalleryActivity.videoPosition,
                                pdpGalleryActivity.tabs[tabIndex].heading,
                                pdpGalleryActivity.galleryData?.productId!!,
                                true,
                                ArrayList(),
                                pdpGalleryActivity.galleryData?.userReviewTotalCount!!,
                                pdpGalleryActivity.galleryData?.totalLimitCount!!,
                                0
                            )
                            pdpGalleryActivity.reviewImagesFragment = fragment
                            pdpGalleryActivity.presenter2?.fragments?.add(fragment)
                        }
                    }
                }
                // The offscreen limit equals the tab count, so every page's fragment stays alive
                // while the user swipes between tabs.
                pdpGalleryActivity.binding.viewPager.setOffscreenPageLimit(pdpGalleryActivity.tabs.size)
                pdpGalleryActivity.binding.viewPager.setAdapter(pdpGalleryActivity.presenter2!!)
                // setupWithViewPager creates one tab per adapter page. The loop below then
                // replaces each tab's view with a custom layout whose text is the heading at the
                // same index in tabs.
                pdpGalleryActivity.binding.tabLayout.setupWithViewPager(pdpGalleryActivity.binding.viewPager)
                val tabCount = pdpGalleryActivity.binding.tabLayout.getTabCount()
                for (tabIndex in 0 until tabCount) {
                    val tab = pdpGalleryActivity.binding.tabLayout.getTabAt(tabIndex)!!
                    (pdpGalleryActivity.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(tabIndex).requestLayout()
                    // Inflated with a null root because setCustomView attaches the view to the
                    // tab.
                    val view = LayoutInflater.from(pdpGalleryActivity.activityContext).inflate(R.layout.layout_custom_gallerytab_view, null)
                    tab.setCustomView(view)
                    (view.findViewById<View>(R.id.tabTv) as TextView).text = pdpGalleryActivity.tabs[tabIndex].heading
                    if (pdpGalleryActivity.tabs[tabIndex].type == "review_images") {
                        // The review_images tab's container becomes the tooltip anchor used below.
                        // Without such a tab, the field keeps whatever value it had before.
                        pdpGalleryActivity.tabContainer = view.findViewById<LinearLayout>(R.id.tabLL)
                    }
                }
                pdpGalleryActivity.highlightTab(pdpGalleryActivity.landingTabIndex, pdpGalleryActivity.binding.tabLayout)
                // The pager moves only for a non-zero landing tab, and then to landingTabIndex +
                // 1: for example, landing index 1 selects page 2. For landing index 0, the pager
                // stays on the first page.
                if (pdpGalleryActivity.landingTabIndex != 0) {
                    pdpGalleryActivity.binding.viewPager.setCurrentItem(pdpGalleryActivity.landingTabIndex + 1, true)
                }
                // Indexing tabs throws IndexOutOfBoundsException when landingTabIndex lies outside
                // the list, including when tabs is empty.
                val landingType = pdpGalleryActivity.tabs[pdpGalleryActivity.landingTabIndex].type
                if (landingType != "product_images") {
                    landingType == "review_images"
                }
                pdpGalleryActivity.binding.tabLayout.addOnTabSelectedListener(TabSelectionHandler(pdpGalleryActivity, 2))
                Log.d("PdpGallery", "setTabs")
                // The duration of 30000L is in milliseconds, so the tooltip stays up for 30
                // seconds once shown.
                val tooltipBuilder = TooltipBuilder(45)
                tooltipBuilder.ensureNotBuilt()
                tooltipBuilder.ensureNotBuilt()
                tooltipBuilder.offset = 30
                tooltipBuilder.duration = 30000L
                val checkoutText = pdpGalleryActivity.activityContext?.getString(R.string.text_checkout_images)
                tooltipBuilder.ensureNotBuilt()
                tooltipBuilder.text = checkoutText
                tooltipBuilder.applyText()
                tooltipBuilder.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
                tooltipBuilder.ensureNotBuilt()
                tooltipBuilder.applyText()
                tooltipBuilder.ensureNotBuilt()
                tooltipBuilder.position = TooltipPosition.DEFAULT
                tooltipBuilder.ensureNotBuilt()
                tooltipBuilder.listener = pdpGalleryActivity
                tooltipBuilder.attachTo(pdpGalleryActivity.tabContainer, TooltipGravity.BOTTOM)
                val currentActivity = pdpGalleryActivity.currentActivity
                tooltipBuilder.build()
                // The tooltip is only created here; kind 17 shows it later from the gallery
                // fragment when its conditions hold.
                pdpGalleryActivity.tooltip = Tooltip.make(currentActivity, tooltipBuilder)
                // The empty-state container is hidden once the tabs and pager are set up.
                HomeCardUtils.makeGone(pdpGalleryActivity.binding.emptyStateBinding.container)
                (pdpGalleryActivity.chatClient as AnalyticsTracker).trackSimpleEvent("gallery_tab_loaded")
            }

            17 -> {
                val pdpGalleryFragment = target as PdpGalleryFragment
                // The TooltipSession counter, which defaults to 0 when unset, allows this work
                // only while the stored count is below 3. Example: a count of 2 passes, the
                // tooltip may show, and 3 is saved; the next run reads 3 and does nothing.
                if ((pdpGalleryFragment.stripDataRepository as AppPreferences).getContextPrefs().getInt("TooltipSession", 0) < 3) {
                    // The increment below happens even when the activity is null or finishing, so
                    // those runs still use up one of the three sessions.
                    if (pdpGalleryFragment.activity != null && !pdpGalleryFragment.activity!!.isFinishing) {
                        val galleryActivity = pdpGalleryFragment.activity as PdpGalleryActivity
                        try {
                            // The tooltip shows only while the pager is on page 0 and the anchor
                            // exists, and bringToFront keeps the anchor above its sibling views. A
                            // tooltip that was never built is null, and the safe call then skips
                            // it.
                            if (galleryActivity.tabContainer != null &&
                                galleryActivity.binding.viewPager.getCurrentItem() == 0) {
                                galleryActivity.tabContainer?.bringToFront()
                                val currentActivity = galleryActivity.currentActivity
                                if (currentActivity != null && !currentActivity.isFinishing) {
                                    galleryActivity.tooltip?.show()
                                }
                            }
                        } catch (exception2: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception2)
                        }
                    }
                    val appPreferences = pdpGalleryFragment.stripDataRepository as AppPreferences
                    // The counter is read again from preferences and stored plus one.
                    ResourceUtil.saveSessionInt(appPreferences, "TooltipSession", appPreferences.getContextPrefs().getInt("TooltipSession", 0) + 1)
                }
            }

            18 -> {
                val pdpInfoGraphicActivity = target as PdpInfoGraphicActivity
                HomeCardUtils.makeGone(pdpInfoGraphicActivity.binding.pdpBottomCart)
            }

            19 -> {
                AvailableOffersPdpViewHolderNew.nudgeNestedRv(target as AvailableOffersPdpViewHolderNew)
            }

            20 -> {
                CompletedRefundAdapter.CompletedRefundInnerViewHolder.scrollToDetails(target as CompletedRefundAdapter)
            }

            21 -> {
                val categoryFilterFragment = target as CategoryFilterFragment
                // The list is rebuilt only when viewAllResponse is set. The first tag's
                // backgroundColor goes to wheelContainer only when the new view-all page is
                // enabled and that color string is non-empty; otherwise the recycler gets the
                // fixed #f7f7f7.
                try {
                    if (categoryFilterFragment.viewAllResponse != null) {
                        categoryFilterFragment.setupRecyclerView(categoryFilterFragment.buildItemList(categoryFilterFragment.viewAllResponse!!))
                    }
                    if (categoryFilterFragment.viewAllResponse != null &&
                        categoryFilterFragment.viewAllResponse!!.showNewViewAllPage &&
                        categoryFilterFragment.viewAllResponse!!.tagsDetails != null &&
                        categoryFilterFragment.viewAllResponse!!.tagsDetails.size > 0 &&
                        categoryFilterFragment.viewAllResponse!!.tagsDetails.get(0).backgroundColor != null &&
                        categoryFilterFragment.viewAllResponse!!.tagsDetails.get(0).backgroundColor!!.length > 0) {
                        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a named color. Anything
                        // else, such as #FFF, throws IllegalArgumentException, and that exception
                        // lands in the catch below.
                        categoryFilterFragment.binding.wheelContainer.setBackgroundColor(Color.parseColor(categoryFilterFragment.viewAllResponse!!.tagsDetails.get(0).backgroundColor))
                    } else {
                        categoryFilterFragment.binding.recycler.setBackgroundColor(Color.parseColor("#f7f7f7"))
                    }
                } catch (exception3: Exception) {
                    // The catch records the exception and then runs the same rebuild and coloring
                    // steps once more. An exception on that second pass is also recorded and
                    // swallowed, so no exception from these steps leaves run.
                    FirebaseCrashlytics.getInstance().recordException(exception3)
                    try {
                        if (categoryFilterFragment.viewAllResponse != null) {
                            categoryFilterFragment.setupRecyclerView(categoryFilterFragment.buildItemList(categoryFilterFragment.viewAllResponse!!))
                        }
                        if (categoryFilterFragment.viewAllResponse != null &&
                            categoryFilterFragment.viewAllResponse!!.showNewViewAllPage &&
                            categoryFilterFragment.viewAllResponse!!.tagsDetails != null &&
                            categoryFilterFragment.viewAllResponse!!.tagsDetails.size > 0 &&
                            categoryFilterFragment.viewAllResponse!!.tagsDetails.get(0).backgroundColor != null &&
                            categoryFilterFragment.viewAllResponse!!.tagsDetails.get(0).backgroundColor!!.length > 0) {
                            categoryFilterFragment.binding.wheelContainer.setBackgroundColor(Color.parseColor(categoryFilterFragment.viewAllResponse!!.tagsDetails.get(0).backgroundColor))
                        } else {
                            categoryFilterFragment.binding.recycler.setBackgroundColor(Color.parseColor("#f7f7f7"))
                        }
                    } catch (exception4: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception4)
                    }
                }
            }

            22 -> {
                val periodCalendarHistoryActivity = target as PeriodCalendarHistoryActivity
                periodCalendarHistoryActivity.finish()
            }

            23 -> {
                val dalnoLorFragment = target as DalnoLorFragment
                // Fragment.getActivity is null while the fragment is detached, so the helper can
                // receive null here.
                CommonHelper.refreshWeekDay(dalnoLorFragment.activity, true)
            }

            24 -> {
                AvailableOffersShopViewHolder.runBindView(target as AvailableOffersShopViewHolder)
            }

            25 -> {
                // Here the target is a view binding, unlike the neighbouring kinds, whose targets
                // are view holders.
                ClinicPartnershipWithMyloViewHolder.adjustDescriptionLines(target as ItemPartnershipWithMyloBinding)
            }

            26 -> {
                EarnDailyCheckInMyloCashViewHolder.runPostedUpdate(target as EarnDailyCheckInMyloCashViewHolder)
            }

            27 -> {
                EarnDailyCheckInViewHolder.callCheckInClick(target as EarnDailyCheckInViewHolder)
            }

            28 -> {
                GeneralTestimonialsViewHolder.nudgeScroll(target as GeneralTestimonialsViewHolder)
            }

            else -> {
                // Every kind outside 0 to 28, including negative values, reaches this branch. An
                // unknown kind therefore casts target to ViewMultipleItemsBinding and throws
                // ClassCastException if the target is anything else.
                MultipleItemsGeneralViewHolder.postBindingUpdate(target as ViewMultipleItemsBinding)
            }
        }
    }
}
