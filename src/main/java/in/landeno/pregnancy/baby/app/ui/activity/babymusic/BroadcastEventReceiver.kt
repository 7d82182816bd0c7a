/*
 * One BroadcastReceiver class does three jobs, chosen by kind. Kind 0 keeps the baby music screen
 * in step with playback broadcasts, kind 1 passes an OTP from an intent extra to a
 * VerificationCallback, and other kinds pull an OTP out of an SMS delivered by the Play services
 * SMS Retriever. The target is held through a WeakReference so a registered receiver does not keep
 * it alive, and broadcasts that arrive after it is gone are dropped. The public constructors fix
 * the pairing: an activity gets kind 0, and a callback gets the kind passed in. The OTP kinds
 * unregister themselves on their first broadcast.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.babymusic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.google.android.gms.common.api.Status
import com.truecaller.android.sdk.common.VerificationCallback
import app.prefs.AppPreferences
import com.truecaller.android.sdk.common.VerificationDataBundle
import java.lang.ref.WeakReference
import java.util.regex.Pattern

class BroadcastEventReceiver private constructor(val kind: Int, val target: WeakReference<Any?>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                val action = intent.action
                // as? gives null both when the activity has been collected and when the target is
                // not a BabyMusicActivity; in either case the broadcast is ignored.
                val activity = target.get() as? BabyMusicActivity
                if (activity != null && action != null) {
                    when (action) {
                        "in.landeno.pregnancy.baby.app.metachanged", "in.landeno.pregnancy.baby.appfavoritestatechanged" -> {
                            activity.binding.progressBar.visibility = View.GONE
                            activity.updateMusicSelection()
                            activity.syncPlayPauseUi()
                        }
                        "in.landeno.pregnancy.baby.app.playstatechanged" -> {
                            activity.binding.progressBar.visibility = View.GONE
                            activity.updateMusicSelection()
                            activity.syncPlayPauseUi()
                            Log.d("BabyMusicActivity", "onPlayStateChanged: hiding loader, delegating to syncAllPlayPauseUI()")
                        }
                        "in.landeno.pregnancy.baby.app.queuechanged" -> {
                            // A queue change refreshes the selection and the button but leaves the
                            // loader as it is.
                            activity.updateMusicSelection()
                            activity.syncPlayPauseUi()
                        }
                        "in.landeno.pregnancy.baby.app.mediastorechanged" -> Unit
                        "in.landeno.pregnancy.baby.app.repeatmodechanged" -> Unit
                        "in.landeno.pregnancy.baby.app.shufflemodechanged" -> Unit
                        "in.landeno.pregnancy.baby.app.musicstopped" -> {
                            // When playback stops while a sleep timer is set, both stored timer
                            // times are set to 0 and the chronometer and its UI are reset. With an
                            // end time of 0 or less, nothing happens.
                            if ((activity.preferenceManager as AppPreferences).getMusicTimerEndTime() > 0) {
                                (activity.preferenceManager as AppPreferences).setMusicTimerStartTime(0)
                                (activity.preferenceManager as AppPreferences).setMusicTimerEndTime(0)
                                activity.binding.chronometer.stop()
                                activity.resetTimerUi()
                            }
                        }
                    }
                }
            }

            1 -> {
                // Unregistering first makes the receiver one-shot. This happens before the extras
                // are checked, so a broadcast without an OTP still ends the registration.
                context.unregisterReceiver(this)
                intent.extras?.let {
                    // With no extras or no tc-im-otp key, the callback is never called.
                    val otp = it.getString("tc-im-otp")
                    if (otp != null) {
                        val bundle = VerificationDataBundle()
                        bundle.put("otp", otp)
                        (target.get() as VerificationCallback?)?.onRequestSuccess(10, bundle)
                    }
                }
            }

            else -> {
                context.unregisterReceiver(this)
                // Any action other than SMS_RETRIEVED_ACTION is dropped after unregistering.
                if (com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    // The !! and the casts throw if the extras, the status or the message are
                    // missing.
                    val extras = intent.extras!!
                    val status = extras[com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS] as Status
                    // Only SUCCESS is handled; any other status code reaches no callback.
                    when (status.statusCode) {
                        com.google.android.gms.common.api.CommonStatusCodes.SUCCESS -> {
                            val data = extras[com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE] as String
                            // The pattern takes the first whole word of six or more digits. In
                            // "Your code 482913 expires in 10 min" it picks 482913, and 10 is too
                            // short to match.
                            val pattern = Pattern.compile("\\b\\d{6,}\\b")
                            val matcher = pattern.matcher(data)
                            val bundle = VerificationDataBundle()
                            // With no match, the bundle is sent without an otp entry, and the
                            // callback still gets onRequestSuccess with code 2.
                            if (matcher.find()) {
                                bundle.put("otp", matcher.group())
                            }
                            (target.get() as VerificationCallback?)?.onRequestSuccess(2, bundle)
                        }
                    }
                }
            }
        }
    }

    constructor(activity: BabyMusicActivity) : this(0, WeakReference<Any?>(activity))
    constructor(callback: VerificationCallback, kind: Int) : this(kind, WeakReference<Any?>(callback))
}
