package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivityHardUpdateAvailableTestBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconView;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView valueFive;

    public final TextView valueFour;

    public final TextView valueOne;

    public final TextView valueThree;

    public final TextView valueTwo;

    /**
     * valueOne through valueFive and titleText are all TextViews. They must arrive in this exact
     * order, because the compiler cannot catch a swap among same-typed arguments.
     */
    public ActivityHardUpdateAvailableTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  TextView titleText,  ConstraintLayout rootLayout,  AppCompatImageView iconView,  TextView valueOne,  TextView valueTwo,  TextView valueThree,  TextView valueFour,  TextView valueFive) {
        super(bindingComponent, root, 0);
                this.iconView = iconView;
                this.rootLayout = rootLayout;
                this.titleText = titleText;
                this.valueFive = valueFive;
                this.valueFour = valueFour;
                this.valueOne = valueOne;
                this.valueThree = valueThree;
                this.valueTwo = valueTwo;
                this.primaryCta = valueThree;
                this.secondaryCta = titleText;
            }

    /**
     * valueThree (tvUpdateLater) under the name the update screen's click listener reads in the arm
     * the screen sets on valueThree (the later path, navigateToNextScreen).
     */
    public final TextView primaryCta;

    /**
     * titleText (btnUpdate) under the name the update screen's click listener reads in the arm the
     * screen sets on titleText (the update path, handleUpdateSelection).
     */
    public final TextView secondaryCta;
}
