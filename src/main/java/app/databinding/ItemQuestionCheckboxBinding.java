/*
 * Declares the binding for the checkbox question item layout: a card, an AppCompatCheckBox and a
 * text view held in final fields, plus a static helper that inflates the layout and returns its
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQuestionCheckboxBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;
    public final CardView cardView;
    public final AppCompatCheckBox checkBox;
    public final TextView textView;

    public ItemQuestionCheckboxBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView, AppCompatCheckBox checkBox, TextView textView) {
        // The 0 is the local field count, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    /** Inflates R.layout.item_question_checkbox, whose binding this is. */
    public static ItemQuestionCheckboxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent is used only for the root's layout parameters. The
        // return type comes from the generic result of DataBindingUtil.inflate.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_question_checkbox, parent, attachToParent);
    }
}
