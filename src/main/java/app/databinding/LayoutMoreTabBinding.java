/*
 * Abstract binding that keeps a ConstraintLayout container and a RecyclerView of items for its
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMoreTabBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemsRecycler;

    /**
     * The container comes before the list; 0 tells ViewDataBinding there are no observable fields
     * to track.
     */
    public LayoutMoreTabBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView itemsRecycler) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.itemsRecycler = itemsRecycler;
    }
}
