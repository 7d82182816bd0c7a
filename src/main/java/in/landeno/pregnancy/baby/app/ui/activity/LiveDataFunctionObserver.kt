/*
 * Wraps a one-argument function as a LiveData Observer that also exposes the function through
 * FunctionAdapter. Equality and hashing follow the wrapped function, not the wrapper instance.
 * Kind 0 treats the callback as a FileOrDataCallback and every other kind as a FunctionType; a
 * callback of any other type makes these casts throw ClassCastException.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import androidx.lifecycle.Observer
import functionbase.FunctionType
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(private val callback: Function1<Any?, Any?>, val kind: Int) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        when (kind) {
            // Two observers are equal when the other's functionDelegate equals this callback, so
            // separate wrappers around the same function match each other.
            0 -> return (other is Observer<*>) && other is FunctionAdapter && (callback as FileOrDataCallback).equals(
                (other as FunctionAdapter).functionDelegate
            )
            else -> return (other is Observer<*>) && other is FunctionAdapter && (callback as FunctionType).equals(
                (other as FunctionAdapter).functionDelegate
            )
        }
    }

    override val functionDelegate: FunctionType
        get() {
            when (kind) {
                0 -> return callback as FileOrDataCallback
                else -> return callback as FunctionType
            }
        }

    /**
     * The hash comes from the callback, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        when (kind) {
            0 -> return (callback as FileOrDataCallback).hashCode()
            else -> return (callback as FunctionType).hashCode()
        }
    }

    /**
     * The emitted value is passed straight to the callback; any result it returns is dropped.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {(callback as FileOrDataCallback).invoke(t)
                return}
            else -> {callback.invoke(t)
                return}
        }
    }
}
