/*
 * Assigns the toolbar title and badge list views of ViewAllBadgesActivity from an inflated layout,
 * and unbind nulls them again; no click listeners are involved.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

public class ViewAllBadgesActivity_ViewBinding implements Unbinder
{
    public ViewAllBadgesActivity target;

    /**
     * Throws IllegalStateException if either id is missing from view or maps to a view of another
     * class.
     */
    public ViewAllBadgesActivity_ViewBinding(ViewAllBadgesActivity target, View view)
    {
        this.target = target;
        target.tvToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'"), R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.rvBadges = Utils.castView(Utils.findRequiredView(view, R.id.rvBadges, "field 'rvBadges'"), R.id.rvBadges, "field 'rvBadges'", RecyclerView.class);
    }

    /**
     * Allowed once; target is nulled first so a repeat call hits the exception.
     */
    @Override
    public final void unbind()
    {
        ViewAllBadgesActivity target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            this.target = null;
            target.tvToolbarTitle = null;
            target.rvBadges = null;
            return;
        }
    }
}
