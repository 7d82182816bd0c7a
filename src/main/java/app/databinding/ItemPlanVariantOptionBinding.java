/*
 * Abstract binding holder that exposes a container, a radio button, a divider and three text views
 * as final fields. A subclass passes in the views it has already found, and the constructor hands
 * the component and root to ViewDataBinding before storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract binding class holding a radio button together with its surrounding views.
 */
public abstract class ItemPlanVariantOptionBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed as the second androidx.databinding.ViewDataBinding constructor argument, and it is always 0 here.
     */
    public static final int defaultFlag = 0;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    /**
     * The annotations mark only the component as nullable, but they add no runtime check.
     * titleText, subtitleText and actionText are all TextView, so swapping any two still compiles
     * and binds the wrong views.
     */
    public ItemPlanVariantOptionBinding(
            @Nullable androidx.databinding.DataBindingComponent component,
            @NonNull View rootView,
            @NonNull ConstraintLayout container,
            @NonNull RadioButton radioButton,
            @NonNull View divider,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText
    ) {
        super(component, rootView, defaultFlag);

        this.container = container;

        this.radioButton = radioButton;

        this.divider = divider;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.actionText = actionText;
    }
}
