/*
 * Holds the two card views and the toolbar of this layout, set once in the constructor; the 0
 * passed to ViewDataBinding means no local observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public abstract class ActivityReferAfriendBinding extends androidx.databinding.ViewDataBinding {

    public final CardView firstCard;

    public final CardView secondCard;

    public final Toolbar toolbar;

    public ActivityReferAfriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, CardView firstCard, CardView secondCard, Toolbar toolbar) {
        super(bindingComponent, rootView, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.toolbar = toolbar;
    }

}
