/*
 * Suspend lambda that sends one profile-field change request through the store's dataManager,
 * using an integer captured at construction. The variant picks the field name and is also passed
 * to the GeneralListCoroutine listener given to updateProfileField, so the listener sees the same
 * store, value and variant. create copies the captured values into a new instance for a given
 * continuation, and invoke builds that instance and runs its body at once. The body finishes
 * without suspending.
 */
package app.coroutine.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import in.landeno.pregnancy.baby.app.data.models.request.RequestProfileFieldChange;

public final class ProfileFieldUpdateCoroutine extends SuspendLambda implements v00.e_2 {
    public final StoreViewModel store;
    /**
     * Sent as text, so a value of 1 becomes "1" through string concatenation.
     */
    public final int fieldValue;

    public ProfileFieldUpdateCoroutine(StoreViewModel store, int fieldValue, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.store = store;
        this.fieldValue = fieldValue;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Variant 0 is kept; any other value becomes 1, which takes the "show_purchases" branch.
        switch (this.variant) {
            case 0: {
                int fieldValue = this.fieldValue;
                return new ProfileFieldUpdateCoroutine(this.store, fieldValue, completion, 0);
            }
            default: {
                int fieldValue = this.fieldValue;
                return new ProfileFieldUpdateCoroutine(this.store, fieldValue, completion, 1);
            }
        }
    }


    @Override
    public final Object invoke(Object data, Object continuation) {
        switch (this.variant) {
            case 0: {
                ((ProfileFieldUpdateCoroutine) create((g10.c0_2) data, (Continuation) continuation)).invokeSuspend(h00.x_2.a);
                return h00.x_2.a;
            }
            default: {
                ((ProfileFieldUpdateCoroutine) create((g10.c0_2) data, (Continuation) continuation)).invokeSuspend(h00.x_2.a);
                return h00.x_2.a;
            }
        }
    }

    // variant 0 updates "community_lock", any other variant updates "show_purchases".
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                vk.c_2.S(result);
                // Any exception thrown while building or sending the request is caught and handed
                // to um.e_2.a().b, so it does not escape the coroutine.
                try {
                    RequestProfileFieldChange profileFieldChange = new RequestProfileFieldChange();
                    profileFieldChange.setInternal_field_name("community_lock");
                    profileFieldChange.setField_value("" + this.fieldValue);
                    // The listener gets this store, the same field value and variant 0, matching
                    // the "community_lock" branch.
                    GeneralListCoroutine listener = new GeneralListCoroutine(this.store, this.fieldValue, 0);
                    this.store.dataManager.updateProfileField(listener, profileFieldChange);
                } catch (Exception ex) {
                    um.e_2.a().b(ex);
                }

                return h00.x_2.a;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                vk.c_2.S(result);
                try {
                    RequestProfileFieldChange profileFieldChange = new RequestProfileFieldChange();
                    profileFieldChange.setInternal_field_name("show_purchases");
                    profileFieldChange.setField_value("" + this.fieldValue);
                    // Variant 1 here matches the "show_purchases" branch, even when this
                    // coroutine's own variant was some other non-zero value.
                    GeneralListCoroutine listener = new GeneralListCoroutine(this.store, this.fieldValue, 1);
                    this.store.dataManager.updateProfileField(listener, profileFieldChange);
                } catch (Exception ex) {
                    um.e_2.a().b(ex);
                }

                return h00.x_2.a;
            }
        }
    }
    /**
     * Chooses the branch in create, invoke and invokeSuspend; it is set once in the constructor.
     */
    public final int variant;
}
