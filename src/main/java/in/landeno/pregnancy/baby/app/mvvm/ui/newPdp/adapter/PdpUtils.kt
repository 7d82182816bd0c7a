package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson

import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.calendar.RequestPeriodData
import `in`.landeno.pregnancy.baby.app.utils.ContentTrackingManager

import app.prefs.AppPreferences

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

import com.bumptech.glide.request.RequestOptions

import com.google.firebase.crashlytics.FirebaseCrashlytics


import java.lang.reflect.Type

object PdpUtils {

    /**
     * apply() queues the write without waiting for disk; a later read in this process already sees the
     * new value.
     */
    @JvmStatic
    fun saveInt(pref: AppPreferences, key: String, value: Int) {
        pref.getContextEditor().putInt(key, value).apply()
    }

    // Throws for any non-null value
    @JvmStatic
    fun requireNullCast(param: Any?) {
        if (param != null) throw ClassCastException()
    }

    @JvmStatic
    fun isContestNameEmpty(obj: CommonFeedV2Outer): Boolean {
        return obj.contest.contest_name.isEmpty()
    }

    @JvmStatic
    fun getTextColorLength(entity: ResponseGeneralData): Int {
        // Counts characters, e.g. "#FF0000" gives 7; a null textColor throws NullPointerException
        // instead of returning 0.
        return entity.textColor!!.length
    }

    @JvmStatic
    fun evaluateCondition(photo: Modifier.Element, inspect: (Modifier.Element) -> Boolean): Boolean {
        return inspect(photo)
    }

    // Keeps the first one unchanged when the second is the empty instance
    @JvmStatic
    fun combineContext(fabric: Modifier, function: Modifier): Modifier {
        if (function === Modifier) return fabric
        // Any other second value gives a new j_2 built from both, in argument order.
        return CombinedModifier(fabric, function)
    }

