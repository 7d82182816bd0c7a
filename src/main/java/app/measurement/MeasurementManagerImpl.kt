/*
 * Wraps the a8.c_2 handed over by createMeasurementManager and returns each result as a
 * ListenableFuture. getMeasurementStatus, registerAttributionSource and registerTrigger share one
 * shape: a task object holds this instance, its arguments, null and its own integer. That object
 * goes through f0_2.e together with f0_2.a(n0_2.a), and w2.o_2.a turns the result into the
 * returned future.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import app.events2.StartupTasks
import app.suspend.AskQuestionClickListener
import app.suspend.CardScrollListener
import g10.f0_2
import g10.n0_2
import com.google.common.util.concurrent.ListenableFuture

class MeasurementManagerImpl(@JvmField val service: a8.c_2) : MeasurementManager() {

    fun deleteRegistrations(deletionRequest: a8.a_2): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun getMeasurementStatus(): ListenableFuture<Int> {
        return w2.o_2.a(f0_2.e(f0_2.a(n0_2.a), null, AskQuestionClickListener(this, null, 18), 3))
    }

    /**
     * Both the Uri and the possibly null InputEvent are passed into the task unchanged.
     */
    override fun registerAttributionSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit> {
        return w2.o_2.a(f0_2.e(f0_2.a(n0_2.a), null, CardScrollListener(this, attributionSource, event, null, 27), 3))
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        return w2.o_2.a(f0_2.e(f0_2.a(n0_2.a), null, StartupTasks(this, trigger, null, 9), 3))
    }

    fun registerWebSource(request: a8.d_2): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: a8.e_2): ListenableFuture<Unit> {
        throw NullPointerException()
    }
}
