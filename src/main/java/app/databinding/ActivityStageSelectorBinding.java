/*
 * Holds typed references to the stage selector's button, included top strip, four option rows and
 * three radio buttons, each assigned once from the constructor arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public abstract class ActivityStageSelectorBinding extends androidx.databinding.ViewDataBinding {

    public final RadioButton optionOne;
    public final TopStripBinding includedBinding;
    public final LinearLayout optionContainerOne;
    public final LinearLayout optionContainerTwo;
    public final LinearLayout optionContainerThree;
    public final LinearLayout optionContainerFour;
    public final Button actionButton;
    public final RadioButton optionTwo;
    public final RadioButton optionThree;

    public ActivityStageSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Button actionButton,
                                      TopStripBinding includedBinding,
                                      LinearLayout optionContainerOne,
                                      LinearLayout optionContainerTwo,
                                      LinearLayout optionContainerThree,
                                      LinearLayout optionContainerFour,
                                      RadioButton optionOne,
                                      RadioButton optionTwo,
                                      RadioButton optionThree) {
        // The 1 reserves one observable local field slot with ViewDataBinding.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        // Stored as given. ActivityStageSelectorBindingImpl links it as a contained binding after
        // this constructor returns.
        this.includedBinding = includedBinding;
        // The arguments are positional. The Impl passes slots 17, 13, 3 and 9 for the four
        // containers, so reordering these parameters would silently swap views of the same type.
        this.optionContainerOne = optionContainerOne;
        this.optionContainerTwo = optionContainerTwo;
        this.optionContainerThree = optionContainerThree;
        this.optionContainerFour = optionContainerFour;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
    }
}
