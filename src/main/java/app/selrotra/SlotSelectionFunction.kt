/*
 * Lets the expert slot popup call a date or time choice as a plain (Int) -> Unit with the tapped
 * position. Both constructors store the same seven values, differing only in parameter order, the
 * reference name and the key they set. invoke then sends the position and those values, always in
 * one fixed order, to the matching static handler on OrderSuccessOrFailureActivity.
 */
package app.selrotra

import android.os.Bundle
import app.databinding.LayoutExpertSlotSelectionPopupDialogBinding
import com.google.gson.JsonObject
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

// Reference to the local date (key 0) or time (key 1) selection function of the expert slot popup.
class SlotSelectionFunction : FunctionReferenceImpl, (Int) -> Unit {

    /**
     * Set to 0 by the selectDate constructor and to 1 by the selectTime one; invoke treats any
     * value other than 0 as time.
     */
    val key: Int
    val slotsList: ArrayList<*>
    val activity: OrderSuccessOrFailureActivity
    /**
     * Ref holders are shared by reference, so a handler that changes checkedItem or slots makes
     * the change visible to every other holder of the same Ref.
     */
    val checkedItem: Ref.IntRef
    val binding: LayoutExpertSlotSelectionPopupDialogBinding
    val other: JsonObject
    val path: Bundle
    val slots: Ref.ObjectRef<*>

    /**
     * Arguments follow the selectDate signature order. The superclass gets arity 1 plus the name
     * and JVM signature that describe the referenced function.
     */
    constructor(
        slotsList: ArrayList<*>,
        activity: OrderSuccessOrFailureActivity,
        checkedItem: Ref.IntRef,
        binding: LayoutExpertSlotSelectionPopupDialogBinding,
        other: JsonObject,
        path: Bundle,
        slots: Ref.ObjectRef<*>
    ) : super(
        1, kotlin.jvm.internal.l::class.java, "selectDate",
        "showExpertSlotSelectionPopup\$selectDate(Ljava/util/ArrayList;Lin/landeno/pregnancy/baby/app/mvvm/ui/orderSuccessOrFailure/OrderSuccessOrFailureActivity;Lkotlin/jvm/internal/Ref\$IntRef;Lin/landeno/pregnancy/baby/app/databinding/LayoutExpertSlotSelectionPopupDialogBinding;Lcom/google/gson/JsonObject;Landroid/os/Bundle;Lkotlin/jvm/internal/Ref\$ObjectRef;I)V",
        0
    ) {
        this.key = 0
        this.slotsList = slotsList
        this.activity = activity
        this.checkedItem = checkedItem
        this.binding = binding
        this.other = other
        this.path = path
        this.slots = slots
    }

    /**
     * Arguments follow the selectTime signature, so callers pass slots first and path last even
     * though the stored fields match the other constructor.
     */
    constructor(
        slots: Ref.ObjectRef<*>,
        binding: LayoutExpertSlotSelectionPopupDialogBinding,
        activity: OrderSuccessOrFailureActivity,
        slotsList: ArrayList<*>,
        checkedItem: Ref.IntRef,
        other: JsonObject,
        path: Bundle
    ) : super(
        1, kotlin.jvm.internal.l::class.java, "selectTime",
        "showExpertSlotSelectionPopup\$selectTime(Lkotlin/jvm/internal/Ref\$ObjectRef;Lin/landeno/pregnancy/baby/app/databinding/LayoutExpertSlotSelectionPopupDialogBinding;Lin/landeno/pregnancy/baby/app/mvvm/ui/orderSuccessOrFailure/OrderSuccessOrFailureActivity;Ljava/util/ArrayList;Lkotlin/jvm/internal/Ref\$IntRef;Lcom/google/gson/JsonObject;Landroid/os/Bundle;I)V",
        0
    ) {
        this.key = 1
        this.slots = slots
        this.binding = binding
        this.activity = activity
        this.slotsList = slotsList
        this.checkedItem = checkedItem
        this.other = other
        this.path = path
    }

    /**
     * Example: a key-0 reference invoked with position 2 calls selectDateSlot(2, path, other,
     * activity, slotsList, checkedItem, slots, binding).
     */
    override fun invoke(num: Int) {
        val intValue = num
        when (key) {
            0 -> OrderSuccessOrFailureActivity.selectDateSlot(intValue, path, other, activity, slotsList, checkedItem, slots, binding)
            else -> OrderSuccessOrFailureActivity.selectTimeSlot(intValue, path, other, activity, slotsList, checkedItem, slots, binding)
        }
    }
}
