package app.selrotra

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to the wrapped function; two adapters are equal when they wrap the same function.
class FunctionObserverAdapter(val function: (Any?) -> Any?, val key: Int) : Observer<Any?>, FunctionAdapter {

    /**
     * Exposes the wrapped function so other adapters can compare against it in equals.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Matches any Observer that is also a FunctionAdapter, not only this class; key takes no part.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes only the function, consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
