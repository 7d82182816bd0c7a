/*
 * Returns, on each invoke, one child view of a CustomNumberStepperForMother found by findViewById
 * on the stepper: kind 0 gives the add icon, 1 the remove icon, and any other kind the counter
 * text.
 */
package app.feed.visibility;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepperForMother;

import kotlin.jvm.functions.Function0;

public final class MotherStepperViewLookup implements Function0 {
    public final int kind;
    public final CustomNumberStepperForMother mother;

    public MotherStepperViewLookup(CustomNumberStepperForMother customNumberStepperForMother, int kind) {
        this.kind = kind;
        this.mother = customNumberStepperForMother;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // findViewById searches on every call and yields null when the id is not in the
                // stepper's layout.
                return (AppCompatImageView) this.mother.findViewById(R.id.ivAdd);
            case 1:
                return (AppCompatImageView) this.mother.findViewById(R.id.ivRemove);
            default:
                return (TextView) this.mother.findViewById(R.id.tvCounter);
        }
    }
}
