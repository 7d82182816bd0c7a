/*
 * Binds GroupFragment's three view fields, llMain, rvQnAgroups and toolbar, by finding each id in
 * the root view and casting it, with the toolbar found by a numeric id instead of an R constant;
 * unbind nulls them.
 */
package in.landeno.pregnancy.baby.app.ui.fragments.feedfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

public class GroupFragment_ViewBinding implements Unbinder {
    public GroupFragment target;

    public GroupFragment_ViewBinding(GroupFragment target, View view) {
        this.target = target;
        target.llMain = Utils.castView(Utils.findRequiredView(view, R.id.ll_main,
                "field 'llMain'"), R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.rvQnAgroups = Utils.castView(Utils.findRequiredView(view, R.id.rvQnAgroups,
                "field 'rvQnAgroups'"), R.id.rvQnAgroups, "field 'rvQnAgroups'", RecyclerView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(view, 2131366460,
                "field 'toolbar'"), 2131366460, "field 'toolbar'", Toolbar.class);
    }

    /**
     * A second call throws since target is nulled first; afterwards the fragment holds none of the
     * three views.
     */
    @Override
    public final void unbind() {
        GroupFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llMain = null;
        target.rvQnAgroups = null;
        target.toolbar = null;
    }
}
