/*
 * Builds and sends profile-edit requests, and also acts as a Flow adapter and a task-completion
 * listener, each role chosen by which constructor filled the two untyped fields. dispatch reads a
 * request object from a ProfileEditView and turns each value into a request body keyed by its form
 * name. It hands that map, plus any image parts, to an API store along with a callback object that
 * refers back to this instance. storeLogin passes a login response to the same view, collect
 * forwards a SourceFlow into a wrapped collector, and onComplete drops a TaskCompletionSource from
 * a tracker's pending set under its lock. Every method casts the fields to the types it needs, so
 * each works only on an instance whose constructor stored those types.
 */
package app.profile.update

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import app.ads.NativeAdLoaderHolder
import app.auth2.LoginResponseHandler
import app.component.SingletonComponentImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dispatch7.MultiDispatcher
import app.launch.AppEntryPoint
import app.feed.reactions.ProfileEditView
import app.flow.ForwardingCollector
import app.helpers.ServiceLocator
import app.network2.ApiService
import app.session.InstallationStore
import app.source.SourceFlow
import app.ui.MainThreadCallback
import app.helpers2.SharedHelpers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MultipartBody
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements both OnCompleteListener and Flow over Any?, so one instance can be passed where
 * either is expected. Which interface actually works depends on what the fields hold.
 */
class ProfileUpdater : OnCompleteListener<Any?>, Flow<Any?> {

    // What these two fields hold depends on the constructor that was used.
    @JvmField
    val apiService: Any?
    @JvmField
    val profileEditView: Any?

    constructor(apiService: Any?, profileEditView: Any?) {
        // Stores both values unchecked. Nothing is cast until a method runs, so a mismatched pair
        // only shows up later as a ClassCastException.
        this.apiService = apiService
        this.profileEditView = profileEditView
    }

    constructor(callback: MainThreadCallback) {
        // Here profileEditView holds a Handler on the main Looper and apiService holds the
        // callback, so the field names describe neither value. On such an instance storeLogin
        // fails its cast and only records the exception.
        this.profileEditView = Handler(Looper.getMainLooper())
        this.apiService = callback
    }

    constructor(profileEditView: ProfileEditView) {
        this.profileEditView = profileEditView
        // Resolves the app-wide component from the application instance. The cast requires the
        // locator to return the SingletonComponentImpl implementation; any other result makes
        // construction throw ClassCastException.
        val appEntryPoint = ServiceLocator.get(
            MyloApplication.getInstance(),
            AppEntryPoint::class.java
        ) as SingletonComponentImpl
        this.apiService = appEntryPoint.getStore()
        appEntryPoint.getCache()
    }

    constructor() {
        // Both fields get new Rect objects, which none of the casts in the methods below accept.
        this.apiService = Rect()
        this.profileEditView = Rect()
    }

