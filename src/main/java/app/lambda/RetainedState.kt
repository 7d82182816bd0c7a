/*
 * Holds a retained run's spec, key, id and block, its observable captured value and running flag
 * (which starts true), a copied scope and two timestamps.
 */
package app.lambda

import kotlin.jvm.internal.Lambda

class RetainedState(
    captured: Any?,
    val spec: Spec,
    scope: Scope2,
    startTime: Long,
    val key: Any?,
    val id: Long,
    block: () -> Any?,
) {
    val block = block as Lambda<*>
    val valueState = x0.w_2.r(captured)
    var scope = CalendarDialogFragment.copy(scope)
    var startTime = startTime
    var lastTime = Long.MIN_VALUE
    val runningState = x0.w_2.r(true)
}
