/*
 * Adapts a function to a LiveData Observer: onChanged passes each value to the wrapped function,
 * cast to UploadCallback when dispatch is 13 and to CallbackDispatcher otherwise.
 */
package app.selrotra

import androidx.lifecycle.Observer

import app.upload.ui.UploadCallback



import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver(@JvmField val adaptedFunction: (Any?) -> Any?, @JvmField val dispatch: Int) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(p0: Any?) {
        if (dispatch == 13)
            (adaptedFunction as UploadCallback).invoke(p0)
        else
            (adaptedFunction as CallbackDispatcher).invoke(p0)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter whose function delegate equals the
     * wrapped function, and hashCode comes from that same function, so two adapters around one
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return if (dispatch == 13)
            (adaptedFunction as UploadCallback).equals(other.getFunctionDelegate())
        else
            (adaptedFunction as CallbackDispatcher).equals(other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return if (dispatch == 13)
            (adaptedFunction as UploadCallback).hashCode()
        else
            (adaptedFunction as CallbackDispatcher).hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return if (dispatch == 13)
            adaptedFunction as UploadCallback
        else
            adaptedFunction as CallbackDispatcher
    }
}
