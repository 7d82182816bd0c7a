/*
 * Declares a binding for a feed screen that holds three linear layouts, a relative layout, a
 * nested loading binding, a coordinator layout, a progress bar, a list, a swipe-refresh layout and
 * two text views. The constructor copies each argument into a final field in declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Besides plain views, this holds cardLayout, which is a nested LayoutLoadingAnimBinding rather than a View.
 */
public abstract class FragmentFeedBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled by position from the Impl: headerLayout, contentLayout and footerLayout receive its
     * llBottomLoading, llEmptyLayout and llNearMeNotFound.
     */
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    /**
     * The only RelativeLayout among the layout fields; the Impl passes llUserEmptyLayout here.
     */
    public final RelativeLayout emptyLayout;
    public final LayoutLoadingAnimBinding cardLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Receives the Impl's srlFeed, while recyclerView receives rvFeed.
     */
    public final SwipeRefreshLayout refreshLayout;
    /**
     * messageText and actionText receive the Impl's tvErrorLoading and tvEmptylayout.
     */
    public final TextView messageText;
    public final TextView actionText;

    public FragmentFeedBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  LinearLayout headerLayout,
                                  LinearLayout contentLayout,
                                  LinearLayout footerLayout,
                                  RelativeLayout emptyLayout,
                                  LayoutLoadingAnimBinding cardLayout,
                                  CoordinatorLayout coordinatorLayout,
                                  ProgressBar progressBar,
                                  RecyclerView recyclerView,
                                  SwipeRefreshLayout refreshLayout,
                                  TextView messageText,
                                  TextView actionText) {
        // Reserves one observed local field, matching the other bindings that hold a nested layout
        // binding.
        super(bindingComponent, root, 1);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.cardLayout = cardLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.messageText = messageText;
        this.actionText = actionText;
    }
}
