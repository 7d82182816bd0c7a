/*
 * Runs one of several jobs chosen by stateIndex, casting receiver and argument to whatever that
 * job needs. Cases 0 to 2 load a PDF: case 0 downloads the URL into the cache directory, posting
 * progress to the main thread, then launches case 1 with the exception on failure or case 2 with
 * the file on success. Case 2 builds the renderer, adapter and RecyclerView inside the
 * PdfRendererView and calls d3(false) on the viewer activity; case 1 calls c3() there instead. The
 * later cases feed images to a chooser adapter, swap a job, compare states and save a preference
 * string.
 */
package app.pdf

import android.view.LayoutInflater
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.MultiCallback
import app.callbacks6.MultiCallbackHandler
import app.coroutine.SwitchingSuspendLambda
import app.download.HandlerSuspendLambda
import app.events2.BadgeImageListener
import app.keys.PreferenceKeys
import app.preferences.PreferenceStore
import app.state.ErrorState
import app.state.InitialState
import app.state.State
import app.ui.common.CallbackRouter
import com.rajat.pdfviewer.PdfRendererView
import com.rajat.pdfviewer.PdfViewerActivity
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PdfStatusCallback
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.chooseImage.ChooseImageActivity
import `in`.landeno.pregnancy.baby.app.v2.ui.adpater.chooseimage.ChooseImageRecyclerAdapter
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PdfLoadCoroutine(val stateIndex: Int, var receiver: Any?, val argument: Any?) {

    /**
     * Leaves receiver null; create then supplies one for every case outside 0 to 3.
     */
    constructor(stateIndex: Int, argument: Any?) : this(stateIndex, null, argument)

    // Cases 0 to 3 keep their captured receiver; the others take the receiver they are invoked with.
    fun create(value: Any?): PdfLoadCoroutine =
        when (stateIndex) {
            0, 1, 2, 3 -> PdfLoadCoroutine(stateIndex, receiver, argument)
            else -> PdfLoadCoroutine(stateIndex, value, argument)
        }

    /**
     * Builds a fresh instance through create and runs it; the result is a Boolean for cases 4 and
     * 5 and Unit otherwise.
     */
    fun invoke(value: Any?): Any = create(value).invokeSuspend(Unit)

    fun invokeSuspend(result: Any?): Any {
        when (stateIndex) {
            0 -> {
                val multiCallRouter = receiver as MultiCallbackHandler
                val uri = argument as String
                // Launched onto the main thread before the download begins, while this code
                // carries on.
                GlobalScope.launch(Dispatchers.Main, block = HandlerSuspendLambda(multiCallRouter, null, 12))
                val multiCall = multiCallRouter.target as CallbackRouter
                val targetView =
                    multiCall.target as PdfRendererView
                val dir: File = targetView.context.cacheDir
                // A fixed name in cacheDir means each load replaces the previous download.
                val file = File(dir, "downloaded_pdf.pdf")
                if (file.exists()) {
                    file.delete()
                }

                try {
                    // The network calls below block, and Android throws
                    // NetworkOnMainThreadException if they run on the main thread.
                    val url = URL(uri)
                    val connection: URLConnection = url.openConnection()
                    connection.connect()
                    // contentLength is -1 when the server does not report a length, and progress
                    // updates are then skipped.
                    val fileLength: Int = connection.contentLength //get File Length

                    val inputStream = url.openStream()
                    val bufferedInputStream = BufferedInputStream(inputStream, 8 * 1024)
                    val outputStream: OutputStream = FileOutputStream(file)
                    val total = Ref.IntRef()
                    while (true) {
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        val reading = bufferedInputStream.read(buffer)
                        if (reading == -1) break
                        if (fileLength > 0) {
                            total.element += DEFAULT_BUFFER_SIZE
                            GlobalScope.launch(
                                Dispatchers.Main,
                                block = SwitchingSuspendLambda(multiCallRouter, total, fileLength, null, 21)
                            )
                        }
                        // Writes only the bytes actually read, so a final read of 100 bytes writes
                        // 100, not a full buffer.
                        outputStream.write(buffer, 0, reading)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure, such as a malformed URL or an I/O error, goes to case 1 on the
                    // main thread, and case 2 is not launched.
                    GlobalScope.launch(Dispatchers.Main) {
                        PdfLoadCoroutine(1, multiCallRouter, e).invoke(this)
                    }
                    return Unit
                }
                // Reached only once read returns -1; case 2 gets the finished file.
                GlobalScope.launch(Dispatchers.Main) {
                    PdfLoadCoroutine(2, multiCallRouter, file).invoke(this)
                }
            }

            1 -> {
                val multiCall = (receiver as MultiCallbackHandler).target as CallbackRouter
                val it = argument as Exception
                it.printStackTrace()
                // With no status listener the error is only printed; otherwise the listener's
                // activity must be a PdfViewerActivity.
                val statusListener = (multiCall.target as PdfRendererView).statusListener
                if (statusListener != null) {
                    ((statusListener as PdfStatusCallback).activity as PdfViewerActivity).c3()
                }
            }

            2 -> {
                val multiCall = (receiver as MultiCallbackHandler).target as CallbackRouter
                val pathToPDF = (argument as File).absolutePath
                val view = multiCall.target as PdfRendererView
                val passwordFile = File(pathToPDF)
                val renderer = MultiCallback(view.context, passwordFile)
                view.a = renderer
                view.f = true
                // The adapter shares this MultiCallback and takes its page count from the
                // PdfRenderer in its secondary field.
                view.pdfViewAdapter = PdfPageAdapter(renderer)
                // Inflated without attaching, then added to view, so the recyclerView lookup below
                // finds it.
                val rootView = LayoutInflater.from(view.context)
                    .inflate(R.layout.pdf_rendererview, view, false)
                view.addView(rootView)
                val recyclerView: RecyclerView =
                    view.findViewById(R.id.recyclerView)
                recyclerView.adapter = view.pdfViewAdapter
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.itemAnimator = DefaultItemAnimator()
                // Dividers are added only when view.c is set; when view.d is null the decoration
                // keeps its default drawable.
                if (view.c) {
                    val dividerItemDecoration =
                        DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
                    val dividerDrawable = view.d
                    if (dividerDrawable != null) {
                        dividerItemDecoration.setDrawable(dividerDrawable)
                    }
                    recyclerView.addItemDecoration(dividerItemDecoration)
                }
                recyclerView.addOnScrollListener(view.h)
                view.e = HidePageNumberTask(view, 0)
                val statusListener = view.statusListener
                if (statusListener != null) {
                    ((statusListener as PdfStatusCallback).activity as PdfViewerActivity).d3(false)
                }
            }

            3 -> {
                val activity = receiver as ChooseImageActivity
                @Suppress("UNCHECKED_CAST")
                val images = argument as List<Nothing>
                (activity.imageAdapterLazy.value as ChooseImageRecyclerAdapter).addData(images, 6)
            }

            4 -> {
                val scope = receiver as CoroutineScope
                val callback = argument as BadgeImageListener
                // Empties the job slot and passes the job that was in it to the newly launched
                // coroutine.
                val prev = callback.jobReference.getAndSet(null) as Job?
                val current = scope.launch(block = SwitchingSuspendLambda(prev, callback, null, 29))
                // Stores the new job only if the slot is still empty and returns true; if another
                // job got there first it returns false, and it retries only when the swap fails
                // but the slot then reads null.
                while (true) {
                    if (callback.jobReference.compareAndSet(
                            null,
                            current
                        )
                    ) {
                        return true
                    } else {
                        if (callback.jobReference.get() != null) {
                            return false
                        }
                    }
                }
            }

            5 -> {
                val previousParent = receiver as State
                val currentParent = argument as State
                // Initial and error states never match; other states match only as the same
                // instance, so two equal but separate State objects give false.
                return if (currentParent is InitialState || currentParent is ErrorState)
                    false
                else previousParent === currentParent
            }

            else -> {
                // Every other index, including negative ones, saves the string under
                // savedValueKey.
                val store = receiver as PreferenceStore
                val message = argument as String
                store.set(PreferenceKeys.savedValueKey, message)
            }
        }
        // Cases 4 and 5 return before here; all other paths, including the download failure,
        // return Unit.
        return Unit
    }
}
