/*
 * Holds final references to the views of a card: a title, a count, an icon, a separator, a divider
 * and a RecyclerView. It is an abstract data-binding class that does no binding of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ClinicBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView ivCategoryLast;
    public final AppCompatTextView titleText;
    public final TextView countText;
    public final RecyclerView recyclerView;
    public final View separator;
    public final View bottomDivider;
    public final CardView cardView;

    static {
        // Set to 0 once here and never changed in this class.
        DEFAULT_VALUE = 0;
    }

    /**
     * The arguments arrive in a different order from the field declarations, and icon is stored in
     * ivCategoryLast, so callers must follow this parameter order.
     */
    public ClinicBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleText, AppCompatImageView icon,
                         CardView cardView, View separator, RecyclerView recyclerView, TextView countText, View bottomDivider) {
        // Zero local fields means this binding observes no objects.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.ivCategoryLast = icon;
        this.cardView = cardView;
        this.separator = separator;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.bottomDivider = bottomDivider;
    }
}
