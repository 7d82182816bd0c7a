/*
 * Runs one of three cache-backed loads for PaymentViewModel inside a coroutine, picked by kind.
 * Each load gets a CacheStore instance for the view model's context and reads a JSON string under
 * a fixed key. It passes that string to d on a new o_2 with v_2.class and hands the result to a
 * j0_2 field of the view model through k. Kinds 1 and 2 also send the string "error" to a separate
 * field when the cache is missing, the string is empty or anything throws. Kind 0 only records
 * exceptions to Crashlytics. No branch suspends, and each returns x_2.a.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage;

import androidx.lifecycle.j0_2;

import cache.CacheStore;
import com.google.gson.o_2;
import com.google.gson.v_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import g10.c0_2;
import h00.x_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util3.AppHelpers;

public final class LoadPaymentPopupCoroutine extends SuspendLambda implements v00.e_2 {
    // 0 loads the payment help data, 1 the pay-online strip for the popup, otherwise the pay-online strip
    public final int kind;
    /**
     * Supplies the context and every j0_2 field that is written; it is shared by each copy made in
     * create.
     */
    public final PaymentViewModel owner;

    public LoadPaymentPopupCoroutine(PaymentViewModel paymentViewModel, Continuation continuation, int kind) {
        // Arity 2 matches invoke's two arguments, a scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.owner = paymentViewModel;
    }

    /**
     * Carries over only owner, the new continuation and kind; the value argument is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new LoadPaymentPopupCoroutine(this.owner, continuation, 0);
            case 1:
                return new LoadPaymentPopupCoroutine(this.owner, continuation, 1);
            // Any kind other than 0 or 1 is copied as 2, which invokeSuspend handles in the same
            // default branch. For example, kind 5 becomes 2 with unchanged behaviour.
            default:
                return new LoadPaymentPopupCoroutine(this.owner, continuation, 2);
        }
    }

    /**
     * Each call builds a fresh instance through create and runs its invokeSuspend at once, so
     * every run starts from a new object.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ((LoadPaymentPopupCoroutine) create((c0_2) scope, (Continuation) continuation)).invokeSuspend(x_2.a);
            case 1:
                return ((LoadPaymentPopupCoroutine) create((c0_2) scope, (Continuation) continuation)).invokeSuspend(x_2.a);
            default:
                return ((LoadPaymentPopupCoroutine) create((c0_2) scope, (Continuation) continuation)).invokeSuspend(x_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        x_2 unit = x_2.a;
        PaymentViewModel paymentViewModel = this.owner;
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(result);
                try {
                    // A null CacheStore instance skips the load silently, because kind 0 has no
                    // error signal.
                    if (CacheStore.getInstance(paymentViewModel.context) != null) {
                        String json = CacheStore.getString("HELP_PAYMENT_PAGE");
                        // An empty string counts as no cached help data and leaves paytmResponse
                        // untouched.
                        if (json.length() > 0) {
                            v_2 paymentPageHelpResponse = (v_2) new o_2().d(v_2.class, json);
                            j0_2 liveData = paymentViewModel.paytmResponse;
                            if (liveData != null) {
                                liveData.k(paymentPageHelpResponse);
                            }
                        }
                    }
                    return unit;
                } catch (Exception e) {
                    // Cache or conversion failures are only recorded, and the coroutine still
                    // completes with x_2.a.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return unit;
                }
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(result);
                j0_2 codStatus = paymentViewModel.codStatus;
                try {
                    // For this kind, failure is signalled on codStatus with the string "error",
                    // while success goes to upiStatus.
                    if (CacheStore.getInstance(paymentViewModel.context) == null) {
                        if (codStatus != null) {
                            codStatus.k("error");
                        }
                    } else {
                        String json = CacheStore.getString("pay_online_strip_on_popup");
                        if (json.length() > 0) {
                            v_2 paymentPageHelpResponse = (v_2) new o_2().d(v_2.class, json);
                            j0_2 upiStatus = paymentViewModel.upiStatus;
                            if (upiStatus != null) {
                                upiStatus.k(paymentPageHelpResponse);
                            }
                        } else if (codStatus != null) {
                            codStatus.k("error");
                        }
                    }
                    return unit;
                } catch (Exception e) {
                    // codStatus was read before the try, so the catch can still send "error" for
                    // exceptions thrown while reading or converting.
                    if (codStatus != null) {
                        codStatus.k("error");
                    }
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return unit;
                }
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(result);
                // Same pattern as kind 1 but with the key pay_online_strip: success goes to
                // transactionStatus and every failure path to cashbackStatus.
                j0_2 cashbackStatus = paymentViewModel.cashbackStatus;
                try {
                    if (CacheStore.getInstance(paymentViewModel.context) == null) {
                        if (cashbackStatus != null) {
                            cashbackStatus.k("error");
                        }
                    } else {
                        String json = CacheStore.getString("pay_online_strip");
                        if (json.length() > 0) {
                            v_2 paymentPageHelpResponse = (v_2) new o_2().d(v_2.class, json);
                            j0_2 transactionStatus = paymentViewModel.transactionStatus;
                            if (transactionStatus != null) {
                                transactionStatus.k(paymentPageHelpResponse);
                            }
                        } else if (cashbackStatus != null) {
                            cashbackStatus.k("error");
                        }
                    }
                    return unit;
                } catch (Exception e) {
                    if (cashbackStatus != null) {
                        cashbackStatus.k("error");
                    }
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return unit;
                }
            }
        }
    }
}
