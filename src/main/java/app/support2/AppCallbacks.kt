/*
 * Gathers many unrelated callback and provider implementations in one class: typeface choice from
 * weight and style, a preference summary, locale lookup and parsing, a chart fill-line position,
 * wall-clock time and EventBus logging to the Android log. The methods keep no instance state and
 * do not call one another. The exception is that both log overloads route their java.util.logging
 * level through toAndroidPriority to pick an Android priority. The companion also holds two
 * nullable AppCallbacks references.
 */
package app.support2

import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log

import androidx.preference.EditTextPreference
import androidx.preference.Preference

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.protobuf.StaticHelpers

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ApiError

import java.util.Locale
import java.util.logging.Level

import cart.CartSummaryProvider
import cart.CartSummaryViewModel
import cart.CtaClickListener2

import app.auth2.ApiCallback
import executor.ExecutorCallback
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import app.core2.AppCoreListener
import app.writer.WriterProvider
import app.writer.WriterState
import writerimpl.WriterStateImpl
import clock.ClockSource
import org.greenrobot.eventbus.Logger
import buffer.BufferPool
import font.FontProvider
import androidx.compose.ui.text.font.FontWeight
import app.locale2.LocaleSource
import app.locale2.LocaleHolder
import app.locale2.LocaleKey

class AppCallbacks : CartSummaryProvider, ApiCallback, ExecutorCallback, IFillFormatter, AppCoreListener,
    WriterProvider, ClockSource, Logger, FontProvider, LocaleSource, RewardItem, Preference.SummaryProvider<Preference> {


    override fun getType(): String {
        return ""
    }

    override fun getAmount(): Int {
        return 1
    }

    companion object {

        @JvmField
        var primaryInstance: AppCallbacks? = null
        @JvmField
        var secondaryInstance: AppCallbacks? = null

        /** Returns the loggable priority given a JUL level. */
        @JvmStatic
        fun toAndroidPriority(level: Level): Int {
            val julValue = level.intValue()

            // Thresholds are strict, so each level maps one step above its boundary: FINE (500)
            // and CONFIG (700) give 3, INFO (800) gives 4, WARNING (900) gives 5, and SEVERE
            // (1000) gives 6. The results match Log.VERBOSE through Log.ERROR.
            return when {
                julValue < Level.FINE.intValue() -> {
                    2
                }

                julValue < Level.INFO.intValue() -> {
                    3
                }

                julValue < Level.WARNING.intValue() -> {
                    4
                }

                julValue < Level.SEVERE.intValue() -> {
                    5
                }

                else -> {
                    6
                }
            }
        }
    }

    override fun summaryFor(index: Int, count: Int): CartSummaryViewModel? {
        throw UnsupportedOperationException()
    }

    override fun onSuccess(
        o: Any?
    ) {
        // The result object is ignored and only a fixed debug line is written.
        Log.d("checkapi", "4")
    }

    override fun onComplete() {
    }

    override fun onError2(error: ApiError) {
    }

    override fun createTypeface(weight: FontWeight, style: Int): Typeface {
        // Return default Android fonts if possible
        if (style == 0 && weight == FontWeight.Normal) {
            return  Typeface.DEFAULT
        }

        // Pick the default Typeface for the given weight and style
        val bold = weight >= FontWeight.Bold
        // Any weight from Bold upward counts as bold, and only style 1 counts as italic. So
        // SemiBold with style 1 gives Typeface.ITALIC, and Black with style 0 gives Typeface.BOLD.
        val italic = (style == 1)
        val typefaceStyle = if (bold && italic) {
            Typeface.BOLD_ITALIC
        } else if (bold) {
            Typeface.BOLD
        } else if (italic) {
            Typeface.ITALIC
        } else {
            Typeface.NORMAL
        }

        val tf = Typeface.defaultFromStyle(typefaceStyle)
        return tf

    }



    override fun setTag(tag: String) {
    }

    override fun reset() {
        throw UnsupportedOperationException()
    }

    override fun newBuffer(): BufferPool {
        return BufferPool()
    }

    override fun provideSummary(preference: Preference): CharSequence {
        // The unchecked cast means this summary provider works only on an EditTextPreference; any
        // other preference type throws ClassCastException.
        val editTextPreference = preference as EditTextPreference
        // Null and empty text both show the not_set string; orEmpty only satisfies the non-null
        // return type.
        return if (TextUtils.isEmpty(editTextPreference.text)) {
            preference.getContext()
                .getString(R.string.not_set)
        } else {
            editTextPreference.text.orEmpty()
        }

    }

    override fun getLocaleHolder(): LocaleHolder {
        // The default locale is read on each call, and the holder always has exactly one entry.
        val l = Locale.getDefault()
        return LocaleHolder(listOf(LocaleKey( locale = l)))
    }

    override fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float {
        var fillMin = 0f
        var chartMaxY: Float = dataProvider.getYChartMax()
        var chartMinY: Float = dataProvider.getYChartMin()
        val data: LineData? = dataProvider.getLineData()
        // A set with values above and below zero fills to 0. Otherwise the bound on the data's
        // side is clamped to 0. Example: chart range 5..50 with all-positive data gives a fill of 5.
        if (dataSet.yMax > 0 && dataSet.yMin < 0) {
            // need offset
            fillMin = 0f
        } else {
            // The line data is dereferenced only in this branch, and the clamping uses the bounds
            // of all data in the chart, not of this set alone.
            if (data!!.yMax > 0) {
                chartMaxY = 0f
            }

            if (data.yMin < 0) {
                chartMinY = 0f
            }
            // Example: a chart range of -10..50, with this set all positive but other data below
            // zero, clamps both bounds to 0, so the fill is 0. An all-negative chart of -40..-3
            // keeps max -3 and fills there.
            fillMin = if (dataSet.yMin >= 0) {
                chartMinY
            } else {
                chartMaxY
            }
        }
        return fillMin
    }

    override fun getState(): WriterState {
        return WriterStateImpl(null)
    }

    override fun toLocale(tag: String): Locale {
        val locale = Locale.forLanguageTag(tag)
        val isWellFormed = locale.toLanguageTag()
        // forLanguageTag does not throw on a malformed tag but yields the undetermined locale,
        // whose tag is und; for example, en_US gives und. The locale is returned either way, after
        // the error log.
        if (isWellFormed == "und") {
            Log.e("Locale", "The language tag ${tag} is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.")

        }
        return locale

    }

    override fun log(level: Level, arg1: String, arg2: Throwable) {
        // OFF is skipped because toAndroidPriority would otherwise map its maximal value to error
        // priority.
        if (level != Level.OFF) {
            // The throwable's stack trace text from Log.getStackTraceString is appended after what
            // stringBuilderOf builds from the message and a newline, so both go out in one println
            // call.
            Log.println(
                toAndroidPriority(level),
                "EventBus",
                StaticHelpers.stringBuilderOf(arg1, "\n").append(Log.getStackTraceString(arg2)).toString())
        }

    }

    override fun log(level: Level, message: String) {
        if (level != Level.OFF) {
            Log.println( toAndroidPriority(level), "EventBus", message)
        }
    }

    override fun setCtaClickListener(listener: CtaClickListener2) {
        throw UnsupportedOperationException()
    }

    /**
     * Wall-clock time, so values can jump if the device clock is changed.
     */
    override fun millis(): Long {
        return System.currentTimeMillis()
    }
}
