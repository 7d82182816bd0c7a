/*
 * Binds one home-screen section made of up to two horizontal category carousels, an optional
 * background image, an optional gradient and an optional "view all" card. bindView is the entry
 * point. It stores the screen name, analytics helper and outer list, then builds each carousel
 * through setRecycler or setRecyc, or hides it when its list is null or empty. The adapters it
 * creates are kept in adapter1 and adapter2, which autoScroll and autoScroll2 later hand to
 * coroutines on the main dispatcher, so auto-scroll only starts once a bind has produced an
 * adapter. Touch listeners are attached once per holder, while scroll listeners are replaced on
 * every bind.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItenmMainAppHomeCategoriesV2Binding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import extensions.openCardDeeplink
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DpiScaledSmoothScroller
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.CategoryScrollListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.AppHomeCategoriesItemV2Adapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.RecyclerSwipeTouchListener
import `in`.landeno.pregnancy.baby.app.utils.AnimationHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.CheckInClickListener

/**
 * A RecyclerView may reuse this holder for different rows, so the flags and jobs below carry over
 * from one bind to the next.
 */
class AppHomeCategoriesV2ViewHolder(binding: ItenmMainAppHomeCategoriesV2Binding) : RecyclerView.ViewHolder(binding.root){
    private var mainrecyclerView:RecyclerView? = null
    /**
     * Guards against stacking a new item touch listener on firstList each time the holder is
     * rebound; the listener created on the first bind keeps the responses list and section name it
     * was given then.
     */
    private var isTouchListenerAdded: Boolean = false
    private var isTouchListenerAdded2: Boolean = false
    private var scrollHandler: Handler? = null
    private var scrollHandler2: Handler? = null
    private var isScrollActive: Boolean = false
    /**
     * Coroutines started by autoScroll and autoScroll2, cancelled by stopAutoScroll or by the next
     * call to the same auto-scroll method.
     */
    private var scrollJob1: Job? = null
    private var scrollJob2: Job? = null


    val binding: ItenmMainAppHomeCategoriesV2Binding = binding
    var eventsData: EventsData? = null
    @JvmField
    var adapter1: AppHomeCategoriesItemV2Adapter? = null
    @JvmField
    var adapter2: AppHomeCategoriesItemV2Adapter? = null
    var data: ResponseGeneralData?=null
    /**
     * Passed into each new adapter, so bindView sets it before building either list.
     */
    var screenName:String = ""
    var parentKey:String = ""
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null

    fun resumeAutoScrollIfNeeded() {
    }

    private fun setRecycler(
        responses: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionName: String,
        data: EventsData?,
        b: Boolean,
        recyclerView: RecyclerView?,
        data1: ResponseGeneralData
    ) {

        // The adapter is recreated on every call, so a later autoScroll always works on the list
        // from the latest bind.
        adapter1 = AppHomeCategoriesItemV2Adapter(
            responses,
            firebaseAnalyticsUtil,
            screenName,
            "",
            sectionName,
            data,
            recyclerView
        )

        // Both scroll entry points go through DpiScaledSmoothScroller, so even scrollToPosition
        // animates instead of jumping; any negative position, such as -1, is ignored.
        val layoutManager2: LinearLayoutManager = object : LinearLayoutManager(itemView.context) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView?,
                state: RecyclerView.State,
                position: Int
            ) {
                val smoothScroller = DpiScaledSmoothScroller(itemView.context, 5, '\u0000')
                if (position > -1) {
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }
            override fun scrollToPosition(position: Int) {
                val smoothScroller2 = DpiScaledSmoothScroller(itemView.context, 4, 0.toByte())
                if (position > -1) {
                    smoothScroller2.targetPosition = position
                    startSmoothScroll(smoothScroller2)
                }
            }
        }
        layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        // A null categoryList1LeftToRight falls back to false, which keeps the normal item order.
        layoutManager2.reverseLayout = data1.categoryList1LeftToRight ?: false

        binding.firstList.layoutManager = layoutManager2
        binding.firstList.setRecycledViewPool(binding.firstList.recycledViewPool)
        binding.firstList.setNestedScrollingEnabled(false)
        binding.firstList.setHasFixedSize(true);

