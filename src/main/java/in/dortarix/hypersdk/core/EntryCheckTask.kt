/*
 * Defers either a call to SdkTracker or a check of one input field until run() executes. kind
 * picks the branch in run(): 0 and 1 forward the stored values to SdkTracker, 2 checks the weight
 * field of a ToolsChartViewHolder, and any other value checks its temperature field. The six
 * untyped fields are filled by one of two constructors and read back with casts, so the caller
 * must store the exact types the chosen branch expects. The check branches report the text to the
 * fragment with a flag saying whether it was accepted, and show or hide a warning.
 */
package `in`.dortarix.hypersdk.core

import android.app.Activity
import android.text.Editable
import android.view.View
import android.widget.Toast
import com.landeno.dalnolor.calendar.model.LogView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorCallbacks
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorStateListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.ToolsChartViewHolder
import java.io.Serializable
import app.analytics.params.HomeCardUtils

/**
 * Runnable carrying one of several deferred actions. kind selects the action, and what b through g
 * hold depends on it.
 */
class EntryCheckTask : Runnable {
    /**
     * g is the tracker for kind 0, the last string for kind 1, and the Activity whose finishing
     * state gates the check branches.
     */
    val g: Any?
    val b: Any?
    val c: Any?
    val e: CharSequence?
    val f: Serializable?
    val d: Any?
    val kind: Int

    /**
     * The caller picks kind, so the same slots serve kind 0 (tracker and strings, with the
     * Throwable in d) and the check kinds (activity, holder, listener, Editable, LogView, View).
     */
    constructor(context: Any?, holder: Any?, callback: Any?, text: CharSequence?, logView: Serializable?, view: Any?, typeId: Int) {
        this.kind = typeId
        this.g = context
        this.b = holder
        this.c = callback
        this.e = text
        this.f = logView
        this.d = view
    }

    /**
     * Always sets kind 1. d holds the Throwable and g the last string, matching the argument order
     * that run() passes to SdkTracker.o.
     */
    constructor(timestamp: String?, event: String?, message: Throwable?, tag: String?, api: String?, measuredTime: String?) {
        this.kind = 1
        this.b = timestamp
        this.c = event
        this.d = message
        this.e = tag
        this.f = api
        this.g = measuredTime
    }

