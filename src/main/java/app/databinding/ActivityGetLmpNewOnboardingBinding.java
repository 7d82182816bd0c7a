/*
 * Declares the views of the LMP onboarding screen, including a nested TopStripBinding for the
 * included top strip. A subclass passes the mapped views to the constructor, which only stores
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomNumberStepper;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGetLmpNewOnboardingBinding extends ViewDataBinding {
    public final CardView cardContainer;
    /**
     * This field is the nested binding of the included top strip rather than a view; the subclass
     * forwards rebinding and lifecycle calls to it.
     */
    public final TopStripBinding includedToolbar;
    public final LinearLayout rootLayout;
    public final LinearLayout optionLayout;
    public final LinearLayout footerLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final LinearLayout buttonLayout;
    /**
     * Which layout view each stepper holds is decided by the subclass's call to the constructor.
     */
    public final CustomNumberStepper stepperOne;

    public final CustomNumberStepper stepperTwo;
    public final ProgressBar progressBar;
    /**
     * Fields are declared radioOne, radioThree, radioTwo, but the constructor takes radioOne,
     * radioTwo, radioThree. Assignment is by name, so the declaration order has no effect.
     */
    public final RadioButton radioOne;
    public final RadioButton radioThree;
    public final RadioButton radioTwo;

    public final TextView labelOne;
    public final TextView labelTwo;
    public final VectorDrawableTextView vectorText;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;

    /**
     * Parameters must be passed in exactly this order. Several adjacent LinearLayout, RadioButton
     * and TextView parameters share a type, so a swap still compiles.
     */
    public ActivityGetLmpNewOnboardingBinding(DataBindingComponent bindingComponent, View view, CardView cardContainer, TopStripBinding includedToolbar, LinearLayout rootLayout,
                                LinearLayout optionLayout, LinearLayout footerLayout, ShimmerFrameLayout shimmerLayout, LinearLayout buttonLayout, CustomNumberStepper stepperOne,
                                CustomNumberStepper stepperTwo, ProgressBar progressBar, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, TextView labelOne,
                                TextView labelTwo, VectorDrawableTextView vectorText, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        // The 1 reserves one local field id for observation; the subclass's onFieldChange still
        // returns false for any id.
        super(bindingComponent, view, 1);
        this.cardContainer = cardContainer;
        this.includedToolbar = includedToolbar;
        this.rootLayout = rootLayout;
        this.optionLayout = optionLayout;
        this.footerLayout = footerLayout;
        this.shimmerLayout = shimmerLayout;
        this.buttonLayout = buttonLayout;
        this.stepperOne = stepperOne;
        this.stepperTwo = stepperTwo;
        this.progressBar = progressBar;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;

        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.vectorText = vectorText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;

    }
}
