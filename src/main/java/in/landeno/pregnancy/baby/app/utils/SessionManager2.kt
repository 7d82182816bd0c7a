/*
 * Holds the signed-in user's session as one lazily built, process-wide object. On construction it
 * takes the preference store, analytics helper and API store from the app's entry-point component,
 * then loads the saved login credentials into loginData. Most getters read loginData and its
 * profile, and fall back to "", 0, English or UNKNOWN when no login is held. saveLogin replaces
 * loginData, writes the credentials to encrypted preferences and clears the companion's
 * pregnancyTime and motherTimeData and the cached role checks. It then refreshes accountAgeDays,
 * sets analytics user properties and posts a UserUpdatedEvent. The members at the end are other
 * names for the same getters or for the shared lastLoginTime field.
 */
package `in`.landeno.pregnancy.baby.app.utils

import android.content.Context
import android.provider.Settings
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.component.SingletonComponentImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.launch.AppEntryPoint
import app.dispatch9.TaskDispatcher
import app.helpers.ServiceLocator
import app.helpers4.CommonHelper
import app.network2.ApiService
import app.payload.UserUpdatedEvent
import app.prefs.AppPreferences
import app.prefs.EncryptedPrefs
import app.prefs.SharedPreferencesUtil
import app.storage.PreferenceWriter
import app.time.DateFormatter
import app.tracker.CacheStore
import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.MotherTimeData
import `in`.landeno.pregnancy.baby.app.data.models.PregnancyTime
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLoginData
import `in`.landeno.pregnancy.baby.app.data.models.UserWeekDay
import `in`.landeno.pregnancy.baby.app.data.models.language.LangObj
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The context may be null, and then the init block does nothing: prefs, dataStore and loginData
 * stay null and firebaseAnalyticsUtil stays unassigned. Any later call that reaches
 * getAnalyticsUtil therefore needs a session built from a non-null context, because reading an
 * unassigned lateinit property throws.
 */
class SessionManager2(context: Context?)
{
    /**
     * State here is shared by the whole process, not by one session object, so every caller of
     * getInstance sees the same instance, baseUrl and cached time data.
     */
    companion object{
        /**
         * Volatile lets the unlocked first read in getInstance see an instance that another thread
         * fully built and stored.
         */
        @Volatile
        var instance: SessionManager2? = null
        /**
         * saveLogin sets this and motherTimeData to null, so any cached time data made for the
         * previous login is dropped.
         */
        var pregnancyTime:PregnancyTime? = null
        var motherTimeData:MotherTimeData? = null
        /**
         * The init block overwrites this default from the "base_url_new" context preference, so
         * each new session re-reads it.
         */
        var baseUrl = "https://api.example"
        @JvmField
        val cache = CommonHelper(24)
        /** The same helper holder as [cache], under the name NewHomeCardsAdapter and the cart holders read. */
        @JvmField
        val PreferenceHolderInstance = cache

        /**
         * The one session, built on first use from the given context and kept in instance.
         */
        @JvmStatic
        fun getInstance(context: Context?): SessionManager2 {
            // Double-checked creation: the fast path skips the lock once an instance exists, and
            // the second check inside synchronized stops two racing threads from each building
            // one. Only the first caller's context is used; later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: SessionManager2(context).also { instance = it }
            }
        }

        /** The user's week and day, as [cache]'s getUserWeekDay reads them (CalendarToolsAdapter calls it here). */
        @JvmStatic
        fun getUserWeekDay(context: Context?): UserWeekDay = cache.getUserWeekDay(context)

        /** The one session, as [cache]'s getHelperInstance gives it (CalendarToolsAdapter calls it here). */
        @JvmStatic
        fun getHelperInstance(context: Context?): SessionManager2 = cache.getHelperInstance(context)

        /** The session store under the name the live-session cards read ([session.SessionProvider.get] = getInstance). */
        @JvmField
        val provider = session.SessionProvider()

