/*
 * Turns app bar scroll offsets into screen state for one of five screens, selected by kind, with
 * target cast to the matching activity or fragment type. Every branch reads verticalOffset against
 * appBarLayout.totalScrollRange to tell a fully expanded bar (offset 0) from a collapsed or nearly
 * collapsed one, then toggles views, flags or animations on that screen. The target and kind must
 * agree, since each branch casts target unchecked. In the first screen type, paired boolean flags
 * act as latches, so collapse and expand analytics events fire once per transition rather than on
 * every scroll callback.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.util.Log
import android.view.View
import app.ui.ViewAnimatorListener
import com.google.android.material.appbar.AppBarLayout
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.SnackBarAnimatorListener
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import app.dates.CommonUtils
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import extensions.makeGone
import extensions.makeVisible

/**
 * Reacts to app bar offset changes for the screen selected by [kind].
 */
class AppBarOffsetListener(
    val target: Any,
    val kind: Int
) : OnOffsetChangedListener {

    /**
     * AppBarLayout reports 0 when fully expanded and offsets down to -totalScrollRange when
     * collapsed, so branches compare abs(verticalOffset) with the range.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        // A kind that does not match the runtime type of target throws ClassCastException at the
        // cast.
        when (kind) {

            0 -> {
                val activity = target as SelroTraDetailActivity

                // The bundle is rebuilt on every callback but is only logged when a latch flips.
                val bundle = Bundle()
                bundle.putString("screen_name", activity.screenName)
                bundle.putString("screen_key", activity.screenKey)
                bundle.putString("query_params", activity.queryParams)

                if (verticalOffset == 0) {
                    // Expanded
                    activity.isRefreshing = false
                    activity.isAutoSelect = false
                    // Expanding clears isRefreshing and logs only if isLoading was false;
                    // collapsing does the mirror image, so each event logs once until the opposite
                    // state is reached.
                    if (!activity.isLoading) {
                        activity.mainAdapter?.handleVideoPausePlay(false)
                        activity.isLoading = true
                        (activity.chatClient as AnalyticsTracker).logEvent("category_expand", bundle)
                    }
                    CommonUtils.showView(activity.binding.titleText)
                    makeGone(activity.binding.rootLayout)
                    // With newUx, listFifth and listFourth swap visibility in step with titleText
                    // and rootLayout.
                    if (activity.newUx) {
                        CommonUtils.showView(activity.binding.listFifth)
                        makeGone(activity.binding.listFourth)
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange - 300) {
                    // Collapsed
                    activity.isLoading = false
                    // Collapse is counted within 300 pixels of the full range: with a range of
                    // 800, an offset of -500 qualifies. Offsets between 0 and that threshold
                    // change nothing here.
                    activity.isAutoSelect = true
                    if (!activity.isRefreshing) {
                        activity.mainAdapter?.handleVideoPausePlay(true)
                        activity.isRefreshing = true
                        (activity.chatClient as AnalyticsTracker).logEvent("category_collapsed", bundle)
                    }
                    makeGone(activity.binding.titleText)
                    CommonUtils.showView(activity.binding.rootLayout)
                    if (activity.newUx) {
                        CommonUtils.showView(activity.binding.listFourth)
                        makeGone(activity.binding.listFifth)
                    }
                }
                // Both values are logged on every callback, whichever state applies.
                Log.d("ScrollRange", "vetical off" + Math.abs(verticalOffset))
                Log.d("ScrollRange", "totalScroll" + appBarLayout.totalScrollRange)

            }

            1 -> {
                val activity =
                    target as SelroTraDetailActivityNew

                val bundle = Bundle()
                bundle.putString("screen_name", activity.screenName)
                bundle.putString("screen_key", activity.tabKey)
                bundle.putString("query_params", activity.queryParams)

                // Same latch shape as kind 0 with isActive and isFirstLoad, but no analytics event
                // is sent.
                when {
                    verticalOffset == 0 -> {
                        // Expanded
                        activity.isFirstLoad = false
                        activity.isAppBarExpanded = false
                        if(!activity.isActive){
                            activity.isActive = true
                        }

                    }
                    Math.abs(verticalOffset) >= appBarLayout.totalScrollRange - 300 -> {
                        // Collapsed
                        activity.isActive = false
                        activity.isAppBarExpanded = true
                        if(!activity.isFirstLoad){
                            activity.isFirstLoad = true
                        }

                    }
                }

                Log.d("ScrollRange", "vetical off" + Math.abs(verticalOffset))
                Log.d("ScrollRange", "totalScroll" + appBarLayout.totalScrollRange)

            }

            2 -> {
                val activity = target as DalnoLorFragment
                when {
                    // This check runs before the zero check with a 100-pixel margin; if
                    // totalScrollRange is 60, offset 0 gives 0 >= -40 and takes this collapsed
                    // branch.
                    abs(verticalOffset) >= appBarLayout.totalScrollRange - 100 -> {
                       activity.binding.overlayView?.visibility = View.VISIBLE
                        // While collapsed the title shows activity.today formatted; every other
                        // state restores monthYearLabel and hides the overlay.
                        val time = activity.today
                        val calendar = Calendar.getInstance(Locale.ENGLISH)
                        calendar.time = time
                        val currentMonthName = CommonUtils.formatDate(17, calendar.time)
                        activity.binding.titleText.text = currentMonthName
                    }
                    verticalOffset == 0 -> {
                        activity.binding.titleText.text = activity.monthYearLabel
                        activity.binding.overlayView?.visibility = View.GONE
                    }
                    else -> {
                        activity.binding.titleText.text = activity.monthYearLabel
                        activity.binding.overlayView?.visibility = View.GONE
                    }
                }


            }

            3 -> {
                val activity = target as GeneralFragment

                when {
                    // Exact equality means the subtitle appears only at full collapse; imageView
                    // is shown in the other states but never hidden here.
                    abs(verticalOffset) == appBarLayout.totalScrollRange -> {
                        activity.binding.subtitleText?.visibility = View.VISIBLE
                    }
                    verticalOffset == 0 -> {
                        activity.binding.subtitleText?.visibility = View.GONE
                        activity.binding.imageView?.let { CommonUtils.showView(it) }
                    }
                    else -> {
                        activity.binding.subtitleText?.visibility = View.GONE
                        activity.binding.imageView?.let { CommonUtils.showView(it) }
                    }
                }


            }

            else -> {
                // Every kind outside 0 to 3 lands here.
                val activity = target as HomeNewArticleDetailsActivity

                // At full collapse linearRow20 slides down by its own height over 300 ms; at full
                // expansion it is made visible and slides back with alpha 1. Intermediate offsets
                // leave it untouched.
                if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    activity.binding.linearRow20.clearAnimation()
                    activity.binding.linearRow20.animate().translationY(activity.binding.linearRow20.height.toFloat()).setDuration(300)
                        .setListener(ViewAnimatorListener(activity,15))
                } else if (verticalOffset == 0) {
                    activity.binding.linearRow20.clearAnimation()
                    makeVisible(activity.binding.linearRow20)
                    activity.binding.linearRow20.animate().translationY(0f).alpha(1.0f).setDuration(300)
                        .setListener(SnackBarAnimatorListener(1))
                }

            }
        }
    }
}
