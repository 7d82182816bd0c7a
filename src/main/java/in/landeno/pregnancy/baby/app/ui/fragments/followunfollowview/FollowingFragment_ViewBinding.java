/*
 * Connects FollowingFragment's six view fields to the views of an inflated layout and later
 * disconnects them. The constructor finds each view by id in source, casts it to the field's type
 * and stores it in the fragment; unbind sets those fields back to null.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.followunfollowview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class FollowingFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, which marks this binding as cleared.
     */
    public FollowingFragment target;

    public FollowingFragment_ViewBinding(FollowingFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the expected class, otherwise ButterKnife
        // throws; tv_emptyLayout is found under the id tv_emptylayout.
        target.rvFollow = Utils.castView(Utils.findRequiredView(source, R.id.rvFollow, "field 'rvFollow'"),
                R.id.rvFollow, "field 'rvFollow'", RecyclerView.class);
        target.llBottomLoading = Utils.castView(Utils.findRequiredView(source, R.id.llBottomLoading, "field 'llBottomLoading'"),
                R.id.llBottomLoading, "field 'llBottomLoading'", LinearLayout.class);
        target.pbLoadMore = Utils.castView(Utils.findRequiredView(source, R.id.pbLoadMore, "field 'pbLoadMore'"),
                R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        target.tvErrorLoading = Utils.castView(Utils.findRequiredView(source, R.id.tvErrorLoading, "field 'tvErrorLoading'"),
                R.id.tvErrorLoading, "field 'tvErrorLoading'", TextView.class);
        target.llEmptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.llEmptyLayout, "field 'llEmptyLayout'"),
                R.id.llEmptyLayout, "field 'llEmptyLayout'", LinearLayout.class);
        target.tv_emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.tv_emptylayout, "field 'tv_emptyLayout'"),
                R.id.tv_emptylayout, "field 'tv_emptyLayout'", TextView.class);
    }

    @Override
    public final void unbind() {
        FollowingFragment target = this.target;
        // A second call throws because the first already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The local copy keeps the fragment reachable for the field resets below once the instance
        // field is null.
        this.target = null;

        target.rvFollow = null;
        target.llBottomLoading = null;
        target.pbLoadMore = null;
        target.tvErrorLoading = null;
        target.llEmptyLayout = null;
        target.tv_emptyLayout = null;
    }
}
