/*
 * Handles the plus and minus taps of a CustomNumberStepper with the same step rules as the mother
 * stepper: kind 0 adds one below maxValue, and any other kind subtracts one above minValue. The
 * new value is shown, then passed to the optional listener. At a bound the toast names the limit
 * value itself.
 */
package app.feed.visibility;

import android.view.View;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepper;

public final class NumberStepperClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomNumberStepper stepper;

    public NumberStepperClickListener(CustomNumberStepper customNumberStepper, int i) {
        this.kind = i;
        this.stepper = customNumberStepper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomNumberStepper customNumberStepper = this.stepper;
                int count = customNumberStepper.counterValue;
                int maxValue = customNumberStepper.maxValue;
                // With max 10, a tap at 9 sets 10; a tap at 10 shows "Value can not be more than
                // 10".
                if (count < maxValue) {
                    int increased = count + 1;
                    // The field is updated before setData and the listener, so both see the new
                    // count.
                    customNumberStepper.counterValue = increased;
                    customNumberStepper.setData(increased);
                    StepperValueListener cardScrollListener = customNumberStepper.listener;
                    if (cardScrollListener != null) {
                        cardScrollListener.onValueChanged(customNumberStepper.counterValue);
                        return;
                    }
                    return;
                } else if (count >= maxValue) {
                    Toast.makeText(customNumberStepper.getContext(), "Value can not be more than " + customNumberStepper.maxValue, 0).show();
                    return;
                } else {
                    return;
                }
            default:
                CustomNumberStepper customNumberStepper2 = this.stepper;
                int current = customNumberStepper2.counterValue;
                int minValue = customNumberStepper2.minValue;
                // With min 1, a tap at 2 sets 1; a tap at 1 shows "Value can not be less than 1".
                if (current > minValue) {
                    int decreased = current - 1;
                    customNumberStepper2.counterValue = decreased;
                    customNumberStepper2.setData(decreased);
                    StepperValueListener cardScrollListener2 = customNumberStepper2.listener;
                    if (cardScrollListener2 != null) {
                        cardScrollListener2.onValueChanged(customNumberStepper2.counterValue);
                        return;
                    }
                    return;
                } else if (current <= minValue) {
                    Toast.makeText(customNumberStepper2.getContext(), "Value can not be less than " + customNumberStepper2.minValue, 0).show();
                    return;
                } else {
                    return;
                }
        }
    }
}
