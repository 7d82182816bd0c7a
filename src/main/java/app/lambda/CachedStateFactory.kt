/*
 * Keeps one DerivedValueState for an owner and spec in an observable cache, creating it on the
 * first request and refreshing its factories and segment on every call.
 */
package app.lambda

import kotlin.jvm.internal.Lambda

class CachedStateFactory(
    val owner: Owner,
    val spec: Spec,
    label: String?,
) {
    val cache = x0.w_2.r<DerivedValueState?>(
        null,
    )

    fun getOrCreate(key: (Any?) -> Any?, create: (Any?) -> Any?): DerivedValueState {
        var derivedValueState = cache.value as DerivedValueState?
        val cont = owner
        if (derivedValueState == null) {
            val value = create.invoke(cont.state())
            // create runs a second time instead of reusing value; this second result is turned
            // into the Scope2 replayer by spec.toVector.
            val valueForVector = create.invoke(cont.state())
            val stateEntry = spec
            val replayer = stateEntry.toVector.invoke(valueForVector) as Scope2
            replayer.reset()

            val stateEntry1 = StateEntry(cont, value, replayer, stateEntry)
            derivedValueState =
                DerivedValueState(this, stateEntry1, key, create)
            cache.value = derivedValueState
            cont.children.add(stateEntry1)
        }
        // This runs on every call, so the newest lambdas replace those captured at creation;
        // create must be a Lambda or the cast throws.
        derivedValueState.valueFactory = create as Lambda<*>
        derivedValueState.specFactory = key
        derivedValueState.update(cont.segment())
        return derivedValueState
    }
}
