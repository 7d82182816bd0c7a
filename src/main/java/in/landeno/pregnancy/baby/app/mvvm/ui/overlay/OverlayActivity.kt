/*
 * Runs a step-by-step tutorial overlay on top of a copy of the home tab strip. onCreate reads the
 * tab list and selected tab from the intent extras. It then picks the matching visible overlay
 * entry from remote config and chooses that entry's step list for the user's stage (pregnancy, TTC
 * or mother). selectedIndex is the shared step counter: every CTA tap calls setupOverlay, which
 * increments it, fades out the callouts, rebuilds tabs and dots, and 800 ms later lets
 * handleNavigation decide whether to show content, post an event object through getInstance(), or
 * finish. The OverlayNavigation callbacks then re-animate the data view and refill the top callout
 * for the current step.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.overlay

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide

import hc.dpToPx
import hc.getInstance
import hc.hide
import hc.show

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.HomeTabsItem
import `in`.landeno.pregnancy.baby.app.mvvm.models.OverlayData
import `in`.landeno.pregnancy.baby.app.mvvm.models.ScreenMainData
import `in`.landeno.pregnancy.baby.app.utils.AppPrefs

import com.bumptech.glide.load.engine.DiskCacheStrategy

import kn.ActivityOverlayBinding

import ns.BaseActivity

import pp.OverlayAskEvent
import pp.OverlayCalendarEvent
import pp.OverlayCommunityEvent
import pp.OverlayEvent

import xo.OverlayNavigation

import com.bumptech.glide.request.RequestOptions

class OverlayActivity : BaseActivity(), OverlayNavigation {

    lateinit var binding: ActivityOverlayBinding

    /**
     * Filled from the KEY_TABS extra; used for the tab strip, and rebuilt on each step.
     */
    var tabs = arrayListOf<HomeTabsItem>()
    /**
     * Compared case-insensitively with the localized tab title in createTabView, but exactly
     * against "Home"/"Community" in handleNavigation and against tabName in onCreate.
     */
    var selectedTab: String = ""
    /**
     * Set to the total page count by buildIndicators (not a position), and reported by
     * trackPageIndicator.
     */
    var currentPage = 1
    /**
     * Current step, starting at 0; it indexes screenDataList, picks the highlighted dot and
     * chooses the branch in handleNavigation.
     */
    var selectedIndex = DEFAULT_INDEX
    var pageCount = 0
    /**
     * Position of the chosen entry in the overlay config list; adjustLayout treats it as the tab
     * position when placing the bottom callout.
     */
    var overlayIndex = 0
    /**
     * Counts every tab passed to addTabs, including a "more" tab that may be skipped, and is the
     * divisor for tab width in adjustLayout.
     */
    var tabCount = 0
    var screenWidth = 0
    /**
     * Top margin (pixels) the data view was last animated to, so the step-0 animation can run back
     * from it to 0.
     */
    var marginHeight = 0
    var indicatorViews: ArrayList<ImageView>? = null
    var screenDataList = arrayListOf<ScreenMainData>()
    var selectedOverlay: OverlayData? = null
    /**
     * Holds the text passed with the `false` language flag (the value used when the English
     * preference is set), sent to analytics whatever language is shown.
     */
    var titleText = ""
    var ctaText = ""

    companion object {
        const val DEFAULT_INDEX = 0
    }

//----------------------------------------------------------------------------------------------------------------------------------------
// View Utilities
//----------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Show view with fade-in animation
     */
    fun showView(view: View) {
        // Cancels any running fade on this view so the fade-in starts from a clean state.
        view.clearAnimation()
        val animation = AnimationUtils.loadAnimation(this, R.anim.overlay_fade_in)
        view.visibility = View.VISIBLE
        view.startAnimation(animation)
    }

    /**
     * Hide view with fade-out animation, then set to GONE
     */
    fun hideView(view: View) {
        view.clearAnimation()
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.overlay_fade_out))

        // The view stays laid out and visible for 400 ms so the fade-out can play, then becomes
        // GONE.
        Handler(Looper.getMainLooper()).postDelayed({ view.visibility = View.GONE }, 400)
    }

