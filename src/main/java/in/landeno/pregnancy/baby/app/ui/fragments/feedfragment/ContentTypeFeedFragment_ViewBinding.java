/*
 * Binds ContentTypeFeedFragment's nine view fields from a root view. Each id is looked up with
 * Utils.findRequiredView and cast to the field's type, throwing if the id is missing or the type
 * differs. The set matches CommonTagFeedFragment's bindings with one addition, llUserEmptyLayout,
 * bound as a RelativeLayout. unbind reverses the binding by nulling every field.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.feedfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

public class ContentTypeFeedFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it to detect a repeated call.
     */
    public ContentTypeFeedFragment target;

    /**
     * Every one of the nine ids must be present in the view passed in, or construction fails on
     * the first missing one.
     */
    public ContentTypeFeedFragment_ViewBinding(ContentTypeFeedFragment target, View view) {
        this.target = target;
        target.rvFeed = Utils.castView(Utils.findRequiredView(view, R.id.rvFeed,
                "field 'rvFeed'"), R.id.rvFeed, "field 'rvFeed'", RecyclerView.class);
        target.srlFeed = Utils.castView(Utils.findRequiredView(view, R.id.srlFeed,
                "field 'srlFeed'"), R.id.srlFeed, "field 'srlFeed'", SwipeRefreshLayout.class);
        target.llEmptyLayout = Utils.castView(Utils.findRequiredView(view, R.id.llEmptyLayout,
                "field 'llEmptyLayout'"), R.id.llEmptyLayout, "field 'llEmptyLayout'", LinearLayout.class);
        // Unlike the other empty-state view this one must be a RelativeLayout, or castView throws.
        target.llUserEmptyLayout = Utils.castView(Utils.findRequiredView(view, R.id.llUserEmptyLayout,
                "field 'llUserEmptyLayout'"), R.id.llUserEmptyLayout, "field 'llUserEmptyLayout'", RelativeLayout.class);
        target.tv_emptyLayout = Utils.castView(Utils.findRequiredView(view, R.id.tv_emptylayout,
                "field 'tv_emptyLayout'"), R.id.tv_emptylayout, "field 'tv_emptyLayout'", TextView.class);
        target.llBottomLoading = Utils.castView(Utils.findRequiredView(view,
                R.id.llBottomLoading, "field 'llBottomLoading'"), R.id.llBottomLoading,
                "field 'llBottomLoading'", LinearLayout.class);
        target.pbLoadMore = Utils.castView(Utils.findRequiredView(view, R.id.pbLoadMore,
                "field 'pbLoadMore'"), R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        target.tvErrorLoading = Utils.castView(Utils.findRequiredView(view, R.id.tvErrorLoading,
                "field 'tvErrorLoading'"), R.id.tvErrorLoading, "field 'tvErrorLoading'", TextView.class);
        target.mainlayout = Utils.castView(Utils.findRequiredView(view, R.id.mainlayout,
                "field 'mainlayout'"), R.id.mainlayout, "field 'mainlayout'", CoordinatorLayout.class);
    }

    /**
     * Throws IllegalStateException on a second call; otherwise clears target and all nine fields
     * so the fragment no longer references the old views.
     */
    @Override
    public final void unbind() {
        ContentTypeFeedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvFeed = null;
        target.srlFeed = null;
        target.llEmptyLayout = null;
        target.llUserEmptyLayout = null;
        target.tv_emptyLayout = null;
        target.llBottomLoading = null;
        target.pbLoadMore = null;
        target.tvErrorLoading = null;
        target.mainlayout = null;
    }
}
