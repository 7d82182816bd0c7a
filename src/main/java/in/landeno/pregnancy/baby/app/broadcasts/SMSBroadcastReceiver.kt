package `in`.landeno.pregnancy.baby.app.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.callbacks8.ResultCallback
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast that the login and address screens start. The screen that
 * is waiting for a code sets listener; a retrieved message reaches it through onResult with the
 * broadcast's extras (the message under EXTRA_SMS_MESSAGE), a timeout through onError.
 */
class SMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        val status = extras.get(EXTRA_STATUS) as Status? ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> listener?.onResult(extras)
            CommonStatusCodes.TIMEOUT -> listener?.onError()
        }
    }

    companion object {
        // SmsRetriever.SMS_RETRIEVED_ACTION and SmsRetriever.EXTRA_STATUS of play-services-auth-api-phone
        const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        const val EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS"

        @JvmField
        var listener: ResultCallback? = null
    }
}
