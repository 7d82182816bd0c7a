/*
 * Holds state for several unrelated jobs in two untyped fields, primary and secondary, whose
 * meaning depends on which constructor ran. Each method casts them and works only on an instance
 * built the matching way. Built from an hm.g_2, it saves a yo.a_2 as JSON in a lazily resolved
 * file and reads it back. Built from a ProfileUpdater and a RequestCheckUsername, it is an
 * ApiCallback that reports an available username. The other constructors back flag lookups and
 * touch-release handling.
 */
package app.session

import android.content.Context
import android.util.SparseArray
import android.view.MotionEvent
import android.view.Window
import app.auth2.ApiCallback
import app.feed.reactions.ProfileEditView
import app.profile.update.ProfileUpdater
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestCheckUsername
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class InstallationStore : ApiCallback {
    /**
     * The hm.g_2 constructor leaves this null until getInstallationFile stores the resolved File
     * here.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    val secondary: Any?

    override fun onSuccess(obj: Any?) {
        // Availability is reported only if the username sent still equals the one in the view's
        // current request, so a reply to an older check is dropped.
        val aPICommonResponse = obj as APICommonResponse<*>
        val username = (primary as RequestCheckUsername).username
        val editView = (secondary as ProfileUpdater).profileEditView as ProfileEditView
        if (username.equals(editView.checkUsernameRequest.username)) {
            editView.onUsernameAvailable(aPICommonResponse.message)
        }
    }

    override fun onError2(error: ApiError?) {
    }

    constructor(installationInfo: hm.g_2) {
        secondary = installationInfo
    }

    /**
     * For each key from flags.a(i), the matching y5.a_2 is copied from events into a SparseArray
     * sized to flags.a. A key absent from events makes the non-null cast throw.
     */
    constructor(flags: n5.r_2, events: SparseArray<*>) {
        primary = flags

        val legacyFlags = flags.a
        val wrappers = SparseArray<y5.a_2>(legacyFlags.size())
        for (i in 0 until legacyFlags.size()) {
            val key = flags.a(i)
            val wrapper = events.get(key) as y5.a_2
            wrappers.append(key, wrapper)
        }

        secondary = wrappers
    }

    constructor(profileUpdater: ProfileUpdater, checkUsernameRequest: RequestCheckUsername) {
        secondary = profileUpdater
        primary = checkUsernameRequest
    }

    fun isFlagSet(flag: Int): Boolean {
        return (primary as n5.r_2).a.get(flag)
    }

    constructor(context: Context, clickTrackerFlow: zd.b_2) {
        primary = clickTrackerFlow
        secondary = e4.l(context, clickTrackerFlow)
    }

    fun getInstallationFile(): File {
        // Lazily resolved once, guarded by double-checked locking
        if (primary == null) {
            synchronized(this) {
                if (primary == null) {
                    val source = secondary as hm.g_2
                    source.b()
                    // The name embeds source.g(), so a value X gives PersistedInstallation.X.json.
                    // As in writeInstallation, source.b() runs before filesDir is read.
                    primary = File(source.a.filesDir, "PersistedInstallation." + (secondary as hm.g_2).g() + ".json")
                }
            }
        }
        return primary as File
    }

    fun writeInstallation(entry: yo.a_2) {
        val obj = JSONObject()
        try {
            obj.put("Fid", entry.a)
            // Status is stored zero-based: an entry.b of 3 is written as 2, and readInstallation
            // maps it back through its table.
            obj.put("Status", entry.b - 1)
            obj.put("AuthToken", entry.c)
            obj.put("RefreshToken", entry.d)
            obj.put("TokenCreationEpochInSecs", entry.f)
            obj.put("ExpiresInSecs", entry.e)
            obj.put("FisError", entry.g)
            val source = secondary as hm.g_2
            source.b()
            // The JSON goes to a temp file in the same directory and is then renamed onto the
            // target, so the target is replaced whole rather than written in place.
            val createdFile = File.createTempFile("PersistedInstallation", "tmp", source.a.filesDir)
            val outputStream = FileOutputStream(createdFile)
            outputStream.write(obj.toString().toByteArray(Charsets.UTF_8))
            outputStream.close()
            // This throw is swallowed by the catch below like any JSON or IO error, so the caller
            // gets no sign that nothing was saved.
            if (!createdFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
            // persisting failures are ignored
        } catch (e: IOException) {
            // persisting failures are ignored
        }
    }

    fun handleTouchRelease(event: MotionEvent) {
        // Only ACTION_UP events that secondary's a.onTouchEvent did not consume are handled.
        if (!(secondary as e4.l).a.onTouchEvent(event) &&
                event.actionMasked == MotionEvent.ACTION_UP) {
            val click = primary as zd.b_2
            val window = click.b.get() as Window?
            val root = window?.decorView

            val actionType = click.i

            // If click.b holds no window, root is null and neither branch reports, but the fields
            // below are still reset.
            if (actionType == null) {
                if (root != null) {
                    val downTarget = click.a(root, click.k, click.l, false)
                    val upTarget = click.a(root, event.x, event.y, false)
                    // report only if the release is on the same element
                    if (downTarget != null && downTarget == upTarget) {
                        click.c(downTarget)
                    }
                }
            } else {
                val monitor = nd.b_2.a(click.a)

                val targetView = click.j

                if (root != null && targetView != null) {
                    val map = click.b(targetView, event)
                    w10.m0_2.c(click.d, targetView)
                    monitor.g(actionType, map)
                }
            }

            // This reset runs after every unconsumed ACTION_UP, whichever branch ran, so nothing
            // carries over to the next gesture.
            click.j = null
            click.i = null
            click.k = 0.0f
            click.l = 0.0f
        }
    }

    fun readInstallation(): yo.a_2 {
        // A missing, unreadable or malformed file yields an empty JSONObject, so every value falls
        // back to its default.
        val baos = ByteArrayOutputStream()
        val buff = ByteArray(1024 * 16)
        val obj: JSONObject = try {
            FileInputStream(getInstallationFile()).use { inputStream ->
                var len = inputStream.read(buff, 0, buff.size)
                while (len >= 0) {
                    baos.write(buff, 0, len)
                    len = inputStream.read(buff, 0, buff.size)
                }
                JSONObject(baos.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = obj.optString("Fid", null)
        val status = obj.optInt("Status", 0)
        val authToken = obj.optString("AuthToken", null)
        val refreshToken = obj.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = obj.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = obj.optLong("ExpiresInSecs", 0L)
        val fisError = obj.optString("FisError", null)
        // The table shifts the stored value up by one: the default Status 0 gives 1, and a stored
        // 4 gives 5. A value outside 0 to 4 makes the index throw.
        val registrationStatus = intArrayOf(1, 2, 3, 4, 5)[status]
        // the registration status is required
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (registrationStatus == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return yo.a_2(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
    }
}
