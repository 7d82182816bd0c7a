/*
 * Gives typed, final access to the views of a card item with two cards, a divider, an icon, two
 * constraint layouts, a nested RecyclerView and several labels. The constructor takes the binding
 * component and root, then twelve views, and copies each into the field of the same name without
 * checks. The class is abstract, so an instance comes only from a concrete subclass that supplies
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding6 extends androidx.databinding.ViewDataBinding {
    public final CardView cardTop;
    public final CardView cardBottom;
    public final View divider;
    public final ImageView icon;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    /**
     * Nothing here gives this nested list an adapter or layout manager, and a RecyclerView shows
     * no items until both are set.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView statusText;

    /**
     * Four of the last five parameters are TextViews, and titleText is an AppCompatTextView that a
     * plain TextView argument cannot fill, so swapped labels compile silently only among the
     * TextViews.
     */
    public CardListBinding6(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               CardView cardTop,
                               CardView cardBottom,
                               View divider,
                               ImageView icon,
                               ConstraintLayout contentLayout,
                               ConstraintLayout footerLayout,
                               RecyclerView recyclerView,
                               AppCompatTextView titleText,
                               TextView subtitleText,
                               TextView priceText,
                               TextView dateText,
                               TextView statusText) {
        // A local field count of zero means the base class registers no observable fields for this
        // binding.
        super(bindingComponent, root, 0);
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.divider = divider;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * As a static final int this value is inlined into any code that reads it, so changing it
     * needs those readers recompiled.
     */
    public static final int layoutIndex = 0;
}
