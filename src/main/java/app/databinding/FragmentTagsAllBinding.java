/*
 * Base binding for a layout with a single RecyclerView, which the constructor stores once; passing
 * 0 tells ViewDataBinding there are no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTagsAllBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentTagsAllBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
