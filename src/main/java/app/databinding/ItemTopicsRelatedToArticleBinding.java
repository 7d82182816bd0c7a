/*
 * Holds references to a related-topics item: a ConstraintLayout container, two TextViews and a
 * plain divider view, all set once by the constructor. The constructor takes the divider before
 * the texts and the container last among the views, so subclasses must pass their arguments in
 * that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract binding class holding a container, two texts and a plain view.
 */
public abstract class ItemTopicsRelatedToArticleBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultFlag = 0;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final View divider;

    public ItemTopicsRelatedToArticleBinding(
            @NonNull View rootView,
            @NonNull View divider,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull ConstraintLayout container,
            @Nullable androidx.databinding.DataBindingComponent component) {

            // defaultFlag (0) is the count of observable local fields handed to ViewDataBinding.
            super(component, rootView, defaultFlag);

        this.container = container;

        this.firstText = firstText;

        this.secondText = secondText;

        this.divider = divider;
    }
}
