/*
 * Runs one coroutine body that starts a data request through the view model's data manager, with
 * the request chosen by mode. invoke builds a fresh instance through create, carrying over the
 * same view model and mode, then runs its body once with Unit. Modes 0 and 1 both fetch orders
 * with a MultiCallback bound to the view model. Any other mode makes the string callback request
 * with a MultiDispatcher bound to the view model. Each request passes the shop user type read from
 * the view model's preferences.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.addressList;

import app.dispatch7.MultiDispatcher;

import app.util3.AppHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.prefs.AppPreferences;

public final class AddressListLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which request this coroutine sends
    public final int mode;
    public final AddressListViewModel presenter;

    public AddressListLoadContinuation(AddressListViewModel addressListViewModel, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.presenter = addressListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new AddressListLoadContinuation(this.presenter, continuation, 0);
            case 1:
                return new AddressListLoadContinuation(this.presenter, continuation, 1);
            default:
                return new AddressListLoadContinuation(this.presenter, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The body returns without suspending, so invoke hands back Unit directly instead of a
        // suspension marker.
        AddressListLoadContinuation addressListLoadContinuation = (AddressListLoadContinuation) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        addressListLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int type = this.mode;
        Unit unit = Unit.INSTANCE;
        AddressListViewModel addressListViewModel = this.presenter;
        switch (type) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(obj);
                // The preferences field is cast to AppPreferences to read the user type, so any
                // other implementation throws ClassCastException here.
                addressListViewModel.dataManager.fetchOrders(new MultiCallback(addressListViewModel, 0), ((AppPreferences) addressListViewModel.sharedPreferencesUtil).getShopUserType());
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(obj);
                addressListViewModel.dataManager.fetchOrders(new MultiCallback(addressListViewModel, 0), ((AppPreferences) addressListViewModel.sharedPreferencesUtil).getShopUserType());
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailure(obj);
                // Argument order differs from the order fetch: user type first, then the
                // dispatcher.
                addressListViewModel.dataManager.fetchStringCallback(((AppPreferences) addressListViewModel.sharedPreferencesUtil).getShopUserType(), new MultiDispatcher(addressListViewModel, 27));
                return unit;
            }
        }
    }
}
