/*
 * Carries one booking-slot request for an OrderViewModel as a Kotlin suspend lambda of two
 * arguments, and kind chooses which request to send. create copies the captured view model,
 * booking id and slot id into a fresh instance bound to the new continuation. invoke builds that
 * copy and runs its invokeSuspend at once. Kinds 0 and 1 send the booking id, the shop user type
 * and the slot id as text through dataManager.postDispatchStrings, and kind 0 first sets the
 * loading state. Any other kind sends an UpdateBookingSlotPayload through
 * dataManager.updateBookingSlot. No branch returns COROUTINE_SUSPENDED, so each run completes in
 * one step and yields Unit.
 */
package app.selrotra;

import in.landeno.pregnancy.baby.app.data.models.UpdateBookingSlotPayload;

import app.prefs.AppPreferences;
import app.util3.AppHelpers;
import app.dispatch7.MultiDispatcher;
import app.dispatch9.TaskDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BookingSlotUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The booking id and slot id are captured at construction and copied unchanged into every
     * instance that create makes.
     */
    public final String bookingId;
    public final int slotId;
    public final OrderViewModel viewModel;
    /**
     * Selects the request branch. create passes the same kind on, except that any value other than
     * 0 or 1 becomes 2 in the copy.
     */
    public final int kind;

    public BookingSlotUpdateCoroutine(
            OrderViewModel viewModel,
            String bookingId,
            int slotId,
            Continuation continuation,
            int kind
    ) {
        // Arity 2 matches Function2, so invoke receives the coroutine scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.bookingId = bookingId;
        this.slotId = slotId;
    }

    @Override
    public Continuation create(
            Object value,
            Continuation continuation
    ) {
        switch (kind) {

            case 0: {
                int innerSlot = this.slotId;
                return new BookingSlotUpdateCoroutine(
                        this.viewModel,
                        this.bookingId,
                        innerSlot,
                        continuation,
                        0
                );
            }

            case 1: {
                int innerSlot = this.slotId;
                return new BookingSlotUpdateCoroutine(
                        this.viewModel,
                        this.bookingId,
                        innerSlot,
                        continuation,
                        1
                );
            }

            default: {
                int innerSlot = this.slotId;
                return new BookingSlotUpdateCoroutine(
                        this.viewModel,
                        this.bookingId,
                        innerSlot,
                        continuation,
                        2
                );
            }
        }
    }

    @Override
    public Object invoke(
            Object scope,
            Object continuation
    ) {
        // Each branch discards invokeSuspend's return and answers Unit. This holds because
        // invokeSuspend never suspends.
        switch (kind) {

            case 0: {
                BookingSlotUpdateCoroutine c =
                        (BookingSlotUpdateCoroutine)
                                create(scope, (Continuation) continuation);
                Unit u = Unit.INSTANCE;
                c.invokeSuspend(u);
                return u;
            }

            case 1: {
                BookingSlotUpdateCoroutine d =
                        (BookingSlotUpdateCoroutine)
                                create(scope, (Continuation) continuation);
                Unit u = Unit.INSTANCE;
                d.invokeSuspend(u);
                return u;
            }

            default: {
                BookingSlotUpdateCoroutine e =
                        (BookingSlotUpdateCoroutine)
                                create(scope, (Continuation) continuation);
                Unit u = Unit.INSTANCE;
                e.invokeSuspend(u);
                return u;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {

        CoroutineSingletons pl = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (kind) {

            case 0: {
                String tail = this.bookingId;
                int slot = this.slotId;
                OrderViewModel thiz = this.viewModel;

                Unit unit = Unit.INSTANCE;
                AppHelpers.throwIfFailure(result);
                // Only kind 0 passes Boolean.TRUE to loadingLiveData before posting; kind 1 posts
                // the same request without touching it.
                thiz.loadingLiveData.k(Boolean.TRUE);

                // The slot id travels as text, so slotId 42 is sent as "42". It follows the
                // booking id and the shop user type read from AppPreferences.
                thiz.dataManager.postDispatchStrings(
                        new MultiDispatcher(thiz, 4),
                        tail,
                        ((AppPreferences)
                                thiz.sharedPreferencesUtil)
                                .getShopUserType(),
                        String.valueOf(slot)
                );

                return unit;
            }

            case 1: {
                String b = this.bookingId;
                int s = this.slotId;
                OrderViewModel v = this.viewModel;

                Unit unit = Unit.INSTANCE;
                AppHelpers.throwIfFailure(result);
                v.dataManager.postDispatchStrings(
                        new MultiDispatcher(v, 4),
                        b,
                        ((AppPreferences)
                                v.sharedPreferencesUtil)
                                .getShopUserType(),
                        String.valueOf(s)
                );

                return unit;
            }

            default: {
                String b = this.bookingId;
                int s = this.slotId;
                OrderViewModel v = this.viewModel;
                Unit unit = Unit.INSTANCE;
                AppHelpers.throwIfFailure(result);
                ((AppPreferences)
                        v.sharedPreferencesUtil)
                        .getShopUserType();

                // The payload constructor takes the slot first and the booking id second, the
                // reverse of this class's constructor. For slotId 3 and bookingId "B1" the payload
                // is built from (3, "B1").
                UpdateBookingSlotPayload payload =
                        new UpdateBookingSlotPayload(s, b);

                // Unlike kinds 0 and 1, the result callback here is a TaskDispatcher built with
                // the view model and 3.
                v.dataManager.updateBookingSlot(
                        new TaskDispatcher(v, 3),
                        payload
                );

                return unit;
            }
        }
    }
}
