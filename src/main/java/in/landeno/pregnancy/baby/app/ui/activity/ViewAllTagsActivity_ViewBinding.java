/*
 * Binds ViewAllTagsActivity's tag list and its bottom loading area (container, progress bar and
 * error text) from an inflated layout, with no click handlers, and unbind clears them once.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

public class ViewAllTagsActivity_ViewBinding implements Unbinder
{
    public ViewAllTagsActivity target;

    /**
     * The layout passed as view must contain all four ids with matching widget types, or Utils
     * throws IllegalStateException at the first mismatch and leaves earlier fields set.
     */
    public ViewAllTagsActivity_ViewBinding(ViewAllTagsActivity target, View view)
    {
        this.target = target;
        target.rvTags = Utils.castView(Utils.findRequiredView(view, R.id.rvTags, "field 'rvTags'"), R.id.rvTags, "field 'rvTags'", RecyclerView.class);
        target.llBottomLoading = Utils.castView(Utils.findRequiredView(view, R.id.llBottomLoading, "field 'llBottomLoading'"), R.id.llBottomLoading, "field 'llBottomLoading'", LinearLayout.class);
        target.pbLoadMore = Utils.castView(Utils.findRequiredView(view, R.id.pbLoadMore, "field 'pbLoadMore'"), R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
        target.tvErrorLoading = Utils.castView(Utils.findRequiredView(view, R.id.tvErrorLoading, "field 'tvErrorLoading'"), R.id.tvErrorLoading, "field 'tvErrorLoading'", TextView.class);
    }

    @Override
    public final void unbind()
    {
        ViewAllTagsActivity target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            // Nulling target first makes a second unbind throw rather than silently clear the
            // fields again.
            this.target = null;
            // After this the activity's four fields are null, so activity code that runs after
            // unbind must not assume they are present.
            target.rvTags = null;
            target.llBottomLoading = null;
            target.pbLoadMore = null;
            target.tvErrorLoading = null;
            return;
        }
    }
}
