/*
 * Binds a diet-article section card. It chooses Hindi or default heading, subheading and subtitle
 * text, puts the baby's nickname into the heading, and shows the section's items in a nested
 * two-column grid backed by a GeneralMainAdapter. bindDataView must run before the companion
 * onExpandClick: it stores the listener, resets isListExpanded and creates the adapter that the
 * click and scroll listeners receive. The expanded state lives on the holder. onExpandClick flips
 * it, swaps the show-more/show-less label and arrow icon, and can scroll the outer list back to
 * this card.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.analytics.FirebaseAnalyticsUtil
import app.component.SingletonComponentImpl
import app.databinding.ViewGeneralDietBinding
import app.launch.AppEntryPoint
import app.helpers.ServiceLocator
import extensions.makeGone
import extensions.makeVisible
import app.helpers3.CommonHelpers.getAppComponentFor
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.general.WeeklyCareFragment2
import com.landeno.dalnolor.calendar.ui.logDetail.DispatchingClickListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class BabyDietArticleViewHolder(
    binding: ViewGeneralDietBinding,
) : BaseViewHolder(binding.root), DestroyListener {

    /**
     * Assigned from the constructor argument in init.
     */
    var binding: ViewGeneralDietBinding
    /**
     * Set on every bindDataView call; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openPopUpListener: GeoPopupLoader
    lateinit var viewPagerListener: TabPositionListener
    var dataManager: ApiService
    private var listener: GeneralHolderMarker? = null
    /**
     * Reset to false on every bind and flipped only by onExpandClick, so a recycled holder always
     * starts collapsed.
     */
    var isListExpanded = false
    var lastVisibleCard = -1
    var sharedPreferencesUtil: SharedPreferencesUtil

    /**
     * The application-wide component is cast to SingletonComponentImpl, and the cast throws if
     * ServiceLocator returns another type; the session preferences and the ApiService both come
     * from it.
     */
    init {
        this.binding = binding
        val appComponent =
            ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
        sharedPreferencesUtil = (appComponent).getSession()
        dataManager = (appComponent).getStore()
    }

    fun bindDataView(
        data: ResponseGeneralData,
        screenName: String,
        position: Int,
        firebaseConfig: FirebaseConfig?,
        analyticsUtil: FirebaseAnalyticsUtil?,
        isSingleRecord: Boolean,
        eventsData: EventsData,
        openPopUpListener: GeoPopupLoader,
        viewPagerListener: TabPositionListener,
        childFragmentManager: FragmentManager?,
        listener: GeneralHolderMarker?,
        className: String
    ) {
        this.listener = listener
        this.openPopUpListener = openPopUpListener
        this.viewPagerListener = viewPagerListener
        isListExpanded = false
        // Registers this holder as its own destroy listener, so onDestroyed runs for it.
        setOnDestroyListener(this)
        val context = itemView.context
        // The nickname drives the {babyname} substitution below; when it is empty the literal
        // "Baby" is used instead.
        val babyName =
            SessionManager2.getInstance(context)
                .getProfileField(AppConfigKeys.BABY_NICKNAME)
            // When the resolved language is Hindi, only the Hi-suffixed fields are read; otherwise
            // only the default fields are read.
            if (getAppComponentFor(itemView, SessionManager2.cache) == Language.HINDI) {
                data.headingHi?.let {
                    if (it.isNotEmpty() == true) {
                        if (babyName.isNotEmpty()) {
                            // The match is case-sensitive, e.g. "Foods for {babyname}" with an
                            // empty nickname becomes "Foods for Baby"; a null or empty heading
                            // leaves labelOne with whatever text it already had.
                            binding.labelOne.text = data.headingHi?.replace("{babyname}", babyName, false)
                        } else
                            binding.labelOne.text = data.headingHi?.replace("{babyname}", "Baby", false)

                    }
                }


                // A null or empty subheading hides titleView entirely rather than showing blank
                // text.
                if (data.subHeadingHi?.isNotEmpty() == true) {
                    binding.titleView.makeVisible()
                    binding.titleView.text = data.subHeadingHi
                } else {
                    binding.titleView.makeGone()
                }

                // Visibility is toggled on the leftColumn container, while the text goes into
                // bodyView inside it.
                if (data.subTitleHi?.isNotEmpty() == true) {
                    binding.leftColumn.makeVisible()
                    binding.bodyView.text = data.subTitleHi
                } else {
                    binding.leftColumn.makeGone()
                }
            } else {
                if (babyName.isNotEmpty()) {
                    data.heading?.let {
                        if (it.isNotEmpty() == true) {
                            binding.labelOne.text = data.heading?.replace("{babyname}", babyName, false)
                        }
                    }
                } else
                    data.heading?.let {
                        if (it.isNotEmpty() == true) {
                            binding.labelOne.text = data.heading?.replace("{babyname}", "Baby", false)
                        }
                    }

                if (data.subHeading?.isNotEmpty() == true) {
                    binding.titleView.makeVisible()
                    binding.titleView.text = data.subHeading
                } else {
                    binding.titleView.makeGone()
                }

                if (data.subTitle?.isNotEmpty() == true) {
                    binding.leftColumn.makeVisible()
                    binding.bodyView.text = data.subTitle
                } else {
                    binding.leftColumn.makeGone()
                }
            }
        // data.id and childFragmentManager must be non-null on this path, because the !! operators
        // below throw otherwise.
        if (data.items != null && data.items?.isNotEmpty() == true) {
            val layoutManager = GridLayoutManager(itemView.context, 2, GridLayoutManager.VERTICAL, false)
            val adapter: GeneralMainAdapter
            adapter = GeneralMainAdapter(
                data.items!!, screenName, false, false,
                data.itemName ?: "", data.id!!, 0,
                false, false, true, isSingleRecord, eventsData,
                openPopUpListener, sharedPreferencesUtil,
                false, viewPagerListener, "", childFragmentManager!!, null, null,
                false,
                false, className
            )
            // Marks the adapter as created from this holder before it is attached to the list.
            adapter.setFromDietArticleViewHolder(true)
            // Example: viewShowAll true and showAllCount 4 gives setItemsSize(4); viewShowAll
            // false, or a null or zero count, gives setItemsSize(-1).
            if (data.viewShowAll == true && data.showAllCount != null && data.showAllCount!! > 0) {
                adapter.setItemsSize(data.showAllCount!!)
            } else {
                adapter.setItemsSize(-1)
            }
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            binding.recyclerView.makeVisible()
            // isListExpanded was reset at the start of this bind, so every card with viewShowAll
            // starts with the show-more text and the down arrow.
            if (!isListExpanded && data.viewShowAll == true) {
                PdpUtils.setTextFromResource(itemView, R.string.show_more, binding.labelTwo)
                binding.icon.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_down_arrow_topics))
            }
            // A null showAllCount counts as 0. Example: 6 items with showAllCount 4 shows the
            // toggle; 4 items with showAllCount 4 hides it.
            if (data.items!!.size > (data.showAllCount ?: 0) && data.viewShowAll == true) {
                binding.rightColumn.visibility = View.VISIBLE
            } else {
                binding.rightColumn.visibility = View.GONE
            }
            binding.rightColumn.setOnClickListener(
                DispatchingClickListener(
                    this,
                    position,
                    adapter,
                    29
                )
            )
            // Clears listeners left by earlier binds so a recycled holder does not stack several
            // scroll listeners on the same list.
            binding.recyclerView.clearOnScrollListeners()
            // A failure while attaching the visibility listener is recorded to Crashlytics instead
            // of aborting the rest of the bind.
            try {
                binding.recyclerView.addOnScrollListener(
                    CardVisibilityScrollListener(
                        layoutManager,
                        adapter,
                        eventsData,
                        isSingleRecord,
                        position,
                        this,
                        0
                    )
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            // Sections with no items hide the grid; the heading and subtitle are still set above.
            binding.recyclerView.makeGone()
        }
    }

    /**
     * Only logs the class name when the destroy callback fires; no state is released here.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + BabyDietArticleViewHolder::class.java.name)
    }

    fun setListener(listener: GeneralHolderMarker) {
        this.listener = listener
    }

    /**
     * Shares one view pool across inner grids and turns off nested scrolling, so scroll gestures
     * are handled by the outer list.
     */
    fun setRecyclerPool(sharedViewPool: RecyclerView.RecycledViewPool) {
        binding.recyclerView.apply { setRecycledViewPool(sharedViewPool); isNestedScrollingEnabled = false; setHasFixedSize(true) }
    }

    companion object {
        // Toggles between the shortened and the full article list.
        @JvmStatic
        fun onExpandClick(
            holder: BabyDietArticleViewHolder,
            position: Int,
            adapter: GeneralMainAdapter,
            view: View?
        ) {
            // When the list is being collapsed, the outer list scrolls back to this card's
            // position first; the listener must be a WeeklyCareFragment2, or the cast throws
            // ClassCastException.
            if (holder.isListExpanded && holder.listener != null) {
                (holder.listener!! as WeeklyCareFragment2).binding.mWebRecycler.scrollToPosition(
                    position
                )
            }
            // setShowAllItems is called in both directions; the new flag value alone decides which
            // label and icon appear.
            adapter.setShowAllItems()
            holder.isListExpanded = !holder.isListExpanded
            if (holder.isListExpanded) {
                PdpUtils.setTextFromResource(holder.itemView, R.string.show_less, holder.binding.labelTwo)
                holder.binding.icon.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_up_arrow_topics))
            } else {
                PdpUtils.setTextFromResource(holder.itemView, R.string.show_more, holder.binding.labelTwo)
                holder.binding.icon.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.ic_down_arrow_topics))
            }
        }
    }
}
