/*
 * Holds the views of a layout with a swipe-refresh list, a comment box and three nested bindings
 * in public final fields, so callers reach them directly. ActivityQaFeedDetailBindingImpl fills
 * it: it maps 27 slots from the root view and casts them in this constructor's parameter order. It
 * then links the three nested bindings and calls invalidateAll. No code here reads or changes the
 * stored references after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.ui.CommentBox;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;

public abstract class ActivityQaFeedDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set from slot 26 in the Impl, the slot mapped from R.id.commentBox.
     */
    public final CommentBox commentBox;

    /**
     * Receives slot 24 in the Impl, which then clears this view's tag with setTag(null).
     */
    public final ConstraintLayout contentLayout;

    public final TextView countText;

    public final LinearLayout filterLayout;

    public final LinearLayout footerLayout;

    /**
     * contentModel, headerModel and loadingBinding hold binding objects for included layouts, not
     * views.
     */
    public final LayoutDeletedPostBinding contentModel;

    public final TopStripBinding headerModel;

    public final RelativeLayout headerLayout;

    public final LayoutScrollButtonsBinding loadingBinding;

    /**
     * Receives slot 1, the view under which the Impl registers the layout_scroll_buttons include;
     * slot 1 has no entry in the id map.
     */
    public final RelativeLayout mainLayout;

    public final ProductRepostNewView productRepostView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final LinearLayout tabsLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Receives slot 2, which hosts the item_top_strip include, and the Impl clears its tag in its
     * constructor.
     */
    public final AppBarLayout appBar;

    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field order. Fields are assigned by name, so callers must
     * follow the parameter list, not the field declarations.
     */
    public ActivityQaFeedDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
              ConstraintLayout contentLayout, ConstraintLayout rootLayout, CommentBox commentBox,
              TopStripBinding headerModel, LayoutDeletedPostBinding contentModel, LayoutScrollButtonsBinding loadingBinding,
              LinearLayout filterLayout, LinearLayout footerLayout, LinearLayout tabsLayout,
              ProductRepostNewView productRepostView, RelativeLayout headerLayout, RelativeLayout mainLayout,
              RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppBarLayout appBar,
              TextView countText, TextView titleText, TextView subtitleText) {
        // Passes 3 to the superclass, where the other abstract bases in this package pass 0.
        super(bindingComponent, root_, 3);
        this.commentBox = commentBox;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.filterLayout = filterLayout;
        this.footerLayout = footerLayout;
        // The Impl links these three nested bindings with setContainedBinding and invalidates them
        // together. It then executes them in the order contentModel, headerModel, loadingBinding.
        this.contentModel = contentModel;
        this.headerModel = headerModel;
        this.headerLayout = headerLayout;
        this.loadingBinding = loadingBinding;
        this.mainLayout = mainLayout;
        this.productRepostView = productRepostView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabsLayout = tabsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.rootLayout = rootLayout;
    }

}
