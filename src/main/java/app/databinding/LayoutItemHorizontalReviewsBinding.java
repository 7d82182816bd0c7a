package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Same shape as LayoutCtaListSectionBinding: one RecyclerView, no nested bindings, and 0 passed to the
 * superclass.
 */
public abstract class LayoutItemHorizontalReviewsBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final RecyclerView recyclerView;

    public LayoutItemHorizontalReviewsBinding(DataBindingComponent bindingComponent, View root_, RecyclerView recyclerView) {
        super(bindingComponent, root_, DEFAULT_INDEX);
        this.recyclerView = recyclerView;
    }
}