//----------------------------------------------------------------------------------------------------------------------------------------
// Tab Management
//----------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Get tab title based on current language preference (English/Hindi)
     */
    fun tabTitle(item: HomeTabsItem): String? {
        // Throws if AppPrefs.getInstance returns null; otherwise the result may be null when the
        // item has no text for that language.
        return if (AppPrefs.getInstance(this)!!.isEnglish) {
            item.en
        } else {
            item.hi
        }
    }

    /**
     * Create custom tab view with icon and title
     * Selected tab shows different icon/background than unselected tabs
     */
    fun createTabView(item: HomeTabsItem): View {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_overlay_tab, null)
        // The tab's custom view does not consume clicks itself.
        view.isClickable = false

        val tvTab = view.findViewById<TextView>(R.id.tvTitle)
        val ivTabIcon = view.findViewById<AppCompatImageView>(R.id.ivTabIcon)
        val selectedOverLay = view.findViewById<AppCompatImageView>(R.id.selectedOverLay)
        val unSelectedOverLay = view.findViewById<AppCompatImageView>(R.id.unselectedOverLay)

        tvTab.text = tabTitle(item)
        val tabIcon = item.icon
        val tabKey = item.key

        // Load tab icon for specific tabs
        if (tabKey == "community" || tabKey == "general" || tabKey == "home" || tabKey == "shop" || tabKey == "earn_coin") {
            Glide.with(this)
                .load(tabIcon)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(ivTabIcon)
        }

        // Show different icon for selected vs unselected tabs
        if (tabTitle(item)!!.equals(selectedTab, ignoreCase = true) && selectedIndex == DEFAULT_INDEX) {
            unSelectedOverLay.visibility = View.GONE
            selectedOverLay.visibility = View.VISIBLE
        } else {
            unSelectedOverLay.visibility = View.VISIBLE
            selectedOverLay.visibility = View.GONE
        }
        return view
    }

    /**
     * Add tabs to tab layout
     * Filters out "more" tab if user doesn't have additional tabs
     */
    fun addTabs(tabs: ArrayList<HomeTabsItem>, removeAlreadyAddedTab: Boolean) {
        tabCount = tabs.size
        // setupOverlay passes true so rebuilding does not duplicate tabs; onCreate passes false
        // for the first build.
        if (removeAlreadyAddedTab) binding.tabLayout.removeAllTabs()
        for (item in tabs.withIndex()) {
            // Skip "more" tab if no additional tabs configured
            if (item.value.key == "more") {
                // The "more" tab appears only when the user's more-tabs list (father or
                // non-father) in remote config is non-null and non-empty.
                val cTabs: ArrayList<HomeTabsItem>? =
                    if (!AppPrefs.getInstance(this)!!.isFather) {
                        firebaseConfig!!.appFooter.more_tabs
                    } else {
                        firebaseConfig!!.appFooter.father_more_tabs
                    }
                if (cTabs != null && cTabs.size > 0) {
                    binding.tabLayout.apply {
                        val tab = newTab()
                        tab.customView = createTabView(item.value)
                        addTab(tab)
                    }
                }
            } else {
                binding.tabLayout.apply {
                    val tab = newTab()
                    tab.customView = createTabView(item.value)
                    addTab(tab)
                }
            }
        }
    }

