/*
 * Abstract binding base that keeps a checkbox, a LinearLayout, a radio button and a text view
 * supplied by a subclass. It hands the component and root to ViewDataBinding with zero observed
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPollOptionBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final LinearLayout linearLayout;
    public final RadioButton radioButton;
    public final TextView textView;

    /**
     * Each argument is stored in the field of the same name. The fields are final, so they stay
     * fixed for the life of the binding.
     */
    public ItemPollOptionBinding(DataBindingComponent bindingComponents, View views,
                                 CheckBox checkBox, LinearLayout linearLayout,
                                 RadioButton radioButton, TextView textView) {
        super(bindingComponents, views, 0);
        this.checkBox = checkBox;
        this.linearLayout = linearLayout;
        this.radioButton = radioButton;
        this.textView = textView;
    }

}
