/*
 * Holds six views of the discussion item as final fields, all set once by the constructor, and
 * tells the base class there are no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemCommunityDiscussionsNewBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout primaryCard;
    public final ConstraintLayout secondaryCard;
    public final TextView actionText;
    public final View footerView;

    public final View headerView;

    public final TextView subtitleText;

    /**
     * Parameters are matched by position: headerView first, then the two cards and the three text
     * views, with footerView last.
     */
    public ItemCommunityDiscussionsNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View headerView,
                              ConstraintLayout primaryCard, ConstraintLayout secondaryCard,
                              TextView titleText, TextView subtitleText, TextView actionText,
                              View footerView) {
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerView = footerView;
    }

    /**
     * Declared after the constructor but still assigned in it; Java lets a final field sit
     * anywhere in the class body.
     */
    public final TextView titleText;
}
