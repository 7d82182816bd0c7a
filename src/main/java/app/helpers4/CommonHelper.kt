/*
 * Gathers many unrelated interface callbacks into one class and adds a companion object of static
 * helpers. Many overrides are empty or return fixed values, and a few branch on kind. The main
 * logic reads and refreshes per-user timing data held by the SessionManager2 singleton. Instance
 * methods create that singleton lazily. The companion methods compute MotherTimeData and
 * PregnancyTime once and store them in SessionManager2's static fields, so later calls return the
 * cached objects. The refresh helpers compare a stored date with today's date to decide whether to
 * start a fetch through the singleton's dataStore. The remaining helpers parse permission JSON,
 * hash strings, check event names and encode protocol lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.helpers4

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.auth2.ApiCallback
import app.callbacks.Callback
import app.callbacks3.ActionCallback
import app.callbacks8.GeoPopupLoader
import app.cards.CardClickListener3
import app.config.ConfigProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.crypto.tink.subtle.EngineWrapper
import app.dates.CommonUtils
import app.dimensions.DimensionUtils
import app.dispatch.EventDispatcher
import app.errors.ApiErrorListener
import com.facebook.appevents.internal.AppEventUtility
import app.fields.Listener as FieldListener
import app.handlers.Handler
import app.lifecycle.ComponentConsumer
import app.prefs.AppPreferences
import app.reactions.ReactionResponseCallback
import app.responses.ResponseHandler
import app.sessions.SessionTracker
import app.storage.BatchData
import app.storage.BatchId
import app.storage.BatchStorage
import app.storage.StorageDefaults
import androidx.compose.ui.unit.Velocity
import app.tooltip.TooltipListener
import app.upload.ContextUploader
import app.values.ValueCallback
import com.datadog.android.api.context.DatadogContext
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.appevents.e_2
import com.facebook.AccessTokenManager
import com.facebook.AccessTokenCache
import com.facebook.internal.Utility
import com.google.android.gms.internal.play_billing.zzhe
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.MotherTimeData
import `in`.landeno.pregnancy.baby.app.data.models.PregnancyTime
import `in`.landeno.pregnancy.baby.app.data.models.UserMotherChildAge
import `in`.landeno.pregnancy.baby.app.data.models.UserWeekDay
import `in`.landeno.pregnancy.baby.app.utils.AnimationHolder
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.io.EOFException
import java.io.File
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.Protocol
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

// kind selects which behaviour the shared members below follow
class CommonHelper(@JvmField val kind: Int) : GeoPopupLoader, TooltipListener, EngineWrapper<Any>, EventDispatcher,
    CardClickListener3, ApiErrorListener, ResponseHandler, ValueCallback, SessionTracker, ComponentConsumer,
    ApiCallback,
    ConfigProvider, BatchStorage, FieldListener, ContextUploader, Handler {

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        return 0L
    }

    override fun onError2(error: ApiError) {
    }

    /**
     * Returns the stored mother/child age from AppPreferences, or a fixed default object when
     * nothing is stored. With a null context it only reads an existing SessionManager2 singleton
     * and never creates one. With a context it goes through getHelperInstance, which creates the
     * singleton if it does not exist yet.
     */
    fun getUserMotherChildAge(context: Context?):UserMotherChildAge
    {
        if (context==null)
        {
            (SessionManager2.instance?.prefs as AppPreferences?)?.getUserMotherChildAge()?.let {
                return it
            } ?: run {
                // Also reached when the singleton does not exist, because the safe calls above
                // then yield null.
                return UserMotherChildAge("2020-12-31",1,1,1,"2020-12-31",1,1,1)
            }
        }

        (getHelperInstance(context).prefs as AppPreferences?)?.getUserMotherChildAge()?.let {
            return it
        } ?: run {
            return UserMotherChildAge("2020-12-31",1,1,1,"2020-12-31",1,1,1)
        }
    }

    /**
     * Same lookup as getUserMotherChildAge, but for the stored week/day record. It falls back to a
     * fixed default UserWeekDay.
     */
    fun getUserWeekDay(context: Context?):UserWeekDay
    {
        if (context==null)
        {
            (SessionManager2.instance?.prefs as AppPreferences?)?.getUserWeekDay()?.let {
                return it
            } ?: run {
                return UserWeekDay(1,1,"2020-12-31","2020-12-31")
            }
        }

        (getHelperInstance(context).prefs as AppPreferences?)?.getUserWeekDay()?.let {
            return it
        } ?: run {
            return UserWeekDay(1,1,"2020-12-31","2020-12-31")
        }
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun accept(component: Any) {
    }

    /**
     * For kind 14 the input must be a zzhe; anything else throws ClassCastException at the cast.
     * Every other kind returns the input unchanged.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            14 -> (input as zzhe).zzc()
            else -> input
        }
    }

    override fun getRootDir(): File? {
        return null
    }

    override fun dropAll() {
    }

    /**
     * Builds a KeyFactory for the algorithm. A null provider means the platform's default provider
     * lookup is used. An unknown algorithm surfaces as NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        if (provider == null) {
            return KeyFactory.getInstance(algorithm)
        }
        return KeyFactory.getInstance(algorithm, provider)
    }

    override fun onValueChanged(index: Int, value: Any?) {
    }

    override suspend fun onPreFling(available: Long): Velocity {
        return Velocity(0L)
    }

    /**
     * For kind 0, equality only checks that the other object is exactly a CommonHelper, so any two
     * such kind-0 helpers compare equal. hashCode below returns the class hash for the same case,
     * so they also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> this === other || CommonHelper::class.java == other?.javaClass
            else -> super.equals(other)
        }
    }

    /**
     * Ignores capabilities. It returns true only for the exact pair "secure-playback" and
     * "video/avc", and the match is case-sensitive.
     */
    override fun isFeatureSupported(
        feature: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun getMetadataFile(file: File): File? {
        return null
    }

    override fun readNextBatch(): BatchData? {
        return null
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> CommonHelper::class.java.hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * The argument must be a MutableList; any other type throws ClassCastException before anything
     * is cleared.
     */
    override fun reset(list: Any) {
        (list as MutableList<*>).clear()
    }

    /**
     * Returns null when the drawable has no constant state. Otherwise it returns a new drawable
     * built from that state for the given resources.
     */
    override fun newDrawable(resources: Resources, drawable: Drawable): Drawable? {
        return drawable.constantState?.newDrawable(resources)
    }

    override fun isFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun loadGeoPopUp(first: Int, second: Int, flag: Boolean) {
    }

    override fun getWritableFile(): File? {
        return null
    }

    override fun upload(datadogContext: DatadogContext): Callback {
        return StorageDefaults.DEFAULT_CALLBACK
    }

    override fun handleComponent(component: Any) {
    }

    override fun onSuccess(response: Any?) {
    }

    override fun confirmBatchRead(batchId: BatchId, reason: DimensionUtils, deleteBatch: Boolean) {
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        return 0L
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    /**
     * Kind 28 reports the fixed name "IdentityFunction"; every other kind uses the default Object
     * text.
     */
    override fun toString(): String {
        return when (kind) {
            28 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    override suspend fun onPostFling(consumed: Long, available: Long): Velocity {
        return Velocity(0L)
    }

    fun getSharedInstance(): AccessTokenManager {
        // Same check-lock-recheck pattern as getHelperInstance, so AccessTokenManager.g is set at most once.
        val c = AccessTokenManager.g
        if (c != null) {
            return c
        }

        // The value is read again inside the lock so that a thread which waited on the lock reuses
        // the manager built by the thread before it.
        synchronized(this) {
            var instance = AccessTokenManager.g
            if (instance == null) {
                val localBroadcastManager: LocalBroadcastManager =
                    LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
                // The manager is built with a broadcast manager bound to the SDK's application
                // context, not a caller's context, so it does not hold an activity.
                instance = AccessTokenManager(localBroadcastManager, AccessTokenCache())
                AccessTokenManager.g = instance
            }
            return instance
        }

    }

    /**
     * Lazily creates the SessionManager2 singleton with a fast unlocked read and a re-check under
     * the lock, so concurrent callers on this helper get one instance. The application context is
     * passed, or null when context is null.
     */
    fun getHelperInstance(context: Context?): SessionManager2 {
        SessionManager2.instance?.let {
            return it
        }

        synchronized(this)
        {
            return SessionManager2.instance?: SessionManager2(context?.applicationContext).also{
                SessionManager2.instance = it
            }
        }
    }


    companion object
    {

        // Computes the mother's age data from the profile's date_of_birth once and caches it in
        // SessionManager2.motherTimeData. Later calls return that object without recomputing. When
        // the singleton is missing, a non-null context is used to create it.
        @JvmStatic
        fun getMotherTimeData(context: Context?): MotherTimeData? {
            if (SessionManager2.motherTimeData == null) {
                SessionManager2.motherTimeData = MotherTimeData()

                if (SessionManager2.instance == null) {
                    if (context == null) {
                        return SessionManager2.motherTimeData
                    } else {
                        SessionManager2.instance = SessionManager2(context)
                    }
                }

                // date_of_birth is expected as yyyy-MM-dd. A ParseException is recorded and leaves
                // the cached object with its default fields.
                val prefs = SessionManager2.instance?.loginData?.profile?.date_of_birth
                if (prefs != null) {

                    try {
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val params = sdf.parse("$prefs")
                        val dateTime = params.time


                        val calendar = Calendar.getInstance()
                        calendar.time = params

                        val c1 = System.currentTimeMillis()

                        val today = Calendar.getInstance()
                        today.timeInMillis = c1


                        val difference = Calendar.getInstance().timeInMillis - dateTime

                        // Whole days elapsed since birth, truncated. For example, 45 days and some
                        // hours gives 45.
                        val dayCount = TimeUnit.MILLISECONDS.toDays(difference).toInt()

                        var monthCount: Int

                        var year = 0;
                        var day = 0;


// build date time for current date
                        val dtCurrent = Calendar.getInstance()

                        // On API 26 and later, java.time's Period gives calendar-aware years,
                        // months and days between the birth date and today. Calendar months are
                        // 0-based, hence the +1.
                        if (Build.VERSION.SDK_INT >= 26) {
                            val start = LocalDate.of(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.DAY_OF_MONTH)
                            )
                            val end = LocalDate.now()

                            val period: Period = Period.between(start, end)

                            year = period.years
                            monthCount = period.months
                            day = period.days

                        } else {

                            println(calendar.getActualMaximum(Calendar.DATE))

                            // 2. check for days
                            if (calendar.get(Calendar.DATE) > dtCurrent.get(Calendar.DATE)) {
                                val tmpDayCount =
                                    calendar.getActualMaximum(Calendar.DATE)
                                day = tmpDayCount + dtCurrent.get(Calendar.DATE) - calendar.get(Calendar.DATE)
                                monthCount = 1
                            } else {
                                day = dtCurrent.get(Calendar.DATE)  - calendar.get(Calendar.DATE)
                                monthCount = 0
                            }

                            var yearCarry = 0

// 3. check for months
                            if (calendar.get(Calendar.MONTH) + monthCount > dtCurrent.get(Calendar.MONTH)) {
                                monthCount = 12 + dtCurrent.get(Calendar.MONTH) - (calendar.get(Calendar.MONTH)  + monthCount)
                                yearCarry = 1

                            } else {
                                monthCount =  dtCurrent.get(Calendar.MONTH) - (calendar.get(Calendar.MONTH)  + monthCount)
                            }

                            // 4. check for years
                            year = dtCurrent.get(Calendar.YEAR) -( calendar.get(Calendar.YEAR) + yearCarry)
                        }



                        // week counts from 1 and day_of_week runs from 0 to 6. For example,
                        // dayCount 45 gives week 7 and day_of_week 3.
                        SessionManager2.motherTimeData?.week = (dayCount / 7) + 1
                        SessionManager2.motherTimeData?.day_of_week = dayCount % 7
                        SessionManager2.motherTimeData?.day = day
                        SessionManager2.motherTimeData?.month = monthCount
                        SessionManager2.motherTimeData?.years = year
                        SessionManager2.motherTimeData?.days_of_month = day


                    } catch (e: ParseException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                }
            }

            return SessionManager2.motherTimeData
        }





        // Returns the cached PregnancyTime if one exists. Otherwise it builds one from stored
        // week/day preferences. If both are zero and the profile has a due date, the value comes
        // from the due date instead. If a date of last update is stored, the stored week/day is
        // moved forward by the days elapsed since then.
        @JvmStatic
        fun getPregnancyTime(context: Context?): PregnancyTime? {
            if (SessionManager2.pregnancyTime!=null)
            {
                return SessionManager2.pregnancyTime
            }
            SessionManager2.pregnancyTime = PregnancyTime()

            if (SessionManager2.instance==null)
            {
                if (context == null) {
                    return SessionManager2.pregnancyTime
                }else
                {
                    SessionManager2.instance = SessionManager2(context)
                }
            }

            val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

            // Without prefs the freshly created, still-default PregnancyTime is returned.
            val appPreferences =
                (SessionManager2.instance?.prefs ?: return SessionManager2.pregnancyTime) as AppPreferences

            // Missing keys read as 0, and a week and day of both 0 is what selects the due-date
            // path below.
            val currentWeek = appPreferences.getContextPrefs().getInt("pregnancy_week", 0)
            val currentDay = appPreferences.getContextPrefs().getInt("pregnancy_day", 0)


            SessionManager2.pregnancyTime?.week = currentWeek
            SessionManager2.pregnancyTime?.day = currentDay

            val preWeek: String = appPreferences.getContextPrefs().getString("user_data_timestamp","")!!

            // The string is parsed below with the dd-MM-yyyy format and compared with the stored
            // timestamp. A mismatch in format therefore ends in the catch block.
            val dateOfCalculation = CommonUtils.formatDate(3,Date())//date of calculation


            try {

                val currentDate = dateFormat.parse(dateOfCalculation)

                // The due-date calculation runs only when no week/day has been stored and the
                // profile holds a due date.
                if ((currentWeek==0 && currentDay==0) && (SessionManager2.instance?.loginData?.profile?.due_date!=null)) {

                    val dueDate = SessionManager2.instance?.loginData?.profile?.due_date
                        ?: return SessionManager2.pregnancyTime

                    // The date layout is chosen from its first dash-separated segment. A segment
                    // of at most two characters, such as a day, selects dd-MM-yyyy; a longer one,
                    // such as a four-digit year, selects yyyy-MM-dd.
                    val date: Date = if (Regex("-").split(dueDate, 0)[0].length <= 2) {
                        SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(dueDate)
                    } else {
                        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dueDate)
                    }
                    val calendar = Calendar.getInstance()
                    calendar.time = date

                    // The start date is taken as 280 days before the due date, and weeks/days are
                    // counted from it.
                    calendar.add(Calendar.DAY_OF_MONTH,-280)

                    val lmpDate = calendar.time


                    val difference = currentDate.time - lmpDate.time
                    val dayCount = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS).toInt()
                    // Here weeks count from 0. For example, 100 days after the start date gives
                    // week 14, day 2.
                    val pregnantWeek: Int = (dayCount / 7)
                    val pregnantDay = dayCount % 7
                    SessionManager2.pregnancyTime?.week = pregnantWeek
                    SessionManager2.pregnancyTime?.day = pregnantDay
                    return SessionManager2.pregnancyTime
                }

                // Moves the stored values forward only if a timestamp exists and differs from
                // today's string, ignoring case. Otherwise the stored week/day is returned
                // unchanged.
                if (!preWeek.isBlank() && !preWeek.equals(dateOfCalculation,true))
                {
                    val lastDate = dateFormat.parse("$preWeek")
                    val difference: Long = currentDate.time - lastDate.time
                    val daysDifference: Int = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS).toInt()

                    // Elapsed days are split into weeks and leftover days and added to the stored
                    // week/day. For example, stored week 10, day 5 plus 9 days gives week 11, day
                    // 7. Plus 10 days gives day 8, which the check below turns into week 12, day
                    // 1.
                    var finalWeek:Int = ((daysDifference/7) + currentWeek)
                    var finalDay = (daysDifference%7) + currentDay

                    if (finalDay>7)
                    {
                        finalWeek += 1
                        finalDay =  1
                    }

                    SessionManager2.pregnancyTime?.week = finalWeek
                    SessionManager2.pregnancyTime?.day = finalDay
                }
            }
            catch (e: Exception)
            {
                // Any failure, such as an unparsable date, is recorded and the fixed values week
                // 5, day 1 are used.
                FirebaseCrashlytics.getInstance().recordException(e)
                SessionManager2.pregnancyTime?.week = 5
                SessionManager2.pregnancyTime?.day = 1
            }

            return SessionManager2.pregnancyTime
        }

        // True only when the system property java.vm.name is exactly "Dalvik".
        @JvmStatic
        val isDalvikVm: Boolean
            get() = "Dalvik" == System.getProperty("java.vm.name")


        // Does nothing when the SessionManager2 singleton or its dataStore does not exist yet.
        @JvmStatic
        fun requestPrimaryRefresh() {
            SessionManager2.instance?.dataStore?.fetchDefaultC(ActionCallback(24))
        }

        @JvmStatic
        fun requestSecondaryRefresh() {
            SessionManager2.instance?.dataStore?.fetchDefaultB(ReactionResponseCallback(24))
        }

        // Starts the primary refresh when forced, when nothing is stored, when the stored date is
        // empty, or when it differs from today's formatDate(4) string. With no singleton and no
        // context it returns without doing anything.
        @JvmStatic
        fun refreshMotherAge(context: Context?,isForceupdated:Boolean) {
            if (SessionManager2.instance == null) {
                if (context == null) {
                    return
                } else {
                    SessionManager2.instance = SessionManager2(context)
                }
            }



            if (isForceupdated)
            {
                requestPrimaryRefresh()
            }
            else{
                val m = (SessionManager2.instance
                    ?.prefs as AppPreferences?)?.getUserMotherChildAge()

                if (m != null && m.date.isNotEmpty()) {
                    if (m.date != CommonUtils.formatDate(4, Date())) {
                        requestPrimaryRefresh()
                    }
                } else {
                    requestPrimaryRefresh()
                }
            }

        }

        // Same decision as refreshMotherAge, but it checks the stored week/day record and starts
        // the secondary refresh.
        @JvmStatic
        fun refreshWeekDay(context: Context?,isForceupdated:Boolean) {
            if (SessionManager2.instance == null) {
                if (context == null) {
                    return
                } else {
                    SessionManager2.instance = SessionManager2(context)
                }
            }

            if (isForceupdated)
            {
                requestSecondaryRefresh()
            }
            else {
                val m = (SessionManager2.instance?.prefs as AppPreferences?)?.getUserWeekDay()

                if (m != null && m.date.isNotEmpty()) {
                    if (m.date != CommonUtils.formatDate(4, Date())) {
                        requestSecondaryRefresh()
                    }
                } else {
                    requestSecondaryRefresh()
                }
            }

        }


        // Sorts permission entries under permissions.data into granted, declined and expired
        // lists. Entries with an empty name or the name "installed" are skipped, as are entries
        // with any other status. A missing "permissions" object or "data" array throws
        // JSONException.
        @JvmStatic
        @Throws(JSONException::class)
        fun parsePermissions(permissionsJson: JSONObject): AnimationHolder
        {
            val data = permissionsJson.getJSONObject("permissions").getJSONArray("data")
            val granted: MutableList<String> = ArrayList<String>()
            val declined: MutableList<String> = ArrayList<String>()
            val expired: MutableList<String> = ArrayList<String>()
            for (i in 0 until data.length()) {

                val permissionEntry = data.optJSONObject(i)
                val permission = permissionEntry.optString("permission")
                if (permission.length == 0 || "installed" == permission) {
                    continue
                }
                val status = permissionEntry.optString("status")
                if (status != null) {
                    when (status) {
                        "granted" -> {
                            granted.add(permission)
                            continue
                        }
                        "declined" -> {
                            declined.add(permission)
                            continue
                        }
                        "expired" -> {
                            expired.add(permission)
                            continue
                        }
                    }
                }
            }
            val result = AnimationHolder()
            result.granted = granted
            result.declined = declined
            result.expired = expired
            return result
        }



        @JvmStatic
        fun md5Hash(input: String): String {
            try {
                // Hex-encoded MD5 checksum of the UTF-8 bytes.
                val digest = MessageDigest.getInstance("MD5")
                val checksum =
                    digest.digest(input.toByteArray(Charset.forName("UTF-8")))
                return AppEventUtility.bytesToHex(checksum)
            } catch (e: NoSuchAlgorithmException) {
                Utility.logd("Failed to generate checksum: ", e)
                // The distinct return values "0" and "1" let callers tell which of the two
                // failures happened.
                return "0"
            } catch (e: UnsupportedEncodingException) {
                Utility.logd("Failed to generate checksum: ", e)
                return "1"
            }

        }


        // Throws FacebookException for null, empty or over-40-character names and for names that
        // fail the pattern. Names that pass are added to e_2.f, so repeated names skip the pattern
        // check. For example, "my_event-1" passes, while "-start" and "a.b" throw.
        @JvmStatic
        fun validateEventName(eventName: String?) {
            // Limit event/key names to 40 characters.
            if (eventName == null || eventName.length == 0 || eventName.length > 40) {
                val name = eventName ?: "<None Provided>"
                throw FacebookException(
                    String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", name, 40)
                )
            }

            // Names that were already validated skip the check.
            val validated = synchronized(e_2.f) {
                e_2.f.contains(eventName)
            }
            if (validated) {
                return
            }

            // The first char must be alphanumeric or _, the rest may also be spaces or hyphens.
            val p =
                Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*\$")
            val m = p.matcher(eventName)

            if (!m.matches()) {
                val msg = String.format(
                    "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                    eventName
                )
                throw FacebookException(msg)
            }

            synchronized(e_2.f) {
                e_2.f.add(eventName)
            }
        }


        // Keeps the input order and drops every HTTP_1_0 entry. It returns each remaining
        // protocol's text form.
        @JvmStatic
        fun filterProtocols(protocols: List<Protocol>): ArrayList<String> {
            // HTTP/1.0 is left out.
            val filtered: MutableList<Protocol> =
                ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol === Protocol.HTTP_1_0) continue
                filtered.add(protocol)
            }
            val names: ArrayList<String> =
                ArrayList<String>(filtered.size)
            for (protocol in filtered) names.add(protocol.toString())
            return names
        }

        // Encodes each kept protocol name as one length byte followed by its UTF-8 bytes, then
        // drains the buffer into the returned array. For example, "h2" becomes the byte 2 followed
        // by 'h' and '2'.
        @JvmStatic
        @Throws(EOFException::class)
        fun serializeProtocols(protocols: List<Protocol>): ByteArray {
            val result = Buffer()
            for (protocol in filterProtocols(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }
    }




}
