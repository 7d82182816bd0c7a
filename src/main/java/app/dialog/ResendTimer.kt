/*
 * Runs one-second countdowns for two OTP dialogs, an OTP login activity and a popup. Each tick
 * writes the remaining whole seconds into a shared IntRef that the caller can read, and updates
 * the host's views; the end of the countdown switches views again. The type code chosen at
 * construction decides which class mView is cast to and which views change. The popup constructor
 * always uses type 3, which falls into the final branch along with any code other than 0, 1 or 2.
 * Branches skip their updates when the host has no context or, for type 2, is null.
 */
package app.dialog

import android.os.CountDownTimer
import android.view.View
import app.analytics.params.HomeCardUtils
import app.dates.CommonUtils
import app.popup.PopupDialog
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity
import kotlin.jvm.internal.Ref

class ResendTimer : CountDownTimer {
    /**
     * Stored as the common listener interface so one field can hold any of the hosts; every use
     * casts it back to the class that matches type.
     */
    private val mView: View.OnCreateContextMenuListener
    private val type: Int

    private val secondsLeft: Ref.IntRef


    /**
     * Popup timer: counts down from the caller's time in milliseconds.
     */
    constructor(fragment: PopupDialog, sec: Ref.IntRef, time: Long) : super(time, 1000) {
        type = 3
        mView = fragment
        secondsLeft = sec
    }

    /**
     * Resend timer with a fixed 30 seconds. o must implement View.OnCreateContextMenuListener or
     * the cast throws ClassCastException, and type must match o's real class for the casts in
     * onTick and onFinish to succeed.
     */
    constructor(o: Any, sec: Ref.IntRef, type: Int) : super(30000, 1000) {
        this.type = type
        mView = o as View.OnCreateContextMenuListener
        secondsLeft = sec
    }

    override fun onTick(millisUntilFinished: Long) {
        if (type == 0) {
            val view = mView as VerifyOtpDialog
            if (view.context != null) {
                // Integer division truncates, so 9,500 ms left gives 9, shown padded as "09",
                // while 12,400 ms gives 12, shown unpadded.
                secondsLeft.element =
(millisUntilFinished / 1000).toInt()
                view.binding.errorText.setText(
                    view.context!!.getString(
                        R.string.seconds_left,
                        if (secondsLeft.element < 10) "0" + secondsLeft.element else secondsLeft.element
                    )
                )
            }
        } else if (type == 1) {
            val dialog = mView as ShipRocketOtpDialog
            // This branch also requires isAdded before touching the binding.
            if (dialog.context != null && dialog.isAdded) {
                secondsLeft.element =
(millisUntilFinished / 1000).toInt()
                dialog.binding.hintText.setText(
                    dialog.context!!.getString(
                        R.string.seconds_left,
                        if (secondsLeft.element < 10) "0" + secondsLeft.element else secondsLeft.element
                    )
                )
            }
        } else if (type == 2) {
            val activity = mView as LoginWithOtpActivity?
            if (activity != null) {
                secondsLeft.element =
(millisUntilFinished / 1000).toInt()
                activity.binding.tvOTPTimmer.setText(
                    activity.getString(
                        R.string.seconds_left,
                        if (secondsLeft.element < 10) "0" + secondsLeft.element else secondsLeft.element
                    )
                )
            }
        } else {
            val popupDialog = mView as PopupDialog
            if (popupDialog.context != null) {
                secondsLeft.element =
(millisUntilFinished / 1000).toInt()
                // A null showDismissInBottom counts as false, so the count then goes into
                // titleText.
                if (popupDialog.data?.showDismissInBottom != null && popupDialog.data?.showDismissInBottom!!) {
                    popupDialog.binding.subtitleText.setText("" + secondsLeft.element)
                } else {
                    popupDialog.binding.titleText.setText("" + secondsLeft.element)
                }
            }
        }
    }

    override fun onFinish() {
        if (type == 0) {
            val view = mView as VerifyOtpDialog
            if (view.context != null) {
                HomeCardUtils.makeVisible(view.binding.counterText)
                HomeCardUtils.makeGone(view.binding.errorText)
                HomeCardUtils.makeGone(view.binding.actionText)
            }
        } else if (type == 1) {
            val dialog = mView as ShipRocketOtpDialog
            if (dialog.context != null && dialog.isAdded) {
                HomeCardUtils.makeVisible(dialog.binding.statusText)
                HomeCardUtils.makeGone(dialog.binding.hintText)
                HomeCardUtils.makeGone(dialog.binding.counterText)
            }
        } else if (type == 2) {
            val activity = mView as LoginWithOtpActivity?
            if (activity != null) {
                activity.isAutoFillPending = false
                HomeCardUtils.makeVisible(activity.binding.resendTv)
                HomeCardUtils.makeGone(activity.binding.tvOTPTimmer)
                activity.binding.resendTxt.setText(activity.getString(R.string.text_didnot_receive_text))
            }
        } else {
            val popupDialog = mView as PopupDialog
            if (popupDialog.context != null) {
                // Back press is re-enabled only once the countdown ends. The two layouts then
                // differ in whether playIcon and controlsLayout are shown, or thumbImage and
                // playerContainer.
                popupDialog.backPressEnabled = true
                if (popupDialog.data?.showDismissInBottom != null && popupDialog.data?.showDismissInBottom!!) {
                    HomeCardUtils.makeGone(popupDialog.binding.titleText)
                    HomeCardUtils.makeGone(popupDialog.binding.subtitleText)
                    CommonUtils.showView(popupDialog.binding.playIcon)
                    HomeCardUtils.makeGone(popupDialog.binding.playerContainer)
                    CommonUtils.showView(popupDialog.binding.controlsLayout)
                } else {
                    HomeCardUtils.makeGone(popupDialog.binding.titleText)
                    HomeCardUtils.makeGone(popupDialog.binding.subtitleText)
                    CommonUtils.showView(popupDialog.binding.thumbImage)
                    CommonUtils.showView(popupDialog.binding.playerContainer)
                    HomeCardUtils.makeGone(popupDialog.binding.controlsLayout)
                }
            }
        }
    }
}
