/*
 * Runs with the result of a compression step. A non-null File replaces files[0] and is uploaded as
 * a single-file multipart request, with the result routed to a NotificationDeeplinkHandler tied to
 * storyUpload and storyId. A null result puts fallbackFile into files[0] and uploads nothing. It
 * always returns null, and failures while building or posting the request are recorded to
 * Crashlytics instead of thrown.
 */
package uploads

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.callback2.NotificationDeeplinkHandler
import app.dispatch9.TaskDispatcher
import app.helpers.ServiceLocator
import app.network.ApiCallbackHandler
import app.launch.AppEntryPoint
import app.component.SingletonComponentImpl
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestPhotoUpload
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.StoryUpload
import java.io.File

class CompressedFileUploader(
    val storyUpload: StoryUpload,
    val files: Array<File>,
    val storyId: String,
    val fallbackFile: File
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val compressed = obj as File?
        if (compressed != null) {
            // The files array is shared with whoever passed it in, so writing index 0 is how the
            // chosen file is reported back; the array needs at least one slot.
            files[0] = compressed
            println("Compressed File: " + files[0].absolutePath)
            val compressedFile = files[0]

            val entryPoint =
                ServiceLocator.get(
                    MyloApplication.getInstance(),
                    AppEntryPoint::class.java
                ) as SingletonComponentImpl
            entryPoint.session
            val apiInterface = entryPoint.store
            entryPoint.cache
            // The request holds only the compressed file, so fileList[0] below is that same file.
            val photoUpload = RequestPhotoUpload().apply { files = arrayListOf(compressedFile) }

            val callback = NotificationDeeplinkHandler(19, storyUpload, storyId)
            try {
                // Upload the first file of the request
                val fileList = photoUpload.files
                val apiCallbackHandler = ApiCallbackHandler(11)
                apiCallbackHandler.responseDataBoolean = true
                apiCallbackHandler.addImage(fileList[0])

                apiInterface.postMapRequest(
                    apiCallbackHandler.build().fileParts,
                    TaskDispatcher(callback, 25)
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            println("File compression failed.")
            files[0] = fallbackFile
        }
        return null
    }
}
