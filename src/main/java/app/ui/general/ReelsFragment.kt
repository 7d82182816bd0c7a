/*
 * Shows a vertical, swipeable pager of reels inside a StripFragment and requests ads for them.
 * initViews reads the reel window, the total count and a serialized reel list from the arguments.
 * It can also ask notificationRepository to fetch reels while a loader is shown, and then it
 * builds the adapter and pager. The page-change callback and the ad listeners each receive this
 * fragment, so they can read and change its fields.
 */
package app.ui.general

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2

import extensions.makeVisible
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import callbacks.ActivityCallbacks
import app.velnorex.ui.StripFragment
import app.support.SupportUtils

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PageChangeListener as IndexedPageChangeCallback
import `in`.landeno.pregnancy.baby.app.ui.activity.AdEventListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.ReelsRecyclerAdapterNew

import kotlin.jvm.internal.Ref
import app.ui.common.CallbackRouter
import androidx.core.view.WindowCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.AnalyticsTracker
import config.AdSlotIds

import java.util.ArrayList
import java.util.HashMap

import app.databinding.FragmentReelsVideoBindingImpl

class ReelsFragment : StripFragment(), ActivityCallbacks {
    var reelsAdapter: ReelsRecyclerAdapterNew? = null
    var isLoadingFlag = false
    /**
     * Starting offset of the reel window, read from the skip argument; it is also the initial
     * visibleCount.
     */
    var skipCount = 0
    var totalReelsToLoad = 0
    var visibleCount = 0
    /**
     * Defaults to true when the argument is absent, which triggers the loader and the repository
     * request in initViews.
     */
    var isFromDeeplinkFlag = false
    var pendingLoad = false

    lateinit var binding: FragmentReelsVideoBindingImpl
    /**
     * Page size and total count; these defaults hold only until initViews reads the limit and
     * totalReels arguments.
     */
    var limit = 10
    var totalReels = 100
    var dataString = ""
    var screenName = ""
    var redirectionKey = ""
    var reelItems: ArrayList<Any> = ArrayList()

    val adViewStates = HashMap<Any, Any>()
    val pendingAdKeys = HashMap<Any, Any>()
    var contentId = ""


