package app.lambda

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Receives a long value and forwards it, together with the captured values, to a0.e_2.h.
class LongValueCallback(
    val scopeRef: Ref.ObjectRef<Any?>,
    val scale: Float,
    val spec: a0.j_2,
    val state: a0.o_2,
    val block: (Any?) -> Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any Number is accepted and truncated toward zero, for example 2.9 becomes 2.
        val longValue = (value as Number).toLong()
        // scopeRef must be set before the first call, or the !! throws.
        val scope = scopeRef.element!! as a0.m_2
        val currentState = state
        val currentBlock = this.block
        a0.e_2.h(scope, longValue, scale, spec, currentState, currentBlock)
        return Unit
    }
}
