/*
 * Keeps holder in step with a view model whose state comes from source.scope: reading value passes
 * the latest state through update, then returns holder.h.value. keyFn turns that state into keys,
 * and valueProvider's result must be an ActionReceiver or the cast throws.
 */
package app.lambda

import x0.m2

class DerivedValueState(
    @JvmField val source: CachedStateFactory,
    @JvmField var holder: StateEntry,
    @JvmField var valueProvider: (CalendarViewModel) -> Any?,
    @JvmField var keyFn: (Any?) -> Any?,
) : m2 {

    /**
     * Updates this [DerivedValueState].
     */
    fun update(derivedState: CalendarViewModel) {
        val newKey = keyFn(derivedState.b())

        val shouldModifyRead = source.scope.g()
        if (shouldModifyRead) {
            val oldKey = keyFn(derivedState.c())
            holder.f(oldKey, newKey, valueProvider(derivedState) as ActionReceiver)
        } else {
            holder.g(newKey, valueProvider(derivedState) as ActionReceiver)
        }
    }

    override val value: Any?
        get() {
            val state = source.scope.f()
            update(state)
            return holder.h.value
        }
}
