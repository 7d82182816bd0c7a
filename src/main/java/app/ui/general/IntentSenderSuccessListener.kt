package app.ui.general

import android.app.PendingIntent
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import androidx.activity.result.IntentSenderRequest

class IntentSenderSuccessListener(val host: ProfileFragment) : OnSuccessListener<Any>, Callback  {

    override fun onSuccess(`object`: Any?) {
        try {
            // The result must be a PendingIntent. Any other type, or a failed launch, is only
            // logged and never rethrown.
            val intentSender = (`object` as PendingIntent).intentSender
            host.activityResultLauncher.launch(IntentSenderRequest(intentSender, null, 0, 0))
        } catch (e: Exception) {
            Log.i("Error launching", "error occurred in launching Activity result")
        }
    }

    override fun onUpdate() {
        host.showReferralDialog()
    }
}
