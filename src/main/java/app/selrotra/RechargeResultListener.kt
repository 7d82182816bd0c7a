/*
 * Firebase Realtime Database listener that acts only on snapshots that exist, reading the stored
 * value as a Long; onCancelled has an empty body.
 */
package app.selrotra

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.RechargeSuccessOrFailureActivity

class RechargeResultListener : ValueEventListener {
    override fun onDataChange(response: DataSnapshot) {
        if (response.exists()) {
            val value = response.value
            // The cast requires the stored value to be a whole number, which Firebase returns as
            // Long.
            val l = value as Long
            val i = RechargeSuccessOrFailureActivity.DEFAULT_VALUE
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
