package app.selrotra

import app.callbacks.Host
import app.callbacks.State
import buffers.Buffer
import listeners.Callback
import results.Completion

class CallbackDispatcher(
    @JvmField val activity: Any,
    @JvmField val kind: Int,
) : Callback {

    // Hands the value to the host's state under the host's lock, creating and
    // registering the state's buffer on first use.
    private fun publish(
        value: Any,
    ): Any {
        val host = activity as Host
        val lock = host.lock

        synchronized(lock) {
            // Throws if the host has no state or key yet, and nothing is dispatched.
            val state = (host.state as State?)!!
            val key = state.key!!
            val slot = state.slot
            // Created under the lock, so concurrent calls share one buffer and the registry
            // receives it only once per state.
            val buffer = state.buffer ?: Buffer().also { created ->
                state.buffer = created
                state.registry.put(key, created)
            }

            state.dispatch(value, slot, key, buffer)
        }
        return Completion.INSTANCE
    }
}
