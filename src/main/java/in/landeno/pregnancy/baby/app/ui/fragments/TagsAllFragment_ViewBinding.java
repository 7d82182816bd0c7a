/*
 * Binds TagsAllFragment's rvGroupsAll1 field to the RecyclerView with that id, failing if it is
 * missing or of another type. unbind() nulls the field and throws IllegalStateException if called
 * again.
 */
package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.landeno.pregnancy.baby.app.R;

import butterknife.internal.Utils;

public class TagsAllFragment_ViewBinding implements Unbinder {
    public TagsAllFragment target;

    public TagsAllFragment_ViewBinding(TagsAllFragment target, View source) {
        this.target = target;

        target.rvGroupsAll1 = Utils.castView(Utils.findRequiredView(source, R.id.rvGroupsAll1, "field 'rvGroupsAll1'"), R.id.rvGroupsAll1, "field 'rvGroupsAll1'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        TagsAllFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGroupsAll1 = null;
    }
}
