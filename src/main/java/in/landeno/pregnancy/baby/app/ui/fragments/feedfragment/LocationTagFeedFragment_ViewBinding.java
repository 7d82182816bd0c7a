/*
 * Connects a LocationTagFeedFragment to the views of its inflated layout and later releases them.
 * The constructor looks up each id inside the source view with Butterknife's required lookup,
 * casts the result to the field's type and stores it on the target, so a missing view or a wrong
 * type fails at binding time rather than on first use. unbind() is the counterpart: it runs once
 * per binding, nulls every bound field and drops the target reference.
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

public class LocationTagFeedFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(), which uses the null value to detect a second
     * unbind call.
     */
    public LocationTagFeedFragment target;

    /**
     * Each lookup searches only within source, so source must be the root of the inflated fragment
     * layout; the quoted field names appear only in the exception messages thrown when a view is
     * absent or has the wrong type.
     */
    public LocationTagFeedFragment_ViewBinding(LocationTagFeedFragment target, View source) {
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
        target.llNearMeNotFound = Utils.castView(Utils.findRequiredView(source, R.id.llNearMeNotFound, "field 'llNearMeNotFound'"),
                R.id.llNearMeNotFound, "field 'llNearMeNotFound'", LinearLayout.class);
        // This id comes from the Facebook SDK's resource class rather than the app's own, and the
        // view found under it is cast to LinearLayout.
        target.progressDialog = Utils.castView(Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progressDialog'"),
                com.facebook.R.id.progress_bar, "field 'progressDialog'", LinearLayout.class);
        target.mainlayout = Utils.castView(Utils.findRequiredView(source, R.id.mainlayout, "field 'mainlayout'"),
                R.id.mainlayout, "field 'mainlayout'", CoordinatorLayout.class);
    }

    @Override
    public final void unbind() {
        // The target is copied to a local and the field cleared before the views are nulled, so a
        // repeated call throws IllegalStateException instead of silently doing nothing.
        LocationTagFeedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view references held by the fragment; after this, code
        // in the fragment that reads these fields sees null.
        target.rvFeed = null;
        target.srlFeed = null;
        target.llEmptyLayout = null;
        target.tv_emptyLayout = null;
        target.llBottomLoading = null;
        target.pbLoadMore = null;
        target.tvErrorLoading = null;
        target.llNearMeNotFound = null;
        target.progressDialog = null;
        target.mainlayout = null;
    }
}
