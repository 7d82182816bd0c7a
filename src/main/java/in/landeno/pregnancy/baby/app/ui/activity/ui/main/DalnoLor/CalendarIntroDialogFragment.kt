/*
 * Shows a near-full-height dialog, pinned to the bottom of the screen, that pages through calendar
 * introduction screens. It builds one CalendarIntroFragment for each PeriodsTabsItem passed in the
 * "tabs" argument. onCreate reads the arguments, onCreateView inflates the layout into a
 * transparent window with no title, and onViewCreated builds the pager, a row of page dots and the
 * close handlers. The inner PageChangeListener keeps the highlighted dot in step with the pager.
 * Analytics events record the visible page's English title when the dialog opens and again when it
 * is dismissed.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import app.ui.clicks.ClickDispatcher
import app.databinding.PopupCalendarIntroductionBinding
import app.helpers.ServiceLocator
import app.comments.dpToPx
import app.launch.AppEntryPoint
import app.component.SingletonComponentImpl
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.PeriodsTabsItem
import extensions.makeInvisible
import app.dates.CommonUtils.Companion.showView
import app.jobs.ResourceUtil.setWindowBackgroundColor as applyWindowColor

class CalendarIntroDialogFragment : DialogFragment() {
    lateinit var  firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var binding: PopupCalendarIntroductionBinding
    lateinit var calendarIntroPagerAdapter: ContestEntriesPagerAdapter
    /**
     * Stays null when there is at most one tab, because no dots are built then; PageChangeListener
     * checks for that case.
     */
    var pageIndicators: ArrayList<ImageView?>? = null
    lateinit var tablist: ArrayList<PeriodsTabsItem>
    /**
     * Empty unless the caller passes "previous_screen"; it is forwarded to every page and to both
     * analytics events.
     */
    var previousScreen: String =""
    private val deviceWidth: Int
        get() {
            val displayMetrics = resources.displayMetrics
            return displayMetrics.widthPixels
        }

    private val deviceHeight: Int
        get() {
            val displayMetrics = resources.displayMetrics
            return displayMetrics.heightPixels
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sizes the window to 95% of the screen in each dimension, e.g. 1026 by 2280 px on a 1080
        // by 2400 display; onStart runs later and replaces the width with full width.
        val width = (deviceWidth * 0.95).toInt()
        val height = (deviceHeight * 0.95).toInt()
        dialog!!.window!!.setLayout(width, height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "tabs" argument has to be supplied, because onViewCreated reads tablist and a
        // lateinit property that was never set throws when read.
        if (arguments?.getSerializable("tabs") != null) {
            tablist = arguments?.getSerializable("tabs") as ArrayList<PeriodsTabsItem>
        }
        if (arguments?.getString("previous_screen") != null) {
            previousScreen = arguments?.getString("previous_screen", "")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.let {
            applyWindowColor(0, it)
        }
        dialog?.setCancelable(true)
        // Requested here, before the returned view becomes the dialog's content, because a window
        // feature can't be requested once content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.let {
            applyWindowColor(0, it)
        }
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.popup_calendar_introduction,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports the dismissal with the English title of the page showing at that moment, using
        // firebaseAnalyticsUtil and binding, which onViewCreated and onCreateView set.
        super.onDismiss(dialog)
        (firebaseAnalyticsUtil as AnalyticsTracker).trackDiscardPopup("Period Tracker",
            previousScreen, "calendar_introduction_popup", tablist[binding.calendarPager.currentItem].title_en!!)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (window != null) {
            // A transparent background lets the layout's own shape show through the window.
            window.setBackgroundDrawable(
                ColorDrawable(
                    resources.getColor(
                        R.color.transparent
                    )
                )
            )
            val metrics = DisplayMetrics()
            if (activity != null) {
                val displayMetrics = deviceHeight
                val windowManager = activity?.windowManager
                if (windowManager != null) {
                    windowManager.defaultDisplay.getMetrics(metrics)
                    val params = window.attributes
                    params.gravity = Gravity.BOTTOM
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // The height is 95% of the screen height and the window sits at the bottom, so
                    // the gap appears at the top; a 2400 px tall screen gives 2280 px.
                    params.height = (displayMetrics * 0.95).toInt()
                    window.attributes = params
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mApp = ServiceLocator.getEntryPoint(requireContext(), AppEntryPoint::class.java)
        // The shared analytics helper comes from the app component's cache; it must be set before
        // the tracking call below and before onDismiss runs.
        firebaseAnalyticsUtil = (mApp as SingletonComponentImpl).cache

        calendarIntroPagerAdapter = ContestEntriesPagerAdapter(childFragmentManager, 0)
        if (tablist.size > 0) {
            val tabItemsCount = tablist.size
            for (t in 0 until tabItemsCount) {
                val bundle = Bundle()
                // Each page gets only its own tab and the previous screen name, under the same
                // keys that this dialog reads in onCreate.
                bundle.putSerializable("tabs", tablist[t])
                bundle.putString("previous_screen", previousScreen)
                val fragment = CalendarIntroFragment()
                fragment.arguments = bundle
                // every tab is expected to carry an English title
                tablist[t].title_en!!
                (calendarIntroPagerAdapter.items as ArrayList<Any>).add(fragment)
            }
        }
        binding.calendarPager.adapter = calendarIntroPagerAdapter
        // Keeping every page alive means swiping never recreates a page fragment.
        binding.calendarPager.offscreenPageLimit = (calendarIntroPagerAdapter.items as ArrayList<Any>).size
        binding.calendarPager.addOnPageChangeListener(PageChangeListener())
        val pagerAdapterTabItemsCount = tablist.size
        // With a single page the dots would tell nothing, so the row is hidden and pageIndicators
        // stays null.
        if (pagerAdapterTabItemsCount <= 1) {
            makeInvisible(binding.layoutContainer)
        } else {
            showView(binding.layoutContainer)
            // Pre-filled so that the indexed assignment in the loop below, which replaces an
            // existing element, has a slot at every index; 3 tabs give 3 placeholders, and each is
            // then swapped for a configured view.
            pageIndicators = ArrayList(pagerAdapterTabItemsCount)
            for (t in 0 until pagerAdapterTabItemsCount) {
                pageIndicators!!.add(ImageView(context))
            }

            binding.layoutContainer.removeAllViews()
            var t = 0
            val tc = pageIndicators!!.size
            while (t < tc) {
                pageIndicators!![t] = ImageView(context)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(dpToPx(4), 0, dpToPx(4), 0)
                pageIndicators!![t]!!.layoutParams = params
                pageIndicators!![t]!!.setImageResource(R.drawable.pdp_page_indicator_unselector)
                pageIndicators!![t]!!.setOnClickListener(ClickDispatcher(23))
                // Marks the first dot as selected again on each pass, so the dialog opens with
                // page 0 highlighted, matching the pager's starting item.
                if (pageIndicators!!.size > 0) pageIndicators!![0]!!.setImageResource(R.drawable.pdp_page_indicator_selector)

                binding.layoutContainer.addView(pageIndicators!![t])
                binding.layoutContainer.bringToFront()
                t++
            }
        }

        // Logged once the pager is set up, so currentItem is the index of the starting page.
        if (tablist.isNotEmpty()) (firebaseAnalyticsUtil as AnalyticsTracker).trackDaysSinceDiagnosis("Period Tracker",
            previousScreen, "calendar_introduction_popup", tablist[binding.calendarPager.currentItem].title_en!!)
        binding.textView.setOnClickListener {
            dismiss()
        }

        binding.imageView?.setOnClickListener {
            dismiss()
        }
    }

    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // NO OP
        }

        override fun onPageSelected(position: Int) {
            // The null check covers the single-page case, where no dots exist. position indexes
            // pageIndicators directly, so dots and pages must match in count; both loops above
            // ensure this by using tablist.size.
            if (pageIndicators != null && pageIndicators!!.size > 0 && pageIndicators!![position] != null) {
                // Clearing every dot first and then marking one leaves exactly one dot highlighted
                // after any swipe or jump.
                for (index in pageIndicators!!.indices) pageIndicators!![index]!!.setImageResource(
                    R.drawable.pdp_page_indicator_unselector
                )
                pageIndicators!![position]!!.setImageResource(R.drawable.pdp_page_indicator_selector)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // NO OP
        }
    }
}
