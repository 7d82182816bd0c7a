/*
 * Stores four views of one layout in final fields for a subclass that adds the binding state. The
 * constructor takes bindingComponent last and forwards it with the root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemSearchQuestionBinding extends androidx.databinding.ViewDataBinding {

    public static final int noViewId;

    static {
        noViewId = 0;
    }

    public final TextView titleText;

    public final TextView subtitleText;

    public final View divider;

    public final ConstraintLayout cardLayout;

    /**
     * Parameter names differ from the fields: tvNextIcon becomes titleText, tvSubHeading
     * subtitleText, viewSeparation divider and clItemInDialogProfileSettings cardLayout.
     */
    public ItemSearchQuestionBinding(View root_, View viewSeparation, TextView tvNextIcon,
              TextView tvSubHeading, ConstraintLayout clItemInDialogProfileSettings, androidx.databinding.DataBindingComponent bindingComponent) {
        // Zero observable local fields, the same value noViewId holds.
        super(bindingComponent, root_, 0);
        this.titleText = tvNextIcon;
        this.subtitleText = tvSubHeading;
        // ItemSearchQuestionBindingImpl passes its second argument, indexOne, into this field.
        this.divider = viewSeparation;
        this.cardLayout = clItemInDialogProfileSettings;
    }

}
