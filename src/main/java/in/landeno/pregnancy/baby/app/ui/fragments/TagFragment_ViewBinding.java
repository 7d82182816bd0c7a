/*
 * Binds TagFragment's rvTopics field to the RecyclerView with that id in the given view, failing
 * if the view is missing or of another type. unbind() nulls the field and throws
 * IllegalStateException on a second call.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class TagFragment_ViewBinding implements Unbinder {
    public TagFragment target;

    public TagFragment_ViewBinding(TagFragment target, View source) {
        this.target = target;

        target.rvTopics = Utils.castView(Utils.findRequiredView(source, R.id.rvTopics, "field 'rvTopics'"), R.id.rvTopics, "field 'rvTopics'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        TagFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTopics = null;
    }
}
