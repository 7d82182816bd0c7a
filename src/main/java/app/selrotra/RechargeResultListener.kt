package app.selrotra

import android.support.v4.media.session.r_2
import `in`.ErrorInfo
import `in`.ResponseListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.RechargeSuccessOrFailureActivity
import nodes.ResolvedNode

class RechargeResultListener : ResponseListener {
    override fun onResponse(response: r_2) {
        if (response.h()) {
            // The payload must hold a Long, otherwise the cast throws ClassCastException.
            val value = (response.b as ResolvedNode).holder.value
            val l = value as Long
            val i = RechargeSuccessOrFailureActivity.DEFAULT_VALUE
        }
    }

    /**
     * Empty, so errors are dropped without any callback.
     */
    override fun onError(error: ErrorInfo) {
    }
}
