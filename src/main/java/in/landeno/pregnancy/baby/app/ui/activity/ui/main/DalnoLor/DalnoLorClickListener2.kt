/*
 * Handles clicks on the DalnoLorFragment screen, with one listener instance per control and the
 * action number choosing what happens. Action 0 checks and saves the weight and temperature log, 1
 * and 2 page the calendar back or forward, 3 starts onboarding for the tab's stage, 4 and 5 move
 * the last-period setup forward and back, and any other value opens the date picker. The listener
 * keeps no state of its own, and every branch reads and writes fields of the fragment. The save
 * and setup paths pass work to coroutine tasks on the fragment's calendarViewModel scope, and
 * results come back through that view model's LiveData.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.CoroutineTasks
import androidx.lifecycle.viewModelScope
import com.landeno.dalnolor.calendar.model.LogView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.request.TempOnboardingData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc
import app.prefs.AppPreferences
import tasks.SuspendTask

class DalnoLorClickListener2(val fragment: DalnoLorFragment, val action: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        // Copy every logged item except tool entries
        fragment.temperatureWeightData.items = ArrayList()
        fragment.temperatureWeightData.userId = fragment.requestPeriodData.userId
        fragment.temperatureWeightData.userDate = fragment.requestPeriodData.userDate

        val requestItems = fragment.requestPeriodData.items
        requestItems?.let {
          val size = it.size
          for (index in 0 until size) {
            // getLogItem reads the entry at the same index of requestPeriodData, and it must be a
            // LogView or the cast throws; only the raw item it[index] is copied, not the LogView.
            val logItem = PdpUtils.getLogItem(
              fragment.requestPeriodData,
              index
            ) as LogView
            if (logItem.itemType != "TOOL") {
              fragment.temperatureWeightData.items!!.add(it[index])
            }
          }
        }
        // Weight passes when it is 0 or within 25..125. For example, 20 or 130 shows the weight
        // toast and stops the save, while 0 skips the check. The item copy above has already run
        // in either case.
        if (fragment.temperatureWeightData.weightEntery > 0 && fragment.temperatureWeightData.weightEntery < 25 ||
          fragment.temperatureWeightData.weightEntery > 0 && fragment.temperatureWeightData.weightEntery > 125
        ) {
          Toast.makeText(
            fragment.context, fragment.context?.resources?.getString(R.string.text_for_default_weight),
            Toast.LENGTH_SHORT
          )
            .show()
        } else if (fragment.temperatureWeightData.temperatureEntery > 0 && fragment.temperatureWeightData.temperatureEntery < 94 ||
          fragment.temperatureWeightData.temperatureEntery > 0 && fragment.temperatureWeightData.temperatureEntery > 106
        ) {
          // This is reached only after the weight check passes. Temperature is rejected when it is
          // above 0 and below 94, or above 106, so 93 or 107 shows this toast, while 0 and 94..106
          // pass.
          Toast.makeText(
            fragment.context,
            fragment.context?.resources?.getString(R.string.text_for_default_temp),
            Toast.LENGTH_SHORT
          )
            .show()
        } else {
          // Hide Keyboard
          try {
            // requireActivity throws when the fragment is detached; that exception is caught below
            // and sent to Crashlytics rather than crashing the click. With no focused view there
            // is no window token, so the keyboard is left alone.
            val currentFocus = fragment.requireActivity().currentFocus
            if (currentFocus != null) {
              val imm = fragment.requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
              imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
          } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
          }
          // An empty pregnancyState launches the first task. Otherwise pregnancyState is passed
          // with the data, the same split DalnoLorEventRunnable logs as save versus update.
          if (fragment.pregnancyState.isEmpty()) {
            val viewModel = fragment.calendarViewModel
            // CoroutineTasks is cast to the suspend block type that launch expects. It runs on
            // viewModelScope, so it is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch(block = CoroutineTasks(viewModel, fragment.temperatureWeightData, null, 19) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
          } else {
            val viewModel = fragment.calendarViewModel
            viewModel.viewModelScope.launch(block = SuspendTask(viewModel, fragment.temperatureWeightData, fragment.pregnancyState, null, 13))
          }
        }
      }

      1 -> {
        // Toolbar visibility picks which calendar is showing: when visible, the week strip pages
        // by one week, otherwise the month grid pages by one month. Action 2 below does the same
        // forward.
        if (fragment.binding.toolbar.visibility == View.VISIBLE) {
          fragment.binding.weekCalendar.moveToPreviousWeek()
        } else {
          fragment.binding.calendarView.moveToPreviousMonth()
        }
      }

      2 -> {
        if (fragment.binding.toolbar.visibility == View.VISIBLE) {
          fragment.binding.weekCalendar.moveToNextWeek()
        } else {
          fragment.binding.calendarView.moveToNextMonth()
        }
      }

      3 -> {
        // The exit source is written before any onboarding screen starts. Each branch then stores
        // a fresh TempOnboardingData, with gender female and the tab's stage, as onboardingProfile
        // before launching its screen.
        val appPreferences = fragment.sharedPreferencesUtil as AppPreferences
        appPreferences.exitDeeplinkEntrySource = "period_tracker_fragment"
        val tempOnboardingData = TempOnboardingData()
        tempOnboardingData.userGender = "female"
        // Keys compare case-sensitively. A null periodTabItem, or any key other than mother,
        // pregnant or non_ttc, falls through to the ttc branch. The first two branches open
        // GetBabyInfo and the last two open GetBabyInfoNewTtc, each with its own page type.
        if (fragment.periodTabItem?.key.equals("mother", false)) {
          tempOnboardingData.stage = "mother"
          (fragment.sharedPreferencesUtil as AppPreferences).onboardingProfile =
            tempOnboardingData
          GetBabyInfo.startWithPageType(fragment.requireContext(), "DOB", true)
        } else if (fragment.periodTabItem?.key.equals("pregnant", false)) {
          tempOnboardingData.stage = "pregnant"
          (fragment.sharedPreferencesUtil as AppPreferences).onboardingProfile =
            tempOnboardingData
          GetBabyInfo.startWithPageType(fragment.requireContext(), "Pregnancy", true)
        } else if (fragment.periodTabItem?.key.equals("non_ttc", false)) {
          tempOnboardingData.stage = "non_ttc"
          (fragment.sharedPreferencesUtil as AppPreferences).markNonTtcScreen()
          (fragment.sharedPreferencesUtil as AppPreferences).onboardingProfile =
            tempOnboardingData
          // Only the non_ttc branch also calls markNonTtcScreen before starting its screen.
          GetBabyInfoNewTtc.startWithPageType(fragment.requireContext(), "non_ttc", true)
        } else {
          tempOnboardingData.stage = "ttc"
          (fragment.sharedPreferencesUtil as AppPreferences).onboardingProfile =
            tempOnboardingData
          // Whichever branch ran, the CTA click below is tracked afterwards with the previous
          // screen, the tab name and the inner title text; a null title is sent as the string null
          // by toString.
          GetBabyInfoNewTtc.startWithPageType(fragment.requireContext(), "Ttc", true)
        }
        (fragment.analytics as AnalyticsTracker).trackPeriodCtaClick(
          fragment.previousScreen,
          fragment.periodTabItem?.tabname_en,
          fragment.binding.innerBinding.title?.text.toString()
        )
      }

      // The setup moves forward only once lmp_date is non-empty; otherwise a long toast asks for
      // the date and currentStep stays as it is. Steps run lmpDate, then periodLength, then
      // periodCycle. Each one calls updateStepText after the change and tracks the page number of
      // the step being left, with the next or start-tracking label.
      4 -> if (fragment.motherPeriodData.lmp_date.length > 0) {
        when (fragment.currentStep) {
          "lmpDate" -> {
            fragment.currentStep = "periodLength"
            fragment.updateStepText()
            (fragment.analytics as AnalyticsTracker).trackCalendarPopupCta(
              fragment.periodTabItem?.tabname_en,
              fragment.context?.resources?.getString(R.string.text_when_did_period_last),
              fragment.context?.resources?.getString(R.string.text_next),
              "page_num : 2"
            )
          }

          "periodLength" -> {
            fragment.currentStep = "periodCycle"
            fragment.updateStepText()
            (fragment.analytics as AnalyticsTracker).trackCalendarPopupCta(
              fragment.periodTabItem?.tabname_en,
              fragment.context?.resources?.getString(R.string.text_how_long_is_avg_period),
              fragment.context?.resources?.getString(R.string.text_start_tracking),
              "page_num : 3"
            )
          }

          "periodCycle" -> {
            // The last step stays on periodCycle and submits: the app bar is expanded, then
            // motherPeriodData is sent to CoroutineTasks variant 18.
            fragment.currentStep = "periodCycle"
            fragment.updateStepText()
            fragment.binding.appBar?.setExpanded(true, true)
            val viewModel = fragment.calendarViewModel
            val motherData = fragment.motherPeriodData
            // The LiveData is created before the launch and before observe, so the !! below cannot
            // fail; the fragment is the lifecycle owner for motherDataObserver.
            if (viewModel.motherDataLiveData == null) {
              viewModel.motherDataLiveData = MutableLiveData()
            }
            viewModel.viewModelScope.launch(block = CoroutineTasks(viewModel, motherData, null, 18) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            viewModel.motherDataLiveData!!.observe(fragment, fragment.motherDataObserver)
            (fragment.analytics as AnalyticsTracker).trackCalendarPopupCta(
              fragment.periodTabItem?.tabname_en,
              fragment.context?.resources?.getString(R.string.text_how_long_avg_cycle),
              fragment.context?.resources?.getString(R.string.text_start_tracking),
              "page_num : 4"
            )
          }
        }
      } else {
        Toast.makeText(
          fragment.context, "Please enter your last period date",
          Toast.LENGTH_LONG
        )
          .show()
      }

      // Back moves one step earlier: periodCycle to periodLength, periodLength to lmpDate, and
      // lmpDate to intro. Any other step, intro included, changes nothing and tracks nothing. Each
      // move tracks the back label with the page number of the step being left.
      5 -> when (fragment.currentStep) {
        "lmpDate" -> {
          fragment.currentStep = "intro"
          fragment.updateStepText()
          (fragment.analytics as AnalyticsTracker).trackCalendarPopupCta(
            fragment.periodTabItem?.tabname_en,
            fragment.context?.resources?.getString(R.string.text_when_did_period_last),
            fragment.context?.resources?.getString(R.string.text_back),
            "page_num : 2"
          )
        }

        "periodLength" -> {
          fragment.currentStep = "lmpDate"
          fragment.updateStepText()
          (fragment.analytics as AnalyticsTracker).trackCalendarPopupCta(
            fragment.periodTabItem?.tabname_en,
            fragment.context?.resources?.getString(R.string.text_how_long_is_avg_period),
            fragment.context?.resources?.getString(R.string.text_back),
            "page_num : 3"
          )
        }

        "periodCycle" -> {
          fragment.currentStep = "periodLength"
          fragment.updateStepText()
          (fragment.analytics as AnalyticsTracker).trackCalendarPopupCta(
            fragment.periodTabItem?.tabname_en,
            fragment.context?.resources?.getString(R.string.text_how_long_avg_cycle),
            fragment.context?.resources?.getString(R.string.text_back),
            "page_num : 4"
          )
        }
      }

      // Actions 6 and 7, and every other unmatched value, all open the fragment's date picker.
      6 -> fragment.showDatePicker()
      7 -> fragment.showDatePicker()
      else -> fragment.showDatePicker()
    }
  }
}
