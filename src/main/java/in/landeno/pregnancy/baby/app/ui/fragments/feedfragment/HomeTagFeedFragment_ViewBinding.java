/*
 * Binds the fragment's view fields to the views in its inflated layout, and later clears them. The
 * constructor looks up each id in the source view, fails if the view is absent, casts it to the
 * field's type and stores it on the target. unbind then sets the same eight fields to null.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.feedfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class HomeTagFeedFragment_ViewBinding implements Unbinder {
    public HomeTagFeedFragment target;

    @UiThread
    public HomeTagFeedFragment_ViewBinding(HomeTagFeedFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type; the quoted field name appears in the message.
        target.rvFeed = Utils.castView(Utils.findRequiredView(source, R.id.rvFeed, "field 'rvFeed'"), R.id.rvFeed, "field 'rvFeed'", RecyclerView.class);
        target.srlFeed = Utils.castView(Utils.findRequiredView(source, R.id.srlFeed, "field 'srlFeed'"), R.id.srlFeed, "field 'srlFeed'", SwipeRefreshLayout.class);
        target.llEmptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.llEmptyLayout, "field 'llEmptyLayout'"), R.id.llEmptyLayout, "field 'llEmptyLayout'", LinearLayout.class);
        target.tv_emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.tv_emptylayout, "field 'tv_emptyLayout'"), R.id.tv_emptylayout, "field 'tv_emptyLayout'", TextView.class);
        target.llBottomLoading = Utils.castView(Utils.findRequiredView(source, R.id.llBottomLoading, "field 'llBottomLoading'"), R.id.llBottomLoading, "field 'llBottomLoading'", LinearLayout.class);
        target.pbLoadMore = Utils.castView(Utils.findRequiredView(source, R.id.pbLoadMore, "field 'pbLoadMore'"), R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        target.tvErrorLoading = Utils.castView(Utils.findRequiredView(source, R.id.tvErrorLoading, "field 'tvErrorLoading'"), R.id.tvErrorLoading, "field 'tvErrorLoading'", TextView.class);
        target.mainlayout = Utils.castView(Utils.findRequiredView(source, R.id.mainlayout, "field 'mainlayout'"), R.id.mainlayout, "field 'mainlayout'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTagFeedFragment target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the views of the released layout.
        target.rvFeed = null;
        target.srlFeed = null;
        target.llEmptyLayout = null;
        target.tv_emptyLayout = null;
        target.llBottomLoading = null;
        target.pbLoadMore = null;
        target.tvErrorLoading = null;
        target.mainlayout = null;
    }
}
