/*
 * Renders a fest winner card in a RecyclerView: a background colour, gradient or image, a heading,
 * a horizontal strip of week filters, a vertical winner list, an optional countdown and a CTA.
 * bindView must run first, because it stores the section state and className, which the list setup
 * and the click callbacks read. getWeekWinnerData turns the events into week filters and caches
 * each event's winners in eventWinnerMap, keyed by event contest id. When a filter is picked,
 * changeFilter shows the cached winners or posts a Caption on EventBus and waits for
 * changeWinnerList. updateTime renders a remaining duration into digit views, and onDestroyed
 * tears the state down.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix

import extensions.trackCardClick
import extensions.openSectionCardDefaults

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import countdown.digitAt
import countdown.setDigit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemFestWinnerBinding
import app.payload.Caption
import app.util3.AppHelpers
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FestEventData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.WeeksData
import `in`.landeno.pregnancy.baby.app.data.models.WinnerData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FestFilterWinnerAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FilterCardListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import org.greenrobot.eventbus.EventBus
import app.fest.listeners.FestCountdownTimer
import extensions.makeGone
import extensions.makeVisible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class FestWinnerViewHolder : BaseViewHolder, DestroyListener, FilterCardListener {

    /**
     * Despite its name, this holds milliseconds: the difference between two Date.time values
     * computed in bindView.
     */
    private var timeInSeconds: Long = 0
    /**
     * Cancelled before each new timer starts in bindView, so a rebound holder never runs two
     * countdowns.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Only the winner-list adapter is kept here; changeCongratulationList forwards updates to it.
     * Each setWinnerListRecyclerView call replaces it.
     */
    private var winnerListAdapter: FestFilterWinnerAdapter? = null
    private lateinit var screenName: String
    private lateinit var sectionName: String
    private lateinit var sectionId: String
    private var idPosition: Int = 0
    lateinit var binding: ItemFestWinnerBinding
    private var data: ResponseGeneralData? = null
    private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var openPopUpListener: GeoPopupLoader
    /**
     * Set from the active event's resultTime. bindView resets it to empty before parsing events,
     * so the timer shows only when the current data has an active event.
     */
    private var timerEndTime: String = ""
    private var activeWinnerEventId: Int = 0
    private var eventList: ArrayList<FestEventData> = arrayListOf()
    private var eventWeekList: ArrayList<WeeksData> = arrayListOf()
    /**
     * Caches winner lists per event contest id, so reselecting a filter does not trigger another
     * fetch; changeWinnerList also adds to it.
     */
    private var eventWinnerMap: HashMap<Int, ArrayList<WinnerData>> = hashMapOf()
    /**
     * The id of the event whose winners are shown, as text; it is converted with toInt() wherever
     * it is used as a map key.
     */
    private var selectedEventId: String = ""
    private var className: String? = null
    private lateinit var eventsData: EventsData
    private lateinit var viewPagerListener: TabPositionListener

    constructor(itemView: View) : super(itemView)
    constructor(binding: ItemFestWinnerBinding) : super(binding.root) {
        this.binding = binding
    }

    /**
     * get final list
     */
    private fun getFinalList(list: ArrayList<ResponseGeneralData>, idPosition: Int): ArrayList<ResponseGeneralData> {
        // Returns the list unchanged and ignores idPosition.
        return list
    }

    /**
     * get week date
     */
    private fun getWeekDate(data: FestEventData): String {
        // Formats an event's endTime as a day-with-suffix label, e.g. day 22 gives "22nd …" and
        // day 3 gives "03rd …" because of the "dd" pattern. On any parse or format error it
        // records the exception to Crashlytics and returns "".
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val date = simpleDateFormat.parse(data.endTime)
            val simpleDayDateFormat = SimpleDateFormat("d")
            val day = simpleDayDateFormat.format(date)
            // Days 11, 12 and 13 fail the second check and fall through to 'th', so 11 gives
            // "11th", while 21 gives "21st".
            val formatter = if (day.endsWith("1", ignoreCase = false) && !day.endsWith("11", ignoreCase = false)) {
                SimpleDateFormat("dd'st' MMM, EEE")
            } else if (day.endsWith("2", ignoreCase = false) && !day.endsWith("12", ignoreCase = false)) {
                SimpleDateFormat("dd'nd' MMM, EEE")
            } else if (day.endsWith("3", ignoreCase = false) && !day.endsWith("13", ignoreCase = false)) {
                SimpleDateFormat("dd'rd' MMM, EEE")
            } else {
                SimpleDateFormat("dd'th' MMM, EEE")
            }
            return formatter.format(date)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return ""
    }

    /**
     * get week winner data
     */
    private fun getWeekWinnerData(eventList: ArrayList<FestEventData>?) {
        // A null or empty list hides both recycler views and leaves the earlier caches untouched.
        if (eventList != null && eventList.size > 0) {
            this.eventList = eventList
            eventWeekList.clear()
            var activeEvent: FestEventData? = null
            // If several events are active, the last one wins: activeWinnerEventId, timerEndTime
            // and activeEvent are overwritten on each active entry. The active entry is labelled
            // "This Week" when its filterName is empty; inactive ones get a date label from
            // getWeekDate.
            for (i in eventList) {
                if (i.active) {
                    eventWinnerMap[i.eventContestId] = i.winners
                    val weekData = WeeksData(
                        i.eventContestId,
                        if (i.filterName.isEmpty()) "This Week" else i.filterName,
                        true, i.active
                    )
                    eventWeekList.add(weekData)
                    activeWinnerEventId = i.eventContestId
                    timerEndTime = i.resultTime
                    activeEvent = i
                } else {
                    eventWinnerMap[i.eventContestId] = i.winners
                    val weekData =
                        WeeksData(i.eventContestId, getWeekDate(i), false, i.active)
                    eventWeekList.add(weekData)
                }
            }
            // With an active event this is its contest id as text, used by
            // changeCongratulationList as the cache key.
            selectedEventId = activeEvent?.eventContestId.toString()
            setWeekRecyclerView(binding.rvFestWinners, eventWeekList)
            // The third argument is true only when an active event exists, since comparing the Int
            // id with a null activeEvent id is false.
            setWinnerListRecyclerView(
                binding.rvWeekFilter, activeEvent?.winners ?: arrayListOf(), activeWinnerEventId == activeEvent?.eventContestId
            )
        } else {
            makeGone(binding.rvFestWinners)
            makeGone(binding.rvWeekFilter)
        }
    }

    private fun setWeekRecyclerView(view: RecyclerView, list: ArrayList<WeeksData>) {
        val linearLayoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
        // className!! requires bindView to have stored className before this runs, which bindView
        // does before parsing events. The adapter gets this holder as its listener, so filter taps
        // come back to changeFilter.
        val winnerListAdapter = FestFilterWinnerAdapter(itemView.context, false, className!!)
        winnerListAdapter.weekList = list
        winnerListAdapter.listener = this
        view.layoutManager = linearLayoutManager
        view.adapter = winnerListAdapter
    }

    private fun setWinnerListRecyclerView(view: RecyclerView, list: ArrayList<WinnerData>, activeWinners: Boolean) {
        val linearLayoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
        this.winnerListAdapter = FestFilterWinnerAdapter(itemView.context, true, className!!)
        winnerListAdapter!!.winnerList = list
        winnerListAdapter!!.isActiveWinners = activeWinners
        winnerListAdapter!!.listener = this
        view.layoutManager = linearLayoutManager
        view.adapter = winnerListAdapter
        makeVisible(view)
        makeVisible(binding.hintText)
        // The CTA card's visibility follows whatever text fourthLabel already holds, so an empty
        // CTA label keeps the card hidden alongside the list.
        if (binding.fourthLabel.text.toString().isNotEmpty()) {
            makeVisible(binding.cardView)
        } else {
            makeGone(binding.cardView)
        }
    }

    fun bindView(
            data: ResponseGeneralData,
            idPosition: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            cardPos: Int,
            selectedTab: Boolean,
            eventsData: EventsData,
            openPopUpListener: GeoPopupLoader,
            viewPagerListener: TabPositionListener,
            parentKey: String,
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            timerListener: DataUpdateListener,
            className: String
    ) {
        // Fields are assigned before any view work because getWeekWinnerData and the click
        // callbacks read them.
        this.className = className
        this.screenName = screenName
        this.sectionName = data.itemType ?: ""
        this.sectionId = sectionId
        this.data = data
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.idPosition = idPosition
        this.eventsData = eventsData
        this.openPopUpListener = openPopUpListener
        this.viewPagerListener = viewPagerListener
        // One gradient colour is applied as a solid background, more than one becomes a
        // left-to-right gradient drawable, otherwise a non-empty bgImage is loaded; with none of
        // these the icon image is hidden.
        if ((data.gradientList != null && PdpUtils.getGradientCount(data) > 0) || (data.bgImage != null && data.bgImage?.isNotEmpty()!!)) {
            if (PdpUtils.getGradientCount(data) > 0) {
                if (PdpUtils.getGradientCount(data) == 1) {
                    binding.iconImage.setBackgroundColor(Color.parseColor(data.gradientList!![0]))
                } else {
                    GlideAndShareUtils.loadDrawable(binding.iconImage, HomeCardUtils.createLeftRightGradient(data.gradientList!!))
                }
            } else if (data.bgImage != null && data.bgImage?.isNotEmpty()!!) {
                HomeCardUtils.loadImageAny(binding.iconImage, data.bgImage)
                makeVisible(binding.iconImage)
            }
            makeVisible(binding.iconImage)
        } else {
            makeGone(binding.iconImage)
        }
        binding.counterText.text = data.heading
        AppHelpers.fromHtmlCompat(0, "<b>${(data.heading ?: "")}</b>")
        timerEndTime = ""
        // Runs before the timer block because it is what fills timerEndTime from the active event.
        data.events?.let { getWeekWinnerData(it) }
        binding.hintText.text = data.subHeading
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            binding.counterText.setTextColor(Color.parseColor(data.textColor))
            binding.hintText.setTextColor(Color.parseColor(data.textColor))
            binding.labelText.setTextColor(Color.parseColor(data.textColor))
        }
        countDownTimer?.cancel()
        if (data.showTimer != null) {
            // The end time must match the UTC pattern; parse throws on other text. The current
            // time is formatted and reparsed in UTC, so both values come from one format. For
            // example, an end 90 s ahead gives different = 90000, and a timer is started with that
            // many milliseconds.
            if (data.showTimer!! && timerEndTime.isNotEmpty()) {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val currentDateTime = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().time))
                val stringDateTime = simpleDateFormat.parse(timerEndTime)
                val different: Long = stringDateTime.time - currentDateTime.time
                timeInSeconds = different
                // A zero or negative remainder means the result time has passed, so the timer row
                // stays hidden.
                if (timeInSeconds > 0) {
                    makeVisible(binding.rootLayout)
                    countDownTimer = FestCountdownTimer(
                        this,
                        data,
                        binding,
                        timerListener,
                        timeInSeconds,
                        1
                    ).start()
                } else {
                    makeGone(binding.rootLayout)
                }
            } else {
                makeGone(binding.rootLayout)
            }
        } else {
            makeGone(binding.rootLayout)
        }
        if (data.title != null) {
            if (data.title!!.isNotEmpty()) {
                binding.labelText.text = data.title ?: ""
                makeVisible(binding.labelText)
            } else {
                makeGone(binding.labelText)
            }
        } else {
            makeGone(binding.labelText)
        }
        if (data.ctaText != null) {
            if (data.ctaText!!.isNotEmpty()) {
                binding.fourthLabel.text = data.ctaText
                makeVisible(binding.cardView)
                // The click handler captures the values passed to this bind, not the fields, so a
                // later rebind sets its own listener.
                binding.cardView.setOnClickListener { view ->
                    onCtaClick(
                        eventsData,
                        data,
                        this,
                        cardPos,
                        screenName,
                        viewPagerListener,
                        view
                    )
                }
            } else {
                makeGone(binding.cardView)
            }
        } else {
            makeGone(binding.cardView)
        }
    }

    fun updateTime(timeInMilliSeconds: Long, data: ResponseGeneralData) {
        // Splits the duration into whole days, hours, minutes and seconds by subtracting each part
        // in turn. For example, 90061000 ms gives 1 day, 1 h, 1 min, 1 s.
        val days = TimeUnit.MILLISECONDS.toDays(timeInMilliSeconds)
        var millisTime = timeInMilliSeconds
        millisTime -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millisTime)
        millisTime -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisTime)
        millisTime -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisTime)
        // The day block shows only when at least one whole day remains.
        if (days.toInt() > 0) {
            val daysSymbolList = days.toString().toList()
            // With two or more digits, the first digit and the list go to digitAt, and its result
            // goes to setDigit for subtitleText. subtitleText is then overwritten with all
            // remaining digits, so 123 days shows "23" there. A single digit shows "0" before it,
            // e.g. 1 day gives "0" and "1".
            if (daysSymbolList.size > 1) {
                setDigit(digitAt(daysSymbolList[0], binding.titleText, daysSymbolList, 1), binding.subtitleText)
                binding.subtitleText.text = daysSymbolList.drop(1).joinToString("")
            } else {
                binding.titleText.text = "0"
                setDigit(daysSymbolList[0], binding.subtitleText)
            }
            // Values above 1 get the plural resource, so both 0 and 1 use the singular form.
            if (days > 1) {
                PdpUtils.setCompatTextFromResource(binding.root, R.string.text_days, binding.dateText)
            } else {
                PdpUtils.setCompatTextFromResource(binding.root, R.string.text_day_in, binding.dateText)
            }
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(data, binding.dateText)
            }
            makeVisible(binding.clMainTimerHeading)
        } else {
            makeGone(binding.clMainTimerHeading)
        }

        // Hours and minutes always show, using the same two-digit split as days, e.g. 7 hours
        // gives "0" and "7".
        val hoursSymbolList = hours.toString().toList()
        if (hoursSymbolList.size > 1) {
            setDigit(
                    digitAt(hoursSymbolList[0], binding.actionText, hoursSymbolList, 1), binding.summaryText
            )
        } else {
            binding.actionText.text = "0"
            setDigit(hoursSymbolList[0], binding.summaryText)
        }
        if (hours > 1) {
            PdpUtils.setCompatTextFromResource(binding.root, R.string.text_hours, binding.detailText)
        } else {
            PdpUtils.setCompatTextFromResource(binding.root, R.string.text_hour, binding.detailText)
        }
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, binding.detailText)
        }
        makeVisible(binding.dayCl)

        val minutesSymbolList = minutes.toString().toList()
        if (minutesSymbolList.size > 1) {
            setDigit(
                    digitAt(minutesSymbolList[0], binding.primaryText, minutesSymbolList, 1),
                    binding.secondaryText
            )
        } else {
            binding.primaryText.text = "0"
            setDigit(minutesSymbolList[0], binding.secondaryText)
        }
        if (minutes > 1) {
            PdpUtils.setCompatTextFromResource(binding.root, R.string.text_minutes, binding.tertiaryText)
        } else {
            PdpUtils.setCompatTextFromResource(binding.root, R.string.text_minute, binding.tertiaryText)
        }
        if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
            PdpUtils.applyTextColor(data, binding.tertiaryText)
        }
        makeVisible(binding.hourCl)
        makeVisible(binding.dayText)

        // Seconds are only shown once less than a day remains
        if (days.toInt() == 0) {
            val secondsSymbolList = seconds.toString().toList()
            if (secondsSymbolList.size > 1) {
                setDigit(
                        digitAt(secondsSymbolList[0], binding.firstLabel, secondsSymbolList, 1),
                        binding.secondLabel
                )
            } else {
                binding.firstLabel.text = "0"
                setDigit(secondsSymbolList[0], binding.secondLabel)
            }
            if (seconds > 1) {
                PdpUtils.setCompatTextFromResource(binding.root, R.string.text_seconds, binding.thirdLabel)
            } else {
                PdpUtils.setCompatTextFromResource(binding.root, R.string.text_second, binding.thirdLabel)
            }
            if (data.textColor != null && PdpUtils.getTextColorLength(data) > 0) {
                PdpUtils.applyTextColor(data, binding.thirdLabel)
            }
            makeVisible(binding.bottomLayout)
        } else {
            makeGone(binding.bottomLayout)
            makeGone(binding.dayText)
        }
    }

    /**
     * Only cancels the timer; the reference stays until onDestroyed nulls it.
     */
    fun removeHandler() {
        if (countDownTimer != null && countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    /**
     * Updates the visible adapter, then marks the same winner in the cached list for
     * selectedEventId at index idPosition. It copies the wishedCount too, so switching filters
     * back shows the change. The parameter idPosition shadows the field.
     */
    fun changeCongratulationList(idPosition: Int, congratulated: Boolean, winnerData: WinnerData?) {
        winnerListAdapter?.changeCongratulateData(idPosition, congratulated, winnerData)
        if (congratulated) {
            eventWinnerMap[selectedEventId.toInt()]?.get(idPosition)!!.congratulated = true
            if (winnerData != null) {
                eventWinnerMap[selectedEventId.toInt()]?.get(idPosition)!!.wishedCount =
                        winnerData.wishedCount
            }
            eventWinnerMap[selectedEventId.toInt()]?.let { eventWinnerMap.put(selectedEventId.toInt(), it) }
        }
    }

    /**
     * Called back by the week filter adapter. The hint and CTA card are hidden while the chosen
     * week loads or shows.
     */
    override fun changeFilter(eventId: String, pos: Int) {
        selectedEventId = eventId
        makeGone(binding.hintText)
        makeGone(binding.cardView)
        // A cached non-empty list is shown at once; it is marked active only when eventId equals
        // the active event's id.
        if (eventWinnerMap.containsKey(eventId.toInt()) && (eventWinnerMap[eventId.toInt()]?.size!! > 0)) {
            setWinnerListRecyclerView(
                    binding.rvWeekFilter,
                    eventWinnerMap[eventId.toInt()]!!,
                    activeWinnerEventId == eventId.toInt()
            )
        } else {
            makeVisible(binding.progressBar)
            makeGone(binding.rvWeekFilter)
            // With no cached winners, a progress bar is shown. Only when className equals
            // "NorleTixActivity" is a Caption carrying the event id posted on EventBus.
            // changeWinnerList is the method that hides the progress bar and takes a list for an
            // event id.
            if (className.equals("NorleTixActivity", ignoreCase = false)) {
                val caption = Caption()
                caption.text = eventId
                EventBus.getDefault().post(caption)
            }
        }
        // pos must be a valid index into eventWeekList. firebaseAnalyticsUtil must be an
        // AnalyticsTracker, or the cast throws ClassCastException.
        val action = eventWeekList[pos].heading
        (firebaseAnalyticsUtil as AnalyticsTracker).trackFilterSelected(
                pos,
                screenName,
                action,
                data?.itemName ?: "",
                idPosition,
                data?.sectionId ?: "",
                data?.queryParam ?: ""
        )
    }

    /**
     * A non-empty list is cached under the event id and shown as non-active winners. An empty or
     * null list shows the hint text and CTA card instead of a list.
     */
    fun changeWinnerList(eventId: String, winnerList: ArrayList<WinnerData>?) {
        makeGone(binding.progressBar)
        if (winnerList != null && winnerList.size > 0) {
            eventWinnerMap[eventId.toInt()] = winnerList
            setWinnerListRecyclerView(binding.rvWeekFilter, winnerList, false)
        } else {
            makeVisible(binding.hintText)
            makeVisible(binding.cardView)
        }
    }

    /**
     * data!! means this may only be called after bindView has stored data.
     */
    override fun clickedCard(deeplink: Int, deeplinkValue: String, pos: Int) {
        openSectionCardDefaults(
                itemView.context,
                deeplink,
                deeplinkValue,
                data?.queryParam ?: "",
                data!!,
                pos,
                screenName,
                data?.itemName ?: "",
                data?.sectionId ?: "",
                idPosition,
                false,
                eventsData,
                viewPagerListener,
                eventsData.parentKey
        )
    }

    override fun clickedCta(ctaText: String) {
        // The new EventsData is replaced straight away by the shared field reference, so setting
        // ctaText changes this.eventsData itself. That value is then seen by later clicks.
        // idPosition is passed in both position slots.
        var eventsData = EventsData()
        eventsData = this.eventsData
        eventsData.ctaText = ctaText
        trackCardClick(
                firebaseAnalyticsUtil,
                data!!,
                idPosition,
                screenName,
                data?.itemName ?: "",
                data?.sectionId ?: "",
                idPosition,
                false,
                eventsData,
                true
        )
    }

    /**
     * Cancels and drops the timer, clears any Glide load into the icon image and empties the
     * caches. It detaches the adapter from rvWeekFilter only; rvFestWinners keeps its adapter.
     */
    override fun onDestroyed() {
        removeHandler()
        countDownTimer = null
        val requestManager = Glide.with(itemView)
        requestManager.clear(binding.iconImage)
        winnerListAdapter = null
        eventWeekList.clear()
        eventList.clear()
        eventWinnerMap.clear()
        binding.rvWeekFilter.adapter = null
    }

    companion object {
        private fun onCtaClick(
                eventsData: EventsData,
                data: ResponseGeneralData,
                holder: FestWinnerViewHolder,
                cardPos: Int,
                screenName: String,
                viewPagerListener: TabPositionListener,
                view: View?
        ) {
            // Mutates the passed EventsData and data, so these flags persist on the shared objects
            // after the click. A null queryParam is replaced with "" first, so the !! below cannot
            // throw. A missing deeplink becomes 0 and a missing deeplinkValue becomes "".
            eventsData.isCtaClickedEvent = true
            eventsData.ctaText = data.ctaText ?: ""
            if (data.queryParam == null) data.queryParam = ""
            openSectionCardDefaults(
                    holder.itemView.context,
                    data.deeplink?.toInt() ?: 0,
                    data.deeplinkValue ?: "",
                    data.queryParam!!,
                    data,
                    cardPos,
                    screenName,
                    data.itemName ?: "",
                    data.sectionId ?: "",
                    holder.idPosition,
                    false,
                    eventsData,
                    viewPagerListener,
                    eventsData.parentKey,
                    true
            )
        }
    }
}
