/*
 * Abstract data-binding holder that keeps final references to the views of a layout with a
 * swipe-refresh list, two icons, three text views, a footer and a nested loading binding. A
 * concrete subclass supplies them all through the constructor, which hands the root view on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.landeno.pregnancy.baby.app.ui.customviews.FrameLayoutForSwipeRefresh;

public abstract class SwipeListBinding2 extends androidx.databinding.ViewDataBinding {

    public final FrameLayout listContainer;

    public final FrameLayoutForSwipeRefresh swipeContainer;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView closeIcon;

    /**
     * Unlike the other fields, this is a child binding object rather than a view, so its views are
     * reached through it.
     */
    public final LayoutLoadingAnimBinding loadingLayout;

    public final RelativeLayout footerLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView emptyText;

    public SwipeListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View rootView, FrameLayout listContainer, FrameLayoutForSwipeRefresh swipeContainer, AppCompatImageView leftIcon, AppCompatImageView closeIcon, LayoutLoadingAnimBinding loadingLayout, RelativeLayout footerLayout, SwipeRefreshLayout refreshLayout, TextView titleText, TextView subtitleText, TextView emptyText) {
        // The 1 is the local field count that ViewDataBinding uses to size its observable
        // tracking, so any observable index the subclass registers must stay below it.
        super(bindingComponent, rootView, 1);
        // Each field is assigned exactly once here and stored as given without null checks, so the
        // references stay fixed for the binding's lifetime.
        this.listContainer = listContainer;
        this.swipeContainer = swipeContainer;
        this.leftIcon = leftIcon;
        this.closeIcon = closeIcon;
        this.loadingLayout = loadingLayout;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }
}