    /**
     * Only codes 1 to 19 are mapped; any other code throws NullPointerException, so callers must pass
     * a listed code.
     */
    @JvmStatic
    fun getDatePattern(format: Int): String = when (format) {
        1 -> "E dd MMM"               // Day of week, Date, Month
        2 -> "MMM dd yyyy"
        3 -> "dd-MM-yyyy"
        4 -> "yyyy-MM-dd"
        5 -> "dd-MM-yyyy hh:mm:ss"
        6 -> "dd MM yyyy"
        7 -> "yyyy-MM-dd hh:mm:ss"
        8 -> "dd MMM"                // Date, Month
        9 -> "MMM yyyy"
        10 -> "dd MMMM"
        11 -> "dd MMMM, HH:mm a"
        12 -> "YYYY-MM-DD HH:MM:SS"
        13 -> "dd MMMM yyyy"
        14 -> "yyyy-MM-dd'T'HH:mm:ss"
        // kk is the 1–24 hour, unlike HH (0–23) in code 16, so midnight prints as 24.
        15 -> "yyyy-MM-dd kk:mm:ss"
        16 -> "yyyy-MM-dd HH:mm:ss"
        17 -> "MMMM yyyy"
        18 -> "MMM, dd MMM yyyy"
        19 -> "EEE MMM dd HH:mm:ss 'GMT'Z yyyy"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun getTextLength(editText: TextInputEditText): Int {
        return editText.text.toString().length
    }

    @JvmStatic
    fun getShoppable2(commonFeed: CommonFeedV2Outer): Int {
        return commonFeed.content.content_shoppable.shoppable
    }

    @JvmStatic
    fun getGradientCount(o: ResponseGeneralData): Int {
        // A null gradientList throws instead of counting as 0.
        return o.gradientList!!.size
    }

    @JvmStatic
    fun createIntentWithExtras(context: Context?,cls: Class<*>,extras: Bundle): Intent  {
        val intent = Intent(context, cls).apply {
            putExtras(extras)
        }
        return intent
    }

    @JvmStatic
    fun createDefaultInstance(): RequestOptions {
        return RequestOptions().centerCrop()
    }

    @JvmStatic
    fun getAppHelper(context: View): ContentTrackingManager {
        return ContentTrackingManager.getInstance(context.context.applicationContext)
    }

    @JvmStatic
    fun getPrefBoolean(pref: AppPreferences, key: String, def: Boolean): Boolean {
        return pref.getContextPrefs().getBoolean(key, def)
    }

    /**
     * Throws on a null list or on an index outside 0 until size.
     */
    @JvmStatic
    fun getProductVariant(user: ResponseGeneralData, i: Int): Any? {
        return user.productSnipitVariants!!.get(i)
    }

    @JvmStatic
    fun getLogItem(log: RequestPeriodData, index: Int): Any? {
        return log.items!!.get(index)
    }

    /**
     * When the key is absent the default string is parsed instead, so it must be JSON matching tType.
     */
    @JvmStatic
    fun getPrefObject(prefs: AppPreferences, key: String, default: String, gson: Gson, tType: Type): Any? {
        val json = prefs.getContextPrefs().getString(key, default)
        return gson.fromJson(json, tType)
    }

    /**
     * The end index is endExclusive + start, e.g. start 2, endExclusive 5, startIndex 1 on "abcdefgh"
     * gives substring(1, 7) = "bcdefg".
     */
    @JvmStatic
    fun substringRange(start: Int, endExclusive: Int, startIndex: Int, baseString: String): String {
        val substring = baseString.substring(startIndex, endExclusive + start)
        return substring
    }

    /**
     * The builder is changed in place, so repeated calls accumulate, e.g. "id=" plus user_id 42 plus
     * ";" gives "id=42;".
     */
    @JvmStatic
    fun appendUserId(user: DoctorProfileData,builder: StringBuilder,logTag: String): String {
        builder.append(user.user_id)
        builder.append(logTag)
        return builder.toString()
    }

    @JvmStatic
    fun appendCardName(item: ResponseListFetchHomeCardsDetails, builder: StringBuilder, logTag: String): String {
        builder.append(item.card_name)
        builder.append(logTag)
        return builder.toString()
    }

    @JvmStatic
    fun concatTwo(first: String?, second: String): String {
        return first + second
    }

    @JvmStatic
    fun concatThree(first: String, second: String, third: String): String {
        return first + second + third
    }

    /**
     * Passes e to e_2.a().b, then returns a new empty map so the caller goes on with no entries.
     */
    @JvmStatic
    fun logErrorAndEmptyMap(e: Exception): HashMap<*, *> {
        FirebaseCrashlytics.getInstance().recordException(e);
        return hashMapOf<Any, Any>()
    }

    /**
     * The text is resolved through resContext's context, but the toast is shown with context.
     */
    @JvmStatic
    fun showToastFromResource(context: Context, resContext: View, resId: Int, duration: Int) {
        Toast.makeText(context, resContext.context.getString(resId), duration).show()
    }

    @JvmStatic
    fun setTextFromResource(resContext: View, resId: Int, textView: TextView) {
        val s = resContext.context.getString(resId)
        textView.text = s
    }

    @JvmStatic
    fun setCompatTextFromResource(resContext: View, resId: Int, textView: AppCompatTextView) {
        val s = resContext.context.getString(resId)
        textView.text = s
    }

    @JvmStatic
    fun putTextInput(editText: TextInputEditText, bundle: Bundle, key: String) {
        bundle.putString(key, editText.text.toString())
    }

    @JvmStatic
    fun saveListToPrefs(gson: Gson, list: List<*>, editor: SharedPreferences.Editor, key: String) {
        editor.putString(key, gson.toJson(list)).apply()
    }

    @JvmStatic
    fun saveMapToPrefs(gson: Gson, map: HashMap<*, *>, editor: SharedPreferences.Editor, key: String) {
        editor.putString(key, gson.toJson(map)).apply()
    }

    @JvmStatic
    fun applyTextColor(o: ResponseGeneralData, textview: AppCompatTextView) {
        // parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for anything
        // else, e.g. "#GG0000".
        val color = Color.parseColor(o.textColor)
        textview.setTextColor(color)
    }

    /**
     * Puts a field's current text into an analytics bundle under the key (what the callback forms
     * otherwise write inline: bundle.putString("value", field.text.toString())).
     */
    @JvmStatic
    fun putText(field: TextView, bundle: Bundle, key: String) {
        bundle.putString(key, field.text.toString())
    }

    /**
     * appendUserId under the name the article holders' profile clicks call it by (the expert's
     * user_id, the event's profile_id, as ArticleMediumViewHolder's same call passes it).
     */
    @JvmStatic
    fun expertText(user: DoctorProfileData, builder: StringBuilder, logTag: String): String =
        appendUserId(user, builder, logTag)

    /** appendUserId under the name the live-session card's profile clicks call it by. */
    @JvmStatic
    fun buildExpertString(user: DoctorProfileData, builder: StringBuilder, logTag: String): String =
        appendUserId(user, builder, logTag)

    /**
     * createDefaultInstance under the name the live-session and article cards call it by (each
     * goes on to set its own fit, error image and cache on it, as the other callers do).
     */
    @JvmStatic
    fun defaultRequestOptions(): RequestOptions = createDefaultInstance()

    /** createDefaultInstance under the name ArticleMediumViewHolder calls it by (ArticleLargeViewHolder's same load calls defaultRequestOptions). */
    @JvmStatic
    fun baseRequestOptions(): RequestOptions = createDefaultInstance()

    /**
     * getShoppable2 under the name ArticleLargeViewHolder calls it by (its value 1 marks a product
     * review discussion, as the detail fragments test getShoppable2 == 1).
     */
    @JvmStatic
    fun getShoppableValue(commonFeed: CommonFeedV2Outer): Int = getShoppable2(commonFeed)

    /** getShoppable2 under the name the community feed's impression model reads it by (its shoppableValue). */
    @JvmStatic
    fun getShoppableCount(commonFeed: CommonFeedV2Outer): Int = getShoppable2(commonFeed)

    /**
     * getShoppable2 under the name the own-article detail's ad click reads it by (the Q&A detail's
     * same "community" ad click passes getShoppable2).
     */
    @JvmStatic
    fun getShoppableType(commonFeed: CommonFeedV2Outer): Int = getShoppable2(commonFeed)
}
