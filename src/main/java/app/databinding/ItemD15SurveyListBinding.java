/*
 * Abstract base binding for a survey list row. Its constructor passes the component and root to
 * ViewDataBinding and copies six views into public final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract holder of views. container and actionRow are both ConstraintLayout, so only argument
 * position decides which view each field gets.
 */
public abstract class ItemD15SurveyListBinding extends androidx.databinding.ViewDataBinding {
    public final CheckBox checkBox;

    public final ConstraintLayout container;

    public final ConstraintLayout actionRow;

    public final EditText input;

    public final AppCompatRadioButton radio;

    public final TextView label;

    /**
     * Passes 0 to super, as ItemCommunitySimilarProductsBinding does, whereas
     * ItemCommunityReviewsBinding passes 1.
     */
    public ItemD15SurveyListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CheckBox checkBox, ConstraintLayout container, ConstraintLayout actionRow, EditText input, AppCompatRadioButton radio, TextView label) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.container = container;
        this.actionRow = actionRow;
        this.input = input;
        this.radio = radio;
        this.label = label;
    }
}
