/*
 * Gives a subclass typed, final access to the views of one layout. ItemSearchProdCountBindingImpl
 * passes the views in already found, and the constructor hands the component and root view on to
 * ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract binding class holding a container, a linear layout, three texts and two plain views.
 */
public abstract class ItemSearchProdCountBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed as the second argument to the androidx.databinding.ViewDataBinding constructor, and it is 0 here.
     */
    public static final int defaultFlag = 0;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final View divider;

    @NonNull
    public final View footerView;

    /**
     * The three TextView parameters and the two View parameters share types, so only position
     * matches them. ItemSearchProdCountBindingImpl passes tvCountText, tvEmptyState and tvQuery as
     * titleText, subtitleText and priceText.
     */
    public ItemSearchProdCountBinding(
            @Nullable androidx.databinding.DataBindingComponent component,
            @NonNull View rootView,
            @NonNull ConstraintLayout container,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull View divider,
            @NonNull View footerView
    ) {
        // defaultFlag fills ViewDataBinding's local field count, so no observable fields are
        // tracked.
        super(component, rootView, defaultFlag);

        this.container = container;

        this.contentLayout = contentLayout;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.priceText = priceText;

        this.divider = divider;

        this.footerView = footerView;
    }
}