        binding.firstList.setHasFixedSize(true)
        binding.firstList.adapter = adapter1

        // Only the first bind adds the touch listener; later binds reuse it.
        if (!isTouchListenerAdded) {
            binding.firstList.addOnItemTouchListener(
                RecyclerSwipeTouchListener(
                    itemView.context,
                    CheckInClickListener(this, responses,sectionName,18)
                )
            )
            isTouchListenerAdded = true
        }

        // Clearing first leaves exactly one CategoryScrollListener after each bind, but it also
        // drops any other scroll listener added to firstList.
        binding.firstList.clearOnScrollListeners()
        binding.firstList.addOnScrollListener(
            CategoryScrollListener(layoutManager2, this, firebaseAnalyticsUtil, sectionName,3)
        )

    }

    /**
     * Sets up secondList the same way setRecycler sets up firstList, with different scroller
     * arguments and an AnimationHolder touch handler; here the section data may be null.
     */
    private fun setRecyc(
        responses: ArrayList<ResponseGeneralData>,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sectionName: String,
        data: EventsData?,
        b: Boolean,
        recyclerView: RecyclerView?,
        data1: ResponseGeneralData?,
        recycledViewPool: RecyclerView.RecycledViewPool
    ) {

        adapter2 = AppHomeCategoriesItemV2Adapter(
            responses,
            firebaseAnalyticsUtil,
            screenName,
            "",
            sectionName,
            data,
            recyclerView
        )


        val layoutManager2: LinearLayoutManager = object : LinearLayoutManager(itemView.context) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView?,
                state: RecyclerView.State,
                position: Int
            ) {
                val smoothScroller = DpiScaledSmoothScroller(itemView.context, 3, '\u0000')
                if (position > -1) {
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }
            override fun scrollToPosition(position: Int) {
                val smoothScroller2 = DpiScaledSmoothScroller(itemView.context, 2, 0.toByte())
                if (position > -1) {
                    smoothScroller2.targetPosition = position
                    startSmoothScroll(smoothScroller2)
                }
            }
        }
        layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        // When data1 is null or the flag is unset, the list is laid out in normal order.
        layoutManager2.reverseLayout = data1?.categoryList2LeftToRight ?: false

        binding.secondList.layoutManager = layoutManager2
        binding.secondList.setHasFixedSize(true);

        binding.secondList.adapter = adapter2

        // Same once-per-holder rule as isTouchListenerAdded, applied to secondList.
        if (!isTouchListenerAdded2) {
            binding.secondList.addOnItemTouchListener(
                RecyclerSwipeTouchListener(
                    itemView.context,
                    AnimationHolder(this, responses,sectionName)
                )
            )
            isTouchListenerAdded2 = true
        }

        binding.secondList.clearOnScrollListeners()
        binding.secondList.addOnScrollListener(
            CategoryScrollListener(layoutManager2, this, firebaseAnalyticsUtil, sectionName,2)
        )

    }

    /**
     * Keeps the cancelled jobs in their fields; each job's isActive then reads false, so the next
     * autoScroll call launches a fresh one.
     */
    fun stopAutoScroll() {
        scrollJob1?.cancel()
        scrollJob2?.cancel()
    }

    fun autoScroll() {
        // Cancelling first makes isActive false, so the check below passes whenever adapter1
        // exists, and each call replaces the running job. If adapter1 is null, the old job is
        // still cancelled and nothing new starts.
        scrollJob1?.cancel()
        adapter1?.let { adapter ->
            if (scrollJob1 == null || scrollJob1?.isActive != true) {
                // The scope is created here rather than tied to a lifecycle, so the job only stops
                // when cancelled through scrollJob1.
                scrollJob1 = CoroutineScope(Dispatchers.Main).launch(
                    block = AutoScrollCategoriesCoroutine(adapter, this, null, 0)
                )
            }
        }
    }

    fun autoScroll2() {
        scrollJob2?.cancel()
        adapter2?.let { adapter ->
            if (scrollJob2 == null || scrollJob2?.isActive != true) {
                // Same as autoScroll but for adapter2, with 1 instead of 0 as the last argument.
                scrollJob2 = CoroutineScope(Dispatchers.Main).launch(
                    block = AutoScrollCategoriesCoroutine(adapter, this, null, 1)
                )
            }
        }
    }

    /**
     * Each list is shown or hidden on its own, so a section may show one carousel, both or
     * neither.
     */
    fun bindView(data: ResponseGeneralData, screenName: String,sectionName:String, eventsData: EventsData, parentKey:String, firebaseAnalyticsUtil: FirebaseAnalyticsUtil,mainrecyclerView: RecyclerView,recycledViewPool: RecyclerView.RecycledViewPool) {
        this.screenName = screenName
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.mainrecyclerView = mainrecyclerView
        // The image is loaded only for a non-empty URL string.
        if (data.sectionBgImage!=null && data.sectionBgImage!!.length > 0) {
            loadImageAny(
                binding.imageView, data.sectionBgImage
            )
        }
        if (data.categoryList1 != null && data.categoryList1!!.size > 0) {
            setRecycler(
                data.categoryList1!!,
                firebaseAnalyticsUtil,
                data.itemName ?: "",
                eventsData,
                true,
                mainrecyclerView,
                data
            )
            makeVisible(binding.firstList)
        } else {
            makeGone(binding.firstList)
        }
        if (data.categoryList2 != null && data.categoryList2!!.size > 0) {
            setRecyc(
                data.categoryList2!!,
                firebaseAnalyticsUtil,
                data.itemName ?: "",
                eventsData,
                false,
                mainrecyclerView,
                data,
                recycledViewPool
            )
            makeVisible(binding.secondList)
        } else {
            makeGone(binding.secondList)
        }

        // The card is shown only when the CTA text has at least one character; null or empty text
        // hides it.
        if (data.bottomViewAllCta?.text!=null && data.bottomViewAllCta?.text?.length!! > 0) {
            binding.titleView.text = data.bottomViewAllCta?.text
            binding.cardView.visibility = View.VISIBLE
        } else {
            binding.cardView.visibility = View.GONE
        }

        // The gradient is applied only when the list exists and PdpUtils counts at least one
        // gradient; otherwise contentLayout's visibility and background are left as they were.
        if (data.gradientList!=null && PdpUtils.getGradientCount(data) > 0) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.contentLayout.background = getGradientLayout(data.gradientList!!)
        }

        // Bottom "view all" CTA: log the click and open its deeplink with a copy of the section data
        binding.cardView.setOnClickListener {
            try {
                // Works on a clone, so copying redirectionKey into key does not change the bound
                // data; a null or empty redirectionKey leaves key as it was.
                val mResponseData = data.cloneData()
                val key = mResponseData.redirectionKey
                if (key != null) {
                    if (key.isNotEmpty()) {
                        mResponseData.key = key
                    }
                }

                val bundle = Bundle()
                bundle.putString("cta", data.bottomViewAllCta?.text)
                bundle.putString("section_name", data.itemName ?: "")
                // The screen name logged here is always "home", whatever screenName holds.
                bundle.putString("screen_name", "home")
                firebaseAnalyticsUtil.logEvent("clicked_cta", bundle)

                // A null bottomViewAllCta or id makes the !! operators throw; the catch below
                // records the error instead of crashing the click.
                openCardDeeplink(
                    itemView.context,
                    data.bottomViewAllCta!!.deeplink,
                    data.bottomViewAllCta!!.deeplinkValue, data.queryParam ?: "", mResponseData,
                    position, screenName, data.itemName ?: "", data.id!!,
                    position, false, eventsData, ""
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Each string goes through Color.parseColor, which throws IllegalArgumentException for an
     * unknown format. For example, ["#FFFFFF", "#000000"] gives white at the top fading to black
     * at the bottom, in list order.
     */
    fun getGradientLayout(gradientList: ArrayList<String>
    ): GradientDrawable {
        var colors = intArrayOf()
        for (i in gradientList.indices) {
            colors += Color.parseColor(gradientList[i])
        }
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }

}
