/*
 * Binds a discussion-topic card: a heading, an optional subheading picked by app language, a
 * view-all control, and a nested vertical list driven by a GeneralMainAdapter. handleUi builds a
 * new adapter on every bind, reports an impression for each item right away, and then attaches a
 * scroll listener for impressions based on visibility. A view-all tap sends a broadcast and logs
 * an analytics event. onDestroyed is registered in the secondary constructor and detaches the
 * listener and adapter that handleUi set up.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.helpers20.ViewHelpers
import app.helpers3.CommonHelpers
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemTopicDiscussionBinding
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class DiscussionTopicViewHolder(itemView: View) :
    BaseViewHolder(itemView), DestroyListener {
    lateinit var binding: ItemTopicDiscussionBinding
    private var adapter: GeneralMainAdapter? = null
    var lastVisibleCard = RecyclerView.NO_POSITION


    /**
     * Use this constructor rather than the View one, because binding is lateinit and is only
     * assigned here, and this is also where the holder registers itself to receive onDestroyed.
     */
    constructor(binding: ItemTopicDiscussionBinding) : this(binding.getRoot()) {
        this.binding = binding
        setOnDestroyListener(this)
    }

    fun handleUi(
        data: ResponseGeneralData,
        position: Int,
        screenName: String,
        sectionName: String,
        sectionId: String,
        analyticsUtil: FirebaseAnalyticsUtil?,
        isNested: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        sharedPreferencesUtil: SharedPreferencesUtil,
        fullWidth: Boolean,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        filterBarVisibility: FragmentManager?,
        className: String
    ) {
        // Hindi reads the Hi fields and any other result reads the default ones. In both branches
        // a null or empty subheading has length 0, so takeIf returns null and the elvis branch
        // hides firstView.
        if (CommonHelpers.getAppComponentFor(itemView, SessionManager2.cache)==Language.HINDI){
            binding.secondView.setText(data.headingHi)
            data.takeIf { (it.subHeadingHi?.length ?:0 )>0  }?.let{ data ->
                binding.firstView.setText(data.subHeadingHi)
                binding.firstView?.let { CommonUtils.showView(it) }
            }?: binding.firstView?.let { HomeCardUtils.makeGone(it) }
        }else{
            binding.secondView.setText(data.heading ?: "")
            data.takeIf { (it.subHeading?.length ?:0 )>0  }?.let{ data ->
                if(ViewHelpers.fromContext(itemView, "getContext(...)") != null){
                    binding.firstView.setText(HomeCardUtils.replaceTopicName(HomeCardUtils.getActivityFromContext(itemView.context),data.subHeading!!))
                }
                binding.firstView?.let { CommonUtils.showView(it) }
            }?: binding.firstView?.let { HomeCardUtils.makeGone(it) }
        }

        binding.thirdView.setOnClickListener { view ->
            onViewAllClicked(
                data,
                this,
                analyticsUtil,
                eventsData,
                sectionId,
                view
            )
        }

        // A new adapter replaces the previous one on each bind. data.items and data.id must be
        // non-null, or the !! throws before anything is attached.
        adapter = GeneralMainAdapter(
            data.items!!,
            screenName,
            false,
            false,
            data.itemName ?: "",
            data.id!!,
            0,
            false,
            false,
            true,
            isNested,
            eventsData,
            openPopUpListener,
            sharedPreferencesUtil,
            fullWidth,
            viewPagerListener,
            parentKey,filterBarVisibility,
            null,
            null,
            false,
            false,
            className
        )
        val layoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The adapter is read back from the RecyclerView, so the impression loop and the scroll
        // listener both use the adapter that is actually attached.
        val adapterNew = binding.recyclerView.adapter as GeneralMainAdapter?

        try {
            // Every item is reported once at bind time, each as a one-element position list. With
            // three items the calls get [0], [1] and [2], and the parent position is passed as a
            // string. Any exception is recorded to Crashlytics and the bind continues.
            if (data.items != null && data.items!!.size > 0) {
                var loop = 0
                for (item in data.items!!) {
                    val positionList = ArrayList<Int>()
                    positionList.add(loop)
                    adapterNew!!.handleVisibleCard(
                        positionList,
                        eventsData,
                        isNested,
                        position.toString()
                    )
                    adapterNew.handleImpressionCount(positionList)
                    loop += 1
                }
            }
        }catch (ex:Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        //This will handle cards impression wrt to visibility of cards
        binding.recyclerView.clearOnScrollListeners()
        // Existing listeners are cleared first, so a recycled holder that is bound again ends up
        // with exactly one visibility listener on the list.
        binding.recyclerView.addOnScrollListener(
            CardVisibilityScrollListener(
                layoutManager,
                adapterNew,
                eventsData,
                isNested,
                position,
                this,
                1
            )
        )
    }



    /**
     * Removes the scroll listener and both adapter references, so the nested list no longer holds
     * the adapter once the holder is destroyed.
     */
    override fun onDestroyed() {
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null
        adapter = null
    }

    companion object {
        /**
         * Sends a broadcast with action VIEWALL_REDIRECTION, putting the deeplink value (empty if
         * null) in the redirection extra, and then tracks the tap. The broadcast goes out before
         * analyticsUtil!! is evaluated, so a null analyticsUtil throws only after the redirection
         * has already been sent.
         */
        fun onViewAllClicked(
            data: ResponseGeneralData,
            mViewHolder: DiscussionTopicViewHolder,
            analyticsUtil: FirebaseAnalyticsUtil?,
            eventsData: EventsData,
            sectionId: String,
            view: View
        ) {
            val redirecionIntent = Intent("VIEWALL_REDIRECTION")
            redirecionIntent.putExtra("redirection", data.viewAllCtaDeeplinkValue ?: "")
            mViewHolder.itemView.context.sendBroadcast(redirecionIntent)

            analyticsUtil!!.trackViewAllCta(
                eventsData.screenName,
                data.heading ?: "",
                sectionId
            )
        }
    }
}
