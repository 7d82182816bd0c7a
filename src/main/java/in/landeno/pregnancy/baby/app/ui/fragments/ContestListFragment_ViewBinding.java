/*
 * Fills the three view fields of ContestListFragment from an inflated layout and clears them again
 * on unbind. The constructor looks up each id and fails if it is absent. unbind nulls the fields
 * so the fragment no longer holds these views.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;
import butterknife.internal.Utils;

public class ContestListFragment_ViewBinding implements Unbinder {
    public ContestListFragment target;

    public ContestListFragment_ViewBinding(ContestListFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing, and castView throws if the view is not of
        // the given class. The quoted text names the field in that error.
        target.rvContestList = Utils.castView(Utils.findRequiredView(source, R.id.rvContestList, "field 'rvContestList'"), R.id.rvContestList, "field 'rvContestList'", RecyclerView.class);
        target.srlContestList = Utils.castView(Utils.findRequiredView(source, R.id.srlContestList, "field 'srlContestList'"), R.id.srlContestList, "field 'srlContestList'", SwipeRefreshLayout.class);
        target.llProgressBar = Utils.findRequiredView(source, R.id.llProgressBar, "field 'llProgressBar'");
    }

    @Override
    public final void unbind() {
        ContestListFragment target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContestList = null;
        target.srlContestList = null;
        target.llProgressBar = null;
    }
}