        /** The session store under the name the pregnant tracker card reads (its getHelperInstance is this companion's). */
        @JvmField
        val helperFactory = session.SessionHelperFactory()
    }

    /**
     * Set back to 0 by resetCounter and read by getCounter.
     */
    private var counter = 0
    /**
     * Loaded from the "web_user_token" context preference. getGuidOrToken falls back to it, and
     * isWebUserLoggedIn needs it non-empty.
     */
    private var webUserToken:String?=null
    var lastToken:String?=null
    /**
     * The login model nearly every getter reads; null means no saved login. saveLogin replaces it,
     * and the init block loads it from AppPreferences.getLoginCredentials.
     */
    var loginData:ResponseLoginData?=null
    var prefs:SharedPreferencesUtil?=null
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    var dataStore: ApiService?=null
    /**
     * Shared with lastAddToCartBuyNow, lastSyncTime and cacheTimestamp, which read and write this
     * same field.
     */
    var lastLoginTime: Long = 0L
    /**
     * Zero means not yet measured, so a measured width or height of 0 is never kept and the next
     * call measures again.
     */
    private var cachedScreenWidth = 0
    private var cachedScreenHeight = 0

    // Age of account in days, computed from last_login (preferred) or created_at
    var accountAgeDays: Int = 0
        private set

    private var androidId:String?=""

    /**
     * Tri-state caches: null means not yet computed for the current login. saveLogin sets all
     * three back to null.
     */
    private var isModeratorCached: Boolean? = null
    private var isSupportChampCached: Boolean? = null
    private var isInternalUserCached: Boolean? = null

    var sessionActive: Boolean = true

    init{
        if (context!=null && context.applicationContext!=null){
            val app = context.applicationContext!!
            // The entry point must be a SingletonComponentImpl, or this cast throws during
            // construction.
            val sessionManagerEntryPoint = ServiceLocator.get(app, AppEntryPoint::class.java) as SingletonComponentImpl
            prefs = sessionManagerEntryPoint.getSession()
            firebaseAnalyticsUtil = sessionManagerEntryPoint.getCache()
            dataStore = sessionManagerEntryPoint.getStore()
            loginData = if (prefs !=null){
                (prefs as AppPreferences).getLoginCredentials()
            }else{
                null
            }

            // Runs after loginData is assigned, because the age is computed from its last_login or
            // created_at.
            accountAgeDays = computeAccountAgeDays()
            // Uses the Settings.Secure key for the device's Android id. getAndroidId turns a null
            // result into "".
            androidId = Settings.Secure.getString(app.contentResolver, "android_id")
            webUserToken = (prefs as AppPreferences?)?.getContextPrefs()?.getString("web_user_token", "")

            baseUrl = (prefs as AppPreferences?)?.getContextPrefs()?.getString("base_url_new","https://api.example") ?: "https://api.example"

        }
    }

    fun resetCounter()
    {
        counter = 0
    }

    fun getCounter(): Int {
        return counter
    }

    /**
     * Prefers the trimmed login guid, then the web user token, else "". For example, guid " ab1 "
     * gives "ab1"; no guid with token "t9" gives "t9".
     */
    fun getGuidOrToken():String{
        return if (!loginData?.guid.isNullOrEmpty()){
            loginData?.guid?.trim()!!
        }else if (!webUserToken.isNullOrEmpty()){
            webUserToken!!
        }else ""
    }


    /**
     * The result depends on getLanguage's fallbacks, so with no login and no web user this is
     * true.
     */
    fun isEnglish():Boolean{
        return getLanguage() == Language.ENGLISH
    }

    fun isHindi():Boolean{
        return getLanguage() == Language.HINDI
    }

    /**
     * Returns 0 without a login; getUserIdInt and the id property give the same value.
     */
    fun getId(): Int {
        return loginData?.id?:0
    }

    fun getUsername(): String {
        return loginData?.username ?: ""
    }



    fun getStage(): String {
        return loginData?.profile?.stage?:""
    }

    /**
     * Matches the profile stage case-insensitively: "Pregnant" gives PREGNANT and "NON_TTC" gives
     * NONTTC. A null or unlisted stage gives UNKNOWN.
     */
    fun getStageEnum(): PregnancyStatus{

        if (loginData?.profile?.stage!=null){
            return if (loginData?.profile?.stage.equals("pregnant", ignoreCase = true)) {
                PregnancyStatus.PREGNANT
            } else if (loginData?.profile?.stage.equals("mother", ignoreCase = true)) {
                PregnancyStatus.MOTHER
            } else if (loginData?.profile?.stage.equals("ttc", ignoreCase = true)) {
                PregnancyStatus.TTC
            }else if (loginData?.profile?.stage.equals("non_ttc", ignoreCase = true)) {
                PregnancyStatus.NONTTC
            }
            else{
                PregnancyStatus.UNKNOWN
            }

        }else{
               return PregnancyStatus.UNKNOWN
        }



    }

    /**
     * Each of these four checks re-reads loginData through getStageEnum, so they follow the
     * current login without caching.
     */
    fun isPregnant() = getStageEnum() == PregnancyStatus.PREGNANT

    fun isMother()= getStageEnum() == PregnancyStatus.MOTHER

  fun isTtc()= getStageEnum() == PregnancyStatus.TTC

    fun isNonTtc()= getStageEnum() == PregnancyStatus.NONTTC

    fun getEmail(): String {
        return loginData?.email ?: ""
    }

    fun getFirstName(): String {
        return loginData?.profile?.firstname ?: ""
    }

    fun getReferralCode(): String {
        return loginData?.referral_code ?: ""
    }

    fun getCreatedAt(): String {
        return loginData?.created_at ?: ""
    }

    fun isShopEligible(): Boolean {
        // Only the value 1 counts as eligible; a null or any other number is false.
        return loginData?.shop_eligibility == 1
    }

    fun getUserIdInt(): Int {
        return loginData?.id ?: 0
    }

    /**
     * Takes the profile's text user_id modulo 10. "1234" gives 4 and "-17" gives -7, since
     * Kotlin's rem keeps the sign. A non-numeric, empty or null id gives -1.
     */
    fun getUserIdLastDigit(): Int {
        val userIdStr = loginData?.profile?.user_id
        return if (!userIdStr.isNullOrEmpty()) {
            userIdStr.toIntOrNull()?.rem(10) ?: -1
        } else {
            -1
        }
    }

    fun getAndroidId():String{
        return androidId?:""
    }


    /**
     * True only when there is no login, the web token is non-empty, and the remote config's
     * web-login flag is on. The config target must be a FirebaseConfig, or the cast throws.
     */
    fun isWebUserLoggedIn(): Boolean {
        return loginData==null && !webUserToken.isNullOrEmpty() && (TaskDispatcher.getInstance().target as FirebaseConfig).isWeb_user_login_follow_enable
    }

    /**
     * Whether the notification permission prompt was already shown: the context-preference flag
     * that AppPreferences.setNotificationPromptShown writes; false when no preferences are loaded.
     */
    fun isNotificationPromptShown(): Boolean {
        return (prefs as AppPreferences?)?.getContextPrefs()?.getBoolean("notificationPromptShown", false) ?: false
    }

    /**
     * Caches the first non-zero width. A null context returns 0 without caching, so a later call
     * with a context still measures.
     */
    fun getScreenWidth(context: Context?):Int{

        return if (cachedScreenWidth!=0){
           cachedScreenWidth
        }else{
            val screenWidth = context?.resources?.displayMetrics?.widthPixels?:0
            cachedScreenWidth = screenWidth
            return screenWidth
        }
    }

    /**
     * Same caching as getScreenWidth, using the display height in pixels.
     */
    fun getScreenHeight(context: Context?):Int{
        return if (cachedScreenHeight!=0){
            cachedScreenHeight
        }else{
            val screenHeight = context?.resources?.displayMetrics?.heightPixels ?: 0
            cachedScreenHeight = screenHeight

            return screenHeight
        }
    }


    /**
     * Because of the shared field, this also makes lastAddToCartBuyNow, lastSyncTime and
     * cacheTimestamp read 0.
     */
    fun resetLastLoginTime() {
        lastLoginTime = 0L
    }
    /**
     * The email must equal a fixed address or one entry of the remote config's internalUserEmails
     * exactly; contentEquals is case-sensitive. Without a login the email is "". The result is
     * cached until saveLogin clears it.
     */
    fun isInternalUser(): Boolean {
        if (isInternalUserCached == null) {
            var result = false
            if (getEmail().contentEquals("team.example")){
                result = true
            }
            else{
                val config = TaskDispatcher.getInstance().target as FirebaseConfig

                if(!config.myloSupport.internalUserEmails.isNullOrEmpty()){
                    for (e in config.myloSupport.internalUserEmails!!) {

                        if (getEmail().contentEquals(e)) {
                            result = true
                            break
                        }
                    }
                }
            }

            isInternalUserCached = result
        }
        return isInternalUserCached ?: false
    }


