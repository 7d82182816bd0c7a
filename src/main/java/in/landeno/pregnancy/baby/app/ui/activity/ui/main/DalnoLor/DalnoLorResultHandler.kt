/*
 * Turns results delivered to a DalnoLorFragment into fragment state and calendar-view updates,
 * with one handler instance per kind of result. Each branch casts the incoming value and writes
 * fields on the owner, such as userCalendarData, calendarDetailMap, logViews and the flags
 * isNoPeriodData, isPendingRefresh and isSubmitEnabled. Calendar branches normalise date keys with
 * parseDate().toString() and pass the resulting maps to both calendarView and nextCalendarView.
 * After a save (case 2) or an update (case 3), the handler refetches the history and/or the strip
 * and sets isPendingRefresh. The next items result (case 4) then uses that flag to call
 * refreshPeriodState once. The handler keeps no state of its own, so every shared value lives on
 * the owner.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.widget.Toast

import com.landeno.dalnolor.calendar.model.LogDetail
import com.landeno.dalnolor.calendar.model.LogView
import com.landeno.dalnolor.calendar.model.PeriodView
import com.landeno.dalnolor.calendar.model.PregnancyView
import com.landeno.dalnolor.calendar.model.WhatIsIt
import com.landeno.dalnolor.calendar.util.parseDate

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CalendarResponse
import `in`.landeno.pregnancy.baby.app.data.models.calendar.EstimatedValue
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PredictedPeriodData
import `in`.landeno.pregnancy.baby.app.utils.AppUtils

import app.analytics.params.HomeCardUtils

import java.util.Calendar
import java.util.Locale

// Handles the results observed by the period tracker fragment; caseIndex selects which result is handled.
class DalnoLorResultHandler(
    val owner: DalnoLorFragment,
    val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * The cast accepts null but throws ClassCastException if a non-null value of another type
     * arrives for this caseIndex. Cases 1 and else both expect a CalendarResponse, and cases 3 and
     * 4 both expect DalnoLorItems.
     */
    override fun invoke(o: Any?) {
        // caseIndex is fixed when the handler is built, so every call on one instance takes the
        // same branch.
        when (caseIndex) {
            0 -> {
                // Case 0 handles the estimated value for the selected date.
                val result = o as EstimatedValue?
                run {
                    val response = result
                    // A null result changes nothing here: isTabVisible is not set and
                    // hideLoadingIfReady is not called.
                    if (response != null) {
                        // Builds a single log entry that carries only estimatedText, with view
                        // type TOOL_ESTIMATED_VIEW_TYPE and empty lists, false flags and empty
                        // strings everywhere else.
                        val logViewTool = LogView(
                            "",
                            response.estimatedText,
                            "TOOL_ESTIMATED_VIEW_TYPE",
                            "",
                            ArrayList(),
                            ArrayList(),
                            ArrayList(),
                            false,
                            false,
                            "TOOL_LOGGING",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                        val currentDate = owner.selectedDate
                        val toolData = owner.userCalendarData
                        val logViews = owner.logViews
                        // The estimate replaces the log list only when selectedDate is strictly
                        // after the current instant. For example, a selected date of tomorrow
                        // leaves logViews as just [logViewTool]. A date earlier today keeps the
                        // existing entries.
                        if (currentDate != null && currentDate.after(
                                Calendar.getInstance(
                                    Locale.ENGLISH
                                ).time
                            )
                        ) {
                            logViews.clear()
                            logViews.add(logViewTool)
                        }
                        // A missing field in the response keeps the previous strip data rather
                        // than clearing it.
                        if (response.predictionStripData != null) {
                            toolData.periodStripData = response.predictionStripData
                        }

                        if (response.pregnancyStripAdditionalData != null) {
                            toolData.pregnancyStripAdditionalData =
                                response.pregnancyStripAdditionalData
                        }
                        // isTabVisible is set before hideLoadingIfReady is called.
                        owner.isTabVisible = true
                        owner.hideLoadingIfReady()
                    }
                }
            }
            // Case 1 handles the period calendar response.
            1 -> {
                val calendarResponse = o as CalendarResponse?
                run {
                    val response = calendarResponse
                    if (response != null) {
                        // A new map is installed first, so icons from any earlier response are
                        // dropped.
                        owner.calendarDetailMap = HashMap()
                        val userCalendarData = owner.userCalendarData
                        if (response.newPeriodcalendarData != null) {
                            val newPeriodData = response.newPeriodcalendarData!!
                            // iconMap is the new, still empty map at this point. The icons are
                            // added to this same object further down, after setPeriodDetails has
                            // already received it.
                            val iconMap = owner.calendarDetailMap
                            owner.periodEvents = HashMap()
                            for ((key, periodViewInstance) in newPeriodData) {
                                // Keys are normalised to the parsed date's string form, the same
                                // form used for calendarDetailMap keys. If two raw keys parse to
                                // the same date, the later put overwrites the earlier one.
                                owner.periodEvents.put(key.parseDate().toString(), periodViewInstance)
                            }
                            owner.binding.calendarView.setPeriodDetails(owner.periodEvents, iconMap)
                            owner.binding.nextCalendarView.setPeriodDetails(owner.periodEvents, iconMap)
                            // periodData refers to the same map object as owner.periodEvents, not
                            // a copy.
                            userCalendarData.periodData = owner.periodEvents
                        }
                        if (response.shakeLoggingButton != null) {
                            val shakeLoggingButton = response.shakeLoggingButton
                            userCalendarData.shakeButton = shakeLoggingButton
                        }
                        // Taken together, these checks pass only when calendarIcons is non-null
                        // and has at least one entry.
                        if (response.calendarItemData != null &&
                            response.calendarItemData?.calendarIcons != null &&
                            !response.calendarItemData?.calendarIcons.isNullOrEmpty() &&
                            response.calendarItemData?.calendarIcons!!.size > 0
                        ) {
                            val calendarIcons = response.calendarItemData?.calendarIcons!!
                            val size = calendarIcons.size
                            var i = 0
                            while (i < size) {
                                val iconMap = owner.calendarDetailMap
                                val key = calendarIcons[i].userDate.parseDate().toString()
                                val iconList = calendarIcons[i].iconList
                                // Each icon entry must have a non-null iconList, because the !!
                                // assertion requires it.
                                iconMap.put(key, iconList!!)
                                i++
                            }
                        } else {
                            // No calendar icons: keep a single empty entry
                            owner.calendarDetailMap.put("", ArrayList())
                        }
                        if (response.predictedPeriodData != null) {
                            userCalendarData.predictedPeriodData = response.predictedPeriodData
                        }
                        if (response.periodTipData != null) {
                            userCalendarData.periodTipData = response.periodTipData
                        }
                        // Nudge data defaults to null, so owner.predictedPeriodData is cleared
                        // unless the checks below select a card.
                        var nudgeCardsData: PredictedPeriodData? = null
                        if (response.periodNudgeCardsData != null && response.periodNudgeCardsData?.predictionCard != null) {
                            val showLogPeriodCard = response.periodNudgeCardsData?.predictionCard?.showLogPeriodcard
                            // The card is kept when either flag is true. For example,
                            // showLogPeriodcard = false with showGetYourPeriodCard = true still
                            // keeps it. A null predictionCard skips this test and leaves the value
                            // null.
                            if (showLogPeriodCard!! || response.periodNudgeCardsData.showGetYourPeriodCard) {
                                nudgeCardsData = response.periodNudgeCardsData
                            }
                        }
                        owner.predictedPeriodData = nudgeCardsData
                        // This branch sets isNoPeriodData to true whatever the response contains,
                        // and so does the null-response branch below.
                        owner.isNoPeriodData = true
                        // legendItems is assigned even when it is null. dataList, in contrast,
                        // replaces the stored list only when it has at least one element.
                        owner.legendDetailList = response.legendItems
                        if (response.dataList != null && response.dataList.size > 0) {
                            owner.responseGeneralDataList = response.dataList
                        }
                        owner.hideLoadingIfReady()
                    } else {
                        owner.isNoPeriodData = true
                        Toast.makeText(
                            owner.context, R.string.error_something_went_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                        owner.hideLoadingIfReady()
                    }
                }
            }
            // Case 2 runs after new period data is saved.
            2 -> {
                val periodData = o as PeriodData?
                Toast.makeText(
                    owner.context,
                    owner.context?.resources?.getText(R.string.text_logging_success),
                    Toast.LENGTH_LONG
                ).show()
                // The action button is greyed and disabled until case 4 sets isSubmitEnabled back
                // to true after the refetch.
                owner.binding.actionButton.setBackgroundColor(owner.context?.resources?.getColor(R.color.grey_shade3)!!)
                owner.setSaveButtonEnabled(false)
                owner.analytics.trackHealthDataSaved(owner.previousScreen, owner.periodTabItem?.tabname_en, "save")
                // Success analytics fire only when the host activity is a DalnoLorActivity,
                // because its calendarType is needed.
                val activity: DalnoLorActivity? = owner.activity as? DalnoLorActivity
                activity?.let {
                    owner.analytics.trackToolSuccessAction(it.calendarType, "saved_data")
                }
                // This tells the next case-4 result to call refreshPeriodState.
                owner.isPendingRefresh = true
                owner.isSubmitEnabled = false
                // Pregnant users get the history fetch and then the strip fetch. Everyone else
                // gets only the strip fetch.
                if (AppUtils.PreferenceHolderInstance.getHelperInstance(owner.context).isPregnant()) {
                    owner.isStripFetchPending = false // Order: History first
                    owner.isSubmitEnabled = false
                    owner.fetchPeriodHistory()
                    owner.fetchPeriodStrip()
                } else {
                    owner.fetchPeriodStrip()
                }
            }
            // Case 3 runs after existing data is updated. It does what case 2 does, but with an
            // update toast and the "update" analytics label.
            3 -> {
                val items = o as DalnoLorItems?
                Toast.makeText(
                    owner.context,
                    owner.context?.resources?.getText(R.string.text_updated_success),
                    Toast.LENGTH_LONG
                ).show()

                owner.analytics.trackHealthDataSaved(owner.previousScreen, owner.periodTabItem?.tabname_en, "update")
                val activity: DalnoLorActivity? = owner.activity as? DalnoLorActivity
                activity?.let {
                    owner.analytics.trackToolSuccessAction(it.calendarType, "saved_data")
                }
                owner.binding.actionButton.setBackgroundColor(owner.context?.resources?.getColor(R.color.grey_shade3)!!)
                owner.setSaveButtonEnabled(false)
                owner.isPendingRefresh = true
                // The same refetch order as in case 2 depends on the stored pregnancy state.
                if (AppUtils.PreferenceHolderInstance.getHelperInstance(owner.context).isPregnant()) {
                    owner.isStripFetchPending = false // Order: History first
                    owner.isSubmitEnabled = false
                    owner.fetchPeriodHistory()
                    owner.fetchPeriodStrip()
                } else {
                    owner.fetchPeriodStrip()
                }
            }
            // Case 4 loads the logged items for the selected date into the request object and the
            // log list.
            4 -> {
                val dalnoLorItem = o as DalnoLorItems?
                dalnoLorItem?.let {
                    val logViews = owner.logViews
                    val apiRequestPeriodData = owner.requestPeriodData
                    if (it.dalnoLorItems != null) {
                        val id = it.dalnoLorItems?.id!!
                        // A non-empty id means a record already exists, so the button reads
                        // update. An empty id means save.
                        owner.pregnancyState = id
                        owner.apply {
                            if (id.isNotEmpty()) {
                                binding.actionButton.setText(context?.getString(R.string.update_text))
                            } else {
                                binding.actionButton.setText(context?.getString(R.string.save_text))
                            }
                        }
                        // The request object is refilled from this record so the next save or
                        // update sends its userDate, userId, items and id. The id goes into
                        // mangoId.
                        apiRequestPeriodData.userDate =
                            it.dalnoLorItems?.userDate!!
                        apiRequestPeriodData.userId = it.dalnoLorItems?.userId!!
                        // clear() empties the old list object in place before the reference is
                        // replaced with the response's list.
                        apiRequestPeriodData.items?.clear()
                        apiRequestPeriodData.items = it.dalnoLorItems?.items!!
                        apiRequestPeriodData.mangoId = it.dalnoLorItems?.id!!
                        owner.cycleDataList.clear()
                        // The same items list object becomes cycleDataList and
                        // apiRequestPeriodData.items. logViews receives a copy of its elements.
                        owner.cycleDataList = it.dalnoLorItems?.items!!
                        logViews.clear()

                        val valueData: ArrayList<LogView> = it.dalnoLorItems?.items!!
                        logViews.addAll(valueData)
                        // The flag set after a save or update is used up here, so
                        // refreshPeriodState runs at most once per save.
                        if (owner.isPendingRefresh) {
                            owner.refreshPeriodState()
                            owner.isPendingRefresh = false
                        }
                    }

                    // Submit is re-enabled and loading released even when dalnoLorItems is
                    // null.
                    owner.isSubmitEnabled = true
                    owner.hideLoadingIfReady()

                    // The list is shown only when the tab key exactly matches the user's stored
                    // state; the comparison is case-sensitive. A null periodTabItem or a key that
                    // matches nothing leaves visibility unchanged rather than hiding the list.
                    if (owner.periodTabItem?.key.equals(
                            "ttc",
                            false
                        ) && AppUtils.PreferenceHolderInstance.getHelperInstance(owner.context)
                            .isTtc()
                    ) {
                        owner.binding.recyclerView?.let { HomeCardUtils.makeVisible(it) }
                    } else if (owner.periodTabItem?.key.equals(
                            "mother",
                            false
                        ) && AppUtils.PreferenceHolderInstance.getHelperInstance(owner.context)
                            .isMother()
                    ) {
                        owner.binding.recyclerView?.let { HomeCardUtils.makeVisible(it) }
                    } else if (owner.periodTabItem?.key.equals(
                            "non_ttc",
                            false
                        ) && AppUtils.PreferenceHolderInstance.getHelperInstance(owner.context)
                            .isNonTtc()
                    ) {
                        owner.binding.recyclerView?.let { HomeCardUtils.makeVisible(it) }
                    } else if (owner.periodTabItem?.key.equals(
                            "pregnant",
                            false
                        ) && AppUtils.PreferenceHolderInstance.getHelperInstance(owner.context)
                            .isPregnant()
                    ) {
                        owner.binding.recyclerView?.let { HomeCardUtils.makeVisible(it) }
                    }
                }
            }
            else -> {
                // The default branch handles the pregnancy calendar response.
                val calendarResponse = o as CalendarResponse?
                run {
                    val response = calendarResponse
                    if (response != null) {
                        owner.calendarDetailMap = HashMap()
                        // Unlike case 1, missing icons add no placeholder entry, so
                        // calendarDetailMap stays empty.
                        if (response.calendarItemData != null) {
                            if (response.calendarItemData?.calendarIcons != null) {
                                val calendarIcons = response.calendarItemData?.calendarIcons!!
                                for (i in calendarIcons.indices) {
                                    val iconMap = owner.calendarDetailMap
                                    val str = calendarIcons[i].userDate.parseDate().toString()
                                    val iconList = calendarIcons[i].iconList
                                    iconMap.put(str, iconList!!)
                                }
                            }
                        }
                        // The estimation range is overwritten only by non-empty date strings, so a
                        // blank value keeps the previous bound.
                        if (response.startDateForEstimation != null && response.startDateForEstimation.isNotEmpty()) {
                            owner.rangeStartDate = response.startDateForEstimation.parseDate()
                        }
                        if (response.endDateForEstimation != null && response.endDateForEstimation.isNotEmpty()) {
                            owner.rangeEndDate = response.endDateForEstimation.parseDate()
                        }
                        // showP2MNudge is written on the response object that the owner now also
                        // references. It is true only for a pregnant user whose preference
                        // isP2mCalendarNudgeShown is false.
                        if (response.p2mNudge != null) {
                            val p2mNudgeData = response.p2mNudge
                            owner.p2mNudgeData = p2mNudgeData
                            p2mNudgeData.showP2MNudge =
                                AppUtils.PreferenceHolderInstance.getHelperInstance(owner.context).isPregnant() &&
                                        !owner.sharedPreferencesUtil.contextPrefs.getBoolean(
                                            "isP2mCalendarNudgeShown", false
                                        )
                        }
                        // showP2MData uses the same pregnancy and preference check as the nudge
                        // above.
                        if (response.p2MNewData != null) {
                            val p2MNewData = response.p2MNewData
                            owner.p2mData = p2MNewData
                            p2MNewData.showP2MData =
                                AppUtils.PreferenceHolderInstance.getHelperInstance(owner.context).isPregnant() &&
                                        !owner.sharedPreferencesUtil.contextPrefs.getBoolean(
                                            "isP2mCalendarNudgeShown", false
                                        )
                        }
                        // Icons are filled in before this step, so iconMap already holds every
                        // entry when it is passed to setPregnancyData.
                        if (response.pregnacyCalendarDatesData != null) {
                            val pregnancyDatesData = response.pregnacyCalendarDatesData
                            val iconMap = owner.calendarDetailMap
                            owner.pregnancyViewEvents = HashMap()
                            // Dates are normalised in the same way as the period events in case 1.
                            for ((key, pregnancyViewInstance) in pregnancyDatesData) {
                                owner.pregnancyViewEvents.put(
                                    key.parseDate().toString(),
                                    pregnancyViewInstance
                                )
                            }
                            owner.binding.calendarView.setPregnancyData(
                                owner.pregnancyViewEvents,
                                iconMap, true
                            )
                            owner.binding.nextCalendarView.setPregnancyData(
                                owner.pregnancyViewEvents,
                                iconMap, true
                            )
                        }
                        // legendItems is assigned even when null. periodTipData and dataList
                        // replace the stored values only when present, and dataList only when it
                        // is non-empty.
                        owner.legendDetailList = response.legendItems
                        if (response.periodTipData != null) {
                            owner.userCalendarData.periodTipData = response.periodTipData
                        }
                        owner.isNoPeriodData = true
                        if (response.dataList != null && response.dataList.size > 0) {
                            owner.responseGeneralDataList = response.dataList
                        }
                        owner.hideLoadingIfReady()
                    } else {
                        // A null response shows a generic error toast, marks no period data and
                        // releases loading.
                        Toast.makeText(
                            owner.context, R.string.error_something_went_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                        owner.isNoPeriodData = true
                        owner.hideLoadingIfReady()
                    }
                }
            }
        }
    }
}
