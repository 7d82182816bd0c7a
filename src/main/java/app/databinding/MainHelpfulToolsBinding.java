/*
 * Declares the typed view references for a tools card layout, all assigned once in the
 * constructor. The layout has a root, header and footer sections, a card, two images, a recycler
 * and five text views. It binds no variables: the superclass is told there are zero observed
 * fields, and subclasses supply the views already resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainHelpfulToolsBinding extends ViewDataBinding {
    /**
     * Fixed at 0 in the static block and read nowhere in this class.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final CardView cardView;
    public final ImageView leftImage;
    public final RecyclerView itemsRecycler;
    public final ImageView rightImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView detailText;
    public final TextView discountText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * discountText comes before detailText in the parameters, unlike the fields; both are
     * TextView, so passing them in field order would swap them without any compile error.
     */
    public MainHelpfulToolsBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
                           ConstraintLayout footerLayout, ConstraintLayout headerLayout, CardView cardView,
                           ImageView leftImage, ImageView rightImage, RecyclerView itemsRecycler, TextView titleText,
                           TextView subtitleText, TextView priceText, TextView discountText, TextView detailText) {
        // 0 is the number of observable fields this binding watches.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.detailText = detailText;
    }
}
