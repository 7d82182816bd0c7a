/*
 * Abstract binding that holds the FAQ section's heading text, its RecyclerView and a divider view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainFaqBinding extends ViewDataBinding {
    public final TextView headerText;

    public final RecyclerView sectionRecycler;

    public final View sectionDivider;

    /**
     * The divider comes before the heading in the parameter list, so callers must pass views in
     * this order, not in field order; the 0 means no observable fields.
     */
    public LayoutMainFaqBinding(View _root, View sectionDivider, TextView headerText,
            RecyclerView sectionRecycler, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.headerText = headerText;
        this.sectionRecycler = sectionRecycler;
        this.sectionDivider = sectionDivider;
    }

    public static final int ROW_TYPE = 0;
}
