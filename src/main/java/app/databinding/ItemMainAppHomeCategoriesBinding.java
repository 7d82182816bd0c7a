/*
 * Abstract data binding for a home category section that keeps a root layout, a divider, a heading
 * container, two heading text views, a list and two further text views. The constructor sets each
 * once and passes zero as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMainAppHomeCategoriesBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout root;

    public final View divider;

    public final AppCompatTextView titleText;

    public final LinearLayout container;

    public final AppCompatTextView subtitle;

    public final RecyclerView list;

    public final TextView emptyState;

    public final TextView footer;

    /**
     * From the concrete binding: mainCl becomes root, line divider, newHeading titleText,
     * newHeadingTracker container, newSubHeading subtitle, rvCategories list, tvHeadingHome
     * emptyState and tvSubHeading footer.
     */
    public ItemMainAppHomeCategoriesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout root, View divider, AppCompatTextView titleText, LinearLayout container, AppCompatTextView subtitle, RecyclerView list, TextView emptyState, TextView footer) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.divider = divider;
        this.titleText = titleText;
        this.container = container;
        this.subtitle = subtitle;
        this.list = list;
        this.emptyState = emptyState;
        this.footer = footer;
    }

    /**
     * Always 0. NewHomeCardsAdapter reads it before inflating this layout, only to have the class
     * initialised, as the STATIC_INIT_MARKER fields of ItemProductVariantSizeBinding and ItemPromoSurveyBinding are.
     */
    public static final int STATIC_INIT = 0;
}