//----------------------------------------------------------------------------------------------------------------------------------------
// Layout Setup
//----------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Move the overlay to the next step
     * Hides FAB, top view, and bottom view, then shows tabs and indicators
     */
    fun setupOverlay() {
        // Incremented first, so the later handleNavigation and updateScreenContent calls act on
        // the new step.
        selectedIndex += 1

        // Hide all views before showing tabs
        if (binding.rlAskFab.visibility == View.VISIBLE) {
            hideView(binding.rlAskFab)
        } else binding.rlAskFab.hide()

        if (binding.rlTopView.visibility == View.VISIBLE) {
            hideView(binding.rlTopView)
        } else binding.rlTopView.hide()

        if (binding.rlBottomView.visibility == View.VISIBLE) {
            hideView(binding.rlBottomView)
        }else binding.rlBottomView.hide()

        // Animate data view and show tabs
        animateDataView(DEFAULT_INDEX)
        addTabs(tabs, true)
        buildIndicators(pageCount)

        // Continue with the next step after delay
        Handler(Looper.getMainLooper()).postDelayed({ handleNavigation() },800)
    }


    /**
     * Adjust bottom layout width based on tab position
     * Ensures bottom overlay aligns correctly with active tab
     */
    fun adjustLayout() {
        // Avoids dividing by zero before any tabs were added.
        if (tabCount == 0) return
        val tabWidth = screenWidth / tabCount
        val minWidth: Int = dpToPx(200)
        val isSmall: Boolean
        // Example: screenWidth 1080, tabCount 5 gives tabWidth 216, and say minWidth is 600 px.
        // With overlayIndex 4, 1080 - 864 = 216 < 600, so the callout is pinned to the right edge
        // at margin 480. With overlayIndex 1, 1080 - 216 = 864 ≥ 600, so the margin is 216, under
        // the tab.
        val startMargin: Int = if (screenWidth - (tabWidth * overlayIndex) < minWidth) {
            isSmall = true
            screenWidth - minWidth
        } else {
            isSmall = false
            tabWidth * overlayIndex
        }
        val params1 = RelativeLayout.LayoutParams(minWidth, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params1.setMargins(startMargin, 0, 0, 0)

        // Align text to end if overlay width is small (near screen edge)
        if (isSmall) {
            binding.tvBottomTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            binding.tvBottomDesc.textAlignment = View.TEXT_ALIGNMENT_TEXT_END

            val ctaParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            ctaParams.setMargins(0, dpToPx(16), 0, 0)
            ctaParams.gravity = Gravity.END
            binding.tvBottomCta.layoutParams = ctaParams
        }
        binding.rlBottomView.layoutParams = params1
    }

//----------------------------------------------------------------------------------------------------------------------------------------
// Navigation & User Actions
//----------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Handle step change in overlay
     */
    override fun onStepChanged(step: Int) {
        // Animates the data view for the new step and refills the callout texts from
        // screenDataList before fading in the top callout.
        animateDataView(step)
        updateScreenContent()
        showView(binding.rlTopView)
    }

    /**
     * Handle navigation based on selected tab
     * Different tabs have different overlay flows
     */
    fun handleNavigation() {
        // Each tab has a fixed number of steps; once selectedIndex passes the last one, the
        // activity finishes.
        when (selectedTab) {
            "Home" -> {
                when (selectedIndex) {
                    0 -> {
                        // Show first overlay step
                        updateScreenContent()
                        adjustLayout()
                        showView(binding.rlBottomView)
                    }

                    1 -> {
                        // Navigate to calendar feature
                        val event = OverlayCalendarEvent(this)
                        // Step 1 posts an event and does not refill the texts; content for this
                        // step arrives through the OverlayNavigation callbacks.
                        getInstance().post(event)
                    }

                    2 -> {
                        // Navigate to ask feature
                        val event = OverlayAskEvent(this)
                        getInstance().post(event)
                    }

                    3 -> {
                        // Post overlay event
                        val event = OverlayEvent(this, isComplete = false, isPaused = false)
                        getInstance().post(event)
                    }

                    else -> {
                        finish()
                    }
                }
            }

            "Community" -> {
                when (selectedIndex) {
                    0 -> {
                        // Show first overlay step
                        updateScreenContent()
                        adjustLayout()
                        showView(binding.rlBottomView)
                    }

                    1 -> {
                        // Navigate to community feed
                        val event = OverlayCommunityEvent(this)
                        getInstance().post(event)
                    }

                    2 -> {
                        // Show ask FAB
                        binding.rlAskFab.show()
                        updateScreenContent()
                    }

                    else -> {
                        finish()
                    }
                }
            }

            else -> {
                // Any tab other than Home or Community has a single step, so the first CTA tap
                // finishes the activity.
                if (selectedIndex == 0) {
                    // Show first overlay step for other tabs
                    updateScreenContent()
                    adjustLayout()
                    showView(binding.rlBottomView)
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Update screen content based on current step
     */
    fun updateScreenContent() {
        // If selectedIndex is past the step list, nothing is updated and no tracking call is made;
        // the previous texts remain.
        if (selectedIndex < screenDataList.size) {
            val data = screenDataList[selectedIndex]

            // Set top view content
            binding.tvTopTitle.text = data.getTitleAsPerLanguage(!AppPrefs.getInstance(this)!!.isEnglish)
            binding.tvTopDesc.text = data.getDescAsPerLanguage(!AppPrefs.getInstance(this)!!.isEnglish)
            binding.tvTopCta.text = data.getCtaAsPerLanguage(!AppPrefs.getInstance(this)!!.isEnglish)

            // Set bottom view content
            binding.tvBottomTitle.text = data.getTitleAsPerLanguage(!AppPrefs.getInstance(this)!!.isEnglish)
            binding.tvBottomDesc.text = data.getDescAsPerLanguage(!AppPrefs.getInstance(this)!!.isEnglish)
            binding.tvBottomCta.text = data.getCtaAsPerLanguage(!AppPrefs.getInstance(this)!!.isEnglish)

            // Set FAB content
            binding.tvFabTitle.text = data.getTitleAsPerLanguage(!AppPrefs.getInstance(this)!!.isEnglish)
            binding.tvFabDesc.text = data.getDescAsPerLanguage(!AppPrefs.getInstance(this)!!.isEnglish)
            binding.tvFabCta.text = data.getCtaAsPerLanguage(!AppPrefs.getInstance(this)!!.isEnglish)

            titleText = data.getTitleAsPerLanguage(false)
            ctaText = data.getCtaAsPerLanguage(false)
            // Track overlay view analytics
            presenter().trackOverlay(selectedTab, titleText, selectedIndex)
        }
    }

    /**
     * Show Main View With Animation
     */
    fun animateDataView(step: Int) {
        // Step 0 slides the data view back up; any other step pushes it down from 0.
        when (step) {
            0 -> {
                // The animator captures the start value now, so resetting marginHeight just after
                // does not affect the running animation.
                val animation = ValueAnimator.ofInt(marginHeight, 0)
                val layoutParams = binding.rlDataView.layoutParams as RelativeLayout.LayoutParams
                // The same params object is changed and reassigned on every frame so the new
                // margin triggers a relayout.
                animation.addUpdateListener {
                    layoutParams.topMargin = it.animatedValue as Int
                    binding.rlDataView.layoutParams = layoutParams
                }
                animation.duration = 400
                animation.start()
                marginHeight = 0
            }

            else -> {
                // Example: step 2 gives marginHeight 6, so the top margin animates from 0 to 6
                // pixels over 400 ms.
                marginHeight = step + 4
                binding.rlDataView.show()
                val animation = ValueAnimator.ofInt(0, marginHeight)
                val layoutParams = binding.rlDataView.layoutParams as RelativeLayout.LayoutParams
                animation.addUpdateListener {
                    layoutParams.topMargin = it.animatedValue as Int
                    binding.rlDataView.layoutParams = layoutParams
                }
                animation.duration = 400
                animation.start()
            }
        }
    }

    /**
     * Build page indicators (dots) for overlay navigation
     * Shows dots only if multiple pages exist
     */
    fun buildIndicators(pageCount: Int) {
        // currentPage ends up holding the page total, not the current page.
        currentPage = pageCount
        when {
            // With zero or one page, both the dots and the skip button are hidden; otherwise skip
            // is left as it was.
            pageCount <= 1 -> {
                binding.llPageIndicator.hide()
                binding.tvSkip.hide()
            }

            else -> {
                binding.llPageIndicator.show()
                // Filled with placeholders, and each one is replaced by a fresh ImageView inside
                // the loop below.
                val views = ArrayList<ImageView>(pageCount)
                for (i in 0 until pageCount) {
                    views.add(ImageView(this))
                }
                indicatorViews = views
                binding.llPageIndicator.removeAllViews()
                indicatorViews!!.forEachIndexed { index, _ ->
                    indicatorViews!!.set(index, ImageView(this))
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(dpToPx(4), 0, dpToPx(4), 0)
                    indicatorViews!!.get(index).layoutParams = params
                    indicatorViews!!.get(index).setImageResource(R.drawable.ic_overlay_unselector)
                    indicatorViews!!.get(index).setOnClickListener { }
                    // Re-run on every iteration; the entry at selectedIndex is marked again after
                    // it is replaced, so only that dot stays selected. Example: 3 pages at step 1
                    // gives off, on, off. If selectedIndex is 3 or more, all dots stay off.
                    if (indicatorViews!!.size > 0 && selectedIndex < indicatorViews!!.size) {
                        indicatorViews!!.get(selectedIndex).setImageResource(R.drawable.ic_overlay_selector)
                    }
                    binding.llPageIndicator.addView(indicatorViews!!.get(index))
                    // Keeps the dot row above the sibling views in the RelativeLayout.
                    binding.llPageIndicator.bringToFront()
                }
            }
        }
    }

//----------------------------------------------------------------------------------------------------------------------------------------
// Lifecycle Methods
//----------------------------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Width in physical pixels, which adjustLayout divides among the tabs.
        screenWidth = displayMetrics.widthPixels
        binding = inflateBinding() as ActivityOverlayBinding
        windowController().setKeepScreenOn(true)
        if (intent != null && intent.extras != null) {
            // When extras exist, KEY_TABS must hold the list; a missing value makes this non-null
            // cast throw.
            tabs = intent.extras?.getSerializable("KEY_TABS") as ArrayList<HomeTabsItem>
            // The "" default means a missing key cannot trip the !!.
            selectedTab = intent.extras?.getString("KEY_SELECTED_TAB", "")!!
        }
        // Skip ends the overlay; every CTA and the data view advance one step through
        // setupOverlay.
        binding.tvSkip.setOnClickListener { finish() }
        binding.tvTopCta.setOnClickListener { setupOverlay() }
        binding.tvBottomCta.setOnClickListener { setupOverlay() }
        binding.tvFabCta.setOnClickListener { setupOverlay() }
        binding.rlDataView.setOnClickListener { setupOverlay() }

        firebaseConfig!!.overlayData?.let {
            if (it.size > 0) {
                // Every matching visible entry overwrites the previous one, so the last match in
                // the list wins and sets overlayIndex.
                it.forEachIndexed { index, element ->
                    if (element.tabName == selectedTab && element.isOverlayVisible) {
                        overlayIndex = index
                        selectedOverlay = element
                    }
                }
                selectedOverlay?.let {
                    // Stage flags are checked in this order. If none is set, screenDataList stays
                    // empty and pageCount stays 0, so updateScreenContent never changes the texts.
                    if (AppPrefs.getInstance(this)!!.isPregnancy) {
                        pageCount = it.pregMainData.size
                        screenDataList = it.pregMainData
                        buildIndicators(it.pregMainData.size)
                    } else if (AppPrefs.getInstance(this)!!.isTtc) {
                        pageCount = it.ttcMainData.size
                        screenDataList = it.ttcMainData
                        buildIndicators(it.ttcMainData.size)
                    } else if (AppPrefs.getInstance(this)!!.isMother) {
                        pageCount = it.motherMainData.size
                        screenDataList = it.motherMainData
                        buildIndicators(it.motherMainData.size)
                    }
                } ?: finish()
            } else {
                finish()
            }
        } ?: finish()

        // Builds the initial strip with the chosen tab highlighted; handleNavigation then runs
        // step 0 with selectedIndex still 0.
        addTabs(tabs, removeAlreadyAddedTab = false)
        handleNavigation()
        presenter().trackPageIndicator(currentPage)
    }

    override fun getLayoutId(): Int = R.layout.activity_overlay

    override fun onDestroy() {
        // Screen-on is held only between onResume and onPause and is released before teardown.
        windowController().setKeepScreenOn(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        windowController().setKeepScreenOn(true)
    }

    override fun onPause() {
        // Leaving the screen posts an OverlayEvent with isPaused true, unlike the step-3 event in
        // handleNavigation.
        val event = OverlayEvent(this, isComplete = false, isPaused = true)
        getInstance().post(event)
        windowController().setKeepScreenOn(false)
        super.onPause()
    }

    override fun onPageChanged(index: Int) {
        // Uses the reported index for the margin animation, while the texts still follow
        // selectedIndex.
        animateDataView(index)
        updateScreenContent()
        showView(binding.rlTopView)
    }

    override fun onPageScrolled(index: Int) {
        animateDataView(index)
        updateScreenContent()
        showView(binding.rlTopView)
    }

    override fun onComplete(page: Int) {
        animateDataView(page)
        updateScreenContent()
        showView(binding.rlTopView)
        // showView clears and restarts the fade-in, so the top callout fades in again 500 ms after
        // completion.
        Handler(Looper.getMainLooper()).postDelayed({ showView(binding.rlTopView) }, 500)
    }
}
