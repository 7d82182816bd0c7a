/*
 * Declares the binding for a refreshable list screen: a nested progress-bar binding, a
 * RecyclerView and a SwipeRefreshLayout, each assigned once by the constructor and exposed as a
 * final field.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentContestListBinding extends ViewDataBinding {
    public final LayoutProgressBarBinding commentBinding;

    public final RecyclerView commentList;

    public final SwipeRefreshLayout refreshLayout;

    public FragmentContestListBinding(DataBindingComponent bindingComponent, View root_, LayoutProgressBarBinding commentBinding, RecyclerView commentList, SwipeRefreshLayout refreshLayout) {
        // The 1 is the count of observed local fields that ViewDataBinding reserves for this
        // binding.
        super(bindingComponent, root_, 1);
        this.commentBinding = commentBinding;
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
    }
}
