/*
 * Serves as an API callback, an edit-command applier, a handler dispatcher and a task
 * continuation, all sharing the two untyped slots tag and payload. Each entry point casts those
 * slots to the type it needs, so whoever creates the object must fill them to suit the method that
 * will be called, or a ClassCastException follows. The API callbacks expect a FeedPostHolder in
 * tag. applyEdits expects an edit buffer in tag and its previous result in payload, which it then
 * replaces, and dispatch expects a Handler or null in payload.
 */
package app.util4

import android.os.Handler
import app.auth2.ApiCallback
import app.dispatch3.ActionTask
import app.feed.posts.FeedPostHolder
import app.feed.reactions.FeedPostView
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ApiError
import `in`.landeno.pregnancy.baby.app.data.models.RefreshGroupFeed
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestEditPost

class EditCallback() : SuccessContinuation<Boolean?, Any?>, ApiCallback {
    @JvmField
    var tag: Any? = null

    @JvmField
    var payload: Any? = null

    constructor(context: Any?, request: Any?) : this() {
        tag = context
        payload = request
    }

    override fun onSuccess(result: Any?) {
        val response = result as APICommonResponse<*>?
        val context: FeedPostView? = (tag as FeedPostHolder).view as FeedPostView?
        if (response != null && response.isSuccess()) {
            response.message
            (payload as RequestEditPost).content_id
            context!!.showLoading()
            val refreshGroupFeed = RefreshGroupFeed()
            refreshGroupFeed.isRefresh = true
            // Posts the refresh event with isRefresh set on the default EventBus, for its
            // subscribers.
            org.greenrobot.eventbus.EventBus.getDefault().post(refreshGroupFeed)
        }
    }

    override fun onError2(error: ApiError?) {
        val context: FeedPostView? = (tag as FeedPostHolder).view as FeedPostView?
        error!!.message
        // Requires both the error and the holder's view to be non-null, or the !! throws.
        context!!.hideLoading()
    }

    fun applyEdits(edits: List<x2.g_2>): x2.t_2 {
        // Declared outside the try so the catch block can hand the last command it reached to the
        // message builder.
        var currentEditCommand: x2.g_2? = null
        try {
            val editsSize = edits.size
            var i = 0
            while (i < editsSize) {
                currentEditCommand = edits[i]
                currentEditCommand.a(tag as d6.g_2)
                i++
            }
        } catch (e: Exception) {
            val sb = StringBuilder().apply {
                append(
                    "Error while applying EditCommand batch to buffer " +
                            "(length=${((tag as d6.g_2).f as jy.b_2).e()}, " +
                            "composition=${(tag as d6.g_2).d()}, " +
                            "selection=${s2.l0_2.g(s2.d0_2.b((tag as d6.g_2).b, (tag as d6.g_2).c))}):"
                )
                append('\n')
                edits.joinTo(
                    buffer = this,
                    separator = "\n",
                    transform = {
                        w2.l(currentEditCommand, this@EditCallback)(
                            it
                        )
                    }
                )
            }
            // The first exception is kept as the cause, and commands applied before the failure
            // stay applied to the buffer.
            throw RuntimeException(sb.toString(), e)
        }
        val text = ((tag as d6.g_2).f as jy.b_2).toString()
        val annotatedText = s2.f_2(text)
        val selection = s2.d0_2.b(
            (tag as d6.g_2).b,
            (tag as d6.g_2).c
        )
        val copy = s2.l0_2(selection)
        val newSelection = if (s2.l0_2.f((payload as x2.t_2).b)) null else copy
        val selection1 = newSelection?.a ?: s2.d0_2.b(s2.l0_2.d(selection), s2.l0_2.e(selection))

        val composition = (tag as d6.g_2).d()
        val result = x2.t_2(annotatedText, selection1, composition)
        // The new result replaces payload, so the next call casts it as the previous state; the
        // first call needs payload to be an x2.t_2 already.
        payload = result
        return result
    }

    fun dispatch(obj: x5.e_2?) {
        // Takes the lock briefly so that writes made under it are visible here
        synchronized(obj!!) {
        }
        // With no handler stored nothing is posted; otherwise the uf.a_2 runnable runs later on
        // that handler's thread.
        val handler = payload as Handler?
        if (handler != null) {
            handler.post(uf.a_2(13, this, obj))
        }
    }

    override fun then(task: Boolean?): Task<Any?> {
        val active: Task<Any?> =
            (tag as ym.o_2).e.o(ActionTask(7, this, task))
        return active
    }
}
