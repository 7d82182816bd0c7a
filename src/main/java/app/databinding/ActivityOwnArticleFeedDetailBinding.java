/*
 * Declares the final view references and nested bindings for the article detail layout. A
 * generated subclass maps the inflated views into slots and passes them to the constructor, which
 * only stores each one. Nothing here binds data; invalidation and execution are driven by the
 * subclass.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Comments screen holder with three nested bindings: includedHeader, includedToolbar and
 * includedLoading. Each is a different binding type.
 */
public abstract class ActivityOwnArticleFeedDetailBinding extends ViewDataBinding {

    /**
     * rootLayout and contentLayout both take ConstraintLayouts; the subclass fills them from slots
     * 20 and 14.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;
    public final CommentBox commentBox;
    /**
     * includedHeader, includedToolbar and includedLoading are child bindings, not views. The
     * subclass registers each one as contained and forwards invalidate, execute and
     * lifecycle-owner calls to it.
     */
    public final LayoutDeletedPostBinding includedHeader;
    public final TopStripBinding includedToolbar;

    /**
     * leftLayout, rightLayout and bottomLayout share a type. Swapping their arguments compiles but
     * wires the wrong layout; the same applies to rootLayout and contentLayout.
     */
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    public final LinearLayout bottomLayout;
    public final ProductRepostNewView productRepostView;

    public final RelativeLayout imageLayout;
    /**
     * commentRecyclerView and refreshLayout come from slots 13 and 12, which the subclass maps
     * from the rvMain and srlQAComment ids.
     */
    public final RecyclerView commentRecyclerView;
    public final LayoutScrollButtonsBinding includedLoading;

    public final SwipeRefreshLayout refreshLayout;
    /**
     * appBarLayout is slot 2. It is one of the views with no id entry, and the subclass clears its
     * tag.
     */
    public final AppBarLayout appBarLayout;
    public final TextView emptyText;

    /**
     * Each argument is assigned to the field of the same name. No argument is checked for null
     * here, so a null include from the subclass is stored as it is.
     */
    public ActivityOwnArticleFeedDetailBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout rootLayout, ConstraintLayout contentLayout, CommentBox commentBox, LayoutDeletedPostBinding includedHeader, TopStripBinding includedToolbar, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout bottomLayout, ProductRepostNewView productRepostView, RelativeLayout imageLayout, RecyclerView commentRecyclerView, LayoutScrollButtonsBinding includedLoading, SwipeRefreshLayout refreshLayout, AppBarLayout appBarLayout, TextView emptyText) {
        // The 3 passed to super equals the number of nested binding fields. ActivityEarnCoinWebBinding
        // passes 2 for its two.
        super(dataBindingComponent, view, 3);

        this.rootLayout = rootLayout;

        this.contentLayout = contentLayout;
        this.commentBox = commentBox;
        this.includedHeader = includedHeader;
        this.includedToolbar = includedToolbar;

        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;

        this.bottomLayout = bottomLayout;
        this.productRepostView = productRepostView;

        this.imageLayout = imageLayout;
        this.commentRecyclerView = commentRecyclerView;
        this.includedLoading = includedLoading;

        this.refreshLayout = refreshLayout;
        this.appBarLayout = appBarLayout;
        this.emptyText = emptyText;

    }
}
