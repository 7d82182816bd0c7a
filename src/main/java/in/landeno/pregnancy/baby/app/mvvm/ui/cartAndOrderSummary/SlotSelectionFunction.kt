/*
 * Wraps the expert slot popup's date and time handlers as one-argument functions that carry the
 * popup's state with them. Each call converts its argument to an Int and forwards it to
 * CartAndOrderSummaryActivity.selectDateSlot or selectTimeSlot. The call also passes the slot
 * list, activity, request JsonObject, saved Bundle, popup binding and both Ref holders. The
 * constructor's parameter order picks the target: slot list first means date, and the
 * selected-time Ref first means time.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.os.Bundle
import app.databinding.LayoutExpertSlotSelectionPopupDialogBinding
import com.google.gson.JsonObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Intrinsics.Kotlin
import `in`.landeno.pregnancy.baby.app.data.models.ExpertDateTimeSlots

// Function reference to the slot popup's local selectDate (index 0) or selectTime (index 1).
class SlotSelectionFunction : FunctionReferenceImpl, (Any?) -> Any? {

    /**
     * Set once by the chosen constructor, so a given object always calls the same handler.
     */
    val dispatchIndex: Int
    val slotList: ArrayList<ExpertDateTimeSlots>
    val activity: CartAndOrderSummaryActivity
    /**
     * The Ref holders let the called handlers change the selected day and time in place. Any other
     * code holding the same Ref sees the update.
     */
    val selectedDayRef: Ref.IntRef
    val jsonBody: JsonObject
    val savedState: Bundle
    val popupBinding: LayoutExpertSlotSelectionPopupDialogBinding
    val selectedTimeRef: Ref.ObjectRef<String>

    /**
     * Arity 1 matches the single Int argument. The owner, name and JVM signature passed to super
     * describe the referenced function to Kotlin reflection.
     */
    constructor(
        slotList: ArrayList<ExpertDateTimeSlots>,
        activity: CartAndOrderSummaryActivity,
        selectedDayRef: Ref.IntRef,
        jsonBody: JsonObject,
        savedState: Bundle,
        popupBinding: LayoutExpertSlotSelectionPopupDialogBinding,
        selectedTimeRef: Ref.ObjectRef<String>
    ) : super(
        1, Kotlin::class.java, "selectDate",
        "showExpertSlotSelectionPopup\$selectDate(Ljava/util/ArrayList;Lin/landeno/pregnancy/baby/app/mvvm/ui/cartAndOrderSummary/CartAndOrderSummaryActivity;Lkotlin/jvm/internal/Ref\$IntRef;Lcom/google/gson/JsonObject;Landroid/os/Bundle;Lin/landeno/pregnancy/baby/app/databinding/LayoutExpertSlotSelectionPopupDialogBinding;Lkotlin/jvm/internal/Ref\$ObjectRef;I)V",
        0
    ) {
        dispatchIndex = 0
        this.slotList = slotList
        this.activity = activity
        this.selectedDayRef = selectedDayRef
        this.jsonBody = jsonBody
        this.savedState = savedState
        this.popupBinding = popupBinding
        this.selectedTimeRef = selectedTimeRef
    }

    constructor(
        selectedTimeRef: Ref.ObjectRef<String>,
        popupBinding: LayoutExpertSlotSelectionPopupDialogBinding,
        activity: CartAndOrderSummaryActivity,
        slotList: ArrayList<ExpertDateTimeSlots>,
        selectedDayRef: Ref.IntRef,
        jsonBody: JsonObject,
        savedState: Bundle
    ) : super(
        1, Kotlin::class.java, "selectTime",
        "showExpertSlotSelectionPopup\$selectTime(Lkotlin/jvm/internal/Ref\$ObjectRef;Lin/landeno/pregnancy/baby/app/databinding/LayoutExpertSlotSelectionPopupDialogBinding;Lin/landeno/pregnancy/baby/app/mvvm/ui/cartAndOrderSummary/CartAndOrderSummaryActivity;Ljava/util/ArrayList;Lkotlin/jvm/internal/Ref\$IntRef;Lcom/google/gson/JsonObject;Landroid/os/Bundle;I)V",
        0
    ) {
        dispatchIndex = 1
        this.selectedTimeRef = selectedTimeRef
        this.popupBinding = popupBinding
        this.activity = activity
        this.slotList = slotList
        this.selectedDayRef = selectedDayRef
        this.jsonBody = jsonBody
        this.savedState = savedState
    }

    override fun invoke(obj: Any?): Any? {
        when (dispatchIndex) {
            0 -> {
                // The argument must be a Number, or a ClassCastException is thrown. toInt
                // truncates, so a Double such as 2.7 becomes 2.
                val intValue = (obj as Number).toInt()
                // The static method's parameter list sets the order of these arguments, which
                // differs from the order the constructor took them in.
                CartAndOrderSummaryActivity.selectDateSlot(intValue, savedState, jsonBody, activity, slotList, selectedDayRef, selectedTimeRef, popupBinding)
                return Unit
            }
            else -> {
                val intValue2 = (obj as Number).toInt()
                // Identical to the date path except for the target, so both handlers receive the
                // same state objects.
                CartAndOrderSummaryActivity.selectTimeSlot(intValue2, savedState, jsonBody, activity, slotList, selectedDayRef, selectedTimeRef, popupBinding)
                return Unit
            }
        }
    }
}
