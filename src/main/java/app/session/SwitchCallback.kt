/*
 * Serves as three kinds of callback, each reading the single payload it was built with. then
 * counts down the CountDownLatch payload without looking at the task, so a waiting thread is
 * released on success or failure. apply encodes a yp.b0_2 to a string with yp.c0_2.b.a, logs it,
 * and returns its bytes in the e10.a_2.a charset. invoke writes payload data into a y5.k_2
 * listener, with switching_field choosing how.
 */
package app.session

import android.util.Log
import androidx.media3.common.PlaybackException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.util.concurrent.CountDownLatch

class SwitchCallback : q5.g_2, Continuation<Any?, Any?>, gh.e_2 {
    @JvmField
    val switching_field: Int

    @JvmField
    val payload: Any?

    constructor(value: Any?, i: Int) {
        switching_field = i
        payload = value
    }

    constructor(time: y5.a_2?, info: g6.o_2?, data: g6.t_2?, error: IOException?, flag: Boolean) {
        // This constructor keeps only data and fixes switching_field at 0, so invoke takes its
        // first branch.
        switching_field = 0
        payload = data
    }

    constructor(time: y5.a_2?, value: Any?, i: Int) {
        switching_field = i
        payload = value
    }

    override fun apply(obj: Any?): Any? {
        val sessionEvent = obj as yp.b0_2
        val encodedBase64: String = yp.c0_2.b.a(sessionEvent)

        Log.d("EventGDTLogger", "Session Event: $encodedBase64")

        val byteArray = encodedBase64.toByteArray(e10.a_2.a)

        return byteArray
    }

    override fun invoke(obj: Any?) {
        when (switching_field) {
            0 -> {
                val loadData = payload as g6.t_2
                val listener = obj as y5.k_2
                listener.v = loadData.a
            }
            1 -> {
                val playbackException = payload as PlaybackException
                val listener = obj as y5.k_2
                listener.n = playbackException
            }
            else -> {
                // Every value other than 0 and 1 lands here, and this branch adds instead of
                // assigning, so repeated calls accumulate.
                val counters = payload as x5.e_2
                val listener = obj as y5.k_2
                listener.x += counters.g
                listener.y += counters.e
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        (payload as CountDownLatch).countDown()
        return null
    }
}
