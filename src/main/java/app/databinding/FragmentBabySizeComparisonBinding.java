/*
 * Abstract base that holds a list view and a MultiCallbackHandler built for an included layout.
 * Both are handed in by a subclass, and the 0 passed to ViewDataBinding registers no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks6.MultiCallbackHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBabySizeComparisonBinding extends ViewDataBinding {

    /**
     * Null when the subclass finds no include at that slot.
     */
    public final MultiCallbackHandler innerBinding;
    public final RecyclerView recyclerView;


    public FragmentBabySizeComparisonBinding(DataBindingComponent _bindingComponent, View _root, MultiCallbackHandler innerBinding, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.innerBinding = innerBinding;
        this.recyclerView = recyclerView;
    }
}
