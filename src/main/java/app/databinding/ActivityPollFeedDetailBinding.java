/*
 * Stores final references to a comment screen's views plus two nested bindings, header and footer,
 * so screen code can reach plain views and included layouts from one object. The implementing
 * subclass fills every field through the constructor. It then drives header and footer in step
 * with itself for invalidation, pending checks and lifecycle owner. The constructor hands
 * ViewDataBinding a local field count of 2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.landeno.pregnancy.baby.app.ui.CommentBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a comments screen. header and footer are nested bindings, not views, so their views are
 * reached through those objects. The rest are plain views set once here.
 */
public abstract class ActivityPollFeedDetailBinding extends ViewDataBinding {
    public final CommentBox commentBox;
    public final LayoutDeletedPostBinding header;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    public final RelativeLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final LayoutScrollButtonsBinding footer;
    public final SwipeRefreshLayout refreshLayout;
    public final AppBarLayout appBarLayout;

    /**
     * leftLayout, centerLayout and rightLayout are all LinearLayout, so only argument position
     * separates them. The shown subclass passes the views mapped for llCopy, llReport and llShare,
     * in that order.
     */
    public ActivityPollFeedDetailBinding(DataBindingComponent _bindingComponent, View _root, CommentBox commentBox, LayoutDeletedPostBinding header, LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout, RelativeLayout emptyLayout, RecyclerView recyclerView, LayoutScrollButtonsBinding footer, SwipeRefreshLayout refreshLayout, AppBarLayout appBarLayout) {
        super(_bindingComponent, _root, 2);
        this.commentBox = commentBox;
        this.header = header;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.footer = footer;
        this.refreshLayout = refreshLayout;
        this.appBarLayout = appBarLayout;
    }
}
