package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import p4.b_2;
import p4.f_2;

/**
 * A swipe-refresh list plus one nested binding, commentBinding.
 */
public abstract class SwipeListBinding extends f_2 {
    public final LinearBinding commentBinding;

    public final RecyclerView commentList;

    public final SwipeRefreshLayout refreshLayout;

    public SwipeListBinding(b_2 bindingComponent, View root_, LinearBinding commentBinding, RecyclerView commentList, SwipeRefreshLayout refreshLayout) {
        // 1 matches the single nested binding. Other bindings here pass 0 for none and 2 for two.
        super(root_, 1, bindingComponent);
        this.commentBinding = commentBinding;
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
    }
}
