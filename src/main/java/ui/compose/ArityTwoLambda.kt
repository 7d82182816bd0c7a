/*
 * A two-argument function whose result is chosen by kind, with one shared singleton for each of
 * the two kinds.
 */
package ui.compose

import app.suspend.CollectionUtils
import kotlin.jvm.internal.Lambda
import state.NodePair

class ArityTwoLambda(arity:Int, val kind: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    companion object{
        @JvmField
        val ARITY_TWO_ZERO = ArityTwoLambda(2, 0)
        @JvmField
        val ARITY_TWO_ONE = ArityTwoLambda(2, 1)
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(kind){
            0 ->{
                // Both arguments are cast only as a type check, and the cast results are
                // discarded.
                p1 as SpanScope?
                (p2 as Number).toInt()
                FeedClickListener(1)
            }
            else ->{
                p1 as NodePair?
                val state = p2 as ButtonReadyEvent
                // Returns the current values of both halves of the event's pair as a list; p1 is
                // only type-checked.
                CollectionUtils.listOf(arrayOf(
                    state.pair.first.value(),
                    state.pair.second.value()
                ))
            }
        }
    }

}
