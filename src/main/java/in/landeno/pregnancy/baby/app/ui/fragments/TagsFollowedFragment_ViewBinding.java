package in.landeno.pregnancy.baby.app.ui.fragments;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.landeno.pregnancy.baby.app.R;

// The ViewBinding class for TagsFollowedFragment.
// This is the generated code that connects the fragment's
// UI elements to the Java code.
public class TagsFollowedFragment_ViewBinding implements Unbinder {
  public TagsFollowedFragment target;

  public TagsFollowedFragment_ViewBinding(TagsFollowedFragment target, View source) {
    this.target = target;

    // Find the UI elements by their IDs and connect them to the variables
    target.nsv = Utils.castView(Utils.findRequiredView(source, R.id.nsv, "field 'nsv'"), R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.cvRv1 = Utils.castView(Utils.findRequiredView(source, R.id.cvRv1, "field 'cvRv1'"), R.id.cvRv1, "field 'cvRv1'", CardView.class);
    target.rvQnAgroups = Utils.castView(Utils.findRequiredView(source, R.id.rvQnAgroups, "field 'rvQnAgroups'"), R.id.rvQnAgroups, "field 'rvQnAgroups'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    TagsFollowedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clean up the variables
    target.nsv = null;
    target.cvRv1 = null;
    target.rvQnAgroups = null;
  }
}
