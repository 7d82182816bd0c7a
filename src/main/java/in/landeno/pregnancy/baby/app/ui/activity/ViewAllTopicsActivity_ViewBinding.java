/*
 * Binds ViewAllTopicsActivity's toolbar title, tab layout and pager from an inflated layout, and
 * makes the title view clickable so a tap runs the activity's search method.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import in.landeno.pregnancy.baby.app.R;

public class ViewAllTopicsActivity_ViewBinding implements Unbinder
{
    public ViewAllTopicsActivity target;

    /**
     * Same object as target.tvToolbarTitle, held separately because unbind nulls that field before
     * it removes the listener.
     */
    public View searchView;

    public ViewAllTopicsActivity_ViewBinding(final ViewAllTopicsActivity target, View view)
    {
        this.target = target;
        // One lookup serves both the field and the click handler, so the description string names
        // both for error messages.
        View toolbarTitle = Utils.findRequiredView(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle' and method 'search'");
        target.tvToolbarTitle = Utils.castView(toolbarTitle, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        searchView = toolbarTitle;
        toolbarTitle.setOnClickListener(new SearchListener(target));
        target.tlTopics = Utils.castView(Utils.findRequiredView(view, R.id.tlTopics, "field 'tlTopics'"), R.id.tlTopics, "field 'tlTopics'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    /**
     * Throws on a second call; otherwise it clears the fields, then detaches the search listener
     * so the title view no longer references the activity.
     */
    @Override
    public final void unbind()
    {
        ViewAllTopicsActivity target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            this.target = null;
            target.tvToolbarTitle = null;
            target.tlTopics = null;
            target.viewPager = null;
            searchView.setOnClickListener(null);
            searchView = null;
            return;
        }
    }
}