    /**
     * Field types are not checked at construction, so a field holding the wrong type for its
     * branch throws ClassCastException here, on whatever thread runs the task.
     */
    override fun run() {
        when (kind) {
            0 -> {
                SdkTracker.p(
                    g as SdkTracker,
                    b as String,
                    c as String,
                    e as String,
                    f as String,
                    d as Throwable
                )
            }
            1 -> {
                SdkTracker.o(
                    b as String,
                    c as String,
                    d as Throwable,
                    e as String,
                    f as String,
                    g as String
                )
            }
            2 -> {
                val activity = g as Activity
                val holderVh = b as ToolsChartViewHolder
                val t = c as DalnoLorCallbacks
                val s = e as Editable
                val logView = f as LogView
                val v = d as View
                // The check runs only while the activity is not finishing, so no view changes and
                // no callback fires once it starts closing.
                if (!activity.isFinishing) {
                    val etEntry = holderVh.binding.weightEt.text.toString()
                    val entry = etEntry.trim()
                    val indexOf = entry.indexOf(".")
                    // More than two digits after the decimal point
                    var hasDecimalLimit = false
                    if (indexOf >= 0) {
                        // The substring keeps the dot. For example, "60.125" gives ".125", which
                        // has length 4 and is flagged, while "60.12" gives ".12", which has length
                        // 3 and passes.
                        val substring = entry.substring(indexOf)
                        if (substring.length > 3) {
                            hasDecimalLimit = true
                        }
                    }

                    // Cases are tried in order. Too many decimals still forwards the text, but
                    // with false and a toast. Next, a weightEntry strictly between 24 and 125 that
                    // differs from weightApiData is reported with true: 60.5 against a stored 58
                    // is accepted.
                    if (hasDecimalLimit) {
                        (t as DalnoLorFragment).onWeightEntered(s.toString(), logView.enteryValue, false)
                        Toast.makeText(v.context, "Decimal limit is of 2 digit", Toast.LENGTH_SHORT).show()
                    } else if (holderVh.weightEntry > 24.0 && holderVh.weightEntry < 125.0 && holderVh.weightEntry != holderVh.weightApiData) {
                        (t as DalnoLorFragment).onWeightEntered(s.toString(), logView.enteryValue, true)
                        // An accepted weight clears any range warning left from earlier input.
                        HomeCardUtils.makeGone(holderVh.binding.warningTv)
                    } else if (holderVh.binding.weightEt.text.toString().isNotEmpty() && (holderVh.weightTextChangeEntry > 0.0 && holderVh.weightTextChangeEntry < 24.0 || holderVh.weightTextChangeEntry > 0.0 && holderVh.weightTextChangeEntry > 125.0)) {
                        holderVh.binding.warningTv.text = holderVh.itemView.context.resources.getString(R.string.text_for_default_weight)
                        HomeCardUtils.makeVisible(holderVh.binding.warningTv)
                        (t as DalnoLorFragment).onWeightEntered(s.toString(), logView.enteryValue, false)
                    } else {
                        // Reached, for example, for empty text, which only hides the warning.
                        HomeCardUtils.makeGone(holderVh.binding.warningTv)
                    }
                }
            }
            else -> {
                // Mirrors the weight branch with bounds 94 and 106, the temperature field and
                // label, and onTemperatureEntered. Here c is read as a DalnoLorStateListener and
                // then cast to DalnoLorFragment.
                val activity = g as Activity
                val holderVh = b as ToolsChartViewHolder
                val t = c as DalnoLorStateListener
                val s = e as Editable
                val logView = f as LogView
                val v = d as View
                if (!activity.isFinishing) {
                    val etEntry = holderVh.binding.temperatureEt.text.toString()
                    val entry = etEntry.trim()
                    val indexOf = entry.indexOf(".")
                    // More than two digits after the decimal point
                    var hasDecimalLimit = false
                    if (indexOf >= 0) {
                        val substring = entry.substring(indexOf)
                        if (substring.length > 3) {
                            hasDecimalLimit = true
                        }
                    }

                    // Same decimal rule: "98.65" passes and "98.655" is flagged.
                    if (hasDecimalLimit) {
                        (t as DalnoLorFragment).onTemperatureEntered(s.toString(), logView.enteryValue, false)
                        Toast.makeText(v.context, "Decimal limit is of 2 digit", Toast.LENGTH_SHORT).show()
                    } else if (holderVh.temperatureEntry > 94.0 && holderVh.temperatureEntry < 106.0 && holderVh.temperatureEntry != holderVh.tempApiData) {
                        (t as DalnoLorFragment).onTemperatureEntered(s.toString(), logView.enteryValue, true)
                        HomeCardUtils.makeGone(holderVh.binding.warningTvTemp)
                    } else if (holderVh.temperatureTextChangeEntry > 0.0 && holderVh.temperatureTextChangeEntry < 94.0 && holderVh.binding.temperatureEt.text.toString().isNotEmpty()) {
                        holderVh.binding.warningTvTemp.text = holderVh.itemView.context.resources.getString(R.string.text_for_default_temp)
                        HomeCardUtils.makeVisible(holderVh.binding.warningTvTemp)
                        (t as DalnoLorFragment).onTemperatureEntered(s.toString(), logView.enteryValue, false)
                    } else if (holderVh.temperatureTextChangeEntry > 0.0 && holderVh.temperatureTextChangeEntry > 106.0 && holderVh.binding.temperatureEt.text.toString().isNotEmpty()) {
                        holderVh.binding.warningTvTemp.text = holderVh.itemView.context.resources.getString(R.string.text_for_default_temp)
                        HomeCardUtils.makeVisible(holderVh.binding.warningTvTemp)
                        (t as DalnoLorFragment).onTemperatureEntered(s.toString(), logView.enteryValue, false)
                    } else {
                        // Reached, for example, for empty text, leaving the temperature warning
                        // hidden.
                        HomeCardUtils.makeGone(holderVh.binding.warningTvTemp)
                    }
                }
            }
        }
    }
}
