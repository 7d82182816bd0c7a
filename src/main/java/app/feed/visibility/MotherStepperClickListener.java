/*
 * Handles the plus and minus taps of a CustomNumberStepperForMother. Kind 0 raises counterValue by
 * one while it is below maxValue, and any other kind lowers it by one while it is above minValue.
 * Each change is shown with setData, then reported to the optional StepperValueListener. At a
 * bound the counter is left unchanged and a short toast says the limit was reached.
 */
package app.feed.visibility;

import android.view.View;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepperForMother;

public final class MotherStepperClickListener implements View.OnClickListener {
    public final CustomNumberStepperForMother mother;
    public final int kind;

    public MotherStepperClickListener(CustomNumberStepperForMother customNumberStepperForMother, int kind) {
        this.kind = kind;
        this.mother = customNumberStepperForMother;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomNumberStepperForMother customNumberStepperForMother = this.mother;
                int counter = customNumberStepperForMother.counterValue;
                // The strict comparison keeps the counter at most maxValue: with max 5, a tap at 4
                // gives 5, and the next tap at 5 only toasts.
                if (counter < customNumberStepperForMother.maxValue) {
                    int raised = counter + 1;
                    // The field is set before setData and the listener call, so the listener reads
                    // the new value.
                    customNumberStepperForMother.counterValue = raised;
                    customNumberStepperForMother.setData(raised);
                    StepperValueListener stepperValueListener = customNumberStepperForMother.listener;
                    if (stepperValueListener != null) {
                        stepperValueListener.onValueChanged(customNumberStepperForMother.counterValue);
                        return;
                    }
                    return;
                }
                Toast.makeText(customNumberStepperForMother.getContext(), "Reached Maximum Value", 0).show();
                return;
            default:
                CustomNumberStepperForMother customNumberStepperForMother2 = this.mother;
                int current = customNumberStepperForMother2.counterValue;
                // With min 0, a tap at 1 gives 0, and further taps only toast.
                if (current > customNumberStepperForMother2.minValue) {
                    int lowered = current - 1;
                    customNumberStepperForMother2.counterValue = lowered;
                    customNumberStepperForMother2.setData(lowered);
                    StepperValueListener stepperValueListener2 = customNumberStepperForMother2.listener;
                    if (stepperValueListener2 != null) {
                        stepperValueListener2.onValueChanged(customNumberStepperForMother2.counterValue);
                        return;
                    }
                    return;
                }
                Toast.makeText(customNumberStepperForMother2.getContext(), "Reached Minimum Value", 0).show();
                return;
        }
    }
}
