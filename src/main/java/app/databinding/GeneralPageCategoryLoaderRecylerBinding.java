/*
 * Abstract binding that holds one RecyclerView. Its constructor stores that list and passes
 * rootIndex to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GeneralPageCategoryLoaderRecylerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Passed as ViewDataBinding's count argument. The 0 matches the other bindings that have no
     * nested binding.
     */
    public static final int rootIndex = 0;

    public final RecyclerView bottomRecyclerView;

    public GeneralPageCategoryLoaderRecylerBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, RecyclerView bottomRecyclerView) {
        super(bindingComponent, rootView, rootIndex);
        this.bottomRecyclerView = bottomRecyclerView;
    }
}
