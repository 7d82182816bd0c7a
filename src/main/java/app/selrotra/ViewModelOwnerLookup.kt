/*
 * Supplies view-model wiring from the recharge result activity as a zero-argument function:
 * handler 0 returns its default factory, 1 its ViewModelStore, and any other value its default
 * creation extras.
 */
package app.selrotra

import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.RechargeSuccessOrFailureActivity

import app.lambdas.ValueProducer

import kotlin.jvm.internal.Lambda

class ViewModelOwnerLookup(@JvmField val orderSuccessData: RechargeSuccessOrFailureActivity, @JvmField val handler: Int) : Lambda<Any>(0), ValueProducer {
    override fun invoke(): Any {
        return when (handler) {
            0 -> orderSuccessData.defaultViewModelProviderFactory
            1 -> orderSuccessData.viewModelStore
            else -> orderSuccessData.defaultViewModelCreationExtras
        }
    }
}
