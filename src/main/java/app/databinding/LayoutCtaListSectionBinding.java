/*
 * Abstract binding for a layout whose only held view is a RecyclerView. The constructor passes
 * DEFAULT_INDEX, which is 0, as the superclass's local field count and stores the list.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCtaListSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final RecyclerView recyclerView;

    public LayoutCtaListSectionBinding(DataBindingComponent bindingComponent, View root_, RecyclerView recyclerView) {
        super(bindingComponent, root_, DEFAULT_INDEX);
        this.recyclerView = recyclerView;
    }
}
