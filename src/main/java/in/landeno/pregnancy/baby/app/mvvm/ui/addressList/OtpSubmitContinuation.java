/*
 * Runs one coroutine body that sends an OTP payload through the SMS view model's data manager.
 * invoke builds a fresh instance via create, carrying over the view model, payload and mode. It
 * then runs that instance's body once with Unit and returns Unit. Mode 0 resends the OTP with a
 * CallbackDispatcher, and any other mode verifies it with a ViewModelApiCallback. Both callbacks
 * are bound to the view model, so results flow back to it.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addressList;

import app.util3.AppHelpers;

import in.landeno.pregnancy.baby.app.data.models.OtpPayLoad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OtpSubmitContinuation extends SuspendLambda implements Function2 {
    // Selects which OTP request this coroutine sends
    public final int mode;
    public final OtpPayLoad payload;
    public final SmsViewModel viewModel;

    public OtpSubmitContinuation(SmsViewModel smsViewModel, OtpPayLoad otpPayLoad, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = smsViewModel;
        this.payload = otpPayLoad;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any mode other than 0 becomes 1, which selects the same verify branch, so the copy
        // behaves exactly like the original.
        switch (this.mode) {
            case 0: {
                OtpPayLoad otpPayLoad = this.payload;
                return new OtpSubmitContinuation(this.viewModel, otpPayLoad, continuation, 0);
            }
            default: {
                OtpPayLoad otpPayLoad = this.payload;
                return new OtpSubmitContinuation(this.viewModel, otpPayLoad, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        int type = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        switch (type) {
            case 0: {
                // Both branches do the same work: the body never suspends, so Unit is returned at
                // once.
                OtpSubmitContinuation otpSubmitContinuation = (OtpSubmitContinuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                otpSubmitContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                OtpSubmitContinuation otpSubmitContinuation = (OtpSubmitContinuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                otpSubmitContinuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int type = this.mode;
        Unit unit = Unit.INSTANCE;
        OtpPayLoad otpPayLoad = this.payload;
        SmsViewModel smsViewModel = this.viewModel;
        switch (type) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(obj);
                // Only starts the resend; its outcome arrives later through the callback, not as
                // this method's return value.
                smsViewModel.dataManager.resendOtp(new CallbackDispatcher(smsViewModel, 0), otpPayLoad);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(obj);
                // Verification sends the same payload captured at construction but uses a
                // different callback type, built with selector 1.
                smsViewModel.dataManager.verifyOtp(new ViewModelApiCallback(smsViewModel, 1), otpPayLoad);
                return unit;
            }
        }
    }
}
