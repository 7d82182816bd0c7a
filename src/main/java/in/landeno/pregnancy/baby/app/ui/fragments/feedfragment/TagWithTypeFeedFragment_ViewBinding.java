/*
 * Connects a TagWithTypeFeedFragment to the eight views of its inflated layout and releases them
 * again. The constructor finds each id under the source view with Butterknife's required lookup,
 * casts it to the field's type and assigns it, failing at once if a view is missing or has the
 * wrong type. unbind() may run only once; it nulls every bound field and clears the target.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.feedfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class TagWithTypeFeedFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); its null value marks the binding as already
     * cleared.
     */
    public TagWithTypeFeedFragment target;

    /**
     * source must be the fragment's inflated root, because ids are searched only beneath it; the
     * field names in quotes are used only in the failure messages.
     */
    public TagWithTypeFeedFragment_ViewBinding(TagWithTypeFeedFragment target, View source) {
        this.target = target;

        target.rvFeed = Utils.castView(Utils.findRequiredView(source, R.id.rvFeed, "field 'rvFeed'"),
                R.id.rvFeed, "field 'rvFeed'", RecyclerView.class);
        target.srlFeed = Utils.castView(Utils.findRequiredView(source, R.id.srlFeed, "field 'srlFeed'"),
                R.id.srlFeed, "field 'srlFeed'", SwipeRefreshLayout.class);
        target.llEmptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.llEmptyLayout, "field 'llEmptyLayout'"),
                R.id.llEmptyLayout, "field 'llEmptyLayout'", LinearLayout.class);
        target.tv_emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.tv_emptylayout, "field 'tv_emptyLayout'"),
                R.id.tv_emptylayout, "field 'tv_emptyLayout'", TextView.class);
        target.llBottomLoading = Utils.castView(Utils.findRequiredView(source, R.id.llBottomLoading, "field 'llBottomLoading'"),
                R.id.llBottomLoading, "field 'llBottomLoading'", LinearLayout.class);
        target.pbLoadMore = Utils.castView(Utils.findRequiredView(source, R.id.pbLoadMore, "field 'pbLoadMore'"),
                R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        target.tvErrorLoading = Utils.castView(Utils.findRequiredView(source, R.id.tvErrorLoading, "field 'tvErrorLoading'"),
                R.id.tvErrorLoading, "field 'tvErrorLoading'", TextView.class);
        target.mainlayout = Utils.castView(Utils.findRequiredView(source, R.id.mainlayout, "field 'mainlayout'"),
                R.id.mainlayout, "field 'mainlayout'", CoordinatorLayout.class);
    }

    @Override
    public final void unbind() {
        // Clearing the target before nulling the views makes a second unbind call throw
        // IllegalStateException.
        TagWithTypeFeedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, fragment code that touches these views, such as showBottomError, finds
        // them null.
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
