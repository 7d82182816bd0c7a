/*
 * Declares the binding for the radio question item layout, holding a LinearLayout container, a
 * RadioButton and a label in final fields, with a static helper that inflates the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQuestionRadioBinding extends ViewDataBinding {
    public static final int viewTypeTag = 0;
    public final LinearLayout container;
    public final RadioButton radioButton;
    public final TextView label;

    public ItemQuestionRadioBinding(DataBindingComponent component, View view, LinearLayout linearLayout, RadioButton radioButton, TextView textView) {
        // The 0 is the local field count, so no observable fields are tracked. The parameter names
        // differ from the fields: linearLayout fills container and textView fills label.
        super(component, view, 0);
        this.container = linearLayout;
        this.radioButton = radioButton;
        this.label = textView;
    }

    /** Inflates R.layout.item_question_radio, whose binding this is. */
    public static ItemQuestionRadioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Returns the binding that DataBindingUtil creates for this layout; with attachToParent
        // false, the root is not added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_question_radio, parent, attachToParent);
    }
}
