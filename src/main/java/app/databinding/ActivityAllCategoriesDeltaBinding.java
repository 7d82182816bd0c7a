/*
 * Fields are set once, from the subclass constructor, and exposed as final references. The
 * concrete binding later forwards rebinds and lifecycle changes to the two included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a screen with an image, a recycler, a refresh layout and two included
 * bindings, LayoutLoadingAnimBinding and LayoutCommonShopTitleBarBinding.
 */
public abstract class ActivityAllCategoriesDeltaBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final LayoutLoadingAnimBinding loadingView;

    public final RelativeLayout containerLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final LayoutCommonShopTitleBarBinding emptyView;

    public ActivityAllCategoriesDeltaBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, LayoutLoadingAnimBinding carouselBaseRv, RelativeLayout emptyViewConstraintLayout, RecyclerView rvLikeMember, SwipeRefreshLayout carouselSwipeRefresh, LayoutCommonShopTitleBarBinding multipleViewTypeLayout) {
        // The third argument, 2, sizes the base class's table of local observable fields.
        super(bindingComponent, root, 2);
        this.imageView = imageView;
        // Each argument goes to the field of its type: carouselBaseRv to loadingView,
        // emptyViewConstraintLayout to containerLayout, rvLikeMember to recyclerView,
        // carouselSwipeRefresh to refreshLayout and multipleViewTypeLayout to emptyView.
        this.loadingView = carouselBaseRv;
        this.containerLayout = emptyViewConstraintLayout;
        this.recyclerView = rvLikeMember;
        this.refreshLayout = carouselSwipeRefresh;
        this.emptyView = multipleViewTypeLayout;
    }
}
