/*
 * Binds one featured-topics section row: it fills the heading and subheading in the app's
 * language, switches between a coming-soon header and a view-all link, and shows the section's
 * items through a new GeneralMainAdapter. The section's viewType and gridSize decide whether the
 * items go into firstRecyclerView, which sits with the card view, or into secondRecyclerView, and
 * which layout manager is used. Grid sections report every card as seen as soon as they are bound.
 * Other layouts leave that to a scroll listener attached at the end. The holder itself is passed
 * to whichever listener is attached.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.databinding.ItemTopicFeaturesBinding
import app.dates.CommonUtils
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.helpers3.CommonHelpers
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import preferences.PreferenceHelper
import app.prefs.SharedPreferencesUtil
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.utils.Language
import app.comments.dpToPx
import extensions.makeVisible
import extensions.makeGone
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * Recycled row holder for featured-topic sections; all binding work happens in handleUi.
 */
class FeaturedTopicsViewHolder : BaseViewHolder, DestroyListener {

    /**
     * Starts at -1, below any valid adapter position; this class never writes it, but the holder
     * instance is handed to both scroll listeners.
     */
    var lastVisibleCard: Int = -1
    /**
     * Set only by the binding constructor, so handleUi needs a holder built that way; with the
     * View-only constructor the first binding access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemTopicFeaturesBinding

    constructor(itemView: View) : super(itemView)

    constructor(binding: ItemTopicFeaturesBinding) : super(binding.root) {
        this.binding = binding
        // Registers the holder through BaseViewHolder so that onDestroyed below is invoked for it.
        setOnDestroyListener(this)
    }

    /**
     * Rebuilds the whole row on every call, because a recycled holder still carries the views,
     * adapter, margins and listeners of the section it showed before.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "CutPasteId")
    fun handleUi(
        data: ResponseGeneralData,
        isActive: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        isFeatured: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        sharedPreferencesUtil: SharedPreferencesUtil,
        fromPaginated: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        listener: FragmentManager?,
        isComingSoon: Boolean,
        className: String,
    ) {
        // Both labels get the same heading because the coming-soon check further down keeps only
        // one of them visible.
        if (CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI) {
            binding.labelA.text = data.headingHi ?: ""
            binding.labelB.text = data.headingHi ?: ""
            // A null or empty subheading hides the text view instead of showing a blank line.
            if (data.subHeadingHi.isNullOrEmpty()) binding.firstTextView?.let { it.makeGone() }
            else {
                // The subheading text is replaced only when this check returns non-null; either
                // way the view is made visible on the next line.
                if (PreferenceHelper.hasPreference(itemView, "getContext(...)") != null) binding.firstTextView.text = CommonUtils.replaceTopicName(
                    HomeCardUtils.getActivityFromContext(itemView.context), data.subHeadingHi!!
                )
                binding.firstTextView?.let { it.makeVisible() }
            }
        } else {
            binding.labelA.text = data.heading ?: ""
            binding.labelB.text = data.heading ?: ""
            if (data.subHeading.isNullOrEmpty()) binding.firstTextView?.let { it.makeGone() }
            else {
                if (PreferenceHelper.hasPreference(itemView, "getContext(...)") != null) binding.firstTextView.text = CommonUtils.replaceTopicName(
                    HomeCardUtils.getActivityFromContext(itemView.context), data.subHeading!!
                )
                binding.firstTextView?.let { it.makeVisible() }
            }
        }

        // Coming-soon sections show the image with labelA and hide the view-all link; all other
        // sections show labelB and the link.
        if (isComingSoon) {
            binding.fourthTextView.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
            binding.labelB.visibility = View.GONE
            binding.labelA.visibility = View.VISIBLE
        } else {
            binding.fourthTextView.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
            binding.labelB.visibility = View.VISIBLE
            binding.labelA.visibility = View.GONE
        }

        // Sends a broadcast whose redirection extra is the deeplink, or an empty string when none
        // is set. It then records the tap with the plain heading, even in Hindi. The lambda needs
        // firebaseAnalyticsUtil to be non-null and an AnalyticsTracker.
        binding.fourthTextView.setOnClickListener {
            val intent = Intent("VIEWALL_REDIRECTION")
            intent.putExtra("redirection", data.viewAllCtaDeeplinkValue ?: "")
            itemView.context?.sendBroadcast(intent)
            (firebaseAnalyticsUtil!! as AnalyticsTracker).trackViewAllCta("TopicDetail", data.heading ?: "", sectionId)
        }

        // A new adapter is made on every bind. The !! calls mean a section with null items or a
        // null id throws here.
        val generalMainAdapter = GeneralMainAdapter(
            data.items!!,
            screenName,
            false,
            false,
            data.itemName ?: "",
            data.id!!,
            isActive,
            false,
            false,
            true,
            isFeatured,
            eventsData,
            openPopUpListener,
            sharedPreferencesUtil,
            fromPaginated,
            viewPagerListener,
            parentKey,
            listener,
            null,
            null,
            false,
            false,
            className
        )
        // lmA holds any LinearLayoutManager and lmB the GridLayoutManager. At most one is set per
        // branch, and both go to VisibleCardsScrollListener.
        var lmA: RecyclerView.LayoutManager? = null
        var lmB: RecyclerView.LayoutManager? = null

        // Resets the margins to zero so that a recycled holder does not keep the 4dp side margins
        // from an earlier grid bind.
        binding.secondRecyclerView.layoutParams =
            (RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, 0, 0)
            })

        // A null or unknown viewType falls through to the horizontal list in the else branch.
        when (data.viewType ?: "") {
            "GRID" -> {
                // A grid of size 1 is shown as a vertical list inside the card view rather than as
                // a one-column grid.
                if ((data.gridSize ?: 0) == 1) {
                    lmA = LinearLayoutManager(itemView.context)
                    binding.firstRecyclerView.apply {
                        layoutManager = lmA
                        adapter = generalMainAdapter
                        visibility = View.VISIBLE
                    }
                    binding.secondRecyclerView.visibility = View.GONE
                    binding.cardView.visibility = View.VISIBLE
                } else {
                    // Span count is gridSize when it is positive, otherwise 2. For example,
                    // gridSize 3 gives three columns, while null, 0 or -1 give two.
                    lmB = GridLayoutManager(
                        itemView.context,
                        if ((data.gridSize ?: 0) > 0) (data.gridSize ?: 0) else 2
                    )
                    binding.secondRecyclerView.apply {
                        layoutManager = lmB
                        adapter = generalMainAdapter
                        visibility = View.VISIBLE
                    }
                    binding.firstRecyclerView.visibility = View.GONE
                    binding.cardView.visibility = View.GONE

                    binding.secondRecyclerView.layoutParams =
                        (RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                            setMargins(dpToPx(4), 0, dpToPx(4), 0)
                        })
                }

                // Report every card of a grid as seen right away, since none of them needs scrolling to appear
                try {
                    // Reads the adapter back from whichever recycler view the branch above made
                    // visible.
                    val adapter: GeneralMainAdapter? =
                        if (binding.secondRecyclerView.visibility == View.VISIBLE) binding.secondRecyclerView.adapter as GeneralMainAdapter?
                        else if (binding.firstRecyclerView.visibility == View.VISIBLE) binding.firstRecyclerView.adapter as GeneralMainAdapter?
                        else null
                    // Reports each position in its own single-element list. Four items give calls
                    // with [0], [1], [2] and [3], each followed by an impression count for that
                    // same index.
                    data.items?.let { originalData ->
                        if (originalData.isNotEmpty()) {
                            var originalCount = 0
                            originalData.forEach { _ ->
                                val originalPosition = originalCount++
                                val indexes: ArrayList<Int> = arrayListOf()
                                indexes.add(originalPosition)
                                adapter!!.handleVisibleCard(indexes, eventsData, isFeatured, isActive.toString())
                                adapter.handleImpressionCount(indexes)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception anywhere in the reporting loop stops the remaining reports, but
                    // it is only logged to Crashlytics and the binding goes on.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            "LINEAR" -> {
                // A vertical list in firstRecyclerView, wrapped by the visible card view.
                lmA = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                binding.firstRecyclerView.apply {
                    layoutManager = lmA
                    adapter = generalMainAdapter
                    visibility = View.VISIBLE
                }
                binding.secondRecyclerView.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE
            }
            else -> {
                // The default is a horizontal strip in secondRecyclerView with the card view
                // hidden and zero margins.
                lmA = LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                binding.secondRecyclerView.apply {
                    layoutManager = lmA
                    adapter = generalMainAdapter
                    visibility = View.VISIBLE
                }
                binding.firstRecyclerView.visibility = View.GONE
                binding.cardView.visibility = View.GONE
            }
        }

        // Taken from secondRecyclerView before the visibility check; it is only used when that
        // view is the visible one.
        val adapter = binding.secondRecyclerView.adapter as GeneralMainAdapter?
        binding.secondRecyclerView.clearOnScrollListeners()
        binding.firstRecyclerView.clearOnScrollListeners()
        if (binding.secondRecyclerView.visibility == View.VISIBLE) {
            // In a multi-column grid lmA is null and lmB is the grid manager. In the horizontal
            // case lmA is set and lmB is null.
            binding.secondRecyclerView.addOnScrollListener(
                VisibleCardsScrollListener(
                    lmA,
                    adapter,
                    eventsData,
                    isFeatured,
                    isActive,
                    this,
                    lmB
                )
            )
        } else if (binding.firstRecyclerView.visibility == View.VISIBLE) {
            // Shadows the outer adapter with the one held by firstRecyclerView, and wraps lmA in
            // an ObjectRef for this listener.
            val adapter = binding.firstRecyclerView.adapter as GeneralMainAdapter?
            binding.firstRecyclerView.addOnScrollListener(
                CardVisibilityScrollListener(
                    kotlin.jvm.internal.Ref.ObjectRef<RecyclerView.LayoutManager?>().also { it.element = lmA },
                    adapter,
                    eventsData,
                    isFeatured,
                    isActive,
                    this,
                    3
                )
            )
        }
    }

    /**
     * Only writes a debug log with the holder's class name; nothing is released here.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::${FeaturedTopicsViewHolder::class.java.name}")
    }
}
