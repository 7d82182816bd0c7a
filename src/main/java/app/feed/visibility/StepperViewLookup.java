/*
 * Returns, on each invoke, one child of a CustomNumberStepper by findViewById: kind 0 the add
 * icon, 1 the remove icon, any other kind the counter text.
 */
package app.feed.visibility;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepper;

import kotlin.jvm.functions.Function0;

public final class StepperViewLookup implements Function0 {
    public final int kind;
    public final CustomNumberStepper stepper;

    public StepperViewLookup(CustomNumberStepper customNumberStepper, int i) {
        this.kind = i;
        this.stepper = customNumberStepper;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the view with this id is not an
                // AppCompatImageView.
                return (AppCompatImageView) this.stepper.findViewById(R.id.ivAdd);
            case 1:
                return (AppCompatImageView) this.stepper.findViewById(R.id.ivRemove);
            default:
                return (TextView) this.stepper.findViewById(R.id.tvCounter);
        }
    }
}
