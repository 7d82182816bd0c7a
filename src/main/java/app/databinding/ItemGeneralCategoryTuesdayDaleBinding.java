/*
 * Abstract binding that keeps an image, a button, two constraint layouts and a RecyclerView as
 * final fields, each filled once in the constructor; the base class is given a field count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGeneralCategoryTuesdayDaleBinding extends ViewDataBinding {
    /**
     * Holds 0, the same value the constructor passes to the base class as its field count.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public final RecyclerView itemsRecycler;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final Button actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field order:
     * actionButton comes second and itemsRecycler comes last.
     */
    public ItemGeneralCategoryTuesdayDaleBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, Button actionButton,
                          ConstraintLayout contentLayout, ConstraintLayout footerLayout, RecyclerView itemsRecycler) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.itemsRecycler = itemsRecycler;
    }
}
