/*
 * Abstract binding for a topic filter group with a heading. It stores a container layout, a
 * RecyclerView, a heading label, an icon and a divider View as final fields. It passes zero
 * observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTopicFilterWithHeadingBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout container;
    public final RecyclerView list;
    public final TextView label;
    public final AppCompatImageView icon;
    public final View divider;

    /**
     * Unlike the sibling bindings, this constructor takes the root view first and the
     * DataBindingComponent last. Callers must follow this order.
     */
    public ItemTopicFilterWithHeadingBinding(View view, View divider, TextView label, AppCompatImageView icon, ConstraintLayout container, RecyclerView list, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.label = label;
        this.divider = divider;
    }

}