    /**
     * Names the strip after this class's simple name, ReelsFragment, and marks it as not coming
     * from login.
     */
    override fun getStripData(): StripData {
        val stripData = StripData()
        stripData.screenName = ReelsFragment::class.java.simpleName
        stripData.sharedPreferences = stripDataRepository
        stripData.isFromlogin = false
        return stripData
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reels_video
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both are set before super.onCreateView runs, so they are in place when it does.
        stripScreenProvider = this
        usesDataBinding = true
        // From API 35 the window draws edge to edge. The decor's inset listener zeroes its padding
        // so content runs under the system bars, and it returns the insets unchanged so children
        // still receive them.
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(
                this.requireActivity().getWindow(),
                false
            )
            this.requireActivity().getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            this.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            val decorView: View = this.requireActivity().getWindow().getDecorView()
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { view: View, insets: WindowInsetsCompat ->
                view.setPadding(0, 0, 0, 0)
                insets
            }

            this.requireActivity().getWindow().getInsetsController()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initViews() {
        // This cast sits outside the try block, so a binding of another type throws instead of
        // being recorded.
        binding = fragmentBinding as FragmentReelsVideoBindingImpl
        try {
            if (arguments != null) {
                if (arguments?.getString("dataString") != null) {
                    dataString = getArguments()!!.getString("dataString", "")
                }
                screenName = getArguments()!!.getString("screen_name", "")
                redirectionKey = getArguments()!!.getString("redirectionKey", "")

                if (dataString.isNotEmpty()) {
                    // The TypeToken keeps the generic list type for Gson; with Any as the element
                    // type, each JSON object is parsed as a Gson map, not a model class.
                    val type = object : TypeToken<ArrayList<Any>>() {}.type
                    reelItems = Gson().fromJson(dataString, type)
                }
                skipCount = getArguments()!!.getInt("skip", 0)
                limit = getArguments()!!.getInt("limit", 10)
                totalReels = getArguments()!!.getInt("totalReels", 100)
                isFromDeeplinkFlag = getArguments()!!.getBoolean("isFromDeeplink", true)
                contentId = getArguments()!!.getString("content_id", "")
                // For deeplinks, the loader is shown and, if notificationRepository is set, reels
                // are requested with the skip, limit, redirection key and content id read above.
                // The result is routed back through a CallbackRouter bound to this fragment.
                if (isFromDeeplinkFlag) {
                    val loaderRoot: ConstraintLayout = binding.progressLayout.root
                    makeVisible(loaderRoot)
                    if (notificationRepository != null) {
                        notificationRepository!!.postIntsStrings(
                            CallbackRouter(
                                this, 18
                            ),
                            skipCount,
                            limit,
                            redirectionKey,
                            contentId
                        )
                    }
                }
                visibleCount = skipCount
                // Ads are requested only when reels came in the arguments.
                if (reelItems.size > 0) loadAds()
            }
            // With no reels, the adapter stays null and setupViewPager attaches no adapter.
            if (reelItems.size > 0) {
                reelsAdapter = ReelsRecyclerAdapterNew(
                    requireContext(),
                    reelItems,
                    analyticsTracker, requireActivity(),
                    stripDataRepository,
                    screenName,
                    notificationRepository
                )
            }
            setupViewPager()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun setupViewPager() {
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = reelsAdapter
        binding.viewPager.isUserInputEnabled = true
        // The IntRef, seeded with the pager's current item, is handed to the callback so it can
        // update this count in place.
        val mFetchedItemCount = Ref.IntRef()
        mFetchedItemCount.element = binding.viewPager.currentItem
        binding.viewPager.registerOnPageChangeCallback(IndexedPageChangeCallback(2, mFetchedItemCount, this))
    }

    // Requests an ad for every configured ad unit that is enabled for this user
    fun loadAds() {
        // One counter is shared by every listener created below, so ads from all slots count
        // toward the same total.
        val loadedAdCount = Ref.IntRef()
        if (activity != null) {
            val isFinishing = activity?.isFinishing
            if (!isFinishing!! && context != null) {
                // Throws if reelsSlots is null; the loop index i doubles as the slot index handed
                // to each listener.
                val adUnitCount = AdSlotIds.reelsSlots!!.size
                for (i in 0 until adUnitCount) {
                    val adUnitIds = AdSlotIds.reelsSlots
                    if (SupportUtils.isTrackedAdSlot(adUnitIds[i] as String, stripDataRepository)) {
                        val adUnitId = adUnitIds[i] as String
                        // ad_served is logged with an empty error message before the request is
                        // sent, for each slot that passes the check.
                        logAdError("ad_served", adUnitId, "", analyticsTracker as AnalyticsTracker)
                        val adActivity = activity!!
                        val builder = AdLoader.Builder(adActivity, adUnitId)
                        // The same listener class handles both native ads and medium-rectangle Ad
                        // Manager banners for slot i.
                        builder.forNativeAd(ReelsAdLoadedListener(this, i, loadedAdCount))
                        builder.forAdManagerAdView(ReelsAdLoadedListener(this, i, loadedAdCount), AdSize.MEDIUM_RECTANGLE)
                        builder.withAdListener(AdEventListener(this, i, 7))
                        builder.withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
                        val adLoader = builder.build()
                        adLoader.loadAd(AdManagerAdRequest.Builder().build())
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume clears the adapter's user-clicked state.
        if (reelsAdapter != null) reelsAdapter!!.setUserClicked(false)
    }

    companion object {
        @JvmStatic
        fun logAdError(
            label: String,
            adUnitId: String,
            errorMessage: String,
            analyticsTracker: AnalyticsTracker
        ) {
            val bundle = Bundle()
            bundle.putString("source", "google")
            // The parent is the ad unit id with the network-code segment removed:
            // "/YOUR_AD_NETWORK_CODE/reels" becomes "reels".
            bundle.putString("parent", adUnitId.replace("/YOUR_AD_NETWORK_CODE/", ""))
            bundle.putString("card_id", "YOUR_AD_NETWORK_CODE")
            bundle.putString("error_message", errorMessage)
            analyticsTracker.logEvent(label, bundle)
        }
    }

    /** Set once page 0 has been autoplayed by PageChangeListener (kind 2), read there to autoplay it only once. */
    var hasAutoPlayed = false
    /** The page position that last requested the next page (PageChangeListener); -1 until one has. */
    var lastPrefetchPosition = -1
}