//FirebaseAnalytics
    fun getAnalyticsUtil(): FirebaseAnalyticsUtil = firebaseAnalyticsUtil

    /**
     * Uses the same 1 to 7 numbering as getLanguageName, getLanguage and getLangObj. For example,
     * 2 sets "hindi", and 0 or 8 set "english".
     */
    fun setLanguage(lang: Int) {
        when (lang) {
            1 -> (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("language", "english")
            2 -> (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("language", "hindi")
            3 -> (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("language", "bangla")
            4 -> (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("language", "telugu")
            5 -> (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("language", "tamil")
            6 -> (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("language", "kannada")
            7 -> (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("language", "malayalam")
            else ->
                (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("language", "english")
        }
    }

    /**
     * A null type and "verify" both record "google". Any other value is lowercased, so "mobileOTP"
     * is recorded as "mobileotp".
     */
    fun setLoginType(type: String?) {
        if (type != null) {
            if ("verify" == type) {
                (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("login_type", "google")
            } else {
                (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("login_type", type.lowercase())
            }
        } else {
            (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("login_type", "google")
        }
    }

    /**
     * Reads the "moderator_data" JSON from CacheStore, whose "emails" field holds a JSON array of
     * addresses parsed with Gson. The result is false with no login, no cached data, no exact
     * match, or any exception. Exceptions are reported to Crashlytics.
     */
    fun isModerator(): Boolean {
        if (isModeratorCached == null) {
            var result = false
            val email = loginData?.email
            if (loginData != null && email != null) {
                try {
                    // CacheStore.getInstance is called with the application before the static
                    // getString read, and its return value is not used.
                    CacheStore.getInstance(MyloApplication.getInstance())
                    val cachedJson = CacheStore.getString("moderator_data")

                    if (cachedJson.isNotEmpty()) {
                        val moderatorDetails = JSONObject(cachedJson)
                        val humanEmails = moderatorDetails.getString("emails")
                        val listType = object : TypeToken<ArrayList<String?>?>() {}.type
                        val arrayList: ArrayList<String>? =
                            Gson().fromJson(humanEmails, listType)
                        // The membership test is exact and case-sensitive, as in isInternalUser.
                        result = arrayList?.contains(email) ?: false
                    }
                } catch (e: kotlin.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // A false result from a failed read is cached too, so it is not retried until
            // saveLogin clears the cache.
            isModeratorCached = result
        }
        return isModeratorCached ?: false
    }

    /**
     * Compares the email exactly against the remote config's supportChampUserEmails, once per
     * login. An empty or missing list gives false.
     */
    fun isSupportChamp(): Boolean {
        if (isSupportChampCached == null) {
            var result = false
            val config = TaskDispatcher.getInstance().target as FirebaseConfig
            if (!config.myloSupport.supportChampUserEmails.isNullOrEmpty()) {
                for (email in config.myloSupport.supportChampUserEmails!!) {
                    if (getEmail().contentEquals(email)) {
                        result = true
                        break
                    }
                }
            }

            isSupportChampCached = result
        }
        return isSupportChampCached ?: false
    }

    /**
     * Exact, case-sensitive match, so "Male" gives false.
     */
    fun isMale():Boolean{
        return getProfileField(AppConfigKeys.GENDER) == "male"
    }

    /**
     * Needs a login and a profile stage. A pregnant user also needs due_date, a mother
     * date_of_birth, and a TTC user a non-empty LMP. A non_ttc or unrecognised stage needs nothing
     * more.
     */
    fun isProfileComplete(): Boolean {
        val login = loginData
        if (login == null) {
            return false
        }
        val profile = login.profile

        if (profile == null || profile.stage == null) {
            return false
        }

        // Conditional requirements based on stage
        if (isPregnant())
        {
            if (profile.due_date == null) {
                // Pregnant user needs due date
                return false
            }
        }
        else if (isMother())
        {
            if (profile.date_of_birth == null) {
                // Mother user needs date of birth
                return false
            }
        }
        else if(isTtc()){
            if (getProfileField(AppConfigKeys.LMP).isEmpty()) {
                // TTC user needs LMP date
                return false
            }
        }



        return true

    }

    /**
     * Stricter than isProfileComplete: it also needs a guid and a profile user_id. A mother needs
     * baby_gender as well as date_of_birth, while TTC has no extra requirement.
     */
    fun isBabyProfileComplete():Boolean{
        val login = loginData
        if (login == null) {
            return false
        }

        if (!hasGuid()) {
            return false;
        }

        val profile = login.profile

        if (profile == null || profile.user_id == null || profile.stage == null) {
            return false
        }

        // Conditional requirements based on stage
        if (isPregnant() && profile.due_date == null) {
            return false
        }
        if (isMother())
        {
            if (profile.date_of_birth == null) {
                return false
            }
            if (profile.baby_gender == null)
                return false
        }

        return true
    }

    /**
     * Case-insensitive match on "guest" or "shop_first". "shop_first_full" is not treated as a
     * guest login.
     */
    fun isGuestLogin():Boolean{
        return getProfileField(AppConfigKeys.LOGIN_TYPE).equals("guest",true) || getProfileField(AppConfigKeys.LOGIN_TYPE).equals("shop_first",true)
    }

    /**
     * IMG_EXISTANCE is read from loginData itself, not the profile. Other keys, and missing
     * values, give 0.
     */
    fun getProfileIntField(field:AppConfigKeys):Int{
        val profile = loginData?.profile
        return when(field){
            AppConfigKeys.MCYCLE->profile?.mcycle ?: 0
            AppConfigKeys.DAYS_LAST_PERIOD->profile?.days_last_period ?: 0
            AppConfigKeys.APPVERSION->profile?.appversion ?: 0
            AppConfigKeys.IMG_EXISTANCE->loginData?.img_existance?:0
            else->0
        }
    }
    /**
     * A missing profile, a null key or an unlisted key gives "". IS_MOBILE_VARIFIED defaults to
     * "0" instead of "".
     */
    fun getProfileField(field: AppConfigKeys?): String {
        val profile = loginData?.profile ?:return ""
        return when (field) {
            AppConfigKeys.FIRSTNAME -> profile.firstname ?: ""
            AppConfigKeys.LASTNAME -> profile.lastname ?: ""
            AppConfigKeys.BABY_GENDER -> profile.baby_gender ?: ""
            AppConfigKeys.DATE_OF_BIRTH -> profile.date_of_birth ?: ""
            AppConfigKeys.DUE_DATE -> profile.due_date ?: ""
            AppConfigKeys.GENDER -> profile.gender?.ifEmpty { "" } ?: ""
            AppConfigKeys.USER_ID -> profile.user_id ?: ""
            AppConfigKeys.LMP -> profile.lmp_date ?: ""
            AppConfigKeys.LOGIN_TYPE -> profile.login_type ?: ""
            AppConfigKeys.TITLE -> profile.title ?: ""
            AppConfigKeys.FCM_DEVICEID -> profile.fcm_deviceid ?: ""
            AppConfigKeys.FCM_DEVICE_TOKEN ->profile.fcm_deviceid ?: ""
            AppConfigKeys.DEVICE_ID -> profile.device_id ?: ""
            AppConfigKeys.MOBILE -> profile.mobile ?: ""
            AppConfigKeys.BIO -> profile.bio ?: ""
            AppConfigKeys.CITY -> profile.city ?: ""
            AppConfigKeys.STATE -> profile.state ?: ""
            AppConfigKeys.HOSPITAL -> profile.hospital ?: ""
            AppConfigKeys.HIDE_PROFILE -> profile.hide_profile ?: ""
            AppConfigKeys.BABY_NICKNAME -> profile.baby_nickname ?: ""
            AppConfigKeys.BABY_IMAGE -> profile.baby_image ?: ""
            AppConfigKeys.IS_MOBILE_VARIFIED -> profile.is_mobile_varified ?: "0"

            else -> ""
        }
    }


    /**
     * A null login is ignored and leaves the current session as it is.
     */
    fun saveLogin(login: ResponseLogin?) {
        if(login==null)return
        // Assigned first, because computeAccountAgeDays, getStage and the analytics calls below
        // read loginData.
        loginData = login.data
        val prefs = this.prefs
        if (prefs != null) {
            val appPreferences = prefs as AppPreferences
            val credentialsJson = AppPreferences.gson.toJson(login)
            val prefsContext = appPreferences.context
            try {
                // The whole response, as JSON, goes into an encrypted preference file named
                // "login_credentials". A write failure is reported to Crashlytics, and the
                // in-memory login is still kept.
                val editor = EncryptedPrefs.getEncryptedPrefs(prefsContext, "login_credentials").edit()
                editor.putString("login_credentials", credentialsJson)
                editor.apply()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
         SessionManager2.pregnancyTime = null
        SessionManager2.motherTimeData = null

        // Forces the next moderator, support champ and internal user checks to run against the new
        // email.
        isModeratorCached =null
        isSupportChampCached = null
        isInternalUserCached = null
        // Refresh account age
        accountAgeDays = computeAccountAgeDays()

        // Save week and day from the login response
        if (login.data != null) {
            // Stores the response's week and day as ints under "pregnancy_week" and
            // "pregnancy_day", only when the response has data and prefs are loaded.
            if (prefs != null) PreferenceWriter.putInt(prefs as AppPreferences, "pregnancy_week", login.data!!.week)
            if (prefs != null) PreferenceWriter.putInt(prefs as AppPreferences, "pregnancy_day", login.data!!.day)
        }


        // Records when user data was last saved, formatted by CommonUtils.formatDate.
        if (prefs != null) StaticHelpers.putString(prefs as AppPreferences, "user_data_timestamp", CommonUtils.formatDate(3, Date()))

        val profile =login.data?.profile
        // Analytics properties are set inside a try, so a failure there is reported and does not
        // stop the event below.
        profile?.let {
            try {


                profile.user_id?.let { (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("backend_user_id", it) }
                setLoginType(it.login_type)

                (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("overall_stage", getStage())
                (getAnalyticsUtil() as AnalyticsTracker).setUserProperty("community_level", "" + (loginData?.level?:-1))
                setLanguage(profile.user_language)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }


        val userUpdatedEvent = UserUpdatedEvent()
        // Posted last, so subscribers see the saved login, cleared caches and new account age.
        EventBus.getDefault().post(userUpdatedEvent)
    }


    fun hasGuid(): Boolean {
        return !loginData?.guid.isNullOrEmpty()
    }

    /**
     * The webp image URL is preferred over profileImage; with neither, the result is "".
     */
    fun getProfileImageUrl():String{
        return  loginData?.webpImages ?: loginData?.profileImage ?: ""
    }

    fun getCardRoles(): ArrayList<String>? {
        return loginData?.card_roles
    }

    /**
     * Unlike getLanguage, an unknown or missing code gives "" here rather than English.
     */
    fun getLanguageName():String{
        return when(loginData?.profile?.user_language){
            1->"ENGLISH"
            2->"HINDI"
            3->"BANGLA"
            4->"TELUGU"
            5->"TAMIL"
            6->"KANNADA"
            7->"MALAYALAM"
            else->""
        }
    }
    /**
     * Uses the profile's user_language code when present. With no code and no web user, it returns
     * English. For a web user it maps the stored selected-language code case-insensitively, for
     * example "TA" to TAMIL, and anything unlisted to English. The return statements inside the
     * elvis branch exit directly, so lang is only used for a real code.
     */
    fun getLanguage():Language{
        val lang  = loginData?.profile?.user_language ?: if (!isWebUserLoggedIn()){
            return Language.ENGLISH
        }else{
            val langWeb = (prefs as AppPreferences?)?.getSelectedLanguage()
               return if (langWeb.equals("hi", ignoreCase = true)){
                    Language.HINDI

                }
                else if (langWeb.equals("bn", ignoreCase = true)){
                    Language.BANGLA

                }
                else if (langWeb.equals("te", ignoreCase = true)){
                    Language.TELUGU

                }
                else if (langWeb.equals("ta", ignoreCase = true)){
                    Language.TAMIL

                }
                else if (langWeb.equals("kn", ignoreCase = true)){
                    Language.KANNADA

                }
                else if (langWeb.equals("ml", ignoreCase = true)){
                    Language.MALAYALAM
                }else
                   Language.ENGLISH
        }
        // Codes outside 1 to 7, such as 0 or 9, fall back to ENGLISH.
        return when(lang){
            1->Language.ENGLISH
            2->Language.HINDI
            3->Language.BANGLA
            4->Language.TELUGU
            5->Language.TAMIL
            6->Language.KANNADA
            7->Language.MALAYALAM
            else->Language.ENGLISH
        }
    }
    /**
     * Unlike getLanguage, this ignores the web user's stored language, so a web user without a
     * login always gets the English object with number 1 and code "en".
     */
    fun getLangObj():LangObj{
        return when(loginData?.profile?.user_language){
            1->LangObj(Language.ENGLISH,"ENGLISH",1,"en")
            2->LangObj(Language.HINDI,"HINDI",2,"hi")
            3->LangObj(Language.BANGLA,"BANGLA",3,"bn")
            4->LangObj(Language.TELUGU,"TELUGU", 4,"te")
            5->LangObj(Language.TAMIL,"TAMIL",5,"ta")
            6->LangObj(Language.KANNADA,"KANNADA",6,"kn")
            7->LangObj(Language.MALAYALAM,"MALAYALAM",7,"ml")
            else->LangObj(Language.ENGLISH,"ENGLISH",1,"en")
        }
    }

    /**
     * Case-sensitive: a null type gives GOOGLE and "verify" gives GMAIL. Any unlisted string,
     * including "guest" or "MobileOTP", gives GUEST.
     */
    fun getLoginTypeEnum(): LoginType {
          return when (loginData?.profile?.login_type) {
            null -> {
                LoginType.GOOGLE
            }
            "verify" -> {

                LoginType.GMAIL
            }
            "truecaller" -> {

                LoginType.TRUECALLER
            }
            "mobileOTP" -> {

                LoginType.MOBILE_OTP
            }
            "shop_first" -> {

                LoginType.SHOP_FIRST
            }

            "shop_first_full" -> {

                LoginType.SHOP_FIRST_FULL
            }

            "web" -> {
                LoginType.WEB
            }

            else -> {
                LoginType.GUEST
            }
        }
    }

    /**
     * Null when no preferences are loaded, and "" when the "shop_customer_id" preference is unset.
     */
    fun getShopCustomerId(): String? {
        return (prefs as AppPreferences?)?.getContextPrefs()?.getString("shop_customer_id","")
    }

    /**
     * Counts whole days from last_login, or from created_at when that is empty, to today. It
     * parses the base as UTC, truncates both calendars with DateFormatter.truncateToDay, and
     * divides the millisecond gap by 86,400,000. A base date three calendar days before today
     * gives 3. An empty base gives 0, and any parse failure is reported and gives 0.
     */
    fun computeAccountAgeDays(): Int {
        return try {
            val lastLoginStr = loginData?.last_login ?: ""
            val baseDateStr = if (lastLoginStr.isNotEmpty()) lastLoginStr else getCreatedAt()
            if (baseDateStr.isNotEmpty()) {

                val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
                val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

                // The space-separated format is tried first, then ISO form with milliseconds and a
                // literal Z. If both fail, the outer catch returns 0.
                val baseDate: Date = try { format1.parse(baseDateStr) } catch (e: Exception) { format2.parse(baseDateStr) }

                val startCal = Calendar.getInstance().apply { time = baseDate }
                DateFormatter.truncateToDay(startCal)
                val nowCal = Calendar.getInstance()
                DateFormatter.truncateToDay(nowCal)
                val diff = nowCal.timeInMillis - startCal.timeInMillis
                (diff / (24L * 60L * 60L * 1000L)).toInt()

            } else 0
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            0
        }
    }

    // The session was a Java class and its Kotlin callers read these getters as properties
    // (session.language, session.email, ...). Kotlin gives no property form to a Kotlin function,
    // so each is a property over its getter, under another JVM name for Java's sake.
    val language: Language @JvmName("languageValue") get() = getLanguage()
    val langObj: LangObj @JvmName("langObjValue") get() = getLangObj()
    val email: String @JvmName("emailValue") get() = getEmail()
    val firstName: String @JvmName("firstNameValue") get() = getFirstName()
    val loginTypeEnum: LoginType @JvmName("loginTypeEnumValue") get() = getLoginTypeEnum()
    val stage: String @JvmName("stageValue") get() = getStage()
    /**
     * Same value as getId and getUserIdInt: the numeric login id, or 0.
     */
    val id: Int @JvmName("idValue") get() = getId()
    val username: String @JvmName("usernameValue") get() = getUsername()
    val cardRoles: ArrayList<String>? @JvmName("cardRolesValue") get() = getCardRoles()

    /** The signed-in user's id as text, profile.user_id ("" without a login), as getProfileField(USER_ID) gives it. */
    fun getUserId(): String = getProfileField(AppConfigKeys.USER_ID)
    /** A profile field by key, as getProfileField gives it (callers name it getValue). */
    fun getValue(field: AppConfigKeys?): String = getProfileField(field)
    /** A profile field by key, as getProfileField gives it (VideoViewsListener, UserProfileLoadCallback call it getString). */
    fun getString(field: AppConfigKeys?): String = getProfileField(field)
    /** The user's gender profile field, the one isMale compares (CreateContentPost calls it). */
    fun getGender(): String = getProfileField(AppConfigKeys.GENDER)
    /** Measured height of a horizontal-video product card: ShopProductCardNewViewHolder stores the first one laid out and reads it back for later cards (0 until then). */
    var horizontalVideoHeight: Int = 0
    // Every reply to the spin view model (PdpLoadingState) ends by clearing lastLoginTime, as
    // DueDateListenerAdapter kind 9 names it; the other three replies clear it under these names
    // (ApiCallbackDispatcher kind 13, CallbackDispatcher kind 14, MultiCallback kind 14).
    var lastAddToCartBuyNow: Long
        get() = lastLoginTime
        set(value) { lastLoginTime = value }
    /**
     * Reads and writes the shared lastLoginTime field, so a write here is seen through
     * lastAddToCartBuyNow and cacheTimestamp too.
     */
    var lastSyncTime: Long
        get() = lastLoginTime
        set(value) { lastLoginTime = value }
    /**
     * A third name for lastLoginTime, with the same shared reads and writes as lastSyncTime.
     */
    var cacheTimestamp: Long
        get() = lastLoginTime
        set(value) { lastLoginTime = value }

    /** The query part of the Play install referrer (after "?"), stored at the splash screen by MultiRoleHandler. */
    var referrerQuery: String? = null

    /** The query string stored in the session, [referrerQuery]; an order sends it as query_string in place of the screen's own (PaymentViewModel.startPayment). */
    val queryString: String?
        get() = referrerQuery

    /** The mobile number offered on the login screen; the splash start-up clears it with the prefilled_mobile preference. */
    var prefilledMobile: String = ""

    /** The user's week and day, as the helper's getUserStage(ctx) is getUserWeekDay(ctx) (the AppUtilsInstance row); the impression callers pass it to GeneralMainAdapter.handleVisibleSection. */
    fun getUserStage(context: Context?): UserWeekDay = cache.getUserWeekDay(context)

    /** The user's e-mail under the name the live-session card's spam report reads ([getEmail]). */
    fun getUserEmail(): String = getEmail()
}
