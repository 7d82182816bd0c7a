/*
 * Compose helpers that turn a target value into a state object. animateValue swaps the shared
 * defaultState for a remembered spec built with 0.01F, then hands everything to produceValueState.
 * That method remembers a value holder, a channel and the effect block that consumes the channel.
 * It returns the result state's value when that is non-null and valueHolder.c otherwise.
 */
package app.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import geometry.FloatPacking
import app.helpers.ServiceLocator
import x0.m2

object StateHelper {
    @JvmField
    val  defaultState:CountDownTickListener=CalendarDialogFragment.l(7,null)
   init {
       val aImageViewConnectionListener = ActivityCallback
            .a
       FloatPacking.packFloats(0.5F, 0.5F)

       ServiceLocator.pack(0.5F, 0.5F);
   }

    @Composable
    @JvmStatic
    fun animateValue(value: Float, spec: LighteningDealTimer, label: String): m2 {

        val cardScrollListener = if (spec === defaultState) {
            remember(0.01F) { CalendarDialogFragment.l(3,0.01F ) }
        } else {
            spec
        }
        return produceValueState(
            value,
            OutOfStockListener.a,
            cardScrollListener as StateChangeCallback<*>,
            0.01F,
            label
        )
    }

    @Composable
    @JvmStatic
    fun produceValueState(
        value: Any?,
        prefs: AppPreferences,
        state: StateChangeCallback<*>,
        threshold: Float? = null ,
        label: String?
    ): m2 {
        val resultState = remember { x0.w_2.r(null) }
        val valueHolder = remember { CategoryIconListener(value, prefs, threshold) }
        val listenerState = x0.w_2.u(null)
        // a spec carrying another threshold is rebuilt with the requested one
        val quickSubscribeStateReference = if (threshold != null && state is CountDownTickListener) {
            if (state.c != threshold) {
                CountDownTickListener(state.a, state.b, threshold)
            } else state
        } else state

        val specState = x0.w_2.u(quickSubscribeStateReference)
        val channel = remember { i10.j_2.a(-1, 6, null) }
        // Keyed on value, so a new TargetSender is built each time the target changes while the
        // same channel is kept.
        val sideEffect = remember(channel, value) { TargetSender(0, channel, value) }
        x0.w_2.f(sideEffect)

        // Because these four are the keys, one effect block survives recompositions until one of
        // them is replaced.
        val effectBlock = remember(
            channel,
            valueHolder,
            specState,
            listenerState
        ) { AnimateToTargetBlock(channel, valueHolder, specState, listenerState, null) }
        x0.w_2.e(channel, effectBlock)
        val v = resultState.value
        return v as m2? ?: valueHolder.c
    }
}