    /**
     * Runs one profile request chosen by act minus one. For example, dispatch(55) gives code 54,
     * the bio update, and dispatch(62) gives code 61, the name update with date of birth and
     * gender. Codes 54, 55 and 57 use the apiService field, while codes 58 to 63 fetch a store
     * from the service locator instead. Any other code, including 56, does nothing. Nothing is
     * returned; results reach this instance only through the callback objects handed to each API
     * call.
     */
    fun dispatch(act: Int) {
        // This cast runs before the when for every code, so the field must hold an ApiService or
        // null even for codes 58 to 63, which never use it. Any other type throws here, outside
        // any try.
        val apiService = this.apiService as ApiService?
        val code = act - 1
        val profileEditView = this.profileEditView
        when (code) {
            // Bio update: sends names, username, mobile, bio, mcycle and days_last_period, plus
            // date of birth and baby gender only when present. Every failure inside, including the
            // view cast and a null apiService field hitting the !!, is recorded to Crashlytics and
            // swallowed.
            54 -> {
                try {
                    val editBioRequest = (profileEditView as ProfileEditView).getEditBioRequest()
                    val firstName = editBioRequest.getFirstname()
                    val lastName = editBioRequest.getLastname()
                    val uName = editBioRequest.getUsername()
                    val mCycle = editBioRequest.getMcycle().toString()
                    // mcycle and days_last_period go through toString, so whatever they hold is
                    // sent as its text form.
                    val lastPeriodDays = editBioRequest.days_last_period.toString()
                    var dob = ""
                    // DOB and gender stay empty when the getter returns null or an empty string.
                    // Each getter is called up to three times, so it must return the same value on
                    // every call.
                    if (editBioRequest.getDOB() != null && !editBioRequest.getDOB().isEmpty()) {
                        dob = editBioRequest.getDOB()
                    }
                    var gender = ""
                    if (editBioRequest.getGender() != null && !editBioRequest.getGender().isEmpty()
                    ) {
                        gender = editBioRequest.getGender()
                    }
                    val mobileNumber = editBioRequest.getMobile()
                    val userBio = editBioRequest.getBio()

                    val requestFirstName = toTextBody(firstName)
                    val requestLastName = toTextBody(lastName)
                    val requestUName = toTextBody(uName)
                    // An empty value yields no body, and the null checks below then leave the key
                    // out entirely. For instance, a null DOB means no date_of_birth field is sent
                    // at all, rather than an empty one.
                    val requestDob = if (!dob.isEmpty()) toTextBody(dob) else null
                    val requestGender = if (!gender.isEmpty()) toTextBody(gender) else null
                    val requestNumber = toTextBody(mobileNumber)
                    val requestBio = toTextBody(userBio)
                    val requestCycle = toTextBody(mCycle)
                    val requestLastPeriodDays = toTextBody(lastPeriodDays)

                    // HashMap keeps no insertion order, so the puts below decide which fields are
                    // present but not the order they are iterated in.
                    val updateBasicInfoRequestBody = HashMap<String, RequestBody>()
                    updateBasicInfoRequestBody.put("firstname", requestFirstName)
                    updateBasicInfoRequestBody.put("lastname", requestLastName)
                    updateBasicInfoRequestBody.put("username", requestUName)
                    if (requestDob != null) {
                        updateBasicInfoRequestBody.put("date_of_birth", requestDob)
                    }
                    if (requestGender != null) {
                        updateBasicInfoRequestBody.put("baby_gender", requestGender)
                    }
                    // mobile, userbio, mcycle and days_last_period are put unconditionally, so
                    // they are sent even when empty.
                    updateBasicInfoRequestBody.put("mobile", requestNumber)
                    updateBasicInfoRequestBody.put("userbio", requestBio)
                    updateBasicInfoRequestBody.put("mcycle", requestCycle)
                    updateBasicInfoRequestBody.put("days_last_period", requestLastPeriodDays)
                    apiService!!.postMapA(
                        LoginResponseHandler(
                            this,
                            1
                        ), updateBasicInfoRequestBody
                    )
                } catch (e: Exception) {
                    // The exception is recorded but not rethrown, so neither the caller nor the
                    // view gets a signal from this path.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Due-date form of the bio update: same names, username, mobile and bio, with due_date
            // in place of the mcycle, days_last_period, DOB and gender fields. due_date gets no
            // empty check, unlike the DOB and gender of code 54.
            55 -> {
                try {
                    val editBioRequest = (profileEditView as ProfileEditView).getEditBioRequest()
                    val firstName = editBioRequest.getFirstname()
                    val lastName = editBioRequest.getLastname()
                    val uName = editBioRequest.getUsername()
                    val dueDate = editBioRequest.getDue_date()
                    val mobileNumber = editBioRequest.getMobile()
                    val userBio = editBioRequest.getBio()

                    val requestFirstName = toTextBody(firstName)
                    val requestLastName = toTextBody(lastName)
                    val requestUName = toTextBody(uName)
                    val requestDueDate = toTextBody(dueDate)
                    val requestNumber = toTextBody(mobileNumber)
                    val requestBio = toTextBody(userBio)

                    val updateBasicInfoRequestBody = HashMap<String, RequestBody>()
                    updateBasicInfoRequestBody.put("firstname", requestFirstName)
                    updateBasicInfoRequestBody.put("lastname", requestLastName)
                    updateBasicInfoRequestBody.put("username", requestUName)
                    updateBasicInfoRequestBody.put("due_date", requestDueDate)
                    updateBasicInfoRequestBody.put("mobile", requestNumber)
                    updateBasicInfoRequestBody.put("userbio", requestBio)
                    // Same call and same LoginResponseHandler(this, 1) as code 54, so both bio
                    // forms share one response handler setup.
                    apiService!!.postMapA(
                        LoginResponseHandler(
                            this,
                            1
                        ), updateBasicInfoRequestBody
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Username check. It runs outside any try, so a failed view cast or a null apiService
            // field throws to the caller of dispatch. The same request object goes both to the API
            // call and into the InstallationStore callback.
            57 -> {
                val checkUsernameRequest = (profileEditView as ProfileEditView).getCheckUsernameRequest()
                apiService!!.checkUsername(
                    checkUsernameRequest,
                    InstallationStore(this, checkUsernameRequest)
                )
            }
            58 -> {
                // Codes 58 to 63 resolve the store from the application context on each call. The
                // local apiService shadows the field, so the field plays no part in these branches
                // beyond the cast at the top of dispatch.
                val appEntryPoint = ServiceLocator.get(
                    MyloApplication.Companion.getAppContext(),
                    AppEntryPoint::class.java
                ) as SingletonComponentImpl
                appEntryPoint.getSession()
                val apiService = appEntryPoint.getStore()
                appEntryPoint.getCache()
                // The view cast and getEditNameRequest sit outside the try, so their failures
                // reach the caller rather than Crashlytics. Only building the bodies and sending
                // them is guarded.
                val requestBody = (profileEditView as ProfileEditView).getEditNameRequest()
                try {
                    val firstName = requestBody.getFirstname()
                    val lastName = requestBody.getLastname()
                    val uName = requestBody.getUsername()
                    val dueDate = requestBody.getDue_date()
                    val mobileNumber = requestBody.getMobile()
                    val userBio = requestBody.getBio()
                    // Photo and banner are both optional: a null file yields a null part, and the
                    // two parts carry the names profileimage and ProfileBannerImage.
                    val file = requestBody.getPhoto()
                    val file2 = requestBody.getProfileBannerImage()
                    val photoPrt = if (file != null) {
                        SharedHelpers.createImagePart(file, "profileimage")
                    } else null
                    val bannerImagePart = if (file2 != null) {
                        SharedHelpers.createImagePart(
                            file2,
                            "ProfileBannerImage"
                        )
                    } else null
                    // These go through SharedHelpers.createTextBody rather than toTextBody. The
                    // resulting field set has due_date and no DOB or gender.
                    val requestFirstName = SharedHelpers.createTextBody(firstName)
                    val requestLastName = SharedHelpers.createTextBody(lastName)
                    val requestUName = SharedHelpers.createTextBody(uName)
                    val requestDueDate = SharedHelpers.createTextBody(dueDate)
                    val requestNumber = SharedHelpers.createTextBody(mobileNumber)
                    val requestBio = SharedHelpers.createTextBody(userBio)
                    val hashMap = HashMap<String, RequestBody>()
                    hashMap.put("firstname", requestFirstName)
                    hashMap.put("lastname", requestLastName)
                    hashMap.put("username", requestUName)
                    hashMap.put("due_date", requestDueDate)
                    hashMap.put("mobile", requestNumber)
                    hashMap.put("userbio", requestBio)
                    // Only the banner picks the call. Without a banner, the photo part, possibly
                    // null, goes through postMapWithCallbackB with MultiDispatcher(this, 23). With
                    // a banner, both parts go through postMapsCallbackB with
                    // LoginResponseHandler(this, 0), so a banner with no photo takes the second
                    // call with a null photo part.
                    if (bannerImagePart == null) {
                        apiService.postMapWithCallbackB(
                            MultiDispatcher(
                                this,
                                23
                            ), hashMap, photoPrt
                        )
                    } else {
                        apiService.postMapsCallbackB(
                            hashMap,
                            photoPrt,
                            bannerImagePart,
                            LoginResponseHandler(this, 0)
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Photo-only form of code 58: it uses the edit-photo request, builds just the
            // profileimage part and always takes postMapWithCallbackB.
            59 -> {
                val appEntryPoint = ServiceLocator.get(
                    MyloApplication.Companion.getAppContext(),
                    AppEntryPoint::class.java
                ) as SingletonComponentImpl
                appEntryPoint.getSession()
                val apiService = appEntryPoint.getStore()
                appEntryPoint.getCache()
                val requestBody = (profileEditView as ProfileEditView).getEditPhotoRequest()
                try {
                    val firstName = requestBody.getFirstname()
                    val lastName = requestBody.getLastname()
                    val uName = requestBody.getUsername()
                    val dueDate = requestBody.getDue_date()
                    val mobileNumber = requestBody.getMobile()
                    val userBio = requestBody.getBio()
                    val file = requestBody.getPhoto()
                    val photoPrt = if (file != null) {
                        val createImagePart = SharedHelpers.createImagePart(file, "profileimage")
                        createImagePart
                    } else null
                    val requestFirstName = SharedHelpers.createTextBody(firstName)
                    val requestLastName = SharedHelpers.createTextBody(lastName)
                    val requestUName = SharedHelpers.createTextBody(uName)
                    val requestDueDate = SharedHelpers.createTextBody(dueDate)
                    val requestNumber = SharedHelpers.createTextBody(mobileNumber)
                    val requestBio = SharedHelpers.createTextBody(userBio)
                    val hashMap = HashMap<String, RequestBody>()
                    hashMap.put("firstname", requestFirstName)
                    hashMap.put("lastname", requestLastName)
                    hashMap.put("username", requestUName)
                    hashMap.put("due_date", requestDueDate)
                    hashMap.put("mobile", requestNumber)
                    hashMap.put("userbio", requestBio)
                    apiService.postMapWithCallbackB(
                        MultiDispatcher(
                            this,
                            23
                        ), hashMap, photoPrt
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Banner-only form of code 58: it uses the edit-profile request and passes the
            // ProfileBannerImage part in the same argument slot that codes 58 and 59 use for the
            // photo, so the part's own name is what labels it.
            60 -> {
                val appEntryPoint = ServiceLocator.get(
                    MyloApplication.Companion.getAppContext(),
                    AppEntryPoint::class.java
                ) as SingletonComponentImpl
                appEntryPoint.getSession()
                val apiService = appEntryPoint.getStore()
                appEntryPoint.getCache()
                val requestBody = (profileEditView as ProfileEditView).getEditProfileRequest()
                try {
                    val firstName = requestBody.getFirstname()
                    val lastName = requestBody.getLastname()
                    val uName = requestBody.getUsername()
                    val dueDate = requestBody.getDue_date()
                    val mobileNumber = requestBody.getMobile()
                    val userBio = requestBody.getBio()
                    val file2 = requestBody.getProfileBannerImage()
                    val bannerImagePart = if (file2 != null) {
                        SharedHelpers.createImagePart(
                            file2,
                            "ProfileBannerImage"
                        )
                    } else null
                    val requestFirstName = SharedHelpers.createTextBody(firstName)
                    val requestLastName = SharedHelpers.createTextBody(lastName)
                    val requestUName = SharedHelpers.createTextBody(uName)
                    val requestDueDate = SharedHelpers.createTextBody(dueDate)
                    val requestNumber = SharedHelpers.createTextBody(mobileNumber)
                    val requestBio = SharedHelpers.createTextBody(userBio)
                    val hashMap = HashMap<String, RequestBody>()
                    hashMap.put("firstname", requestFirstName)
                    hashMap.put("lastname", requestLastName)
                    hashMap.put("username", requestUName)
                    hashMap.put("due_date", requestDueDate)
                    hashMap.put("mobile", requestNumber)
                    hashMap.put("userbio", requestBio)
                    apiService.postMapWithCallbackB(
                        MultiDispatcher(
                            this,
                            23
                        ), hashMap, bannerImagePart
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Same flow as code 58, except that date_of_birth and baby_gender replace due_date in
            // the text fields.
            61 -> {
                val appEntryPoint = ServiceLocator.get(
                    MyloApplication.Companion.getAppContext(),
                    AppEntryPoint::class.java
                ) as SingletonComponentImpl
                appEntryPoint.getSession()
                val apiService = appEntryPoint.getStore()
                appEntryPoint.getCache()
                val requestBody = (profileEditView as ProfileEditView).getEditNameRequest()
                try {
                    val firstName = requestBody.getFirstname()
                    val lastName = requestBody.getLastname()
                    val uName = requestBody.getUsername()
                    val dob = requestBody.getDOB()
                    val gender = requestBody.getGender()
                    val mobileNumber = requestBody.getMobile()
                    val userBio = requestBody.getBio()
                    val file = requestBody.getPhoto()
                    val file2 = requestBody.getProfileBannerImage()
                    val photoPrt = if (file != null) {
                        SharedHelpers.createImagePart(file, "profileimage")
                    } else null
                    // Built through a nullable var rather than an if expression, with the same
                    // outcome as the val in code 58.
                    var bannerImagePart: MultipartBody.Part? = null
                    if (file2 != null) {
                        bannerImagePart = SharedHelpers.createImagePart(
                            file2,
                            "ProfileBannerImage"
                        )
                    }
                    val requestFirstName = SharedHelpers.createTextBody(firstName)
                    val requestLastName = SharedHelpers.createTextBody(lastName)
                    val requestUName = SharedHelpers.createTextBody(uName)
                    // Unlike code 54, DOB and gender get no null or empty check here, so both keys
                    // are always put in the map with whatever createTextBody returns.
                    val requestDob = SharedHelpers.createTextBody(dob)
                    val requestGender = SharedHelpers.createTextBody(gender)
                    val requestNumber = SharedHelpers.createTextBody(mobileNumber)
                    val requestBio = SharedHelpers.createTextBody(userBio)
                    val hashMap = HashMap<String, RequestBody>()
                    hashMap.put("firstname", requestFirstName)
                    hashMap.put("lastname", requestLastName)
                    hashMap.put("username", requestUName)
                    hashMap.put("date_of_birth", requestDob)
                    hashMap.put("baby_gender", requestGender)
                    hashMap.put("mobile", requestNumber)
                    hashMap.put("userbio", requestBio)
                    // Same call choice as code 58: the banner part alone selects postMapsCallbackB
                    // and LoginResponseHandler(this, 0).
                    if (bannerImagePart == null) {
                        apiService.postMapWithCallbackB(
                            MultiDispatcher(
                                this,
                                23
                            ), hashMap, photoPrt
                        )
                    } else {
                        apiService.postMapsCallbackB(
                            hashMap,
                            photoPrt,
                            bannerImagePart,
                            LoginResponseHandler(this, 0)
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Photo-only form of code 61. It mirrors code 59, with date_of_birth and baby_gender
            // in place of due_date.
            62 -> {
                val appEntryPoint = ServiceLocator.get(
                    MyloApplication.Companion.getAppContext(),
                    AppEntryPoint::class.java
                ) as SingletonComponentImpl
                appEntryPoint.getSession()
                val apiService = appEntryPoint.getStore()
                appEntryPoint.getCache()
                val requestBody = (profileEditView as ProfileEditView).getEditPhotoRequest()
                try {
                    val firstName = requestBody.getFirstname()
                    val lastName = requestBody.getLastname()
                    val uName = requestBody.getUsername()
                    val dob = requestBody.getDOB()
                    val gender = requestBody.getGender()
                    val mobileNumber = requestBody.getMobile()
                    val userBio = requestBody.getBio()
                    val file = requestBody.getPhoto()
                    val photoPrt = if (file != null) {
                        val createImagePart = SharedHelpers.createImagePart(file, "profileimage")
                        createImagePart
                    } else null
                    val requestFirstName = SharedHelpers.createTextBody(firstName)
                    val requestLastName = SharedHelpers.createTextBody(lastName)
                    val requestUName = SharedHelpers.createTextBody(uName)
                    val requestDob = SharedHelpers.createTextBody(dob)
                    val requestGender = SharedHelpers.createTextBody(gender)
                    val requestNumber = SharedHelpers.createTextBody(mobileNumber)
                    val requestBio = SharedHelpers.createTextBody(userBio)
                    val hashMap = HashMap<String, RequestBody>()
                    hashMap.put("firstname", requestFirstName)
                    hashMap.put("lastname", requestLastName)
                    hashMap.put("username", requestUName)
                    hashMap.put("date_of_birth", requestDob)
                    hashMap.put("baby_gender", requestGender)
                    hashMap.put("mobile", requestNumber)
                    hashMap.put("userbio", requestBio)
                    apiService.postMapWithCallbackB(
                        MultiDispatcher(
                            this,
                            23
                        ), hashMap, photoPrt
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Banner-only form of code 61. It mirrors code 60, so the banner part goes in the
            // photo's argument slot of postMapWithCallbackB.
            63 -> {
                val appEntryPoint = ServiceLocator.get(
                    MyloApplication.Companion.getAppContext(),
                    AppEntryPoint::class.java
                ) as SingletonComponentImpl
                appEntryPoint.getSession()
                val apiService = appEntryPoint.getStore()
                appEntryPoint.getCache()
                val requestBody = (profileEditView as ProfileEditView).getEditProfileRequest()
                try {
                    val firstName = requestBody.getFirstname()
                    val lastName = requestBody.getLastname()
                    val uName = requestBody.getUsername()
                    val dob = requestBody.getDOB()
                    val gender = requestBody.getGender()
                    val mobileNumber = requestBody.getMobile()
                    val userBio = requestBody.getBio()
                    val file2 = requestBody.getProfileBannerImage()
                    val bannerImagePart = if (file2 != null) {
                        SharedHelpers.createImagePart(
                            file2,
                            "ProfileBannerImage"
                        )
                    } else null
                    val requestFirstName = SharedHelpers.createTextBody(firstName)
                    val requestLastName = SharedHelpers.createTextBody(lastName)
                    val requestUName = SharedHelpers.createTextBody(uName)
                    val requestDob = SharedHelpers.createTextBody(dob)
                    val requestGender = SharedHelpers.createTextBody(gender)
                    val requestNumber = SharedHelpers.createTextBody(mobileNumber)
                    val requestBio = SharedHelpers.createTextBody(userBio)
                    val hashMap = HashMap<String, RequestBody>()
                    hashMap.put("firstname", requestFirstName)
                    hashMap.put("lastname", requestLastName)
                    hashMap.put("username", requestUName)
                    hashMap.put("date_of_birth", requestDob)
                    hashMap.put("baby_gender", requestGender)
                    hashMap.put("mobile", requestNumber)
                    hashMap.put("userbio", requestBio)
                    apiService.postMapWithCallbackB(
                        MultiDispatcher(
                            this,
                            23
                        ), hashMap, bannerImagePart
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Hands a login response, possibly null, to the view's onProfileUpdated. Any failure,
     * including the cast when profileEditView is not a ProfileEditView, is recorded to Crashlytics
     * and not rethrown.
     */
    fun storeLogin(loginResponse: ResponseLogin?) {
        try {
            (profileEditView as ProfileEditView).onProfileUpdated(loginResponse)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Collects apiService, which must be a SourceFlow, into a ForwardingCollector built from the
     * downstream collector and the NativeAdLoaderHolder in profileEditView. It suspends until the
     * source's collect returns. Failed casts throw ClassCastException straight to whoever collects
     * this flow.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (apiService as SourceFlow).collect(
            ForwardingCollector(collector, profileEditView as NativeAdLoaderHolder)
        )
    }

    /**
     * Removes this instance's TaskCompletionSource from the tracker's pending set once the task
     * finishes, whatever its outcome, since task itself is never read. This requires apiService to
     * be a PendingTaskTracker and profileEditView a TaskCompletionSource.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker = apiService as PendingTaskTracker
        val source = profileEditView as TaskCompletionSource<*>
        // Holding tracker.lock keeps this removal from interleaving with any other code that
        // guards pendingSources with the same lock.
        synchronized(tracker.lock) {
            tracker.pendingSources.remove(source)
        }
    }

    companion object {
        /**
         * This builds a text/plain body for one form field. Codes 54 and 55 use it, while codes 58
         * to 63 use SharedHelpers.createTextBody.
         */
        @JvmStatic
        fun toTextBody(str: String): RequestBody {
            // No charset is given, so OkHttp's toRequestBody encodes the string as UTF-8 and
            // appends charset=utf-8 to the content type. The media type string is parsed again on
            // every call.
            val textType: MediaType = "text/plain".toMediaType()
            return str.toRequestBody(textType)
        }
    }

}
