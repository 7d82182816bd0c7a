/*
 * Gives a dependency container four fixed ways to build an executor wrapper. kind 0, 1 and 2
 * select the background, lightweight and blocking qualifiers, and any other kind selects the
 * main-thread qualifier. create looks up the Executor registered under the chosen qualifier and
 * returns it wrapped in a CountDownTickListener. The companion holds one shared provider per kind.
 */
package app.support

import components.CardClickListener2
import components.LifecycleCallback
import di.LazyViewModel
import dispatchers.CountDownTickListener
import java.util.concurrent.Executor
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.MainThreadQualifier

class ExecutorFactoryProvider(@JvmField val kind: Int) : LifecycleCallback {
    override fun create(container: LazyViewModel): Any {
        val parent=when(kind){
            0 -> {BackgroundQualifier::class.java}
            1 -> {LightweightQualifier::class.java}
            2-> {BlockingQualifier::class.java}
            else-> {MainThreadQualifier::class.java}
        }

        // container.get must return an Executor for this key. Anything else fails the cast with a
        // ClassCastException.
        val child = container.get(CardClickListener2(parent, Executor::class.java)) as Executor
        return CountDownTickListener(child)
    }

    companion object {
        @JvmField
        val background = ExecutorFactoryProvider(0)
        @JvmField
        val lightweight = ExecutorFactoryProvider(1)
        @JvmField
        val blocking = ExecutorFactoryProvider(2)
        @JvmField
        val mainThread = ExecutorFactoryProvider(3)
    }
}
