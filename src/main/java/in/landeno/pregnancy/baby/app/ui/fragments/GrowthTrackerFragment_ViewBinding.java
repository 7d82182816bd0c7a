/*
 * Butter Knife binding that looks up the required rvArticles RecyclerView in the source view and
 * assigns it to the fragment. It throws an exception naming the field if the id is missing or the
 * view is not a RecyclerView.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

public class GrowthTrackerFragment_ViewBinding implements Unbinder {
    public GrowthTrackerFragment target;

    public GrowthTrackerFragment_ViewBinding(GrowthTrackerFragment target, View source) {
        this.target = target;
        target.rvArticles = Utils.castView(Utils.findRequiredView(source, R.id.rvArticles, "field 'rvArticles'"), R.id.rvArticles, "field 'rvArticles'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clears the fragment's view reference once; a second call finds target null and throws.
        GrowthTrackerFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.rvArticles = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
